/*
 * Carries a push message's type, unread count and content text.
 */
package com.dralelin.community.response;

public class PageInfo {

	private int messageType;
	private int pushType;
	private int unread;
	private String content;

	public int getMessageType() {
		return messageType;
	}

	public void setMessageType(int messageType) {
		this.messageType = messageType;
	}

	public int getPushType() {
		return pushType;
	}

	public int getUnread() {
		return unread;
	}

	public PageInfo(){}

	/**
	 * messageType is not taken here and stays 0 until setMessageType is called.
	 */
	public PageInfo(int pushType, int unread, String content) {

		this.pushType = pushType;
		this.unread = unread;
		this.content = content;
	}
}
