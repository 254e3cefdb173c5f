/*
 * Wraps one ChatMessage built from the seven constructor arguments in the same order; the
 * no-argument constructor leaves the message null.
 */
package com.dralelin.community.response;

import com.dralelin.community.model.ChatMessage;

public class AccountHolder {

  private ChatMessage message;

  public AccountHolder() {

  }

  public AccountHolder(String id, String fromId, int type, String content, String time, String face,
                       String nick) {
    message = new ChatMessage(id, fromId, type, content, time, face, nick);
  }

  public ChatMessage getMessage() {
    return message;
  }
}
