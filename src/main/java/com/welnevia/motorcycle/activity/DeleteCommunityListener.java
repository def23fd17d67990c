/*
 * Runs after the user confirms deleting one of their community posts. It dismisses the activity's
 * dialog and posts the post id as JSON to the delete endpoint while a loading indicator shows. On
 * a success status it removes the entry from the activity's list. It reads and changes
 * MyCommunityActivity's dialog, entities and adapter fields directly, so those must be set before
 * this listener fires.
 */
package com.welnevia.motorcycle.activity;

import android.widget.Toast;

import com.welnevia.motorcycle.R;
import com.welnevia.motorcycle.config.ApiUrls;
import com.welnevia.motorcycle.mode.ListMultipleEntity;
import com.welnevia.motorcycle.mode.TiezeInfo;
import com.welnevia.motorcycle.network.HttpCallbacks;
import com.welnevia.motorcycle.network.HttpClient;
import com.welnevia.motorcycle.util.JsonUtils;
import com.welnevia.motorcycle.view.ConfirmDialog;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的社区长按删除：确认后请求删除该帖子，成功后从列表移除。
 */
public class DeleteCommunityListener implements ConfirmDialog.ConfirmListener {
    private final MyCommunityActivity activity;
    private final ListMultipleEntity entity;

    public DeleteCommunityListener(MyCommunityActivity activity, ListMultipleEntity entity) {
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public void onCancel() {
        activity.dialog.dismiss();
    }

    @Override
    public void onConfirm() {
        activity.dialog.dismiss();
        JSONObject params = new JSONObject();
        try {
            // The entity's object must be a TiezeInfo; its id is sent as a string, for example
            // {"id":"42"}.
            params.put("id", String.valueOf(((TiezeInfo) entity.getObject()).getId()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        activity.showloading(activity.getString(R.string.to_submit));
        HttpClient.postJson(activity, ApiUrls.topicDeleteUrl, params.toString(), new HttpCallbacks.ResponseCallback<String>() {
            @Override
            public void onError(Request call, Exception e) {
                activity.hideloading();
                Toast.makeText(activity, activity.getString(R.string.handle_fail), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                activity.hideloading();
                // Any status other than 1 shows the server's info text and leaves the list
                // untouched.
                if (JsonUtils.getStatusCode(response) != 1) {
                    Toast.makeText(activity, JsonUtils.getInfoField(response), Toast.LENGTH_SHORT).show();
                    return;
                }
                activity.entities.remove(entity);
                if (activity.entities.size() == 0) {
                    // When the last post is gone, an entry built with (2, 6) is added so the list
                    // never ends up empty.
                    activity.entities.add(new ListMultipleEntity(2, 6));
                }
                activity.adapter.notifyDataSetChanged();
            }
        }, activity);
    }
}
