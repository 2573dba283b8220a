/*
 * Fills one grid cell per emoji, and the row layout is chosen by the emoji type given at
 * construction. A cell shows a name in the app language when its layout has a name view. Its image
 * comes from a resource id, a big-icon path or an icon path, in that order. The delete key gets a
 * fixed drawable, and SPACE items keep their cell but hide the image.
 */
package chat.module.widget.emojicon.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import chat.module.R;
import chat.module.widget.domain.EaseEmojicon;

import com.dalvotor.gaga.base.help.GaGaHelper;
import com.dalvotor.lib.glide.image.ImageLoader;

import java.util.List;

public class EmojiconGridAdapter extends ArrayAdapter<EaseEmojicon> {

    /**
     * This is fixed for the adapter's life, which is why recycled views can be reused without
     * checking which layout they came from.
     */
    private EaseEmojicon.Type emojiconType;

    public EmojiconGridAdapter(Context context, int textViewResourceId, List<EaseEmojicon> objects, EaseEmojicon.Type emojiconType) {
        super(context, textViewResourceId, objects);
        this.emojiconType = emojiconType;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        if (convertView == null) {
            if (emojiconType == EaseEmojicon.Type.BIG_EXPRESSION) {
                view = View.inflate(getContext(), R.layout.ease_row_big_expression, null);
            } else {
                view = View.inflate(getContext(), R.layout.ease_row_expression, null);
            }
        } else {
            view = convertView;
        }
        ImageView imageView = view.findViewById(R.id.iv_expression);
        TextView textView = view.findViewById(R.id.tv_name);
        EaseEmojicon emojicon = getItem(position);
        if (emojicon.getType() != EaseEmojicon.Type.SPACE) {
            // Only layouts that contain a tv_name view show a name; a failed lookup skips the
            // text.
            if (textView != null) {
                // The Chinese name is used whenever the current language id contains "zh", and the
                // English name otherwise.
                if (GaGaHelper.INSTANCE.getCurrentLangId(getContext()).contains("zh")) {
                    textView.setText(emojicon.getNameZh() + "");
                } else {
                    textView.setText(emojicon.getNameEn() + "");
                }
            }
            // The delete key is recognised by its emoji text and is drawn from a fixed drawable
            // rather than its own icon fields.
            if ("em_delete_delete_expression".equals(emojicon.getEmojiText())) {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.drawable.quxiao);
            } else {
                imageView.setVisibility(View.VISIBLE);
                // A non-zero resource id wins. Otherwise the big-icon path is loaded, then the
                // icon path. For example, with id 0, an empty big path and a set icon path, the
                // icon path is loaded.
                if (emojicon.getIcon() != 0) {
                    imageView.setImageResource(emojicon.getIcon());
                } else if (emojicon.getBigIconPath() != null && !TextUtils.isEmpty(emojicon.getBigIconPath())) {
                    ImageLoader.getInstance().loadImage(imageView, emojicon.getBigIconPath());
                } else if (emojicon.getIconPath() != null && !TextUtils.isEmpty(emojicon.getIconPath())) {
                    ImageLoader.getInstance().loadImage(imageView, emojicon.getIconPath());
                }
            }
        } else {
            // INVISIBLE keeps the cell's space in the grid; the name text is left as it is.
            imageView.setVisibility(View.INVISIBLE);
        }
        return view;
    }
}
