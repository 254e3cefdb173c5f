/*
 * Binds CommentInfo items to rows of the comment_item layout for a list. The base adapter supplies
 * the layout id and a view holder. getView uses that holder to find the avatar view and four text
 * views, then fills them from the item at the given position. The caller's ImageLoader fetches the
 * avatar only when the item has a photo URL.
 */
package com.dralelin.community.Activity.Doctor.DoctorActivity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.dralelin.cancertool.Base.BaseListAdapter;
import com.dralelin.community.R;
import com.dralelin.community.View.CircleImageView;
import com.dralelin.community.model.CommentInfo;

public class CommentAdapter extends BaseListAdapter {
    ImageLoader imageLoader;


    /**
     * The caller passes the ImageLoader in rather than the adapter creating one, so every row this
     * adapter binds uses that same loader.
     */
    public CommentAdapter(Context context, ImageLoader imageloader) {
        super(context);
        this.context = context;
        imageLoader=imageloader;
    }

    private Context context;

    @Override
    public int getLayoutId() {
        return R.layout.comment_item;
    }

    @Override
    public View getView(int position, View convertView, ViewHolder holder) {
        // The cast assumes every item held by the adapter is a CommentInfo, and any other type
        // throws ClassCastException here.
        CommentInfo item = (CommentInfo) getItem(position);
        CircleImageView img_userheader = (CircleImageView) holder.findView(R.id.user_header);
        TextView date_tv = (TextView) holder.findView(R.id.date);
        TextView name_tv = (TextView) holder.findView(R.id.name);
        TextView satisfaction_tv = (TextView) holder.findView(R.id.satisfaction);
        TextView content_tv = (TextView) holder.findView(R.id.content);
        //加载评论用户头像
        if (!TextUtils.isEmpty(item.getPhoto())) {
            imageLoader.displayImage(item.getPhoto(), img_userheader);
        }
        name_tv.setText(item.getNickName());
        date_tv.setText(item.getCommentTime());
        satisfaction_tv.setText(item.getCommentLevel());
        content_tv.setText(item.getCommentContent());
        return convertView;
    }
}
