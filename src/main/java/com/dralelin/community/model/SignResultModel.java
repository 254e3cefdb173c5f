/*
 * Reads a result record from JSON text. parse compares the string errorCode to "1000". On a match
 * it copies id, type, title, description, score, time and content from the nested "data" object
 * and sets success. Otherwise it sets success false and leaves those fields null.
 */
package com.dralelin.community.model;

import org.json.JSONException;
import org.json.JSONObject;

public class SignResultModel {

    /**
     * Defaults to false; only parse or setSuccess changes it.
     */
    private boolean success;
    private String errorCode;
    private String errorMsg;

    private String id;
    private String signType;
    private String title;
    private String resultDesc;
    private String score;
    private String dateTime;
    private String content;

    public SignResultModel() {
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public static SignResultModel parse(String result) throws JSONException{
        SignResultModel model = new SignResultModel();
        JSONObject object = new JSONObject(result);
        model.setErrorCode(object.optString("errorCode"));
        model.setErrorMsg(object.optString("errorMsg"));
        // optString returns "" rather than null for a missing key, so this equals call always has
        // a receiver and a missing code counts as failure.
        if (model.errorCode.equals("1000")){
            // optJSONObject returns null if "data" is absent or not an object; the reads below
            // require it to be present whenever the code is "1000".
            JSONObject data = object.optJSONObject("data");
            model.setId(data.optString("id"));
            model.setSignType(data.optString("signType"));
            model.setTitle(data.optString("title"));
            model.setResultDesc(data.optString("resultDesc"));
            // score is kept as a string, so a numeric score such as 85 arrives as "85".
            model.setScore(data.optString("score"));
            model.setDateTime(data.optString("dateTime"));
            model.setContent(data.optString("content"));
            model.setScore(data.optString("score"));
            model.setSuccess(true);
        }else{
            model.setSuccess(false);
        }

        return model;
    }
}
