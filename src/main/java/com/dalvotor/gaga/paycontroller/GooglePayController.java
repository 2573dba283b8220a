/*
 * Runs in-app purchases on the Google channel and keeps a local PayOrder table in step with the
 * payment server, so that a purchase that was paid but not yet verified or consumed can be
 * finished later. A purchase starts in gotoGooglePay, which blocks a new payment while an
 * unfinished row exists for the same order id. startGooglePay then saves the purchase as an
 * unfinished row, sends its token to the server and, once the server confirms, consumes it through
 * consumeGoods, which marks the row finished. Recovery runs on resume, on app exit and after
 * onNeedConsume: it either prompts the user with a dialog or reconciles silently (server status
 * check, resend through checkOrderFromServer, then consume) and flags the row finished on success.
 * The static BaseManager.isGooglePayChecked flag limits the resume scans, database reads run on
 * the RxJava io scheduler and report on the main thread, and all callbacks share the activity and
 * the one progress dialog.
 */
package com.dalvotor.gaga.paycontroller;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.datacollector.DataCollectorUtils;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.data.local.db.AppDbHelper;
import com.dalvotor.gaga.base.sys.data.local.db.dao.PayOrderDao;
import com.dalvotor.gaga.base.sys.data.local.db.table.PayOrder;
import com.dalvotor.gaga.base.sys.pojo.google.GoogleServerDesc;
import com.dalvotor.gaga.base.sys.util.L;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.base.utils.GooglePayUtils;
import com.dalvotor.gaga.base.utils.NoDoubleClickListener;
import com.dalvotor.gaga.base.utils.PaymentprocessHelper;
import com.dalvotor.lib.base.utils.GsonUtils;
import com.dalvotor.lib.base.utils.LogUtils;
import com.dalvotor.lib.base.utils.StringUtils;
import com.dalvotor.lib.dialog.BaseNiceDialog;
import com.dalvotor.lib.dialog.CustomDialog;
import com.dalvotor.lib.dialog.NiceDialog;
import com.dalvotor.lib.dialog.ViewConvertListener;
import com.dalvotor.lib.dialog.ViewHolder;
import com.dalvotor.lib.pay.GoogleConsumeCallback;
import com.dalvotor.lib.pay.GooglePay;
import com.dalvotor.lib.pay.GooglePayCallback;
import com.dalvotor.lib.pay.GooglePayResult;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance serves one activity. Dialogs, toasts, navigation and fragment managers all reach
 * that activity through activityRef at the moment each asynchronous callback runs, not when the
 * call that started it was made.
 */
public class GooglePayController {
    /**
     * Public purchase type codes. Whatever int is passed as googlePayType goes into the
     * GoogleServerDesc JSON sent with the purchase and into PayOrder.googlePayType, so the
     * recovery paths resend the same type to the server.
     */
    public static final int GooglePayType_Gold = 1;
    public static final int GooglePayType_VIP = 2;
    public static final int GooglePayType_TransVIP = 3;
    public static final int GooglePayType_TransPkg = 4;

    /**
     * Single slot for the progress dialog. showProgressDialog fills it and dismissProgressDialog
     * cancels it and sets it back to null, so the purchase, retry and consume paths all close the
     * same dialog.
     */
    private Dialog dialog;
    /**
     * Held weakly so a network or billing callback that finishes late does not keep the activity
     * in memory.
     */
    private WeakReference<AppCompatActivity> activityRef;

    /**
     * Only stores the activity. The billing library itself is started separately through init.
     */
    public GooglePayController(AppCompatActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    /**
     * Exit gate. On the Google channel, the current account's rows are loaded off the main thread;
     * the runnable runs only if none come back, otherwise the unfinished-order dialog lets the
     * user choose. Off the channel the runnable runs at once. On the channel the check is
     * asynchronous, so the runnable runs after this method has already returned.
     */
    public void onAppExit(Runnable runnable) {
        if (GooglePayUtils.INSTANCE.isGoogleChannel()) {
            checkMyLocalOrders((payOrders -> {
                exitAfterOrderCheck(runnable, payOrders);
            }));
        } else {
            runnable.run();
        }

    }

    /**
     * A null or empty list means nothing is pending and the exit goes ahead. Example: with two
     * unfinished rows the dialog appears, and the runnable runs only if the user picks the exit
     * button there.
     */
    private void exitAfterOrderCheck(Runnable runnable, List<PayOrder> payOrders) {
        if (payOrders == null || payOrders.isEmpty()) {//当前账户无剩余订单
            runnable.run();
        } else {
            showUnfinishedOrderDialog(activityRef.get(), payOrders, runnable);
        }
    }

    /**
     * Resume prompt that covers rows from every account stored on the device. Example: rows for
     * accounts A and B while A is signed in shows the own-order dialog for A's rows only; if no
     * row belongs to A, the dialog names the account in B's first row instead. An empty or null
     * list shows nothing.
     */
    private void handleOrdersOnResume(List<PayOrder> payOrders) {
        if (payOrders == null || payOrders.isEmpty()) {//当前账户无剩余订单
        } else {
            List<PayOrder> myPayOrders = new ArrayList<>();
            List<PayOrder> otherPayOrders = new ArrayList<>();
            for (PayOrder order : payOrders) {
                // Rows are matched to the signed-in account by gagaId; every other row counts as
                // another account's order.
                if (order.gagaId.equals(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId())) {
                    myPayOrders.add(order);
                } else {
                    otherPayOrders.add(order);
                }
            }
            // The current account's orders take priority. Another account's orders are shown only
            // when the signed-in account has none.
            if (!myPayOrders.isEmpty()) {
                showOrderDialog(activityRef.get(), myPayOrders, true);
            } else {
                showOrderDialog(activityRef.get(), otherPayOrders, false);
            }
        }
    }

    /**
     * Builds one modal prompt that touching outside does not close. isMine only changes the
     * message: in both cases confirm closes the prompt and opens the order page, and cancel only
     * closes it. An empty list shows nothing.
     */
    private void showOrderDialog(AppCompatActivity activity, List<PayOrder> myPayOrders, boolean isMine) {
        if (myPayOrders == null || myPayOrders.isEmpty()) {//当前账户无剩余订单
        } else {
            CustomDialog.Builder builder = new CustomDialog.Builder(activity)
                    .setCanOutSideTouchable(false);
            if (isMine) {
                builder.setMessage(activity.getString(R.string.googlepay_my_order_message))
                        .setCancelButtonText(activity.getString(R.string.cancel))
                        .setConfirmButtonText(activity.getString(R.string.googlepay_to_complete))
                        .setOnCancelClickListener((dialog, which) -> {
                            dialog.dismiss();
                        })
                        .setOnConfirmClickListener((dialog, which) -> {
                            dismissAndOpenMyOrders(dialog, which);
                        });
            } else {
                // Only the first row's nickName and gagaNumber fill the message, so when several
                // other accounts have orders, just one of them is named.
                builder.setMessage(activity.getString(R.string.googlepay_other_order_message, myPayOrders.get(0).nickName + "(" + myPayOrders.get(0).gagaNumber + ")"))
                        .setCancelButtonText(activity.getString(R.string.cancel))
                        .setConfirmButtonText(activity.getString(R.string.googlepay_to_complete))
                        .setOnCancelClickListener((dialog, which) -> {
                            dialog.dismiss();
                        })
                        .setOnConfirmClickListener((dialog, which) -> {
                            dismissAndOpenOtherOrders(dialog, which);
                        });
            }
            // The dialog is built and shown on the calling thread. Every caller in this class
            // reaches here from a main-thread observer.
            builder.build().show();
        }
    }

    /**
     * Confirm action for the other-account prompt: closes the dialog, then routes to the order
     * page.
     */
    private void dismissAndOpenOtherOrders(BaseNiceDialog dialog, View which) {
        dialog.dismiss();
        openMyOrderPage();
    }

    /**
     * Confirm action for the own-order prompt: closes the dialog, then routes to the order page.
     */
    private void dismissAndOpenMyOrders(BaseNiceDialog dialog, View which) {
        dialog.dismiss();
        openMyOrderPage();
    }

    /**
     * Chosen from the exit dialog. Instead of exiting, each listed order is reconciled with the
     * server through dealWithLastOrder. The exit runnable is not run on this path, so the app
     * stays open. Each order runs its own network calls, so one done-or-failed toast can appear
     * per order.
     */
    private void dismissAndDealWithOrders(List<PayOrder> payOrders, BaseNiceDialog dialog, View which) {
        //处理这些订单 ---
        dialog.dismiss();
        for (PayOrder order : payOrders) {
            dealWithLastOrder(order);
        }

    }

    /**
     * Runs the resume scan at most once while the static flag stays true. The flag is also read
     * and set by onResumeFromGoogle, so whichever of the two runs first can stop the other's
     * guarded check.
     */
    public void onResume() {
        if (GooglePayUtils.INSTANCE.isGoogleChannel()) {
            if (BaseManager.isGooglePayChecked) {
                return;
            }
            // Loads rows for every account, not just the signed-in one, so handleOrdersOnResume
            // can point at another account's pending purchase.
            checkAllLocalOrders((payOrders -> {
                handleOrdersOnResume(payOrders);
            }));
            // Set right after the asynchronous query is started, not when it finishes, so a second
            // onResume arriving before the result still returns early.
            BaseManager.isGooglePayChecked = true;
        }
    }

    /**
     * Background reconciliation of one purchase reported by the billing library, with no dialogs.
     * The purchase's server description gives the order id and type. The server is asked whether
     * the order is finished: status 0 goes straight to consuming, while any other status or a
     * request failure first resends the token through checkOrderFromServer. A consume with code 0
     * or 8 marks the matching local row finished. Failures are only logged, so the row stays
     * unfinished for the next scan.
     */
    public void dealWithOrderSilent(GooglePayResult googlePayResult) {
        if (!GooglePayUtils.INSTANCE.isGoogleChannel()) {
            return;
        }
        // A purchase without a server description is skipped entirely, because there is no order
        // id to check.
        if (!StringUtils.isEmpty(googlePayResult.getServerDesc())) {
            // Parses the JSON attached to the purchase; startGooglePay attaches a GoogleServerDesc
            // built from the type and sku.
            GoogleServerDesc desc = GsonUtils.fromJson(googlePayResult.getServerDesc(), GoogleServerDesc.class);
            String orderId = desc.getGagaOrderId();
            int googlePayType = desc.getType();
            //问服务端这个订单是否完成
            BaseApi.getInstance().checkPayIsFinished(orderId, new ApiCallback<String>() {
                // Status 0 is the finished case (dealWithLastOrder treats it the same way), so
                // only the consume step remains.
                @Override
                public void onSuccess(int status, String response) throws JSONException {
                    LogUtils.d("GooglePay==>dealWithOrderSilent checkPayIsFinished response: " + response);
                    if (status == 0) {
                        // Rebuilt from just the signature and original JSON, the same two fields a
                        // PayOrder row stores, so this path consumes the same way the stored-row
                        // recovery does.
                        GooglePayResult payResult = new GooglePayResult(googlePayResult.getSignature(), googlePayResult.getOriginalJson());
                        GooglePay.get().continuePurchase(payResult, new GoogleConsumeCallback() {
                            @Override
                            public void onPending() {

                            }

                            @Override
                            public void onConsume(@Nullable GooglePayResult result, int code, @Nullable String msg) {
                                LogUtils.d("GooglePay==>dealWithOrderSilent consume code: " + code);
                                // Codes 0 and 8 both count as done here. Any other code leaves the
                                // row unfinished, so a later resume scan picks it up again.
                                if (code == 0 || code == 8) {
                                    // The lookup uses the order id from the description. Only the
                                    // first matching row is flagged; if no row exists, the
                                    // purchase is still consumed but nothing changes locally.
                                    List<PayOrder> list = getPayOrderDao().queryOrderByOrderId(orderId);
                                    if (list != null && list.size() > 0) {
                                        //标识此订单已经完成
                                        PayOrder payOrder = list.get(0);
                                        payOrder.isFinished = true;
                                        getPayOrderDao().updateOrder(payOrder);
                                    }
                                }
                            }
                        });
                    } else {
                        // Server reports the order as not finished: the purchase token and sku are
                        // sent for verification, and the consume only happens if that succeeds.
                        GooglePayResult payResult = new GooglePayResult(googlePayResult.getSignature(), googlePayResult.getOriginalJson());
                        checkOrderFromServer(payResult.getPurchaseToken(), payResult.getSku(), googlePayType, orderId,
                                new PayCallback() {
                                    @Override
                                    public void onSuccess(String orderId) {
                                        GooglePay.get().continuePurchase(payResult, new GoogleConsumeCallback() {
                                            @Override
                                            public void onPending() {

                                            }

                                            @Override
                                            public void onConsume(@Nullable GooglePayResult result, int code, @Nullable String msg) {
                                                LogUtils.d("GooglePay==>dealWithOrderSilent-checkOrderFromServer consume code: " + code);
                                                if (code == 0 || code == 8) {
                                                    List<PayOrder> list = getPayOrderDao().queryOrderByOrderId(orderId);
                                                    if (list != null && list.size() > 0) {
                                                        //标识此订单已经完成
                                                        PayOrder payOrder = list.get(0);
                                                        payOrder.isFinished = true;
                                                        getPayOrderDao().updateOrder(payOrder);
                                                    }
                                                }
                                            }
                                        });
                                    }

                                    @Override
                                    public void onError(int code, String msg) {
                                        // Verification failure is only logged, so the purchase
                                        // stays unconsumed and the row unfinished.
                                        L.e("GooglePay==> checkOrderFromServer 校验失败：code:" + code + "， message：" + msg);
                                    }

                                    // The silent path shows no UI and has no loading or state
                                    // reporting, so these hooks stay empty.
                                    @Override
                                    public void dismissLoadingDialog() {
                                    }

                                    @Override
                                    public void showLoadingDialog() {
                                    }

                                    @Override
                                    public void onDelete(String orderId) {
                                    }

                                    @Override
                                    public void onPending(String orderId) {
                                    }

                                    @Override
                                    public void onNoClient() {

                                    }

                                });
                    }
                }

                // A failed status query is handled like an unfinished order: the purchase is
                // resent for verification rather than dropped.
                @Override
                public void onFailure(int code, String msg) {
                    super.onFailure(code, msg);
                    GooglePayResult payResult = new GooglePayResult(googlePayResult.getSignature(), googlePayResult.getOriginalJson());
                    checkOrderFromServer(payResult.getPurchaseToken(), payResult.getSku(), googlePayType, orderId,
                            new PayCallback() {
                                @Override
                                public void onSuccess(String orderId) {
                                    GooglePay.get().continuePurchase(payResult, new GoogleConsumeCallback() {
                                        @Override
                                        public void onPending() {

                                        }

                                        @Override
                                        public void onConsume(@Nullable GooglePayResult result, int code, @Nullable String msg) {
                                            LogUtils.d("GooglePay==>dealWithOrderSilent-onFailure-checkOrderFromServer consume code: " + code);
                                            // Same completion rule as the other branches: codes 0
                                            // or 8 flag the first row for this order id.
                                            if (code == 0 || code == 8) {
                                                List<PayOrder> list = getPayOrderDao().queryOrderByOrderId(orderId);
                                                if (list != null && list.size() > 0) {
                                                    //标识此订单已经完成
                                                    PayOrder payOrder = list.get(0);
                                                    payOrder.isFinished = true;
                                                    getPayOrderDao().updateOrder(payOrder);
                                                }
                                            }
                                        }
                                    });
                                }

                                @Override
                                public void onError(int code, String msg) {
                                    L.e("GooglePay==> checkOrderFromServer 校验失败：code:" + code + "， message：" + msg);
                                }

                                @Override
                                public void dismissLoadingDialog() {
                                }

                                @Override
                                public void showLoadingDialog() {
                                }

                                @Override
                                public void onDelete(String orderId) {
                                }

                                @Override
                                public void onPending(String orderId) {
                                }

                                @Override
                                public void onNoClient() {

                                }

                            });
                }
            });
        }

    }

    /**
     * Loads the rows queryAllOrder returns for false (every account) on the io scheduler and hands
     * them to the callback on the main thread. The callback always receives a non-null list,
     * possibly empty. If the query throws, the callback is never called.
     */
    private void checkAllLocalOrders(PayOrderCallback payOrderCallback) {
        Observable.create((ObservableOnSubscribe<List<PayOrder>>) (ObservableEmitter<List<PayOrder>> emitter) -> {
            List<PayOrder> payOrders = getPayOrderDao().queryAllOrder(false);
            LogUtils.d("GooglePay==> checkLocalOrder ---- payOrders:" + payOrders);
            // RxJava 2 rejects null values in onNext, so a null query result is replaced with an
            // empty list.
            emitter.onNext(payOrders == null ? new ArrayList<>() : payOrders);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<PayOrder>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull List<PayOrder> payOrders) {
                        LogUtils.d("GooglePay==> checkLocalOrder ---- payOrders:" + payOrders.size());
                        if (payOrderCallback != null) {
                            payOrderCallback.onCallback(payOrders);
                        }
                    }

                    // Errors are swallowed: a failed read ends the chain silently, without calling
                    // the callback.
                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same pattern as checkAllLocalOrders, filtered by sku and account id. consumeGoods uses it to
     * find the row to mark after a successful consume.
     */
    private void checkLocalOrdersByIds(String sku, String gagaId, PayOrderCallback payOrderCallback) {
        Observable.create((ObservableOnSubscribe<List<PayOrder>>) (ObservableEmitter<List<PayOrder>> emitter) -> {
            List<PayOrder> payOrders = getPayOrderDao().queryOrder(sku, gagaId, false);
            LogUtils.d("GooglePay==> checkLocalOrder ---- payOrders:" + payOrders);
            emitter.onNext(payOrders == null ? new ArrayList<>() : payOrders);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<PayOrder>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull List<PayOrder> payOrders) {
                        LogUtils.d("GooglePay==> checkLocalOrder ---- payOrders:" + payOrders.size());
                        if (payOrderCallback != null) {
                            payOrderCallback.onCallback(payOrders);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same pattern, limited to the signed-in account. The account id is read inside the io-thread
     * lambda, so it reflects the account at subscription time.
     */
    private void checkMyLocalOrders(PayOrderCallback payOrderCallback) {
        Observable.create((ObservableOnSubscribe<List<PayOrder>>) (ObservableEmitter<List<PayOrder>> emitter) -> {
            List<PayOrder> payOrders = getPayOrderDao().queryMyOrder(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId(), false);
            LogUtils.d("GooglePay==> checkLocalOrder ---- payOrders:" + payOrders);
            emitter.onNext(payOrders == null ? new ArrayList<>() : payOrders);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<PayOrder>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull List<PayOrder> payOrders) {
                        LogUtils.d("GooglePay==> checkLocalOrder ---- payOrders:" + payOrders.size());
                        if (payOrderCallback != null) {
                            payOrderCallback.onCallback(payOrders);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Looks up rows by order id alone, with no flag argument, so a row is returned even if it was
     * already marked finished. The cancel branch of startGooglePay uses it.
     */
    private void checkLocalOrderById(String orderId, PayOrderCallback payOrderCallback) {
        Observable.create((ObservableOnSubscribe<List<PayOrder>>) (ObservableEmitter<List<PayOrder>> emitter) -> {
            List<PayOrder> payOrders = getPayOrderDao().queryOrderByOrderId(orderId);
            LogUtils.d("GooglePay==> checkLocalOrder ---- payOrders:" + payOrders);
            emitter.onNext(payOrders == null ? new ArrayList<>() : payOrders);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<PayOrder>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull List<PayOrder> payOrders) {
                        LogUtils.d("GooglePay==> checkLocalOrder ---- payOrders:" + payOrders.size());
                        if (payOrderCallback != null) {
                            payOrderCallback.onCallback(payOrders);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Starts the billing library only on the Google channel. On other channels the library is
     * never touched.
     */
    public void init(Application application) {
        if (GooglePayUtils.INSTANCE.isGoogleChannel()) {
            GooglePay.get().init(application);
        }
    }

    /**
     * Asks the billing library for its outstanding purchases and settles them. With isPaying true
     * the call is skipped once the shared flag is set. With isPaying false the flag is ignored, so
     * onNeedConsume can always force a rescan. Example: onResume has already set the flag, so
     * onResumeFromGoogle(true) returns at once, but onResumeFromGoogle(false) still scans.
     */
    public void onResumeFromGoogle(boolean isPaying) {
        if (!GooglePayUtils.INSTANCE.isGoogleChannel()) {
            return;
        }
        if (isPaying && BaseManager.isGooglePayChecked) {
            return;
        }
        GooglePay.get().onResume((result) -> {
            consumeAcknowledgedOrders(result);
        });
        BaseManager.isGooglePayChecked = true;
    }

    /**
     * Splits the library's purchases into two groups. Acknowledged ones are consumed directly
     * through consumeGoods with no callback; the rest go through dealWithOrderSilent for server
     * verification. Example: [A acknowledged, B not] consumes A, leaves [B] in the list and sends
     * B to the silent path. The list passed in is modified in place.
     */
    private void consumeAcknowledgedOrders(List<GooglePayResult> result) {
        if (result == null || result.isEmpty()) return;

        // 移除已确认的订单
        ListIterator<GooglePayResult> it = result.listIterator();
        while (it.hasNext()) {
            GooglePayResult googlePayResult = it.next();
            if (googlePayResult.isAcknowledged()) {
                consumeGoods(googlePayResult, googlePayResult.getSku(), null);
                // Removing through the iterator avoids a ConcurrentModificationException, and it
                // keeps acknowledged purchases out of the second loop.
                it.remove();
            }
        }

        //未确认订单
        if (result.size() == 0) return;
        for (GooglePayResult googlePayResult : result) {
            dealWithOrderSilent(googlePayResult);
        }

    }

    /**
     * Decides whether a new payment may start for orderId. Off the Google channel it answers
     * start-new right away and synchronously. Otherwise the first row that queryOrder returns for
     * this id with false leads to onDealWithLastOrder. An empty result, a null first row or a
     * failed query all lead to onToStartNewOrder, on the main thread.
     */
    public void checkLocalOrder(String orderId, CheckLocalOrderCallback callback) {
        if (!GooglePayUtils.INSTANCE.isGoogleChannel()) {
            LogUtils.d("不是Google渠道 ，无需校验");
            callback.onToStartNewOrder();
            return;
        }
        Observable.create((ObservableOnSubscribe<List<PayOrder>>) (ObservableEmitter<List<PayOrder>> emitter) -> {
            // This two-argument queryOrder takes the order id; the three-argument form in
            // checkLocalOrdersByIds takes sku and account id.
            List<PayOrder> payOrders = getPayOrderDao().queryOrder(orderId, false);
            LogUtils.d("GooglePay==> checkLocalOrder ---- payOrders:" + payOrders);
            emitter.onNext(payOrders == null ? new ArrayList<>() : payOrders);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<PayOrder>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull List<PayOrder> payOrders) {
                        LogUtils.d("GooglePay==> checkLocalOrder ---- payOrders:" + payOrders.size());
                        if (payOrders.isEmpty()) {//当前账户无剩余订单
                            if (callback != null) {
                                callback.onToStartNewOrder();
                            }
                        } else {
                            // A null first entry is treated the same as no row, so the purchase
                            // can go ahead.
                            if (payOrders.get(0) != null) {
                                if (callback != null) {
                                    callback.onDealWithLastOrder(payOrders.get(0));
                                }
                            } else {
                                if (callback != null) {
                                    callback.onToStartNewOrder();
                                }
                            }
                        }
                    }

                    // A database error falls back to starting a new order, so a failed read does
                    // not block the purchase.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        callback.onToStartNewOrder();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Public purchase entry point. Off the Google channel it reports error -10 and stops.
     * Otherwise it checks the local table first: an unfinished row for this orderId closes the
     * caller's loading view and shows the own-order prompt instead of paying; with no such row
     * startGooglePay runs with the current activity. Example: paying again with an orderId whose
     * earlier purchase was never verified opens the prompt, not the billing flow.
     */
    public void gotoGooglePay(int googlePayType, String orderId, String sku, String price, PayCallback payCallback) {
        if (!GooglePayUtils.INSTANCE.isGoogleChannel()) {
            payCallback.onError(-10, "该渠道暂不支持GooglePay");
            return;
        }
        checkLocalOrder(orderId, new CheckLocalOrderCallback() {
            @Override
            public void onToStartNewOrder() {//可以发起新的订单
                startGooglePay(activityRef.get(), googlePayType, orderId, sku, price, payCallback);
            }

            @Override
            public void onDealWithLastOrder(PayOrder order) {//存在需要处理的订单
                // The caller's loading view is closed before the prompt appears, because no
                // payment result will follow on this path.
                if (payCallback != null) payCallback.dismissLoadingDialog();
                List<PayOrder> payOrders = new ArrayList<>();
                payOrders.add(order);
                showOrderDialog(activityRef.get(), payOrders, true);
            }
        });
    }

    /**
     * Routes to the order list page through ARouter, using the current activity as the navigation
     * context.
     */
    private void openMyOrderPage() {
        ARouter.getInstance()
                .build("/mine/MyOrderActivity")
                .navigation(activityRef.get());
    }

    /**
     * Answer from checkLocalOrder: either a fresh purchase may start, or an existing row has to be
     * handled first.
     */
    public interface CheckLocalOrderCallback {
        void onToStartNewOrder();

        void onDealWithLastOrder(PayOrder payOrder);
    }

    /**
     * Receives the rows read by the check helpers, on the main thread, as a non-null list that may
     * be empty.
     */
    public interface PayOrderCallback {
        void onCallback(List<PayOrder> payOrders);
    }

    /**
     * Exit prompt, shown only for a non-empty list (exitAfterOrderCheck already ensures this).
     * Touching outside does not close it. The cancel button closes it and lets the exit continue;
     * the confirm button reconciles the listed orders and keeps the app open.
     */
    private void showUnfinishedOrderDialog(AppCompatActivity activity, List<PayOrder> payOrders, Runnable runnable) {
        if (payOrders != null && !payOrders.isEmpty()) {
            new CustomDialog.Builder(activity)
                    .setCanOutSideTouchable(false)
                    .setMessage(activity.getString(R.string.googlepay_my_order_message))
                    .setCancelButtonText(activity.getString(R.string.googlepay_confirm_exit))
                    .setConfirmButtonText(activity.getString(R.string.googlepay_to_complete))
                    .setOnCancelClickListener((dialog, which) -> {
                        dialog.dismiss();
                        runnable.run();//继续退出
                    })
                    .setOnConfirmClickListener((dialog, which) -> {
                        dismissAndDealWithOrders(payOrders, dialog, which);
                    })
                    .build()
                    .show();
        }
    }


    /**
     * Result hooks for a purchase. In startGooglePay, onSuccess receives the orderId taken from
     * the server's response; checkOrderFromServer passes back the id it was given. The recovery
     * paths implement only onSuccess and onError with real work.
     */
    public interface PayCallback {
        void onSuccess(String orderId);

        void onError(int code, String msg);

        void dismissLoadingDialog();

        void showLoadingDialog();

        void onDelete(String orderId);

        void onPending(String orderId);

        void onNoClient();
    }

    /**
     * Launches the billing flow with the GoogleServerDesc JSON and orderId. On success the
     * purchase is saved as an unfinished row and sent to the server. Server status 0 consumes it
     * and reports onSuccess, status 112 shows the pending dialog, and any other status or a
     * request failure shows the retry dialog. Billing errors are split into user cancellation
     * (code 1) and other failures. onNeedConsume triggers a forced rescan.
     */
    public void startGooglePay(AppCompatActivity activity, int googlePayType, String orderId, String sku, String price, PayCallback payCallback) {
        GooglePay.get().pay(
                activity,
                GsonUtils.toJson(new GoogleServerDesc(googlePayType, sku)),
                orderId,
                new GooglePayCallback() {
                    @Override
                    public void onSuccess(@NotNull String originalGoodsId, @NotNull GooglePayResult result) {
                        LogUtils.d("GooglePay==>  GooglePay  onSuccess: goodsId " + originalGoodsId, " result:" + result);
                        LogUtils.d("GooglePay==>  GooglePay  onSuccess: orderId " + orderId);
                        if (payCallback != null) payCallback.dismissLoadingDialog();
                        showProgressDialog();
                        // The row is written before server verification, so if verification fails
                        // or the app is killed, the resume and exit scans still find it unfinished
                        // and can resend it using the stored signature and original JSON.
                        PayOrder payOrder = new PayOrder();
                        payOrder.gagaId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
                        payOrder.gagaNumber = BaseManager.INSTANCE.getCurrentGagaInfo().getUsername();
                        payOrder.nickName = BaseManager.INSTANCE.getCurrentGagaInfo().getNickName();
                        payOrder.orderId = orderId;
                        payOrder.sku = sku;
                        payOrder.isFinished = false;//标识此订单尚未完成
                        payOrder.googlePayType = googlePayType;
                        payOrder.price = price;
                        payOrder.signature = result.getSignature();
                        payOrder.originalJson = result.getOriginalJson();
                        // Deleting any earlier row for this order id before saving keeps one row
                        // per order id when a purchase is retried.
                        getPayOrderDao().deleteByOrderId(orderId);
                        getPayOrderDao().saveOrder(payOrder);

                        // Reports the billing step under the "googleplay" label. The later
                        // confirmOrderSuccessful and failedToConfirmOrder calls report the server
                        // step.
                        PaymentprocessHelper.INSTANCE.paymentSuccessful("googleplay", orderId, sku,
                                DataCollectorUtils.getTime(),
                                activityRef.get());
                        //发送给服务端校验
                        BaseApi.getInstance().sendGooglePayResult(result.getPurchaseToken(), result.getSku(), googlePayType, orderId, new ApiCallback<String>() {
                            @Override
                            public void onSuccess(int status, String response) throws JSONException {
                                L.e("GooglePay==> sendGoogleResult: status " + status, " response:" + response, "orderId:" + orderId);
                                // Status 0 without "orderId" in the body still counts as confirmed
                                // and closes the progress dialog, but nothing is consumed and
                                // onSuccess is not called. Example: a body of "{}" leaves the row
                                // unfinished for a later scan.
                                if (status == 0) {
                                    if (response.contains("orderId")) {
                                        JSONObject object = new JSONObject(response);
                                        if (object.getString("orderId") != null) {
                                            // The consume is asynchronous, so onSuccess reaches
                                            // the caller before the row is marked finished.
                                            consumeGoods(result, sku, payCallback);
                                            if (payCallback != null) {
                                                payCallback.onSuccess(object.getString("orderId"));
                                            }
                                        }
                                    }
                                    PaymentprocessHelper.INSTANCE.confirmOrderSuccessful("googleplay", orderId, sku,
                                            DataCollectorUtils.getTime(),
                                            activityRef.get());
                                    dismissProgressDialog();
                                } else if (status == 112) {//等待中的订单 使用另外的UI提醒
                                    dismissProgressDialog();
                                    NiceDialog.init().setLayoutId(R.layout.dialog_my_order_pending)
                                            .setConvertListener(new ViewConvertListener() {
                                                @Override
                                                public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                                                    holder.setOnClickListener(R.id.tv_repeat_confirm, new NoDoubleClickListener() {
                                                        @Override
                                                        public void onNoDoubleClick(View view) {
                                                            //退出
                                                            activity.finish();
                                                            dialog.dismiss();
                                                        }
                                                    });
                                                }
                                            }).setOutCancel(false)
                                            .setMargin(30)
                                            .show(activityRef.get().getSupportFragmentManager());
                                } else {
                                    // The literal 200 and the server status go in as the two code
                                    // fields, with an empty message.
                                    PaymentprocessHelper.INSTANCE.failedToConfirmOrder("googleplay", orderId, sku,
                                            String.valueOf(200),
                                            String.valueOf(status), "",
                                            DataCollectorUtils.getTime(),
                                            activityRef.get());
                                    dismissProgressDialog();
                                    // Offers a retry that resends the same token, type and order
                                    // id.
                                    showOrderErrorDialog(result, googlePayType, orderId, price, sku, payCallback);
                                }
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                super.onFailure(code, msg);
                                L.e("GooglePay==> startGooglePay onFailure 1 sendGooglePayResult: code:" + code + ", msg: " + msg + "orderId" + orderId);
                                // A transport failure is reported with the request code and
                                // message and no server status, then gets the same retry dialog.
                                PaymentprocessHelper.INSTANCE.failedToConfirmOrder("googleplay", orderId, sku,
                                        String.valueOf(code),
                                        null, msg,
                                        DataCollectorUtils.getTime(),
                                        activityRef.get());
                                dismissProgressDialog();

                                showOrderErrorDialog(result, googlePayType, orderId, price, sku, payCallback);
                            }
                        });
                    }

                    // Billing-level failure: the caller's loading view closes first, whatever the
                    // code.
                    @Override
                    public void onError(int code, @NotNull String msg) {
                        L.e("GooglePay==> startGooglePay onError  GooglePay 支付错误: code:" + code + ", msg: " + msg);
                        if (payCallback != null) payCallback.dismissLoadingDialog();
                        if (code == 1) {//取消了
                            //通知服务端
                            BaseApi.getInstance().sendGooglePayResultByFail(orderId, code, new ApiCallback<String>() {
                                @Override
                                public void onSuccess(int status, String response) {
                                }

                                @Override
                                public void onFailure(int code, String msg) {
                                    super.onFailure(code, msg);
                                }
                            });
                            // A row for this orderId can only exist from an earlier successful
                            // attempt. Marking it finished keeps the resume and exit scans from
                            // offering it again.
                            checkLocalOrderById(orderId, new PayOrderCallback() {
                                @Override
                                public void onCallback(List<PayOrder> payOrders) {
                                    //删除本地订单(标记完成)，防止被拉取
                                    if (payOrders != null && !payOrders.isEmpty()) {
                                        PayOrder payOrder = payOrders.get(0);
                                        payOrder.isFinished = true;
                                        getPayOrderDao().saveOrder(payOrder);
                                    }
                                }
                            });
                            PaymentprocessHelper.INSTANCE.paymentCancle("googleplay", orderId, sku, String.valueOf(code),
                                    null,
                                    msg,
                                    DataCollectorUtils.getTime(),
                                    activityRef.get());
                            // Closes a progress dialog left by an earlier step, if one is open,
                            // before the cancel toast.
                            dismissProgressDialog();
                            CustomToast.showMessage(activityRef.get().getString(R.string.Payment_canceled));
                        } else {
                            // Any other error is passed to the caller's onError with the library's
                            // code and message.
                            dismissProgressDialog();
                            PaymentprocessHelper.INSTANCE.paymentFailed("googleplay", orderId, sku, String.valueOf(code),
                                    null,
                                    msg,
                                    DataCollectorUtils.getTime(),
                                    activityRef.get());
                            if (payCallback != null) {
                                payCallback.onError(code, msg);
                            }
                        }

                    }

                    // Pending purchases are not stored or reported here; they surface later
                    // through the library's resume scan.
                    @Override
                    public void onPending() {
                    }

                    // The library reports a purchase that still needs consuming, so a forced
                    // rescan (isPaying false bypasses the once flag) settles it through
                    // consumeAcknowledgedOrders.
                    @Override
                    public void onNeedConsume() {
                        if (payCallback != null) payCallback.dismissLoadingDialog();
                        onResumeFromGoogle(false);
                        //先给服务端校验
                        //校验完成后在消耗
                    }

                    // Passed straight through so the caller can react to a missing billing client.
                    @Override
                    public void onNoClient() {
                        if (payCallback != null) payCallback.onNoClient();
                    }
                }
        );
    }

    /**
     * Sends a stored purchase to the server for verification, with no UI. Off the Google channel
     * it returns without calling either callback. Status 0 calls onSuccess with the orderId that
     * was passed in; any other status calls onError with that status and the raw response body; a
     * transport failure calls onError with its code and message.
     */
    private void checkOrderFromServer(String purchaseToken, String sku, int googlePayType, String orderId, PayCallback payCallback) {

        if (!GooglePayUtils.INSTANCE.isGoogleChannel()) {
            LogUtils.d("不是Google渠道 ，无需校验");
            return;
        }
        LogUtils.d("checkOrderFromServer - sendGooglePayResult - sku:" + sku);
        BaseApi.getInstance().sendGooglePayResult(purchaseToken, sku, googlePayType, orderId, new ApiCallback<String>() {
            @Override
            public void onSuccess(int status, String response) throws JSONException {
                LogUtils.d("GooglePay==> sendGoogleResult: status " + status, " response:" + response);
                if (status == 0) {
                    if (payCallback != null) payCallback.onSuccess(orderId);
                } else {
                    if (payCallback != null) payCallback.onError(status, response);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                L.e("GooglePay==> startGooglePay onFailure  GooglePay: code:" + code + ", msg: " + msg + "orderId:" + orderId);
                if (payCallback != null) {
                    payCallback.onError(code, msg);
                }
            }
        });
    }

    /**
     * Consumes a purchase and then marks the matching local row finished. A null result is only
     * logged and no callback runs. Here only code 0 counts as success; any other code, 8 included,
     * closes the progress dialog and calls the caller's onError. The success path leaves the
     * progress dialog to the caller.
     */
    public void consumeGoods(GooglePayResult result, String sku, PayCallback payCallback) {
        if (result == null) {
            L.e("GooglePay==> startGooglePay onConsume  GooglePay: GooglePayResult is null !");
        } else {
            GooglePay.get().continuePurchase(result, new GoogleConsumeCallback() {
                @Override
                public void onConsume(@Nullable GooglePayResult result, int code, @Nullable String msg) {
                    //消耗有两种结果
                    LogUtils.d("GooglePay==> startGooglePay onConsume  GooglePay: code:" + code + ", msg: " + msg);
                    if (code == 0) {
                        // The row is found by sku and signed-in account rather than by order id,
                        // so the first unfinished row returned for that product is the one marked.
                        // Example: two unfinished rows for the same sku means only the first gets
                        // isFinished true.
                        checkLocalOrdersByIds(sku, BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId(), new PayOrderCallback() {
                            @Override
                            public void onCallback(List<PayOrder> payOrders) {
                                LogUtils.d("GooglePay==> startGooglePay onConsume  更新本地数据库");
                                if (payOrders != null && !payOrders.isEmpty()) {
                                    //标识此订单已经完成
                                    PayOrder payOrder = payOrders.get(0);
                                    LogUtils.d("GooglePay==> startGooglePay onConsume  orderId", payOrder.orderId);
                                    payOrder.isFinished = true;
                                    getPayOrderDao().updateOrder(payOrder);
                                    LogUtils.d("GooglePay==> startGooglePay onConsume  更新本地数据库成功");
                                }
                            }
                        });
                    } else {
                        dismissProgressDialog();
                        //失败回调
                        if (payCallback != null) {
                            payCallback.onError(code, msg);
                        }
                    }

                }

                @Override
                public void onPending() {

                }
            });
        }

    }

    /**
     * User-driven reconciliation of one stored row. The server's status check decides the path:
     * status 0 consumes right away, while any other status or a failed request first resends the
     * stored token through checkOrderFromServer. The done toast appears after every consume
     * whatever its code, but only codes 0 and 8 flip the row to finished. A failed resend shows
     * the failure toast.
     */
    public void dealWithLastOrder(PayOrder lastOrder) {
        if (!GooglePayUtils.INSTANCE.isGoogleChannel()) {
            LogUtils.d(" 不是google渠道，跳过");
            return;
        }
        //先问服务器这个订单真实状态,如果显示未完成，则再次发送给服务端校验
        BaseApi.getInstance().checkPayIsFinished(lastOrder.orderId, new ApiCallback<String>() {
            @Override
            public void onSuccess(int status, String response) throws JSONException {
                LogUtils.d("GooglePay==> checkPayIsFinished response: " + response);
                if (status == 0) {//订单已完成
                    // Rebuilt from the stored signature and original JSON, which is why
                    // startGooglePay saves both fields.
                    GooglePayResult payResult = new GooglePayResult(lastOrder.signature, lastOrder.originalJson);
                    //消耗一下，修改本地状态
                    GooglePay.get().continuePurchase(payResult, new GoogleConsumeCallback() {
                        @Override
                        public void onPending() {

                        }

                        @Override
                        public void onConsume(@Nullable GooglePayResult result, int code, @Nullable String msg) {
                            LogUtils.d("GooglePay==>dealWithLastOrder-onSuccess consume code: " + code);
                            CustomToast.showMessage(activityRef.get().getString(R.string.googlepay_order_done));
                            if (code == 0 || code == 8) {
                                //标识此订单已经完成
                                lastOrder.isFinished = true;
                                // lastOrder is changed in place and written back, so the caller's
                                // object also ends up showing isFinished true.
                                getPayOrderDao().updateOrder(lastOrder);
                            }
                        }
                    });
                } else {//订单尚未完成
                    //将订单丢给服务器验证
                    GooglePayResult payResult = new GooglePayResult(lastOrder.signature, lastOrder.originalJson);
                    //使用返回的结果去校验
                    checkOrderFromServer(payResult.getPurchaseToken(), payResult.getSku(), lastOrder.googlePayType, lastOrder.orderId,
                            new PayCallback() {
                                @Override
                                public void onSuccess(String orderId) {
                                    LogUtils.d("GooglePay==>dealWithLastOrder-checkOrderFromServer-onSuccess");
                                    //校验完成后，自己在消耗一下
                                    GooglePay.get().continuePurchase(payResult, new GoogleConsumeCallback() {
                                        @Override
                                        public void onPending() {

                                        }

                                        @Override
                                        public void onConsume(@Nullable GooglePayResult result, int code, @Nullable String msg) {
                                            LogUtils.d("GooglePay==>dealWithLastOrder-checkOrderFromServer-onSuccess consume code: " + code);
                                            CustomToast.showMessage(activityRef.get().getString(R.string.googlepay_order_done));
                                            if (code == 0 || code == 8) {
                                                //标识此订单已经完成
                                                lastOrder.isFinished = true;
                                                getPayOrderDao().updateOrder(lastOrder);
                                            }
                                        }
                                    });

                                }

                                @Override
                                public void onError(int code, String msg) {
                                    // Closes any progress dialog still open from an earlier step
                                    // before showing the failure toast.
                                    dismissProgressDialog();
                                    CustomToast.showMessage(activityRef.get().getString(R.string.googlepay_order_did_failed));
                                    L.e("GooglePay==> checkOrderFromServer 校验失败：code:" + code + "， message：" + msg);
                                }

                                @Override
                                public void dismissLoadingDialog() {
                                }

                                @Override
                                public void showLoadingDialog() {
                                }

                                @Override
                                public void onDelete(String orderId) {

                                }

                                @Override
                                public void onPending(String orderId) {
                                }

                                @Override
                                public void onNoClient() {

                                }
                            });
                }
            }
            @Override
            public void onFailure(int code, String msg) {
                // A failed status request is handled like an unfinished order: the stored purchase
                // is resent for verification.
                super.onFailure(code, msg);
                //服务器未成功校验，那我们提交一下
                GooglePayResult payResult = new GooglePayResult(lastOrder.signature, lastOrder.originalJson);
                //使用返回的结果去校验
                checkOrderFromServer(payResult.getPurchaseToken(), payResult.getSku(), lastOrder.googlePayType, lastOrder.orderId,
                        new PayCallback() {
                            @Override
                            public void onSuccess(String orderId) {
                                //校验完成后，自己在消耗一下
                                GooglePay.get().continuePurchase(payResult, new GoogleConsumeCallback() {
                                    @Override
                                    public void onPending() {

                                    }

                                    @Override
                                    public void onConsume(@Nullable GooglePayResult result, int code, @Nullable String msg) {
                                        LogUtils.d("GooglePay==>dealWithLastOrder-checkOrderFromServer-onFailure consume code: " + code);
                                        CustomToast.showMessage(activityRef.get().getString(R.string.googlepay_order_done));
                                        if (code == 0 || code == 8) {
                                            //标识此订单已经完成
                                            lastOrder.isFinished = true;
                                            getPayOrderDao().updateOrder(lastOrder);
                                        }
                                    }
                                });

                            }

                            @Override
                            public void onError(int code, String msg) {
                                // Verification failed: the user is told and the row stays
                                // unfinished for the next scan.
                                CustomToast.showMessage(activityRef.get().getString(R.string.googlepay_order_did_failed));
                                L.e("GooglePay==> checkOrderFromServer 校验失败：code:" + code + "， message：" + msg);
                            }

                            @Override
                            public void dismissLoadingDialog() {
                            }

                            @Override
                            public void showLoadingDialog() {
                            }

                            @Override
                            public void onDelete(String orderId) {

                            }

                            @Override
                            public void onPending(String orderId) {
                            }

                            @Override
                            public void onNoClient() {

                            }
                        });
            }
        });


    }

    /**
     * Fetches the DAO from the AppDbHelper singleton on every call. It is used both inside the
     * io-thread observables and directly in billing and network callbacks.
     */
    public PayOrderDao getPayOrderDao() {
        return AppDbHelper.getInstance().payOrderDao();
    }


    /**
     * Retry dialog after a failed verification; it cannot be closed by touching outside. Its
     * button resends the same purchase. Success follows startGooglePay's status-0 rule, while any
     * other status, 112 included, or a transport failure is reported and routes to the order page.
     * The row stays unfinished in those failure cases.
     */
    private void showOrderErrorDialog(GooglePayResult result, int googlePayType, String orderId, String price, String sku, PayCallback payCallback) {
        NiceDialog.init().setLayoutId(R.layout.dialog_my_order_error)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        holder.setOnClickListener(R.id.tv_repeat_confirm, new NoDoubleClickListener() {
                            @Override
                            public void onNoDoubleClick(View view) {
                                //发送购买信息
                                showProgressDialog();
                                dialog.dismiss();
                                BaseApi.getInstance().sendGooglePayResult(result.getPurchaseToken(), result.getSku(), googlePayType, orderId, new ApiCallback<String>() {
                                    @Override
                                    public void onSuccess(int status, String response) throws JSONException {
                                        LogUtils.d("GooglePay==> sendGoogleResult: status " + status, " response:" + response);
                                        if (status == 0) {
                                            if (response.contains("orderId")) {
                                                JSONObject object = new JSONObject(response);
                                                if (object.getString("orderId") != null) {
                                                    // Same rule as startGooglePay: consume and call
                                                    // onSuccess only when the response body carries an
                                                    // orderId.
                                                    consumeGoods(result, sku, payCallback);
                                                    if (payCallback != null) {
                                                        payCallback.onSuccess(object.getString("orderId"));
                                                    }
                                                }
                                            }
                                            PaymentprocessHelper.INSTANCE
                                                    .confirmOrderSuccessful(
                                                            "googleplay",
                                                            orderId,
                                                            sku,
                                                            DataCollectorUtils.getTime(),
                                                            activityRef.get()
                                                    );
                                            dismissProgressDialog();
                                        } else {
                                            PaymentprocessHelper.INSTANCE
                                                    .failedToConfirmOrder(
                                                            "googleplay",
                                                            orderId,
                                                            sku,
                                                            String.valueOf(200),
                                                            String.valueOf(status), null,
                                                            DataCollectorUtils.getTime(),
                                                            activityRef.get()
                                                    );
                                            dismissProgressDialog();
                                            //失败了还是老样子。让用户进订单页面处理
                                            openMyOrderPage();
                                        }
                                    }

                                    @Override
                                    public void onFailure(int code, String msg) {
                                        super.onFailure(code, msg);
                                        PaymentprocessHelper.INSTANCE
                                                .failedToConfirmOrder(
                                                        "googleplay",
                                                        orderId,
                                                        sku,
                                                        String.valueOf(code),
                                                        null, null,
                                                        DataCollectorUtils.getTime(),
                                                        activityRef.get()
                                                );
                                        dismissProgressDialog();
                                        LogUtils.d("GooglePay==> startGooglePay onFailure 2 sendGooglePayResult code:" + code + ", msg: " + msg);
                                        openMyOrderPage();
                                    }
                                });
                            }
                        });
                    }
                }).setOutCancel(false)
                .setMargin(30)
                .show(activityRef.get().getSupportFragmentManager());
    }

    /**
     * Skipped while the activity is finishing, since a window cannot be shown for it then. The
     * content is set after show() because AlertDialog installs its own layout when first shown,
     * which would replace a view set earlier. Back can cancel the dialog; touching outside cannot.
     */
    private void showProgressDialog() {
        if (activityRef.get().isFinishing()) {
            return;
        }
        dialog = new AlertDialog.Builder(activityRef.get(), R.style.dialogstyle).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.show();
        View v = activityRef.get().getLayoutInflater().inflate(R.layout.alert_dialog, null);
        dialog.setContentView(v);
    }

    /**
     * Does nothing while the activity is finishing. Otherwise it cancels the tracked dialog and
     * clears the field, so a second call is a no-op.
     */
    private void dismissProgressDialog() {
        if (activityRef.get().isFinishing()) {
            return;
        }
        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }
    }
}
