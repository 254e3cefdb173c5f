/*
 * Drives the SOS contact screen by reading and writing the activity's three number fields and its
 * hint text. Clicks from the activity arrive in onClick, which clears a field or validates the
 * fields and sends them through RequestSender. loadSettings asks RequestSender for the current
 * user's saved numbers. onFetchTelEvent takes a SosStatus and fills the fields and the coloured
 * hint from its numbers and state. onEventMainThread takes a StatusInfo and reports the outcome of
 * a save.
 */
package com.dralelin.community.Activity.User.UserSosActivity;

import android.view.View;
import android.widget.Toast;

import com.dralelin.cancertool.util.NetworkUtil;
import com.dralelin.community.R;
import com.dralelin.community.analytics.EventTracker;
import com.dralelin.community.util.LogUtil;
import com.dralelin.community.util.ToastUtil;
import com.dralelin.community.request.RequestSender;
import com.dralelin.community.response.SosStatus;
import com.dralelin.community.response.StatusInfo;
import com.dralelin.community.session.UserSession;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SosPresenterImpl implements SosPresenter {
    private static final String TAG = SosPresenterImpl.class.getCanonicalName();
    private UserSosActivity activity;
    private RequestSender sosApi;
    /**
     * The activity must be read from the provider first, because RequestSender is built from it.
     */
    public SosPresenterImpl(SosActivityProvider provider){
        activity=provider.getActivity();
        sosApi=new RequestSender(activity);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.toolbar_back:
                activity.onBackPressed();
                break;

            // Each clear button empties its own field and then hides itself.
            case R.id.sos_num0_clear:
                activity.sos_num0.setText("");
                activity.sos_num0_clear.setVisibility(View.GONE);
                break;

            case R.id.sos_num1_clear:
                activity.sos_num1.setText("");
                activity.sos_num1_clear.setVisibility(View.GONE);
                break;

            case R.id.sos_num2_clear:
                activity.sos_num2.setText("");
                activity.sos_num2_clear.setVisibility(View.GONE);
                break;

            case R.id.toolbar_save:
                validateAndSave();
                break;

            default:
                break;
        }
    }

    /**
     * Checks run in order and the first failure stops the rest. The first number is required,
     * while the second and third are checked only when not empty. For example, "13812345678", ""
     * and "123" passes the first two checks and fails on the third number with the pattern toast.
     */
    private void validateAndSave() {
        if (UserSession.isDefaultUser()) {
            ToastUtil.show(R.string.test_user_sos);
        } else {
            String num0 = activity.sos_num0.getText().toString().trim();
            String num1 = activity.sos_num1.getText().toString().trim();
            String num2 = activity.sos_num2.getText().toString().trim();
            if (isEmpty(num0)) {
                ToastUtil.show(R.string.input_sos_number);
            } else if (!isMobileNumber(num0)) {
                ToastUtil.show(R.string.input_pattern_mobile);
            } else if (!isEmpty(num1) && !isMobileNumber(num1)) {
                ToastUtil.show(R.string.input_pattern_mobile);
            } else if (!isEmpty(num2) && !isMobileNumber(num2)) {
                ToastUtil.show(R.string.input_pattern_mobile);
            } else if (!NetworkUtil.isNetworkAvailable(activity)) {
                // With no network the message goes into the hint text instead of a toast, and
                // nothing is sent.
                activity.sos_hint.setText(activity.getResources().getString(R.string.sos_setting_hint));
            } else {
                saveSosNumbers();
                EventTracker.trackTjsoshm(activity);
            }
        }
    }

    /**
     * Requires exactly 11 digits: a 1, then 3, 4, 5 or 8, then nine more. "15912345678" matches,
     * "16912345678" fails on its second digit and "1381234567" fails on length. The pattern is
     * compiled again on every call.
     */
    public static boolean isMobileNumber(String num) {
        Pattern p =Pattern.compile("^[1][3458][0-9]{9}$");
        Matcher m = p.matcher(num);
        return m.matches();
    }

    @Override
    public void loadSettings() {
        sosApi.loadSosNumbers(UserSession.getCurrentUser().getId());
    }

    /**
     * The fields are read and trimmed again in the same way as in validateAndSave, so the values
     * sent are the ones that were checked.
     */
    public void saveSosNumbers(){
        String num0=activity.sos_num0.getText().toString().trim();
        String num1=activity.sos_num1.getText().toString().trim();
        String num2=activity.sos_num2.getText().toString().trim();

        sosApi.setSosContacts(UserSession.getCurrentUser().getId(),num0,num1,num2,"","");
    }

    @Override
    public void onFetchTelEvent(SosStatus event) {
        LogUtil.debug(TAG,"fetchTelEvent");
        // When the event is not ready, a network check decides between the check-network toast and
        // a fixed failure message.
        if(event.isReady()){
            if("1000".equals(event.getErrorCode())){
                // The state must be an integer string, or parseInt throws NumberFormatException.
                // States other than -1, 0, 1 and 2 leave the hint unchanged but still fill the
                // fields.
                int state=Integer.parseInt(event.getState());

                // The response's numbers 1 to 3 map to fields 0 to 2. The fields count as empty
                // only when all three values are null or zero length.
                boolean sosEmpty = isEmpty(event.getSosNum1()) && isEmpty(event.getSosNum2()) && isEmpty(event.getSosNum3());
                if(!sosEmpty) {
                    if(state==-1){
                        activity.sos_hint.setText(activity.getResources().getString(R.string.sos_setting_hint));
                        activity.sos_hint.setTextColor(activity.getResources().getColor(R.color.red));
                    }else if(state==0){
                        activity.sos_hint.setText(activity.getResources().getString(R.string.sos_setting_hint1));
                        activity.sos_hint.setTextColor(activity.getResources().getColor(R.color.yellow));
                    }else if(state==1){
                        activity.sos_hint.setText(activity.getResources().getString(R.string.sos_setting_hint2));
                        activity.sos_hint.setTextColor(activity.getResources().getColor(R.color.green));
                    }else if(state==2){
                        activity.sos_hint.setText("绑定失败");
                        activity.sos_hint.setTextColor(activity.getResources().getColor(R.color.red));
                    }
                    activity.sos_num0.setText(event.getSosNum1());
                    activity.sos_num1.setText(event.getSosNum2());
                    activity.sos_num2.setText(event.getSosNum3());
                }else{
                    // When all three are empty, the hint shows hint3 in red and every field is
                    // cleared.
                    activity.sos_hint.setText(activity.getResources().getString(R.string.sos_setting_hint3));
                    activity.sos_hint.setTextColor(activity.getResources().getColor(R.color.red));
                    activity.sos_num0.setText("");
                    activity.sos_num1.setText("");
                    activity.sos_num2.setText("");
                }
            }else{
                // Appending "" turns a null message into the text "null" before it is shown.
                ToastUtil.show(event.getErrorMsg()+"");
            }
        }else{
            if (!NetworkUtil.isNetworkAvailable(activity)) {
                Toast.makeText(activity, R.string.check_net, Toast.LENGTH_SHORT).show();
            } else {
                ToastUtil.show("获取SOS号码失败");
            }
        }
    }
    /**
     * Only null or zero length counts as empty, so a whitespace-only string is treated as a value.
     */
    private boolean isEmpty(String string) {
        return (string == null || string.length() <= 0);
    }

    @Override
    public void onEventMainThread(StatusInfo event) {
        if (event.getSuccess()) {
            // A "1000" code shows the same yellow hint1 as state 0 in onFetchTelEvent and returns
            // early. Any other code shows the server message.
            if("1000".equals(event.getCode())){
                activity.sos_hint.setText(activity.getResources().getString(R.string.sos_setting_hint1));
                activity.sos_hint.setTextColor(activity.getResources().getColor(R.color.yellow));
                return;
            }
            ToastUtil.show(event.getMessage());
        } else {
            if (!NetworkUtil.isNetworkAvailable(activity)) {
                Toast.makeText(activity, R.string.check_net, Toast.LENGTH_SHORT).show();
            } else {
                ToastUtil.show("保存失败");
            }
        }
    }
}
