/*
 * Shows the success screen after translation goods are paid for. Type 2 is a purchase for another
 * user, named by receiverName, and any other type is a purchase for oneself. initParameters copies
 * the intent extras into fields, and initView then picks and formats the message from those
 * fields. Each path also posts an EventBus event. For oneself, BUY_TRANS_SUCCESS is posted as soon
 * as the view is built. For type 2, BUY_TRANS_SUCCESS_OTHER is posted when the screen is left,
 * because the back icon, the finish button and system back all pass through onBackPressed.
 */
package com.dalvotor.gaga.mine.pay.trans

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.dalvotor.gaga.base.event.EventBean
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.data.model.pojo.GoodsTranslation
import com.dalvotor.gaga.mine.R
import com.dalvotor.gaga.mine.databinding.MineActivityEditInfoDetailBinding
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel

import org.greenrobot.eventbus.EventBus

/**
 * @Description: 翻译支付成功页面，分自己购买、给他人购买;
 */
class MineTranslationPaySuccessfulActivity : BaseGaGaActivity<MineActivityEditInfoDetailBinding, BaseMvvmViewModel>(), View.OnClickListener {
    /**
     * 2 selects the text for a purchase made for another user and the event sent on leaving. 0 is
     * the default when the extra is missing and counts as buying for oneself.
     */
    private var type = 0
    private var backView: ImageView? = null
    private var goods: GoodsTranslation? = null
    private var receiverName: String? = null
    private var way: String? = null
    private var goodsPrice: String? = null
    private var orderId: String? = ""

    override fun getLayoutId(): Int {
        return R.layout.mine_activity_translate_success
    }

    override fun initParameters(savedInstanceState: Bundle?) {
        super.initParameters(savedInstanceState)
        // The cast is nullable, so a missing extra gives null, and the screen then shows the
        // generic buy_sucess text.
        goods = intent.getSerializableExtra("goods")as GoodsTranslation?
        type = intent.getIntExtra("type", 0)
        if (intent.hasExtra("receiverName")) {
            receiverName = intent.getStringExtra("receiverName")
        }
        if (intent.hasExtra("way")) {
            way = intent.getStringExtra("way")
        }
        goodsPrice = intent.getStringExtra("goodsPrice")
        // When the extra is absent, orderId keeps "" instead of becoming null.
        if (intent.getStringExtra("orderId") != null) {
            orderId = intent.getStringExtra("orderId")
        }
    }

    override fun initView() {
        val sdk = Build.VERSION.SDK_INT
        backView = findViewById(R.id.back)
        backView!!.visibility = View.VISIBLE
        backView!!.setOnClickListener(this)
        val title: TextView = findViewById(R.id.title)
        title.text = resources.getString(R.string.pay_success)
        val tvPaySuccess: TextView = findViewById(R.id.tv_pay_success)
        if (type == 2) {
            if (goods == null) {
                tvPaySuccess.setText(R.string.buy_sucess)
            } else {
                var hint: String
                // minute > 0 picks the VIP hint, and otherwise the package hint is used. The
                // format arguments are the receiver name first, then the goods name. A null
                // receiverName is printed as "null".
                if (goods!!.minute > 0) {
                    hint = getString(R.string.pay_success_trans_vip_hint_other)
                    hint = String.format(hint, receiverName, goods!!.goodsName)
                } else {
                    hint = getString(R.string.pay_success_trans_package_hint_other)
                    hint = String.format(hint, receiverName, goods!!.goodsName)
                }
                // The two-argument fromHtml exists only from API 24 (N). Older devices use the
                // single-argument form.
                if (sdk >= Build.VERSION_CODES.N) {
                    tvPaySuccess.text = Html.fromHtml(hint, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    tvPaySuccess.text = Html.fromHtml(hint)
                }
            }
        } else {
            var hint: String
            if (goods == null) {
                tvPaySuccess.setText(R.string.buy_sucess)
            } else {
                if (goods!!.minute > 0) {
                    hint = getString(R.string.pay_success_trans_vip_hint)
                    hint = String.format(hint, goods!!.goodsName)
                } else {
                    hint = getString(R.string.pay_success_trans_package_hint)
                    hint = String.format(hint, goods!!.goodsName)
                }
                if (sdk >= Build.VERSION_CODES.N) {
                    tvPaySuccess.text = Html.fromHtml(hint, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    tvPaySuccess.text = Html.fromHtml(hint)
                }
            }
            // This is posted once each time initView runs for a self purchase, including when
            // goods is null.
            val bean = EventBean()
            bean.event = EventBean.BUY_TRANS_SUCCESS
            EventBus.getDefault().post(bean)
        }
        val btnFinish: Button = findViewById(R.id.btn_paysucess_finish)
        btnFinish.setOnClickListener(this)
    }

    override fun onBackPressed() {
        // The event for another user is posted before the activity finishes, whichever way the
        // user leaves.
        if (type == 2) {
            val bean = EventBean()
            bean.event = EventBean.BUY_TRANS_SUCCESS_OTHER
            EventBus.getDefault().post(bean)
        }
        super.onBackPressed()
    }

    /**
     * Both buttons go through onBackPressed instead of finish(), so the type 2 event is never
     * skipped.
     */
    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.back) {
            onBackPressed()
        } else if (id == R.id.btn_paysucess_finish) {
            onBackPressed()
        }
    }
}
