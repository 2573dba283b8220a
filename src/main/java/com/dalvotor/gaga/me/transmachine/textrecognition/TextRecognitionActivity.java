/*
 * Screen for typing text to send for translation with a chosen source and target language. A
 * TextWatcher recounts the text after every edit using a weighted length and shows it against
 * mMaxNum. It enables the send button only above zero and cuts the text back when it overflows.
 * The two language labels carry their server codes as view tags and are saved to ACache, so the
 * pair set in initView or picked later is restored on the next visit. Pressing send posts the
 * trimmed text and both tags on the default EventBus as a TEXT_RECOGNITION event and closes the
 * screen.
 */
package com.dalvotor.gaga.me.transmachine.textrecognition;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvotor.gaga.GaGaApplication;
import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.event.EventBean;
import com.dalvotor.gaga.base.help.GaGaHelper;
import com.dalvotor.gaga.base.sys.common.BaseMenuActivity;
import com.dalvotor.gaga.base.sys.common.Common;
import com.dalvotor.gaga.base.sys.util.BCConvert;
import com.dalvotor.gaga.base.sys.view.ChooseLangBottomDialog;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.lib.base.ACache;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

public class TextRecognitionActivity extends BaseMenuActivity {
    /**
     * Snapshot of the left and right tags, set in initView and refreshed by the swap button; send
     * reads the tags directly instead.
     */
    public String sourceLanguage;
    public String targetLanguage;
    private EditText txt;
    private TextView remainNum;
    private TextView btnSend;
    private ImageView leftImage;
    private TextView tvLanguageLeft;
    private ImageView ivLangCenter;
    private TextView tvLanguageRight;
    private RelativeLayout tabsRg;

    private View mTvLanguageLeft ;
    private View mTvLanguageRight ;
    private View mBtnSend;
    private View mLeftImage ;
    private View mIvLangCenter ;
    /**
     * Limit in weighted units for the counter and the watcher's overflow check; getTextMaxLength
     * uses its own literal 400.
     */
    private int mMaxNum = 400;

    /**
     * Each view is looked up twice; the View copies exist only to attach click listeners, and all
     * five listeners end in onViewClicked, which dispatches on view id.
     */
    private void bindView() {

       txt = (EditText)findViewById(R.id.txt);
       remainNum = (TextView)findViewById(R.id.remain_num);
       btnSend = (TextView)findViewById(R.id.btn_send);
       leftImage = (ImageView)findViewById(R.id.left_image);
       tvLanguageLeft = (TextView)findViewById(R.id.tv_language_left);
       ivLangCenter = (ImageView)findViewById(R.id.iv_lang_center);
       tvLanguageRight = (TextView)findViewById(R.id.tv_language_right);
       tabsRg = (RelativeLayout)findViewById(R.id.tabs_rg);

        mTvLanguageLeft = findViewById(R.id.tv_language_left);
        mTvLanguageRight = findViewById(R.id.tv_language_right);
        mBtnSend = findViewById(R.id.btn_send);
        mLeftImage = findViewById(R.id.left_image);
        mIvLangCenter = findViewById(R.id.iv_lang_center);


        mTvLanguageLeft.setOnClickListener(this::onTvLanguageLeftClick);
        mTvLanguageRight.setOnClickListener(this::onTvLanguageRightClick);
        mBtnSend.setOnClickListener(this::onSendClick);
        mLeftImage.setOnClickListener(this::onLeftImageClick);
        mIvLangCenter.setOnClickListener(this::onLangCenterClick);

    }

    private void onTvLanguageLeftClick(View view) {
        onViewClicked(view);
    }

    private void onTvLanguageRightClick(View view) {
        onViewClicked(view);
    }

    private void onSendClick(View view) {
        onViewClicked(view);
    }

    private void onLeftImageClick(View view) {
        onViewClicked(view);
    }

    private void onLangCenterClick(View view) {
        onViewClicked(view);
    }


    /**
     * Runs after every edit, including the setText it makes itself; after a cut the second pass
     * counts at most 400 units, so it ends without cutting again.
     */
    public TextWatcher textwatch = new TextWatcher() {
        private int selectionStart;
        private int selectionEnd;
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {

            String s = txt.getText().toString();
            // Weighted count, e.g. "你好 ab" drops the space and counts 2+2+1+1 = 6, shown as
            // "6/400".
            int i = text_Length(s);
            remainNum.setText(i + "/" + mMaxNum);
            if(i>0){
                btnSend.setEnabled(true);
            }else{
                btnSend.setEnabled(false);
            }
            selectionStart = txt.getSelectionStart();
            selectionEnd = txt.getSelectionEnd();
            // Overflowing text is replaced with its first 400 units with all whitespace removed,
            // since getTextMaxLength strips whitespace before cutting.
            if (i > mMaxNum) {
                CustomToast.showMessage(getResources().getString(R.string.too_long));
                txt.setText(getTextMaxLength(s));
                // the shortened text may be shorter than the old cursor position
                txt.setSelection(Math.min(selectionEnd, txt.getText().length()));
            }
        }
    };



    private void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_language_left:
                selectLang(true);
                break;
            case R.id.iv_lang_center:
                // Swap: the left side takes the old target and the right side the old source.
                // isDefault is false because after the first call the left label would match the
                // right one, and the duplicate check in saveTranslateType would then reject that
                // first call.
                sourceLanguage = tvLanguageLeft.getTag().toString();
                targetLanguage = tvLanguageRight.getTag().toString();
                saveTranslateType(true, targetLanguage,false);
                saveTranslateType(false, sourceLanguage,false);
                break;
            case R.id.tv_language_right:
                selectLang(false);
                break;
            case R.id.btn_send:
                EventBean eventBean = new EventBean();
                eventBean.setEvent(EventBean.TEXT_RECOGNITION);
                TextRecognitionModel textRecognitionModel = new TextRecognitionModel();
                // Only the ends are trimmed; whitespace inside the text is sent even though the
                // counter ignores it.
                textRecognitionModel.setTxt(txt.getText().toString().trim());
                textRecognitionModel.setSourceLanguage(tvLanguageLeft.getTag().toString());
                textRecognitionModel.setTargetLanguage(tvLanguageRight.getTag().toString());
                eventBean.setObject(textRecognitionModel);
                // The event goes to whatever is subscribed on the default bus; the screen then
                // hides the keyboard and finishes without waiting for a result.
                EventBus.getDefault().post(eventBean);
                hideKeyboard();
                finish();
                break;
            case R.id.left_image:
                back();
                break;

        }
    }

    // Chinese characters count as two; whitespace is not counted
    public static String getTextMaxLength(String str) {
        // Uses the same normalising steps as text_Length so the cut point agrees with the counter.
        str = str.replaceAll("\\s*|\t|\r|\n", "");
        str = str.replace(" ", "");
        str = BCConvert.qj2bj(str);
        int len = 0;
        char[] charstr = str.toCharArray();
        String send = "";
        for (int i = 0; i < charstr.length; i++) {
            boolean isChinese = isChineseWord(charstr[i]);
            if (isChinese) {
                len = len + 2;
            } else {
                len++;
            }
            if(len>400){
                // Keeps the first i characters. With 200 Chinese characters (400 units) followed
                // by "a", the overflow happens at i=200, so 200 characters (400 units) are kept.
                char[] resultChar = Arrays.copyOf(charstr, i);
                send = String.valueOf(resultChar);
                break;
            }
        }
        // Returns an empty string when the text never passes 400 units; the watcher calls this
        // only after the count exceeds mMaxNum.
        return send;
    }

    /**
     * Weighted length used for the counter: whitespace is removed and BCConvert.qj2bj applied,
     * then each char isChineseWord accepts adds two units and every other char adds one.
     */
    public static int text_Length(String str) {
        str = str.replaceAll("\\s*|\t|\r|\n", "");
        str = str.replace(" ", "");
        str = BCConvert.qj2bj(str);
        int len = 0;
        char[] charstr = str.toCharArray();
        for (int i = 0; i < charstr.length; i++) {
            boolean isChinese = isChineseWord(charstr[i]);
            if (isChinese) {
                len = len + 2;
            } else {
                len++;
            }
        }
        return len;
    }

    /**
     * True only for chars in the CJK Unified Ideographs or CJK Compatibility Ideographs blocks;
     * CJK punctuation, other blocks and surrogate halves count as one unit.
     */
    public static boolean isChineseWord(char c) {
        Character.UnicodeBlock ub = Character.UnicodeBlock.of(c);
        if (ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || ub == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
        ) {
            return true;
        }
        return false;
    }

    @Override
    public int initLayout() {
        return R.layout.activity_text_recngnition;
    }

    @Override
    public void initView() {
        bindView();
        txt.addTextChangedListener(textwatch);
        remainNum.setText("0" + "/" + mMaxNum);
        // With no saved left language, the defaults depend on the app language. If it equals
        // languages_server[2], the pair is [2] then [0]; otherwise it is the app language then
        // [2]. When a left language is saved, the saved left and right codes are restored.
        if(TextUtils.isEmpty(ACache.get(GaGaApplication.getInstance()).getAsString("speech_text_left"))){
            if(GaGaHelper.INSTANCE.getCurrentLangId(activity).equals(Common.languages_server[2])){
                saveTranslateType(true,Common.languages_server[2],true);
                saveTranslateType(false,Common.languages_server[0],true);
            }else{
                saveTranslateType(true,GaGaHelper.INSTANCE.getCurrentLangId(activity),true);
                saveTranslateType(false,Common.languages_server[2],true);
            }
        }else{
            saveTranslateType(true,ACache.get(GaGaApplication.getInstance()).getAsString("speech_text_left"),true);
            saveTranslateType(false,ACache.get(GaGaApplication.getInstance()).getAsString("speech_text_right"),true);
        }

        sourceLanguage = tvLanguageLeft.getTag().toString();
        targetLanguage = tvLanguageRight.getTag().toString();
    }

    /**
     * Looks the code up in Common.languages_server and uses the same index into R.array.languages
     * for the label, so the two arrays must stay aligned; a code not found changes nothing. With
     * isDefault true, a label already shown on the other side makes the call return unchanged, so
     * a dialog pick or default matching the other side is ignored. Each accepted change also
     * writes the code to ACache under that side's key.
     */
    public void saveTranslateType(boolean left, String langSelected, boolean isDefault) {
        String[] languages_zh = getResources().getStringArray(R.array.languages);
        for (int i = 0; i < Common.languages_server.length; i++) {
            if (Common.languages_server[i].equals(langSelected)) {
                if(left){
                    if(languages_zh[i].equals(tvLanguageRight.getText().toString())&&isDefault){
                        return;
                    }
                    tvLanguageLeft.setTag(Common.languages_server[i]);
                    tvLanguageLeft.setText(languages_zh[i]);
                    ACache.get(GaGaApplication.getInstance()).put("speech_text_left",Common.languages_server[i]);
                }else {
                    if(languages_zh[i].equals(tvLanguageLeft.getText().toString())&&isDefault){
                        return;
                    }
                    tvLanguageRight.setTag(Common.languages_server[i]);
                    tvLanguageRight.setText(languages_zh[i]);
                    ACache.get(GaGaApplication.getInstance()).put("speech_text_right",Common.languages_server[i]);
                }
            }
        }
    }

    /**
     * Opens the language dialog. A chosen code goes through saveTranslateType with isDefault true,
     * so picking the language already on the other side is silently ignored, and cancel does
     * nothing.
     */
    public void selectLang(boolean left) {
        ChooseLangBottomDialog chooseLangBottomDialog = new ChooseLangBottomDialog(activity);
        chooseLangBottomDialog.show();
        chooseLangBottomDialog.setDialogClickListener(new ChooseLangBottomDialog.DialogClickListener() {
            @Override
            public void cancel() {
            }
            @Override
            public void ok(String code) {
                saveTranslateType(left,code,true);
            }
        });
    }

}
