/*
 * A grid adapter for one page of built-in faces. Each cell shows an asset image named prefix + a
 * two-digit number + ".webp", and the last cell is a delete button. The page covers face numbers
 * from start up to end - 1, and end - start is the delete position. Every cell gets a freshly
 * inflated view tagged with either its absolute face number or "Delete".
 */
package com.dalvotor.gaga.base.widget.face;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dalvotor.gaga.base.R;
import com.dalvotor.lib.base.utils.StringUtils;

import java.io.IOException;
import java.io.InputStream;

public class FaceViewGridAdapter extends BaseAdapter {
    public Context context;
    public int start;
    public int end;
    public String prefix;

    public FaceViewGridAdapter(Context context, String prefix, int start, int end) {
        super();
        this.context = context;
        this.prefix = prefix;
        this.start = start;
        this.end = end;
    }

    // get the face icon's number
    public static String getFaceNumber(int num) {
        // Pads one-digit numbers: 7 gives "07", 12 stays "12".
        if (num < 10)
            return "0" + num;
        else
            return num + "";
    }

    @Override
    public int getCount() {
        // One more cell than faces, for the delete cell. Example: start 20, end 40 gives 21 cells:
        // faces 20–39, then delete.
        return end - start + 1;
    }

    @Override
    public Object getItem(int paramInt) {
        return paramInt;
    }

    @Override
    public long getItemId(int paramInt) {
        return paramInt;
    }

    @SuppressLint("NewApi")
    @Override
    public View getView(int position, View view, ViewGroup viewgroup) {

        // The absolute face number. Example: prefix "face_", start 20, position 3 gives id 23 and
        // the asset "face_23.webp".
        int id = position + start;
        String name = getFaceNumber(id);
        name = prefix + name;

        int count = end - start;
        view = View.inflate(context, R.layout.face_item, null);
        ImageView imgView = (ImageView) view
                .findViewById(R.id.item_iv_face);

        // The last position, end - start, is always the delete cell, whatever image would have
        // fallen there.
        if (position == count) {
            imgView.setBackgroundResource(R.drawable.quxiao);
            view.setTag("Delete");
        } else {
            try {
                // On IOException the cell gets no image and no tag. FaceViewItem then reads the
                // tag as "null" and ignores a tap on it.
                InputStream is = context.getAssets().open(name + ".webp");
                final BitmapDrawable drawable = new BitmapDrawable(context.getResources(), is);
                is.close();
                imgView.setImageDrawable(drawable);
                // The absolute id is what FaceViewItem.onItemClick parses to look up the key in
                // faceData.
                view.setTag(StringUtils.stringValue(id));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return view;
    }

}
