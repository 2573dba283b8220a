/*
 * Shows which login methods (mobile, email and six third-party platforms) are linked to the
 * current account, and starts linking for each one. Every row has three views: an icon, a status
 * or account text, and a clickable action label. refreshBindings reads the current user from
 * BaseManager, and Instagram from SharedPreferencesManager. It marks a row as bound when that
 * value is non-empty. It runs in onResume and again when ThirdBindAction reports success. Phone
 * and email open their own activities. The other platforms go through ThirdBindAction.bindThird. A
 * broadcast receiver, registered in onCreate and removed in onDestroy, turns the mobile row back
 * to unbound.
 */
package com.dalvotor.gaga.me.binding;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.instagram.Instagram;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.twitter.Twitter;
import cn.sharesdk.wechat.friends.Wechat;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.base.TitleChangeScrollHelper;
import com.dalvotor.gaga.base.sys.common.BaseMenuActivity;
import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager;
import com.dalvotor.gaga.base.utils.NoDoubleClickListener;
import com.dalvotor.gaga.me.action.ThirdBindAction;
import com.dalvotor.lib.base.utils.StringUtils;

public class MeBindingActivity extends BaseMenuActivity implements View.OnClickListener,ThirdBindAction.Bindlistener{



    /**
     * Created in onCreate with this activity as its bind listener, so a successful third-party
     * bind calls onBindSucess here.
     */
    ThirdBindAction thirdBindAction;

    /**
     * For each platform, the Text view is the clickable action label, the Num view holds the
     * account text or the bound marker (hidden while unbound), and the Icon view shows the state.
     */
    private   TextView  qqText;
    private   TextView  qqNum;
    private   ImageView qqIcon;

    private   TextView  mobileText;
    private   TextView  mobileNum;
    private   ImageView mobileIcon;

    /**
     * Email is wired the other way round from the other rows: emailText is passed as the value
     * view and emailBindText as the clickable label.
     */
    private   TextView  emailText;
    private   TextView  emailBindText;
    private   ImageView emailIcon;

    private   TextView  wechatText;
    private   TextView  wechatNum;
    private   ImageView wechatIcon;

    private   TextView  weiboText;
    private   TextView  weiboNum;
    private   ImageView weiboIcon;

    private   TextView  facebookText;
    private   TextView  facebookNum;
    private   ImageView facebookIcon;

    private   TextView  instagramText;
    private   TextView  instagramNum;
    private   ImageView instagramIcon;

    private   TextView  twitterText;
    private   TextView  twitterNum;
    private   ImageView twitterIcon;

    /**
     * The index passed by each caller picks a slot: mobile 0, email 1, WeChat 2, Weibo 3, Facebook
     * 4, Instagram 5, Twitter 6, QQ 7. Both icon arrays are indexed the same way, so they must
     * keep the same length and order.
     */
    private int[] iconOfBound={
            R.drawable.bangding_shouji,
            R.drawable.bangding_youxiang,
            R.drawable.bangding_weixin,
            R.drawable.bangding_weibo,
            R.drawable.bangding_fb,
            R.drawable.bangding_ig,
            R.drawable.bangding_tw,
            R.drawable.bangding_qq};
    private int[] iconOfunBound={
            R.drawable.bangding_shoujino,
            R.drawable.bangding_youxiangno,
            R.drawable.bangding_weixinno,
            R.drawable.bangding_weibono,
            R.drawable.bangding_fbno,
            R.drawable.bangding_igno,
            R.drawable.bangding_twno,
            R.drawable.bangding_qqno};


    /**
     * Kept in a field so onDestroy can unregister the same instance that onCreate registered.
     */
    private UnbindReceiver unbindReceiver;

    public class UnbindReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context arg0, Intent arg1) {
            String action =arg1.getAction();
            // Only the "action_unbind_mobile" action is handled; any other action is ignored.
            if(TextUtils.equals(action,"action_unbind_mobile")){
               // Index 0 selects the unbound mobile icon; the value text is cleared and hidden.
               setBindItem(false,mobileNum,mobileText,mobileIcon,0,"");
            }

        }
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_binding_new);
        thirdBindAction=new ThirdBindAction(this);
        thirdBindAction.setOnBindListener(this);
        // init must run before anything touches the row views, because it is what assigns them
        // from the layout.
        init();
        unbindReceiver=new UnbindReceiver();
        IntentFilter intentFilter=new IntentFilter();
        intentFilter.addAction("action_unbind_mobile");
        // Registered here and unregistered in onDestroy; removing either call breaks the pairing
        // and can leak the receiver or throw on unregister.
        registerReceiver(unbindReceiver,intentFilter);

        // The helper instance is not stored; it is only built so it can do its work with the root
        // view and title supplied below.
        new TitleChangeScrollHelper(this) {
            @Override
            public View getRootView() {
                // The root id comes from another package's R class, so the layout must contain a
                // view with that id.
                return MeBindingActivity.this.findViewById(com.dalvotor.gagahi.R.id.fl_root);
            }

            @Override
            public String getTitle() {
                return MeBindingActivity.this.getString(R.string.me_bangding);
            }
        };
    }

   private void init(){

       qqIcon=findViewById(R.id.iv_mine_bind_qq);
       qqNum=findViewById(R.id.tv_mine_bind_qq_num);
       qqText=findViewById(R.id.tv_mine_bind_qq);

       mobileIcon=findViewById(R.id.iv_mine_bind_mobile);
       mobileNum=findViewById(R.id.tv_mine_bind_mobile_num);
       mobileText=findViewById(R.id.tv_mine_bind_mobile);
       emailIcon=findViewById(R.id.iv_mine_bind_email);
       emailText=findViewById(R.id.tv_mine_bind_email);
       emailBindText=findViewById(R.id.tv_mine_bind_email_bind);

       wechatIcon=findViewById(R.id.iv_mine_bind_wx);
       wechatNum=findViewById(R.id.tv_mine_bind_wx_num);
       wechatText=findViewById(R.id.tv_mine_bind_wx);

       weiboIcon=findViewById(R.id.iv_mine_bind_wb);
       weiboNum=findViewById(R.id.tv_mine_bind_wb_num);
       weiboText=findViewById(R.id.tv_mine_bind_wb);

       facebookIcon=findViewById(R.id.iv_mine_bind_face);
       facebookNum=findViewById(R.id.tv_mine_bind_fb_num);
       facebookText=findViewById(R.id.tv_mine_bind_fb);

       instagramIcon=findViewById(R.id.iv_mine_bind_ins);
       instagramNum=findViewById(R.id.tv_mine_bind_ins_num);
       instagramText=findViewById(R.id.tv_mine_bind_ins);

       twitterIcon=findViewById(R.id.iv_mine_bind_tw);
       twitterNum=findViewById(R.id.tv_mine_bind_tw_num);
       twitterText=findViewById(R.id.tv_mine_bind_tw);


        // Only the mobile label uses NoDoubleClickListener, so a quick second tap does not open
        // BindPhoneActivity twice; the other labels use plain lambdas.
        mobileText.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                Intent intent=new Intent(MeBindingActivity.this,BindPhoneActivity.class);
                startActivity(intent);
            }
        });



       emailBindText.setOnClickListener(v -> onEmailClick(v));
       qqText.setOnClickListener(v -> bindQq(v));
       wechatText.setOnClickListener(v -> bindWechat(v));
       weiboText.setOnClickListener(v -> bindWeibo(v));
       facebookText.setOnClickListener(v -> bindFacebook(v));
       instagramText.setOnClickListener(v -> bindInstagram(v));
       twitterText.setOnClickListener(v -> bindTwitter(v));




    }

    /**
     * Used for third-party platforms: the value view shows the generic bound string rather than an
     * account id.
     */
    private void setBoundItem(TextView num,TextView text,ImageView icon,int index){
        applyBindItem(true,num,text,icon,index,getString(R.string.modify),getString(R.string.binding_ed));
    }

    /**
     * When unbound, numStr is ignored and the label becomes the "binding" string; when bound, the
     * label becomes "modify" and numStr is shown.
     */
    private void setBindItem(boolean isBound,TextView num,TextView text,ImageView icon,int index,String numStr){
        if(isBound){
            applyBindItem(isBound,num,text,icon,index,getString(R.string.modify),numStr);
        }else{
            applyBindItem(isBound,num,text,icon,index,getString(R.string.binding),"");
        }
    }

    /**
     * Bound rows show the value view, colour the label with bind_edit and use iconOfBound[index];
     * unbound rows hide the value view (GONE), colour the label grey and use iconOfunBound[index].
     */
    private void applyBindItem(boolean isBound,TextView num,TextView text,ImageView icon,int index,String currentStatus,String numStr){

        if(isBound){

            num.setVisibility(View.VISIBLE);
            num.setText(numStr);
            text.setText(currentStatus);
            text.setTextColor(ContextCompat.getColor(MeBindingActivity.this,R.color.bind_edit));
            icon.setImageResource(iconOfBound[index]);


        }else{
            num.setVisibility(View.GONE);
            text.setText(currentStatus);
            text.setTextColor(ContextCompat.getColor(MeBindingActivity.this,R.color.font_grey));
            icon.setImageResource(iconOfunBound[index]);
        }
    }

    /**
     * Only ever switches rows to bound; a row already showing bound is never reset here, so
     * repeated calls from onResume and onBindSucess simply reapply the same state.
     */
    private void refreshBindings(){

        // Email is shown with the address as its value whether isEmailIsAuth is true or false.
        if(!StringUtils.isEmpty(BaseManager.INSTANCE.getCurrentGagaInfo().getEmail())) {
            String emailStr=BaseManager.INSTANCE.getCurrentGagaInfo().getEmail();
            if(BaseManager.INSTANCE.getCurrentGagaInfo().isEmailIsAuth()){
                setBindItem(true,emailText,emailBindText,emailIcon,1,emailStr);
            }else{
                setBindItem(true,emailText,emailBindText,emailIcon,1,emailStr);
            }
        }


        if(!StringUtils.isEmpty(BaseManager.INSTANCE.getCurrentGagaInfo().getMobileNumber())) {
           setBindItem(true,mobileNum,mobileText,mobileIcon,0,BaseManager.INSTANCE.getCurrentGagaInfo().getMobileNumber());
        }


        if(!StringUtils.isEmpty(BaseManager.INSTANCE.getCurrentGagaInfo().getFacebook())) {
            setBoundItem(facebookNum,facebookText,facebookIcon,4);
        }

        if(!StringUtils.isEmpty(BaseManager.INSTANCE.getCurrentGagaInfo().getQq())) {

            setBoundItem(qqNum,qqText,qqIcon,7);

        }

        if(!StringUtils.isEmpty(BaseManager.INSTANCE.getCurrentGagaInfo().getWechat())) {
            setBoundItem(wechatNum,wechatText,wechatIcon,2);
        }

        if(!StringUtils.isEmpty(BaseManager.INSTANCE.getCurrentGagaInfo().getMicroblog())) {
            setBoundItem(weiboNum,weiboText,weiboIcon,3);
        }
        // Instagram is the only binding read from SharedPreferencesManager instead of the current
        // user info.
        if(!StringUtils.isEmpty(SharedPreferencesManager.getInstance().getInstagram())) {
            setBoundItem(instagramNum,instagramText,instagramIcon,5);
        }

        if(!StringUtils.isEmpty(BaseManager.INSTANCE.getCurrentGagaInfo().getTwitter())) {
           setBoundItem(twitterNum,twitterText,twitterIcon,6);
        }
    }



    //this is action of click email bind
    private void onEmailClick(View v){
        Intent intent=new Intent(MeBindingActivity.this, BindEmailActivity.class);
        startActivity(intent);
    }
    //this is action of click qq bind
    private void bindQq(View view){
        // The second argument is a short platform code passed through to ThirdBindAction together
        // with the ShareSDK platform name.
        thirdBindAction.bindThird(QQ.NAME,"QQ");
    }
    //this is action of click wechat bind
    private void bindWechat(View v){
        thirdBindAction.bindThird(Wechat.NAME,"WC");
    }
    //this is action of click weibo bind.
    private void bindWeibo(View v){
        thirdBindAction.bindThird(SinaWeibo.NAME,"MB");
    }
    //this is action of click facebook bind;
    private void bindFacebook(View v){
        thirdBindAction.bindThird(Facebook.NAME,"FB");
    }
    //this is action of click instagram bind;
    private void bindInstagram(View v){
        thirdBindAction.bindThird(Instagram.NAME,"IT");
    }
    //this is action of click twitter bind;
    private void bindTwitter(View v){
        thirdBindAction.bindThird(Twitter.NAME,"TT");
    }



    @Override
    public void onResume() {
        super.onResume();
        // Re-reading on every resume picks up changes made in BindPhoneActivity or
        // BindEmailActivity once the user comes back.
        refreshBindings();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregistered after super.onDestroy, matching the registration in onCreate.
        unregisterReceiver(unbindReceiver);
    }

    /**
     * Called by ThirdBindAction after a successful bind, so the new binding shows without leaving
     * the screen.
     */
    @Override
    public void onBindSucess() {
        refreshBindings();
    }

    @Override
    public void onClick(View view) {




        // Routes a click by view id to the same handlers the row labels use; back finishes the
        // activity, and an unknown id does nothing.
        switch (view.getId()){
            case R.id.back:
                this.finish();
                break;
            case R.id.me_binding_email:
                onEmailClick(view);
                break;
            case R.id.me_binding_qq:
                bindQq(view);
                break;
            case R.id.me_binding_wechat:
                bindWechat(view);
                break;
            case R.id.me_binding_weibo:
                bindWeibo(view);
                break;
            case R.id.me_binding_facebook:
                bindFacebook(view);
                break;
            case R.id.me_binding_instagram:
                bindInstagram(view);
                break;
            case R.id.me_binding_twitter:
                bindTwitter(view);
                break;
            case R.id.me_binding_phone:
                onPhoneClick(view);
                break;
                default:
        }
    }

    private void onPhoneClick(View view){
        Intent intent=new Intent(MeBindingActivity.this,BindPhoneActivity.class);
        startActivity(intent);
    }


}
