/*
 * Shows a red-packet composer with an amount and a wish, plus controls to reroll both, send, open
 * help, or go to a custom-amount screen. The preset amount/wish pairs come from a JSON cache kept
 * under a key supplied by QiNiuManager. When the cache is empty, unreadable or has no items, the
 * view shows the 0.01 amount and a default wish. money and wishText are the state the send button
 * reads, and after initView only reset changes them.
 */
package chat.module.widget.bottomselect.redpacket;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import chat.module.R;
import chat.module.ui.help.chat.ChatApi;
import chat.module.widget.bottomselect.redpacket.model.RedPacketData;
import chat.module.widget.bottomselect.redpacket.model.RedPacketItem;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.manager.qiniu.QiNiuManager;
import com.dalvotor.gaga.base.manager.qiniu.model.LanguageMsgUtils;
import com.dalvotor.gaga.base.sys.common.Common;
import com.dalvotor.gaga.base.sys.data.local.mmkv.LocalDataHelper;
import com.dalvotor.gaga.data.model.pojo.UserLoginInfo;
import com.dalvotor.lib.base.utils.GsonUtils;
import com.dalvotor.lib.base.utils.LogUtils;
import com.dalvotor.lib.res.widget.button.CardButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

public class BottomRedPacketView extends RelativeLayout {
    private ImageView askIcon;
    private TextView moneyText;
    private LinearLayout switchMoneyLayout;
    private CardButton sendButton;
    private TextView contentText;
    private LinearLayout zdyLayout;


    private BottomRedPacketListener listener ;
    /**
     * Kept as text and parsed with Double.parseDouble when sending, so cached amounts must be
     * plain decimal strings.
     */
    private String money = "0.01";
    private String wishText = "";

    private List<RedPacketItem> items = new ArrayList<>();

    private void initView(){
        LayoutInflater.from(getContext()).inflate(R.layout.bottom_red_packet, this);
        askIcon = (ImageView) findViewById(R.id.ask);
        moneyText = (TextView) findViewById(R.id.money);
        contentText = (TextView) findViewById(R.id.content);
        switchMoneyLayout = (LinearLayout) findViewById(R.id.switch_money);
        sendButton = (CardButton) findViewById(R.id.send);
        zdyLayout = (LinearLayout) findViewById(R.id.zdy);

        // This is the wish text that gets sent when no cached item has been picked.
        wishText = getResources().getString(R.string.chat_KungHeiFatChoygoodluck);
        askIcon.setOnClickListener( view -> onAskClick(view));
        switchMoneyLayout.setOnClickListener(view -> onSwitchMoneyClick(view));
        sendButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // If ChatApi.isOtherBlocked reports true, the tap does nothing.
                if(ChatApi.get().isOtherBlocked()){
                    return;
                }
                BottomRedPacketHelper.check(Double.parseDouble(money),wishText);
            }
        });
        zdyLayout.setOnClickListener(view -> onZdyClick(view));



        // The cached JSON is read using the QiNiu red-packet URL as its key.
        String localMessageCache = LocalDataHelper.INSTANCE.decodeString(QiNiuManager.INSTANCE.getChatRedPacketUrl());
        LogUtils.d(" BottomRedPacketView: randoms: "+localMessageCache);
        if (TextUtils.isEmpty(localMessageCache)) {
            setSpanable(money);
            contentText.setText(R.string.chat_send_envelope_deqult_wish);
        } else {
            try {
                RedPacketData redPacketData = GsonUtils.fromJson(localMessageCache, RedPacketData.class);
                // A successful parse picks a random item right away through reset, so the first
                // amount shown comes from the cache rather than the 0.01 default.
                if (redPacketData != null&&redPacketData.getList()!=null) {
                    items.clear();
                    items.addAll(redPacketData.getList());
                    reset();
                }
                if (items.isEmpty()) {
                    setSpanable(money);
                    contentText.setText(R.string.chat_send_envelope_deqult_wish);
                }
            } catch (Exception e) {
                setSpanable(money);

                contentText.setText(R.string.chat_send_envelope_deqult_wish);

            }
        }

    }

    private void onAskClick(View view) {
        String url="";
        UserLoginInfo currentGagaInfo = BaseManager.INSTANCE.getCurrentGagaInfo();
        // Throws NullPointerException when BaseManager has no current user info, so the help page
        // opens only when that info is present.
        Objects.requireNonNull(currentGagaInfo);
       String langId =currentGagaInfo.getLangId();
        // Only the zh_CN language id gets the Chinese help page; every other id, including null,
        // gets the English one.
        if("zh_CN".equals(langId)){
            url = Common.GAGAURL_API_BASE + "/help/redPacket_zh_CN.html";
        }else{
            url = Common.GAGAURL_API_BASE + "/help/redPacket_en.html";
        }



        ARouter.getInstance().build("/base/H5HelpActivity")
                .withString("title", getRootView().getContext().getString(R.string.redpacket_help_center))
                .withString("url", url).navigation();
    }

    /**
     * Each tap on the switch layout rerolls both the amount and the wish.
     */
    private void onSwitchMoneyClick(View view) {
        reset();
    }

    private void onZdyClick(View view) {
       if(listener!=null){
           listener.goZdy();
       }
    }

    /**
     * Index of the item last picked by reset. It starts at 0, so the first reset with two or more
     * items never picks item 0.
     */
    public int selectedIndex=0;

    // Picks a random item different from the currently selected one
    public void reset() {

        if(items==null||items.size()==0){
            return;
        }
        Random random = new Random();
        int randomIndex = random.nextInt(items.size());

        // Keeps drawing until the index differs from the previous pick; with one item the loop is
        // skipped and that item is shown again. For example, with 3 items and selectedIndex 1, a
        // draw of 1 is repeated until it gives 0 or 2.
        while(items.size()>1&&selectedIndex==randomIndex){
            randomIndex = random.nextInt(items.size());
        }
        selectedIndex=randomIndex;

        money = items.get(randomIndex).getMoney();
        // The item's words are turned into display text through LanguageMsgUtils, and that text is
        // what check later sends.
        wishText = LanguageMsgUtils.getString(getContext(), items.get(selectedIndex).getWords());

        setSpanable(money);
        contentText.setText(wishText);
    }

    private void setSpanable(String money){
        if (money == null && TextUtils.isEmpty(money)) {
            return;
        }
        // Appends the currency sign from R.string.dollar to the amount and styles only the last
        // character, which is the whole sign when it is one character long. For example, "0.01"
        // plus a one-character sign leaves the digits plain and colours and shrinks just the sign.
        SpannableStringBuilder spennableString= new SpannableStringBuilder(money);
        spennableString.append(getResources().getString(R.string.dollar));
        spennableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.c_d94826)), spennableString.length() - 1, spennableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spennableString.setSpan(new RelativeSizeSpan(0.44444445f), spennableString.length() - 1, spennableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        moneyText.setText(spennableString);
    }

    /**
     * The listener may be null, in which case taps on the custom-amount layout are ignored.
     */
    public BottomRedPacketView(Context context,BottomRedPacketListener listener) {
        super(context);
        this.listener=listener;
        initView();
    }

    public interface BottomRedPacketListener {
        void goZdy();
    }

}
