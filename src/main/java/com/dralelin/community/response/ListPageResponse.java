/*
 * Parses one page of chat messages, passing the "list" array to ChatMessage.parseList together
 * with the current user's id read from AppConfig through the given Context. The page's time and id
 * strings and the have_next flag come from the same "data" object.
 */
package com.dralelin.community.response;

import android.content.Context;

import java.util.List;

import com.dralelin.community.util.AppConfig;
import com.dralelin.community.model.ChatMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class ListPageResponse {

	private boolean success;
	private List list;
	private boolean haveNext;
	private String time;
	private String id;
	private int errorCode;

	public boolean getSuccess() {
		return success;
	}

	public String getTime() {
		return time;
	}

	public String getId() {
		return id;
	}

	public List getList() {
		return list;
	}

	public ListPageResponse(Context ctx, String jsonStr) {
		try {
			JSONObject json = new JSONObject(jsonStr);
			errorCode = json.optInt("errorCode");
			if(errorCode==0)
			{
				success = true;
				// A successful reply without "data" leaves list, time and id null.
				if(json.has("data")) {
					JSONObject d = json.optJSONObject("data");
					// optBoolean yields false when have_next is absent.
					haveNext = d.optBoolean("have_next");
					time = d.optString("time");
					id = d.optString("id");
					list = ChatMessage.parseList(AppConfig.getUserId(ctx), d.optJSONArray("list"));
				}
			}else{
				// Malformed JSON also leaves success at its default false, because the catch does
				// nothing.
				success = false;
			}
		} catch (JSONException e) {
		}
	}
}
