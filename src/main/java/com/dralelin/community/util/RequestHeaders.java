/*
 * Builds request URLs from string resources and attaches the common client headers to the shared
 * HTTP client from NetworkUtil.
 */
package com.dralelin.community.util;

import android.content.Context;
import android.text.TextUtils;

import com.dralelin.cancertool.util.NetworkUtil;
import com.dralelin.community.R;
import com.dralelin.community.session.UserSession;

public class RequestHeaders
{
	public static String buildStringFromResources(Context context, int... resourceId)
	{
		StringBuffer sb = new StringBuffer();
		// The host resource always comes first and each given resource ID is appended in order, so
		// a call with no IDs yields just the host.
		sb.append(context.getString(R.string.host));
		for (int i : resourceId)
		{
			sb.append(context.getString(i));
		}
		return sb.toString();
	}

	public static void addCommonHeaders(Context context)
	{
		NetworkUtil.getHttpClient().addHeader("AID", "2");
		NetworkUtil.getHttpClient().addHeader("CID", AppConfig.getClientId(context));
		System.out.println("----head+cd"+AppConfig.getClientId(context));
		NetworkUtil.getHttpClient().addHeader("VER", String.valueOf(AppConfig.getVersionCode(context)));
		System.out.println("----head+VER"+AppConfig.getVersionCode(context));
		NetworkUtil.getHttpClient().addHeader("CTYPE", "2");
		// AUTH is added only when the session holds a non-empty token, so a call before login
		// sends the other headers alone.
		if (!TextUtils.isEmpty(UserSession.getAuth()))
		{
			NetworkUtil.getHttpClient().addHeader("AUTH", UserSession.getAuth());
		}
	}
}
