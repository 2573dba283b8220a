/*
 * Lets the user pick, crop and upload an advert image, then hands the chosen image back to other
 * screens as an edit event. start puts position, URL and size into the intent, and initView reads
 * them, sizes the preview and example views and subscribes to picker events. A tap on the hint or
 * the preview asks for camera permission and opens a picker that crops to 750x200. The matching
 * event then fetches an upload token and uploads the file, and the upload's result replaces
 * imageUrl. The title bar's right button posts the current values and closes the page.
 */
package com.dalvotor.gaga.me.advert;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.dalvotor.pictureselector.PictureBuilder;
import com.luck.picture.lib.dalvotor.pictureselector.evenbusmodel.RefreshPictureSelectModel;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.event.EventBean;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.pictureSelector.GlideEngine;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.common.BaseWebActivity;
import com.dalvotor.gaga.data.model.pojo.TokenResponse;
import com.dalvotor.gaga.data.model.pojo.UploadPicToken;
import com.dalvotor.gaga.data.model.pojo.ads.AdvertRequest;
import com.dalvotor.gaga.base.sys.uploadpic.UploadPic;
import com.dalvotor.gaga.base.sys.util.L;
import com.dalvotor.gaga.base.sys.util.PermissionListenerCallBack;
import com.dalvotor.gaga.base.sys.util.RxPermissionUtil;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.base.sys.view.UploadPicDialog;
import com.dalvotor.gaga.base.utils.NoDoubleClickListener;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.res.utils.DisplayUtils;
import com.dalvotor.lib.titlebar.TitleBar;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

// 选择广告图片的activity
public class AdvertPicSelectAvtivity extends BaseWebActivity {
    public static final String ADS_POSITION = "adsPosition";
    public static final String ADS_IMG_URL = "adsImgUrl";
    /**
     * TAG is given to the picker through setTag, and each picker event's config tag is compared
     * with it, so only picks started from this page are consumed.
     */
    public static String TAG = AdvertPicSelectAvtivity.class.getName();
    public static final String ADS_IMG_WIDTH = "adsImgWidth";
    public static final String ADS_IMG_HEIGHT = "adsImgHeight";

    private TitleBar titleBar;//标题
    private TextView titleText1;//标题
    private TextView titleText2;//标题

    private TextView selectPicHint;//选择图片的 提示
    private ImageView selectedImage;//选中的图片
    private ImageView exampleImage;//示例的图片

    private View selectPicTextView;
    private View selectPicImageView;

    private boolean isDirty;

    /**
     * Only 3 and 4 change the layout in initView; any other value leaves the example image and
     * titles as the layout defines them.
     */
    private int adsPosition;//图片类型 (3:朋友广告位  4:一起广告位  0:其他)
    /**
     * Holds either the URL passed in at start or, after a successful upload, the name returned
     * with the upload token; an empty or null value blocks the confirm button.
     */
    private String imageUrl = "";//广告图片url
    private int imageWidth;//广告图片宽
    private int imageHeight;//广告图片高


    private UploadPicDialog uploadDialog;


    @Override
    public int initLayout() {
        return R.layout.activity_advert_pic_select;
    }

    /**
     * selectPicTextView finds the same view id as selectPicHint, and selectPicImageView the same
     * id as selectedImage, so tapping the hint or the preview opens the picker.
     */
    private void bindView() {
        titleBar = (TitleBar) findViewById(R.id.layout_title);
        selectPicHint = (TextView) findViewById(R.id.tv_select_pic);
        selectedImage = (ImageView) findViewById(R.id.iv_select_pic);
        exampleImage = (ImageView) findViewById(R.id.iv_ads_example);
        titleText1 = (TextView) findViewById(R.id.tv_title_01);
        titleText2 = (TextView) findViewById(R.id.tv_title_02);

        selectPicTextView = findViewById(R.id.tv_select_pic);
        selectPicImageView = findViewById(R.id.iv_select_pic);

        selectPicTextView.setOnClickListener(view ->
                onSelectPicClick(view)
        );


        selectPicImageView.setOnClickListener(view ->
                onSelectImageClick(view)
        );
    }

    private void onSelectPicClick(View view) {
        handleViewClick(view);
    }

    private void onSelectImageClick(View view) {
        handleViewClick(view);
    }

    /**
     * 打开页面的方法
     */
    public static void start(int adsPosition, String adsImgUrl, int width, int height, Context activity) {
        // initView reads these four extras back, with 0 as the default for the position, width and
        // height when an extra is missing.
        Intent intent = new Intent(activity, AdvertPicSelectAvtivity.class);
        intent.putExtra(ADS_POSITION, adsPosition);
        intent.putExtra(ADS_IMG_URL, adsImgUrl);
        intent.putExtra(ADS_IMG_WIDTH, width);
        intent.putExtra(ADS_IMG_HEIGHT, height);
        activity.startActivity(intent);
    }


    // 监听图片选择界面的选择图片或者拍照发出的消息
    private void observePicSelect() {
        // The observer is bound to this activity's lifecycle, so events stop arriving once the
        // page is destroyed.
        LiveEventBus.get(RefreshPictureSelectModel.class).observe(this, new Observer<RefreshPictureSelectModel>() {
            @Override
            public void onChanged(RefreshPictureSelectModel refreshPictureSelectModel) {
                String sendTag = refreshPictureSelectModel.getType();
                if (sendTag.equals("SEND_SELCET")) {
                    // 只消费跟当前页面相关的sendTag
                    if (!refreshPictureSelectModel.getConfig().tag.equals(TAG)) {
                        return;
                    }
                    List<LocalMedia> selectDatas = refreshPictureSelectModel.getSelectDatas();
                    // An empty or null selection is ignored without a message.
                    if (selectDatas != null && selectDatas.size() > 0) {
                        // The fields are overwritten only after the size check, so a rejected pick
                        // keeps the width and height later put into the request.
                        // Only an exact 750x200 image is accepted. This must stay in step with the
                        // crop size in getPic.
                        if (selectDatas.get(0).getWidth() == 750 && selectDatas.get(0).getHeight() == 200) {
                            imageWidth = selectDatas.get(0).getWidth();
                            imageHeight = selectDatas.get(0).getHeight();
                            // The compressed file is uploaded when the picker produced one;
                            // otherwise the original path is used.
                            uploadSelectedImage(AdvertPicSelectAvtivity.this, TextUtils.isEmpty(selectDatas.get(0).getCompressPath()) ? selectDatas.get(0).getPath() :
                                    selectDatas.get(0).getCompressPath());
                        } else {
                            CustomToast.showMessage(getResources().getString(R.string.ads_pic_error));
                        }
                    }
                }
            }
        });

    }

    private void uploadAdImage(String selectImagePath) {
        CustomToast.showMessage(getString(R.string.advert_upload_start));
        showWaitDialog();
        // The current account id is sent with the token request.
        String meGagaId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
        BaseApi api = BaseApi.getInstance();
        api.FileUploadToken(meGagaId, "1", "AV", "0", new ApiCallback<TokenResponse>() {

            @Override
            public void onSuccess(int code, TokenResponse response) {
                // The wait dialog closes as soon as the token arrives, not when the upload ends. A
                // non-zero code shows the upload failure message.
                cancelWaitDialog();
                if (code == 0) {
                    List<UploadPicToken> tokens = response.getTokens();
                    // Only the first token in the response is used for the upload.
                    UploadPic.getInstance().startUpload(selectImagePath, tokens.get(0).getToken(), new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject res) {
                            L.d("uploadHead", res);
                            L.d("uploadHead", info.isOK());
                            L.d("uploadHead", info.toString());
                            L.d("uploadHead", response.getName());
                            if (info.isOK()) {
                                CustomToast.showMessage(getString(R.string.uplaod_success));
                                // The stored value is the name from the token response, not the
                                // key passed to this callback; Util.getPicUrl turns it into a
                                // loadable URL below.
                                AdvertPicSelectAvtivity.setImageUrl(AdvertPicSelectAvtivity.this, response.getName());
                                // The upload can finish after the page has closed, so views are
                                // touched only while the activity is alive, although imageUrl is
                                // set either way.
                                if (!isDestroyed()) {
                                    ImageLoader.getInstance().loadImage(AdvertPicSelectAvtivity.getSelectedImage(AdvertPicSelectAvtivity.this),
                                            Util.getPicUrl(AdvertPicSelectAvtivity.getImageUrl(AdvertPicSelectAvtivity.this)));
                                    AdvertPicSelectAvtivity.getSelectPicHint(AdvertPicSelectAvtivity.this).setVisibility(View.GONE);
                                }

                            } else {
                                CustomToast.showMessage(getString(R.string.upload_fail));
                            }
                        }
                    });
                } else {
                    CustomToast.showMessage(getString(R.string.upload_fail));
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failed token request also closes the wait dialog and shows the same failure
                // message as a rejected upload.
                super.onFailure(code, msg);
                cancelWaitDialog();
                CustomToast.showMessage(getString(R.string.upload_fail));
            }
        });
    }

    /**
     * Both click targets lead to getPic; clicks from any other view id do nothing.
     */
    private void handleViewClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_select_pic || id == R.id.tv_select_pic) {
            getPic();
        }
    }

    public void getPic() {
        // The picker opens only after the camera permission check reports success.
        RxPermissionUtil.checkPermissionRequestCamera(activity, new PermissionListenerCallBack() {
            @Override
            public void success() {
                // Crop size 750x200 matches the 15:4 aspect ratio (750/200 = 3.75 = 15/4) and the
                // exact size checked in observePicSelect.
                new PictureBuilder
                        .Builder()
                        .engine(GlideEngine.createGlideEngine())
                        .isShowCamera(true)// 是否拍照
                        .gotoCroup(true)// 是否裁剪
                        .showPictureCheck(false)
                        .withCroupWidthAndHeight(750, 200)
                        .withAspectRatio(15, 4)
                        .selectionMode(0)
                        .setTag(TAG)
                        .iniConfig()
                        .builder().goSelect(getBaseContext());
            }
        });
    }

    @Override
    public void initView() {
        bindView();
        adsPosition = getIntent().getIntExtra(ADS_POSITION, 0);//图片类型
        imageUrl = getIntent().getStringExtra(ADS_IMG_URL);//图片URL
        // If the intent carries no size, width and height stay 0 and are sent that way unless an
        // accepted pick replaces them.
        imageWidth = getIntent().getIntExtra(ADS_IMG_WIDTH, 0);
        imageHeight = getIntent().getIntExtra(ADS_IMG_HEIGHT, 0);

        //点击左上角返回的事件监听
        titleBar.setLeftLayoutClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                back();
            }
        });

        //点击右上角确定的事件监听
        titleBar.setRightLayoutClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                //判断当前图片的url为空，提示选择图片，否则，完成图片修改
                if (TextUtils.isEmpty(getImageUrl(AdvertPicSelectAvtivity.this))) {
                    CustomToast.showMessage(getString(R.string.ads_scheduling_select_pic_hint));
                } else {
                    // The request carries the current position, size and URL; it is posted on the
                    // default EventBus as ADVERT_EDIT for whatever subscribes, and the page then
                    // closes.
                    AdvertRequest advertRequest = new AdvertRequest();
                    advertRequest.setAdPosition(getAdsPosition(AdvertPicSelectAvtivity.this));
                    advertRequest.setImageWidth(getImageWidth(AdvertPicSelectAvtivity.this));
                    advertRequest.setImageHeight(getImageHeight(AdvertPicSelectAvtivity.this));
                    advertRequest.setImageUrl(getImageUrl(AdvertPicSelectAvtivity.this));
                    EventBean eventBean = new EventBean();
                    eventBean.setObject(advertRequest);
                    eventBean.setEvent(EventBean.ADVERT_EDIT);
                    EventBus.getDefault().post(eventBean);
                    back();
                }
            }
        });

        // The preview takes the screen width minus 30dp. For example, 1080px at density 3 gives
        // 1080 - 90 = 990px wide, and 990/15f*4 = 264px high.
        int picWidth = DisplayUtils.getScreenWidth(activity) - DisplayUtils.dp2px(30.0F, activity);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) selectedImage.getLayoutParams();
        params.width = picWidth;
        params.height = (int) ((picWidth / 15.0f) * 4);
        selectedImage.setLayoutParams(params);

        // A URL passed in at start is loaded as given, while an uploaded name goes through
        // Util.getPicUrl first.
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageLoader.getInstance().loadImage(selectedImage, imageUrl);
            selectPicHint.setVisibility(View.GONE);
        }
        if (adsPosition == 3) {
            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) exampleImage.getLayoutParams();
            params2.width = picWidth;
            // Integer division happens before the multiply, so 990/5*7 gives 198*7 = 1386, and a
            // width of 991 also gives 1386.
            params2.height = (picWidth / 5 * 7);
            exampleImage.setLayoutParams(params2);
            exampleImage.setImageResource(R.drawable.ad_mod_friend);
            titleText1.setText(R.string.find);
        } else if (adsPosition == 4) {
            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) exampleImage.getLayoutParams();
            params2.width = picWidth;
            // Same integer order for position 4, where 990/2*3 gives 495*3 = 1485.
            params2.height = (picWidth / 2 * 3);
            exampleImage.setLayoutParams(params2);
            exampleImage.setImageResource(R.drawable.ad_mod_meet);
            titleText2.setText(R.string.international_circle);
        }
        // The subscription is made last, after the fields from the intent are set.
        observePicSelect();
    }

    /**
     * These static accessors take the activity explicitly; the listeners and the upload callback
     * reach its fields and views through them.
     */
    public static String getImageUrl(AdvertPicSelectAvtivity activity) {
        return activity.imageUrl;
    }

    public static String setImageUrl(AdvertPicSelectAvtivity activity, String url) {
        activity.imageUrl = url;
        return url;
    }

    public static int getAdsPosition(AdvertPicSelectAvtivity activity) {
        return activity.adsPosition;
    }

    public static int getImageWidth(AdvertPicSelectAvtivity activity) {
        return activity.imageWidth;
    }

    public static int setImageWidth(AdvertPicSelectAvtivity activity, int width) {
        activity.imageWidth = width;
        return width;
    }

    public static int getImageHeight(AdvertPicSelectAvtivity activity) {
        return activity.imageHeight;
    }

    public static int setImageHeight(AdvertPicSelectAvtivity activity, int height) {
        activity.imageHeight = height;
        return height;
    }

    public static ImageView getSelectedImage(AdvertPicSelectAvtivity activity) {
        return activity.selectedImage;
    }

    public static void uploadSelectedImage(AdvertPicSelectAvtivity activity, String filePath) {
        activity.uploadAdImage(filePath);
    }

    public static TextView getSelectPicHint(AdvertPicSelectAvtivity activity) {
        return activity.selectPicHint;
    }
}
