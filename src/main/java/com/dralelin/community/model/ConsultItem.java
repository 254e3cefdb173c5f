/*
 * Describes one consultation offer built from JSON by fromJson. fromJson derives a display label,
 * an icon resource and a price caption from the raw price and consult way.
 */
package com.dralelin.community.model;

import com.dralelin.community.R;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class ConsultItem implements Serializable {
    private String price;
    private int consultWay;

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    private int icon;
    private String typeName;
    /**
     * Price text with a per-session suffix appended; for example, price "50" becomes "50元/次", and
     * a missing price leaves only the suffix.
     */
    private String priceText;

    public void setPriceText(String priceText) {
        this.priceText = priceText;
    }

    public static ConsultItem fromJson(String json) throws JSONException {
        ConsultItem item = new ConsultItem();
        JSONObject object = new JSONObject(json);
        item.setPrice(object.optString("price"));
        item.setPriceText(object.optString("price") + "元/次");
        item.setConsultWay(object.optInt("consultWay"));
        // Any way other than 1, including a missing key read as 0, falls to face-to-face with its
        // icon.
        if (item.getConsultWay() == 1) {
            item.setTypeName("电话咨询");
            item.setIcon(R.drawable.advisory_doctor_phonecounseling);
        } else {
            item.setTypeName("面对面咨询");
            item.setIcon(R.drawable.advisory_doctor_facecounseling);
        }
        return item;
    }

    public void setPrice(String price) {
        this.price = price;
    }


    /**
     * 咨询方式：1 为电话咨询，其他为面对面咨询
     */
    public int getConsultWay() {
        return consultWay;
    }

    public void setConsultWay(int type) {
        consultWay = type;
    }
}
