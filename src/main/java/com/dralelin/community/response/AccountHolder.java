package com.dralelin.community.response;

import com.dralelin.community.model.ChatMessage;

public class AccountHolder {

  private ChatMessage accountInfo;

  public AccountHolder() {

  }

  public AccountHolder(String nickName, String qoocId, int uid, String phoneNumber, String talkId, String talkKey,
                       String imageUrl) {
    accountInfo = new ChatMessage(nickName, qoocId, uid, phoneNumber, talkId, talkKey, imageUrl);
  }

  public ChatMessage getAccountInfo() {
    return accountInfo;
  }
}
