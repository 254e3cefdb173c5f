/*
 * Holds one comment's display fields as strings, built from JSON object text by the static parse
 * method, which copies five keys into the matching setters.
 */
package com.dralelin.community.model;

import org.json.JSONException;
import org.json.JSONObject;

public class CommentInfo {
	private String commentTime;
	private String nickName;
	private String commentContent;
	private String photo;
	/**
	 * commentLevel is kept as the raw string from JSON, not converted to a number.
	 */
	private String commentLevel;
	public CommentInfo() {
	}
	
	/**
	 * Throws JSONException only when the text is not a JSON object; an absent key becomes an empty
	 * string rather than null, because optString defaults to "".
	 */
	public static CommentInfo parse(String json) throws JSONException{
		CommentInfo info = new CommentInfo();
		JSONObject object = new JSONObject(json);
	    info.setCommentTime(object.optString("commentTime"));
	    info.setCommentContent(object.optString("commentContent"));
	    info.setNickName(object.optString("nickName"));
	    info.setPhoto(object.optString("photo"));
	    info.setCommentLevel(object.optString("commentLevel"));
		return info;
	}

	public String getCommentLevel() {
		return commentLevel;
	}

	public void setCommentLevel(String commentLevel) {
		this.commentLevel = commentLevel;
	}

	public String getPhoto() {
		return photo;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	public String getCommentTime() {
		return commentTime;
	}
	public void setCommentTime(String commentTime) {
		this.commentTime = commentTime;
	}
	public String getNickName() {
		return nickName;
	}
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getCommentContent() {
		return commentContent;
	}

	public void setCommentContent(String commentContent) {
		this.commentContent = commentContent;
	}
	
	
}
