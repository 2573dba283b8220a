/*
 * Shows a full-screen pager of media items in which the user marks items as selected, toggles
 * sending the original image, and then crops, compresses or sends the selection. Configuration
 * arrives as a sticky LiveEventBus event keyed "zone_config". getData copies its media lists into
 * allDatas and selectData, then builds the views, the adapter and the page listener, in that
 * order. The top-right counter drives selection through onCheckedComplete, which keeps each
 * selected item's number equal to its 1-based place in selectData. The send button runs
 * onComplete, which goes to UCrop for cropping, to Luban for compression, or straight to
 * sendSelecDatasZone; crop results come back through onActivityResult and rejoin the flow at
 * handlerResult and onResult. The back and send paths post a RefreshPictureSelectModel carrying a
 * type string, the selection and the config before finishing.
 */
package com.luck.picture.lib.dalvotor.pictureselector;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureBaseActivity;
import com.luck.picture.lib.R;
import com.luck.picture.lib.compress.Luban;
import com.luck.picture.lib.compress.OnCompressListener;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.luck.picture.lib.tools.AttrsUtils;
import com.luck.picture.lib.tools.DateUtils;
import com.luck.picture.lib.tools.DoubleUtils;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.tools.SPUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.luck.picture.lib.tools.StringUtils;
import com.luck.picture.lib.tools.ToastUtils;
import com.luck.picture.lib.tools.VoiceUtils;
import com.luck.picture.lib.widget.PreviewViewPager;
import com.luck.picture.lib.dalvotor.pictureselector.adapter.DalvotorPicturePreviewAdapter;
import com.luck.picture.lib.dalvotor.pictureselector.evenbusmodel.RefreshPictureSelectModel;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.model.CutInfo;
import com.dalvotor.lib.bar.status.StatusBarHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * @description：图片预览页
 */
public class DalvotorPicturePreviewActivity extends PictureBaseActivity implements DalvotorPicturePreviewAdapter.OnCallBackActivity, View.OnClickListener {


    /**
     * Set only from the sticky "zone_config" event or from the JSON restored in
     * onRestoreInstanceState. Most handlers read it without a null check, so they rely on one of
     * those having run first.
     */
    private ZoneSelectPictureConfig selectionConfig;

    //预览界面的数据源列表
    private final List<LocalMedia> allDatas = new ArrayList<>();
    //选择的图片数据源
    public List<LocalMedia> selectData = new ArrayList<>();
    /**
     * Created in initViewPager only when allDatas is non-empty. Methods such as setTitle,
     * onSelectNumChange and singleCropHandleResult dereference it directly.
     */
    public DalvotorPicturePreviewAdapter adapter;
    //预览图中当前数据的位置
    public int position;
    //标题 如 1/n
    private AppCompatTextView topTitleNum;
    /**
     * Acts both as the selection toggle and as the display of the current item's selection number.
     * Its selected state is what onCheckedComplete reads to decide between adding and removing.
     */
    private AppCompatTextView topRightNum;
    private AppCompatImageView topBack;
    private PreviewViewPager viewPager;
    private AppCompatImageView orginalCheck;
    private AppCompatTextView tvOrginal;
    private AppCompatTextView send;
    private AppCompatTextView reviewTakePhoto;
    /**
     * Loaded once in initview and replayed on the counter each time an item becomes selected.
     */
    private Animation animation;



    private ConstraintLayout parent;
    /**
     * Row holding the original-image check and label. Its gravity and padding are switched in
     * initData depending on camera mode.
     */
    private LinearLayoutCompat ll_orginal;

    @Override
    public int getResourceId() {
        // Layout inflated by the base activity. Every findViewById in initview resolves against
        // it.
        return R.layout.zoneyte_activity_picture_preview;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.translucent(this);
        // Runs after the base onCreate so that the layout from getResourceId is already in place
        // when views are looked up.
        initview();
    }


    /**
     * Sent as the event type by upData. The top back button sets it to "PREVIEW_CANCLE_SELECT" and
     * the send button sets it to "SEND_SELCET". A back press that does not go through those clicks
     * posts whatever value was last assigned, initially the empty string.
     */
    private String type = "";

    private void initview() {


        // Pulls optional styling from the shared resource manager. A value of 0 means "not
        // configured", and each later use falls back to the layout or built-in drawable in that
        // case.
        topRightNumBg = DalvotorResourceManager.getInstance().getmPreviewResource().getNumberBg();
        torRightNumTextColor = DalvotorResourceManager.getInstance().getmPreviewResource().getNumberTextColor();
        orginalCheckNomalBg = DalvotorResourceManager.getInstance().getmPreviewResource().getOriginalPictureNormalBg();
        orginalCheckBg = DalvotorResourceManager.getInstance().getmPreviewResource().getOrginalPictureCheckedBg();
        sendPictureBg = DalvotorResourceManager.getInstance().getmPreviewResource().getSendPictureCheckedBg();
        sendPictureTextColor = DalvotorResourceManager.getInstance().getmPreviewResource().getSendPictureTextColor();


        topTitleNum = (AppCompatTextView) findViewById(R.id.zonyet_tv_top_num);
        topRightNum = (AppCompatTextView) findViewById(R.id.zonyet_tv_top_select_num);
        // Only overrides the background when a custom drawable id was supplied; otherwise the
        // layout's own background stays.
        if (topRightNumBg != 0) {
            topRightNum.setBackground(getDrawable(topRightNumBg));
        }

        // This value is applied as a color directly, while sendPictureTextColor below goes through
        // getResources().getColor and is therefore used as a color resource id.
        if (torRightNumTextColor != 0) {
            topRightNum.setTextColor(torRightNumTextColor);
        }


        topBack = (AppCompatImageView) findViewById(R.id.zonyet_iv_top_back);
        viewPager = (PreviewViewPager) findViewById(R.id.dalvotor_preview_pager);
        orginalCheck = (AppCompatImageView) findViewById(R.id.zonyet_iv_orginal_check);
        if (orginalCheckNomalBg != 0) {
            orginalCheck.setBackground(getDrawable(orginalCheckNomalBg));
        }

        send = (AppCompatTextView) findViewById(R.id.dalvotor_tv_send);

        if (sendPictureBg != 0) {
            send.setBackground(getDrawable(sendPictureBg));
        }

        if (sendPictureTextColor != 0) {
            send.setTextColor(getResources().getColor(sendPictureTextColor));
        }


        tvOrginal = (AppCompatTextView) findViewById(R.id.zonyet_tv_orginal);
        reviewTakePhoto = (AppCompatTextView) findViewById(R.id.zone_preview_review_take_photo);

        topBack.setOnClickListener(this);
        send.setOnClickListener(this);
        topRightNum.setOnClickListener(this);
        orginalCheck.setOnClickListener(this);
        tvOrginal.setOnClickListener(this);
        reviewTakePhoto.setOnClickListener(this);

        // Looked up before observable() so that the event callback, which may fire at once for a
        // sticky value, finds every view reference assigned.
        animation = AnimationUtils.loadAnimation(this, R.anim.picture_anim_modal_in);
        parent = (ConstraintLayout) findViewById(R.id.dalvotor_preview_parent);
        ll_orginal = (LinearLayoutCompat) findViewById(R.id.linea_orginal);
        observable();
    }

    private void observable() {

        // observeSticky hands this observer the last posted config even if it was posted before
        // this activity existed. The observation is bound to this activity's lifecycle, so it
        // stops when the activity is destroyed.
        LiveEventBus.get("zone_config", ZoneSelectPictureConfig.class).observeSticky(this, new Observer<ZoneSelectPictureConfig>() {
            @Override
            public void onChanged(ZoneSelectPictureConfig config) {
                if (config != null) {
                    selectionConfig = config;
                    if (selectionConfig != null) {
                        getData(selectionConfig);
                    }
                }
            }
        });


    }

    /**
     * Rebuilds all screen state from a config. Both lists are cleared first, so a second delivery
     * replaces the data instead of appending to it. Null or empty lists in the config simply leave
     * the matching list empty.
     */
    private void getData(ZoneSelectPictureConfig config) {
        //清空数据集合
        allDatas.clear();
        selectData.clear();
        List<LocalMedia> allMedas = config.allMedas;
        if (allMedas != null && allMedas.size() > 0) {
            allDatas.addAll(config.allMedas);
        }

        List<LocalMedia> selectionMedias = config.selectionMedias;
        if (selectionMedias != null && selectionMedias.size() > 0) {
            selectData.addAll(config.selectionMedias);
            for (int i = 0; i < selectData.size(); i++) {
                // Each selected item gets its orientation resolved asynchronously with no
                // callback, so the UI built below does not wait for it.
                MediaUtils.setOrientationAsynchronous(getContext(), selectData.get(i), config.isAndroidQChangeWH, config.isAndroidQChangeVideoWH, null);
            }
        }


        boolean camera = config.camera;
        this.position = config.position;

        // Camera mode uses a black page and status bar; the normal preview uses the c_191919 color
        // for both.
        if (camera) {
            parent.setBackground(getResources().getDrawable(R.color.picture_color_black));
            getWindow().setStatusBarColor(getResources().getColor(R.color.picture_color_black));
        } else {
            parent.setBackground(getResources().getDrawable(R.color.c_191919));
            getWindow().setStatusBarColor(getResources().getColor(R.color.c_191919));
        }

        // Order matters: initData reads selectData for the send text, initViewPager needs allDatas
        // to build the adapter, and initPagerScroll's listener dereferences that adapter.
        initData();
        initViewPager();
        initPagerScroll();
    }

    private void initPagerScroll() {
        // Each time this runs, another listener is added to the pager.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the activity's position in step with the pager before the title and the
                // counter are refreshed from it.
                DalvotorPicturePreviewActivity.this.position = position;
                setTitle();
                LocalMedia media = adapter.getItem(DalvotorPicturePreviewActivity.this.position);

                // Stops early when the adapter has no item at this index, leaving the title
                // updated but the check icon and counter unchanged.
                if (media == null) {
                    return;
                }

                // Redraws the original-image check from the config flag, preferring the custom
                // drawables and otherwise using the built-in check or uncheck icons.
                if (selectionConfig.isCheckOriginalImage) {
                    if (orginalCheckBg != 0) {
                        orginalCheck.setBackground(getDrawable(orginalCheckBg));
                    } else {
                        orginalCheck.setBackground(getDrawable(R.drawable.ic_orginal_check));
                    }
                } else {
                    if (orginalCheckNomalBg != 0) {
                        orginalCheck.setBackground(getDrawable(orginalCheckNomalBg));
                    } else {
                        orginalCheck.setBackground(getDrawable(R.drawable.ic_orginal_uncheck));
                    }
                }
                // Refreshes the counter's selected state and number for the newly shown item.
                onImageChecked(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initData() {

        // With no media to preview, none of the view setup runs and the widgets keep their layout
        // defaults.
        if (allDatas.size() > 0) {

            initCompleteText(selectData.size());

            // The original-image row is shown only when the config enables the original control,
            // and its icon reflects isCheckOriginalImage.
            if (selectionConfig.isOriginalControl) {
                ll_orginal.setVisibility(View.VISIBLE);
                orginalCheck.setVisibility(View.VISIBLE);
                tvOrginal.setVisibility(View.VISIBLE);
                if (selectionConfig.isCheckOriginalImage) {
                    if (orginalCheckBg != 0) {
                        orginalCheck.setBackground(getDrawable(orginalCheckBg));
                    } else {
                        orginalCheck.setBackground(getDrawable(R.drawable.ic_orginal_check));
                    }
                } else {
                    if (orginalCheckNomalBg != 0) {
                        orginalCheck.setBackground(getDrawable(orginalCheckNomalBg));
                    } else {
                        orginalCheck.setBackground(getDrawable(R.drawable.ic_orginal_uncheck));
                    }
                }
            } else {
                ll_orginal.setVisibility(View.GONE);
                orginalCheck.setVisibility(View.GONE);
                tvOrginal.setVisibility(View.GONE);
            }

            // Camera mode hides the back button, the title and the selection counter, and shows
            // the retake button instead. The normal preview does the reverse and clears the retake
            // text.
            if (selectionConfig.camera) {
                reviewTakePhoto.setVisibility(View.VISIBLE);
                topRightNum.setVisibility(View.GONE);
                reviewTakePhoto.setText(getResources().getString(R.string.dalvotor_review_take_photo));
                topBack.setVisibility(View.GONE);
                topTitleNum.setVisibility(View.GONE);
                ll_orginal.setGravity(Gravity.CENTER);
            } else {
                ll_orginal.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                // 15dp left padding, converted to pixels for the current screen density.
                ll_orginal.setPadding(ScreenUtils.dip2px(getContext(), 15), 0, 0, 0);
                topRightNum.setVisibility(View.VISIBLE);
                reviewTakePhoto.setVisibility(View.GONE);
                topBack.setVisibility(View.VISIBLE);
                reviewTakePhoto.setText("");
                topTitleNum.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public void initCompleteText(int num) {
        // A count of zero or less disables sending and dims the button's background to alpha 175
        // of 255.
        if (num <= 0) {
            send.setEnabled(false);
            send.getBackground().setAlpha(175);
            send.setText(getResources().getString(R.string.dalvotor_send));
        } else {
            send.setEnabled(true);
            send.getBackground().setAlpha(255);
            if (selectionConfig.camera) {
                send.setText(getResources().getString(R.string.dalvotor_send));
            } else {
                // Outside camera mode the label includes the count, taken from selectData's size
                // rather than from num. For example, 3 selected items fill the format's
                // placeholder with "3".
                send.setText(String.format(getResources().getString(R.string.dalvotor_preview_send), String.valueOf(selectData.size())));
            }
        }
    }

    private void initViewPager() {


        // No adapter is created for an empty list, so adapter stays null in that case.
        if (allDatas.size() > 0) {

            adapter = new DalvotorPicturePreviewAdapter(this);
            adapter.bindData(allDatas);
            // The adapter receives the same selectData list instance held here.
            adapter.setSelectData(selectData);
            viewPager.setAdapter(adapter);

            // Jumps to the item the config asked to open; setCurrentItem clamps out-of-range
            // indexes to the adapter's bounds.
            viewPager.setCurrentItem(this.position);

            adapter.notifyDataSetChanged();


            // The config is handed to the adapter after the pager already has it; the
            // notifyDataSetChanged above ran before this assignment.
            adapter.setSelectConfig(selectionConfig);

            setTitle();

            // The initial page does not fire onPageSelected, so the counter state for the starting
            // item is set here by hand.
            onImageChecked(position);

        }

    }


    private void setTitle() {
        // Shows the 1-based position and the total. For example, position 0 of 5 items passes 1
        // and 5 to the format string.
        topTitleNum.setText(getString(R.string.picture_preview_image_num, position + 1, adapter.getSize()));
    }

    @Override
    public void onActivityBackPressed() {

        // Posts the current selection before finishing so the screen listening for
        // RefreshPictureSelectModel can refresh its list.
        upData();
        finish();
    }

    /**
     * 刷新列表数据
     */
    private void upData() {
        // The model carries the live selectData list, the config and the current type string.
        RefreshPictureSelectModel model = new RefreshPictureSelectModel();
        model.setType(type);
        model.setSelectDatas(selectData);
        model.setConfig(selectionConfig);
        LiveEventBus.get(RefreshPictureSelectModel.class).post(model);
    }

    /******************
     *
     * 压缩功能 start
     *
     ******************/

    @Override
    public void compressImage(List<LocalMedia> multiData) {
        // 显示加载框后压缩处理
        showPleaseDialog();
        // The loading dialog shown here is dismissed in onResult, which every branch of
        // compressToLuban reaches unless an IOException is thrown on the background thread.
        compressToLuban(multiData);
    }

    /**
     * 使用Luban压缩图片，同步或异步取决于配置
     */
    private void compressToLuban(List<LocalMedia> result) {
        // When synOrAsy is false, Luban's blocking get() runs on a new thread and the result is
        // handed back on the UI thread. Otherwise Luban's own launch() runs the work and reports
        // through the listener.
        if (!selectionConfig.synOrAsy) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Output files are produced in the same order as the input list, which
                        // handleCompressCallBack relies on when it pairs them by index.
                        List<File> fileList = Luban.with(getContext())
                                .loadMediaData(result)
                                .isCamera(selectionConfig.camera)
                                .setTargetDir(selectionConfig.compressSavePath)
                                .setCompressQuality(selectionConfig.compressQuality)
                                .setFocusAlpha(selectionConfig.focusAlpha)
                                .setNewCompressFileName(selectionConfig.renameCompressFileName)
                                .ignoreBy(selectionConfig.minimumCompressSize).get();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Compressed paths are applied only when there is exactly one file
                                // per input item; any mismatch or an empty result sends the
                                // originals unchanged.
                                if (fileList != null && fileList.size() > 0 && fileList.size() == result.size()) {
                                    handleCompressCallBack(result, fileList);
                                } else {
                                    onResult(result);
                                }
                            }
                        });
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        } else {
            // This Luban builder takes the same settings as the thread branch, and every path
            // leads to onResult.
            Luban.with(this).loadMediaData(result)
                    .ignoreBy(selectionConfig.minimumCompressSize)
                    .isCamera(selectionConfig.camera)
                    .setCompressQuality(selectionConfig.compressQuality)
                    .setTargetDir(selectionConfig.compressSavePath)
                    .setFocusAlpha(selectionConfig.focusAlpha)
                    .setNewCompressFileName(selectionConfig.renameCompressFileName)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(List<LocalMedia> list) {
                            onResult(list);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A compression error is not shown to the user; the original list is
                            // sent as it is.
                            onResult(result);
                        }
                    }).launch();
        }
    }

    /**
     * 压缩成功后处理
     */
    private void handleCompressCallBack(List<LocalMedia> result, List<File> files) {
        // A null list or file list closes the screen without sending anything.
        if (result == null || files == null) {
            closeActivity();
            return;
        }
        boolean isAndroid_Q = SdkVersionUtils.checkedAndroid_Q();
        int size = result.size();
        // Files are paired with media by index, so a size mismatch skips all updates and sends the
        // media unchanged.
        if (files.size() == size) {
            for (int i = 0; i < size; i++) {
                File file = files.get(i);
                if (file != null) {
                    String path = file.getAbsolutePath();
                    LocalMedia media = result.get(i);
                    boolean http = PictureMimeType.isHasHttp(path);
                    // A video or an http path counts as not compressed. For example, a video item
                    // keeps compressed=false and a null compress path, while an image with a local
                    // output path gets compressed=true and that path.
                    boolean flag = !TextUtils.isEmpty(path) && http;
                    boolean eqTrue = PictureMimeType.isHasVideo(media.getMimeType()) || flag;
                    media.setCompressed(eqTrue ? false : true);
                    media.setCompressPath(eqTrue ? null : path);
                    if (isAndroid_Q) {
                        // On Android Q and later, the compressed path also becomes the Q path,
                        // which is null for the skipped items.
                        media.setAndroidQToPath(media.getCompressPath());
                    }
                }
            }
        }
        onResult(result);
    }

    /******************
     *
     * 压缩功能 end
     *
     ******************/
    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // The config is written as JSON to shared preferences under "config" instead of into the
        // Bundle, so it can be read back in onRestoreInstanceState.
        String s = new Gson().toJson(selectionConfig);
        SPUtils.getInstance().put("config", s);
    }

    @Override
    public void onRestoreInstanceState(@NonNull @NotNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restoration depends only on that stored key being present; the Bundle itself is not read
        // for the config.
        if (SPUtils.getInstance().contains("config")) {

            Gson gson = new Gson();
            String string = SPUtils.getInstance().getString("config");

            if (string != null && !TextUtils.isEmpty(string)) {
                // Gson rebuilds a fresh config object, and getData then rebuilds the lists and the
                // UI from it exactly as a sticky event would.
                selectionConfig = gson.fromJson(string, ZoneSelectPictureConfig.class);
                if (selectionConfig != null) {
                    getData(selectionConfig);
                }
            }

        }
    }

    public boolean isCompleteOrSelected;
    public boolean isChangeSelectedData;
    /**
     * Custom drawable and color ids from the resource manager, set in initview. A value of 0 means
     * no override.
     */
    private int orginalCheckNomalBg;
    private int orginalCheckBg;
    private int sendPictureBg;
    private int sendPictureTextColor;
    private int topRightNumBg;
    private int torRightNumTextColor;
    private int comfrom;


    /**
     * Records the flag last passed to onSelectNumChange.
     */
    public boolean refresh;

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.zonyet_iv_top_back) {
            // Tags the outgoing event as a cancel before the shared back handling posts it.
            type = "PREVIEW_CANCLE_SELECT";
            onActivityBackPressed();
        } else if (view.getId() == R.id.zonyet_tv_top_select_num) {
            // The counter both toggles the current item's selection and shows its number.
            onCheckedComplete();
        } else if (view.getId() == R.id.zonyet_iv_orginal_check || view.getId() == R.id.zonyet_tv_orginal) {
            //原图选择
            if (selectionConfig.isCheckOriginalImage) {
                // Toggles the flag on the shared config object itself, so the choice travels with
                // the config in later events and affects compression in handlerResult.
                selectionConfig.isCheckOriginalImage = false;

                if (orginalCheckNomalBg != 0) {
                    orginalCheck.setBackground(getDrawable(orginalCheckNomalBg));
                } else {
                    orginalCheck.setBackground(getDrawable(R.drawable.ic_orginal_uncheck));
                }

            } else {
                selectionConfig.isCheckOriginalImage = true;
                if (orginalCheckBg != 0) {
                    orginalCheck.setBackground(getDrawable(orginalCheckBg));
                } else {
                    orginalCheck.setBackground(getDrawable(R.drawable.ic_orginal_check));
                }
            }
        } else if (view.getId() == R.id.dalvotor_tv_send) {
            // The type set here is later overwritten by the fixed "SEND_SELCET" inside
            // sendSelecDatasZone; it only matters if upData runs afterwards.
            type = "SEND_SELCET";
            onComplete();
        } else if (view.getId() == R.id.zone_preview_review_take_photo) {
            // Retake closes the preview without posting any event.
            finish();
        }

    }

    /**
     * 显示、选择图片
     */
    public void onCheckedComplete() {


        if (adapter.getSize() > 0) {
            // Uses the pager's current item rather than the position field, so it matches exactly
            // what is on screen.
            LocalMedia imageBean = this.adapter.getItem(viewPager.getCurrentItem());

            String realPath = imageBean.getRealPath();
            // A local path that no longer exists on disk blocks selection with a toast built from
            // the item's MIME type. Items with an empty real path skip this check.
            if (!TextUtils.isEmpty(realPath)) {
                File file = new File(realPath);
                if (!file.exists()) {
                    ToastUtils.toast(getContext(), PictureMimeType.s(getContext(), imageBean.getMimeType()));
                    return;
                }
            }



            int size = selectData.size();
            String imageType = "";

            if (size > 0) {
                // The first selected item's MIME type sets the kind the whole selection must
                // share.
                imageType = selectData.get(0).getMimeType();
            }
            final int realCount = selectData.size();
            if (!TextUtils.isEmpty(imageType)) {
                // Selecting an item whose MIME kind differs from the existing selection shows the
                // rule prompt and changes nothing.
                boolean eqImg = PictureMimeType.isMimeTypeSame(imageType, imageBean.getMimeType());
                if (!eqImg) {

                    showPromptDialog(getString(R.string.picture_rule));

                    return;
                }
            }

            // The limit only blocks new selections. An item that is already selected can still be
            // removed when the count is at or above maxSelectNum.
            if (realCount >= selectionConfig.maxSelectNum && !topRightNum.isSelected()) {
                showPromptDialog(StringUtils.getMsg(getContext(), imageType, selectionConfig.maxSelectNum));
                return;
            }
            boolean isChecked;
            // The counter's selected state decides the action: unselected means add (with
            // animation and sound), selected means remove.
            if (!topRightNum.isSelected()) {
                isChecked = true;
                topRightNum.setSelected(true);
                topRightNum.startAnimation(animation);
            } else {
                isChecked = false;
                topRightNum.setSelected(false);
            }
            // Any toggle marks the selection as changed.
            isChangeSelectedData = true;
            if (isChecked) {
                //选中
                VoiceUtils.getInstance().play();
                // 单选模式
                if (selectionConfig.selectionMode == 1) {
                    // Mode 1 keeps at most one item, so the earlier selection is dropped before
                    // the new one is added.
                    selectData.clear();
                }
                // Items without known dimensions get them measured here; the orientation is set to
                // -1 before measuring.
                if (imageBean.getWidth() == 0 || imageBean.getHeight() == 0) {
                    int degree = -1;

                    imageBean.setOrientation(degree);
                    int width = 0;
                    int height = 0;
                    // Content URIs are measured through the resolver helpers and plain paths
                    // through the path-based ones. An item that is neither image nor video keeps
                    // width and height at 0.
                    if (PictureMimeType.isContent(imageBean.getPath())) {
                        if (PictureMimeType.isHasVideo(imageBean.getMimeType())) {
                            int[] size1 = MediaUtils.getVideoSizeForUri(getContext(), Uri.parse(imageBean.getPath()));
                            width = size1[0];
                            height = size1[1];
                        } else if (PictureMimeType.isHasImage(imageBean.getMimeType())) {
                            int[] size1 = MediaUtils.getImageSizeForUri(getContext(), Uri.parse(imageBean.getPath()));
                            width = size1[0];
                            height = size1[1];
                        }
                    } else {
                        if (PictureMimeType.isHasVideo(imageBean.getMimeType())) {
                            int[] size1 = MediaUtils.getVideoSizeForUrl(imageBean.getPath());
                            width = size1[0];
                            height = size1[1];
                        } else if (PictureMimeType.isHasImage(imageBean.getMimeType())) {
                            int[] size1 = MediaUtils.getImageSizeForUrl(imageBean.getPath());
                            width = size1[0];
                            height = size1[1];
                        }
                    }
                    imageBean.setWidth(width);
                    imageBean.setHeight(height);
                }

                // The new item's number is the selection size after adding. For example, adding to
                // two selected items makes it number 3.
                selectData.add(imageBean);
                imageBean.setNum(this.selectData.size());
                topRightNum.setText(String.valueOf(imageBean.getNum()));
            } else {
                int size1 = selectData.size();
                for (int i = 0; i < size1; i++) {
                    LocalMedia media = selectData.get(i);
                    // Items match by equal path or equal id. Only the first match is removed, and
                    // the loop stops right away, which also avoids reading past the shortened
                    // list.
                    if (media.getPath().equals(imageBean.getPath()) || media.getId() == imageBean.getId()) {
                        selectData.remove(media);
                        // Renumbers the remaining items 1..n so the numbers stay contiguous. For
                        // example, removing number 2 of [1,2,3] turns the old 3 into 2.
                        subSelectPosition();
                        notifyCheckChanged(media);
                        break;
                    }
                }
            }
            // Pushes the new selection into the adapter and updates the send button.
            onSelectNumChange(true);
        }


    }

    private void notifyCheckChanged(LocalMedia image) {
        // Clears the counter text and sets it again only if the item is still found in selectData.
        // After a removal it is not found, so the counter stays blank.
        topRightNum.setText("");
        int size = selectData.size();
        for (int i = 0; i < size; i++) {
            LocalMedia media = selectData.get(i);

            if (media.getPath().equals(image.getPath()) || media.getId() == image.getId()) {
                image.setNum(media.getNum());
                topRightNum.setText(String.valueOf(image.getNum()));
            }
        }
    }


    /**
     * 计算选中数据集的改变
     */
    private void subSelectPosition() {
        // Assigns each item its 1-based index in selectData.
        int size = this.selectData.size();
        for (int index = 0; index < size; index++) {
            LocalMedia media = selectData.get(index);
            media.setNum(index + 1);
        }
    }


    /**
     * 更新选择的图片数目
     */
    public void onSelectNumChange(boolean isRefresh) {

        this.refresh = isRefresh;
        boolean dataRefresh = false;
        if (this.selectData.size() != 0) {
            dataRefresh = true;
        }
        // Hands the adapter the current list and redraws the pages so their selection marks match.
        adapter.setSelectData(selectData);
        adapter.notifyDataSetChanged();

        if (dataRefresh) {
            // An empty selection goes through initCompleteText(0), which disables the send button.
            initCompleteText(selectData.size());
        } else {
            initCompleteText(0);
        }

    }

    /**
     * preview 界面的图片改变时触发
     */
    public void onImageChecked(int position) {

        // The counter is blanked first; isSelected writes the number back only when the item is
        // found in the selection.
        topRightNum.setText("");
        if (this.adapter.getSize() > 0) {
            LocalMedia image = this.adapter.getItem(position);
            if (image != null) {
                boolean eqSelected = isSelected(image);
                topRightNum.setSelected(eqSelected);
            }
        }
    }

    /**
     * 预览的图片是否已选中
     */
    public boolean isSelected(LocalMedia image) {
        int size = selectData.size();
        for (int index = 0; index < size; index++) {
            LocalMedia media = selectData.get(index);
            // Renumbers entries as it scans, but only up to the match, because it returns early.
            // Entries after the match keep their previous numbers.
            media.setNum((index + 1));
            if (media.getPath().equals(image.getPath()) || media.getId() == image.getId()) {
                topRightNum.setText(String.valueOf(media.getNum()));
                return true;
            }
        }
        return false;
    }


    @Override
    public void handlerResult(List<LocalMedia> result) {
        // Compression runs only when it is enabled and the user has not asked for original images;
        // otherwise results go straight to onResult.
        if (selectionConfig.isCompress && !selectionConfig.isCheckOriginalImage) {
            compressImage(result);
        } else {
            // 不压缩
            onResult(result);
        }
    }


    public void onComplete() {
        // From here on, selectData refers to whatever list the adapter reports as its selection.
        List<LocalMedia> result = adapter.getmSelectionData();
        selectData = result;
        // An empty selection or a missing config makes the send click do nothing.
        if (result != null && result.size() > 0 && selectionConfig != null) {
            boolean originalFile;
            int size = selectData.size();
            LocalMedia image = null;
            if (selectData.size() > 0) {
                image = selectData.get(0);
            }
            String pictureType = image != null ? image.getMimeType() : "";
            boolean isHasImage = PictureMimeType.isHasImage(pictureType);
            // 多选模式
            if (selectionConfig.selectionMode == 2
                    && PictureMimeType.isHasImage(pictureType)) {
                // The minimum count is enforced only in multi-select mode when the first item is
                // an image, and only when minSelectNum is positive. For example, min 2 with one
                // image selected shows the prompt and stops.
                if (selectionConfig.minSelectNum > 0 && size < selectionConfig.minSelectNum) {
                    showPromptDialog(getString(R.string.picture_min_img_num, String.valueOf(selectionConfig.minSelectNum)));
                    return;
                }
            }

            originalFile = selectionConfig.isCheckOriginalImage;

            // Choosing original images skips both crop and compression and sends the selection as
            // it is.
            if (originalFile) {
                sendSelecDatasZone(selectData);
            } else {
                separateMimeTypeWith(isHasImage, result);
            }
        }
    }

    /**
     * 区分类型执行对应方法
     */
    private void separateMimeTypeWith(boolean isHasImage, List<LocalMedia> result) {
        LocalMedia image = result.size() > 0 ? result.get(0) : null;
        if (image == null) {
            return;
        }

        // The image test uses only the first item's MIME type. When neither crop nor compression
        // applies, the selection is sent as is.
        if (selectionConfig.enableCrop && isHasImage) {
            // 单选模式
            if (selectionConfig.selectionMode == 1) {
                // Single mode crops only the first item.
                startCrop(image.getPath(), image.getMimeType());
            } else {
                // 多张图片，调用批量裁剪
                ArrayList<CutInfo> cuts = new ArrayList<>();
                int size = result.size();
                for (int i = 0; i < size; i++) {
                    LocalMedia media = result.get(i);
                    // Items that are null or have an empty path are left out of the batch crop
                    // list.
                    if (media == null
                            || TextUtils.isEmpty(media.getPath())) {
                        continue;
                    }
                    CutInfo cutInfo = new CutInfo();
                    cutInfo.setId(media.getId());
                    cutInfo.setPath(media.getPath());
                    cutInfo.setImageWidth(media.getWidth());
                    cutInfo.setImageHeight(media.getHeight());
                    cutInfo.setMimeType(media.getMimeType());
                    cutInfo.setDuration(media.getDuration());
                    cutInfo.setRealPath(media.getRealPath());
                    cuts.add(cutInfo);
                }
                // Only the first entry is opened directly; the whole list travels to UCrop inside
                // the options through setCutListData.
                startCrop(cuts);
            }
        } else if (selectionConfig.isCompress && isHasImage) {
            // Compression applies only when cropping did not, and only if the first item is an
            // image.
            compressImage(result);
        } else {
            sendSelecDatasZone(result);
        }
    }

    /**
     * Single-image crops pass no cut list.
     */
    private UCrop.Options basicOptions() {
        return basicOptions(null);
    }

    /**
     * 配制UCrop，可根据需求自己扩展
     */
    private UCrop.Options basicOptions(ArrayList<CutInfo> list) {
        int toolbarWidgetColor, toolbarColor, statusColor;
        boolean isChangeStatusBarFontColor;
        // A dedicated crop style, when present, supplies all four values. Otherwise each value
        // comes from the config, and a value of 0 (or false for the font flag) falls back to the
        // matching theme attribute.
        if (selectionConfig.cropStyle != null) {
            // 优先裁剪自定义样式
            toolbarColor = selectionConfig.cropStyle.cropTitleBarBackgroundColor;
            statusColor = selectionConfig.cropStyle.cropStatusBarColorPrimaryDark;
            toolbarWidgetColor = selectionConfig.cropStyle.cropTitleColor;
            isChangeStatusBarFontColor = selectionConfig.cropStyle.isChangeStatusBarFontColor;
        } else {
            // 如果没有单独设置裁剪主题颜色样式，则读取公共主题颜色配置
            toolbarColor = selectionConfig.cropTitleBarBackgroundColor;
            if (toolbarColor == 0) {
                toolbarColor = AttrsUtils.getTypeValueColor(this, R.attr.picture_crop_toolbar_bg);
            }
            statusColor = selectionConfig.cropStatusBarColorPrimaryDark;
            if (statusColor == 0) {
                statusColor = AttrsUtils.getTypeValueColor(this, R.attr.picture_crop_status_color);
            }
            toolbarWidgetColor = selectionConfig.cropTitleColor;
            if (toolbarWidgetColor == 0) {
                toolbarWidgetColor = AttrsUtils.getTypeValueColor(this, R.attr.picture_crop_title_color);
            }
            isChangeStatusBarFontColor = selectionConfig.isChangeStatusBarFontColor;
            if (!isChangeStatusBarFontColor) {
                isChangeStatusBarFontColor = AttrsUtils.getTypeValueBoolean(this, R.attr.picture_statusFontColor);
            }
        }
        //有本地配置 首选 本地配置
        UCrop.Options options = selectionConfig.uCropOptions;

        // Options preset in the config are reused and then overwritten field by field below; a new
        // set is created only when none was given.
        if (options == null) {
            options = new UCrop.Options();
        }
        options.isOpenWhiteStatusBar(isChangeStatusBarFontColor);
        options.setToolbarColor(toolbarColor);
        options.setStatusBarColor(statusColor);
        options.setToolbarWidgetColor(toolbarWidgetColor);
        options.setCircleDimmedLayer(selectionConfig.circleDimmedLayer);
        options.setDimmedLayerColor(selectionConfig.circleDimmedColor);
        options.setDimmedLayerBorderColor(selectionConfig.circleDimmedBorderColor);
        options.setCircleStrokeWidth(selectionConfig.circleStrokeWidth);
        options.setShowCropFrame(selectionConfig.showCropFrame);
        options.setDragFrameEnabled(selectionConfig.isDragFrame);
        options.setShowCropGrid(selectionConfig.showCropGrid);
        options.setScaleEnabled(selectionConfig.scaleEnabled);
        options.setRotateEnabled(selectionConfig.rotateEnabled);
        options.isMultipleSkipCrop(selectionConfig.isMultipleSkipCrop);
        options.setHideBottomControls(selectionConfig.hideBottomControls);
        options.setCompressionQuality(selectionConfig.cropCompressQuality);
        options.setRenameCropFileName(selectionConfig.renameCropFileName);
        options.isCamera(selectionConfig.camera);
        // A null list here means a single-image crop.
        options.setCutListData(list);
        options.isWithVideoImage(selectionConfig.isWithVideoImage);
        options.setFreeStyleCropEnabled(selectionConfig.freeStyleCropEnabled);
        options.setCropExitAnimation(selectionConfig.windowAnimationStyle != null ? selectionConfig.windowAnimationStyle.activityCropExitAnimation
                : 0);
        options.setNavBarColor(selectionConfig.cropStyle != null ? selectionConfig.cropStyle.cropNavBarColor : 0);
        options.withAspectRatio(selectionConfig.aspect_ratio_x, selectionConfig.aspect_ratio_y);
        options.isMultipleRecyclerAnimation(selectionConfig.isMultipleRecyclerAnimation);
        // A maximum output size is applied only when both the width and the height are positive.
        if (selectionConfig.cropWidth > 0 && selectionConfig.cropHeight > 0) {
            options.withMaxResultSize(selectionConfig.cropWidth, selectionConfig.cropHeight);
        }
        return options;
    }

    /**
     * 启动单图裁剪
     */
    @Override
    public void startCrop(String cutPath, String mimeType) {
        // Repeated taps in quick succession are ignored so that the crop screen is not opened
        // twice.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        if (TextUtils.isEmpty(cutPath)) {
            ToastUtils.toast(this, getString(R.string.picture_not_crop_data));
            return;
        }
        UCrop.Options options = basicOptions();
        // With a cache engine configured, the path is resolved to a cached local file on an IO
        // thread before the crop screen starts; otherwise the original path is used directly.
        if (ZoneSelectPictureConfig.cacheResourcesEngine != null) {
            PictureThreadUtils.executeByIo(new PictureThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() {
                    return ZoneSelectPictureConfig.cacheResourcesEngine.onCachePath(getContext(), cutPath);
                }

                @Override
                public void onSuccess(String result) {
                    // Runs after the background lookup finishes, passing the cached path as the
                    // crop input.
                    startSingleCropActivity(cutPath, result, mimeType, options);
                }
            });
        } else {
            startSingleCropActivity(cutPath, null, mimeType, options);
        }
    }

    /**
     * 启动单图裁剪
     */
    private void startSingleCropActivity(String originalPath, String cutPath, String mimeType, UCrop.Options options) {
        // The http check is needed only when no cached path is available, to decide how to turn
        // the original path into a URI.
        boolean isHttp = PictureMimeType.isHasHttp(originalPath);

        // Turns the MIME type into a file suffix. For example, "image/jpeg" becomes ".jpeg".
        String fileSuffix = mimeType.replace("image/", ".");
        // Without a configured name, the output file gets an "IMG_CROP_" name from DateUtils plus
        // the suffix; a configured name is used as it is.
        String cameraFileName = TextUtils.isEmpty(selectionConfig.renameCropFileName) ? DateUtils.getCreateFileName("IMG_CROP_") + fileSuffix
                : selectionConfig.renameCropFileName;
        UCrop uCrop = null;
        // A cached local path is always opened as a file URI.
        if (!TextUtils.isEmpty(cutPath)) {
            Uri inputUri = Uri.fromFile(new File(cutPath));
            uCrop = UCrop.of(inputUri, Uri.fromFile(new File(PictureFileUtils.getDiskCacheDir(getContext()), cameraFileName)));
        } else {
            File file = new File(PictureFileUtils.getDiskCacheDir(getContext()), cameraFileName);
            Uri inputUri;
            // Http paths and all paths on Android Q and later are parsed as URI strings; older
            // local paths are wrapped as files.
            if (isHttp || SdkVersionUtils.checkedAndroid_Q()) {
                inputUri = Uri.parse(originalPath);
            } else {
                inputUri = Uri.fromFile(new File(originalPath));
            }
            uCrop = UCrop.of(inputUri, Uri.fromFile(file));
        }
        uCrop = uCrop.withOptions(options);
        uCrop.startAnimationActivity(this, selectionConfig.windowAnimationStyle != null ?
                selectionConfig.windowAnimationStyle.activityCropEnterAnimation : R.anim.picture_anim_enter);
    }

    /**
     * 启动多图裁剪
     */
    @Override
    public void startCrop(ArrayList<CutInfo> list) {
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        if (list == null || list.size() == 0) {
            ToastUtils.toast(this, getString(R.string.picture_not_crop_data));
            return;
        }

        // The options carry the full list so the crop screen can step through every item.
        UCrop.Options options = basicOptions(list);
        int count = list.size();
        if (count > 0) {
            startMultipleCropActivity(list.get(0), count, options);

        }
    }

    /**
     * 多图裁剪，启动UCrop传入数据源
     */
    private void startMultipleCropActivity(CutInfo cutInfo, int count, UCrop.Options
            options) {
        UCrop uCrop;
        String path = cutInfo.getPath();
        // Despite its name, this holds the MIME type and is used only to build the file suffix
        // below.
        String currentCropPath = cutInfo.getMimeType();
        Uri inputUri;
        boolean isHttp = PictureMimeType.isHasHttp(path);
        // A Q path, when present, takes precedence as a file input; otherwise the same http and
        // Android Q rules as the single crop apply.
        if (!TextUtils.isEmpty(cutInfo.getAndroidQToPath())) {
            inputUri = Uri.fromFile(new File(cutInfo.getAndroidQToPath()));
        } else {
            if (isHttp || SdkVersionUtils.checkedAndroid_Q()) {
                inputUri = Uri.parse(path);
            } else {
                inputUri = Uri.fromFile(new File(path));
            }
        }

        String fileSuffix = currentCropPath.replace("image/", ".");

        // With a configured name, camera mode or a single item keeps it unchanged, while a batch
        // of several items passes it through StringUtils.rename.
        String cameraFileName = TextUtils.isEmpty(selectionConfig.renameCropFileName) ? DateUtils.getCreateFileName("IMG_CROP_") + fileSuffix
                : (selectionConfig.camera || count == 1
                ? selectionConfig.renameCropFileName : StringUtils.rename(selectionConfig.renameCropFileName));

        uCrop = UCrop.of(inputUri, Uri.fromFile(new File(PictureFileUtils.getDiskCacheDir(this), cameraFileName)));
        uCrop = uCrop.withOptions(options);
        uCrop.startAnimationMultipleCropActivity(this, selectionConfig.windowAnimationStyle != null ?
                selectionConfig.windowAnimationStyle.activityCropEnterAnimation : R.anim.picture_anim_enter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled as crops; UCrop's error code shows the error message
        // in a toast.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 单图裁剪
                case UCrop.REQUEST_CROP:
                    if (data != null) {
                        singleCropHandleResult(data);
                    }
                    break;
                // 多图裁剪
                case 609:
                    // Results with request code 609 are handled as batch crops.
                    multiCropHandleResult(data);
                    break;

            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // 裁剪出错
            Throwable throwable = (Throwable) data.getSerializableExtra(UCrop.EXTRA_ERROR);
            ToastUtils.toast(getContext(), throwable.getMessage());
        }
    }


    /**
     * 多图裁剪返回
     */
    public void multiCropHandleResult(Intent result) {
        if (result == null) {
            return;
        }
        List<CutInfo> cuts = UCrop.getMultipleOutput(result);
        if (cuts == null || cuts.size() == 0) {
            return;
        }

        int cutSize = cuts.size();
        boolean isAndroidQ = SdkVersionUtils.checkedAndroid_Q();
        result.getParcelableArrayListExtra("selectList");
        // Counts the adapter's current selection, or 0 when no adapter exists.
        int selectMedia = adapter != null ? adapter.getmSelectionData().size() : 0;
        // 裁剪结果数量与已选数量一致时，直接更新已选数据
        if (selectMedia == cutSize) {
            // When the counts match, cut results are written back onto the selected items by
            // index, so both lists must be in the same order.
            List<LocalMedia> selectedData = adapter.getmSelectionData();
            for (int i = 0; i < cutSize; i++) {
                CutInfo cutInfo = cuts.get(i);
                LocalMedia media = selectedData.get(i);
                media.setCut(!TextUtils.isEmpty(cutInfo.getCutPath()));
                media.setPath(cutInfo.getPath());
                media.setMimeType(cutInfo.getMimeType());
                media.setCutPath(cutInfo.getCutPath());
                media.setWidth(cutInfo.getImageWidth());
                media.setHeight(cutInfo.getImageHeight());
                // On Android Q and later, the cut path becomes the Q path; otherwise the item
                // keeps its existing one.
                media.setAndroidQToPath(isAndroidQ ? cutInfo.getCutPath() : media.getAndroidQToPath());
                media.setSize(!TextUtils.isEmpty(cutInfo.getCutPath()) ? new File(cutInfo.getCutPath()).length()
                        : media.getSize());
            }
            handlerResult(selectedData);
        } else {

            // When the counts differ, new media objects are built from the cut results alone.
            List<LocalMedia> medias = new ArrayList<>();
            for (int i = 0; i < cutSize; i++) {
                CutInfo cutInfo = cuts.get(i);
                LocalMedia media = new LocalMedia();
                media.setId(cutInfo.getId());
                media.setCut(!TextUtils.isEmpty(cutInfo.getCutPath()));
                media.setPath(cutInfo.getPath());
                media.setCutPath(cutInfo.getCutPath());
                media.setMimeType(cutInfo.getMimeType());
                media.setWidth(cutInfo.getImageWidth());
                media.setHeight(cutInfo.getImageHeight());
                media.setDuration(cutInfo.getDuration());
                media.setChooseModel(ZoneSelectPictureConfig.chooseMode);
                media.setAndroidQToPath(isAndroidQ ? cutInfo.getCutPath() : cutInfo.getAndroidQToPath());
                if (!TextUtils.isEmpty(cutInfo.getCutPath())) {
                    media.setSize(new File(cutInfo.getCutPath()).length());
                } else {
                    // Without a cut file, the size comes from the real path for content URIs on
                    // Android Q and later (0 if there is none), and otherwise from the original
                    // path's file.
                    if (SdkVersionUtils.checkedAndroid_Q()
                            && PictureMimeType.isContent(cutInfo.getPath())) {
                        media.setSize(!TextUtils.isEmpty(cutInfo.getRealPath())
                                ? new File(cutInfo.getRealPath()).length() : 0);
                    } else {
                        media.setSize(new File(cutInfo.getPath()).length());
                    }
                }
                medias.add(media);
            }
            handlerResult(medias);
        }
    }

    /**
     * 单图裁剪返回
     */
    private void singleCropHandleResult(Intent result) {
        if (result == null) {
            return;
        }
        // No output URI means there is nothing to apply, so the result is ignored.
        Uri resultUri = UCrop.getOutput(result);
        if (resultUri == null) {
            return;
        }
        List<LocalMedia> medias = new ArrayList<>();
        LocalMedia media = null;
        // The output URI's path is treated as a local file path for the size checks below.
        String cutPath = resultUri.getPath();
        List<LocalMedia> selectedResult = result.getParcelableArrayListExtra("selectList");
        List<LocalMedia> selectedData = adapter.getmSelectionData();
        // The adapter's first selected item is preferred; the "selectList" extra is used only when
        // the adapter has none.
        if (selectedData != null && selectedData.size() > 0) {
            media = selectedData.get(0);
        }
        if (media != null) {
            // Remembers the pre-crop path on the shared config before the item is updated.
            selectionConfig.originalPath = media.getPath();
            media.setCutPath(cutPath);
            media.setChooseModel(ZoneSelectPictureConfig.chooseMode);
            boolean isCutEffect = !TextUtils.isEmpty(cutPath);
            // For content URIs on Android Q and later, the size comes from the cut file or the
            // real path, and the Q path is set to the cut path. Otherwise the size is the cut
            // file's length, or 0 when there is no cut.
            if (SdkVersionUtils.checkedAndroid_Q()
                    && PictureMimeType.isContent(media.getPath())) {
                if (isCutEffect) {
                    media.setSize(new File(cutPath).length());
                } else {
                    media.setSize(!TextUtils.isEmpty(media.getRealPath())
                            ? new File(media.getRealPath()).length() : 0);
                }
                media.setAndroidQToPath(cutPath);
            } else {
                media.setSize(isCutEffect ? new File(cutPath).length() : 0);
            }
            media.setCut(isCutEffect);
            medias.add(media);
            handlerResult(medias);
        } else {
            // Fallback branch that applies the same updates to the first item of the "selectList"
            // extra.
            if (selectedResult != null && selectedResult.size() > 0) {
                media = selectedResult.get(0);
            }
            if (media != null) {
                selectionConfig.originalPath = media.getPath();
                media.setCutPath(cutPath);
                media.setChooseModel(ZoneSelectPictureConfig.chooseMode);
                boolean isCutEffect = !TextUtils.isEmpty(cutPath);
                if (SdkVersionUtils.checkedAndroid_Q()
                        && PictureMimeType.isContent(media.getPath())) {
                    if (isCutEffect) {
                        media.setSize(new File(cutPath).length());
                    } else {
                        media.setSize(!TextUtils.isEmpty(media.getRealPath())
                                ? new File(media.getRealPath()).length() : 0);
                    }
                    media.setAndroidQToPath(cutPath);
                } else {
                    media.setSize(isCutEffect ? new File(cutPath).length() : 0);
                }
                media.setCut(isCutEffect);
                medias.add(media);
                handlerResult(medias);
            }
        }
    }

    @Override
    public void onResult(List<LocalMedia> images) {
        SdkVersionUtils.checkedAndroid_Q();
        // Closes the loading dialog shown before compression; this is harmless when none is
        // showing.
        dismissDialog();
        // 拍照且多选模式时，合并已选数据
        if (selectionConfig.camera && selectionConfig.selectionMode == 2 && selectData != null) {
            // Merges the existing selection into the result just before its last item. For
            // example, images [A] with selectData [B, C] becomes [B, C, A], and [X, Y, Z] becomes
            // [X, Y, B, C, Z].
            images.addAll(images.size() > 0 ? images.size() - 1 : 0, selectData);
        }
        // When originals were chosen, each item is flagged as original and its original path is
        // set to its current path.
        if (selectionConfig.isCheckOriginalImage) {
            int size = images.size();
            for (int i = 0; i < size; i++) {
                LocalMedia media = images.get(i);
                media.setOriginal(true);
                media.setOriginalPath(media.getPath());
            }
        }
        sendSelecDatasZone(images);
    }

    /**
     * 发送选择的数据并关闭页面
     */
    public void sendSelecDatasZone(List<LocalMedia> result) {

        // Posts the selection with the fixed type "SEND_SELCET", then finishes this screen.
        RefreshPictureSelectModel model = new RefreshPictureSelectModel();
        model.setType("SEND_SELCET");
        model.setSelectDatas(result);
        model.setConfig(selectionConfig);
        LiveEventBus.get(RefreshPictureSelectModel.class).post(model);
        finish();
    }
}
