/*
 * Shows the result of a payment passed in through intent extras and, on success, posts a
 * PayResultEvent on the default EventBus. showResult runs once from onCreate and writes to the
 * injected views. The single button then closes the screen whatever the result was.
 */
package com.dralelin.community.Pay;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.dralelin.cancertool.Base.BaseActivity;
import com.dralelin.community.R;

import de.greenrobot.event.EventBus;

public class AliResultActivity extends BaseActivity {
    private String payResult;
    private String tplId;
    @InjectView(R.id.pay_type)
    ImageView mPayType;
    @InjectView(R.id.pay_result)
    TextView mResultTv;
    @InjectView(R.id.go)
    Button mGoBtn;

    @Override
    public int getLayoutId() {
        return R.layout.pay_result_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate because it writes to the @InjectView fields.
        showResult();
    }

    private void showResult() {
        payResult = getIntent().getStringExtra("pay_result_exrtra");
        tplId=getIntent().getStringExtra("tpl_id_exrtra");
        // Only the exact string "success" counts as paid; any other value gets the red retry
        // state.
        if(payResult.equals("success")){
            mGoBtn.setText(R.string.have_a_look);
            mGoBtn.setBackgroundColor(getResources().getColor(R.color.green));
            mPayType.setImageResource(R.drawable.icon_pay_success);
            // The success string is a format string filled with tplId, while the posted event
            // carries the same resource unformatted.
            mResultTv.setText(String.format(getString(R.string.pay_success),tplId));
            PayResultEvent mEvent=new PayResultEvent();
            mEvent.setTplId(tplId);
            // Type 0 marks success; failures post no event at all.
            mEvent.setType(0);
            mEvent.setMessage(getString(R.string.pay_success));
            EventBus.getDefault().post(mEvent);
        }else{
            mGoBtn.setText(R.string.try_again);
            mGoBtn.setBackgroundColor(getResources().getColor(R.color.red));
            mPayType.setImageResource(R.drawable.icon_pay_error);
            mResultTv.setText(R.string.pay_error);
        }
    }

    @OnClick(R.id.go)
    public void onBackClick() {
        AliResultActivity.this.finish();
    }
}
