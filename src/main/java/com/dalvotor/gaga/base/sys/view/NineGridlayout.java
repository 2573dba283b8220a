/*
 * Shows up to nine images in a grid of at most three columns, loads each one from a local file or
 * a network URL, and opens an image pager when one is tapped. setImagesData replaces all children
 * and picks the row and column counts from the image count. layoutImages then sets this view's
 * height and places each child with its own layout call, while onLayout does nothing. The cell
 * width is always a third of the content width less two gaps, whatever the column count.
 * contentWidth is computed only in the constructor that takes attributes.
 */
package com.dalvotor.gaga.base.sys.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.data.model.pojo.Photo;
import com.dalvotor.lib.glide.image.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class NineGridlayout extends ViewGroup {
    private int rows;
    private int columns;
    private int gap;
    private List<String> imageUrls;
    private Context context;
    private int contentWidth;

    public NineGridlayout(Context context) {
        super(context);
        this.context = context;
    }

    public NineGridlayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        contentWidth = Util.getScreenWidth(context) - Util.dip2px(context, 30);
        gap =  Util.dip2px(context, 9);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {

    }

    /*
     * 根据图片数量重新计算行列数
     */
    private void setGridDimensions(int imageCount) {
        // Picks the grid shape from the count: 1 to 3 images give one row of that many columns, 4
        // gives 2x2, 5 or 6 give 2x3, and 7 or more give 3x3.
        if (imageCount <= 3) {
            rows = 1;
            columns = imageCount;
        } else if (imageCount <= 6) {
            rows = 2;
            columns = 3;
            if (imageCount == 4) {
                columns = 2;
            }
        } else {
            rows = 3;
            columns = 3;
        }
    }


    public void setImagesData(List<String> imageUrls) {
        // Old children are dropped first, so repeated calls do not pile up views. On a null or
        // empty list the view stays empty and the previous imageUrls list is kept.
        this.removeAllViews();
        if (imageUrls == null || imageUrls.isEmpty()) return;

        setGridDimensions(imageUrls.size());

        for (int i = 0; i < imageUrls.size(); i++) {
            ImageView iv = createImageView();
            // One ImageView is added per URL in list order, so child index i matches URL index i;
            // layoutImages and the click handler rely on this.
            addView(iv, generateDefaultLayoutParams());
        }

        // The caller's list is stored by reference, not copied.
        this.imageUrls = imageUrls;
        layoutImages();
    }

    private ImageView createImageView() {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setBackgroundColor(Color.parseColor("#f5f5f5"));
        return imageView;
    }

    private void layoutImages() {
        int childrenCount = imageUrls.size();

        // With contentWidth 990 and gap 27, itemWidth is (990 - 54) / 3 = 312.
        int itemWidth = (contentWidth - gap * 2) / 3;
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // The height covers the rows plus the gaps between them, for example 312 * 2 + 27 = 651
        // for two rows.
        layoutParams.height = itemWidth * rows + gap * (rows - 1);
        setLayoutParams(layoutParams);

        for (int i = 0; i < childrenCount; i++) {
            ImageView childrenImageView = (ImageView) getChildAt(i);
            // i is copied into a final local so the click lambda can capture it.
            int position = i;
            if (imageUrls.get(i).startsWith("file:")) {
                //本地图片
                Glide.with(context).
                        load(new File(imageUrls.get(i).replace("file://", ""))
                                .getAbsolutePath()).into(childrenImageView);
            } else {
                //网络图片
                String picUrl = Util.getPicUrl(imageUrls.get(i));
                if (Util.isQiNiuPicUrl(picUrl)) {
                    ImageLoader.getInstance().loadImage(childrenImageView, picUrl + "?imageView2/1/w/250/h/250");
                } else {
                    ImageLoader.getInstance().loadImage(childrenImageView, picUrl);
                }
            }

            childrenImageView.setOnClickListener(v -> {
                onImageClick(position, v);
            });

            // Row and column set top and left. In a 2x3 grid with itemWidth 312 and gap 27, index
            // 4 is row 1, column 1, so it spans 339 to 651 on both axes.
            int[] position1 = computeGridPosition(i);
            int left = (itemWidth + gap) * position1[1];
            int top = (itemWidth + gap) * position1[0];
            int right = left + itemWidth;
            int bottom = top + itemWidth;
            childrenImageView.layout(left, top, right, bottom);
        }
    }

    /**
     * 根据传入的下标 推算出行列数
     */
    private int[] computeGridPosition(int pos) {
        // Scans every cell for the one where row * columns + column equals pos. For pos below rows
        // * columns this gives pos / columns and pos % columns. An index that is never matched
        // comes back as row 0, column 0.
        int[] position = new int[2];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < columns; j++) {
                if (i * columns + j == pos) {
                    position[0] = i;
                    position[1] = j;
                }
            }
        }

        return position;
    }

    /**
     * Every URL becomes a Photo that uses the URL as its id, original URL and remote URL. The
     * local flag is decided only by the first URL, and the tapped index tells the pager where to
     * start.
     */
    private void onImageClick(int position, View view) {
        String parceableAction = "/base/ImagePagerActivity";
        boolean isLocal = false;
        ArrayList<Photo> picList = new ArrayList<>();
        for (String imageUrl : imageUrls) {
            Photo photoModel = new Photo();
            photoModel.setImageId(imageUrl);
            photoModel.setOriginalUrl(imageUrl);
            photoModel.setRemoteUrl(imageUrl);
            picList.add(photoModel);
        }

        if (imageUrls.get(0).startsWith("file:")) {
            isLocal = true;
        }

        ARouter.getInstance().build(parceableAction)
                .withInt("current_index", position)
                .withBoolean("isDelete", false)
                .withBoolean("isLocal", isLocal)
                .withParcelableArrayList("picList", picList)
                .navigation(context);
    }

    public int getGap() {
        return gap;
    }

    /**
     * The new gap is used only by later layoutImages calls; the current layout is not redone.
     */
    public void setGap(int gap) {
        this.gap = gap;
    }

}
