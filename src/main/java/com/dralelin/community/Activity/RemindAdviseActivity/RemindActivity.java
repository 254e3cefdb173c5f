package com.dralelin.community.Activity.RemindAdviseActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import com.dralelin.community.Activity.MainActivity.BaseActivityStart;
import com.dralelin.community.R;
import com.dralelin.community.XiTeCommunityApplication;
import com.dralelin.community.response.ReportCountResponse;
import com.dralelin.community.session.UserSession;

import de.greenrobot.event.EventBus;

import it.neokree.materialtabs.MaterialTab;
import it.neokree.materialtabs.MaterialTabHost;
import it.neokree.materialtabs.MaterialTabListener;

import java.util.List;

public class RemindActivity extends BaseActivityStart implements RemindHost,MaterialTabListener {
    @InjectView(R.id.viewpager)
    ViewPager viewpager;
    @InjectView(R.id.tabHost)
    MaterialTabHost tabHost;
    @InjectView(R.id.tv_advise_title)//建议标题
    TextView tv_advise_title;//提议title
    @InjectView(R.id.tv_advise_num)//建议数量
    TextView tv_advise_num;
    @InjectView(R.id.tv_month_title)//月度提醒标题
    TextView tv_month_title;
    @InjectView(R.id.tv_month_num)//月度提醒数量
    TextView tv_month_num;
    @InjectView(R.id.toolbar_setting)
    public ImageView mSetting;
    @InjectView(R.id.gray_line1)
    public ImageView gray_line1;
    @InjectView(R.id.gray_line2)
    public ImageView gray_line2;
    private RemindViewPagerAdapter pagerAdapter;
    private RemindPresenter presenter;
    @Override
    public int getLayoutId() {
        return R.layout.remind_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter=new RemindPresenterImpl(this);
        List tabPages=presenter.loadTabs();
        EventBus.getDefault().register(this);
        pagerAdapter = new RemindViewPagerAdapter(tabPages,this);
        viewpager.setAdapter(pagerAdapter);
        mSetting.setVisibility(View.GONE);//不显示设置按钮
        tabHost.addTab(tabHost.newTab().setText("").setTabListener(this));
        tabHost.addTab(tabHost.newTab().setText(" ").setTabListener(this));
        XiTeCommunityApplication.getInstance().setRemindVisible(true);
        viewpager.setOnPageChangeListener(new RemindPageListener(this));
    }

    @Override
    public void onTabSelected(MaterialTab tab) {
        presenter.onTabChanged(tab);
    }

    @Override
    public void onTabReselected(MaterialTab tab) {

    }

    @Override
    public void onTabUnselected(MaterialTab tab) {

    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        // 页面布局里的 <fragment> 由 support 库创建
        return "fragment".equals(name) ? onCreateView(name, context, attrs) : super.onCreateView(parent, name, context, attrs);
    }

    @Override
    public RemindActivity getActivity() {
        return this;
    }


    public static void start(Context context,int index){
        Intent intent=new Intent(context,RemindActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle=new Bundle();
        context.startActivity(intent);
    }


    public void refreshCounts(){
        presenter.loadCounts(UserSession.getCurrentUser().getId());
    }
    public void onEventMainThread(ReportCountResponse response){
        presenter.updateCounts(response);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        XiTeCommunityApplication.getInstance().setRemindVisible(false);
    }

    @Override
    public void finish() {
        super.finish();
        XiTeCommunityApplication.getInstance().setRemindVisible(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshCounts();
    }
}
