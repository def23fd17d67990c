/*
 * Static entry points that forward requests to the HttpCallbacks singleton. postForm and the two
 * WithUser variants first add fixed "system" and "chanel" values and a user id. Those additions
 * change the map or JSONObject the caller passed in.
 */
package com.welnevia.motorcycle.network;

import android.content.Context;
import android.text.TextUtils;

import com.welnevia.motorcycle.network.HttpCallbacks.ResponseCallback;
import com.welnevia.motorcycle.util.UserPrefs;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpClient {
	public static void postJson(Context context, String url, String json, ResponseCallback callback,Object tag) {
		HttpCallbacks.getInstance().postJson(context, url, json, callback,tag);
	}

	/**
	 * Forwards to getWithParams, which builds the query string; this GET carries no tag.
	 */
	public static void get(Context context, String url, HashMap<String, String> params, ResponseCallback callback) {
		HttpCallbacks.getInstance().getWithParams(url, params, callback);
	}

    /**
     * Writes three entries into the caller's map, replacing any with the same keys, so the caller
     * sees them afterward. userId is taken from the stored phone value, and postForm then sends
     * all entries as headers.
     */
    public static void postForm(Context context, String url, HashMap<String, String> params, ResponseCallback callback,Object tag) {
		params.put("system", "android");
		params.put("chanel", "chanel");
		params.put("userId", UserPrefs.getPhone(context));
		HttpCallbacks.getInstance().postForm(context, url, params, callback, tag);
	}

	/**
	 * Adds fields to the caller's JSONObject in place and sends through postJson. getUserId() + ""
	 * is never empty, so only a null user leaves out userId. A JSONException is logged, and the
	 * request is still sent.
	 */
	public static void postJsonWithUser(Context context, String url, JSONObject json, ResponseCallback callback,
                                        Object tag) {
		try {
			json.put("system", "android");
			json.put("chanel", "chanel");
			if ((UserPrefs.getUser(context)) != null
					&& !TextUtils.isEmpty(UserPrefs.getUser(context).getUserId() + ""))
				json.put("userId", UserPrefs.getUser(context).getUserId());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		HttpCallbacks.getInstance().postJson(context, url, json.toString(), callback, tag);
	}

    /**
     * Adds the same fields as postJsonWithUser, changing the JSONObject in place, but sends the
     * result as a PATCH.
     */
    public static void patchJsonWithUser(Context context, String url, JSONObject json, ResponseCallback callback,
                                         Object tag) {
        try {
            json.put("system", "android");
            json.put("chanel", "chanel");
            if ((UserPrefs.getUser(context)) != null
                    && !TextUtils.isEmpty(UserPrefs.getUser(context).getUserId() + ""))
                json.put("userId", UserPrefs.getUser(context).getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpCallbacks.getInstance().patchJson(context, url, json.toString(), callback, tag);
    }
}
