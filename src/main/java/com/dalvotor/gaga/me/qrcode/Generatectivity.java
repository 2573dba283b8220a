/*
 * Shows the signed-in user's QR card and opens the scanner for adding friends. initView binds the
 * views, wires the back button and gives the user card a rounded shadow. initData then reads the
 * current user from BaseManager, encodes the QR payload into a bitmap on a background thread and
 * fills in the nickname, id and avatar. initData writes to fields that bindView sets, so initView
 * has to run first. Tapping the add-friend view asks for camera permission and, once it is
 * granted, starts ScanActivity, which reads codes in the format produced here.
 */
package com.dalvotor.gaga.me.qrcode;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.common.BaseWebActivity;
import com.dalvotor.gaga.base.sys.util.PermissionListenerCallBack;
import com.dalvotor.gaga.base.sys.util.RxPermissionUtil;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.base.utils.NoDoubleClickListener;
import com.dalvotor.lib.base.utils.rsa.Base64;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.glide.image.ImageOption;
import com.dalvotor.lib.res.utils.DisplayUtils;
import com.dalvotor.lib.res.utils.shadow.ShadowConfig;
import com.dalvotor.lib.res.utils.shadow.ShadowHelper;
import com.dalvotor.lib.titlebar.TitleBar;

public class Generatectivity extends BaseWebActivity {
    private TitleBar titleBar;
    private ImageView englishLogo;

    private TextView nameText;
    private TextView gagaIdText;
    private ImageView avatarImage;
    private RelativeLayout userInfoLayout;
    private View addFriendView;


    /**
     * Looks up each view by id. The add-friend click goes through handleAddFriendClick to onClick,
     * which opens the scanner only when the clicked view's id is ll_add_friend.
     */
    private void bindView(){
        titleBar = findViewById(R.id.layout_title);
        englishLogo = findViewById(R.id.iv_english_logo);
        nameText = findViewById(R.id.tv_mine_name);
        gagaIdText = findViewById(R.id.tv_mine_gagahi);
        avatarImage = findViewById(R.id.iv_mine_avatar);
        userInfoLayout = findViewById(R.id.rl_user_info);
        addFriendView = findViewById(R.id.ll_add_friend);
        addFriendView.setOnClickListener(view -> {
            handleAddFriendClick(view);
        });
    }

    @Override
    public int initLayout() {
        setBarDarkFont(false);
        return R.layout.activity_generate;
    }

    @Override
    public void initBar() {
        mImmersionBar.transparentStatusBar().init();
    }

    @Override
    public void initView() {
        bindView();
        titleBar.setLeftLayoutClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                back();
            }
        });

        // Builds the user card's background: a white fill with a 10 dp shadow radius and a 10 dp
        // corner radius, both converted to pixels for this screen's density. Zero X and Y offsets
        // spread the shadow evenly on all sides.
        ShadowConfig.Builder builder = new ShadowConfig.Builder()
                .setColor(ContextCompat.getColor(activity, R.color.white))//底色
                .setShadowColor(ContextCompat.getColor(activity, R.color.shadow))//阴影颜色
                .setShadowRadius(DisplayUtils.dp2px(10,this))//设置阴影半径
                .setRadius(DisplayUtils.dp2px(10,this))//设置圆角
                .setOffsetX(0)
                .setOffsetY(0);
        ShadowHelper.setShadowBgForView(userInfoLayout, builder);
    }
    @Override
    public void initData() {
        try {
            // The payload is Base64 of "dalvotor_gaga_" plus the gagaId.
            // ScanActivity.onScanQRCodeSuccess decodes it and checks for that exact prefix, so
            // both places must change together. If this step throws, the QR image stays empty, but
            // the name and avatar below are still filled in.
            String they_id = Base64.encodeBase64String(("dalvotor_gaga_" + BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId()).getBytes());
            generateQrCode(they_id);
        } catch (Exception e) {
            e.printStackTrace();
        }



        nameText.setText(BaseManager.INSTANCE.getCurrentGagaInfo().getNickName());

        // The label shows getUsername, while the QR payload above is built from getGagaId, so the
        // visible id and the encoded id come from separate getters.
        gagaIdText.setText("GaGaID: "+BaseManager.INSTANCE.getCurrentGagaInfo().getUsername());
        // Requests the avatar at 120 by 120 through Util.getPicUrl and draws it as a circle, with
        // the default icon set both as the default image and for a failed load.
        ImageLoader.getInstance().loadCircleImage(avatarImage,  Util.getPicUrl(BaseManager.INSTANCE.getCurrentGagaInfo().getAvatarUrl(),120,120), new ImageOption()
                .setDefaultImg(R.drawable.mypage_defalut_icon).setErrorImg(R.drawable.mypage_defalut_icon));

    }
    /** 在后台生成二维码，并显示在englishLogo上 */
    private void generateQrCode(final String englishUrl) {
        // Encoding runs in doInBackground, off the main thread. onPostExecute runs back on the
        // main thread, which is why only it touches englishLogo. The code is square, 150 dp per
        // side converted to pixels, with black modules.
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                return QRCodeEncoder.syncEncodeQRCode(englishUrl, BGAQRCodeUtil.dp2px(Generatectivity.this, 150),
                        Color.BLACK);
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                // A null bitmap means encoding failed: the image stays empty and a short toast
                // reports it.
                if (bitmap != null) {
                    englishLogo.setImageBitmap(bitmap);
                } else {
                    Toast.makeText(Generatectivity.this, "生成带logo的英文二维码失败", Toast.LENGTH_SHORT).show();
                }
            }
        }.execute();
    }
    private void handleAddFriendClick(View view){
        onClick(view);
    }
    private void onClick(View v){
        if( v.getId()==R.id.ll_add_friend ){
            goToScan();
        }
    }

    /**
     * The scanner starts only from the permission callback's success, so if camera permission is
     * refused nothing opens and the user stays on this screen.
     */
    public void goToScan(){
        RxPermissionUtil.checkPermissionRequestCamera(activity, new PermissionListenerCallBack(){
            @Override
            public void success() {
                startActivity(new Intent(activity,ScanActivity.class));
            }
        });
    }

}
