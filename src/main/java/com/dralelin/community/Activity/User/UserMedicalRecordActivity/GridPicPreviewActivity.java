/*
 * Full-screen preview of a grid's uploaded images, with deletion of the current image. onCreate
 * reads the image results and start position from the intent and copies each result's URL into
 * paths. It then builds the presenter, which reads and edits these public fields. Toolbar back and
 * delete clicks, and the system back key, all go to the presenter.
 */
package com.dralelin.community.Activity.User.UserMedicalRecordActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.dralelin.community.Activity.MainActivity.BaseActivityStart;
import com.dralelin.community.R;
import com.dralelin.community.model.UploadImageResult;

import java.util.ArrayList;
import java.util.List;

import ru.truba.touchgallery.GalleryWidget.GalleryViewPager;

/**
 * 网格图片大图预览，可删除当前图片
 */

public class GridPicPreviewActivity extends BaseActivityStart implements GridPicPreviewView{
	public List items = new ArrayList<>();
	/**
	 * items and paths stay index-aligned, with paths[i] holding the URL of items[i]; the presenter
	 * removes from both together.
	 */
	public List paths = new ArrayList<>();

	@InjectView(R.id.viewer)
	public GalleryViewPager mViewPager;
    @InjectView(R.id.toolbar_title)
    public TextView toolbar_title;

	@InjectView(R.id.toolbar_save)
	public TextView toolbar_save;
	public int count = 0,currentPos = 0;
	private GridPicPreviewPresenter presenter;


	@Override
	public int getLayoutId() {
		return R.layout.grid_pic_preview;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		toolbar_save.setText("删除");
		items = (List) getIntent().getSerializableExtra("itemsList");
		paths.clear();
		// A missing or empty list leaves count at 0 and paths empty.
		if (items == null||items.isEmpty()) {
			items = new ArrayList<>();
		}else {
			for (int i =0;i < items.size();i++){
				UploadImageResult imageResult = (UploadImageResult) items.get(i);
				paths.add(imageResult.getUrl());
			}
			count = paths.size();
		}
		
		currentPos=getIntent().getIntExtra("currentPos", 0);

		presenter = new GridPicPreviewPresenterImpl(this);
	}

	@OnClick({R.id.toolbar_back,R.id.toolbar_save})
	public void onClick(View view){
		presenter.onClick(view);
	}

	@Override
	public void onBackPressed() {
		// Routes the back key through the presenter, so the deleted ids are posted before the
		// screen closes.
		presenter.onClick(findViewById(R.id.toolbar_back));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

    @Override
    public GridPicPreviewActivity getActivity() {
        return this;
    }

}
