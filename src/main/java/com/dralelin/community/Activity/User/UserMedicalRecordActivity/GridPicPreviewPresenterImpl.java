/*
 * Runs the image preview: it pages over the activity's URL list and, on delete, records the
 * current image's extra info, removes the image from both lists and resets the pager. On back, or
 * when the only remaining image is deleted, it posts the collected ids in a ListHolder on the
 * EventBus and closes the activity.
 */
package com.dralelin.community.Activity.User.UserMedicalRecordActivity;

import android.view.View;

import com.dralelin.community.R;
import com.dralelin.community.util.LogUtil;
import com.dralelin.community.model.UploadImageResult;
import com.dralelin.community.request.RequestSender;
import com.dralelin.community.response.ListHolder;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;
import ru.truba.touchgallery.GalleryWidget.UrlPagerAdapter;

/**
 * 网格查看大图
 */
public class GridPicPreviewPresenterImpl implements GridPicPreviewPresenter {
	private UrlPagerAdapter pagerAdapter;
	GridPicPreviewActivity activity;
	private RequestSender requestSender;
	private List removedIds;

	public GridPicPreviewPresenterImpl(GridPicPreviewView view) {
		activity = view.getActivity();
		requestSender = new RequestSender(activity);
		pagerAdapter = new UrlPagerAdapter(activity, activity.paths);
		pagerAdapter.setOnItemChangeListener(new GridPicPagerListener(this));

		activity.mViewPager.setOffscreenPageLimit(3);
		activity.mViewPager.setAdapter(pagerAdapter);
		removedIds = new ArrayList<>();
		activity.mViewPager.setCurrentItem(activity.currentPos);
		// The title is 1-based, e.g. position 0 of 4 images shows "1/4".
		activity.toolbar_title.setText(activity.currentPos+1+"/"+activity.count);
	}

	static final String TAG = GridPicPreviewPresenterImpl.class.getCanonicalName();
	@Override
	public void onClick(View view) {
		switch (view.getId()){
			case R.id.toolbar_save:
				int current = activity.mViewPager.getCurrentItem();
				removedIds.add(((UploadImageResult) activity.items.get(current)).getExtraInfo());
				// With one image left, deleting it ends the preview instead of showing an empty
				// pager.
				if (activity.count == 1) {
					EventBus.getDefault().post(new ListHolder(removedIds));
					activity.finish();
					return;
				}
				// 删除最后一张时显示前一张
				int next = current;
				// E.g. deleting index 2 of 3 moves to index 1, while deleting index 0 stays at 0,
				// which is now the next image.
				if (current != 0 && current == activity.paths.size()-1) {
					next--;
				}
				activity.paths.remove(current);
				activity.items.remove(current);
				// Setting the adapter again makes the pager rebuild its pages from the shortened
				// paths list.
				activity.mViewPager.setAdapter(pagerAdapter);
				activity.mViewPager.setCurrentItem(next);
				activity.count = activity.paths.size();
				current = activity.mViewPager.getCurrentItem();
				LogUtil.debug(TAG, "current:"+current);
				activity.toolbar_title.setText(current+1+"/"+activity.count);
				break;
			case R.id.toolbar_back:
				//通知已删除图片的列表
				EventBus.getDefault().post(new ListHolder(removedIds));
				activity.finish();
				break;
			default:
				break;
		}
	}
}
