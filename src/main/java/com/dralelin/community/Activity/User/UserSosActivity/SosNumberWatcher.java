/*
 * Shows or hides the clear icon beside one SOS number box whenever that box's text changes. Which
 * icon it toggles depends on the EditText the watcher was built for.
 */
package com.dralelin.community.Activity.User.UserSosActivity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.dralelin.community.R;

public class SosNumberWatcher implements TextWatcher {
    private static final String TAG = SosNumberWatcher.class.getCanonicalName();

    /**
     * Holds the screen whose public clear-icon fields are toggled, so those fields must be
     * injected before any text change arrives.
     */
    private UserSosActivity activity;
    private EditText editText;

    public SosNumberWatcher(UserSosActivity activity,EditText editText){
        this.activity=activity;
        this.editText=editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        int length=s.length();
        // Picks the icon by the watched box's id rather than by s, so one class serves all three
        // boxes; an id other than the three changes nothing.
        switch (editText.getId()){
            case R.id.sos_num0:
                // Any character, even a space, shows the icon. Emptying the box to length 0 hides
                // it with GONE, so it takes no layout space.
                if(length>0){
                    activity.sos_num0_clear.setVisibility(View.VISIBLE);
                }else{
                    activity.sos_num0_clear.setVisibility(View.GONE);
                }
                break;
            case R.id.sos_num1:
                if(length>0){
                    activity.sos_num1_clear.setVisibility(View.VISIBLE);
                }else {
                    activity.sos_num1_clear.setVisibility(View.GONE);
                }
                break;
            case R.id.sos_num2:
                if(length>0){
                    activity.sos_num2_clear.setVisibility(View.VISIBLE);
                }else {
                    activity.sos_num2_clear.setVisibility(View.GONE);
                }
            default:
                break;
        }

    }
}
