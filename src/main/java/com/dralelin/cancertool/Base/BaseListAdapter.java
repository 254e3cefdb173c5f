/*
 * List adapter base over an untyped item list. The set and add methods change the list and call
 * notifyDataSetChanged so the list view redraws. getView inflates a row only when it gets no
 * recycled view, and tags the new row with the subclass's BaseViewHolder or a generic ViewHolder.
 * On every call it dispatches by that tag: bind(position) for a BaseViewHolder, otherwise the
 * three-argument getView hook.
 */
package com.dralelin.cancertool.Base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器基类。
 * 子类给出行布局 getLayoutId()（按类型时 getLayoutId(int)），再用 getView(int, View, ViewHolder) 填充，
 * 或用 createViewHolder(View, int) 返回 BaseViewHolder 由其 bind(int) 填充。
 */
public abstract class BaseListAdapter extends BaseAdapter {

    protected Context context;
    protected List items = new ArrayList();

    public BaseListAdapter(Context context) {
        this.context = context;
    }

    /** 替换全部数据 */
    public void setItems(List list) {
        items.clear();
        // A null list leaves the adapter empty rather than throwing.
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    /** 追加数据 */
    public void addItems(List list) {
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addItem(Object item) {
        items.add(item);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids do not follow items when the data changes.
        return position;
    }

    /** 行布局 */
    public int getLayoutId() {
        // Zero is not a real layout, so inflating fails unless a subclass overrides one of the
        // getLayoutId methods.
        return 0;
    }

    /** 按行类型的行布局 */
    public int getLayoutId(int viewType) {
        return getLayoutId();
    }

    /** 按行类型创建 BaseViewHolder；返回 null 时用 getView(int, View, ViewHolder) */
    public BaseViewHolder createViewHolder(View view, int viewType) {
        return null;
    }

    /** 填充一行 */
    public View getView(int position, View convertView, ViewHolder holder) {
        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            int viewType = getItemViewType(position);
            convertView = LayoutInflater.from(context).inflate(getLayoutId(viewType), parent, false);
            BaseViewHolder viewHolder = createViewHolder(convertView, viewType);
            // The tag is set once per inflated view and travels with it when recycled, so a row
            // keeps the holder kind chosen when it was inflated.
            convertView.setTag(viewHolder != null ? viewHolder : new ViewHolder(convertView));
        }
        Object tag = convertView.getTag();
        if (tag instanceof BaseViewHolder) {
            ((BaseViewHolder) tag).bind(position);
            return convertView;
        }
        return getView(position, convertView, (ViewHolder) tag);
    }

    /** 缓存行内控件 */
    public static class ViewHolder {
        private final View itemView;
        private final SparseArray<View> views = new SparseArray<View>();

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public View findView(int id) {
            // Found views are cached by id, so repeated binds of a recycled row skip findViewById;
            // an id that was not found is looked up again on every call.
            View view = views.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            return view;
        }
    }
}
