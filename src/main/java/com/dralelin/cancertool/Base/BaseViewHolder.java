/*
 * Row holder that injects its annotated fields from the row view when built and fills them in
 * bind(position).
 */
package com.dralelin.cancertool.Base;

import android.view.View;

import butterknife.ButterKnife;

/**
 * 列表行的控件持有者：注入行内控件，按位置绑定数据
 */
public abstract class BaseViewHolder {

    public BaseViewHolder(View view) {
        ButterKnife.inject(this, view);
    }

    public abstract void bind(int position);
}
