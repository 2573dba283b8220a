/*
 * Lists the user's locally stored payment orders in a RecyclerView and lets each row be retried,
 * deleted, or routed to customer service. A retry runs dealWithOrder, which shows the loading
 * dialog and asks the server whether the order is done. A server status of 0 goes straight to
 * consumePurchase. Any other status goes through checkOrderFromServer, which posts the purchase
 * token to the returned callbackUrl and maps the reply onto PayCallback outcomes; its success also
 * ends in consumePurchase. Every path shares the data list and the single loadingDialog field, and
 * removals from the list are always followed by notifyDataSetChanged.
 */
package com.dalvotor.gaga.mine.order

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvotor.gaga.base.service.manager.chatService
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.finance.FinanceApi
import com.dalvotor.gaga.base.sys.data.local.db.UserDbHelper
import com.dalvotor.gaga.base.sys.data.local.db.dao.PayOrderDao
import com.dalvotor.gaga.base.sys.data.local.db.table.PayOrder
import com.dalvotor.gaga.base.sys.util.DateUtils
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.base.utils.GooglePayUtils
import com.dalvotor.gaga.base.utils.NoDoubleClickListener
import com.dalvotor.gaga.data.model.base.BaseResponse
import com.dalvotor.gaga.data.model.pay.GooglePayCheck
import com.dalvotor.gaga.mine.R
import com.dalvotor.gaga.mine.pay.controller.GooglePayController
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
 * The activity is used to open customer service, to post work to the UI thread, and as the
 * fragment manager host for the pending dialog.
 */
class MyOrderAdapter(var activity: AppCompatActivity) : RecyclerView.Adapter<MyOrderAdapter.MyOrderHolder>() {

    /**
     * Holds the dialog from the latest showLoadingDialog call so hideLoadingDialog can cancel it;
     * it is null whenever no dialog was shown or it has been hidden.
     */
    private var loadingDialog: Dialog? = null
    /**
     * Backing list for the rows, indexed by adapter position; callbacks remove entries by object,
     * not by position.
     */
    var data: MutableList<PayOrder> = ArrayList()

    class MyOrderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val tv_commodity: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.tv_commodity)
        val tv_price: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.tv_price)
        val tv_time: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.tv_time)
        val tv_id: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.tv_id)
        val tv_retry: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.tv_retry)
        val tv_contact_customer_service: AppCompatTextView = itemView.findViewById<AppCompatTextView>(
            R.id.tv_contact_customer_service
        )
        val tv_delete: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.tv_delete)
    }

    /**
     * The context must be an AppCompatActivity or the cast throws; when the activity is finishing,
     * nothing is shown and loadingDialog keeps its old value.
     */
    private fun showLoadingDialog(context: Context) {
        if ((context as AppCompatActivity).isFinishing) {
            return
        }
        // The dialog may be cancelled with the back key but not by touching outside it.
        loadingDialog = AlertDialog.Builder(context, R.style.dialogstyle).create()
        loadingDialog!!.setCanceledOnTouchOutside(false)
        loadingDialog!!.setCancelable(true)
        loadingDialog!!.show()
        val view: View = context.getLayoutInflater().inflate(com.dalvotor.gaga.base.R.layout.alert_dialog, null)
        loadingDialog!!.setContentView(view)
    }

    /**
     * The null check makes repeated calls harmless, since several callback branches hide the
     * dialog independently.
     */
    internal fun hideLoadingDialog(context: Context) {
        if ((context as AppCompatActivity).isFinishing) {
            return
        }
        if (loadingDialog != null) {
            loadingDialog!!.cancel()
            loadingDialog = null
        }
    }

    /**
     * Replaces the whole list with orders rather than appending, then redraws every row.
     */
    fun addData(orders: List<PayOrder>) {
        this.data.clear()
        this.data.addAll(orders)
        notifyDataSetChanged()
    }

    override fun getItemCount() = data.size

    /**
     * Each access looks the DAO up again through the UserDbHelper singleton, so no reference is
     * cached in the adapter.
     */
    val payOrderDao: PayOrderDao?
        get() = UserDbHelper.getInstance().payOrderDao()

    override fun onBindViewHolder(holder: MyOrderHolder, position: Int) {

        val order = data[position]
        order?.let {

            // googlePayType 1 to 4 picks the label: gold, member, translation VIP, or translation
            // package; any other value leaves the commodity text empty.
            var commodity = when (it.googlePayType) {

                1 ->   holder.itemView.context.resources.getString(R.string.Gold)
                2 ->   holder.itemView.context.resources.getString(R.string.my_member)
                3 ->   holder.itemView.context.resources.getString(R.string.my_order_trans_vip)
                4 ->   holder.itemView.context.resources.getString(R.string.translate_package)
                else -> ""
            }

            holder.tv_commodity.text = commodity
            // Prefixes a fullwidth dollar sign, so a price of 9.99 shows as "＄9.99".
            holder.tv_price.text = "\uff04${order.price}"

            // The purchase time comes from the stored purchase JSON rather than from a PayOrder
            // field; optString yields an empty string when the key is absent.
            val obj = JSONObject(order.originalJson)
            holder.tv_time.text = DateUtils.format(obj.optString("purchaseTime"))

            holder.tv_id.text = order.orderId

            // The listeners capture the order object itself, so a retry or delete acts on the
            // right order even after other rows have been removed.
            holder.tv_retry.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v:View?) {
                    dealWithOrder(order, holder)
                }

            })

            holder.tv_contact_customer_service.setOnClickListener(object : NoDoubleClickListener() {
                override fun  onNoDoubleClick(v:View?) {
                    chatService().toCustomerServiceActivity(activity)
                }
            })

            holder.tv_delete.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v:View?) {
                    //delete from local db
                    payOrderDao?.deleteByOrderId(order.orderId)
                    // Removal from the DB goes by orderId, while removal from the list goes by the
                    // first element equal to order.
                    data.remove(order)
                    notifyDataSetChanged()
                    CustomToast.showMessage(holder.itemView.context.getString(R.string.googlepay_order_delete))
                }

            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyOrderHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.mine_item_my_order, parent, false)
        return MyOrderHolder(view)
    }

    /**
     * Outside the Google channel it returns before any dialog or message is shown.
     */
    private fun dealWithOrder(order: PayOrder, holder: MyOrderHolder) {

        if (!GooglePayUtils.isGoogleChannel()) {
            return
        }

        showLoadingDialog(holder.itemView.context)

        // The server check is keyed by both orderId and googlePayType; a transport failure hides
        // the dialog and shows the generic failure toast.
        FinanceApi.getInstance().checkPayIsFinished(order.orderId, order.googlePayType, object: ApiCallback<BaseResponse<GooglePayCheck>>() {
            override fun onFailure(errorCode: Int, msg: String) {
                super.onFailure(errorCode, msg)
                hideLoadingDialog(holder.itemView.context)
                CustomToast.showMessage(holder.itemView.context.getString(R.string.googlepay_order_did_failed))
            }

            override fun onSuccess(status: Int, response: BaseResponse<GooglePayCheck>) {
                LogUtils.d("GooglePay==> checkPayIsFinished response: $response")
                // Status 0 means the server already has the payment, so only the local consume
                // step remains; purchase state is set to 1 on the result built from the stored
                // signature and JSON.
                if (status == 0) {
                    val payResult =
                        GooglePayResult(order.signature, order.originalJson).apply { setPurchaseState(1) }
                    LogUtils.d("GooglePay==> payResult: $payResult")
                    consumePurchase(payResult, holder, order)
                } else {
                    // For any other status, the same result is rebuilt and the purchase is
                    // reported to the server again through the callbackUrl from the check
                    // response.
                    val payResult =
                        GooglePayResult(order.signature, order.originalJson).apply { setPurchaseState(1) }


                    LogUtils.d("GooglePay==> payResult: $payResult")
                    checkOrderFromServer(
                        payResult.purchaseToken, payResult.sku, order.googlePayType, order.orderId,
                        response.data.callbackUrl, object : GooglePayController.PayCallback {
                            // Left empty because this adapter shows and hides its own dialog
                            // directly around the request.
                            override fun showLoadingDialog() {
                            }

                            override fun dismissLoadingDialog() {
                            }

                            // The loading dialog stays up here; consumePurchase hides it once the
                            // consume callback arrives.
                            override fun onSuccess(orderId: String?) {
                                consumePurchase(payResult, holder, order)
                            }

                            // Statuses 111 and 113 both land here; the order is dropped from the
                            // DB and the list, and a cancelled message is shown.
                            override fun onDelete(orderId: String) {
                                hideLoadingDialog(holder.itemView.context)
                                payOrderDao?.deleteByOrderId(orderId)
                                data.remove(order)
                                notifyDataSetChanged()
                                CustomToast.showMessage(holder.itemView.context.getString(R.string.googlepay_order_cancel))
                            }

                            override fun onNoClient() {
                                activity.runOnUiThread {
                                    CustomToast.showMessage(R.string.googlepay_no_client)
                                }
                            }

                            // Status 112 lands here; the confirm button only dismisses the dialog,
                            // and setOutCancel(false) keeps an outside tap from closing it, so the
                            // order stays in the list.
                            override fun onPending(orderId: String?) {
                                hideLoadingDialog(holder.itemView.context)
                                NiceDialog.init().setLayoutId(R.layout.mine_dialog_my_order_pending)
                                    .setConvertListener(object : ViewConvertListener() {
                                        override fun convertView(holder: ViewHolder, baseNiceDialog: BaseNiceDialog) {
                                            holder.setOnClickListener(
                                                R.id.tv_repeat_confirm,
                                                object : NoDoubleClickListener() {
                                                    override fun onNoDoubleClick(v: View) {
                                                        baseNiceDialog.dismiss()
                                                    }
                                                })
                                        }
                                    })
                                    .setOutCancel(false)
                                    .setMargin(30)
                                    .show(activity.getSupportFragmentManager())
                            }

                            // Status 114, any unlisted status, or a request failure ends here with
                            // the same generic failure toast.
                            override fun onError(code: Int, message: String) {
                                hideLoadingDialog(holder.itemView.context)
                                CustomToast.showMessage(holder.itemView.context.getString(R.string.googlepay_order_did_failed))
                            }
                        })
                }
            }
        })
    }

    /**
     * Turns the server's integer reply into one PayCallback call: 0 means onSuccess, 111 or 113
     * means onDelete, 112 means onPending, and everything else means onError with the raw response
     * text as the message. For example, status 113 makes dealWithOrder remove the order. The
     * callback is nullable, so a null callback receives no outcome.
     */
    internal fun checkOrderFromServer(
        purchaseToken: String,
        sku: String,
        googlePayType: Int,
        orderId: String,
        callbackUrl: String,
        callback: GooglePayController.PayCallback?
    ) {

        if (!GooglePayUtils.isGoogleChannel()) {
            return
        }

        FinanceApi.getInstance()
            .sendGooglePayResult(callbackUrl, purchaseToken, sku, googlePayType,orderId, object : ApiCallback<String>() {
                override fun onFailure(errorCode: Int, msg: String) {
                    super.onFailure(errorCode, msg)
                    callback?.onError(errorCode, msg)
                }

                override fun onSuccess(status: Int, response: String) {
                    LogUtils.d("GooglePay==> sendGoogleResult: status $status", " response:$response")
                    when(status) {
                        0 -> {
                            callback?.onSuccess(orderId)
                        }

                        111 -> {
                            callback?.onDelete(orderId)
                        }

                        112 -> {
                            callback?.onPending(orderId)
                        }

                        113 -> {
                            callback?.onDelete(orderId)
                        }

                        114 -> {
                            callback?.onError(status, response)
                        }

                        else -> {
                            callback?.onError(status, response)
                        }
                    }
                }
            })

    }

    /**
     * Completes the purchase through the billing library. The loading dialog is hidden before
     * switching threads, and the list and DAO updates run inside runOnUiThread so
     * notifyDataSetChanged happens on the main thread.
     */
    internal fun consumePurchase(result: GooglePayResult, mhloder: MyOrderHolder,payOrder: PayOrder) {
        GooglePay.get().continuePurchase(result, object : GoogleConsumeCallback {
            override fun onConsume(
                payResult: GooglePayResult?,
                code: Int,
                message: String?
            ) {
                LogUtils.d("GooglePay==>dealWithLastOrder-onSuccess consume code: $code")
                hideLoadingDialog(mhloder.itemView.context)
                (mhloder.itemView.context as AppCompatActivity).runOnUiThread {
                    when (code) {
                        // codes 0 and 8 both mark the order as finished
                        0, 8 -> {
                            // A finished order is kept in the DB with isFinished set rather than
                            // deleted, unlike the delete paths, and is only removed from the
                            // visible list.
                            payOrder.isFinished = true
                            payOrderDao!!.updateOrder(payOrder)
                            data.remove(payOrder)
                            notifyDataSetChanged()
                            CustomToast.showMessage(mhloder.itemView.context.resources.getString(R.string.googlepay_order_done))

                        }

                        else -> {
                            // For other codes, the billing library's own message is shown and the
                            // order stays listed, so it can be retried.
                            CustomToast.showMessage(message)
                        }
                    }
                }
            }


            // A still-pending purchase only hides the dialog and shows a toast; the order is not
            // updated or removed.
            override fun onPending() {
                hideLoadingDialog(mhloder.itemView.context)
                CustomToast.showMessage(mhloder.itemView.context.getString(R.string.googlepay_order_pending))
            }
        })
    }
}
