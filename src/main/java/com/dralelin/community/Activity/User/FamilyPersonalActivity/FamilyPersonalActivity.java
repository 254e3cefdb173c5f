/*
 * Screen that shows one family member's details and lets the user replace that member's avatar. It
 * is launched through start(), which passes the member and its list position in the intent. It
 * hands the work to a FamilyPersonalPresenter: taps on the avatar area, camera and gallery
 * results, and the upload and error events that EventBus delivers. The presenter later reads the
 * static position to update the cached member after a successful change.
 */
package com.dralelin.community.Activity.User.FamilyPersonalActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.dralelin.community.Activity.MainActivity.BaseActivityStart;
import com.dralelin.community.R;
import com.dralelin.community.View.CircleImageView;
import com.dralelin.community.model.ErrorResult;
import com.dralelin.community.model.FamilyMember;
import com.dralelin.community.model.UploadImageResult;

import de.greenrobot.event.EventBus;

public class FamilyPersonalActivity extends BaseActivityStart implements FamilyPersonalView {

    /**
     * Static, so every instance shares it; it indexes this member in UserSession's user list when
     * the new photo URL is stored.
     */
    public static int position = 0;
    @InjectView(R.id.toolbar_setting)
    public ImageView mSetting;
    @InjectView(R.id.head_image_layout)
    public RelativeLayout head_image_layout;
    @InjectView(R.id.family_body_layout)
    public LinearLayout family_body_layout;
    @InjectView(R.id.head_image)
    public CircleImageView head_image;
    @InjectView(R.id.sex)
    public TextView sex;
    @InjectView(R.id.age)
    public TextView age;
    @InjectView(R.id.name)
    public TextView name;
    @InjectView(R.id.address)
    public TextView address;
    @InjectView(R.id.phone)
    public TextView phone;
    @InjectView(R.id.idCard)
    public TextView idCard;
    @InjectView(R.id.healthCard)
    public TextView healthCard;
    @InjectView(R.id.userPatientType)
    public TextView userPatientType;
    @InjectView(R.id.illnessHistoryType)
    public TextView illnessHistoryType;
    public FamilyMember member;
    private FamilyPersonalHandler handler;

    @OnClick(R.id.head_image_layout)
    public void onClick(View view) {
        handler.onClick(view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the intent came from start(); without the "bundle" extra this line throws.
        // member must be set before the presenter is built, because its constructor reads it.
        member = (FamilyMember) getIntent().getBundleExtra("bundle").get("user");
        position = getIntent().getBundleExtra("bundle").getInt("position", 0);
        handler = new FamilyPersonalPresenter(this);
        mSetting.setVisibility(View.GONE);

        //注册EventBus
        EventBus.getDefault().register(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.family_personal_layout;
    }

    @Override
    public FamilyPersonalActivity getActivity() {
        return this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        handler.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * EventBus calls onEventMainThread methods on the main thread for each posted event of the
     * parameter's type; both overloads just forward to the handler.
     */
    public void onEventMainThread(ErrorResult result) {
        handler.onEventMainThread(result);
    }

    public void onEventMainThread(UploadImageResult result) {
        handler.onEventMainThread(result);
    }

    /**
     * Packs the member as a Serializable under "user" and the position under "position", the same
     * keys onCreate reads back.
     */
    public static void start(Context context, FamilyMember member, int position) {
        Intent intent = new Intent(context, FamilyPersonalActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("user", member);
        bundle.putInt("position", position);
        intent.putExtra("bundle", bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //注销EventBus
        EventBus.getDefault().unregister(this);
    }
}
