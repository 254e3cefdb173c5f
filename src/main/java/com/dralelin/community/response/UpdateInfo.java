/*
 * Parses an update check reply whose content sits in a jsonData object. An empty rtn value means
 * the check itself succeeded, and then flag 1 signals an available update with its download URL,
 * version name and notes.
 */
package com.dralelin.community.response;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateInfo implements Serializable {
    private boolean success;
    private int updateFlag;
    private String result;
    private String downloadUrl;
    private String versionName;
    private String updateContent;
    private boolean hasUpdate;
    public boolean isSuccess() {
        return success;
    }

    public boolean isUpdateAvailable() {
        return hasUpdate;
    }

    public String getDownloadUrl(){
        return downloadUrl;
    }
    public String getVersionName (){
        return versionName;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public UpdateInfo() {
    }

    public UpdateInfo(String json) {
        try {
            JSONObject _json = new JSONObject(json);
            // Without jsonData nothing is read, leaving success and hasUpdate false.
            if (_json.has("jsonData")) {
                JSONObject jsonData = _json.optJSONObject("jsonData");
                result = jsonData.optString("rtn");
                if (result == null || "".equals(result)) {
                    success = true;
                    updateFlag = jsonData.optInt("flag");
                    // Any flag other than 1, including a missing one read as 0, means no update;
                    // updateContent then gets a fixed message.
                    if (updateFlag == 1) {
                        hasUpdate = true;
                        downloadUrl = jsonData.optString("downloadUrl");
                        versionName = jsonData.optString("versionName");
                        updateContent = jsonData.optString("updateContent");
                    } else {
                        hasUpdate=false;
                        updateContent = "暂无更新";
                    }
                } else {
                    // A non-empty rtn marks the check as failed, and the update fields stay unset.
                    success = false;
                }
            }

        } catch (JSONException e) {
        }
    }
}
