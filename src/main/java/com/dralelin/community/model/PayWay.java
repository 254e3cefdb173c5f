/*
 * Describes one payment method read from a JSON object and picks a drawable icon for it from its
 * code. parse copies the code, name and balance, then maps the code to an icon.
 */
package com.dralelin.community.model;

import com.dralelin.community.R;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 支付方式信息
 */
public class PayWay implements Serializable{


    private String paywayCode; // 支付方式 1 余额支付  2支付宝 3微信
    private String paywayName; // 支付方式名称
    private String money; // 支付方式余额
    /**
     * Drawable resource id; it stays 0 when the code is not 1, 2 or 3, or when the object is null.
     */
    private int icon;

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public static PayWay parse(JSONObject object) {
        PayWay payWay = new PayWay();
        if (object != null) {
            payWay.setPaywayCode(object.optString("paywayCode"));
            payWay.setPaywayName(object.optString("paywayName"));
            payWay.setMoney(object.optString("money"));
            // Because the literal is the receiver of equals, a null code simply skips every
            // branch. Codes are matched as strings, so a code of "01" gets no icon.
            if("1".equals(payWay.getPaywayCode())) {
                payWay.setIcon(R.drawable.pay_balance);
            } else
            if("2".equals(payWay.getPaywayCode())) {
                payWay.setIcon(R.drawable.pay_alipay);
            } else
            if("3".equals(payWay.getPaywayCode())) {
                payWay.setIcon(R.drawable.pay_wechat);
            }
        }
        return payWay;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getPaywayCode() {
        return paywayCode;
    }

    public void setPaywayCode(String paywayCode) {
        this.paywayCode = paywayCode;
    }

    public void setPaywayName(String paywayName) {
        this.paywayName = paywayName;
    }
}
