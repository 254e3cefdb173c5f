/*
 * Shows the doctor main screen as a fragment and hands its logic to a presenter. It gives the base
 * class its layout id and exposes the injected book_new text view and the hosting MainActivity
 * through DoctorMainView. After the activity is created, it resets the event tracker, registers on
 * the default EventBus and builds a DoctorMainPresenterImpl with itself as the view. Clicks on
 * four views and CodeFlag events are passed on unchanged to that presenter, and onDestroy
 * unregisters from the bus.
 */
package com.dralelin.community.Fragment.DoctorFragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.dralelin.cancertool.Base.BaseFragment;
import com.dralelin.community.Activity.MainActivity.MainActivity;
import com.dralelin.community.R;
import com.dralelin.community.response.CodeFlag;
import com.dralelin.community.analytics.EventTracker;

import de.greenrobot.event.EventBus;

public class DoctorMainFragment extends BaseFragment implements DoctorMainView {

    @InjectView(R.id.book_new)
    public TextView book_new;

    DoctorMainPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.doctormain_fragment;
    }

    @Override
    public MainActivity getMainActivity() {
        return (MainActivity) getActivity();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventTracker.resetTracker(getMainActivity());
        // The isRegistered check stops a repeated onActivityCreated from registering twice, which
        // EventBus refuses.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        // The presenter exists only from here on; onClick and onEventMainThread both rely on it
        // being set.
        presenter = new DoctorMainPresenterImpl(this);
    }

    @OnClick(value = {R.id.lay_booking, R.id.lay_finddoctor, R.id.lay_mydoctor, R.id.btn_test})
    public void onClick(View v) {
        presenter.onClick(v);
    }

    /**
     * EventBus finds this method by its name and calls it on the main thread for each posted
     * CodeFlag.
     */
    public void onEventMainThread(CodeFlag codeFlag) {
        presenter.onEventMainThread(codeFlag);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public TextView getBookNewView() {
        return book_new;
    }
}
