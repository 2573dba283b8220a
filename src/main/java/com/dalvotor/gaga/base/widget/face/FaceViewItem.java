/*
 * A ViewPager whose pages are face grids and which reports a tapped cell to its listener as a face
 * key or "Delete". setIndex clears the page and key lists, then fills them from one of two
 * sources. AddFace builds pages of built-in asset images, each ending in a delete cell, and reads
 * keys line by line from an asset text file. loadFaces lists .gif files in a folder under
 * Common.faceAddress and makes key folder_name for each. One FaceViewPagerAdapter is created and
 * holds the pages list itself, so refilling that list and calling notifyDataSetChanged updates the
 * pager. Grid cell tags are indexes into faceData.
 */
package com.dalvotor.gaga.base.widget.face;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.viewpager.widget.ViewPager;

import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.sys.common.Common;
import com.dalvotor.gaga.base.sys.util.Util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FaceViewItem extends ViewPager implements AdapterView.OnItemClickListener {

    /**
     * Shared by reference with pagerAdapter. It is cleared and refilled in place, never replaced.
     */
    public List<View> pages;
    /**
     * Filled differently by the two constructors: entries ending "-face" under
     * Common.ROOT/gagaface, or .gif files in the named folder. Only setIndex(int) reads it, at
     * index - 1.
     */
    public File[] faceDirs;
    public Context context;
    public FaceViewPagerAdapter pagerAdapter;//表情分页viewpager
    public FaceViewOnItemClickListener itemClickListener;
    /**
     * Parallel to the cell tags: tag k reads the "key" of entry k.
     */
    public List<Map<String, String>> faceData;

    public FaceViewItem(Context context, int index, String folderName) {
        super(context);
        this.context = context;
        pages = new ArrayList<View>();
        faceData = new ArrayList<Map<String, String>>();
        File collDir = new File(Common.faceAddress + "/"
                + folderName + "/" + folderName + "/");
        faceDirs = collDir.listFiles(new FileFilter() {
            @Override
            public boolean accept(File arg0) {
                return arg0.getName().endsWith(".gif");
            }
        });
        // The folder variant of setIndex takes its folder from the argument, not from faceDirs.
        setIndex(index, folderName);
    }

    public FaceViewItem(Context context, int index) {
        super(context);
        this.context = context;
        pages = new ArrayList<View>();
        faceData = new ArrayList<Map<String, String>>();
        File rootDir = new File(Common.ROOT + "/gagaface");
        faceDirs = rootDir.listFiles(new FileFilter() {
            @Override
            public boolean accept(File arg0) {
                return arg0.getName().endsWith("-face");
            }
        });
        // Runs after faceDirs is set, because setIndex(int) reads it for nonzero indexes.
        setIndex(index);
    }

    public void AddFace(String resource, int size, String filePath, int lin,
                        int row) {
        // One cell per page is kept for delete. Example: 7 columns × 3 rows gives 20 faces per
        // page.
        int PageSize = lin * row - 1;
        LayoutInflater leInflater = LayoutInflater.from(context);
        int yushu = size % PageSize;
        int zhengshu = size / PageSize;
        // Ceiling division. Example: 104 faces at 20 per page is 5 full pages plus 4 faces, so 6
        // pages.
        zhengshu = zhengshu + (yushu > 0 ? 1 : 0);
        for (int i = 0; i < zhengshu; i++) {

            View contentView = leInflater.inflate(R.layout.finals_face_gird,
                    null);

            GridView faceGrid = (GridView) contentView
                    .findViewById(R.id.faces);
            faceGrid.setNumColumns(lin);
            faceGrid.setHorizontalSpacing(0);
            faceGrid.setVerticalSpacing(0);
            faceGrid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
            faceGrid.setCacheColorHint(0);
            faceGrid.setPadding(0, 0, 0, 0);
            faceGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
            faceGrid.setGravity(Gravity.CENTER);
            int fromIndex = i * PageSize;
            // An exclusive bound, which FaceViewGridAdapter uses as its delete position. Example:
            // the last page of 104 has from 100 and to 104, giving faces 100–103 and then delete.
            int toIndex = (i + 1) * PageSize;
            if (toIndex > size) {
                toIndex = size;
            }

            faceGrid.setAdapter(new FaceViewGridAdapter(context, resource,
                    fromIndex, toIndex));
            faceGrid.setOnItemClickListener(this);
            pages.add(contentView);
        }

        // Keys are added after the grids are built. That works because the grids only read
        // faceData when a cell is tapped. Line k (from zero) of the asset file becomes the key for
        // face image number k.
        try {
            InputStream is = context.getAssets().open(filePath);
            InputStreamReader streamReader = null;
            streamReader = new InputStreamReader(is, "UTF-8");
            BufferedReader bf = new BufferedReader(streamReader);
            String line = null;
            while ((line = bf.readLine()) != null) {
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("key", line);
                faceData.add(map);
            }
            bf.close();
            streamReader.close();
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Lists the folder's .gif files; the filter adds each file's key to faceData while listing. So
     * faceData follows listFiles order, and the count equals the number of matches. If the folder
     * is missing, no pages or keys are added.
     */
    private void loadFaces(final String folderName, int lin, int row) {
        File folder = new File(Common.faceAddress + "/"
                + folderName + "/" + folderName + "/");
        if (folder.exists()) {
            int size = folder.listFiles(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String filename) {
                    if (filename.endsWith(".gif")) {
                        HashMap<String, String> map = new HashMap<String, String>();
                        // The key is the folder name, "_", and the filename up to its first dot.
                        // Example: folder "pack", file "12.gif" gives "pack_12".
                        map.put("key",
                                folderName
                                        + "_"
                                        + filename.subSequence(0,
                                        filename.indexOf(".")));
                        faceData.add(map);
                        return true;
                    } else {
                        return false;
                    }
                }
            }).length;

            // No delete cell here, so every cell is a face.
            int PageSize = lin * row;
            LayoutInflater leInflater = LayoutInflater.from(context);
            // Ceiling division. Example: 4×3 gives 12 per page, so 25 files give 3 pages.
            int totalPage = (size % PageSize > 0 ? 1 : 0) + size / PageSize;
            for (int i = 0; i < totalPage; i++) {
                View contentView = leInflater.inflate(
                        R.layout.finals_face_gird, null);
                GridView faceGrid = (GridView) contentView
                        .findViewById(R.id.faces);
                faceGrid.setNumColumns(lin);
                faceGrid.setHorizontalSpacing(0);
                faceGrid.setVerticalSpacing(0);
                faceGrid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
                faceGrid.setCacheColorHint(0);
                faceGrid.setPadding(0, 0, 0, 0);
                faceGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
                faceGrid.setGravity(Gravity.CENTER);
                int fromIndex = i * PageSize;
                int toIndex = (i + 1) * PageSize;
                if (toIndex > size) {
                    // Unlike AddFace, end is inclusive. Example: 25 files give pages 0–11, 12–23
                    // and 24–24.
                    toIndex = size - 1;
                } else {
                    toIndex = toIndex - 1;
                }
                faceGrid.setAdapter(new NewFaceViewGridAdapter(context,
                        fromIndex, toIndex, faceData, folderName));
                faceGrid.setOnItemClickListener(this);
                pages.add(contentView);
            }
        }
    }

    private void clearFaces() {
        // Clears the lists in place, because pagerAdapter holds the same pages list.
        this.removeAllViews();
        pages.clear();
        faceData.clear();
    }

    public void addOnItemClickListener(
            FaceViewOnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public int getViews() {
        return pages.size();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int paramInt,
                            long paramLong) {
        if (view == null) {
            return;
        }

        // Appending "" turns a null tag into the string "null". That is why the checks below test
        // for "null".
        String tag = (String) view.getTag() + "";
        if ("Delete".equals(tag)) {
            if (itemClickListener != null) {
                itemClickListener.OnItemClicked("Delete");
            }
        } else {
            // Cells whose image failed to load carry no tag, so tapping them does nothing.
            if (tag == null || "".equals(tag) || "null".equals(tag)) {
                return;
            }
            int index = Integer.parseInt(tag);
            // Integer.parseInt throws if the tag is not numeric, and get throws if the index is
            // past faceData's end.
            String key = faceData.get(index).get("key");
            if (itemClickListener != null) {
                itemClickListener.OnItemClicked(key);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Sets the layout height to 180dp converted to pixels. The size measured in this pass is
        // the one the superclass computed.
        getLayoutParams().height = Util.dip2px(getContext(), 180.0F);
    }

    /**
     * Index 0 loads 104 built-in faces in 7×3 grids. Any other index loads the folder named by
     * faceDirs[index - 1] in 4×3 grids.
     */
    public void setIndex(int index) {
        clearFaces();
        if (index == 0) {
            AddFace("face_", 104, "face_en.ini", 7, 3);
        } else {
            String faceKey = faceDirs[index - 1].getName();
            loadFaces(faceKey, 4, 3);
        }
        // The adapter is created only on the first call. Later calls reuse it and rely on
        // notifyDataSetChanged to show the refilled pages.
        if (pagerAdapter == null) {
            pagerAdapter = new FaceViewPagerAdapter(pages);
            this.setAdapter(pagerAdapter);
        }
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * Index 0 loads 90 built-in faces in 7×3 grids. Any other index loads folderName in 4×2 grids.
     */
    public void setIndex(int index, String folderName) {
        clearFaces();
        if (index == 0) {
            AddFace("face_", 90, "face_en.ini", 7, 3);
        } else {
            loadFaces(folderName, 4, 2);
        }
        if (pagerAdapter == null) {
            pagerAdapter = new FaceViewPagerAdapter(pages);
            this.setAdapter(pagerAdapter);
        }
        pagerAdapter.notifyDataSetChanged();
    }

}
