/*
 * Shows the device's local media in a four-column grid so the user can pick photos, switch albums
 * from a dropdown folder window, toggle "original image", preview, crop a single image with UCrop,
 * or open the camera. Setup runs in a fixed order: views, then the folder window, then reading the
 * config from the intent, building the grid and loading media once storage permission is granted.
 * The first page loads after the folder list, and later pages load as the grid nears its end.
 * State shared across methods is the config, the current page and has-more flag, and tags on the
 * title view holding the bucket id, image count and folder index. Results and preview changes
 * travel as RefreshPictureSelectModel events on LiveEventBus.
 */
package com.luck.picture.lib.dalvotor.pictureselector;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureBaseActivity;
import com.luck.picture.lib.PictureCustomCameraActivity;
import com.luck.picture.lib.PictureSelectorCameraEmptyActivity;
import com.luck.picture.lib.R;
import com.luck.picture.lib.animators.AlphaInAnimationAdapter;
import com.luck.picture.lib.compress.Luban;
import com.luck.picture.lib.compress.OnCompressListener;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;
import com.luck.picture.lib.immersive.ImmersiveManage;
import com.luck.picture.lib.listener.OnAlbumItemClickListener;
import com.luck.picture.lib.listener.OnPhotoSelectChangedListener;
import com.luck.picture.lib.listener.OnRecyclerViewPreloadMoreListener;
import com.luck.picture.lib.model.LocalMediaPageLoader;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.luck.picture.lib.tools.AttrsUtils;
import com.luck.picture.lib.tools.DateUtils;
import com.luck.picture.lib.tools.DoubleUtils;
import com.luck.picture.lib.tools.JumpUtils;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.tools.SPUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.luck.picture.lib.tools.ToastUtils;
import com.luck.picture.lib.tools.ValueOf;
import com.luck.picture.lib.tools.VoiceUtils;
import com.luck.picture.lib.widget.RecyclerPreloadView;
import com.luck.picture.lib.dalvotor.pictureselector.adapter.ZonePictureSelectGridAdapter;
import com.luck.picture.lib.dalvotor.pictureselector.evenbusmodel.RefreshPictureSelectModel;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.model.CutInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Serves as its own click listener, grid preload listener, adapter selection listener and
 * folder-window item listener, so every callback from those components lands in this one activity.
 */
public class DalvotorPictureSelectActivity extends PictureBaseActivity implements View.OnClickListener, OnRecyclerViewPreloadMoreListener,
        OnPhotoSelectChangedListener<LocalMedia>, OnAlbumItemClickListener {
    /**
     * Request code that onRequestPermissionsResult checks before acting on a storage permission
     * answer.
     */
    private static final int APPLY_STORAGE_PERMISSIONS_CODE = 0;
    private RecyclerPreloadView zoneRecycle;
    private AppCompatTextView zoneBack;
    private AppCompatTextView zoneTopTitle;
    private AppCompatImageView zoneTopIvDowm;
    private AppCompatImageView zoneOrginal;
    private AppCompatTextView zoneCompelte;
    private ZonePictureSelectGridAdapter mAdapter;
    private ZoneFolderPopWindow folderPopWindow;
    //原图背景--选中
    private int orginalBg;
    //原图背景--未选中
    private int orginalNomalBg;
    //完成背景
    private int completePictureBg;
    //完成字体颜色
    private int completePictureTextColor;
    /**
     * Running copy of the selection. It is seeded from config.selectionMedias at start and
     * replaced whenever the preview screen posts PREVIEW_CANCLE_SELECT. In camera multi-select
     * mode, onResult merges it into the outgoing result.
     */
    private final List<LocalMedia> selectDatas = new ArrayList<>();
    /**
     * Comes from the intent extra "zone_config". It is replaced by the config carried in every
     * LiveEventBus refresh event and by the JSON restored in onRestoreInstanceState. iniRecycle
     * and the loaders read it, so it must be set before they run.
     */
    private ZoneSelectPictureConfig config;   //配置类
    private AppCompatTextView zoneTvOrginal;
    /**
     * Bottom bar holding the original toggle and the complete button; hidden in crop mode.
     */
    private Group bottomViewGroup;
    // 被拒绝的权限
    private final ArrayList<String> deniedPermission = new ArrayList<>();
    /**
     * When positive, getPageLimit shrinks the next all-media page by this amount once and then
     * resets it to zero.
     */
    private int mOpenCameraCount;
    /**
     * Accumulates the adapter size each time a first page is bound. The merge branches skip
     * appending when this running total equals the incoming list size.
     */
    private int oldCurrentListSize;
    /**
     * The item handed to UCrop. It is saved as JSON in the instance-state bundle, so
     * singleCropHandleResult still has it if the activity is recreated while the crop screen is
     * open.
     */
    private LocalMedia croupLocalMedi;   //选择图片后进入编辑页面临时存储切割图片

    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    public int getResourceId() {
        return R.layout.zone_activity_picture_select;
    }

    @Override
    public void immersive() {
        ImmersiveManage.immersiveAboveAPI23(this, Color.WHITE, 0, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Restores the pending crop item first, so a UCrop result delivered after recreation can
        // attach its cut path to it.
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            Gson gson = new Gson();
            String crouplocaljson = savedInstanceState.getString("croupLocalMedi");
            // Gson writes a null field as the text "null", and reading that text back yields null,
            // so a saved "no item" round-trips to null.
            if (crouplocaljson != null && !TextUtils.isEmpty(crouplocaljson)) {
                croupLocalMedi = gson.fromJson(crouplocaljson, LocalMedia.class);
            }
        }
        // Order matters: the folder window needs the title and arrow views from initView, and
        // getLiveEven needs the grid and bottom group to exist before it binds data.
        initView();
        initFloderPop();
        getLiveEven();
    }


    //获取控件
    private void initView() {
        // A value of 0 from the resource manager means "not customised", and each use below then
        // falls back to the library's own drawable or colour.
        orginalBg = DalvotorResourceManager.getInstance().getmSelectResource().getOrginalPictureCheckedBg();
        orginalNomalBg = DalvotorResourceManager.getInstance().getmSelectResource().getOriginalPictureNormalBg();
        completePictureBg = DalvotorResourceManager.getInstance().getmSelectResource().getCompletePictureCheckedBg();
        completePictureTextColor = DalvotorResourceManager.getInstance().getmSelectResource().getCompletePictureTextColor();
        zoneBack = findViewById(R.id.zone_select_picture_back);
        zoneTopTitle = findViewById(R.id.zone_select_picture_title);
        zoneTopIvDowm = findViewById(R.id.zone_select_picture_title_down);
        zoneOrginal = findViewById(R.id.zone_select_picture_iv_orginal);
        zoneCompelte = findViewById(R.id.zone_select_picture_complete);
        if (completePictureBg != 0) {
            zoneCompelte.setBackground(getDrawable(completePictureBg));
        } else {
            zoneCompelte.setBackground(getDrawable(R.drawable.shape_send_check));
        }
        if (completePictureTextColor != 0) {
            zoneCompelte.setTextColor(getResources().getColor(completePictureTextColor));
        } else {
            zoneCompelte.setTextColor(getResources().getColor(R.color.picture_color_white));
        }
        zoneRecycle = findViewById(R.id.zone_picture_recycler);
        zoneTvOrginal = findViewById(R.id.zone_select_picture_tv_orginal);
        if (orginalNomalBg != 0) {
            zoneOrginal.setBackground(getDrawable(orginalNomalBg));
        } else {
            zoneOrginal.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.ic_orginal_uncheck));
        }
        bottomViewGroup = findViewById(R.id.group_bottom);

        zoneBack.setOnClickListener(this);
        zoneTopTitle.setOnClickListener(this);
        zoneTopIvDowm.setOnClickListener(this);
        zoneCompelte.setOnClickListener(this);
        zoneOrginal.setOnClickListener(this);
        zoneTvOrginal.setOnClickListener(this);
        // 178 of 255 is about 70% opacity, the dimmed look for an empty selection;
        // initCompleteText switches between 178 and 255 as the count changes.
        zoneCompelte.getBackground().setAlpha(178);
    }


    private void initFloderPop() {
        zoneTopTitle.setText(getResources().getString(R.string.dalvotor_picture_title));
        // A view_tag of -1 marks the all-media bucket; loadMoreData and getPageLimit read this tag
        // back to choose the bucket and page size.
        zoneTopTitle.setTag(R.id.view_tag, -1);
        folderPopWindow = new ZoneFolderPopWindow(this, config);
        folderPopWindow.setArrowImageView(zoneTopIvDowm);
        folderPopWindow.setOnAlbumItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.zone_select_picture_back) {
            // Back first closes an open folder window and only leaves the screen when no window is
            // showing.
            if (folderPopWindow != null && folderPopWindow.isShowing()) {
                folderPopWindow.dismiss();
            } else {
                onBackPressed();
            }
        } else if (v.getId() == R.id.zone_select_picture_title || v.getId() == R.id.zone_select_picture_title_down) {
            if (folderPopWindow.isShowing()) {
                folderPopWindow.dismiss();
            } else if (!folderPopWindow.isEmpty()) {
                folderPopWindow.showAsDropDown(zoneBack, 0, 0, Gravity.CENTER);
            }
        } else if (v.getId() == R.id.zone_select_picture_iv_orginal || v.getId() == R.id.zone_select_picture_tv_orginal) {
            //原图
            if (config.isCheckOriginalImage) {
                // Flipping this flag decides later whether handlerResult compresses and whether
                // onResult marks each item as original.
                config.isCheckOriginalImage = false;
                if (orginalNomalBg != 0) {
                    zoneOrginal.setBackground(getDrawable(orginalNomalBg));
                } else {
                    zoneOrginal.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.ic_orginal_uncheck));
                }
            } else {
                config.isCheckOriginalImage = true;
                if (orginalBg != 0) {
                    zoneOrginal.setBackground(getDrawable(orginalBg));
                } else {
                    zoneOrginal.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.ic_orginal_check));
                }
            }
        } else if (v.getId() == R.id.zone_select_picture_complete) {
            //预览
            startPreview(mAdapter.getSelectedData(), 0);
        }
    }

    /**
     * Start to preview media
     */
    private void startPreview(List<LocalMedia> previewImages, int index) {
        // selectionMedias is always the adapter's current selection, while allMedas is the list to
        // page through: the selection from the complete button, or the whole grid after a tap.
        config.position = index;
        config.camera = false;
        config.selectionMedias = mAdapter.getSelectedData();
        config.allMedas = previewImages;
        // The config is posted on the "zone_config" channel as well as passed to the preview
        // launch, so the preview can obtain it either way.
        LiveEventBus.get(
                "zone_config",
                ZoneSelectPictureConfig.class).post(config);
        JumpUtils.startZonePicturePreviewActivity(getContext(), config);
    }

    /**
     * 设置数据
     */
    private void getLiveEven() {
        if (getIntent() != null) {
            // Everything that follows depends on this extra being present; the grid adapter is
            // built from this config.
            config = getIntent().getParcelableExtra("zone_config");
            selectDatas.clear();
            if (config.selectionMedias != null && config.selectionMedias.size() > 0) {
                selectDatas.addAll(config.selectionMedias);
            }
            // Crop mode has no multi-select bar, because a tap goes straight to cropping.
            if (config.gotoCroup) {
                bottomViewGroup.setVisibility(View.GONE);
            } else {
                bottomViewGroup.setVisibility(View.VISIBLE);
            }
            //初始化Recycle
            iniRecycle();
            //加载图片
            getAllData();
            // Binding the selection right after getAllData works even though loading is
            // asynchronous, since the adapter keeps the selection separately from the media list.
            mAdapter.bindSelectData(selectDatas);
            //显示原图
            initOrginal();
            //完成按钮文字，背景
            initCompleteText(selectDatas.size());
        }
        // The observer is bound to this activity's lifecycle. PREVIEW_CANCLE_SELECT means the
        // preview changed the selection, and SEND_SELCET means the selection was sent, so this
        // screen closes.
        LiveEventBus.get(
                RefreshPictureSelectModel.class).observe(this, new Observer<RefreshPictureSelectModel>() {
            @Override
            public void onChanged(RefreshPictureSelectModel refreshPictureSelectModel) {
                // The config is taken from every event before the type check, so even an unknown
                // type replaces it.
                config = refreshPictureSelectModel.getConfig();
                if (refreshPictureSelectModel.getType().equals("PREVIEW_CANCLE_SELECT")) {
                    selectDatas.clear();
                    if (refreshPictureSelectModel.getSelectDatas() != null) {
                        // The grid is rebound and fully redrawn so check marks and numbering match
                        // the list returned from preview.
                        selectDatas.addAll(refreshPictureSelectModel.getSelectDatas());
                        mAdapter.bindSelectData(selectDatas);
                        mAdapter.notifyDataSetChanged();
                        initCompleteText(selectDatas.size());
                    }
                } else if (refreshPictureSelectModel.getType().equals("SEND_SELCET")) {
                    finish();
                }
            }
        });
    }

    /**
     * 改变完成依赖
     *
     * @param result
     */
    @Override
    public void onChange(List<LocalMedia> result) {
        // Adapter callback after each check or uncheck; only the count matters, for the button
        // label.
        initCompleteText(result.size());
    }

    /**
     * 显示原图
     */
    private void initOrginal() {
        // isOriginalControl decides whether the original toggle is offered at all; the toggle's
        // on/off state lives in isCheckOriginalImage.
        if (config.isOriginalControl) {
            zoneOrginal.setVisibility(View.VISIBLE);
            zoneTvOrginal.setVisibility(View.VISIBLE);
        } else {
            zoneTvOrginal.setVisibility(View.GONE);
            zoneOrginal.setVisibility(View.GONE);
        }
    }

    /**
     * 完成文字
     *
     * @param result
     */
    @Override
    public void initCompleteText(int result) {
        // Example: a count of 0 disables the button, shows the no-number text and dims it to 178.
        // A count of 3 enables it, formats "3" into the label and makes it fully opaque.
        if (result <= 0) {
            zoneCompelte.setEnabled(false);
            zoneCompelte.setText(getResources().getString(R.string.dalvotor_select_picture_no_num));
            zoneCompelte.getBackground().setAlpha(178);
        } else {
            zoneCompelte.setEnabled(true);
            zoneCompelte.setText(String.format(getResources().getString(R.string.dalvotor_select_picture), String.valueOf(result)));
            zoneCompelte.getBackground().setAlpha(255);
        }

    }

    /**
     * 初始化Recycle
     */
    private void iniRecycle() {
        // Four columns with 3dp spacing converted to pixels for the current screen density.
        int spanCount = 4;
        zoneRecycle.addItemDecoration(new GridSpacingItemDecoration(spanCount,
                ScreenUtils.dip2px(this, 3), false));
        zoneRecycle.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        // The preload view calls onRecyclerViewPreloadMore, registered on the next line, as the
        // user scrolls near the end, and that pages in more media.
        zoneRecycle.setReachBottomRow(2);
        zoneRecycle.setOnRecyclerViewPreloadListener(this);
        RecyclerView.ItemAnimator itemAnimator = zoneRecycle.getItemAnimator();
        if (itemAnimator != null) {
            ((SimpleItemAnimator) zoneRecycle.getItemAnimator()).setSupportsChangeAnimations(false);
            zoneRecycle.setItemAnimator(null);
        }
        mAdapter = new ZonePictureSelectGridAdapter(config);
        mAdapter.setOnPhotoSelectChangedListener(this);
        // The adapter is wrapped in a fade-in animation adapter, but all data calls go to mAdapter
        // directly.
        AlphaInAnimationAdapter animationAdapter = new AlphaInAnimationAdapter(mAdapter);
        zoneRecycle.setAdapter(animationAdapter);
    }


    private void getAllData() {
        // Both read and write storage permissions are required. Otherwise a request is made, and
        // onRequestPermissionsResult calls back here on a grant or finishes on any denial.
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                && PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            readLocalMedia();
        } else {
            PermissionChecker.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    APPLY_STORAGE_PERMISSIONS_CODE);
        }
    }


    /**
     * 拉去图片
     */
    private void readLocalMedia() {
        // The dialog stays up until bindPageResult or the null-folders branch of initPageModel
        // dismisses it.
        showPleaseDialog();
        // The loader first returns only the folder list; media pages are fetched separately in
        // initPageModel.
        ZoneLocalMediaPageLoader.getInstance(getContext(), config).loadAllMedia((folders, currentPage, hasMore) -> onAllMediaLoaded(folders, currentPage, hasMore));
    }


    /**
     * All media loaded
     */
    private void onAllMediaLoaded(List<LocalMediaFolder> folders, int currentPage, boolean isHasMore) {
        // The callback can arrive after the activity is closing, so UI work is skipped then. The
        // has-more flag is forced true so the first page can trigger paging.
        if (!isFinishing()) {
            this.isHasMore = true;
            initPageModel(folders);
        }
    }


    /**
     * 标准模式
     *
     * @param folders
     */
    private void initStandardModel(List<LocalMediaFolder> folders) {
        // Binds all folders and marks the first one checked, then merges its media into the grid
        // using the same size rules as bindPageResult.
        if (folders != null && folders.size() > 0) {
            folderPopWindow.bindFolder(folders);
            LocalMediaFolder folder = folders.get(0);
            folder.setChecked(true);
            zoneTopTitle.setTag(R.id.view_count_tag, folder.getImageNum());
            List<LocalMedia> localImg = folder.getData();
            if (mAdapter != null) {
                int currentSize = mAdapter.getSize();
                int allSize = localImg.size();
                oldCurrentListSize += currentSize;
                // A folder list shorter than what the grid already holds leaves the grid
                // untouched.
                if (allSize >= currentSize) {
                    // Example: the grid holds 5 items, the folder has 20, and the running total is
                    // 5. The 20 are appended, and the grid's first item is pushed onto the
                    // folder's front, raising its count by one.
                    if (currentSize > 0 && currentSize < allSize && oldCurrentListSize != allSize) {
                        mAdapter.getData().addAll(localImg);
                        LocalMedia mediaLo = mAdapter.getData().get(0);
                        folder.setFirstImagePath(mediaLo.getPath());
                        folder.getData().add(0, mediaLo);
                        folder.setCheckedNum(1);
                        folder.setImageNum(folder.getImageNum() + 1);
                        // Also puts that first item at the front of the folder named after its
                        // parent directory in the popup list.
                        updateMediaFolder(folderPopWindow.getFolderData(), mediaLo);
                    } else {
                        mAdapter.bindData(localImg);
                    }
                }
                mAdapter.isDataEmpty();
            }
        }
        // Runs on every path, including a null or empty folder list, so the loading dialog never
        // stays open.
        dismissDialog();
    }


    /**
     * 扫描分页
     *
     * @param folders
     */
    private void initPageModel(List<LocalMediaFolder> folders) {
        if (folders != null) {
            folderPopWindow.bindFolder(folders);
            // Each new folder list restarts paging from page 1.
            mPage = 1;
            LocalMediaFolder folder = folderPopWindow.getFolder(0);
            zoneTopTitle.setTag(R.id.view_count_tag,
                    folder != null ? folder.getImageNum() : 0);
            // A bucket id of -1 is passed when no first folder exists.
            long bucketId = folder != null ? folder.getBucketId() : -1;
            zoneRecycle.setEnabledLoadMore(true);
            // The first page uses the loader's own default size; only loadMoreData passes
            // getPageLimit.
            ZoneLocalMediaPageLoader.getInstance(getContext(), config)
                    .loadPageMediaData(bucketId, mPage,
                            (currentPageAllSize, currentPage, isHasMore) -> bindPageResult(currentPageAllSize, currentPage, isHasMore));
        } else {
            dismissDialog();
        }
    }
    /**
     * 加载相册数据
     *
     */
    private void getGallaryData() {
        showPleaseDialog();
        // Folders are read on the IO pool and handed to initStandardModel instead of the paged
        // path.
        PictureThreadUtils.executeByIo(new PictureThreadUtils.SimpleTask<List<LocalMediaFolder>>() {
            @Override
            public List<LocalMediaFolder> doInBackground() {
                LoadGallayDataUtil loadGallayDataUtil=new LoadGallayDataUtil(getContext());
                return loadGallayDataUtil.loadAllMedia(2);
            }

            @Override
            public void onSuccess(List<LocalMediaFolder> result) {
                initStandardModel(result);
            }
        });
    }

    /**
     * 图片Recycle 分页Page
     *
     * @param data
     * @param currentPage
     */
    private void bindPageResult(List<LocalMedia> data, int currentPage, boolean isHasMore) {
        // Guarded like onAllMediaLoaded, because the page may arrive after the activity started
        // closing.
        if (!isFinishing()) {
            dismissDialog();
            if (mAdapter != null) {
                this.isHasMore = true;
                // An empty page while more exists skips straight to the next page through
                // loadMoreData, which increments mPage.
                if (isHasMore && data.size() == 0) {
                    onRecyclerViewPreloadMore();
                    return;
                }
                int currentSize = mAdapter.getSize();
                int allSize = data.size();
                oldCurrentListSize += currentSize;
                // Same merge as initStandardModel. When the grid is empty or the new page is not
                // larger, the page replaces the grid.
                if (allSize >= currentSize) {
                    if (currentSize > 0 && currentSize < allSize && oldCurrentListSize != allSize) {
                        // If the page starts with the grid's current first item, it is the same
                        // data again, so it replaces the grid instead of being appended twice.
                        if (isLocalMediaSame(data.get(0))) {
                            mAdapter.bindData(data);
                        } else {
                            mAdapter.getData().addAll(data);
                        }
                    } else {
                        mAdapter.bindData(data);
                    }
                }
            }
        }
    }

    /**
     * Compares the given item with the adapter's first item: equal paths match, and two content
     * URIs also match when their last path segments are equal.
     */
    private boolean isLocalMediaSame(LocalMedia maxSelectNum) {
        LocalMedia media = mAdapter.getItem(0);
        if (media == null || maxSelectNum == null) {
            return false;
        }
        if (media.getPath().equals(maxSelectNum.getPath())) {
            return true;
        }
        if (PictureMimeType.isContent(maxSelectNum.getPath()) && PictureMimeType.isContent(media.getPath())){
            if (!TextUtils.isEmpty(maxSelectNum.getPath()) && !TextUtils.isEmpty(media.getPath())) {
                if (maxSelectNum.getPath().substring(maxSelectNum.getPath().lastIndexOf("/")+1).equals(media.getPath().substring(media.getPath().lastIndexOf("/")+1))){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 加载List文件夹
     */
    private void updateMediaFolder(List<LocalMediaFolder> folders, LocalMedia mediaLo) {
        // The matching folder is found by the name of the item's parent directory on disk, not by
        // bucket id.
        File imageFile = new File(mediaLo.getRealPath());
        File folderFile = imageFile.getParentFile();
        if (folderFile == null) {
            return;
        }
        for (int i = 0, j = folders.size(); i < j; i++) {
            LocalMediaFolder folder = folders.get(i);
            String name = folder.getName();
            if (TextUtils.isEmpty(name)) {
                continue;
            }
            // Only the first folder with that name is updated, because of the break. Its cover
            // becomes config.cameraPath and its count rises by one.
            if (name.equals(folderFile.getName())) {
                folder.setFirstImagePath(config.cameraPath);
                folder.setImageNum(folder.getImageNum() + 1);
                folder.setCheckedNum(1);
                folder.getData().add(0, mediaLo);
                break;
            }
        }
    }

    /**
     * load more data
     */
    private void loadMoreData() {
        if (mAdapter != null && isHasMore) {
            // mPage is advanced before the request, so the callback always belongs to the next
            // page.
            mPage++;
            // The bucket comes from the title tag, -1 for all media, so paging stays within the
            // album last picked in onItemClick.
            long bucketId = ValueOf.toLong(zoneTopTitle.getTag(R.id.view_tag));
            ZoneLocalMediaPageLoader.getInstance(getContext(), config).loadPageMediaData(bucketId, mPage, getPageLimit(),
                    (data, currentPage, isHasMore) -> appendPageResult(data, currentPage, isHasMore));
        }
    }

    /**
     * 加载更多分页数据
     */
    private void appendPageResult(List<LocalMedia> data, int currentPage, boolean isHasMore) {
        if (!isFinishing()) {
            // The loader's has-more flag is copied first, and it decides whether a further preload
            // may start.
            this.isHasMore = isHasMore;
            if (this.isHasMore) {
                int size = data.size();
                if (size > 0) {
                    // New rows start where the old list ended, so the grid redraws from that
                    // position onward.
                    int positionStart = mAdapter.getSize();
                    mAdapter.getData().addAll(data);
                    int itemCount = mAdapter.getItemCount();
                    mAdapter.notifyItemRangeChanged(positionStart, itemCount);
                } else {
                    // An empty page while more exists fetches the next page right away, so empty
                    // pages do not stall scrolling.
                    onRecyclerViewPreloadMore();
                }
                // A short page may not fill the screen enough to cause a scroll. Calling the
                // scroll hook by hand lets the preload check run again.
                if (size < 10) {
                    zoneRecycle.onScrolled(zoneRecycle.getScrollX(), zoneRecycle.getScrollY());
                }
            } else {
                // With no more pages, the adapter is asked to update its empty state.
                mAdapter.isDataEmpty();
            }
        }
    }

    /**
     * 每页加载数量
     *
     * @return
     */
    private int getPageLimit() {
        // Example: on the all-media bucket (-1) with pageSize 60 and mOpenCameraCount 2, this
        // returns 58 once, then 60. Every other bucket always gets pageSize.
        int albumId = ValueOf.toInt(zoneTopTitle.getTag(R.id.view_tag));
        if (albumId == -1) {
            int offsetTotal = mOpenCameraCount > 0 ? config.pageSize - mOpenCameraCount : config.pageSize;
            mOpenCameraCount = 0;
            return offsetTotal;
        }
        return config.pageSize;
    }

    @Override
    public void onRecyclerViewPreloadMore() {
        loadMoreData();
    }

    @Override
    public void startCrop(String cutPath, String mimeType) {
        // A fast double tap would open two crop screens, so the second tap is ignored.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        if (TextUtils.isEmpty(cutPath)) {
            ToastUtils.toast(DalvotorPictureSelectActivity.this, getString(R.string.picture_not_crop_data));
            return;
        }
        UCrop.Options options = basicOptions();
        // With a cache engine, the path is resolved to a local cached file on the IO pool before
        // cropping. Without one, cropping works directly on the original path.
        if (ZoneSelectPictureConfig.cacheResourcesEngine != null) {
            PictureThreadUtils.executeByIo(new PictureThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() {
                    return ZoneSelectPictureConfig.cacheResourcesEngine.onCachePath(getContext(), cutPath);
                }

                @Override
                public void onSuccess(String cachePath) {
                    startSingleCropActivity(cutPath, cachePath, mimeType, options);
                }
            });
        } else {
            startSingleCropActivity(cutPath, null, mimeType, options);
        }
    }

    /**
     * basic UCrop config
     */
    private UCrop.Options basicOptions() {
        return basicOptions(null);
    }

    /**
     * UCrop 配置，附带裁剪列表
     *
     * @return
     */
    private UCrop.Options basicOptions(ArrayList<CutInfo> cutInfoList) {
        // Colours come from cropStyle when it is set, and an unset value there stays 0. Without
        // cropStyle, config colours are used and fall back to the theme attributes.
        int toolbarColor;
        int colorPrimaryDark;
        int toolbarWidgetColor;
        boolean isChangeStatusBarFontColor;
        PictureCropParameterStyle cropParameterStyle = config.cropStyle;
        if (cropParameterStyle != null) {
            toolbarColor = cropParameterStyle.cropTitleBarBackgroundColor != 0
                    ? cropParameterStyle.cropTitleBarBackgroundColor : 0;
            colorPrimaryDark = cropParameterStyle.cropStatusBarColorPrimaryDark != 0
                    ? cropParameterStyle.cropStatusBarColorPrimaryDark : 0;
            toolbarWidgetColor = cropParameterStyle.cropTitleColor != 0
                    ? cropParameterStyle.cropTitleColor : 0;
            isChangeStatusBarFontColor = cropParameterStyle.isChangeStatusBarFontColor;
        } else {
            toolbarColor = config.cropTitleBarBackgroundColor != 0
                    ? config.cropTitleBarBackgroundColor :
                    AttrsUtils.getTypeValueColor(this, R.attr.picture_crop_toolbar_bg);
            colorPrimaryDark = config.cropStatusBarColorPrimaryDark != 0
                    ? config.cropStatusBarColorPrimaryDark :
                    AttrsUtils.getTypeValueColor(this, R.attr.picture_crop_status_color);
            toolbarWidgetColor = config.cropTitleColor != 0
                    ? config.cropTitleColor :
                    AttrsUtils.getTypeValueColor(this, R.attr.picture_crop_title_color);
            isChangeStatusBarFontColor = config.isChangeStatusBarFontColor;
            // The theme's status-bar font flag is consulted only when the config flag is false.
            if (!isChangeStatusBarFontColor) {
                isChangeStatusBarFontColor = AttrsUtils.getTypeValueBoolean(this, R.attr.picture_statusFontColor);
            }
        }
        // An options object supplied in the config is reused and the settings below overwrite it;
        // otherwise a fresh one is created.
        UCrop.Options options = config.uCropOptions;
        if (options == null) {
            options = new UCrop.Options();
        }
        options.isOpenWhiteStatusBar(isChangeStatusBarFontColor);
        options.setToolbarColor(toolbarColor);
        options.setStatusBarColor(colorPrimaryDark);
        options.setToolbarWidgetColor(toolbarWidgetColor);
        options.setCircleDimmedLayer(config.circleDimmedLayer);
        options.setDimmedLayerColor(config.circleDimmedColor);
        options.setDimmedLayerBorderColor(config.circleDimmedBorderColor);
        options.setCircleStrokeWidth(config.circleStrokeWidth);
        options.setShowCropFrame(config.showCropFrame);
        options.setDragFrameEnabled(config.isDragFrame);
        options.setShowCropGrid(config.showCropGrid);
        options.setScaleEnabled(config.scaleEnabled);
        options.setRotateEnabled(config.rotateEnabled);
        options.isMultipleSkipCrop(config.isMultipleSkipCrop);
        options.setHideBottomControls(config.hideBottomControls);
        options.setCompressionQuality(config.cropCompressQuality);
        options.setRenameCropFileName(config.renameCropFileName);
        options.isCamera(config.camera);
        options.setCutListData(cutInfoList);
        options.isWithVideoImage(config.isWithVideoImage);
        options.setFreeStyleCropEnabled(config.freeStyleCropEnabled);
        PictureWindowAnimationStyle windowAnimationStyle = config.windowAnimationStyle;
        options.setCropExitAnimation(windowAnimationStyle != null ? windowAnimationStyle.activityCropExitAnimation : 0);
        PictureCropParameterStyle cropParameterStyle1 = config.cropStyle;
        options.setNavBarColor(cropParameterStyle1 != null ? cropParameterStyle1.cropNavBarColor : 0);
        options.withAspectRatio(config.aspect_ratio_x, config.aspect_ratio_y);
        options.isMultipleRecyclerAnimation(config.isMultipleRecyclerAnimation);
        // A maximum output size is applied only when both dimensions are positive, so 0 in either
        // leaves the crop size unlimited.
        if (config.cropWidth > 0 && config.cropHeight > 0) {
            options.withMaxResultSize(config.cropWidth, config.cropHeight);
        }
        return options;
    }

    /**
     * start single image crop
     */
    private void startSingleCropActivity(String originalPath, String cutPath, String mimeType,
                                         UCrop.Options options) {
        boolean isHttp = PictureMimeType.isHasHttp(originalPath);
        // Example: "image/jpeg" becomes the suffix ".jpeg" for the output file in the disk cache
        // directory, unless renameCropFileName gives the whole name.
        String suffix = mimeType.replace("image/", ".");
        String cacheDir = PictureFileUtils.getDiskCacheDir(getContext());
        File file = new File(cacheDir, TextUtils.isEmpty(config.renameCropFileName) ? DateUtils.getCreateFileName("IMG_CROP_") + suffix : config.renameCropFileName);
        // A cached copy is read as a file. Otherwise http sources, and any source on Android Q and
        // later, are parsed as URI strings, while older local paths are wrapped as files.
        UCrop uCrop = UCrop.of(!TextUtils.isEmpty(cutPath) ? Uri.fromFile(new File(cutPath)) :
                (isHttp || SdkVersionUtils.checkedAndroid_Q() ? Uri.parse(originalPath) : Uri.fromFile(new File(originalPath))), Uri.fromFile(file));
        uCrop.withOptions(options);
        PictureWindowAnimationStyle windowAnimationStyle = config.windowAnimationStyle;
        // onActivityResult handles the crop result when it arrives with UCrop.REQUEST_CROP and
        // RESULT_OK.
        uCrop.startAnimationActivity(this, windowAnimationStyle != null ? windowAnimationStyle.activityCropEnterAnimation : R.anim.picture_anim_enter);
    }

    @Override
    public void onPictureClick(LocalMedia media, int position) {
        // In crop mode a tap crops immediately, but only in single-selection mode (selectionMode
        // 1); taps in other crop modes are ignored.
        if (config.gotoCroup){
            if (media==null){
                return;
            }
            if (config.selectionMode==1){
                croupLocalMedi=media;
                startCrop(media.getPath(),media.getMimeType());
            }
        }else {
            // Outside crop mode, a tap previews the whole grid starting at the tapped item.
            startPreview(mAdapter.getData(), position);
        }
    }

    @Override
    public void onTakePhoto() {
        startCustomCamera();
    }

    /**
     * start to camera
     */
    private void startCustomCamera() {
        // These flags stay set on the shared config object after the camera screen opens.
        config.camera=true;
        config.selectionMode=1;
        JumpUtils.startZoneCameraActivity(getContext(),config);
    }
    @Override
    public void onRestoreInstanceState(@NonNull @NotNull Bundle savedInstanceState) {
        // Android calls this after onCreate, so the config read from the intent is replaced here
        // by the JSON stored under "selecConfig".
        super.onRestoreInstanceState(savedInstanceState);
        if (SPUtils.getInstance().contains("selecConfig")){
            Gson gson=new Gson();
            String configJson=SPUtils.getInstance().getString("selecConfig");
            if (configJson!=null&&!TextUtils.isEmpty(configJson))
                config=gson.fromJson(configJson,ZoneSelectPictureConfig.class);
        }
    }
    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        Gson gson=new Gson();
        // The crop item goes into the bundle while the config goes to SPUtils storage; onCreate
        // and onRestoreInstanceState read them back from those two places.
        outState.putString("croupLocalMedi",gson.toJson(croupLocalMedi));
        String configJson=gson.toJson(config);
        SPUtils.getInstance().put("selecConfig",configJson);
    }

    @Override
    public void handlerResult(List<LocalMedia> result) {
        //压缩参数
        if (config.isCompress  && !config.isCheckOriginalImage) {
            compressImage(result);
        } else {
            onResult(result);
        }
    }

    @Override
    public void onResult(List<LocalMedia> result) {
        dismissDialog();
        // In camera multi-select mode the previous selection is inserted before the last element.
        // Example: [A] becomes selection then A, and [A,B] becomes A, selection, B.
        if (config.camera && config.selectionMode == 2 && selectDatas != null) {
            result.addAll(result.size() > 0 ? result.size() - 1 : 0, selectDatas);
        }
        // With originals chosen, each item records its own path as its original path before
        // sending.
        if (config.isCheckOriginalImage) {
            int size = result.size();
            for (int i = 0; i < size; i++) {
                LocalMedia media = result.get(i);
                media.setOriginal(true);
                media.setOriginalPath(media.getPath());
            }
        }
        sendSelecDatasZone(result);
    }

    /**
     * 压缩图片
     *
     * @param result
     */
    @Override
    public void compressImage(List<LocalMedia> result) {
        showPleaseDialog();
        compressToLuban(result);
    }

    /**
     * 鲁班压缩图片
     *
     * @param images
     */
    private void compressToLuban(List<LocalMedia> images) {
        // When synOrAsy is false, Luban runs synchronously on the IO pool. Otherwise Luban's own
        // launch reports back through the listener.
        if (!config.synOrAsy) {
            PictureThreadUtils.executeByIo(new PictureThreadUtils.SimpleTask<List<File>>() {
                @Override
                public List<File> doInBackground() throws Exception {
                    return Luban.with(getContext())
                            .loadMediaData(images)
                            .isCamera(config.camera)
                            .setTargetDir(config.compressSavePath)
                            .setCompressQuality(config.compressQuality)
                            .setFocusAlpha(config.focusAlpha)
                            .setNewCompressFileName(config.renameCompressFileName)
                            .ignoreBy(config.minimumCompressSize)
                            .get();
                }

                @Override
                public void onSuccess(List<File> files) {
                    // Compressed files are matched to images only when the counts are equal; any
                    // mismatch or empty result sends the uncompressed images.
                    if (files != null && files.size() > 0 && files.size() == images.size()) {
                        handleCompressCallBack(images, files);
                    } else {
                        onResult(images);
                    }
                }
            });
        } else {
            Luban.with(this).loadMediaData(images)
                    .ignoreBy(config.minimumCompressSize)
                    .isCamera(config.camera)
                    .setCompressQuality(config.compressQuality)
                    .setTargetDir(config.compressSavePath)
                    .setFocusAlpha(config.focusAlpha)
                    .setNewCompressFileName(config.renameCompressFileName)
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
                            // A compression error still finishes the flow, sending the
                            // uncompressed images.
                            onResult(images);
                        }
                    }).launch();
        }
    }

    /**
     * 对 压缩图片/原图/Android Q裁剪 数据做Result处理
     *
     * @param images
     * @param files
     */
    private void handleCompressCallBack(List<LocalMedia> images, List<File> files) {
        // A null list on either side closes the screen without sending anything.
        if (images == null || files == null) {
            closeActivity();
            return;
        }
        boolean isAndroidQ = SdkVersionUtils.checkedAndroid_Q();
        int size = images.size();
        boolean flag = files.size() == size;
        if (flag) {
            // File i is paired with image i, which is why the two lists must be the same length;
            // null files leave their image unchanged.
            for (int i = 0; i < size; i++) {
                File file = files.get(i);
                if (file == null) {
                    continue;
                }
                String path = file.getAbsolutePath();
                LocalMedia image = images.get(i);
                boolean http = PictureMimeType.isHasHttp(path);
                boolean flag1 = !TextUtils.isEmpty(path) && http;
                boolean flag2 = PictureMimeType.isHasVideo(image.getMimeType());
                // Videos and http paths are marked not compressed and get no compress path; other
                // images take the compressed file's absolute path.
                image.setCompressed(flag2 || flag1 ? false : true);
                image.setCompressPath(flag2 || flag1 ? null : path);
                if (isAndroidQ) {
                    // On Android Q and later the compressed path also becomes the path that is
                    // handed on for that item.
                    image.setAndroidQToPath(image.getCompressPath());
                }
            }
        }
        onResult(images);
    }

    /**
     * 单独的截图返回
     *
     * @param data
     */
    private void singleCropHandleResult(Intent data) {
        if (data == null) {
            return;
        }
        // The output URI and size come from UCrop's result intent; without a URI nothing is sent.
        final Uri resultUri = UCrop.getOutput(data);
        int width=UCrop.getOutputImageWidth(data);
        int height=UCrop.getOutputImageHeight(data);
        if (resultUri == null) {
            return;
        }
        String cutPath = resultUri.getPath();
        List<LocalMedia> images = new ArrayList<>();
        // Only the item remembered in onPictureClick, or restored in onCreate, receives the crop
        // data.
        if (croupLocalMedi!=null){
            config.originalPath = croupLocalMedi.getPath();
            croupLocalMedi.setCutPath(cutPath);
            croupLocalMedi.setChooseModel(ZoneSelectPictureConfig.chooseMode);
            // Width and height are overwritten only when UCrop reports positive values.
            if (height > 0 && width > 0) {
                croupLocalMedi.setWidth(width);
                croupLocalMedi.setHeight(height);
            }
            boolean isCutEffect = !TextUtils.isEmpty(cutPath);
            boolean isAndroidQ = SdkVersionUtils.checkedAndroid_Q();
            // For a content URI on Android Q and later, the size comes from the cut file, or from
            // the real path's file with 0 when no real path is known. In other cases only the cut
            // file is measured.
            if (isAndroidQ && PictureMimeType.isContent(croupLocalMedi.getPath())) {
                if (isCutEffect) {
                    croupLocalMedi.setSize(new File(cutPath).length());
                } else {
                    croupLocalMedi.setSize(TextUtils.isEmpty(croupLocalMedi.getRealPath()) ? 0 : new File(croupLocalMedi.getRealPath()).length());
                }
                croupLocalMedi.setAndroidQToPath(cutPath);
            } else {
                croupLocalMedi.setSize(isCutEffect ? new File(cutPath).length() : 0);
            }
            croupLocalMedi.setCut(isCutEffect);
            images.add(croupLocalMedi);
            // The single cropped item then goes through the normal compression and send flow.
            handlerResult(images);
        }
    }
    /**
     * free activity and remove temp data
     */
    @Override
    public void closeActivity() {
        // Finishes with a slide-down exit animation.
        finish();
        overridePendingTransition(0, R.anim.picture_anim_down_out);
        // The shared singletons are torn down only when getContext() is one of the activity types
        // listed for the current camera mode.
        if (config.camera) {
            if (getContext() instanceof PictureSelectorCameraEmptyActivity
                    || getContext() instanceof PictureCustomCameraActivity) {
                releaseResultListener();
            }
        } else {
            if (getContext() instanceof DalvotorPictureSelectActivity) {
                releaseResultListener();
                if (config.openClickSound) {
                    VoiceUtils.getInstance().releaseSoundPool();
                }
            }
        }
    }

    /**
     * release resultListener
     */
    private void releaseResultListener() {
        if (config != null) {
            // Destroys the static selection config, clears the page-loader singleton and cancels
            // the IO pool so pending loads stop.
            PictureSelectionConfig.destroy();
            LocalMediaPageLoader.setInstanceNull();
            PictureThreadUtils.cancel(PictureThreadUtils.getIoPool());
        }
    }

    /**
     * 设置上一次缓存的文件夹数据
     */
    private void setLastCacheFolderData() {
        // Caches the grid's list, page number and has-more flag on the folder at the stored index,
        // so returning to that album restores it without reloading.
        int albumIndex = ValueOf.toInt(zoneTopTitle.getTag(R.id.view_index_tag));
        LocalMediaFolder currentFolder = folderPopWindow.getFolder(albumIndex);
        currentFolder.setData(mAdapter.getData());
        currentFolder.setCurrentDataPage(mPage);
        currentFolder.setHasMore(isHasMore);
    }

    /**
     * @param position
     *
     * @return Load the waste in the folder disk cache
     */
    private boolean isCurrentCacheFolderData(int position) {
        // The new index is recorded first, so the next setLastCacheFolderData saves into this
        // folder.
        zoneTopTitle.setTag(R.id.view_index_tag, position);
        LocalMediaFolder currentFolder = folderPopWindow.getFolder(position);
        if (currentFolder != null) {
            List<LocalMedia> data = currentFolder.getData();
            // Cached data is reused only when non-empty. A false return tells onItemClick to load
            // page 1 from the loader.
            if (data != null && data.size() > 0) {
                mAdapter.bindData(currentFolder.getData());
                mPage = currentFolder.getCurrentDataPage();
                isHasMore = currentFolder.isHasMore();
                zoneRecycle.smoothScrollToPosition(0);
                return true;
            }
        }
        return false;
    }

    /**
     * 将PhotoAlbumDialog 切换的相簿更新到 title
     *
     * @param index
     * @param isCameraFolder
     * @param bucketId
     * @param folderName
     * @param data
     */
    @Override
    public void onItemClick(int index, boolean isCameraFolder, long bucketId, String folderName, List<LocalMedia> data) {
        boolean camera = config.isCamera;
        zoneTopTitle.setText(folderName);
        long oldBucketId = ValueOf.toLong(zoneTopTitle.getTag(R.id.view_tag));
        zoneTopTitle.setTag(R.id.view_count_tag, folderPopWindow.getFolder(index) != null
                ? folderPopWindow.getFolder(index).getImageNum() : 0);
        // Choosing the album already shown changes only the title and count.
        if (oldBucketId != bucketId) {
            // 先保存前一个文件夹数据，改变bucketId
            setLastCacheFolderData();
            if (!isCurrentCacheFolderData(index)) {
                mPage = 1;
                showPleaseDialog();
                ZoneLocalMediaPageLoader.getInstance(getContext(), config).loadPageMediaData(bucketId, mPage,
                        (data1, currentPage, isHasMore) -> replaceFolderPageResult(data1, currentPage, isHasMore));
            }
        }
        // The bucket tag is updated last, so loadMoreData and getPageLimit then target the new
        // album.
        zoneTopTitle.setTag(R.id.view_tag, bucketId);
        folderPopWindow.dismiss();
    }

    /**
     * replace Data
     *
     * @param data
     * @param currentPage
     */
    private void replaceFolderPageResult(List<LocalMedia> data, int currentPage, boolean isHasMore) {
        // The has-more flag is stored before the finishing check, so it is updated even when the
        // UI is not.
        this.isHasMore = isHasMore;
        if (!isFinishing()) {
            //数据解析完毕，clear
            if (data.size() == 0) {
                // An empty result clears the grid explicitly before binding.
                mAdapter.clear();
            }
            mAdapter.bindData(data);
            // A manual scroll callback at the top lets the preload check run for the newly bound
            // album.
            zoneRecycle.onScrolled(0, 0);
            zoneRecycle.smoothScrollToPosition(0);
            dismissDialog();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == APPLY_STORAGE_PERMISSIONS_CODE) {
            deniedPermission.clear();
            // Collects every denied permission from this answer; a single denial is enough to
            // close the screen.
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    deniedPermission.add(permission);
                }
            }
            if (deniedPermission.isEmpty()) {
                getAllData();
            } else {
                finish();
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch is on the result code. A successful crop is handled, and a UCrop error shows
        // the throwable's message as a toast.
        switch (resultCode) {
            case RESULT_OK:
                // 裁剪请求
                if (requestCode == UCrop.REQUEST_CROP) {
                    singleCropHandleResult(data);
                }
                break;
            // 裁剪出错
            case UCrop.RESULT_ERROR:
                Throwable throwable = (Throwable) data.getSerializableExtra(UCrop.EXTRA_ERROR);
                ToastUtils.toast(getContext(), throwable.getMessage());
                break;
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // closeActivity runs after the default back handling to apply the exit animation and the
        // cleanup.
        closeActivity();
    }
    public void  sendSelecDatasZone(List<LocalMedia> result){
        // Packs the result and the current config into a SEND_SELCET event for listeners on
        // LiveEventBus, then closes this screen.
        RefreshPictureSelectModel selelctDatas=new RefreshPictureSelectModel();
        selelctDatas.setType("SEND_SELCET");
        selelctDatas.setSelectDatas(result);
        selelctDatas.setConfig(config);
        LiveEventBus.get(
                RefreshPictureSelectModel.class).post(selelctDatas);
        finish();
    }
}
