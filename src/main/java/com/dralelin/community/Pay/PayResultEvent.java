/*
 * Carries a payment outcome posted over EventBus: a numeric type, a display message and a template
 * id.
 */
package com.dralelin.community.Pay;

public class PayResultEvent {
    public int type;
    public String message;
    private String tplId;

    public void setType(int type) {
        this.type = type;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTplId(String tplId){
        this.tplId=tplId;
    }
}
