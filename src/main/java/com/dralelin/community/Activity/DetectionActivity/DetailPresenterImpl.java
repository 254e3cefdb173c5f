/*
 * Drives DetailActivity. The constructor takes the activity, its support FragmentManager and the
 * history button from the host, then sets the button's visibility. onPageSelected picks a detail
 * fragment for the sign type, gives it signType, signName and id, and puts it in
 * main_content_layout. It also records it as the activity's contentFragment and logs one analytics
 * event per type. onViewClick opens HistoryActivity with the same "bundle" extra layout that
 * HistoryActivity reads.
 */
package com.dralelin.community.Activity.DetectionActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.Button;

import com.analytics.agent.ActivityTracker;
import com.dralelin.community.Fragment.DetectionDetailFragment.DetailMode1Frament;
import com.dralelin.community.Fragment.DetectionDetailFragment.DetailMode2Frament;
import com.dralelin.community.Fragment.DetectionDetailFragment.DetailMode3Frament;
import com.dralelin.community.R;

public class DetailPresenterImpl implements DetectionActionListener {
    private FragmentManager fragmentManager;
    DetailActivity detailActivity;
    Button historyButton;

    public DetailPresenterImpl(DetectionHost host) {
        detailActivity = host.getDetailActivity();
        fragmentManager = detailActivity.getSupportFragmentManager();

        historyButton = host.getHistoryButton();
        // Visibility is set explicitly both ways, so the button never relies on its layout
        // default.
        if (host.isHistoryButtonHidden()) {
            historyButton.setVisibility(View.GONE);
        } else {
            historyButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onViewClick(View view) {
        // Only btn_history is handled; clicks from any other id do nothing.
        switch (view.getId()) {
            case R.id.btn_history:
                Intent i = new Intent(detailActivity, HistoryActivity.class);
                Bundle bundle = new Bundle();
                // The keys "signType" and "signName", inside a "bundle" extra, match what
                // HistoryActivity.onCreate reads.
                bundle.putInt("signType", detailActivity.getSignType());
                bundle.putString("signName", detailActivity.signName);
                i.putExtra("bundle", bundle);
                detailActivity.startActivity(i);
                break;
        }
    }

    @Override
    public void onPageSelected(int type) {

        // Each call builds a new argument bundle, so each fragment gets its own arguments.
        Bundle bundle = new Bundle();
        bundle.putInt("signType", type);
        bundle.putString("signName", detailActivity.signName);
        bundle.putString("id", detailActivity.id);


        // Types 1 to 6 and 8 share DetailMode1Frament, 9 uses DetailMode2Frament and 7 uses
        // DetailMode3Frament. Any other value, such as 0 when no type was passed, leaves the
        // container and contentFragment unchanged. For example, type 8 shows DetailMode1Frament
        // and then logs its type-8 event.
        switch (type) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 8:
                DetailMode1Frament frament = new DetailMode1Frament();
                frament.setArguments(bundle);
                // replace keeps a single fragment in the container across repeated calls. Nothing
                // is added to the back stack, so back closes the activity rather than undoing the
                // swap.
                fragmentManager.beginTransaction().replace(R.id.main_content_layout, frament).commit();
                detailActivity.contentFragment = frament;
                break;

            case 9:
                DetailMode2Frament detailModel2Frament = new DetailMode2Frament();
                detailModel2Frament.setArguments(bundle);
                fragmentManager.beginTransaction().replace(R.id.main_content_layout, detailModel2Frament).commit();
                detailActivity.contentFragment = detailModel2Frament;
                break;


            case 7:
                DetailMode3Frament detailMode3Frament = new DetailMode3Frament();
                detailMode3Frament.setArguments(bundle);
                fragmentManager.beginTransaction().replace(R.id.main_content_layout, detailMode3Frament).commit();
                detailActivity.contentFragment = detailMode3Frament;
                break;

        }

        // Runs for every type, including ones with no fragment case; those log nothing.
        trackSignType(type);
    }

    /**
     * Maps each sign type from 1 to 9 to its own event id. Values outside that range send no
     * event.
     */
    private void trackSignType(int type) {
        switch (type) {

            case 1:
                ActivityTracker.onEvent(detailActivity, "QN_XT_9_YM_XD");
                break;

            case 2:
                ActivityTracker.onEvent(detailActivity, "QN_XT_9_YM_ML");
                break;

            case 3:
                ActivityTracker.onEvent(detailActivity, "QN_XT_9_YM_XYang");
                break;

            case 4:
                ActivityTracker.onEvent(detailActivity, "QN_XT_9_YM_HXL");
                break;

            case 5:
                ActivityTracker.onEvent(detailActivity, "QN_XT_9_YM_TW");
                break;

            case 6:
                ActivityTracker.onEvent(detailActivity, "QN_XT_9_YM_XY");
                break;

            case 7:
                ActivityTracker.onEvent(detailActivity, "QN_XT_9_YM_NJ");
                break;

            case 8:
                ActivityTracker.onEvent(detailActivity, "QN_XT_9_YM_XT");
                break;

            case 9:
                ActivityTracker.onEvent(detailActivity, "QN_XT_9_YM_JBQ");
                break;
        }
    }
}
