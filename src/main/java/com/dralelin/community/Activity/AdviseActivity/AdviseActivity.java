/*
 * Shows one advice record. onCreate reads the detail id from the launch intent's "bundle" extra
 * and asks the presenter to load it. It then registers on the EventBus so that the ObjectResponse
 * posted back reaches the presenter, which fills in the views. The application-wide advise-visible
 * flag stays true while this screen is open. start builds an intent in exactly the shape onCreate
 * expects.
 */
package com.dralelin.community.Activity.AdviseActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import com.dralelin.community.Activity.MainActivity.BaseActivityStart;
import com.dralelin.community.R;
import com.dralelin.community.View.PaintCircleLayout;
import com.dralelin.community.XiTeCommunityApplication;
import com.dralelin.community.response.DetailRequest;
import com.dralelin.community.response.ObjectResponse;
import com.dralelin.community.session.UserSession;

import de.greenrobot.event.EventBus;

public class AdviseActivity extends BaseActivityStart implements AdviseHost {

    /**
     * Id of the record being shown, taken from the launch bundle in onCreate.
     */
    public String detailId;
    /**
     * Typed as the AdviseView interface; both loadDetail and showResult are called through it.
     */
    private AdviseView presenter;


    @InjectView(value = R.id.tv_advise_content)
    TextView tv_advise_content;

    @InjectView(value = R.id.tv_advise_date)
    TextView tv_advise_date;

    @InjectView(value = R.id.tv_result_content)
    TextView tv_result_content;

    @InjectView(R.id.score_layout)
    PaintCircleLayout mLayScore;

    @InjectView(value = R.id.toolbar_setting)
    public ImageView mSetting;

    @Override
    public int getLayoutId() {
        return R.layout.advise_activity_layout;
    }

    @Override
    public AdviseActivity getHost() {
        return this;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mSetting.setVisibility(View.GONE);

        // The presenter must exist before loadDetail below and before any ObjectResponse event is
        // handled, since both go through it.
        presenter = new AdvisePresenter(this);

        // Expects the "bundle" extra written by start; getBundleExtra gives null when the activity
        // is launched without it.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        detailId = bundle.getString("detailId");

        // Only sends the request; the result arrives later as an ObjectResponse event.
        presenter.loadDetail(new DetailRequest(detailId, UserSession.getCurrentIndex(), null));
        EventBus.getDefault().register(this);
        // Set true here, and set false again in both finish and onDestroy.
        XiTeCommunityApplication.getInstance().setAdviseVisible(true);
    }


    /**
     * Called by EventBus on the main thread for every posted ObjectResponse while this activity is
     * registered, so the presenter can touch views directly.
     */
    public void onEventMainThread(ObjectResponse objectResponse) {
        presenter.showResult(objectResponse);
    }

    public void onEventMainThread(DetailRequest request) {

    }

    /**
     * Intent.FLAG_ACTIVITY_NEW_TASK lets callers pass a non-activity Context, such as the
     * application, without the launch failing.
     */
    public static void start(Context context, String detailId) {
        Intent intent = new Intent(context, AdviseActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("detailId", detailId);
        intent.putExtra("bundle", bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so that events posted after destruction are not delivered to a dead
        // activity.
        EventBus.getDefault().unregister(this);
        XiTeCommunityApplication.getInstance().setAdviseVisible(false);
    }

    @Override
    public void finish() {
        super.finish();
        // Clears the flag as soon as the screen is closing, before onDestroy runs.
        XiTeCommunityApplication.getInstance().setAdviseVisible(false);
    }
}
