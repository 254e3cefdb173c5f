/*
 * Maps an int code to a user-facing Chinese message: code 1 gives a prompt about a network
 * problem, and any other code gives a generic data-fetch failure.
 */
package com.dralelin.community.response;

public class ErrorMessage {

  private boolean failed = false;
  private String message;

  public boolean isFailed() {
    return failed;
  }

  public String getMessage() {
    return message;
  }

  public ErrorMessage(int code) {
    switch (code) {
      case 1:
        message = "亲的网络有问题哦，去检查一下吧！";
        break;
      default:
        message = "获取数据失败！";
    }
  }
}
