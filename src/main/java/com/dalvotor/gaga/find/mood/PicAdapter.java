/*
 * Shows the pictures chosen in WriteMoodActivity as a list whose last cell can be an add button,
 * and sends taps either to the activity's picture chooser or to a preview screen. The items come
 * from WriteMoodActivity.buildDisplayListFor, which appends a PicModel tagged "TAG_ADD" while
 * fewer than the maximum number of pictures are selected. convertView and onItemClick treat an
 * item as that add cell only when it sits at the last position and carries the tag. The adapter
 * shares the activity's selectedPics and selectedMedia lists through static accessors. Deleting
 * removes the same index from both lists and hands a rebuilt list to addDatas, so the two lists
 * must stay aligned index by index.
 */
package com.dalvotor.gaga.find.mood;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.tools.JumpUtils;
import com.luck.picture.lib.dalvotor.pictureselector.PicModel;
import com.dalvotor.gaga.base.sys.other.MoodItemDecoration;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.find.R;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.recycleview.RecyclerViewHelper;
import com.dalvotor.lib.res.utils.DisplayUtils;

public class PicAdapter extends RecyclerViewHelper<PicModel> {

    /**
     * Must equal the tag WriteMoodActivity puts on its add item. It is compared with
     * TextUtils.equals, so a real picture whose tag is null simply does not match.
     */
    private final static String ADD_TAG = "TAG_ADD";
    /**
     * Public so that DeletePicClickListener can reach the activity's picture lists through the
     * static accessors.
     */
    public final WriteMoodActivity activity;

    public PicAdapter(WriteMoodActivity activity, View recyclerView, RecyclerView.LayoutManager layoutManager, int layoutId, boolean loadMoreEnable, boolean refreshEnable) {
        super(recyclerView, layoutManager, layoutId, loadMoreEnable, refreshEnable);
        this.activity = activity;
    }

    @Override
    public void convertView(BaseViewHolder viewHolder, final PicModel picModel) {
        FrameLayout frameLayout = viewHolder.getView(R.id.fl_iv);
        ImageView imageView = viewHolder.getView(R.id.child_image);
        FrameLayout frameLayoutAdd = viewHolder.getView(R.id.fl_add);
        ImageView deleteImageView = viewHolder.getView(R.id.iv_delete);
        ImageView burnImageView = viewHolder.getView(R.id.iv_burn);
        int totalSize = getDataTotalSize();
        // Both conditions are needed. With 3 pictures the display list has 4 items and totalSize
        // is 4, so only position 3 with the tag shows the add cell. With 9 pictures no add item is
        // appended, and position 8 is a real picture.
        if (viewHolder.getAdapterPosition() == totalSize - 1 && TextUtils.equals(ADD_TAG, picModel.getTag())) {
            frameLayout.setVisibility(View.GONE);
            frameLayoutAdd.setVisibility(View.VISIBLE);
        } else {
            frameLayout.setVisibility(View.VISIBLE);
            frameLayoutAdd.setVisibility(View.GONE);
            String imagePath;
            // A compressed picture always shows its compressed path, and an uncropped,
            // uncompressed one shows its original path. Only a picture that is cropped but not
            // compressed reaches the cut path. For example, isCut true with isCompressed false
            // gives getCutPath().
            if (!picModel.isCut() || picModel.isCompressed()) {
                if (picModel.isCompressed() || picModel.isCut() && picModel.isCompressed()) {
                    imagePath = picModel.getCompressPath();
                } else {
                    imagePath = picModel.getPath();
                }
            } else {
                // 裁剪过
                imagePath = picModel.getCutPath();
            }
            ImageLoader.getInstance().loadCornerImage(imageView, imagePath, 5);
            // The burn marker follows each picture's blur flag, which observeSelectedPictures
            // copied from the selected LocalMedia.
            if(picModel.isBlured()){
                burnImageView.setVisibility(View.VISIBLE);
            }else{
                burnImageView.setVisibility(View.GONE);
            }

        }
        // A new listener is made on every bind. It reads the holder's adapter position when
        // clicked, not when bound, so it removes the item that is at that position at click time.
        deleteImageView.setOnClickListener(new DeletePicClickListener(this, viewHolder));
    }

    @Override
    public void onItemClick(BaseViewHolder viewHolder, PicModel picModel) {
        super.onItemClick(viewHolder, picModel);
        int totalSize = getDataTotalSize();
        int adapterPosition = viewHolder.getAdapterPosition();
        WriteMoodActivity.setClickedPosition(activity, adapterPosition);
        if (adapterPosition == totalSize - 1 && TextUtils.equals(ADD_TAG, picModel.getTag())) {
            // cameraTask asks for camera permission before the chooser appears. The previewing
            // flag is cleared because no preview starts.
            activity.cameraTask();
            WriteMoodActivity.setPreviewing(activity, false);
        } else {
            WriteMoodActivity.setPreviewing(activity, true);
            // The tapped position also indexes selectedMedia, because the display list starts with
            // selectedPics in the same order as selectedMedia.
            WriteMoodActivity.getPictureConfig(activity).position = adapterPosition;
            // The activity's observer accepts a result event only when the config tag equals this
            // class name, so edits made in the preview come back to the same screen.
            WriteMoodActivity.getPictureConfig(activity).tag = WriteMoodActivity.getActivityName();
            WriteMoodActivity.getPictureConfig(activity).enableBlur = Util.burnSwitch();
            // Both the selection list and the full media list are replaced with the current
            // selected media. The preview therefore pages only through pictures that were already
            // chosen.
            WriteMoodActivity.getPictureConfig(activity).selectionMedias.clear();
            WriteMoodActivity.getPictureConfig(activity).selectionMedias.addAll(WriteMoodActivity.getSelectedMedia(activity));
            WriteMoodActivity.getPictureConfig(activity).allMedas.clear();
            WriteMoodActivity.getPictureConfig(activity).allMedas.addAll(WriteMoodActivity.getSelectedMedia(activity));
            WriteMoodActivity.getPictureConfig(activity).camera = false;
            WriteMoodActivity.getPictureConfig(activity).isOriginalControl = false;
            WriteMoodActivity.getPictureConfig(activity).selectionMode = 2;
            JumpUtils.startZonePicturePreviewActivity(context, WriteMoodActivity.getPictureConfig(activity));
        }

    }

    @Override
    public void beforeLoad() {
        super.beforeLoad();
        WriteMoodActivity.getRecyclerView(activity).addItemDecoration(new MoodItemDecoration(DisplayUtils.dp2px(5.0F, activity)));
    }

    @Override
    public void loadList() {
        addDatas(WriteMoodActivity.buildDisplayListFor(activity, WriteMoodActivity.getSelectedPics(activity)));
    }

    /**
     * Holds the adapter and the view holder so that a delete tap can find the item's position and
     * the activity's lists.
     */
    public class DeletePicClickListener implements android.view.View.OnClickListener {

        private final PicAdapter adapter;
        private final BaseViewHolder viewHolder;

        public DeletePicClickListener(PicAdapter adapter, BaseViewHolder viewHolder) {
            this.adapter = adapter;
            this.viewHolder = viewHolder;
        }

        @Override
        public void onClick(View v) {
            // Removing the same position from both lists keeps them aligned. This works because
            // each real picture's display position equals its index in selectedPics.
            WriteMoodActivity.getSelectedPics(adapter.activity).remove(viewHolder.getAdapterPosition());
            WriteMoodActivity.getSelectedMedia(adapter.activity).remove(viewHolder.getAdapterPosition());
            adapter.addDatas(WriteMoodActivity.buildDisplayListFor(adapter.activity, WriteMoodActivity.getSelectedPics(adapter.activity)));
        }
    }
}
