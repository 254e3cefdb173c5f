/*
 * Fills each row of the family member list with a circular avatar and a name. The constructor
 * builds one set of image options and takes the shared image loader. getView then casts the item
 * at the given position to FamilyMember, finds the two views through the holder, and passes the
 * photo URL to the loader, which fills the avatar asynchronously.
 */
package com.dralelin.community.Activity.User.UserFamilyActivity;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.dralelin.cancertool.Base.BaseListAdapter;
import com.dralelin.community.R;
import com.dralelin.community.View.CircleImageView;
import com.dralelin.community.model.FamilyMember;

public class FamilyAdapter extends BaseListAdapter{
	private static final String TAG =FamilyAdapter.class.getCanonicalName();
	private DisplayImageOptions displayOptions;
	protected ImageLoader imageLoader;
    private Context context;
    /**
     * 构造函数
     * @param context   上下文
     */
    public FamilyAdapter(Context context) {
    	super(context);
    	initDisplayOptions();
    	this.context = context;
    }

	/**
     * 为列表项填充头像和名称
     */
	@Override
	public View getView(int position, View convertView, ViewHolder holder) {
		// Every item must be a FamilyMember; any other type fails this cast.
		FamilyMember member = (FamilyMember) getItem(position);
		CircleImageView headerImage = (CircleImageView)holder.findView(R.id.family_header_image);
		TextView type = (TextView) holder.findView(R.id.family_type);

		imageLoader.displayImage(member.getPhotoUrl(),headerImage,displayOptions);
		// Appending "" makes the argument a String, so a null name is shown as the text null.
		type.setText(member.getName()+"");
        return convertView;
	}

	/**
     * @return 获取当前显示view的资源id
     */
	@Override
	public int getLayoutId() {
		return R.layout.user_family_item_layout;
	}

	/**
	 * 初始化显示图片时的配置
	 */
	private void initDisplayOptions(){
		// One placeholder is used for loading, an empty URL and a failure, so each of those states
		// shows the default avatar. RGB_565 takes 2 bytes per pixel instead of 4, so a 100x100
		// avatar needs 20,000 bytes rather than 40,000.
		displayOptions = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.drawable.header_user1) 			// 加载图片过程中显示的图片
			.showImageForEmptyUri(R.drawable.header_user1) 			// 加载的图片是空时显示的图片
			.showImageOnFail(R.drawable.header_user1) 				// 加载失败时显示的图片
			.cacheInMemory(true)                        			// 将下载或解码的图片保存到内存中
			.cacheOnDisc(true)                          			// 将下载或解码的图片保存到硬盘上
			.considerExifParams(true)                   			// 将移动设备的照片方向考虑在内
			.imageScaleType(ImageScaleType.EXACTLY_STRETCHED)       // 图片按目标尺寸精确缩放
			.bitmapConfig(Bitmap.Config.RGB_565)         			// 解码类型
			.resetViewBeforeLoading(true) 							// 清空view显示的图片
			.build();
		// This is the process-wide singleton, and it must be initialised with a configuration
		// before displayImage runs.
		imageLoader = ImageLoader.getInstance();
	}

}
