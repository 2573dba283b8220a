/*
 * Lets the user pick a translation language for a video, showing English with its price next to
 * Chinese, and hands the pick to a callback. onCreate reads each translated version in the
 * VideoTranslateModel into a per-language price, with already bought versions set to 0, and then
 * preselects Chinese. selectEnglish and selectChinese restyle both rows, switch the check icons
 * and the coin-deduction hint, and set selectedLanguage to the matching Common.languages_server
 * entry. Pressing OK dismisses the dialog and passes selectedLanguage to the callback set through
 * setCallBack, if one was set.
 */
package com.dalvotor.gaga.base.sys.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.sys.common.Common;
import com.dalvotor.gaga.data.model.pojo.VideoTranslateModel;
import com.dalvotor.lib.base.utils.StringUtils;

public class ChooselanguageAndPriceDialog extends Dialog implements View.OnClickListener {
    private static final String TAG = "ChooselanguageAndPriceDialog";
    private Context context;
    private RelativeLayout zhLayout, enLayout;
    private TextView zhText, enText, deductHintText;
    private ImageView zhIcon, enIcon;

    private VideoTranslateModel videoTranslateModel;

    /**
     * Prices follow the index order of Common.languages_server; 0 means the version was bought or
     * was absent from the model, and the rows then show no price.
     */
    private double priceOfLanguage0 = 0;
    private double priceOfLanguage1 = 0;
    private double priceOfLanguage2 = 0;
    private double priceOfLanguage3 = 0;
    private double priceOfLanguage4 = 0;
    private double priceOfLanguage5 = 0;
    private double priceOfLanguage6 = 0;
    private double priceOfLanguage7 = 0;

    /**
     * Holds a languages_server id; it is null until onCreate selects Chinese, then each row tap
     * updates it.
     */
    public String selectedLanguage;

    public ChooselanguageAndPriceDialog(Context context, VideoTranslateModel videoTranslateModel) {
        super(context, R.style.age_dialog_style);
        this.context = context;
        this.videoTranslateModel = videoTranslateModel;
    }

    public ChooselanguageAndPriceDialog(Context context, int theme) {
        super(context, R.style.age_dialog_style);
        this.context = context;
    }

    private ChooselanguageAndPriceDialogCallBack callBack;

    private void selectEnglish() {
        enLayout.setBackground(context.getResources().getDrawable(R.drawable.blue_circle_radius_30));
        // With an unbought English price of 2.5 the row reads "English  $2.5"; with price 0 only
        // the name and its trailing spaces remain.
        enText.setText("English  " + ((priceOfLanguage0 == 0) ? "" : "$" + priceOfLanguage0));
        enText.setTextColor(ContextCompat.getColor(context, R.color.white));
        enIcon.setVisibility(View.VISIBLE);

        // The deduction hint is shown only when something will be charged; for a zero price it is
        // made invisible but keeps its space.
        deductHintText.setVisibility(priceOfLanguage0 == 0 ? View.INVISIBLE : View.VISIBLE);
        // The hint is a format resource filled with the price as text and rendered as HTML, so
        // markup in the resource styles it.
        String deduct = String.format(context.getResources().getString(R.string.Translation_of_video_you_need_to_deduct_gold_coins), StringUtils.stringValue(priceOfLanguage0));
        deductHintText.setText(Html.fromHtml(deduct));
        zhLayout.setBackground(context.getResources().getDrawable(R.drawable.gray_circle_stroke));
        // The unselected Chinese row uses the same name-plus-price format with an empty price, so
        // Chinese never shows a charge.
        String zh = String.format(context.getResources().getString(R.string.video_language_price_orange), "中文", "");
        zhText.setText(Html.fromHtml(zh));
        zhText.setTextColor(ContextCompat.getColor(context, R.color.normal_font));
        zhIcon.setVisibility(View.GONE);

        selectedLanguage = Common.languages_server[0];
    }

    private void selectChinese() {
        zhLayout.setBackground(context.getResources().getDrawable(R.drawable.blue_circle_radius_30));
        zhText.setText("中文");
        zhText.setTextColor(ContextCompat.getColor(context, R.color.white));
        zhIcon.setVisibility(View.VISIBLE);
        enLayout.setBackground(context.getResources().getDrawable(R.drawable.gray_circle_stroke));
        // While unselected, English still shows its price through the format resource, for example
        // "English" with "$2.5", or an empty price when it costs nothing.
        String en = String.format(context.getResources().getString(R.string.video_language_price_orange), "English", (priceOfLanguage0 == 0) ? "" : "$" + priceOfLanguage0);
        enText.setText(Html.fromHtml(en));
        enText.setTextColor(ContextCompat.getColor(context, R.color.normal_font));
        enIcon.setVisibility(View.GONE);

        // Chinese carries no charge here, so the deduction hint is hidden.
        deductHintText.setVisibility(View.INVISIBLE);

        // Chinese maps to index 2 of languages_server, English to index 0.
        selectedLanguage = Common.languages_server[2];
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_zh) {
            selectChinese();
        } else if (id == R.id.rl_en) {
            selectEnglish();
        }else if (id == R.id.tv_cancel) {
            ChooselanguageAndPriceDialog.this.dismiss();
        } else if (id == R.id.tv_ok) {
            // The dialog closes before the callback runs; with no callback set, OK only closes it.
            ChooselanguageAndPriceDialog.this.dismiss();
            if (callBack == null) {
                return;
            }
            callBack.chooseed(selectedLanguage);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_languageandprice);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // 设置dialog的宽度
        getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getAttributes().gravity = Gravity.CENTER;
        lp.dimAmount = 0.5f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
        TextView cancel = (TextView) findViewById(R.id.tv_cancel);
        TextView ok = (TextView) findViewById(R.id.tv_ok);
        cancel.setOnClickListener(this);
        ok.setOnClickListener(this);

        zhLayout = (RelativeLayout) findViewById(R.id.rl_zh);
        zhText = (TextView) findViewById(R.id.tv_language_price_zh);
        zhIcon = (ImageView) findViewById(R.id.iv_language_price_zh);
        zhLayout.setOnClickListener(this);
        enLayout = (RelativeLayout) findViewById(R.id.rl_en);
        enText = (TextView) findViewById(R.id.tv_language_price_en);
        enIcon = (ImageView) findViewById(R.id.iv_language_price_en);
        enLayout.setOnClickListener(this);

        deductHintText = (TextView) findViewById(R.id.tv_deduct_gold_coins);

        // Already bought translations cost nothing
        for (VideoTranslateModel.VideoTop obj : videoTranslateModel.getTranslateVideo()) {
            if (obj.getLangId().equals(Common.languages_server[0])) {
                // isBuy 1 means already paid, so the price becomes 0; for example isBuy 0 with
                // price 3.0 stores 3.0.
                priceOfLanguage0 = (obj.getIsBuy() == 1) ? 0 : obj.getPrice();
                continue;
            }
            if (obj.getLangId().equals(Common.languages_server[1])) {
                priceOfLanguage1 = (obj.getIsBuy() == 1) ? 0 : obj.getPrice();
                continue;
            }
            if (obj.getLangId().equals(Common.languages_server[2])) {
                priceOfLanguage2 = (obj.getIsBuy() == 1) ? 0 : obj.getPrice();
                continue;
            }
            if (obj.getLangId().equals(Common.languages_server[3])) {
                priceOfLanguage3 = (obj.getIsBuy() == 1) ? 0 : obj.getPrice();
                continue;
            }
            if (obj.getLangId().equals(Common.languages_server[4])) {
                priceOfLanguage4 = (obj.getIsBuy() == 1) ? 0 : obj.getPrice();
                continue;
            }
            if (obj.getLangId().equals(Common.languages_server[5])) {
                priceOfLanguage5 = (obj.getIsBuy() == 1) ? 0 : obj.getPrice();
                continue;
            }
            if (obj.getLangId().equals(Common.languages_server[6])) {
                priceOfLanguage6 = (obj.getIsBuy() == 1) ? 0 : obj.getPrice();
                continue;
            }
            if (obj.getLangId().equals(Common.languages_server[7])) {
                priceOfLanguage7 = (obj.getIsBuy() == 1) ? 0 : obj.getPrice();
            }
        }

        // Chinese is the starting choice, which also fills selectedLanguage, so OK without any tap
        // still reports an id.
        selectChinese();
    }

    public void setCallBack(ChooselanguageAndPriceDialogCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Receives the languages_server id that was selected when OK was pressed.
     */
    public interface ChooselanguageAndPriceDialogCallBack {
        public void chooseed(String language);
    }
}
