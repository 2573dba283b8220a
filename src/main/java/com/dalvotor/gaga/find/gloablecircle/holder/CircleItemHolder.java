/*
 * Binds one post (a NewsObj) into an already inflated list or detail item view. It fills the
 * avatar, name, view count, time, content, location and translation, and it shows either a
 * shared/explore card or up to nine image cells with burn-after-reading states. The constructor
 * computes cell sizes, creates a NewsAction, registers the translation observer and binds; onfresh
 * swaps in another post and binds again. A long press on the content starts a translation. When
 * the translation request succeeds, the zone is fetched again and posted on the
 * "EVENT_ZONE_TRANSLATE" LiveEventBus channel, which observeTranslation turns into an update of
 * the matching item. Clicks lead to login, the detail page, the personal center, the share target
 * or the image pager.
 */
package com.dalvotor.gaga.find.gloablecircle.holder;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalvotor.gaga.base.arouter.chrome.JumpChromeUtils;
import com.dalvotor.gaga.base.arouter.sign.JumpSignUtils;
import com.dalvotor.gaga.base.festival.FestivalManager;
import com.dalvotor.gaga.base.festival.christmas.ChristmasManager;
import com.dalvotor.gaga.base.help.GaGaHelper;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.service.manager.ServiceManagerKt;
import com.dalvotor.gaga.base.sys.cache.GetDataListener;
import com.dalvotor.gaga.base.sys.util.L;
import com.dalvotor.gaga.base.sys.util.SmileUtils;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.base.sys.view.BurnView;
import com.dalvotor.gaga.base.sys.view.LongClickTextView;
import chat.module.widget.dialog.TranslateDialog;
import com.dalvotor.gaga.base.sys.view.snowingview.utils.ScreenUtil;
import com.dalvotor.gaga.base.ui.ImagePagerActivity;
import com.dalvotor.gaga.base.ui.avatar.AvatarView;
import com.dalvotor.gaga.base.utils.TimeUtils;
import com.dalvotor.gaga.data.model.pojo.ImageRequest;
import com.dalvotor.gaga.data.model.pojo.NewsObj;
import com.dalvotor.gaga.data.model.pojo.Photo;
import com.dalvotor.gaga.data.model.pojo.ShareContentBean;
import com.dalvotor.gaga.find.R;
import com.dalvotor.gaga.find.gloablecircle.action.NewsAction;
import com.dalvotor.lib.base.utils.SizeUtils;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.res.utils.DisplayUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * A plain helper rather than a RecyclerView holder: it wraps the given view in a BaseViewHolder
 * only for id lookups and text setting, so the same view can be bound again through onfresh.
 */
public class CircleItemHolder {

    /**
     * Held weakly so this helper does not keep the activity alive. bindData, onAvatarClick and
     * bindImages stop when get() returns null; the click and translation paths pass get() on
     * without that check.
     */
    private WeakReference<AppCompatActivity> activityRef;

    private View itemView;

    private NewsAction newsAction;

    private NewsObj newsObj;

    private BaseViewHolder viewHolder;

    /**
     * Index of the post in its list. It is sent to the detail screen as INTENT_ITEM_POS and stored
     * on every Photo. It is not the image index that openImagePager receives as its own position
     * parameter.
     */
    private int position;

    /**
     * A third of the screen width after two 1dp gaps. For example, a 1080px screen with 1dp = 3px
     * gives (1080 - 6) / 3 = 358.
     */
    private int itemWidth;

    /**
     * Two cells plus the gap between them: with the numbers above, 358 * 2 + 3 = 719.
     */
    private int itemHeight;

    /**
     * True when the item sits inside the detail screen; a plain click on the content is then
     * ignored.
     */
    private boolean isDetail;

    /**
     * The nine image cell ids in fixed order. getBurnViews takes the first n of them, so n must
     * not exceed 9, which bindImageGrid ensures.
     */
    private int[] ivCircleIds = {R.id.iv_circle_1, R.id.iv_circle_2, R.id.iv_circle_3, R.id.iv_circle_4, R.id.iv_circle_5, R.id.iv_circle_6, R.id.iv_circle_7, R.id.iv_circle_8, R.id.iv_circle_9};
    /**
     * Copied from the post only while the decoration switch is on, then forwarded to the detail
     * screen. Otherwise it keeps its previous value (0 at first).
     */
    private int hatType;


    /**
     * Same as the full constructor with isDetail false, for list items.
     */
    public CircleItemHolder(View itemView, NewsObj newsObj, AppCompatActivity appCompatActivity, int position) {
        this(itemView, newsObj, appCompatActivity, position, false);
    }


    /**
     * The fields are assigned before observeTranslation and bindData run, because both read
     * viewHolder and newsObj. The observer also uses activityRef.get() as its lifecycle owner, so
     * activityRef must be set first.
     */
    public CircleItemHolder(View itemView, NewsObj newsObj, AppCompatActivity appCompatActivity, int position, boolean isDetail) {
        this.position = position;
        this.isDetail = isDetail;
        int width = ScreenUtil.getScreenWidth(appCompatActivity);
        int v = DisplayUtils.dp2px(1f, appCompatActivity);
        this.itemWidth = (width - v * 2) / 3;
        this.itemHeight = itemWidth * 2 + v;
        this.itemView = itemView;
        this.newsObj = newsObj;
        this.viewHolder = new BaseViewHolder(itemView);
        newsAction = new NewsAction(appCompatActivity, 1);
        activityRef = new WeakReference<>(appCompatActivity);
        observeTranslation();
        bindData();
    }


    /**
     * Rebinds the same view to another post. The observer is not registered again; because it
     * compares against the current newsObj field, it follows the new post.
     */
    public void onfresh(NewsObj newsObj) {
        this.newsObj = newsObj;
        bindData();
    }

    /**
     * Returns false only when the user is not logged in, after sending them to login; every other
     * path returns true before any network result arrives. If a translation already exists ("1"),
     * a dialog lets the user pick another target language. Otherwise the content is translated
     * straight away and the item is updated through the event bus.
     */
    private boolean translateContent(NewsObj newsObj) {
        if (!BaseManager.isLogined()) {
            JumpSignUtils.INSTANCE.toLogin(activityRef.get());
            return false;
        }
        if (TextUtils.equals("1", newsObj.getTranslationContentFinished())) {
            TranslateDialog translateDialog = new TranslateDialog(activityRef.get());
            translateDialog.show();
            translateDialog.setDialogClickListener(new TranslateDialog.DialogClickListener() {
                @Override
                public void ok(String translateLan) {
                    // This overload gets the zone id, the chosen language and the source language
                    // detected from the content, in that order.
                    newsAction.translateZone(newsObj.getZoneId(), translateLan, newsAction.getSourceLangId(newsObj.getContent()));
                }

                @Override
                public void cancel() {

                }
            });
        } else {
            String sourceLangId = newsAction.getSourceLangId(newsObj.getContent());
            // Uses the server-side translation language when it is set, and otherwise falls back
            // to the logged-in user's langId.
            String translateTo = TextUtils.isEmpty(Util.getTransLanguage_Server(activityRef.get())) ? BaseManager.INSTANCE.getCurrentGagaInfo().getLangId() : Util.getTransLanguage_Server(activityRef.get());
            newsAction.translateZone(newsObj.getZoneId(), sourceLangId, translateTo, new NewsAction.translationSuccess() {
                @Override
                public void onTranslationSuccess() {
                    // After a successful translation, the single zone is fetched again so that the
                    // translated text comes from the server. Only msg.what == 1 carries a NewsObj
                    // that gets posted; on failure the item stays as it was.
                    newsAction.refreshOneZone(newsObj.getZoneId(), new GetDataListener() {
                        @Override
                        public void onSucess(Message msg) {
                            if (msg.what == 1) {
                                NewsObj obj = (NewsObj) msg.obj;
                                // Posting instead of updating this view directly lets every
                                // observing CircleItemHolder receive the result. Each of them
                                // compares the zone id, so only items showing this post change.
                                LiveEventBus
                                        .get("EVENT_ZONE_TRANSLATE", NewsObj.class)
                                        .post(obj);
                            }
                        }

                        @Override
                        public void onFail() {


                        }
                    });
                }
            });
        }
        return true;
    }

    /**
     * Only item type 0 has a card. An explore card wins when share_cont_code is non-empty;
     * otherwise show types 2, 3, 4 and 7 get a shared card. In the last branch, the card is hidden
     * only when the stub has already been inflated, since a stub that was never inflated shows
     * nothing.
     */
    private void bindData() {
        if (activityRef.get() == null) {
            return;
        }
        L.d("itemType", newsObj.getItemType());
        if (newsObj.getItemType() == 0 && newsObj.getExploreData() != null && !TextUtils.isEmpty(newsObj.getExploreData().getShare_cont_code())) {
            initExploreView(newsObj.getExploreData());
        } else if (newsObj.getItemType() == 0
                && (newsObj.getShowType() == 2 || newsObj.getShowType() == 3 || newsObj.getShowType() == 4 || newsObj.getShowType() == 7)) {
            //群发/转发 分享内容
            initSharedView(newsObj.getShowType(), newsObj.getShareContent());
        } else if (newsObj.getItemType() == 0) {
            //没有分享内容，直接隐藏分享视图ViewStub
            ViewStub viewStub = viewHolder.getViewOrNull(R.id.viewstub);
            if (viewStub == null) {
                viewHolder.getView(R.id.cl_share).setVisibility(View.GONE);
            }
        }
        // Item type 10 never gets the image grid, so its cells are left untouched.
        if (newsObj.getItemType() != 10) {
            bindImageGrid(newsObj.getImages());
        }
        viewHolder.setText(R.id.tv_name, newsObj.getNickname());
        viewHolder.setText(R.id.tv_watch_count, Util.numberToZH(activityRef.get(), newsObj.getShowNumber()));
        AvatarView avatarView = viewHolder.getView(R.id.avatar_view);
        avatarView.setAvatar(newsObj.getAvatarUrl());
        //解析并显示头像挂件
        if (FestivalManager.INSTANCE.decorationConfigurationSwitch()) {
            // When the decoration switch is off, neither hatType nor the frame visibility is
            // touched, so a view bound again keeps its earlier frame state.
            hatType = newsObj.getHatType();
            String hatUrl = ChristmasManager.get().getHatUrl(hatType);
            if (TextUtils.isEmpty(hatUrl)) {
                avatarView.setAvatarFrameVisible(false);
            } else {
                avatarView.setAvatarFrameVisible(true);
                avatarView.setAvatarFrame(hatUrl);
            }
        }

        // Shows the author's country flag inside the avatar view.
        GaGaHelper.INSTANCE.setCountry(newsObj.getCountryId(), avatarView.getmIvCountry(), activityRef.get());
        avatarView.setOnClickListener(view -> onAvatarClick(view));
        if (!TextUtils.isEmpty(newsObj.getTime())) {
            viewHolder.setText(R.id.tv_time, TimeUtils.convertServiceTime(Util.getLocalDataTime(newsObj.getTime())));
        }
        // The "more" button is hidden only for posts that carry share content and were written by
        // the current user; every other post shows it.
        if (newsObj.getShareContent() != null && BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId().equals(newsObj.getGagaId())) {
            viewHolder.getView(R.id.iv_circle_top_more).setVisibility(View.GONE);
        } else {
            viewHolder.getView(R.id.iv_circle_top_more).setVisibility(View.VISIBLE);
        }
        // Empty content hides the text view, but the text is still set below, so stale text from
        // an earlier bind is replaced.
        if (TextUtils.isEmpty(newsObj.getContent())) {
            viewHolder.getView(R.id.tv_content).setVisibility(View.GONE);
        } else {
            viewHolder.getView(R.id.tv_content).setVisibility(View.VISIBLE);
        }
        viewHolder.setText(R.id.tv_content, SmileUtils.getMessage(newsObj.getContent()));
        if (TextUtils.isEmpty(newsObj.getLocation())) {
            viewHolder.getView(R.id.layout_location).setVisibility(View.GONE);
        } else {
            viewHolder.getView(R.id.layout_location).setVisibility(View.VISIBLE);
            viewHolder.setText(R.id.tv_address, newsObj.getLocation());
        }

        // The translated text is run through the emoji converter, placed into the trans_content
        // format string and rendered as HTML.
        if (!TextUtils.isEmpty(newsObj.getTranslationContent())) {
            viewHolder.getView(R.id.ll_translate).setVisibility(View.VISIBLE);
            viewHolder.setText(R.id.tv_translate_content, Html.fromHtml(activityRef.get().getResources().getString(R.string.trans_content, SmileUtils.getMessage(newsObj.getTranslationContent()))));
        } else {
            viewHolder.getView(R.id.ll_translate).setVisibility(View.GONE);
        }

        ((LongClickTextView) viewHolder.getView(R.id.tv_content)).setLongClickListener(new LongClickTextView.LongClickListener() {
            @Override
            public void onLongCLick() {
                // The boolean result is ignored here; the login redirect has already happened
                // inside.
                translateContent(newsObj);
            }
        });
        ((LongClickTextView) viewHolder.getView(R.id.tv_content)).setOnViewClick(new LongClickTextView.OnViewClick() {
            @Override
            public void onViewClick() {
                //详情内部点击不起作用
                if (isDetail) {
                    return;
                }
                //全球圈详情
                if (BaseManager.isLogined()) {
                    // Opens the detail page with request code 333, passing the zone id, the list
                    // position and the hat type.
                    ARouter.getInstance()
                            .build("/discover/globalCircle/CircleDetailActivity")
                            .withString("zoneId", newsObj.getZoneId())
                            .withInt("INTENT_ITEM_POS", position)
                            .withInt("hatType", hatType)
                            .navigation(activityRef.get(), 333);
                } else {
                    JumpSignUtils.INSTANCE.toLogin(activityRef.get());
                }

            }

            @Override
            public void onViewDoubleClick() {


            }
        });
    }


    /**
     * Returns the first size image cells in id order; size 0 gives an empty array. A size above 9
     * would run past ivCircleIds.
     */
    private BurnView[] getBurnViews(int size) {
        BurnView[] burnViews = new BurnView[size];
        for (int i = 0; i < burnViews.length; i++) {
            burnViews[i] = viewHolder.getView(ivCircleIds[i]);
        }
        return burnViews;
    }

    /**
     * A null share string returns early and leaves the card as it was. The first call inflates the
     * stub; later binds find the inflated card through cl_share. The card stays hidden when Gson
     * yields null.
     */
    private void initSharedView(int showType, String shareString) {
        L.d("initSharedViewStub", "Object shareContent:" + shareString);
        if (shareString == null) {
            return;
        }
        ViewStub viewStub = viewHolder.getViewOrNull(R.id.viewstub);
        View sharedView = viewStub != null ? viewStub.inflate() : viewHolder.getView(R.id.cl_share);
        if (sharedView != null) {
            ShareContentBean shareContentBean = new Gson().fromJson(shareString, ShareContentBean.class);
            sharedView.setVisibility(View.GONE);
            if (shareContentBean != null) {
                sharedView.setVisibility(View.VISIBLE);
                ImageView logoImageView = sharedView.findViewById(R.id.iv_logo);
                ImageView logoTypeImageView = sharedView.findViewById(R.id.iv_logo_play);
                TextView sharedTitle = sharedView.findViewById(R.id.tv_explore_title);
                ImageView ivLiveShowing = sharedView.findViewById(R.id.iv_live_showing);
                LinearLayout llLiveShowing = sharedView.findViewById(R.id.ll_live_showing);
                // The live GIF is loaded on every bind, but its container is shown only for show
                // type 4 with an image.
                ImageLoader.getInstance().loadGIF(ivLiveShowing, "file:///android_asset/gif/living.gif");
                TextView sharedSource = sharedView.findViewById(R.id.tv_source);
                if (!TextUtils.isEmpty(shareContentBean.getShareImgUrl())) {
                    logoImageView.setVisibility(View.VISIBLE);
                    // A play icon for show type 2 and a live badge for show type 4. Without an
                    // image, the logo and both overlays are hidden.
                    logoTypeImageView.setVisibility(showType == 2 ? View.VISIBLE : View.GONE);
                    llLiveShowing.setVisibility(showType == 4 ? View.VISIBLE : View.GONE);
                    ImageLoader.getInstance().loadCornerImage(logoImageView, shareContentBean.getShareImgUrl(), 5);
                } else {
                    logoImageView.setVisibility(View.GONE);
                    logoTypeImageView.setVisibility(View.GONE);
                    llLiveShowing.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(shareContentBean.getShareTitle())) {
                    // An "isActivity" value of "1" hides the title even when one is present;
                    // onShareClick uses the same flag to choose the H5 route.
                    if (!TextUtils.isEmpty(shareContentBean.getIsActivity()) && "1".equals(shareContentBean.getIsActivity())) {
                        sharedTitle.setVisibility(View.GONE);
                    } else {
                        sharedTitle.setText(shareContentBean.getShareTitle());
                        sharedTitle.setVisibility(View.VISIBLE);
                    }
                } else {
                    sharedTitle.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(shareContentBean.getShareContent())) {
                    sharedSource.setText(shareContentBean.getShareContent());
                    sharedSource.setVisibility(View.VISIBLE);
                } else {
                    sharedSource.setVisibility(View.GONE);
                }
                // The listener captures this parsed bean, so binding again replaces it with the
                // new post's bean.
                sharedView.setOnClickListener(view -> onShareClick(showType, shareContentBean, view));
            }
        }
    }

    /**
     * Uses the same stub-or-cl_share lookup as initSharedView, so a shared card and an explore
     * card share one view. The logo ends up visible and the play icon hidden. Setting the click
     * listener replaces a share listener left by an earlier bind.
     */
    private void initExploreView(NewsObj.ExploreDataBean exploreData) {
        ViewStub viewStub = viewHolder.getViewOrNull(R.id.viewstub);
        View exploreView = viewStub != null ? viewStub.inflate() : viewHolder.getView(R.id.cl_share);
        if (exploreView != null) {
            exploreView.setVisibility(View.GONE);
            if (exploreData != null) {
                exploreView.setVisibility(View.VISIBLE);
                ImageView logoImageView = exploreView.findViewById(R.id.iv_logo);
                ImageView logoTypeImageView = exploreView.findViewById(R.id.iv_logo_play);
                TextView sharedTitle = exploreView.findViewById(R.id.tv_explore_title);
                TextView sharedSource = exploreView.findViewById(R.id.tv_source);
                sharedTitle.setText(exploreData.getCont_title());
                sharedSource.setText(exploreData.getCont_subtitle());
                logoTypeImageView.setVisibility(View.GONE);
                logoImageView.setVisibility(View.GONE);
                sharedTitle.setVisibility(View.VISIBLE);
                sharedSource.setVisibility(View.VISIBLE);
                logoImageView.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadImage(logoImageView, exploreData.getContent_img_url());
                exploreView.setOnClickListener(view -> {

                });
            }
        }
    }

    /**
     * Requires login, then opens the personal center for the post author's gagaId.
     */
    private void onAvatarClick(View view) {
        if (activityRef.get() == null) {
            return;
        }
        if (!BaseManager.isLogined()) {
            JumpSignUtils.INSTANCE.toLogin(activityRef.get());
            return;
        }

        //个人信息
        ServiceManagerKt.findService().toPersonalCenter(newsObj.getGagaId());
    }

    /**
     * Show type 4 opens the live room for the anchor, but only when a live service is available.
     * Otherwise "isActivity" = "1" opens the activity H5 page, and anything else opens the in-app
     * browser with the URL, title and image.
     */
    private void onShareClick(int showType, ShareContentBean shareContentBean, View it) {

        if (showType == 4) {
            if (ServiceManagerKt.liveService() != null)
                ServiceManagerKt.liveService().toLiveShowDetail(shareContentBean.getAnchorId(), 5);
        } else {
            if (!TextUtils.isEmpty(shareContentBean.getIsActivity()) && "1".equals(shareContentBean.getIsActivity())) {
                //活动内部加载外部h5
                JumpChromeUtils.INSTANCE.toActiveH5(activityRef.get(), shareContentBean.getShareUrl() , false,true, shareContentBean.getShareTitle());

            } else {
                //html5内部网页浏览,图文分享视频分享
                ServiceManagerKt.chromeService().jumpToChrome(activityRef.get(), shareContentBean.getShareUrl(), shareContentBean.getShareTitle(), shareContentBean.getShareImgUrl());
            }
        }
    }


    /**
     * Requires login. Every image of the current post becomes a Photo, and current_index selects
     * where the pager starts. The burn flag is copied only for other users' posts while the burn
     * switch is on; Integer.valueOf throws if that string is not numeric.
     */
    private void openImagePager(int position, List<ImageRequest> photoList, View view) {
        if (!BaseManager.isLogined()) {
            JumpSignUtils.INSTANCE.toLogin(activityRef.get());
            return;
        }
        Intent intent = new Intent(activityRef.get(), ImagePagerActivity.class);
        intent.putExtra("current_index", position);
        intent.putExtra("isDelete", false);
        // A URL containing "file" marks the image as local, which the pager receives as isLocal.
        if (photoList.get(position).getImgUrl().contains("file")) {
            intent.putExtra("isLocal", true);
        }
        ArrayList<Photo> beans = new ArrayList<>();
        for (ImageRequest bean : this.newsObj.getImages()) {
            Photo holderBean = new Photo();

            holderBean.setZoneId(this.newsObj.getZoneId());
            holderBean.setImageId(bean.getImgId());
            holderBean.setBurnUrl(bean.getImgBurn());
            holderBean.setPosition(this.position);
            holderBean.setBgColor(bean.getImgBgColor());
            holderBean.setOriginalUrl(bean.getImgUrl());
            if (!this.newsObj.getGagaId().equals(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId()) && Util.burnSwitch()) {
                holderBean.setImgIsBurn(Integer.valueOf(bean.getImgIsBurn()));
            }
            holderBean.setImgIsLook(bean.getImgIsLook());
            beans.add(holderBean);
        }
        Bundle bundle = new Bundle();
        // The Photo list travels as a Serializable under "picList".
        bundle.putSerializable("picList", beans);
        intent.putExtras(bundle);
        activityRef.get().startActivity(intent);
    }


    /**
     * photoList must have at least burnViews.length entries; bindImageGrid sizes the array from
     * the list. Burn images (flag "1" and burn switch on) have three states. The author sees the
     * original with the burn-me icon; others who have looked see the burn image with the delete
     * overlay; others who have not see the burn image with the normal overlay. Cells beyond
     * burnViews.length are not changed here.
     */
    private void bindImages(List<ImageRequest> photoList, BurnView... burnViews) {
        if (activityRef.get() == null) {
            return;
        }
        for (int i = 0; i < burnViews.length; i++) {
            if ("1".equals(photoList.get(i).getImgIsBurn()) && Util.burnSwitch()) {
                if (newsObj.getGagaId().equals(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId())) {
                    //自己发的阅后即焚照片
                    burnViews[i].getIvBurnMe().setVisibility(View.VISIBLE);
                    burnViews[i].getViewTop().setBackgroundResource(R.color.tran);
                    burnViews[i].clearTop();
                    burnViews[i].getTvBurn().setText("");
                    ImageLoader.getInstance().loadImage(burnViews[i].getIvBurn(), photoList.get(i).getImgUrl());
                } else if (photoList.get(i).getImgIsLook() == 1) {
                    //别人发的阅后即焚照片已阅
                    burnViews[i].addTopDelete();
                    burnViews[i].getTvBurn().setTextSize(0);
                    burnViews[i].getTvBurn().setCompoundDrawablePadding(0);
                    burnViews[i].getTvBurn().setHeight(SizeUtils.dp2px(21f));
                    burnViews[i].getIvBurnMe().setVisibility(View.GONE);
                    ImageLoader.getInstance().loadImage(burnViews[i].getIvBurn(), photoList.get(i).getImgBurn());
                } else {
                    //别人发的阅后即焚照片未阅
                    if (TextUtils.isEmpty(photoList.get(i).getImgBgColor())) {
                        burnViews[i].addTopNormal();
                    } else {
                        burnViews[i].addTopNormal();
                    }
                    burnViews[i].getTvBurn().setCompoundDrawablePadding(0);
                    burnViews[i].getTvBurn().setTextSize(0);
                    burnViews[i].getTvBurn().setHeight(SizeUtils.dp2px(21f));
                    burnViews[i].getIvBurnMe().setVisibility(View.GONE);
                    ImageLoader.getInstance().loadImage(burnViews[i].getIvBurn(), photoList.get(i).getImgBurn());
                }
            } else {
                // Not a burn image, or the burn switch is off: the overlay is cleared and the
                // original URL is loaded.
                burnViews[i].getViewTop().setBackgroundResource(R.color.tran);
                burnViews[i].clearTop();
                burnViews[i].getTvBurn().setText("");
                burnViews[i].getIvBurnMe().setVisibility(View.GONE);
                ImageLoader.getInstance().loadImage(burnViews[i].getIvBurn(), photoList.get(i).getImgUrl());

            }
            // The lambda needs an effectively final copy of the loop index to open the pager at
            // this cell.
            int finalI = i;
            burnViews[i].setOnClickListener(view -> openImagePager(finalI, photoList, view));
        }
    }

    /**
     * Bound to the activity lifecycle. When a matching zone arrives, it marks the post as
     * translated ("1"), so the next long press opens the language dialog instead of translating
     * directly. It also shows the translation and switches the translate icon to its translated
     * state.
     */
    private void observeTranslation() {
        LiveEventBus
                .get("EVENT_ZONE_TRANSLATE", NewsObj.class)
                .observe(activityRef.get(), new Observer<NewsObj>() {
                    @Override
                    public void onChanged(NewsObj o) {
                        if (newsObj.getZoneId().equals(o.getZoneId())) {
                            newsObj.setTranslationContentFinished("1");
                            newsObj.setTranslationContent(o.getTranslationContent());
                            viewHolder.getView(R.id.ll_translate).setVisibility(View.VISIBLE);
                            viewHolder.setText(R.id.tv_translate_content, Html.fromHtml(activityRef.get().getResources().getString(R.string.trans_content, SmileUtils.getMessage(o.getTranslationContent()))));
                            viewHolder.getView(R.id.iv_transformation).setBackgroundResource(R.drawable.guojiquan_fanyi_yifanyi);
                        }
                    }
                });
    }

    /**
     * The number of cells is 0 for a null or empty list and is capped at 9: 12 images give 9
     * cells, 4 images give 4. With 0 cells, bindImages never reads the list, so a null list is
     * fine.
     */
    private void bindImageGrid(List<ImageRequest> photoList) {
        //动态布局照片
        int size = photoList == null || photoList.size() == 0 ? 0 : photoList.size() > 9 ? 9 : photoList.size();
        BurnView[] burnViews = getBurnViews(size);
        bindImages(photoList, burnViews);
    }
}
