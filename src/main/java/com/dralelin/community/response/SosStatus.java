/*
 * Holds an SOS configuration read from a JSON reply: four SOS numbers, a listen number, a state
 * and the error fields. fromJson reads every value with optString, so each is kept as text and a
 * missing key becomes an empty string. The ready flag is not read from JSON; it starts true and
 * only the SosStatus(boolean) constructor can set it otherwise.
 */
package com.dralelin.community.response;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class SosStatus implements Serializable{
    /**
     * errorCode : 0
     * errorMsg : string
     * sosNum1 : string
     * sosNum2 : string
     * sosNum3 : string
     * sosNum4 : string
     * state : string
     * listenNum1 : string
     */

    private String errorCode;
    private String errorMsg;
    private String sosNum1;
    private String sosNum2;
    private String sosNum3;
    private String sosNum4;
    private String state;
    private String listenNum1;
    /**
     * fromJson uses the no-argument constructor, so parsed instances always report ready.
     */
    private boolean ready = true;

    public SosStatus() {
    }

    public SosStatus(boolean ready) {
        this.ready = ready;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getSosNum1() {
        return sosNum1;
    }

    public void setSosNum1(String sosNum1) {
        this.sosNum1 = sosNum1;
    }

    public String getSosNum2() {
        return sosNum2;
    }

    public void setSosNum2(String sosNum2) {
        this.sosNum2 = sosNum2;
    }

    public String getSosNum3() {
        return sosNum3;
    }

    public void setSosNum3(String sosNum3) {
        this.sosNum3 = sosNum3;
    }

    public String getState() {
        return state;
    }

    public void setSosNum4(String sosNum4) {
        this.sosNum4 = sosNum4;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setListenNum1(String listenNum1) {
        this.listenNum1 = listenNum1;
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * errorCode is not checked here, so a failure reply is parsed like any other and the caller
     * must inspect getErrorCode; malformed JSON throws JSONException to the caller.
     */
    public static SosStatus fromJson(String json) throws JSONException{
        SosStatus rs = new SosStatus();
        JSONObject _json = new JSONObject(json);
        rs.setErrorCode(_json.optString("errorCode"));
        rs.setErrorMsg(_json.optString("errorMsg"));
        rs.setSosNum1(_json.optString("sosNum1"));
        rs.setSosNum2(_json.optString("sosNum2"));
        rs.setSosNum3(_json.optString("sosNum3"));
        rs.setSosNum4(_json.optString("sosNum4"));
        rs.setState(_json.optString("state"));
        rs.setListenNum1(_json.optString("listenNum1"));
        return rs;
    }
}
