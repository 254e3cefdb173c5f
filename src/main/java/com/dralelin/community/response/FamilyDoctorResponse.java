/*
 * Turns the family-doctor reply into a success flag plus an optional Doctor built by Doctor.parse
 * from the "familyDoctor" object; errorCode 0 means success.
 */
package com.dralelin.community.response;

import com.dralelin.community.model.Doctor;

import org.json.JSONException;
import org.json.JSONObject;

public class FamilyDoctorResponse {
    private boolean success;
    private String errorMessage;
    private Doctor doctor;
    private int errorCode;

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public Doctor getDoctor() {
        return doctor;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public FamilyDoctorResponse() {
    }

    public FamilyDoctorResponse(String jsonStr) {
        try {
            JSONObject json = new JSONObject(jsonStr);
            errorCode = json.optInt("errorCode");
            if (errorCode == 0) {
                success = true;
                JSONObject d = json.optJSONObject("familyDoctor");
                // A successful reply without "familyDoctor" still reports success, so getDoctor()
                // can return null even when getSuccess() is true.
                if (d != null) {
                    doctor = Doctor.parse(d.toString(), 1);
                }
            } else {
                success = false;
                // errorMsg is read only on the failure path, so errorMessage stays null after a
                // success.
                errorMessage = json.optString("errorMsg");
            }
        } catch (JSONException e) {
            // On malformed JSON, errorMessage is left null rather than filled in.
            success = false;
        }
    }
}
