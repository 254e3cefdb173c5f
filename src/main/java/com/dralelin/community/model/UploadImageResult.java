/*
 * Reads a response that carries an int error code plus a file name and URL nested under "data".
 * parse leaves success true and never fills extraInfo, which only setExtraInfo assigns.
 */
package com.dralelin.community.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadImageResult implements Serializable {

    private int errorCode;
    private String fileName;
    private String url;
    private String extraInfo;
    /**
     * True by default; parse never changes it.
     */
    private boolean success = true;

    public UploadImageResult() {
    }

    public UploadImageResult(boolean success){
        this.success = success;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public static UploadImageResult parse(String result) throws JSONException{
        UploadImageResult model = new UploadImageResult();
        JSONObject json = new JSONObject(result);
        // optInt gives 0 for a missing errorCode.
        model.setErrorCode(json.optInt("errorCode"));
        JSONObject data = json.optJSONObject("data");
        // Without a "data" object, fileName and url stay null rather than "", so callers can tell
        // an absent object from an empty value.
        if (data != null){
            model.setFileName(data.optString("fileName"));
            model.setUrl(data.optString("url"));
        }
        return model;
    }

    @Override
    public String toString() {
        // The summary omits success and extraInfo and labels itself "UploadImageModel".
        return "UploadImageModel{" +
                "errorCode=" + errorCode +
                ", fileName='" + fileName + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
