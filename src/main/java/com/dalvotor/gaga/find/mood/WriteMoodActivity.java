/*
 * Screen for writing and publishing a post: text with emoji, up to a maximum number of pictures,
 * an optional location, or a link card when it is opened with share extras. onCreate reads the
 * intent extras, builds views, listeners and the picture adapter, then shows the card and hides
 * the picture controls in share mode, and finally subscribes to picture-selection results. Results
 * arrive through LiveEventBus and are kept in two parallel lists, selectedMedia and selectedPics,
 * which PicAdapter reads and trims through the static accessors at the end. The confirm button
 * validates the input and calls one of three WritemoodAction send methods, chosen by jumpFrom and
 * shareType. On success it posts a TRENDS_SUCCESS event and finishes.
 */
package com.dalvotor.gaga.find.mood;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.dalvotor.pictureselector.PicModel;
import com.luck.picture.lib.dalvotor.pictureselector.PictureBuilder;
import com.luck.picture.lib.dalvotor.pictureselector.ZoneSelectPictureConfig;
import com.luck.picture.lib.dalvotor.pictureselector.evenbusmodel.RefreshPictureSelectModel;
import com.dalvotor.gaga.base.arouter.JumpUtils;
import com.dalvotor.gaga.base.event.EventBean;
import com.dalvotor.gaga.base.help.AndroidLocationHelper;
import com.dalvotor.gaga.base.pictureSelector.GlideEngine;
import com.dalvotor.gaga.base.service.manager.ServiceManagerKt;
import com.dalvotor.gaga.base.share.event.ShareEvent;
import com.dalvotor.gaga.base.sys.base.MineBaseAct;
import com.dalvotor.gaga.base.sys.common.Common;
import com.dalvotor.gaga.base.sys.location.LocationCallBack;
import com.dalvotor.gaga.data.model.pojo.NewsObj;
import com.dalvotor.gaga.base.sys.util.L;
import com.dalvotor.gaga.base.sys.util.PermissionListenerCallBack;
import com.dalvotor.gaga.base.sys.util.RxPermissionUtil;
import com.dalvotor.gaga.base.sys.util.SmileUtils;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.base.sys.util.system.EditTextUtil;
import com.dalvotor.gaga.base.sys.view.ConfirmDialog;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.base.sys.view.InterruptLayout;
import com.dalvotor.gaga.base.sys.view.OnInterruptListener;
import com.dalvotor.gaga.base.ui.PicPopuWindow;
import com.dalvotor.gaga.base.widget.face.FaceView;
import com.dalvotor.gaga.base.widget.face.FaceViewOnItemClickListener;
import com.dalvotor.gaga.find.R;
import com.dalvotor.gaga.find.mood.action.WritemoodAction;
import com.dalvotor.lib.base.utils.KeyboardUtils;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.recycleview.RecyclerViewHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Reachable through ARouter by this path. The activity handles view clicks, emoji panel item
 * clicks and location results itself.
 */
@Route(path = "/discover/mood/WriteMoodActivity")
public class WriteMoodActivity extends MineBaseAct implements View.OnClickListener, FaceViewOnItemClickListener, LocationCallBack {
    /**
     * Selection mode passed to the gallery picker. The camera uses 0 and PicAdapter's preview uses
     * 2.
     */
    private static final int SELECT_MODE = 1;
    /**
     * Set as the tag on every picker and preview config opened from here. Result events whose
     * config tag differs are ignored by the observer.
     */
    private static String activityName = WriteMoodActivity.class.getName();
    private ImageView liveShowingImage;
    private View locationLayout;
    private ViewStub shareViewStub;
    private boolean isShare;
    private String shareId;
    private String shareTitle, shareDescription, shareImagePath, shareUrl;
    /**
     * Replaced by each picture-result event, then changed in place by PicAdapter before it opens a
     * preview.
     */
    private ZoneSelectPictureConfig pictureConfig;
    /**
     * Set to true by PicAdapter when a preview opens, and to false when the add cell opens the
     * chooser.
     */
    private boolean isPreviewing;
    private String anchorId;
    private TextView exploreTitle;
    private TextView sourceText;
    private ImageView logoImage;
    /**
     * Declared as the base helper type; the observer only needs its addDatas method.
     */
    public RecyclerViewHelper picAdapter;
    public PicPopuWindow picPopupWindow;
    private LinearLayout bottomFaceLayout;
    private ImageView faceImage;
    private FaceView faceView;
    private ImageView backImage;
    private CharSequence savedText;
    private EditText contentEdit;
    private TextView locationAccuracyText;
    private ImageView locationIcon;
    private ImageView locationDeleteIcon;
    private ProgressBar locationProgress;
    private View deleteView;
    private int status;
    private WritemoodAction writeMoodAction;
    private LinearLayout faceLine;
    private RelativeLayout rootLayout;
    private InterruptLayout interruptLayout;
    private RecyclerView recyclerView;
    private TextView getLocationText;
    private ImageView cameraIcon;
    private ImageView photoListIcon;
    private ImageView logoPlayIcon;
    /**
     * Parallel to selectedMedia: index i in both lists describes the same picture. PicAdapter
     * removes by index from both.
     */
    private List<PicModel> selectedPics = new ArrayList<>();
    private int maxContentLength = 500;
    /**
     * Empty means no location. This value is passed to every send call; it is set on location
     * success and cleared when the location is deleted.
     */
    private String locationText = "";
    /**
     * Set to false just before the emoji panel opens. The keyboard hide that follows then does not
     * collapse faceLine, and softKeyboardOnHide resets the flag to true.
     */
    private boolean keyboardFlag = true;
    /**
     * Stays -3 when the extra is missing. Type 2 carries an "id" extra, type 3 carries an
     * "anchorId" extra, and types 0 and 1 are sent only when jumpFrom is 1.
     */
    private int shareType = -3;
    private int jumpFrom = 0; // 1 对外分享
    /**
     * Written by PicAdapter on every item tap.
     */
    private int clickedPosition = 0;
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * While fewer pictures than this are selected, buildDisplayList appends the add item. The
     * camera icon refuses to open at this count.
     */
    private int maxPics = 9; // 最大图片显示张数
    /**
     * Must equal PicAdapter's constant, or the add cell is drawn as an ordinary picture.
     */
    private static final String ADD_TAG = "TAG_ADD";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_mood_new);
        if (getIntent() != null) {
            isShare = getIntent().getBooleanExtra("isShare", false);
            shareType = getIntent().getIntExtra("shareType", -3);
            L.d("ACTION_SEND", "shareType:" + shareType);
        }
        writeMoodAction = new WritemoodAction(this);
        initView();
        initListeners();
        initFaceView();
        // isShare is false when there is no intent, so the later getIntent() calls run only when
        // an intent exists.
        if (isShare) {
            shareUrl = getIntent().getStringExtra("webUrl");
            shareTitle = getIntent().getStringExtra("title");
            shareDescription = getIntent().getStringExtra("description");
            shareImagePath = getIntent().getStringExtra("imageFilePath");
            jumpFrom = getIntent().getIntExtra("jumpFrom", 0);
            L.d("ACTION_SEND", "shareUrl:" + shareUrl);
            L.d("ACTION_SEND", "shareTitle:" + shareTitle);
            L.d("ACTION_SEND", "jumpFrom:" + jumpFrom);
            L.d("ACTION_SEND", "shareDescription:" + shareDescription);
            L.d("ACTION_SEND", "shareImagePath:" + shareImagePath);
            // Type 2 keeps an id that sendMood later receives as shareId. Type 3 keeps the
            // anchorId used by sendLiveShareMode and by the live badge in the card.
            if (shareType == 2) {
                shareId = getIntent().getStringExtra("id");
            } else if (shareType == 3) {
                anchorId = getIntent().getStringExtra("anchorId");
                L.d("ACTION_SEND", "anchorId:" + anchorId);
            }
            initShareView();
            // In share mode the picture list and both picker icons are hidden, so the post carries
            // the link card.
            recyclerView.setVisibility(View.GONE);
            cameraIcon.setVisibility(View.GONE);
            photoListIcon.setVisibility(View.GONE);
        }
        // Registered with this activity as lifecycle owner, so LiveEventBus delivers results only
        // while the activity is alive.
        observeSelectedPictures();
    }

    private void initShareView() {
        // A ViewStub can be inflated only once; this method is called only from onCreate, and only
        // in share mode.
        shareViewStub = findViewById(R.id.viewstub);
        View view = shareViewStub.inflate();
        if (view != null) {
            view.setVisibility(View.VISIBLE);
            exploreTitle = (TextView) view.findViewById(R.id.tv_explore_title);
            sourceText = (TextView) view.findViewById(R.id.tv_source);
            logoImage = (ImageView) view.findViewById(R.id.iv_logo);
            logoPlayIcon = (ImageView) view.findViewById(R.id.iv_logo_play);
            LinearLayout liveShowingLayout = (LinearLayout) view.findViewById(R.id.ll_live_showing);
            liveShowingImage = (ImageView) view.findViewById(R.id.iv_live_showing);
            // The animated indicator is loaded from the app assets. Its row is shown only for type
            // 3 with a non-empty anchorId.
            ImageLoader.getInstance().loadGIF(liveShowingImage, "file:///android_asset/gif/living.gif");
            if (!TextUtils.isEmpty(shareTitle)) {
                exploreTitle.setText(shareTitle);
                exploreTitle.setVisibility(View.VISIBLE);
            } else {
                exploreTitle.setVisibility(View.GONE);
            }
            // The source line always shows: it uses the description, or falls back to the URL when
            // the description is empty.
            if (TextUtils.isEmpty(shareDescription)) {
                sourceText.setText(shareUrl);
                sourceText.setVisibility(View.VISIBLE);
            } else {
                sourceText.setVisibility(View.VISIBLE);
                sourceText.setText(shareDescription);
            }
            if (!TextUtils.isEmpty(shareImagePath)) {
                ImageLoader.getInstance().loadCornerImage(logoImage, shareImagePath, 5);
                logoImage.setVisibility(View.VISIBLE);
                // The play icon appears only for an external share (jumpFrom 1) of type 1 that has
                // an image.
                if (jumpFrom == 1 && shareType == 1) {
                    logoPlayIcon.setVisibility(View.VISIBLE);
                }
            } else {
                logoImage.setVisibility(View.GONE);
                logoPlayIcon.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(anchorId) && shareType == 3) {
                liveShowingLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    private void observeSelectedPictures() {
        LiveEventBus.get(RefreshPictureSelectModel.class).observe(this, new Observer<RefreshPictureSelectModel>() {
            @Override
            public void onChanged(RefreshPictureSelectModel pictureSelectModel) {
                // The config is stored before the tag check, so an event from another screen still
                // replaces pictureConfig even though its pictures are ignored.
                setPictureConfig(WriteMoodActivity.this, pictureSelectModel.getConfig());
                if (getPictureConfig(WriteMoodActivity.this).tag.equals(activityName)) {
                    List<LocalMedia> localMedias = pictureSelectModel.getSelectDatas();
                    if (localMedias != null && localMedias.size() > 0) {
                        // A camera result appends to the current selection, and any other result
                        // replaces both lists. For example, with 3 pictures a camera shot gives 4,
                        // while a gallery result of 2 gives 2.
                        if (!getPictureConfig(WriteMoodActivity.this).camera) {
                            selectedMedia.clear();
                            selectedPics.clear();
                        }
                        // Media are added in the same order as the PicModels built below, which
                        // keeps the indices of the two lists aligned.
                        selectedMedia.addAll(pictureSelectModel.getSelectDatas());
                        for (LocalMedia localMedia : localMedias) {
                            PicModel picModel = new PicModel();
                            picModel.setPath(localMedia.getPath());
                            // TextUtils.isEmpty also covers null, so realPath falls back to path
                            // whenever the media has no real path.
                            if (localMedia.getRealPath() == null || TextUtils.isEmpty(localMedia.getRealPath())) {
                                picModel.setRealPath(localMedia.getPath());
                            } else {
                                picModel.setRealPath(localMedia.getRealPath());
                            }
                            picModel.setCompressPath(localMedia.getCompressPath());
                            picModel.setCutPath(localMedia.getCutPath());
                            picModel.setBlured(localMedia.isBlured());
                            picModel.setNum(localMedia.getNum());
                            picModel.setChecked(localMedia.isChecked());
                            // The original flag comes from the event's config, so every picture in
                            // one event gets the same value.
                            picModel.setOriginal(getPictureConfig(WriteMoodActivity.this).isCheckOriginalImage);
                            selectedPics.add(picModel);
                        }
                        // A null or empty selection is ignored, and the pictures already shown
                        // stay.
                        picAdapter.addDatas(buildDisplayList(selectedPics));
                    }
                }
            }
        });
    }


    /**
     * Called from PicAdapter's add cell. Once camera permission is granted, it closes the emoji
     * panel and opens the camera or gallery chooser.
     */
    public void cameraTask() {
        RxPermissionUtil.checkPermissionRequestCamera(this, new PermissionListenerCallBack() {
            @Override
            public void success() {
                faceView.setVisibility(View.GONE);
                choosePic(selectedPics);
            }
        });
    }

    public void choosePic(List<PicModel> selectedPics) {
        // Shows the limit message when 9 or more pictures are selected; otherwise it shows a popup
        // that opens the camera or the gallery.
        if (selectedPics.size() >= 9) {
            CustomToast.showMessage(activity.getResources().getString(R.string.pic_select_max));
        } else {
            picPopupWindow = new PicPopuWindow(activity, new PicPopuWindow.OnClickDialogListener() {
                @Override
                public void onCamera() {
                    openCamera(activityName);
                }

                @Override
                public void onPhoto() {
                    openGallery(activityName);
                }
            });
            picPopupWindow.show();
        }

    }

    private void openCamera(String activityName) {
        // Camera capture with cropping off, blur following Util.burnSwitch(), original-image
        // control on, and this screen's tag so the result is accepted.
        new PictureBuilder.Builder()
                .enableCrop(false)
                .enableBlur(Util.burnSwitch())
                .camera(true)
                .engine(GlideEngine.createGlideEngine())
                .isOriginalControl(true)
                .selectionMode(0)
                .setTag(activityName)
                .iniConfig()
                .builder().goCamer(this);
    }

    private void openGallery(String activityName) {
        // Gallery selection with the same blur, original-control and tag settings as the camera,
        // using SELECT_MODE; no crop setting is given here.
        new PictureBuilder.Builder()
                .enableBlur(Util.burnSwitch())
                .isOriginalControl(true)
                .selectionMode(SELECT_MODE)
                .camera(false)
                .engine(GlideEngine.createGlideEngine())
                .setTag(activityName)
                .iniConfig()
                .builder().goSelect(this);
    }

    private void initAdapter() {
        // Horizontal list with a snap helper, so a scroll settles on one picture cell. The adapter
        // is created with load-more and refresh both off.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
        linearSnapHelper.attachToRecyclerView(recyclerView);
        picAdapter = new PicAdapter(this, recyclerView, layoutManager, R.layout.grid_mood_item, false, false);
    }

    private List<PicModel> buildDisplayList(List<PicModel> picList) {
        // Always returns a new list, so the caller's list is never changed. With 0 pictures the
        // result is just the add item; with 8 it has 9 items; with 9 it has 9 items and no add
        // item.
        List<PicModel> displayList = new ArrayList<>();
        if (picList != null) {
            displayList.addAll(picList);
        }
        if (picList.size() < maxPics) {
            PicModel item = new PicModel();
            item.setTag(ADD_TAG);
            displayList.add(item);
        }
        return displayList;
    }

    @Override
    public void initView() {
        initTitle(getString(R.string.send_trends), R.drawable.icon_confirm);
        cameraIcon = (ImageView) findViewById(R.id.iv_camera);
        photoListIcon = (ImageView) findViewById(R.id.iv_photo_list);
        getLocationText = (TextView) findViewById(R.id.tv_get_location);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        rootLayout = (RelativeLayout) findViewById(R.id.root);
        interruptLayout = (InterruptLayout) findViewById(R.id.interrupt);
        locationLayout = findViewById(R.id.location_layout);
        mIvOther.setOnClickListener(this);
        bottomFaceLayout = (LinearLayout) findViewById(R.id.bottom_face);
        faceLine = (LinearLayout) findViewById(R.id.rl_face_line);
        faceLine.setVisibility(View.GONE);
        faceImage = (ImageView) findViewById(R.id.iv_writemood_face_image);
        faceView = (FaceView) findViewById(R.id.face_view);
        backImage = (ImageView) findViewById(R.id.back);
        contentEdit = (EditText) findViewById(R.id.et_writemood_content);
        // Lets long text scroll inside the edit box.
        contentEdit.setMovementMethod(ScrollingMovementMethod.getInstance());
        deleteView = findViewById(R.id.delete_view);
        locationIcon = (ImageView) findViewById(R.id.location_icon);
        locationAccuracyText = (TextView) findViewById(R.id.location_get_Accuracy);
        locationDeleteIcon = (ImageView) findViewById(R.id.location_delete);
        locationProgress = (ProgressBar) findViewById(R.id.mprogressbar);
        initAdapter();
        // The location entry is hidden when the app runs under that package name.
        if ("com.dalvotor.gagahi".equals(getPackageName())) {
            getLocationText.setVisibility(View.GONE);
        }
        getLocationText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The location row appears at once; the progress state is shown only after
                // permission is granted.
                locationLayout.setVisibility(View.VISIBLE);
                requestLocation();
            }
        });
        cameraIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the same maxPics limit that the display list uses.
                if (selectedPics.size() >= maxPics) {
                    CustomToast.showMessage(getResources().getString(R.string.pic_select_max));
                    return;
                }
                openCamera(activityName);
            }
        });
        photoListIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openGallery(activityName);
            }
        });
    }

    private void requestLocation() {
        // The result arrives later through locationSuccess or locationFail, because this activity
        // is the LocationCallBack passed to startLocation.
        RxPermissionUtil.checkPermissionRequestLocation(this, true, new PermissionListenerCallBack() {
            @Override
            public void success() {
                locationAccuracyText.setText(getResources().getString(R.string.location_running));
                locationAccuracyText.setTextColor(ContextCompat.getColor(activity, R.color.font_grey));
                getLocationText.setVisibility(View.GONE);
                locationIcon.setVisibility(View.GONE);
                locationProgress.setVisibility(View.VISIBLE);
                AndroidLocationHelper.INSTANCE.startLocation(activity, WriteMoodActivity.this);
            }
        });
    }

    private void initFaceView() {
        faceView.setIndex(0);
    }

    private void initListeners() {
        faceView.addOnItemClickListener(this);
        faceImage.setOnClickListener(this);
        // Long press, text selection, copy and paste are all turned off on the content field.
        contentEdit.setLongClickable(false);
        contentEdit.setTextIsSelectable(false);
        EditTextUtil.disableCopyAndPaste(contentEdit);
        contentEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // A delete key press is consumed only on ACTION_DOWN and only when
                // Util.RemoveEndFace returns true; otherwise the normal deletion runs.
                return keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN && Util.RemoveEndFace(contentEdit);
            }
        });
        interruptLayout.setOnInterruptListener(new OnInterruptListener() {
            @Override
            public boolean OnInterrupt(MotionEvent event) {
                hideKeyboard();
                faceView.setVisibility(View.GONE);
                faceLine.setVisibility(View.GONE);
                faceImage.setImageResource(R.drawable.mood_send_express);
                return false;
            }
        });
        // Detects the keyboard from layout changes: if the visible frame is under 80% of the root
        // height, the keyboard counts as open. For example, a root of 2000 px with 1200 px visible
        // gives 0.6, which is open; 1900 px gives 0.95, which is closed. keyboardShown remembers
        // the last state, so the show and hide callbacks fire only on a change.
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean keyboardShown;
            @Override
            public void onGlobalLayout() {
                final Rect rect = new Rect();
                rootLayout.getWindowVisibleDisplayFrame(rect);
                final double visibleThreshold = 0.8;
                boolean keyboardOpened;
                if (((double) (rect.bottom - rect.top)) / rootLayout.getHeight() < visibleThreshold) {
                    keyboardOpened = true;
                } else {
                    keyboardOpened = false;
                }
                if (keyboardOpened != keyboardShown) {
                    if (keyboardOpened) {
                        softKeyboardOnShow();
                    } else {
                        softKeyboardOnHide();
                    }
                }
                keyboardShown = keyboardOpened;
            }
        });
        locationDeleteIcon.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            back();
        } else if (id == R.id.iv_other) {
            // Validation is skipped in share mode. Otherwise, in order: empty trimmed text with no
            // pictures is rejected, a length over 500 by Util.getLength is rejected, and text with
            // sensitive words is rejected.
            if (!isShare && TextUtils.isEmpty(contentEdit.getText().toString().trim()) && selectedPics.size() <= 0) {
                CustomToast.showMessage(getResources().getString(R.string.content_notnull));
                return;
            }
            if (!isShare && Util.getLength(contentEdit.getText().toString().trim()) > 500) {
                CustomToast.showMessage(getString(R.string.content_not_more));
                return;
            }
            if (!isShare && Util.isContaintSensitiveWord(contentEdit.getText().toString().trim())) {
                CustomToast.showMessage(getString(R.string.content_not_match));
                return;
            }
            // The wait dialog opens before sending, and both the fail and success callbacks close
            // it.
            showWaitDialog();
            if (jumpFrom == 1) {
                // For an external share, shareType 1 gives newsType 2 and shareType 0 keeps
                // newsType 3.
                if (shareType == 1 || shareType == 0) {
                    int newsType = 3;
                    if (shareType == 1) {
                        newsType = 2;
                    }
                    writeMoodAction.sendMode(contentEdit.getText().toString().trim() + "", newsType, shareTitle, shareDescription, shareType, shareUrl, shareImagePath, locationText, new WritemoodAction.ZonePublishCallback() {
                        @Override
                        public void fail(String obj) {
                            cancelWaitDialog();
                            CustomToast.showMessage(obj);
                        }

                        @Override
                        public void sucess(NewsObj newsObj) {
                            // The published item is marked with jumpFrom 1. A share-over event is
                            // posted, then the app navigates to the circle main page before this
                            // screen closes.
                            cancelWaitDialog();
                            L.d("ACTION_SEND", "外部分享:");
                            EventBean eventBean = new EventBean();
                            eventBean.setEvent(EventBean.TRENDS_SUCCESS);
                            newsObj.setJumpFrom(1);
                            eventBean.setObject(newsObj);
                            EventBus.getDefault().post(eventBean);
                            hideKeyboard();
                            EventBus.getDefault().post(new ShareEvent().setShareOver(true));
                            JumpUtils.navigationFragment(ServiceManagerKt.findService().circleMainFlutter(), getBaseContext());
                            finish();
                        }
                    });
                }
            } else if(jumpFrom == 0){
                // With jumpFrom 0, type 3 uses the live share call, which sends the anchorId
                // together with the card fields and the location.
                if (shareType == 3) { // 分享国际圈
                    L.d("ACTION_SEND", "分享国际圈---------》》");
                    writeMoodAction.sendLiveShareMode(contentEdit.getText().toString().trim() + "", shareTitle, shareDescription, shareImagePath, anchorId, locationText, new WritemoodAction.ZonePublishCallback() {
                        @Override
                        public void fail(String obj) {
                            cancelWaitDialog();
                            CustomToast.showMessage(obj);
                        }

                        @Override
                        public void sucess(NewsObj newsObj) {
                            L.d("ACTION_SEND", "分享国际圈- 成功l--------》》");
                            cancelWaitDialog();
                            CustomToast.showMessage(getString(R.string.share_sucess));
                            EventBean eventBean = new EventBean();
                            eventBean.setEvent(EventBean.TRENDS_SUCCESS);
                            newsObj.setJumpFrom(0);
                            eventBean.setObject(newsObj);
                            EventBus.getDefault().post(eventBean);
                            hideKeyboard();
                            finish();
                        }
                    });
                } else {
                    // Every other jumpFrom 0 case sends the text and pictures. shareId and
                    // shareUrl stay null unless the share extras set them.
                    writeMoodAction.sendMood(contentEdit.getText().toString().trim() + "", shareId, shareUrl, selectedPics, locationText, new WritemoodAction.ZonePublishCallback() {
                        @Override
                        public void fail(String obj) {
                            cancelWaitDialog();
                            CustomToast.showMessage(obj);
                        }

                        @Override
                        public void sucess(NewsObj newsObj) {
                            cancelWaitDialog();
                            EventBean eventBean = new EventBean();
                            eventBean.setEvent(EventBean.TRENDS_SUCCESS);
                            newsObj.setJumpFrom(0);
                            eventBean.setObject(newsObj);
                            EventBus.getDefault().post(eventBean);
                            hideKeyboard();
                            finish();
                        }
                    });
                }
            }
        } else if (id == R.id.iv_writemood_face_image) {
            // Toggles the emoji panel. Closing it brings the keyboard back. Opening it first hides
            // the keyboard, with keyboardFlag false so faceLine stays, and shows the panel 200 ms
            // later.
            if (faceView.getVisibility() == View.VISIBLE) {
                faceView.setVisibility(View.GONE);
                faceImage.setImageResource(R.drawable.mood_send_express);
                KeyboardUtils.showSoftInput(view);
            } else {
                keyboardFlag = false;
                hideKeyboard();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        faceImage.setImageResource(R.drawable.mood_keyboard);
                        faceView.setVisibility(View.VISIBLE);
                    }
                }, 200);
            }
        } else if (id == R.id.location_get_Accuracy) {
            requestLocation();
        } else if (id == R.id.location_delete) {
            // Clears the stored location, so later sends carry an empty location. It stops
            // location updates, sets Common.isLocation to false and returns the location UI to its
            // starting state.
            locationText = "";
            AndroidLocationHelper.INSTANCE.stopLocation();
            locationAccuracyText.setText("");
            getLocationText.setVisibility(View.VISIBLE);
            locationIcon.setVisibility(View.VISIBLE);
            locationIcon.setImageResource(R.drawable.guojiquan_dingwei);
            deleteView.setVisibility(View.GONE);
            Common.isLocation = false;
            locationAccuracyText.setEnabled(true);
            locationProgress.setVisibility(View.GONE);
            locationLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void OnItemClicked(String post) {
        if ("Delete".equals(post)) {
            Util.RemoveEndFace(contentEdit);
        } else {
            contentEdit.append(post);
            SpannableString spannableString = SmileUtils.getMessage(contentEdit.getText().toString());
            contentEdit.setText(spannableString, TextView.BufferType.SPANNABLE);
            contentEdit.setSelection(contentEdit.getText().toString().length());
        }
    }


    @Override
    public void locationFail() {
        Common.isLocation = false;
        locationAccuracyText.setText(getString(R.string.location_fail));
        locationAccuracyText.setTextColor(ContextCompat.getColor(activity, R.color.main_red));
        getLocationText.setVisibility(View.GONE);
        locationProgress.setVisibility(View.GONE);
        deleteView.setVisibility(View.GONE);
        locationIcon.setImageResource(R.drawable.guojiquan_dingwei_shibai);
        locationIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public void locationSuccess(String obj, double latitude, double longitude, String currentCountry, String currentProvice, String currentCity) {
        Common.isLocation = true;
        locationAccuracyText.setText(obj);
        locationAccuracyText.setTextColor(ContextCompat.getColor(activity, R.color.font_grey));
        getLocationText.setVisibility(View.GONE);
        locationText = obj;
        locationProgress.setVisibility(View.GONE);
        deleteView.setVisibility(View.VISIBLE);
        locationIcon.setImageResource(R.drawable.guojiquan_dingwei);
        locationIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressedSupport() {
        if (TextUtils.isEmpty(contentEdit.getText().toString()) && selectedPics.size() <= 0) {
            finish();
        } else {
            final ConfirmDialog dialog = new ConfirmDialog(this);
            dialog.show();
            dialog.setConfirmText(R.string.exit_edit, R.string.ok, R.string.cancel);
            dialog.setOnButtonListener(new ConfirmDialog.DialogClickListener() {
                @Override
                public void ok() {
                    dialog.dismiss();
                    finish();
                }

                @Override
                public void cancel() {
                }
            });
        }
    }

    /**
     * Collapses faceLine only when the hide did not come from opening the emoji panel. The flag is
     * always reset afterwards.
     */
    public void softKeyboardOnHide() {
        if (keyboardFlag && faceLine.getVisibility() == View.VISIBLE) {
            faceLine.setVisibility(View.GONE);
        }
        keyboardFlag = true;
    }

    /**
     * When the keyboard shows, faceLine appears, the emoji panel closes and the emoji icon is
     * restored.
     */
    public void softKeyboardOnShow() {
        if (faceLine.getVisibility() == View.GONE) {
            faceLine.setVisibility(View.VISIBLE);
        }
        faceView.setVisibility(View.GONE);
        faceImage.setImageResource(R.drawable.mood_send_express);
    }

    /**
     * The static accessors below give PicAdapter and other callers access to private state. Each
     * setter returns the value it was given.
     */
    public static ZoneSelectPictureConfig getPictureConfig(WriteMoodActivity writeMoodActivity) {
        return writeMoodActivity.pictureConfig;
    }

    public static ZoneSelectPictureConfig setPictureConfig(WriteMoodActivity writeMoodActivity, ZoneSelectPictureConfig pictureConfig) {
        writeMoodActivity.pictureConfig = pictureConfig;
        return pictureConfig;
    }

    public static String getActivityName() {
        return activityName;
    }

    public static int setClickedPosition(WriteMoodActivity writeMoodActivity, int clickedPosition) {
        writeMoodActivity.clickedPosition = clickedPosition;
        return clickedPosition;
    }

    public static boolean setPreviewing(WriteMoodActivity writeMoodActivity, boolean previewing) {
        writeMoodActivity.isPreviewing = previewing;
        return previewing;
    }

    public static EditText getContentEdit(WriteMoodActivity writeMoodActivity) {
        return writeMoodActivity.contentEdit;
    }

    public static FaceView getFaceView(WriteMoodActivity writeMoodActivity) {
        return writeMoodActivity.faceView;
    }

    public static LinearLayout getFaceLine(WriteMoodActivity writeMoodActivity) {
        return writeMoodActivity.faceLine;
    }

    public static ImageView getFaceImage(WriteMoodActivity writeMoodActivity) {
        return writeMoodActivity.faceImage;
    }

    public static RelativeLayout getRoot(WriteMoodActivity writeMoodActivity) {
        return writeMoodActivity.rootLayout;
    }

    public static TextView getLocationAccuracy(WriteMoodActivity writeMoodActivity) {
        return writeMoodActivity.locationAccuracyText;
    }

    public static TextView getLocationText(WriteMoodActivity writeMoodActivity) {
        return writeMoodActivity.getLocationText;
    }

    public static ImageView getLocationIcon(WriteMoodActivity writeMoodActivity) {
        return writeMoodActivity.locationIcon;
    }

    public static ProgressBar getLocationProgress(WriteMoodActivity writeMoodActivity) {
        return writeMoodActivity.locationProgress;
    }

    /**
     * Returns the activity's own list, so removals made through it change the activity's selection
     * directly.
     */
    public static List<PicModel> getSelectedPics(WriteMoodActivity writeMoodActivity) {
        return writeMoodActivity.selectedPics;
    }

    /**
     * Gives PicAdapter the display list, add item included, for a delete or an initial load.
     */
    public static List<PicModel> buildDisplayListFor(WriteMoodActivity writeMoodActivity, List<PicModel> selectedPics) {
        return writeMoodActivity.buildDisplayList(selectedPics);
    }

    public static View getLocationLayout(WriteMoodActivity writeMoodActivity) {
        return writeMoodActivity.locationLayout;
    }

    public static RecyclerView getRecyclerView(WriteMoodActivity writeMoodActivity) {
        return writeMoodActivity.recyclerView;
    }

    public static List<LocalMedia> getSelectedMedia(WriteMoodActivity writeMoodActivity) {
        return writeMoodActivity.selectedMedia;
    }

    public static void startLocation(WriteMoodActivity writeMoodActivity) {
        writeMoodActivity.requestLocation();
    }

    public static void openCameraPicker(WriteMoodActivity writeMoodActivity, String activityName) {
        writeMoodActivity.openCamera(activityName);
    }

    public static void openGalleryPicker(WriteMoodActivity writeMoodActivity, String activityName) {
        writeMoodActivity.openGallery(activityName);
    }
}
