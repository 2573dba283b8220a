/*
 * Sizes and loads chat image thumbnails with Glide. The width and height stored as message
 * attributes choose the path. When both are known, the view is sized first and the image loads
 * straight into it. When either is missing, the original bitmap is decoded first and the view is
 * sized from it. Those dimensions are then saved back into the message, and the chat service is
 * asked to refresh it, so later binds take the known-size path. showImageBlur follows the same
 * flow with a blur transformation added.
 */
package chat.module.ui.holder.help;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import chat.module.R;
import chat.module.manager.IMManager;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dalvotor.gaga.base.service.manager.ServiceManagerKt;
import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.manager.IMChatManager;
import com.dalvotor.lib.glide.GlideApp;
import com.dalvotor.lib.glide.GlideOptions;
import com.dalvotor.lib.glide.GlideRequest;
import com.dalvotor.lib.glide.transformation.BlurTransformation;
import com.dalvotor.lib.res.utils.DisplayUtils;

public class ImageProviderHelper {
    /**
     * The same attribute keys are read in both show methods and written back after a decode, so
     * readers and writers must use them unchanged.
     */
    public static String IM_IMAGE_WIDTH = "imageWidth";
    public static String IM_IMAGE_HEIGHT = "imageHeight";


    /**
     * Returns {width, height} in px. Squares are 120dp on each side. Otherwise the longer side is
     * 160dp, the other side is scaled by integer division, and the result is never below 40dp.
     * Example with dp2px(160) = 480 and dp2px(40) = 120: 400x100 gives 480*100/400 = 120, and
     * 800x100 gives 60, which is raised to 120. Equal sizes, including 0x0, take the square
     * branch, so non-negative input never divides by zero.
     */
    public static int[] getDisplaySize(Context context, int imgWidth, int imgHeight) {
        int width;
        int height;
        if (imgWidth == imgHeight) {//正方形
            width = DisplayUtils.dp2px(120f, context);
            height = DisplayUtils.dp2px(120f, context);
        } else if (imgWidth > imgHeight) {//长方形
            width = DisplayUtils.dp2px(160f, context);
            height = width * imgHeight / imgWidth;
            if (height < DisplayUtils.dp2px(40f, context)) {
                height = DisplayUtils.dp2px(40f, context);
            }
        } else {//竖方形
            height = DisplayUtils.dp2px(160f, context);
            width = height * imgWidth / imgHeight;
            if (width < DisplayUtils.dp2px(40f, context)) {
                width = DisplayUtils.dp2px(40f, context);
            }
        }

        return new int[]{width, height};
    }


    public static void showImage(IMMessage imMessage, String url, ImageView imageView) {
        String width = imMessage.getAttribute(IM_IMAGE_WIDTH, "0");
        String height = imMessage.getAttribute(IM_IMAGE_HEIGHT, "0");
        // Parsing through Double accepts values such as "640.0", which are truncated to an int. An
        // empty attribute counts as 0.
        int imgWidth = (int) Double.parseDouble(TextUtils.isEmpty(width) ? "0" : width);
        int imgHeight = (int) Double.parseDouble(TextUtils.isEmpty(height) ? "0" : height);

        // A zero in either dimension means the size is unknown and has to be learned from the
        // decoded bitmap.
        if (imgWidth == 0 || imgHeight == 0) {
            // SIZE_ORIGINAL makes the delivered bitmap keep the image's real pixel size, which is
            // then stored as its dimensions.
            GlideApp.with(imageView.getContext()).asBitmap().load(url).override(Target.SIZE_ORIGINAL).into(new ViewTarget<ImageView, Bitmap>(imageView) {
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                    super.onLoadCleared(placeholder);
                    imageView.setImageDrawable(placeholder);
                }

                @Override
                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ViewGroup.LayoutParams params = imageView.getLayoutParams();
                    int[] displaySize = getDisplaySize(imageView.getContext(), bitmap.getWidth(), bitmap.getHeight());
                    params.width = displaySize[0];
                    params.height = displaySize[1];
                    imageView.setLayoutParams(params);
                    imageView.setImageBitmap(bitmap);
                    String from;
                    // Messages are stored per peer conversation. If the current user sent it, the
                    // conversation is keyed by the recipient; otherwise it is keyed by the sender.
                    if (TextUtils.equals(imMessage.getFrom(), IMManager.INSTANCE.getImId())) {
                        from = imMessage.getTo();
                    } else {
                        from = imMessage.getFrom();
                    }
                    // Saving the decoded size lets the next bind of this message skip the
                    // original-size decode.
                    IMChatManager.getInstance().updateMessage(from, imMessage, IM_IMAGE_WIDTH, String.valueOf(bitmap.getWidth()));
                    IMChatManager.getInstance().updateMessage(from, imMessage, IM_IMAGE_HEIGHT, String.valueOf(bitmap.getHeight()));
                    ServiceManagerKt.chatService().notifyRefreshMessage(from, imMessage.getMsgId());
                }
            });
        } else {
            // The view is resized before the request starts, so the placeholder already takes the
            // final thumbnail size.
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            int[] displaySize = getDisplaySize(imageView.getContext(), imgWidth, imgHeight);
            params.width = displaySize[0];
            params.height = displaySize[1];
            imageView.setLayoutParams(params);

            int placeholderId = R.drawable.base_glide_square_placeholder;
            // The same square placeholder is used for loading and for errors.
            // DiskCacheStrategy.ALL caches both the source and the transformed result.
            RequestOptions options = new RequestOptions()
                    .placeholder(placeholderId).error(placeholderId)
                    .priority(Priority.HIGH)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            GlideApp.with(imageView.getContext()).load(url).apply(options).into(imageView);
        }
    }

    /**
     * Works the same as showImage, but every load goes through BlurTransformation.
     */
    public static void showImageBlur(IMMessage imMessage, String url, ImageView imageView) {
        String width = imMessage.getAttribute(IM_IMAGE_WIDTH, "0");
        String height = imMessage.getAttribute(IM_IMAGE_HEIGHT, "0");
        int imgWidth = (int) Double.parseDouble(TextUtils.isEmpty(width) ? "0" : width);
        int imgHeight = (int) Double.parseDouble(TextUtils.isEmpty(height) ? "0" : height);
        if (imgWidth == 0 || imgHeight == 0) {
            GlideRequest<Bitmap> glideRequest = GlideApp.with(imageView.getContext()).asBitmap().load(url).override(Target.SIZE_ORIGINAL);
            // apply() is called on the same request object before into(), so the blur is part of
            // the original-size load.
            glideRequest.apply(GlideOptions.bitmapTransform(new BlurTransformation(imageView.getContext(), 70)));
            glideRequest.into(new ViewTarget<ImageView, Bitmap>(imageView) {
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                    super.onLoadCleared(placeholder);
                    imageView.setImageDrawable(placeholder);
                }
                @Override
                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ViewGroup.LayoutParams params = imageView.getLayoutParams();
                    // The size used for layout, and later saved, is that of the bitmap as
                    // delivered after the transformation.
                    int[] displaySize = getDisplaySize(imageView.getContext(), bitmap.getWidth(), bitmap.getHeight());
                    params.width = displaySize[0];
                    params.height = displaySize[1];
                    imageView.setLayoutParams(params);
                    imageView.setImageBitmap(bitmap);
                    String from;
                    if (TextUtils.equals(imMessage.getFrom(), IMManager.INSTANCE.getImId())) {
                        from = imMessage.getTo();
                    } else {
                        from = imMessage.getFrom();
                    }
                    IMChatManager.getInstance().updateMessage(from, imMessage, IM_IMAGE_WIDTH, String.valueOf(bitmap.getWidth()));
                    IMChatManager.getInstance().updateMessage(from, imMessage, IM_IMAGE_HEIGHT, String.valueOf(bitmap.getHeight()));
                    ServiceManagerKt.chatService().notifyRefreshMessage(from, imMessage.getMsgId());
                }
            });
        } else {
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            int[] displaySize = getDisplaySize(imageView.getContext(), imgWidth, imgHeight);
            params.width = displaySize[0];
            params.height = displaySize[1];
            imageView.setLayoutParams(params);

            int placeholderId = R.drawable.base_glide_square_placeholder;
            // Unlike showImage, this branch also decodes at the stored pixel size through
            // override(imgWidth, imgHeight) before blurring.
            RequestOptions options = new RequestOptions().override(imgWidth, imgHeight)
                    .placeholder(placeholderId).error(placeholderId)
                    .priority(Priority.HIGH)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            // The blur is applied first and options second. Both are merged into one request.
            GlideApp.with(imageView.getContext()).load(url).apply(GlideOptions.bitmapTransform(new BlurTransformation(imageView.getContext(), 70))).apply(options).into(imageView);

        }
    }
}
