/*
 * Pages a list of media items in a ViewPager, one inflated preview page per position, and lets the
 * user toggle a blur flag on items that are also in the selection list. Inflated pages are kept in
 * a position-keyed cache and rebound on every instantiateItem call, so a reused view gets fresh
 * image, visibility and listener state. Images load through the static image engine of
 * ZoneSelectPictureConfig. bindData, setSelectData and setSelectConfig should run before pages are
 * created, because instantiateItem reads all three.
 */
package com.luck.picture.lib.dalvotor.pictureselector.adapter;

import android.content.Context;
import android.graphics.PointF;
import android.net.Uri;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.luck.picture.lib.R;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.photoview.PhotoView;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.luck.picture.lib.dalvotor.pictureselector.ZoneSelectPictureConfig;

import java.util.ArrayList;
import java.util.List;

public  class DalvotorPicturePreviewAdapter extends PagerAdapter {
    /**
     * destroyItem drops a page from the cache only when the cache holds more than this many views,
     * so recent pages stay inflated for reuse.
     */
    private static final int MAX_CACHE_SIZE = 20;
     private List<LocalMedia> data;
    public interface OnCallBackActivity {
        void onActivityBackPressed();
    }

    /**
     * Holds the value last set by any page's blur toggle; it is shared across pages and only used
     * inside the click handler.
     */
    private boolean mEnableBlur=false;
    private final OnCallBackActivity onBackPressed;
    private ZoneSelectPictureConfig zoneSelectPictureConfig;
    /**
     * Held by reference, so blur changes made by setEnableBlur are visible to whoever passed the
     * list in.
     */
    private List<LocalMedia> mSelectionData;
    private SparseArray<View> mCacheView;

    public void setSelectData(List<LocalMedia> mSelectionData){
        this.mSelectionData=mSelectionData;
    }

    public List<LocalMedia> getmSelectionData() {
        return mSelectionData;
    }

    public DalvotorPicturePreviewAdapter(OnCallBackActivity onBackPressed) {
        this.onBackPressed = onBackPressed;
        mCacheView = new SparseArray<>();
    }

    /**
     * Turns on quick scale, zoom and pan with a 100 ms double-tap zoom, then loads the uri with an
     * explicit initial view state.
     */
    private void displayLongPic(Uri uri, SubsamplingScaleImageView longImageView) {
        longImageView.setQuickScaleEnabled(true);
        longImageView.setZoomEnabled(true);
        longImageView.setPanEnabled(true);
        longImageView.setDoubleTapZoomDuration(100);
        longImageView.setMinimumScaleType(2);
        longImageView.setDoubleTapZoomDpi(2);
        longImageView.setImage(ImageSource.uri(uri), new ImageViewState(0, new PointF(0, 0), 0));
    }

    // Copies the blur flag of the given media to the matching entries of the selection
    private void setEnableBlur(LocalMedia currentLocalMedia){
        if(mSelectionData!=null&&mSelectionData.size()>0){
            int len=mSelectionData.size();
            for(int i=0;i<len;i++){
                LocalMedia localMedia=mSelectionData.get(i);
                if(localMedia.getPath().equals(currentLocalMedia.getPath())||localMedia.getId()==currentLocalMedia.getId()){
                    localMedia.setBlured(currentLocalMedia.isBlured());
                }
            }
        }
    }

    public void bindData(List<LocalMedia> data) {
        this.data = data;
    }

    /**
     * Drops every cached page and the array itself; removeCacheView checks for the null this
     * leaves behind.
     */
    public void clear() {
        if (mCacheView != null) {
            mCacheView.clear();
            mCacheView = null;
        }
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
         // A cached view is reused as is, so every field below must be set again here or it would
         // keep the previous binding's state.
         View contentView = mCacheView.get(position);
        if (contentView == null) {
            contentView = LayoutInflater.from(container.getContext()).inflate(R.layout.zone_item_preview, container, false);
            mCacheView.put(position, contentView);
        }
        //最大图显示控件
        PhotoView imageView = contentView.findViewById(R.id.preview_image);
        final ImageView enableBulure = contentView.findViewById(R.id.img_enableBlur);

        final LocalMedia media = getItem(position);
        if (media != null) {
            // The toggle shows only when blur is enabled in the config and the item is in the
            // selection list; in every other case it is hidden.
            if(zoneSelectPictureConfig!=null&&zoneSelectPictureConfig.enableBlur){
                if(isSelected(media,contentView.getContext())){
                    enableBulure.setVisibility(View.VISIBLE);
                    enableBulure.setSelected(media.isBlured());
                }else{
                    enableBulure.setVisibility(View.GONE);
                }
            }else{
                enableBulure.setVisibility(View.GONE);

            }
            String mimeType = media.getMimeType();
            String path;
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            // A compressed GIF goes through loadImage, so only an uncompressed GIF is animated;
            // with no engine set, the page stays blank.
            if (PictureMimeType.isGif(mimeType) && !media.isCompressed()) {
                if (ZoneSelectPictureConfig.imageEngine != null) {
                    ZoneSelectPictureConfig.imageEngine.loadAsGifImage(contentView.getContext(), path, imageView);
                }
            } else {
                if (ZoneSelectPictureConfig.imageEngine != null) {
                    ZoneSelectPictureConfig.imageEngine.loadImage(contentView.getContext(), path, imageView);
                }
            }
            if(zoneSelectPictureConfig!=null){
                MediaUtils.setOrientationAsynchronous(contentView.getContext(),media,zoneSelectPictureConfig.isAndroidQChangeWH,zoneSelectPictureConfig.isAndroidQChangeVideoWH,null);
            }
            enableBulure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The media captured here belongs to this binding; a rebind replaces the
                    // listener. Flipping false gives true, and the new value is then copied to
                    // each selection entry with the same path or id.
                    mEnableBlur=!media.isBlured();
                    media.setBlured(mEnableBlur);
                    enableBulure.setSelected(media.isBlured());
                    setEnableBlur(media);
                }
            });

        }
        container.addView(contentView, 0);
        return contentView;
    }
    /**
     * A linear scan that matches on an equal path or an equal id; it returns false for a null or
     * empty selection.
     */
    public boolean isSelected(LocalMedia media,Context context) {
        if(mSelectionData!=null&&mSelectionData.size()>0){
            int len=mSelectionData.size();
            for(int i=0;i<len;i++){

                LocalMedia localMedia=mSelectionData.get(i);
                if(localMedia.getPath().equals(media.getPath())||localMedia.getId()==media.getId()){
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager destroy and re-instantiate every page on
        // notifyDataSetChanged, so pages rebind after remove shifts positions.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        if (mCacheView.size() > MAX_CACHE_SIZE) {
            mCacheView.remove(position);
        }
    }

    @Override
    public int getCount() {
        return data != null ? data.size() : 0;
    }

    public List<LocalMedia> getData() {
        // When no data is bound, returns a new empty list, so adding to it does not change the
        // adapter.
        return data == null ? new ArrayList<LocalMedia>() : data;
    }

    public LocalMedia getItem(int position) {
        // Returns null for any position at or past the end, and also when nothing is bound.
        return getSize() > 0 && position < getSize() ? data.get(position) : null;
    }

    public int getSize() {
        return data == null ? 0 : data.size();
    }

    public void remove(int position) {
        // Positions at or past the end are ignored. The pager is not notified, so the caller has
        // to refresh it.
        if (getSize() > position) {
            data.remove(position);
        }
    }

    public void setSelectConfig(ZoneSelectPictureConfig zoneSelectPictureConfig){
        this.zoneSelectPictureConfig=zoneSelectPictureConfig;
    }
    
    
    public void removeCacheView(int position) {
        if (mCacheView != null) {
            mCacheView.remove(position);
        }
    }
}
