/*
 * Adapter for a row of album thumbnails with a tile at each end: position 0 opens the camera, the
 * last position opens the full album, and every position in between shows a photo with a numbered
 * select badge. Tapping the badge toggles the photo in selectedDatas, up to maxSelect photos, and
 * reports the whole selection through selectChange. Tapping elsewhere on a tile goes to goCamera,
 * goAlbum or goPreview. The selection is kept in the order photos were picked, and isSelected
 * writes each selected item's 1-based number so binding can label the badge.
 */
package chat.module.widget.bottomselect.album;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import chat.module.R;

import com.luck.picture.lib.entity.LocalMedia;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.res.widget.imageview.CardImageView;

import java.util.ArrayList;
import java.util.List;

public class BottomAlbumAdapter extends RecyclerView.Adapter<BottomAlbumAdapter.AlbumViewHolder> {

    private Context context;
    private List<LocalMedia> allDatas;
    /**
     * Kept in the order photos were picked; index i is shown as number i+1.
     */
    private List<LocalMedia> selectedDatas = new ArrayList<>();
    private BottomAlbumSlectListener listener;
    /**
     * Set as a side effect of isSelected and removeSelected; onBindViewHolder reads its number
     * right after isSelected returns true.
     */
    private LocalMedia currentMedia;
    /**
     * Once this many are selected, unselected photos are dimmed and further taps only show a
     * toast.
     */
    private int maxSelect = 9;

    public BottomAlbumAdapter(Context context, BottomAlbumSlectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public AlbumViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.chat_bottom_album_item, parent, false);
        return new AlbumViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AlbumViewHolder holder, int position) {
        if (allDatas == null || allDatas.size() <= 0) {
            return;
        }
        final LocalMedia localMedia = allDatas.get(position);
        // Holders are recycled, so each branch sets the end-tile icon, badge visibility and image
        // explicitly, and setImageResource(0) clears a photo left from an earlier bind. Whatever
        // item sits at index 0 is drawn as the camera tile, and its own image is not loaded.
        if (position == 0) {
            AlbumViewHolder.getMore(holder).setVisibility(View.VISIBLE);
            AlbumViewHolder.getSelectLayout(holder).setVisibility(View.GONE);
            AlbumViewHolder.getImage(holder).setImageResource(0);
            AlbumViewHolder.getMore(holder).setImageResource(R.drawable.ic_chat_to_camera);
        } else if (position == allDatas.size() - 1) {
            AlbumViewHolder.getMore(holder).setVisibility(View.VISIBLE);
            AlbumViewHolder.getMore(holder).setImageResource(R.drawable.chat_image_more);
            AlbumViewHolder.getSelectLayout(holder).setVisibility(View.GONE);
            AlbumViewHolder.getImage(holder).setImageResource(0);
        } else {
            AlbumViewHolder.getMore(holder).setVisibility(View.GONE);
            AlbumViewHolder.getMore(holder).setImageResource(R.drawable.chat_image_more);
            AlbumViewHolder.getSelectLayout(holder).setVisibility(View.VISIBLE);
            String path = localMedia.getPath();

            ImageLoader.getInstance().loadImage(AlbumViewHolder.getImage(holder), path);

            // Example with maxSelect 9: once nine photos are picked, those nine keep full alpha
            // and their numbers, while every other photo drops to 0.7 alpha with an empty badge.
            if (selectedDatas.size() == maxSelect) {
                if (isSelected(localMedia, position)) {
                    AlbumViewHolder.getLayout(holder).setAlpha(1f);
                    AlbumViewHolder.getSelect(holder).setText(String.valueOf(currentMedia.getNum()));
                    AlbumViewHolder.getSelect(holder).setBackground(ContextCompat.getDrawable(context, R.drawable.chat_image_selected));
                    // The checked flag on each item is rewritten on every bind to match
                    // selectedDatas.
                    allDatas.get(position).setChecked(true);
                } else {
                    AlbumViewHolder.getLayout(holder).setAlpha(0.7f);
                    AlbumViewHolder.getSelect(holder).setText("");
                    AlbumViewHolder.getSelect(holder).setBackground(ContextCompat.getDrawable(context, R.drawable.chat_image_unselected));
                    allDatas.get(position).setChecked(false);
                }
            } else {
                AlbumViewHolder.getLayout(holder).setAlpha(1f);
                if (isSelected(localMedia, position)) {
                    AlbumViewHolder.getSelect(holder).setText(String.valueOf(currentMedia.getNum()));
                    AlbumViewHolder.getSelect(holder).setBackground(ContextCompat.getDrawable(context, R.drawable.chat_image_selected));
                    allDatas.get(position).setChecked(true);
                } else {
                    AlbumViewHolder.getSelect(holder).setText("");
                    allDatas.get(position).setChecked(false);
                    AlbumViewHolder.getSelect(holder).setBackground(ContextCompat.getDrawable(context, R.drawable.chat_image_unselected));
                }
            }

        }
        /**
         * 点击事件
         * */
        AlbumViewHolder.getSelectLayout(holder).setOnClickListener(v -> onItemClick(localMedia, position, v));
        // The badge area is hidden on the two end tiles, so on those tiles only this tile click
        // can be reached. Position is captured at bind time, which is why the rebind after each
        // change keeps it current.
        AlbumViewHolder.getLayout(holder).setOnClickListener(v -> onToolClick(position, v));
    }

    @Override
    public int getItemCount() {
        return allDatas == null ? 0 : allDatas.size();
    }

    /**
     * Fields are reached through static getters that take the holder, not through instance
     * methods.
     */
    public static class AlbumViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout layout;
        private CardImageView imageView;
        private ImageView moreView;
        private RelativeLayout selectLayout;
        private Button selectButton;

        public AlbumViewHolder(@NonNull View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            imageView = itemView.findViewById(R.id.image);
            moreView = itemView.findViewById(R.id.more);
            selectLayout = itemView.findViewById(R.id.selectLayout);
            selectButton = itemView.findViewById(R.id.select);
        }

        public static RelativeLayout getLayout(AlbumViewHolder holder) {
            return holder.layout;
        }

        public static CardImageView getImage(AlbumViewHolder holder) {
            return holder.imageView;
        }

        public static ImageView getMore(AlbumViewHolder holder) {
            return holder.moreView;
        }

        public static RelativeLayout getSelectLayout(AlbumViewHolder holder) {
            return holder.selectLayout;
        }

        public static Button getSelect(AlbumViewHolder holder) {
            return holder.selectButton;
        }
    }

    /**
     * 选择了某张图片
     * */
    private void onItemClick(final LocalMedia localMedia, final int position, final View v) {
        // Adds or removes the tapped photo, then rebinds all tiles so every badge number and the
        // dimming are recomputed. The listener receives the adapter's own list, not a copy, so
        // later taps change what it holds.
        if (selectedDatas == null) {
            selectedDatas = new ArrayList<>();
        }
        if (isSelected(localMedia, position)) {
            removeSelected(localMedia);
        } else {
            if (selectedDatas.size() < maxSelect) {
                selectedDatas.add(localMedia);
            } else if (selectedDatas.size() >= maxSelect) {
                CustomToast.showMessage(context.getResources().getString(R.string.pic_select_max));
            }
        }
        notifyDataSetChanged();
        if (null != listener) {
            listener.selectChange(selectedDatas);
        }
    }

    /**
     * Matches by equal path or equal id. Walking the list also renumbers every entry it passes:
     * with selection [A, B, C], checking B gives A number 1 and B number 2, then stops and leaves
     * currentMedia on B, so the badge reads 2. On a match the selected entry takes the adapter
     * position and the checked item takes its index in the selection; when both are the same
     * object, the index is what remains.
     */
    public boolean isSelected(final LocalMedia localMedia, int position) {
        int size = selectedDatas.size();
        LocalMedia media;
        for (int i = 0; i < size; i++) {
            media = selectedDatas.get(i);
            currentMedia = media;
            currentMedia.setNum(i + 1);
            if (null == currentMedia || TextUtils.isEmpty(currentMedia.getPath())) {
                continue;
            }
            if (TextUtils.equals(currentMedia.getPath(), localMedia.getPath()) || currentMedia.getId() == localMedia.getId()) {
                media.setPosition(position);
                localMedia.setPosition(i);
                return true;
            }
        }
        return false;
    }

    /**
     * size is read once, and the i < size check keeps get in range after a removal shrinks the
     * list.
     */
    private void removeSelected(final LocalMedia localMedia) {
        int size = selectedDatas.size();
        for (int i = 0; i < size; i++) {
            if (i < selectedDatas.size()) {
                currentMedia = selectedDatas.get(i);
                if (null == currentMedia || TextUtils.isEmpty(currentMedia.getPath())) {
                    continue;
                }
                if (TextUtils.equals(currentMedia.getPath(), localMedia.getPath()) || currentMedia.getId() == localMedia.getId()) {
                    selectedDatas.remove(i);
                    notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * 工具选中点击
     * */
    private void onToolClick(final int position, final View view) {
        // Nothing happens without a listener. For a list of 5 items, position 0 calls goCamera,
        // position 4 calls goAlbum, and positions 1 to 3 call goPreview with the tapped position
        // and the current selection.
        if (listener != null) {
            if (position == 0) {
                listener.goCamera();
            } else if (position == allDatas.size() - 1) {
                listener.goAlbum();
            } else {
                listener.goPreview(position, selectedDatas);
            }
        }
    }

    /**
     * Appends an empty LocalMedia to the given list itself, so the caller's list grows by one on
     * each call and that item becomes the album tile; a null list yields only that tile. The
     * adapter is not notified here.
     */
    public void setData(List<LocalMedia> allImageList) {
        if (allImageList == null) {
            allImageList = new ArrayList<>();
        }
        this.allDatas = allImageList;
        this.allDatas.add(new LocalMedia());
    }

    /**
     * Copies into the existing list rather than replacing it, so references from getSelecteDatas
     * or earlier selectChange calls stay current; no rebind is triggered.
     */
    public void setSelectes(List<LocalMedia> list) {
        if (selectedDatas == null) {
            selectedDatas = new ArrayList<>();
        }
        selectedDatas.clear();
        selectedDatas.addAll(list == null ? new ArrayList<>() : list);
    }

    /**
     * Returns the live list, including the trailing album placeholder.
     */
    public List<LocalMedia> getAllDatas() {
        if (allDatas == null) {
            allDatas = new ArrayList<>();
        }
        return allDatas;
    }

    public List<LocalMedia> getSelecteDatas() {
        if (selectedDatas == null) {
            selectedDatas = new ArrayList<>();
        }
        return selectedDatas;
    }

}
