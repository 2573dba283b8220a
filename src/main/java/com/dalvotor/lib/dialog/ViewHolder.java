/*
 * Caches the child views of one inflated layout by id, so repeated lookups skip findViewById.
 * getView fills the SparseArray on first access, and every setter helper goes through it. Its
 * unchecked cast means the caller's target type must match the real view class, or a
 * ClassCastException surfaces at the caller's assignment.
 */
package com.dalvotor.lib.dialog;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

public class ViewHolder {

    private final SparseArray<View> views;
    private final View convertView;

    private ViewHolder(View view) {
        this.convertView = view;
        this.views = new SparseArray<>();
    }

    public static ViewHolder create(View itemView) {
        return new ViewHolder(itemView);
    }

    public View getConvertView() {
        return convertView;
    }

    /**
     * A missing id is stored as null, and because null also means "not cached", the next call
     * searches again.
     */
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public void setBackgroundColor(int viewId, int color) {
        View view = getView(viewId);
        view.setBackgroundColor(color);
    }

    public void setBackgroundResource(int viewId, int resId) {
        View view = getView(viewId);
        view.setBackgroundResource(resId);
    }


    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        view.setOnClickListener(listener);
    }

    public void setText(int viewId, String value) {
        TextView textView = getView(viewId);
        textView.setText(value);
    }

    public void setTextColor(int viewId, int color) {
        TextView textView = getView(viewId);
        textView.setTextColor(color);
    }

    /**
     * strId is a string resource id, unlike the String overload above.
     */
    public void setText(int viewId, int strId) {
        TextView textView = getView(viewId);
        textView.setText(strId);
    }
}
