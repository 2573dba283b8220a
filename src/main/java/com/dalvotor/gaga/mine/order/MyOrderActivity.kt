/*
 * Shows a list of payment orders in a RecyclerView, filled from one of two sources. initView reads
 * the optional "orders" extra and creates the adapter, and initData then depends on both. If the
 * extra is null or empty, loadOrders reads the stored orders from the local database on an IO
 * thread and passes them to the adapter on the main thread. Otherwise the extra is parsed as a
 * JSON list of GooglePayResult, and each item is turned into a PayOrder in memory.
 */
package com.dalvotor.gaga.mine.order

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.data.local.db.UserDbHelper
import com.dalvotor.gaga.base.sys.data.local.db.dao.PayOrderDao
import com.dalvotor.gaga.base.sys.data.local.db.table.PayOrder
import com.dalvotor.gaga.base.utils.NoDoubleClickListener
import com.dalvotor.gaga.data.model.pojo.google.GoogleServerDesc
import com.dalvotor.gaga.mine.R
import com.dalvotor.gaga.mine.databinding.MineActivityMyOrderBinding
import com.dalvotor.lib.base.utils.GsonUtils
import com.dalvotor.lib.pay.GooglePayResult

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

@Route(path = "/mine/MyOrderActivity")
class MyOrderActivity : BaseGaGaActivity<MineActivityMyOrderBinding, MyOrderViewModle>() {
    /**
     * Holds the raw JSON from the "orders" extra. It stays "" until initView runs, and null or ""
     * means the list is loaded from the database.
     */
    var orders: String? = ""
    /**
     * Stays null until initView creates it, and every addData call is skipped while it is null.
     */
    var adapter: MyOrderAdapter? = null

    /**
     * Runs queryOrders on the io scheduler and delivers the list on the main thread, so the
     * database is never read on the UI thread.
     */
    private fun loadOrders() {
        Observable.create { e -> queryOrders(this@MyOrderActivity, e) }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<PayOrder>> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: List<PayOrder>) {
                    // An empty result adds nothing, so the list stays as it was.
                    if (t.isNotEmpty()) {
                        adapter?.addData(t)
                    }
                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {
                }

            })
    }

    /**
     * Runs inside Observable.create, so an exception here, such as the !! on a null dao, goes to
     * onError instead of crashing the app.
     */
    private fun queryOrders(myOrderActivity: MyOrderActivity, e: ObservableEmitter<List<PayOrder>>) {
        val payOrderDao = myOrderActivity.payOrderDao
        val list = payOrderDao!!.queryAllOrder(false)
        // RxJava 2 rejects null in onNext, so a null query result is replaced by an empty list.
        e.onNext(list ?: ArrayList())
        e.onComplete()
    }

    override fun getLayoutId(): Int {
        return R.layout.mine_activity_my_order
    }

    /**
     * Each access looks the dao up again on the UserDbHelper singleton. Nothing is cached.
     */
    val payOrderDao: PayOrderDao?
        get() = UserDbHelper.getInstance().payOrderDao()

    override fun initData() {
        super.initData()
        if (orders.isNullOrEmpty()) {
            loadOrders()
        } else {
            var orderList = ArrayList<PayOrder>()
            // Each GooglePayResult becomes one PayOrder. orderId and googlePayType are set only
            // when serverDesc holds JSON, and otherwise keep the PayOrder defaults.
            GsonUtils.jsonToList(orders, GooglePayResult::class.java).forEach { it ->
                val payOrder = PayOrder()
                payOrder.signature = it.signature
                payOrder.originalJson = it.originalJson
                if (!it.serverDesc.isNullOrEmpty()) {
                    val desc = GsonUtils.fromJson(it.serverDesc, GoogleServerDesc::class.java)
                    payOrder.orderId = desc.gagaOrderId
                    payOrder.googlePayType = desc.type
                }
                payOrder.sku = it.sku
                payOrder.price = it.sku
                orderList.add(payOrder)
            }
            adapter?.addData(orderList)
        }
    }

    override fun initView() {
        super.initView()
        val bundle = getIntent().extras
        // Bundle.getString returns "" when the key is missing, and the safe call gives null when
        // there are no extras at all. Both lead to the database path.
        orders = bundle?.getString("orders","")
        dataBinding.layoutTitle.findViewById<ImageView>(R.id.back).visibility = View.VISIBLE
        dataBinding.layoutTitle.findViewById<ImageView>(R.id.back).setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                finish()
            }
        })
        dataBinding.layoutTitle.findViewById<TextView>(R.id.title).text = getString(R.string.my_order)
        dataBinding.recycleOrder.layoutManager = LinearLayoutManager(this)
        adapter = MyOrderAdapter(mActivity)
        dataBinding.recycleOrder.adapter = adapter
    }
}
