/*
 * A grid adapter for one page of folder faces. It covers entries start through end inclusive of
 * the shared faces list. Each cell rebuilds the gif path from the folder and the entry's key.
 * Glide loads that file when it exists, and otherwise the entry's "url" value. Each inflated cell
 * is tagged with its absolute list index, which FaceViewItem uses to look up the key.
 */
package com.dalvotor.gaga.base.widget.face;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.sys.common.Common;
import com.dalvotor.lib.base.utils.StringUtils;

import java.io.File;
import java.util.List;
import java.util.Map;

public class NewFaceViewGridAdapter extends BaseAdapter {
    private Context context;
    private int start;
    private int end;
    private List<Map<String, String>> faces;
    private String folder;

    public NewFaceViewGridAdapter(Context context, int start, int end,
                                  List<Map<String, String>> faces, String folderName) {
        super();
        this.context = context;
        this.start = start;
        this.end = end;
        this.faces = faces;
        this.folder = folderName;
    }

    @Override
    public int getCount() {
        // Both bounds inclusive. Example: start 24, end 24 gives 1 cell.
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

    @Override
    public View getView(int position, View view, ViewGroup viewgroup) {
        int id = position + start;
        // Indexes the full shared list, not a per-page copy.
        Map<String, String> faceData = faces.get(id);
        String key = faceData.get("key");
        // Drops the key up to and including its first "_". Example: folder "pack", key "pack_12"
        // gives Common.faceAddress + "/pack/pack/12.gif".
        String path = Common.faceAddress + "/" + folder
                + "/" + folder + "/"
                + key.substring(key.indexOf("_") + 1, key.length()) + ".gif";
        view = View.inflate(context, R.layout.finals_face_item, null);
        ImageView imgView = (ImageView) view
                .findViewById(R.id.item_iv_face);
        File gifFile = new File(path);

        if (gifFile.exists()) {
            Glide.with(context).load(gifFile).into(imgView);
        } else {
            // Fallback when the file is absent. If the entry has no "url" mapping, Map.get returns
            // null.
            String url = faceData.get("url");
            Glide.with(context).load(url).into(imgView);
        }

        // The absolute index, which FaceViewItem.onItemClick parses to read this entry's key.
        view.setTag(StringUtils.stringValue(id));
        return view;
    }
}
