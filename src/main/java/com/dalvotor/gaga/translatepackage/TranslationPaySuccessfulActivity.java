/*
 * Shows a purchase-complete message built from the goods, type and receiver name passed in the
 * Intent, and posts EventBus events when the purchase finishes. When type is 2, the message names
 * receiverName, and BUY_TRANS_SUCCESS_OTHER is posted only when the screen is left through
 * onBackPressedSupport. For any other type, BUY_TRANS_SUCCESS is posted as soon as the view is set
 * up.
 */
package com.dalvotor.gaga.translatepackage;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.event.EventBean;
import com.dalvotor.gaga.base.sys.common.BaseMenuActivity;
import com.dalvotor.gaga.base.sys.pojo.GoodsTranslation;

import org.greenrobot.eventbus.EventBus;

/**
 * 购买完成界面
 */
public class TranslationPaySuccessfulActivity extends BaseMenuActivity implements View.OnClickListener {
	private ImageView backButton;
	/**
	 * Stays 0 unless the Intent supplies "type"; 2 selects the messages that name the receiver.
	 */
	private int type = 0;
	private GoodsTranslation goods;
	private String receiverName;
	/**
	 * Copied from goods.getType() and left at 0 when no goods is passed.
	 */
	private int goodsType;
	private String way;//购买翻译包哪种方式支付
	private String goodsPrice;
	private String orderId = "";

	@Override
	public void initView() {
		int version = Build.VERSION.SDK_INT;
		backButton = (ImageView) findViewById(R.id.back);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(this);

		String payTitle = getResources().getString(R.string.pay_success);
		TextView title = (TextView) findViewById(R.id.title);
		title.setText(payTitle);
		TextView txtPaySuccess = (TextView) findViewById(R.id.tv_pay_success);
		String transSuccessText = "";
		// With goods present, a positive getMinute() selects the VIP text and zero or less selects
		// the package text.
		if (type == 2) {
			if (goods == null) {
				txtPaySuccess.setText(R.string.buy_sucess);
			} else {
				if (goods.getMinute() > 0) {
					transSuccessText = String.format(getString(R.string.pay_success_trans_vip_hint_other), receiverName, goods.getGoodsName());
				} else {
					transSuccessText = String.format(getString(R.string.pay_success_trans_package_hint_other), receiverName, goods.getGoodsName());

				}
				// API 24 and above need the flagged Html.fromHtml overload.
				if (version >= 24) {
					txtPaySuccess.setText(Html.fromHtml(transSuccessText, Html.FROM_HTML_MODE_LEGACY));
				} else {
					txtPaySuccess.setText(Html.fromHtml(transSuccessText));
				}
			}
		} else {
			// When goodsType is 1, no text is set here and the layout's default text is kept, but
			// the event below is still posted.
			if (goodsType != 1) {
				if (goods == null) {
					txtPaySuccess.setText(R.string.buy_sucess);
				} else if (goods != null) {
					if (goods.getMinute() > 0) {
						transSuccessText = String.format(getString(R.string.pay_success_trans_vip_hint), goods.getGoodsName());
					} else {
						transSuccessText = String.format(getString(R.string.pay_success_trans_package_hint), goods.getGoodsName());
					}
					if (version >= 24) {
						txtPaySuccess.setText(Html.fromHtml(transSuccessText, Html.FROM_HTML_MODE_LEGACY));
					} else {
						txtPaySuccess.setText(Html.fromHtml(transSuccessText));
					}
				}
			}
			// Posted on every non-type-2 setup, including when goods is null.
			EventBean bean = new EventBean();
			bean.setEvent(EventBean.BUY_TRANS_SUCCESS);
			EventBus.getDefault().post(bean);
		}
		Button finishButton = (Button) findViewById(R.id.btn_paysucess_finish);
		finishButton.setOnClickListener(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_translate_success);

		goods = (GoodsTranslation) getIntent().getSerializableExtra("goods");
		if (goods != null) {
			goodsType = goods.getType();
		}
		type = getIntent().getIntExtra("type", 0);
		if (getIntent().hasExtra("receiverName")) {
			receiverName = getIntent().getStringExtra("receiverName");
		}
		if (getIntent().hasExtra("way")) {
			way = getIntent().getStringExtra("way");
		}
		goodsPrice = getIntent().getStringExtra("goodsPrice");
		if (getIntent().getStringExtra("orderId") != null) {
			orderId = getIntent().getStringExtra("orderId");
		}
		initView();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.back: {
				// The back arrow and the finish button both go through onBackPressedSupport, so
				// the type-2 event is posted either way.
				onBackPressedSupport();
				break;
			}
			case R.id.btn_paysucess_finish: {
				onBackPressedSupport();
				break;
			}
		}
	}

	@Override
	public void onBackPressedSupport() {
		if (type == 2) {
			EventBean bean = new EventBean();
			bean.setEvent(EventBean.BUY_TRANS_SUCCESS_OTHER);
			EventBus.getDefault().post(bean);
		}
		finish();
	}
}
