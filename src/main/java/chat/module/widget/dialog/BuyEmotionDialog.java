/*
 * Bottom-sheet dialog for one emoticon pack: a banner, name and price header above a three-column
 * grid of the pack's images, with buy and give actions. onCreate inflates the layout and initViews
 * binds the views and builds a RecyclerViewHelper whose loadList fetches the pack by emoticonId; a
 * successful response fills groupEntity and the header, then hands the image list to the grid.
 * Give and buy act only once groupEntity has been filled. From onStart to onStop the dialog
 * listens for BottomFaceEvent and closes on a successful buy or give, and show resizes the window
 * to most of the screen height.
 */
package chat.module.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import chat.module.R;
import chat.module.ui.help.IMHelp;
import chat.module.ui.help.chat.ChatApi;
import chat.module.widget.bottomselect.face.BottomFaceEvent;
import chat.module.widget.domain.EaseEmojiconGroupEntity;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.emoticon.EmoticonApi;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.data.model.pojo.emoticon.EmoticonDetailModel;
import com.dalvotor.gaga.data.model.pojo.emoticon.EmoticonModel;
import com.dalvotor.lib.base.utils.StringUtils;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.recycleview.RecyclerViewHelper;
import com.dalvotor.lib.res.utils.DisplayUtils;
import com.dalvotor.lib.res.widget.imageview.CardImageView;
import com.dalvotor.lib.res.widget.imageview.DalvotorImageView;
import com.dalvotor.lib.res.widget.pops.menu.PopDialogActions;
import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

import java.util.List;

public class BuyEmotionDialog extends Dialog{

    /**
     * Null until a detail request answers with code 0; the give and buy handlers ignore taps while
     * it is null.
     */
    private EaseEmojiconGroupEntity groupEntity;

    //表情id
    private String emoticonId;

    //头部相关
    private CardImageView bannerImage;
    private DalvotorImageView backButton;
    private DalvotorTextview nameTextView;
    //头部相关调整后名称和价格
    private DalvotorTextview nameText;
    private DalvotorTextview priceText;

    private RecyclerViewHelper listHelper;

    private LinearLayout buyLayout;
    private LinearLayout giveLayout;
    private TextView freeTextView;
    private TextView buyTextView;

    /**
     * The same instance is registered in onStart and removed in onStop, and removeObserver needs
     * that exact reference.
     */
    private Observer<BottomFaceEvent> faceObserver;

    public BuyEmotionDialog(@NonNull Context context, String emoticonId) {
        super(context, R.style.reportNeedKnowDialogStyle);
        this.emoticonId = emoticonId;
    }

    private void initViews() {
        nameTextView = findViewById(R.id.chat_buy_emotion_dialog_top_name);
        bannerImage = findViewById(R.id.chat_buy_emotion_dialog_top_img);
        backButton = findViewById(R.id.chat_buy_emotion_dialog_top_back);
        nameText = findViewById(R.id.chat_buy_emotion_dialog_name);
        priceText = findViewById(R.id.chat_buy_emotion_dialog_price);
        buyTextView = findViewById(R.id.tv_buy);
        giveLayout = findViewById(R.id.give);
        buyLayout = findViewById(R.id.ll_buy);
        freeTextView = findViewById(R.id.tv_free);

        setCanceledOnTouchOutside(true);

        // Three images per row, each bound to listitem_detail_faceshop.
        listHelper = new RecyclerViewHelper<EmoticonModel.EmoticonListBean>(getWindow().getDecorView(),
                new GridLayoutManager(getContext(), 3), R.layout.listitem_detail_faceshop,
                null, false, false, false, false) {
            @Override
            public void beforeLoad() {
                // The empty view pairs the default empty image with the no_message text.
                setEmptyView(R.drawable.default_img_empty, StringUtils.getString(R.string.no_message));
            }

            @Override
            public void loadList() {
                // The request is asynchronous; its callbacks update the header and the list after
                // the dialog is already on screen.
                EmoticonApi.getInstance().emoticonDetail(emoticonId, new ApiCallback<EmoticonDetailModel>(BuyEmotionDialog.this.getContext()) {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);

                        // On failure the helper shows its state page and marks the load failed,
                        // then the server's message is shown as a toast.
                        listHelper.showStatePage();
                        listHelper.loadFail();

                        CustomToast.showMessage(msg);
                    }

                    @Override
                    public void onSuccess(int code, EmoticonDetailModel response) {
                        // Only code 0 counts as success; any other code shows the generic
                        // operation_faile toast and leaves groupEntity as it was.
                        if (code == 0){
                            groupEntity = new EaseEmojiconGroupEntity();
                            groupEntity.setId(emoticonId);
                            groupEntity.setPrice(response.getPrice());
                            groupEntity.setName(response.getName());
                            groupEntity.setIconPath(response.getLogo());

                            List<EmoticonModel.EmoticonListBean> mList = response.getList();

                            // The header is filled before the image list is added, both from the
                            // same response.
                            BuyEmotionDialog.this.addHeader(response);

                            addDatas(mList);
                        }else {
                            CustomToast.showMessage(getContext().getResources().getString(R.string.operation_faile));
                        }
                    }
                });
            }

            @Override
            public void convertView(BaseViewHolder holder, EmoticonModel.EmoticonListBean item) {

                AppCompatImageView imageView = holder.getView(R.id.face_image);

                ImageLoader.getInstance().loadImage(imageView, item.getImgUrl());


                // Each bind builds its own 124dp square preview, loaded from the same URL as the
                // thumbnail, for that item's long-press popup.
                ImageView popImageView = new ImageView(holder.itemView.getContext());
                popImageView.setLayoutParams(new ViewGroup.LayoutParams(DisplayUtils.dp2px(holder.itemView.getContext(),124), DisplayUtils.dp2px(holder.itemView.getContext(),124)));
                ImageLoader.getInstance().loadImage(popImageView, item.getImgUrl());

                // The popup is sized from the screen: on a 1080 x 1920 px screen it is (int)(1080
                // * 0.357) = 385 px wide and (int)(1920 * 0.176) = 337 px high.
                int popwidth = (int) (DisplayUtils.getScreenWidth(holder.itemView.getContext()) * 0.357);
                int popheight= (int) (DisplayUtils.getScreenHeight(holder.itemView.getContext()) * 0.176);


                // Returning false leaves the long press unconsumed, so other handlers for it still
                // run.
                imageView.setOnLongClickListener((v)->{
                    showPopActions(imageView,popwidth,popheight,popImageView,v);

                    return false;
                });

            }

            private boolean showPopActions(AppCompatImageView imageView, int popwidth, int popheight, ImageView popImageView, View v) {
                // The thumbnail is dimmed to 56% opacity while the popup is open, and the dismiss
                // listener restores full opacity.
                imageView.setAlpha(0.56f);

                PopDialogActions popDialogActions = new PopDialogActions(BuyEmotionDialog.this.getContext(),popwidth,popheight);
                popDialogActions.addView(popImageView);
                popDialogActions.setBackgroundColor(Color.parseColor("#F8F8F8"));
                popDialogActions.setPopWindowDismissListener(new PopDialogActions.popWindowDismissListener() {
                    @Override
                    public void popDismiss() {
                        imageView.setAlpha(1f);
                    }
                });
                popDialogActions.show(v);

                return false;
            }

            @Override
            public void onItemClick(BaseViewHolder holder, EmoticonModel.EmoticonListBean item) {
                super.onItemClick(holder, item);

            }
        };

        backButton.setOnClickListener((v)->{
            onBackClick(v);
        });

        giveLayout.setOnClickListener((v)->{
            onGiveClick(v);
        });

        buyLayout.setOnClickListener((v)->{
            onBuyClick(v);
        });

        // The observer is registered while this dialog is shown, bound to the chat context, and
        // the cast requires that context to be a LifecycleOwner.
        faceObserver = (bean)->{
            onFaceEvent(bean);
        };
    }

    @Override
    protected void onStart() {
        super.onStart();
        LiveEventBus.get(BottomFaceEvent.class)
                .observe((LifecycleOwner) ChatApi.get().chatApiData.getChatInfo().getContext(), faceObserver);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Paired with the registration in onStart, so each time the dialog starts again it
        // observes anew instead of stacking observers.
        LiveEventBus.get(BottomFaceEvent.class).removeObserver(faceObserver);
    }

    private void onBackClick(View view){
        dismiss();
    }

    private void onGiveClick(View view){
        // Taps before the pack details have loaded do nothing.
        if (groupEntity != null){
            IMHelp.giveFriendEmoticon(groupEntity, ChatApi.get().chatApiData.getChatInfo());
        }
    }

    private void onBuyClick(View view){
        if (groupEntity != null){
            // Buying receives only the chat's context, while giving receives the whole chat info.
            IMHelp.buyEmoticon(groupEntity, ChatApi.get().chatApiData.getChatInfo().getContext());
        }
    }

    private void onFaceEvent(BottomFaceEvent bean){
        // Either success closes the dialog; any other event leaves it open.
        if (bean.isBuyFaceSuccess() || bean.isGiveFaceSuccess()){
            dismiss();
        }
    }

    public void addHeader(EmoticonDetailModel emoticonDetailModel){

        // The free label is always hidden and the buy row always shown, whatever the response
        // contains.
        freeTextView.setVisibility(View.GONE);
        buyLayout.setVisibility(View.VISIBLE);

        if (emoticonDetailModel != null){
            // Banner, name and price are each applied only when present and non-empty; otherwise
            // the view keeps its earlier content.
            if (emoticonDetailModel.getBanner()!= null && !TextUtils.isEmpty(emoticonDetailModel.getBanner())){
                ImageLoader.getInstance().loadImage(bannerImage, emoticonDetailModel.getBanner());
            }

            if (emoticonDetailModel.getName() != null && !TextUtils.isEmpty(emoticonDetailModel.getName())){
                nameTextView.setText(emoticonDetailModel.getName());
                nameText.setText(emoticonDetailModel.getName());
            }

            if (emoticonDetailModel.getPrice() != null && !TextUtils.isEmpty(emoticonDetailModel.getPrice()) ){
                // A price of "6" is shown as "6/" followed by the chat_new_face_datail_every_month
                // string.
                StringBuilder builder = new StringBuilder();
                builder.append(emoticonDetailModel.getPrice());
                builder.append("/");
                builder.append(getContext().getResources().getString(R.string.chat_new_face_datail_every_month));
                priceText.setText(builder);
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_dialog_buy_emotion);

        // Views are bound only after setContentView, since findViewById needs the inflated layout.
        initViews();
    }

    @Override
    public void show() {
        // The size is set after super.show(), which creates the dialog on first show; on a 2000 px
        // tall screen the height becomes (int)(2000 * 0.84) = 1680 px, at full width and anchored
        // to the bottom.
        super.show();
        Window window = getWindow();
        WindowManager.LayoutParams lmp = window.getAttributes();

        lmp.height = (int) (DisplayUtils.getScreenHeight(getContext()) * 0.84);
        lmp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lmp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        window.setAttributes(lmp);;

    }
}
