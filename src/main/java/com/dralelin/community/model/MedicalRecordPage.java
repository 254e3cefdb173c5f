/*
 * Reads one page of medical records from JSON text: error code, page number, total pages and the
 * record list, which parse hands to MedicalRecord.parseList. The success flag is set only by the
 * constructor and stays true after parse.
 */
package com.dralelin.community.model;

import java.io.Serializable;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MedicalRecordPage implements Serializable{


    private int errorCode;
    private int pageNo;
    private int totalPage;
    private List records;
    /**
     * True by default; parse does not consult errorCode, so callers judge the outcome from
     * getErrorCode.
     */
    private boolean success = true;

    public MedicalRecordPage() {
    }

    public MedicalRecordPage(boolean success){
        this.success = success;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List getRecords() {
        return records;
    }

    public void setRecords(List records) {
        this.records = records;
    }

    public boolean isSuccess() {
        return success;
    }

    public static final MedicalRecordPage parse(String result)throws JSONException {
        MedicalRecordPage model = new MedicalRecordPage();
        JSONObject json = new JSONObject(result);
        model.setErrorCode(json.optInt("errorCode"));
        model.setPageNo(json.optInt("pageNo"));
        model.setTotalPage(json.optInt("totalPage"));
        // optJSONArray yields null when "medicalRecords" is absent or not an array, and that null
        // is passed on as is.
        model.setRecords(MedicalRecord.parseList(json.optJSONArray("medicalRecords")));
        return model;
    }

}
