/*
 * Runs Google Play purchases for one activity and keeps a local PayOrder table in step with them.
 * gotoGooglePay first asks checkLocalOrder whether an unfinished order for the SKU is stored. If
 * none is found, startGooglePay launches the purchase, saves the order locally, sends the purchase
 * token to the backend and, when the backend accepts it, consumes the item and marks the local row
 * finished. onResume and onResumeFromGoogle recheck leftover orders or purchases once, gated by
 * the static BaseManager.isGooglePayChecked flag. Database reads run on the io scheduler and
 * deliver on the main thread, and one shared loadingDialog field is shown by showProcessingDialog
 * and cleared by cancelLoadingDialog.
 */
package com.dalvotor.gaga.mine.pay.controller;

import android.app.Application;
import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalvotor.gaga.base.datacollector.DataCollectorUtils;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.finance.FinanceApi;
import com.dalvotor.gaga.base.sys.data.local.db.UserDbHelper;
import com.dalvotor.gaga.base.sys.data.local.db.dao.PayOrderDao;
import com.dalvotor.gaga.base.sys.data.local.db.table.PayOrder;
import com.dalvotor.gaga.base.sys.util.L;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.base.utils.GooglePayUtils;
import com.dalvotor.gaga.base.utils.NoDoubleClickListener;
import com.dalvotor.gaga.base.utils.PaymentprocessHelper;
import com.dalvotor.gaga.data.model.base.BaseResponse;
import com.dalvotor.gaga.data.model.pay.GooglePayCheck;
import com.dalvotor.gaga.data.model.pojo.google.GoogleServerDesc;
import com.dalvotor.gaga.mine.R;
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
 * Holds only a weak activity reference and a loading dialog, so a controller is tied to the
 * activity passed to its constructor and should be created per activity.
 */
public class GooglePayController {

  /**
   * Purchase kinds. Callers pass one of these as the int type, which is serialized into
   * GoogleServerDesc, stored in PayOrder.googlePayType and sent to the backend.
   */
  public static final int GooglePayType_Gold = 1;
  public static final int GooglePayType_VIP = 2;
  public static final int GooglePayType_TransVIP = 3;
  public static final int GooglePayType_TransPkg = 4;

  /**
   * Only one processing dialog is tracked at a time. A second showProcessingDialog overwrites this
   * reference, and cancelLoadingDialog nulls it after cancelling.
   */
  private Dialog loadingDialog;

  /**
   * The activity is read with get() at each use, so it can be collected once the screen is gone
   * without this controller keeping it alive.
   */
  private WeakReference<AppCompatActivity> activityRef;

  public GooglePayController(AppCompatActivity activity) {
    this.activityRef = new WeakReference<>(activity);
  }

  /**
   * Confirm handler for the current-user variant of the pending-order dialog: it closes the dialog
   * and sends the user to the order list to finish the purchase.
   */
  private void onMyOrderConfirmClick(BaseNiceDialog dialog, View view) {
    dialog.dismiss();
    openMyOrderPage();
  }

  /**
   * Confirm handler for the other-user variant. It takes the same action as the current-user
   * handler, so only the dialog message differs.
   */
  private void onOtherOrderConfirmClick(BaseNiceDialog dialog, View view) {
    dialog.dismiss();
    openMyOrderPage();
  }

  /**
   * Loads every order row returned by queryAllOrder(false) off the main thread and hands the list
   * to orderCallback on the main thread. The onError handler is empty, so the callback is never
   * called if the DAO throws.
   */
  private void queryAllLocalOrders(PayOrderCallback orderCallback) {
    Observable.<List<PayOrder>>create(emitter -> queryAllLocalOrdersAsync(emitter))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<List<PayOrder>>() {

          @Override
          public void onSubscribe(@NonNull Disposable d) {

          }

          @Override
          public void onNext(@NonNull List<PayOrder> payOrders) {
            // payOrders cannot be null here, because the async helper swaps a null DAO result for
            // an empty list before emitting.
            LogUtils.d("GooglePay==> checkLocalOrder ---- payOrders:" + payOrders.size());
            if (orderCallback != null) {
              orderCallback.onCallback(payOrders);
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
   * Same io-to-main pipeline, narrowed to rows matching both sku and gagaId. consumeGoods uses it
   * to find the row to mark finished.
   */
  private void queryLocalOrdersBySkuAndGagaId(String sku, String gagaId, PayOrderCallback orderCallback) {
    Observable.<List<PayOrder>>create(emitter -> queryLocalOrdersBySku(sku, gagaId, emitter))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<List<PayOrder>>() {

          @Override
          public void onSubscribe(@NonNull Disposable d) {

          }

          @Override
          public void onNext(@NonNull List<PayOrder> googlePayResults) {
            LogUtils.d("GooglePay==> checkLocalOrder ---- payOrders:" + googlePayResults.size());
            if (orderCallback != null) {
              orderCallback.onCallback(googlePayResults);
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
   * Same pipeline for the signed-in user's rows. The gagaId is read on the io thread inside
   * queryMyLocalOrdersAsync.
   */
  private void queryMyLocalOrders(PayOrderCallback orderCallback) {
    Observable.<List<PayOrder>>create(emitter -> queryMyLocalOrdersAsync(emitter))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<List<PayOrder>>() {

          @Override
          public void onSubscribe(@NonNull Disposable d) {

          }

          @Override
          public void onNext(@NonNull List<PayOrder> googlePayResults) {
            LogUtils.d("GooglePay==> checkLocalOrder ---- payOrders:" + googlePayResults.size());
            if (orderCallback != null) {
              orderCallback.onCallback(googlePayResults);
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
   * Same pipeline keyed by orderId. The cancellation branch of startGooglePay uses it to flag the
   * order row.
   */
  private void queryLocalOrderById(String orderId, PayOrderCallback orderCallback) {
    Observable.<List<PayOrder>>create(emitter -> queryLocalOrderByIdAsync(orderId, emitter))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<List<PayOrder>>() {

          @Override
          public void onSubscribe(@NonNull Disposable d) {

          }

          @Override
          public void onNext(@NonNull List<PayOrder> googlePayResults) {
            LogUtils.d("GooglePay==> checkLocalOrder ---- payOrders:" + googlePayResults.size());
            if (orderCallback != null) {
              orderCallback.onCallback(googlePayResults);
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
   * Decides whether a new purchase may start for sku. Outside the Google channel it calls
   * onToStartNewOrder at once, on the calling thread. Otherwise it reads stored rows for the SKU
   * and reports either the first row or a go-ahead on the main thread.
   */
  public void checkLocalOrder(String sku, CheckLocalOrderCallback orderCallback) {
    if (!GooglePayUtils.INSTANCE.isGoogleChannel()) {
      LogUtils.d("不是Google渠道 ，无需校验");
      orderCallback.onToStartNewOrder();
      return;
    }
    // Unlike the private query helpers, this pipeline interprets the result itself instead of
    // passing the raw list to a PayOrderCallback.
    Observable.<List<PayOrder>>create(emitter -> queryLocalOrdersByGagaId(sku, emitter))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<List<PayOrder>>() {

          @Override
          public void onSubscribe(@NonNull Disposable d) {

          }

          @Override
          public void onNext(@NonNull List<PayOrder> payOrders) {
            LogUtils.d("GooglePay==> checkLocalOrder ---- payOrders:" + payOrders.size());
            // Only the first row matters. For example, rows [A, B] lead to onDealWithLastOrder(A),
            // and an empty list leads to onToStartNewOrder.
            if (payOrders.isEmpty()) {
              if (orderCallback != null) {
                orderCallback.onToStartNewOrder();
              }
            } else {
              // A null first element is treated like an empty result, so a bad row cannot block a
              // new purchase.
              PayOrder payOrder = payOrders.get(0);
              if (payOrder == null) {
                if (orderCallback != null) {
                  orderCallback.onToStartNewOrder();
                }
                return;
              }
              if (orderCallback != null) {
                orderCallback.onDealWithLastOrder(payOrders.get(0));
              }
            }

          }

          @Override
          public void onError(@NonNull Throwable e) {
            // A database failure also lets the purchase go ahead, so a read error never leaves the
            // caller without an answer.
            orderCallback.onToStartNewOrder();
          }

          @Override
          public void onComplete() {

          }
        });
  }

  /**
   * Runs inside Observable.create on the io thread. RxJava 2 rejects null in onNext, so a null DAO
   * result is replaced with an empty list before emitting.
   */
  private void queryAllLocalOrdersAsync(ObservableEmitter emitter) throws Exception {
    List<PayOrder> payOrders = getPayOrderDao().queryAllOrder(false);
    LogUtils.d("GooglePay==> checkLocalOrder ---- payOrders:" + payOrders);
    if (payOrders == null) {
      payOrders = new ArrayList<>();
    }
    emitter.onNext(payOrders);
    emitter.onComplete();
  }

  /**
   * Filters by sku and the false flag only. No user id is passed, so rows of any signed-in account
   * can match.
   */
  private void queryLocalOrdersByGagaId(String sku, ObservableEmitter emitter) throws Exception {
    List<PayOrder> payOrders = getPayOrderDao().queryOrder(sku, false);
    LogUtils.d("GooglePay==> checkLocalOrder ---- payOrders:" + payOrders);
    if (payOrders == null) {
      payOrders = new ArrayList<>();
    }
    emitter.onNext(payOrders);
    emitter.onComplete();
  }

  /**
   * Adds gagaId to the SKU filter, so only rows owned by that user id are returned.
   */
  private void queryLocalOrdersBySku(String sku, String gagaId, ObservableEmitter emitter) throws Exception {
    List<PayOrder> payOrders = getPayOrderDao().queryOrder(sku, gagaId, false);
    LogUtils.d("GooglePay==> checkLocalOrder ---- payOrders:" + payOrders);
    if (payOrders == null) {
      payOrders = new ArrayList<>();
    }
    emitter.onNext(payOrders);
    emitter.onComplete();
  }

  private void queryMyLocalOrdersAsync(ObservableEmitter emitter) throws Exception {
    // getCurrentGagaInfo() is dereferenced here, so a user must be signed in when this runs.
    List<PayOrder> payOrders = getPayOrderDao().queryMyOrder(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId(), false);
    LogUtils.d("GooglePay==> checkLocalOrder ---- payOrders:" + payOrders);
    if (payOrders == null) {
      payOrders = new ArrayList<>();
    }
    emitter.onNext(payOrders);
    emitter.onComplete();
  }

  private void queryLocalOrderByIdAsync(String orderId, ObservableEmitter emitter) throws Exception {
    // No boolean filter is passed here, unlike the other DAO queries in this class.
    List<PayOrder> payOrders = getPayOrderDao().queryOrderByOrderId(orderId);
    LogUtils.d("GooglePay==> checkLocalOrder ---- payOrders:" + payOrders);
    if (payOrders == null) {
      payOrders = new ArrayList<>();
    }
    emitter.onNext(payOrders);
    emitter.onComplete();
  }

  /**
   * Fetches the DAO from the singleton on each call. Several callers, such as the cancellation
   * PayOrderCallback and the consume callbacks, use it directly from callbacks and not through the
   * io scheduler.
   */
  public PayOrderDao getPayOrderDao() {
    return UserDbHelper.getInstance().payOrderDao();
  }

  /**
   * Shows a blocking dialog that sends the user to the order list. It does nothing when payOrders
   * is null or empty. isMyOrder only selects the message and the confirm handler, and both
   * handlers open the same page.
   */
  private void showPendingOrderDialog(AppCompatActivity activity, List<PayOrder> payOrders, boolean isMyOrder) {
    if (payOrders == null || payOrders.isEmpty()) {
      return;
    }
    CustomDialog.Builder builder = new CustomDialog.Builder(activity)
        .setCanOutSideTouchable(false);
    if (isMyOrder) {
      builder.setMessage(activity.getString(R.string.googlepay_my_order_message))
          .setCancelButtonText(activity.getString(R.string.cancel))
          .setConfirmButtonText(activity.getString(R.string.googlepay_to_complete))
          .setOnCancelClickListener((dialog, view) -> {
            dialog.dismiss();
          })
          .setOnConfirmClickListener((dialog, view) -> {
            onMyOrderConfirmClick(dialog, view);
          });
    } else {
      // Only the first order names the other account. For example, nickName "Ann" with gagaNumber
      // "1001" is formatted as "Ann(1001)" into the message.
      builder.setMessage(activity.getString(R.string.googlepay_other_order_message, payOrders.get(0).nickName + "(" + payOrders.get(0).gagaNumber + ")"))
          .setCancelButtonText(activity.getString(R.string.cancel))
          .setConfirmButtonText(activity.getString(R.string.googlepay_to_complete))
          .setOnCancelClickListener((dialog, view) -> {
            dialog.dismiss();
          })
          .setOnConfirmClickListener((dialog, view) -> {
            onOtherOrderConfirmClick(dialog, view);
          });
    }
    builder.build().show();

  }


  /**
   * Splits leftover orders by owner. Each order.gagaId is compared with the signed-in user's id,
   * so it must be non-null.
   */
  private void handleLocalOrders(List<PayOrder> localOrders) {
    if (localOrders == null || localOrders.isEmpty()) {
      return;
    }
    List<PayOrder> myLocalOrders = new ArrayList<>();
    List<PayOrder> otherLocalOrders = new ArrayList<>();
    for (PayOrder order : localOrders) {
      if (order.gagaId.equals(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId())) {
        myLocalOrders.add(order);
      } else {
        otherLocalOrders.add(order);
      }
    }
    // The current user's orders take priority. Another account's orders are shown only when the
    // current user has none; for example, [mine, other] shows just the current-user dialog.
    if (!myLocalOrders.isEmpty()) {
      showPendingOrderDialog(activityRef.get(), myLocalOrders, true);
    } else {
      showPendingOrderDialog(activityRef.get(), otherLocalOrders, false);
    }
  }

  /**
   * Creates and shows the shared blocking spinner. It returns early when the activity is
   * finishing, in which case loadingDialog keeps its previous value.
   */
  private void showProcessingDialog() {
    if(activityRef.get().isFinishing()){
      return;
    }
    loadingDialog = new android.app.AlertDialog.Builder(activityRef.get(),
        R.style.dialogstyle).create();
    loadingDialog.setCanceledOnTouchOutside(false);
    // Back may dismiss the spinner but an outside touch may not.
    loadingDialog.setCancelable(true);
    loadingDialog.show();
    View layout = activityRef.get().getLayoutInflater().inflate(com.dalvotor.gaga.base.R.layout.alert_dialog, null);
    // setContentView comes after show(), so the custom layout replaces the content the AlertDialog
    // installs when it is shown.
    loadingDialog.setContentView(layout);
  }

  /**
   * Offers a manual retry after the backend rejects or fails to receive a purchase. Tapping the
   * button resends the same token, type and orderId to callbackUrl. A success consumes the item
   * and reports the server orderId, while any failure sends the user to the order list.
   */
  private void showOrderErrorDialog(GooglePayResult result, int type, String orderId, String price, String sku, String callbackUrl, PayCallback payCallback) {
    NiceDialog.init()
        .setLayoutId(R.layout.mine_dialog_my_order_error)
        .setConvertListener(new ViewConvertListener() {
          @Override
          public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
            holder.setOnClickListener(R.id.tv_repeat_confirm, new NoDoubleClickListener() {
              @Override
              public void onNoDoubleClick(View v) {
                // The spinner is shown before the network call and removed in every callback
                // branch through cancelLoadingDialog.
                showProcessingDialog();
                dialog.dismiss();
                FinanceApi.getInstance()
                    .sendGooglePayResult(callbackUrl, result.getPurchaseToken(), result.getSku(), type, orderId, new ApiCallback<String>() {
                      @Override
                      public void onFailure(int status, String msg) {
                        super.onFailure(status, msg);
                        PaymentprocessHelper.INSTANCE.failedToConfirmOrder("googleplay", orderId, sku, String.valueOf(status), null, null, DataCollectorUtils.getTime(), activityRef.get());
                        cancelLoadingDialog();
                        LogUtils.d("GooglePay==> startGooglePay onFailure 2 sendGooglePayResult code:" + status + ", msg: " + msg);
                        openMyOrderPage();
                      }

                      @Override
                      public void onSuccess(int status, String response) throws JSONException {
                        LogUtils.d("GooglePay==> sendGoogleResult: status " + status, " response:" + response);
                        if (status == 0) {
                          // contains is a plain substring test. getString then throws
                          // JSONException if "orderId" is not a top-level key, and that exception
                          // propagates out of onSuccess.
                          if (response.contains("orderId")) {
                            JSONObject jsonObject = new JSONObject(response);
                            String newOrderId = jsonObject.getString("orderId");
                            if (newOrderId != null) {
                              consumeGoods(result, sku, payCallback);
                              if (payCallback != null) {
                                payCallback.onSuccess(jsonObject.getString("orderId"));
                              }
                            }
                          }
                          // Recorded for every status 0, even when the response carried no orderId
                          // and nothing was consumed.
                          PaymentprocessHelper.INSTANCE.confirmOrderSuccessful("googleplay", orderId, sku, DataCollectorUtils.getTime(), activityRef.get());
                          cancelLoadingDialog();
                        } else {
                          // A non-zero business status is reported with the fixed string "200"
                          // followed by the status itself.
                          PaymentprocessHelper.INSTANCE.failedToConfirmOrder("googleplay", orderId, sku, String.valueOf(200), String.valueOf(status), null, DataCollectorUtils.getTime(), activityRef.get());
                          cancelLoadingDialog();
                          openMyOrderPage();
                        }
                      }
                    });
              }
            });
          }
        })
        .setOutCancel(false)
        .setMargin(30)
        .show(activityRef.get().getSupportFragmentManager());
  }

  private void openMyOrderPage() {
    // Navigates by ARouter path, using the weakly held activity as the context.
    ARouter.getInstance().build("/mine/MyOrderActivity").navigation(activityRef.get());
  }

  /**
   * Dismisses the shared spinner if one exists. When the activity is gone or destroyed, it only
   * drops the reference and does not cancel the dialog.
   */
  private void cancelLoadingDialog() {
    AppCompatActivity activity = activityRef.get();
    if(activity == null || activity.isDestroyed()){
      loadingDialog = null;
      return;
    }
    if (loadingDialog != null) {
      loadingDialog.cancel();
      loadingDialog = null;
    }
  }

  /**
   * Initializes the billing library only on the Google channel. The other methods call
   * GooglePay.get() without initializing it themselves.
   */
  public void init(Application application) {
    if(GooglePayUtils.INSTANCE.isGoogleChannel()){
      GooglePay.get().init(application);
    }
  }

  /**
   * Runs a leftover-order check once per flag state. BaseManager.isGooglePayChecked is static, so
   * once any controller sets it, later onResume calls skip the check.
   */
  public void onResume() {
    if(GooglePayUtils.INSTANCE.isGoogleChannel()){
      if(BaseManager.isGooglePayChecked){
        return;
      }
      queryAllLocalOrders(localOrders -> handleLocalOrders(localOrders));
      // The flag is set as soon as the async query is started, not when it finishes, so two quick
      // resumes cannot start two queries.
      BaseManager.isGooglePayChecked=true;
    }
  }

  /**
   * needCheck=true respects the once-only flag. needCheck=false forces a new query of the billing
   * library, as onNeedConsume does. Either way the flag ends up set.
   */
  public void onResumeFromGoogle(boolean needCheck) {
    if(!GooglePayUtils.INSTANCE.isGoogleChannel()){
      return;
    }
    if(needCheck&&BaseManager.isGooglePayChecked){
      return;
    }
    GooglePay.get().onResume(payResults -> consumeAcknowledgedResults(payResults));
    BaseManager.isGooglePayChecked=true;
  }

  /**
   * Sorts the purchases the billing library returned. Acknowledged ones are consumed with no
   * callback, and the rest are verified through dealWithOrderSilent. For example, [A acknowledged,
   * B not] consumes A and silently verifies B.
   */
  private void consumeAcknowledgedResults(List<GooglePayResult> payResults) {
    if (payResults == null || payResults.isEmpty()) {
      return;
    }
    // Removing through the ListIterator edits the caller's list in place without a
    // ConcurrentModificationException, so only unacknowledged purchases remain afterwards.
    ListIterator<GooglePayResult> iterator = payResults.listIterator();
    while (iterator.hasNext()) {
      GooglePayResult result = iterator.next();
      if (result.isAcknowledged()) {
        consumeGoods(result, result.getSku(), null);
        iterator.remove();
      }
    }
    if(payResults.size()==0){
      return;
    }
    //对未确认的购买进行订单确认
    for(GooglePayResult result : payResults){
      dealWithOrderSilent(result);
    }
  }

  /**
   * Verifies one purchase in the background with no UI. It reads the GoogleServerDesc that
   * startGooglePay attached when launching the purchase, to recover the orderId and type. It then
   * asks the backend whether the order is finished. A purchase with an empty description is
   * skipped, and a backend failure is ignored.
   */
  public void dealWithOrderSilent(GooglePayResult payResult){
    if(!GooglePayUtils.INSTANCE.isGoogleChannel()){
      return;
    }
    if (StringUtils.isEmpty(payResult.getServerDesc())) {
      return;
    }
    GoogleServerDesc serverDesc = GsonUtils.fromJson(payResult.getServerDesc(), GoogleServerDesc.class);
    String orderId = serverDesc.getGagaOrderId();
    int type = serverDesc.getType();
    FinanceApi.getInstance().checkPayIsFinished(orderId, type, new ApiCallback<BaseResponse<GooglePayCheck>>() {
      @Override
      public void onFailure(int status, String msg) {
        super.onFailure(status, msg);
      }

      @Override
      public void onSuccess(int status, BaseResponse<GooglePayCheck> response) {
        LogUtils.d("GooglePay==>dealWithOrderSilent checkPayIsFinished response: " + response);
        if (status == 0) {
          // A new GooglePayResult is built from the signature and original JSON before it is
          // handed to continuePurchase.
          GooglePayResult result = new GooglePayResult(payResult.getSignature(), payResult.getOriginalJson());
          GooglePay.get().continuePurchase(result, new GoogleConsumeCallback() {
            @Override
            public void onConsume(@Nullable GooglePayResult payResult, int code, @Nullable String msg) {
              LogUtils.d("GooglePay==>dealWithOrderSilent consume code: " + code);
              // Codes 0 and 8 both mark the local row finished here, whereas consumeGoods accepts
              // only 0.
              if (code == 0||code == 8) {
                List<PayOrder> orders = getPayOrderDao().queryOrderByOrderId(orderId);
                if (orders != null && orders.size() > 0) {
                  PayOrder order = orders.get(0);
                  order.isFinished = true;
                  getPayOrderDao().updateOrder(order);
                }
              }
            }

            @Override
            public void onPending() {

            }
          });

        } else { //GooglePay支付未完成，需要再次确认订单
          GooglePayResult result = new GooglePayResult(payResult.getSignature(), payResult.getOriginalJson());
          // The callback URL comes from the check response, so the token is resent to the address
          // the backend supplies for this order.
          checkOrderFromServer(result.getPurchaseToken(), result.getSku(), type, orderId, response.data.getCallbackUrl(), new PayCallback() {

            @Override
            public void onSuccess(String orderId) {
              GooglePay.get().continuePurchase(result, new GoogleConsumeCallback() {
                @Override
                public void onConsume(@Nullable GooglePayResult payResult, int code, @Nullable String msg) {
                  LogUtils.d("GooglePay==>dealWithOrderSilent-checkOrderFromServer consume code: " + code);
                  if (code == 0||code == 8) {
                    // This orderId is the onSuccess parameter, which shadows the outer one.
                    // checkOrderFromServer echoes its input back, so both hold the same value.
                    List<PayOrder> orders = getPayOrderDao().queryOrderByOrderId(orderId);
                    if (orders != null && orders.size() > 0) {
                      PayOrder order = orders.get(0);
                      order.isFinished = true;
                      getPayOrderDao().updateOrder(order);
                    }
                  }
                }

                @Override
                public void onPending() {

                }
              });
            }

            @Override
            public void onError(int code, String message) {
              // A verification failure is only logged. The purchase stays unconsumed and may be
              // picked up again by a later onResumeFromGoogle pass.
              L.e("GooglePay==> checkOrderFromServer 校验失败：code:" + code + "， message：" + message);
            }

            @Override
            public void onPending(String orderId) {

            }

            @Override
            public void onDelete(String orderId) {

            }

            @Override
            public void onNoClient() {

            }

            @Override
            public void showLoadingDialog() {

            }

            @Override
            public void dismissLoadingDialog() {

            }
          });
        }
      }
    });

  }

  /**
   * Public entry for a purchase. payCallback must be non-null, because the non-Google branch calls
   * onError(-10, ...) on it directly. On the Google channel it defers to checkLocalOrder and then
   * either blocks with the pending dialog or starts billing.
   */
  public void gotoGooglePay(int type, String sku, String orderId, String price, String callbackUrl, PayCallback payCallback) {
    if(!GooglePayUtils.INSTANCE.isGoogleChannel()){
      payCallback.onError(-10, "该渠道暂不支持GooglePay");
      return;
    }
    checkLocalOrder(sku, new CheckLocalOrderCallback() {
      @Override
      public void onDealWithLastOrder(PayOrder payOrder) {
        // The caller's own loading UI is dismissed before the pending-order dialog takes over.
        if(payCallback!=null){
          payCallback.dismissLoadingDialog();
        }
        List<PayOrder>  payOrders = new ArrayList<>();
        payOrders.add(payOrder);
        // The dialog always uses the current-user variant, although checkLocalOrder's query
        // filters by SKU only.
        showPendingOrderDialog(activityRef.get(), payOrders, true);
      }

      @Override
      public void onToStartNewOrder() {
        startGooglePay(activityRef.get(), type, sku, orderId, price, callbackUrl,payCallback);
      }
    });
  }



  /**
   * Launches billing with a JSON GoogleServerDesc of type and orderId, which dealWithOrderSilent
   * later reads back. The callback below handles each billing outcome. On success it saves the
   * order, reports the token to callbackUrl, and consumes the item or shows a retry or pending
   * dialog depending on the backend status.
   */
  public void startGooglePay(AppCompatActivity activity, int type, String sku, String orderId, String price, String callbackUrl,PayCallback callback) {
    GooglePay.get().pay(activity, GsonUtils.toJson(new GoogleServerDesc(type, orderId)), sku, new GooglePayCallback() {
      @Override
      public void onSuccess(@NotNull String goodsId, @NotNull GooglePayResult result) {
        LogUtils.d("GooglePay==>  GooglePay  onSuccess: goodsId " + goodsId, " result:" + result);
        LogUtils.d("GooglePay==>  GooglePay  onSuccess: orderId " + orderId);
        if (callback != null) {
          callback.dismissLoadingDialog();
        }
        showProcessingDialog();
        PayOrder order = new PayOrder();
        order.gagaId=BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
        order.gagaNumber=BaseManager.INSTANCE.getCurrentGagaInfo().getUsername();
        order.nickName=BaseManager.INSTANCE.getCurrentGagaInfo().getNickName();
        order.orderId = orderId;
        order.sku = sku;
        order.isFinished = false;
        order.googlePayType = type;
        order.price = price;
        order.signature = result.getSignature();
        order.originalJson = result.getOriginalJson();
        // Deleting by orderId before saving keeps one row per order when the same orderId is
        // bought again.
        getPayOrderDao().deleteByOrderId(orderId);
        getPayOrderDao().saveOrder(order);
        PaymentprocessHelper.INSTANCE.paymentSuccessful("googleplay", orderId, sku, DataCollectorUtils.getTime(), activityRef.get());
        FinanceApi.getInstance()
            .sendGooglePayResult(callbackUrl, result.getPurchaseToken(), result.getSku(), type, orderId, new ApiCallback<String>() {
              @Override
              public void onFailure(int status, String msg) {
                super.onFailure(status, msg);
                L.e("GooglePay==> startGooglePay onFailure 1 sendGooglePayResult: code:" + status + ", msg: " + msg + "orderId" + orderId);
                PaymentprocessHelper.INSTANCE.failedToConfirmOrder("googleplay", orderId, sku, String.valueOf(status), null, msg, DataCollectorUtils.getTime(), activityRef.get());
                cancelLoadingDialog();
                // A transport failure leads to the manual retry dialog, which reuses the same
                // callbackUrl and token.
                showOrderErrorDialog(result, type, orderId, price, sku, callbackUrl, callback);
              }

              @Override
              public void onSuccess(int status, String response) throws JSONException {
                // The spinner is cancelled first, so the later cancelLoadingDialog calls in these
                // branches find a null field and do nothing.
                cancelLoadingDialog();
                L.e("GooglePay==> sendGoogleResult: status " + status, " response:" + response, "orderId:" + orderId);
                if (status == 0) {
                  if (response.contains("orderId")) {
                    JSONObject jsonObject = new JSONObject(response);
                    String newOrderId = jsonObject.getString("orderId");
                    if (newOrderId != null) {
                      // Consumption starts only after the backend has returned an orderId. The
                      // local row is marked finished later, inside consumeGoods.
                      consumeGoods(result, sku, callback);
                      if (callback != null) {
                        callback.onSuccess(jsonObject.getString("orderId"));
                      }
                    }
                  }
                  PaymentprocessHelper.INSTANCE.confirmOrderSuccessful("googleplay", orderId, sku, DataCollectorUtils.getTime(), activityRef.get());
                } else if (status == 112) {
                  cancelLoadingDialog();
                  NiceDialog.init()
                      .setLayoutId(R.layout.mine_dialog_my_order_pending)
                      .setConvertListener(new ViewConvertListener() {
                        @Override
                        public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                          holder.setOnClickListener(R.id.tv_repeat_confirm, new NoDoubleClickListener() {
                            @Override
                            public void onNoDoubleClick(View v) {
                              // Uses the activity parameter captured by this call, not the weak
                              // reference.
                              activity.finish();
                              dialog.dismiss();
                            }
                          });
                        }
                      })
                      .setOutCancel(false)
                      .setMargin(30)
                      .show(activityRef.get().getSupportFragmentManager());
                } else {
                  PaymentprocessHelper.INSTANCE.failedToConfirmOrder("googleplay", orderId, sku, String.valueOf(200), String.valueOf(status), "", DataCollectorUtils.getTime(), activityRef.get());
                  cancelLoadingDialog();
                  showOrderErrorDialog(result, type, orderId, price, sku, callbackUrl, callback);
                }
              }
            });

      }

      @Override
      public void onError(int status, @NotNull String msg) {
        L.e("GooglePay==> startGooglePay onError  GooglePay 支付错误: code:" + status + ", msg: " + msg);
        if (callback != null) {
          callback.dismissLoadingDialog();
        }
        // In this branch the backend is told of the failure, the local row is marked finished, the
        // cancel is recorded, and a toast is shown. callback.onError is not called here.
        if (status == 1) { //用户取消支付
          FinanceApi.getInstance().sendGooglePayResultByFail(orderId, status, new ApiCallback<String>() {
            @Override
            public void onSuccess(int status, String response) {

            }

            @Override
            public void onFailure(int status, String msg) {
              super.onFailure(status, msg);
            }
          });
          // A row exists only if an earlier onSuccess saved one under this orderId; otherwise
          // nothing is written.
          queryLocalOrderById(orderId, new PayOrderCallback() {
            @Override
            public void onCallback(List<PayOrder> payOrders) {
              if (payOrders != null && !payOrders.isEmpty()) {
                PayOrder payOrder = payOrders.get(0);
                payOrder.isFinished = true;
                getPayOrderDao().saveOrder(payOrder);
              }
            }
          });
          PaymentprocessHelper.INSTANCE.paymentCancle("googleplay", orderId, sku, String.valueOf(status), null, msg, DataCollectorUtils.getTime(), activityRef.get());
          cancelLoadingDialog();
          CustomToast.showMessage(activityRef.get().getString(R.string.Payment_canceled));
          return;
        }
        // Every other billing status is recorded as a payment failure and passed on to the caller
        // unchanged.
        cancelLoadingDialog();
        PaymentprocessHelper.INSTANCE.paymentFailed("googleplay", orderId, sku, String.valueOf(status), null, msg, DataCollectorUtils.getTime(), activityRef.get());
        if (callback != null) {
          callback.onError(status, msg);
        }
      }

      @Override
      public void onPending() {

      }

      @Override
      public void onNeedConsume() {
        if (callback != null) {
          callback.dismissLoadingDialog();
        }
        // Forces a query of the billing library that ignores the once-only flag, so the item that
        // needs consuming is found and handled.
        onResumeFromGoogle(false);
      }

      @Override
      public void onNoClient() {
        if (callback != null) {
          callback.onNoClient();
        }
      }
    });
  }

  /**
   * Resends a purchase token to callbackUrl. On the non-Google channel it returns without calling
   * the callback. Status 0 calls onSuccess with the orderId passed in, not one parsed from the
   * response. Any other status calls onError with the raw response as the message.
   */
  private void checkOrderFromServer(String purchaseToken, String sku, int type, String orderId, String callbackUrl, PayCallback callback) {
    if(!GooglePayUtils.INSTANCE.isGoogleChannel()){
      LogUtils.d("不是Google渠道 ，无需校验");
      return;
    }
    LogUtils.d("checkOrderFromServer - sendGooglePayResult - sku:" + sku);
    FinanceApi.getInstance()
        .sendGooglePayResult(callbackUrl, purchaseToken, sku, type, orderId, new ApiCallback<String>() {
          @Override
          public void onSuccess(int status, String response) throws JSONException {
            LogUtils.d("GooglePay==> sendGoogleResult: status " + status, " response:" + response);
            if (status == 0) {
              if (callback != null) {
                callback.onSuccess(orderId);
              }

            } else {
              if (callback != null) {
                callback.onError(status, response);
              }
            }
          }

          @Override
          public void onFailure(int status, String msg) {
            super.onFailure(status, msg);
            L.e("GooglePay==> startGooglePay onFailure  GooglePay: code:" + status + ", msg: " + msg + "orderId:" + orderId);
            if (callback != null) {
              callback.onError(status, msg);
            }
          }
        });
  }

  /**
   * Asks the billing library to consume the purchase. A null result is only logged, and the
   * callback is not called. On code 0 it marks a matching local row finished, and any other code
   * clears the spinner and reports through callback.onError.
   */
  public void consumeGoods(GooglePayResult result, String sku, PayCallback callback) {
    if (result == null) {
      L.e("GooglePay==> startGooglePay onConsume  GooglePay: GooglePayResult is null !");
      return;
    }
    GooglePay.get().continuePurchase(result, new GoogleConsumeCallback() {
      @Override
      public void onConsume(@Nullable GooglePayResult payResult, int code, @Nullable String msg) {
        LogUtils.d("GooglePay==> startGooglePay onConsume  GooglePay: code:" + code + ", msg: " + msg);
        if (code == 0) {
          // The row is found by SKU and current user, not by orderId. If two unfinished rows share
          // the SKU, the first one returned is marked finished.
          queryLocalOrdersBySkuAndGagaId(sku, BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId(), new PayOrderCallback() {
            @Override
            public void onCallback(List<PayOrder> payOrders) {
              LogUtils.d("GooglePay==> startGooglePay onConsume  更新本地数据库");
              if (payOrders != null && !payOrders.isEmpty()) {
                PayOrder payOrder = payOrders.get(0);
                LogUtils.d("GooglePay==> startGooglePay onConsume  orderId", payOrder.orderId);
                payOrder.isFinished = true;
                getPayOrderDao().updateOrder(payOrder);
                LogUtils.d("GooglePay==> startGooglePay onConsume  更新本地数据库成功");
              }
            }
          });

        } else {
          cancelLoadingDialog();
          if (callback != null) {
            callback.onError(code, msg);
          }
        }
      }

      @Override
      public void onPending() {

      }
    });
  }

  /**
   * checkLocalOrder reports its outcome through one of these two methods: a stored order to
   * resolve, or a go-ahead for a new purchase.
   */
  public interface CheckLocalOrderCallback {
    void onDealWithLastOrder(PayOrder payOrder);

    void onToStartNewOrder();
  }

  /**
   * Receives query results on the main thread. The list is never null, because the async helpers
   * replace null with an empty list.
   */
  public interface PayOrderCallback {
    void onCallback(List<PayOrder> orders);
  }

  public interface PayCallback {


    /**
     * Called before this controller shows its own dialog, so the caller's loading UI does not
     * stack under it.
     */
    void dismissLoadingDialog();

    /**
     * Receives the orderId parsed from the backend response in the purchase and retry paths, or
     * the orderId passed in, as echoed by checkOrderFromServer.
     */
    void onSuccess(String orderId);

    /**
     * Codes seen here include -10 for a non-Google channel, billing error statuses, non-zero
     * consume codes and backend statuses.
     */
    void onError(int code, String msg);

    void onPending(String orderId);

    void onDelete(String orderId);

    /**
     * Forwarded from the billing library's onNoClient without any other handling.
     */
    void onNoClient();

    void showLoadingDialog();
  }
}
