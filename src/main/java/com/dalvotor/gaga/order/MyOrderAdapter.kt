/*
 * Shows locally stored pay orders in a list and lets the user retry, delete or contact support for
 * each one. A retry shows a loading dialog and asks the server whether the order is finished. If
 * the answer is code 0, it goes straight to dealWithLastOrder. Otherwise checkOrderFromServer
 * re-sends the purchase token first and maps the server's status onto a PayCallback. A successful
 * consume marks the order finished in the database and drops it from data, and a delete removes
 * both the row and the list item. The data list and the single dialog field are shared by every
 * path, and showDialog is expected to run before dismissDialog.
 */
package com.dalvotor.gaga.order

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import chat.module.common.constant.IMConstant

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.dalvotor.gaga.R
import com.dalvotor.gaga.base.arouter.chat.JumpChatUtils
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.BaseApi
import com.dalvotor.gaga.base.sys.data.local.db.AppDbHelper
import com.dalvotor.gaga.base.sys.data.local.db.dao.PayOrderDao
import com.dalvotor.gaga.base.sys.data.local.db.table.PayOrder
import com.dalvotor.gaga.base.sys.util.DateUtils
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.base.utils.GooglePayUtils
import com.dalvotor.gaga.base.utils.NoDoubleClickListener
import com.dalvotor.gaga.paycontroller.GooglePayController
import com.dalvotor.lib.base.utils.LogUtils
import com.dalvotor.lib.dialog.BaseNiceDialog
import com.dalvotor.lib.dialog.NiceDialog
import com.dalvotor.lib.dialog.ViewConvertListener
import com.dalvotor.lib.dialog.ViewHolder
import com.dalvotor.lib.pay.GoogleConsumeCallback
import com.dalvotor.lib.pay.GooglePay
import com.dalvotor.lib.pay.GooglePayResult

import org.json.JSONObject

/**
 * The activity passed in is used to show the pending NiceDialog on its supportFragmentManager and
 * to post the no-client toast with runOnUiThread.
 */
class MyOrderAdapter(var activity: AppCompatActivity): RecyclerView.Adapter<MyOrderAdapter.MyOrderHolder>() {
    /**
     * This list backs getItemCount and onBindViewHolder. addData replaces its contents, and
     * finished, cancelled or deleted orders are taken out with remove(order), which drops the
     * first element equal to that order.
     */
    var data: MutableList<PayOrder> = ArrayList()
    /**
     * Holds the dialog created by showDialog until dismissDialog cancels it and sets the field
     * back to null.
     */
    private var dialog: Dialog? = null
    /**
     * The contact-service handler compares this against IMConstant.HXID_SERVICE_IMUSER to choose
     * the conversation id, the IM id and the nickname.
     */
    private val serviceConversationId = IMConstant.HXID_SERVICE_IMUSER


    /**
     * Casts the context to AppCompatActivity, so any other context type throws. It does nothing
     * while the activity is finishing, and clearing the field after cancel makes a second call a
     * no-op.
     */
    fun dismissDialog(context: Context) {
        val appCompatContext = context as AppCompatActivity
        if (appCompatContext.isFinishing) {
            return
        }
        if (dialog != null) {
            dialog?.cancel()
            dialog = null
        }
    }

    /**
     * Outside the Google channel it returns without calling the callback. Otherwise it reports the
     * purchase to the server and turns the status into one callback: 0 means success, 111 and 113
     * mean delete, 112 means pending, and 114 or any other code means error with the raw response
     * as the message.
     */
    private fun checkOrderFromServer(purchaseToken: String, sku: String,
                                     googlePayType: Int,
                                     orderId: String, callback: GooglePayController.PayCallback?) {
        if (!GooglePayUtils.isGoogleChannel()) {
            return
        }
        BaseApi.getInstance().sendGooglePayResult(purchaseToken, sku,
                googlePayType,
                orderId,
                object : ApiCallback<String>() {

                    // A transport or API failure reaches the caller as onError with the failure's
                    // own code and message.
                    override fun onFailure(errorCode: Int, msg: String) {
                        super.onFailure(errorCode, msg)
                        callback?.onError(errorCode, msg)
                    }

                    override fun onSuccess(code: Int, response: String) {
                        LogUtils.d("GooglePay==> sendGoogleResult: status $code", " response:" + response)
                        // For example, a server status of 113 calls onDelete(orderId), and
                        // dealWithOrder then removes that order from the database and the list.
                        when(code) {
                            0 -> callback?.onSuccess(orderId)
                            111 -> callback?.onDelete(orderId)
                            112 -> callback?.onPending(orderId)
                            113 -> callback?.onDelete(orderId)
                            114 -> callback?.onError(code, response)
                            else -> {
                                callback?.onError(code, response)
                            }
                        }
                    }
                }
        )
    }

    /**
     * Handles the retry button. Whichever way the request goes, it first rebuilds a
     * GooglePayResult from the stored signature and originalJson. A server code of 0 leads
     * straight to the consume step, and any other code first re-reports the purchase through
     * checkOrderFromServer.
     */
    private fun dealWithOrder(order: PayOrder, holder: MyOrderHolder) {
        if (!GooglePayUtils.isGoogleChannel()) {
            return
        }
        val context = holder.itemView.context
        // The dialog is shown before the request, and the failure, delete, error and pending
        // branches below each dismiss it.
        showDialog(context)
        //检查订单
        BaseApi.getInstance().checkPayIsFinished(order.orderId, object : ApiCallback<String?>() {

            override fun onFailure(errorCode: Int, msg: String) {
                super.onFailure(errorCode, msg)
                dismissDialog(holder.itemView.context)
                CustomToast.showMessage(holder.itemView.context.getString(R.string.googlepay_order_did_failed))
            }

            override fun onSuccess(code: Int, response: String?) {
                LogUtils.d("GooglePay==> checkPayIsFinished response: $response")
                if (code == 0) {
                    val payResult = GooglePayResult(order.signature, order.originalJson)
                    // The state is forced to PURCHASED, whatever the stored JSON holds, before it
                    // is handed to the consume step.
                    payResult.purchaseState = Purchase.PurchaseState.PURCHASED
                    LogUtils.d("GooglePay==> payResult: $payResult")
                    dealWithLastOrder(payResult, holder, order)
                } else {//补单
                        val payResult = GooglePayResult(order.signature, order.originalJson)
                        payResult.purchaseState = Purchase.PurchaseState.PURCHASED
                        LogUtils.d("GooglePay==> payResult: $payResult")
                        // The purchase token and sku come from the rebuilt result, which is parsed
                        // from the stored originalJson.
                        checkOrderFromServer(payResult.purchaseToken, payResult.sku, order.googlePayType, order.orderId, object : GooglePayController.PayCallback {
                            override fun onSuccess(orderId: String?) {
                                // Only after the server accepts the re-sent purchase does the flow
                                // go on to consume it locally.
                                dealWithLastOrder(payResult, holder, order)
                            }

                            override fun onDelete(orderId: String) {
                                dismissDialog(holder.itemView.context)
                                // The row is deleted from the database before the in-memory list,
                                // and notifyDataSetChanged redraws every row.
                                payOrderDao?.deleteByOrderId(orderId)
                                data.remove(order)
                                notifyDataSetChanged()
                                CustomToast.showMessage(holder.itemView.context.getString(R.string.googlepay_order_cancel))
                            }

                            override fun onError(code: Int, message: String) {
                                dismissDialog(holder.itemView.context)
                                CustomToast.showMessage(holder.itemView.context.getString(R.string.googlepay_order_did_failed))
                            }

                            override fun onPending(orderId: String?) {
                                dismissDialog(holder.itemView.context)
                                // The pending notice cannot be closed by an outside touch and
                                // closes only through its confirm button. The order stays in the
                                // list so it can be retried later.
                                NiceDialog.init()
                                        .setLayoutId(R.layout.dialog_my_order_pending)
                                        .setConvertListener(object : ViewConvertListener() {
                                            override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                                                holder.setOnClickListener(R.id.tv_repeat_confirm, object : NoDoubleClickListener() {
                                                    override fun onNoDoubleClick(v: View) {
                                                        dialog.dismiss()
                                                    }
                                                })
                                            }
                                        })
                                        .setOutCancel(false)
                                        .setMargin(30)
                                        .show(activity.supportFragmentManager)
                            }

                            override fun onNoClient() {
                                // Posted to the UI thread so the toast is shown from the main
                                // thread.
                                activity.runOnUiThread {
                                    CustomToast.showMessage(R.string.googlepay_no_client)
                                }
                            }

                            // Left empty because this adapter manages its own loading dialog
                            // through showDialog and dismissDialog.
                            override fun showLoadingDialog() {
                            }

                            override fun dismissLoadingDialog() {
                            }
                        })
                }
            }
        })
    }

    /**
     * Asks GooglePay to continue or consume the stored purchase. On success it persists the
     * finished flag and removes the row; on any other result it only shows a message, so the order
     * stays retryable.
     */
    private fun dealWithLastOrder(
            payResult: GooglePayResult,
            holder: MyOrderHolder,
            order: PayOrder
    ) {
        //补单
        GooglePay.get().continuePurchase(payResult, object : GoogleConsumeCallback {
            override fun onConsume(result: GooglePayResult?, code: Int, message: String?) {
                LogUtils.d("GooglePay==>dealWithLastOrder-onSuccess consume code: $code")
                dismissDialog(holder.itemView.context)
                (holder.itemView.context as AppCompatActivity).runOnUiThread {
                    // ITEM_NOT_OWNED is treated like OK, so a purchase the billing client no
                    // longer holds still closes the local order.
                    if (code == BillingClient.BillingResponseCode.OK || code == BillingClient.BillingResponseCode.ITEM_NOT_OWNED) {
                        //補單成功，修改支付狀態
                        order.isFinished = true
                        // The updated order is saved with isFinished true before it is removed
                        // from data. This line uses a non-null assertion and throws if the DAO is
                        // null.
                        payOrderDao!!.updateOrder(order)
                        data.remove(order)
                        notifyDataSetChanged()
                        CustomToast.showMessage(holder.itemView.context.resources.getString(R.string.googlepay_order_done))
                    } else {
                        CustomToast.showMessage(message)
                    }
                }
            }



            // A pending consume only closes the dialog and shows a toast; the order is neither
            // changed nor removed.
            override fun onPending() {
                dismissDialog(holder.itemView.context)
                CustomToast.showMessage(holder.itemView.context.getString(R.string.googlepay_order_pending))
            }
        })
    }

    /**
     * Builds a fresh AlertDialog each time it is called. It cannot be closed by an outside touch
     * but can be cancelled with back.
     */
    private fun showDialog(context: Context) {
        val appCompatActivity = context as AppCompatActivity
        if (appCompatActivity.isFinishing) {
            return
        }
        dialog = AlertDialog.Builder(context, R.style.dialogstyle).create()
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(true)
        dialog?.show()
        val view: View = appCompatActivity.layoutInflater.inflate(R.layout.alert_dialog, null)
        // The content view is set after show() so it replaces the layout AlertDialog installs when
        // it is first shown.
        dialog?.setContentView(view)
    }

    /**
     * Replaces the list rather than appending to it, then redraws every row.
     */
    fun addData(orders: List<PayOrder>) {
        data.clear()
        data.addAll(orders)
        notifyDataSetChanged()
    }

    /**
     * Looked up from AppDbHelper on every access. Callers use ?. so a null DAO skips the delete,
     * except in dealWithLastOrder.
     */
    val payOrderDao: PayOrderDao?
        get() = AppDbHelper.getInstance().payOrderDao()

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MyOrderHolder, position: Int) {
        val order = data[position]
        if (order != null) {
            // Maps googlePayType 1 to 4 to a label, and any other value to an empty string; for
            // example, 3 shows R.string.my_order_trans_vip.
            holder.tv_commodity.setText(when(order.googlePayType) {
                1 -> holder.itemView.context.resources.getString(R.string.Gold)
                2 -> holder.itemView.context.resources.getString(R.string.my_member)
                3 -> holder.itemView.context.resources.getString(R.string.my_order_trans_vip)
                4 -> holder.itemView.context.resources.getString(R.string.translate_package)
                else -> ""
            })
            // For example, a price of 9.99 is shown as "＄9.99".
            holder.tv_price.text = "＄" + order.price
            // The JSONObject constructor throws if originalJson is not valid JSON. A missing
            // purchaseTime key makes optString return an empty string, which is passed to
            // DateUtils.format.
            val orgObj = JSONObject(order.originalJson)
            val time = DateUtils.format(orgObj.optString("purchaseTime"))
            holder.tv_time.text = time
            holder.tv_id.text = order.orderId

            holder.tv_retry.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    dealWithOrder(order, holder)
                }
            })

            holder.tv_contact_customer_service.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {

                    // The same comparison is repeated below to pick the IM id and the nickname, so
                    // all three values come from one branch.
                    val conversationId: String = if (TextUtils.equals(serviceConversationId, IMConstant.HXID_SERVICE_IMUSER)) {
                        IMConstant.HXID_SERVICE_IMUSER
                    } else {
                        "4b44242422744d8ba3a365f9012f159f"
                    }

                    val imId: String = if (TextUtils.equals(serviceConversationId, IMConstant.HXID_SERVICE_IMUSER)) {
                        IMConstant.HXID_SERVICE_GAGAID
                    } else {
                        "e85e896251034c4dbcf72e76cc1fe06c"
                    }

                    val nick: String = if (TextUtils.equals(serviceConversationId, IMConstant.HXID_SERVICE_IMUSER)) {
                        holder.itemView.context.resources.getString(R.string.gaga_service)
                    } else {
                        holder.itemView.context.resources.getString(R.string.chat_gaga_travel_service)
                    }
                    var avatar = ""
                    // Opens a chat with the chosen service account, using an empty avatar.
                    JumpChatUtils.push(conversationId, imId, avatar,nick,holder.itemView.context as AppCompatActivity)

                }
            })

            holder.tv_delete.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    // Deletes at once, with no confirmation: the database row first, then the list
                    // item.
                    payOrderDao?.deleteByOrderId(order.orderId)
                    data.remove(order)
                    notifyDataSetChanged()
                    CustomToast.showMessage(holder.itemView.context.getString(R.string.googlepay_order_delete))
                }
            })


        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyOrderHolder {
        // The item is inflated against the parent for its layout params but not attached, because
        // RecyclerView attaches it itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_my_order, parent, false)
        return MyOrderHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Looks up the seven text views once when the holder is created, and the tv_ getters return
     * those cached views.
     */
    class MyOrderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val commodityView: AppCompatTextView = itemView.findViewById(R.id.tv_commodity)
        private val priceView: AppCompatTextView = itemView.findViewById(R.id.tv_price)
        private val timeView: AppCompatTextView = itemView.findViewById(R.id.tv_time)
        private val idView: AppCompatTextView = itemView.findViewById(R.id.tv_id)
        private val retryView: AppCompatTextView = itemView.findViewById(R.id.tv_retry)
        private val contactServiceView: AppCompatTextView = itemView.findViewById(R.id.tv_contact_customer_service)
        private val deleteView: AppCompatTextView = itemView.findViewById(R.id.tv_delete)


        val tv_commodity: AppCompatTextView
            get() = commodityView

        val tv_price: AppCompatTextView
            get() = priceView

        val tv_time: AppCompatTextView
            get() = timeView

        val tv_id: AppCompatTextView
            get() = idView

        val tv_retry: AppCompatTextView
            get() = retryView

        val tv_contact_customer_service: AppCompatTextView
            get() = contactServiceView

        val tv_delete: AppCompatTextView
            get() = deleteView
    }

}
