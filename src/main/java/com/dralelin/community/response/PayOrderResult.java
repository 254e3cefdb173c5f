/*
 * Parses a JSON reply for a payment order, producing the Order and the list of available pay ways.
 * The caller's mode is stored first, so it survives any failure. Success requires errorCode 1000;
 * otherwise errorMsg is read and parsing stops.
 */
package com.dralelin.community.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.dralelin.community.model.Order;
import com.dralelin.community.model.PayWay;

public class PayOrderResult implements Serializable {
    private boolean success;
    private int errorCode;
    private String errorMsg;
    private Order order;
    private List payWays;
    private int mode;

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public Order getOrder() {
        return order;
    }

    public PayOrderResult() {
    }

    public PayOrderResult(String json, int mode) {
        // Prints the raw reply to standard output before parsing.
        System.out.print("dbg:"+json);
        this.mode = mode;
        try {
            JSONObject _json = new JSONObject(json);
            errorCode=_json.optInt("errorCode");
            if(errorCode != 1000){
                success = false;
                errorMsg=_json.optString("errorMsg");
                return;
            }

            // success is set before the order is parsed, so a later JSONException flips it back to
            // false while order or payWays may already be partly set.
            success = true;

            // getJSONObject throws JSONException when order is missing or not an object, unlike
            // the opt methods used elsewhere.
            order = Order.parse(_json.getJSONObject("order"));

            JSONArray data = _json.optJSONArray("payways");
            payWays = new ArrayList();
            if(data != null && data.length() > 0){
                for(int i = 0;i < data.length();i++){
                    payWays.add(PayWay.parse(data.getJSONObject(i)));
                }
            }
        } catch (JSONException e) {
            this.success = false;
        }
    }

}
