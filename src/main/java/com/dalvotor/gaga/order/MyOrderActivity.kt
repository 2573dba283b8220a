/*
 * Shows the user's payment orders in a list. initView reads an optional "orders" JSON string from
 * the intent extras, sets up the title and back button, and creates the adapter. initData then
 * uses that string and adapter. If the string is empty, it loads the stored orders from the local
 * database on an io thread. Otherwise it parses the string into GooglePayResult items and converts
 * each one into a PayOrder. Both paths add the orders to the adapter.
 */
package com.dalvotor.gaga.order

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvotor.gaga.R
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.data.local.db.AppDbHelper
import com.dalvotor.gaga.base.sys.data.local.db.dao.PayOrderDao
import com.dalvotor.gaga.base.sys.data.local.db.table.PayOrder
import com.dalvotor.gaga.base.sys.pojo.google.GoogleServerDesc
import com.dalvotor.gaga.base.utils.NoDoubleClickListener
import com.dalvotor.gaga.databinding.ActivityMyOrderBinding
import com.dalvotor.lib.base.utils.GsonUtils
import com.dalvotor.lib.pay.GooglePayResult
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

@Route(path = "/mine/MyOrderActivity")
class MyOrderActivity :
    BaseGaGaActivity<ActivityMyOrderBinding, MyOrderViewModle>() {
    var adapter: MyOrderAdapter? = null
    /**
     * initView overwrites this value; both null and "" lead initData to load the stored orders.
     */
    var orders: String? = ""

    override fun initData() {
        super.initData()
        if (TextUtils.isEmpty(orders)) {
            loadOrders()
        } else {
            // For example, a JSON array with two purchases gives two PayOrder rows, added to the
            // adapter in one call.
            var list: MutableList<PayOrder> = ArrayList()
            var googlePayResultList: MutableList<GooglePayResult> =
                GsonUtils.jsonToList(orders, GooglePayResult::class.java)

            for (googlePayResult: GooglePayResult in googlePayResultList) {
                var payOrder = PayOrder()
                payOrder.signature = googlePayResult.signature
                payOrder.originalJson = googlePayResult.originalJson
                // serverDesc is nested JSON. Only when it is present are orderId and googlePayType
                // filled; otherwise they keep the PayOrder defaults.
                if (googlePayResult.serverDesc.isNullOrEmpty().not()) {
                    var googleServerDesc: GoogleServerDesc = GsonUtils.fromJson(
                        googlePayResult.serverDesc,
                        GoogleServerDesc::class.java
                    );
                    payOrder.orderId = googleServerDesc.gagaOrderId
                    payOrder.googlePayType = googleServerDesc.type
                }
                payOrder.sku = googlePayResult.sku
                payOrder.price = googlePayResult.sku
                list.add(payOrder)
            }
            adapter?.addData(list)
        }
    }


    private fun loadOrders() {
        // Kept so the lambda can pass this activity to queryOrders.
        var activity=this
        // The query runs on the io scheduler and the result comes back on the main thread, where
        // the adapter is changed.
        Observable.create<List<PayOrder?>> { emitter: ObservableEmitter<List<PayOrder?>> ->
            queryOrders(activity,emitter)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<PayOrder?>> {
                override fun onSubscribe(d: Disposable) {
                }

                // An empty result or a missing adapter adds nothing.
                override fun onNext(orders: List<PayOrder?>) {
                    if (adapter != null) {
                        if (!orders.isEmpty()) {
                            adapter!!.addData(orders)
                        }
                    }
                }

                // A failing query reaches here and is dropped, so the list stays empty.
                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }
            })
    }


    private fun queryOrders(
        activity: MyOrderActivity,
        emitter: ObservableEmitter<List<PayOrder?>>
    ) {
        val orders: List<PayOrder>? = activity.payOrderDao!!.queryAllOrder(false)
        // A null result is sent as an empty list, so onNext always runs once before onComplete.
        emitter.onNext(orders ?: ArrayList())
        emitter.onComplete()
    }


    //  支付订单DAO操作类对象
    val payOrderDao: PayOrderDao?
        get() =//  支付订单
            AppDbHelper.getInstance().payOrderDao()

    override fun getLayoutId(): Int {
        return R.layout.activity_my_order
    }

    override fun initView() {
        super.initView()
        // The default "" applies when the key is missing; the value is null only when the intent
        // has no extras.
        orders = intent.extras?.getString("orders", "")
        dataBinding.layoutTitle.findViewById<ImageView>(R.id.back).visibility = View.VISIBLE
        dataBinding.layoutTitle.findViewById<ImageView>(R.id.back)
            .setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    finish()
                }
            })
        dataBinding.layoutTitle.findViewById<TextView>(R.id.title).text =
            getString(R.string.my_order)

        //  订单
        dataBinding.recycleOrder.layoutManager = LinearLayoutManager(this)
        // Created here so that initData has an adapter to add the orders to.
        adapter = MyOrderAdapter(mActivity);
        dataBinding.recycleOrder.adapter = adapter
    }
}
