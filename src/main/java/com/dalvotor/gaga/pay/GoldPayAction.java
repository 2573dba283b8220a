/*
 * Wraps two BaseApi calls for gold payments made from an Activity: reading the wallet's gold
 * balance, and buying a promotion with gold. Each result goes back through a small listener
 * interface. On a confirmed purchase, the activity passed to the constructor also opens
 * VIPPaySuccessfulActivity with type 4 and then finishes itself.
 */
package com.dalvotor.gaga.pay;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.common.BaseAction;
import com.dalvotor.gaga.me.VIPPaySuccessfulActivity;
import com.dalvotor.gaga.promote.BuyBean;
import com.dalvotor.lib.base.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class GoldPayAction extends BaseAction {
    public interface OnGoldPayListener {
        void getGold(String gold);
        void getGoldFaulure(int code, String msg);
    }
    public interface OnPromotePayListener {
        void payResult();
    }
    public GoldPayAction(Activity mContext) {
        super(mContext);
    }

    public void getWalletBalance(final OnGoldPayListener listener){
        BaseApi.getInstance().walletMyGold(new ApiCallback<String>(mContext) {
            @Override
            public void onSuccess(int code, String bean) throws JSONException {
                // A success callback with a non-zero code still counts as a failure. In that case
                // the listener gets code 0 and the fixed text "error", not the server's code.
                if (code == 0){
                    JSONObject object = new JSONObject(bean);
                    // getString throws JSONException when "gold" is missing, and onSuccess lets
                    // that exception propagate.
                    String gold = object.getString("gold");
                    listener.getGold(gold);
                }else {
                    listener.getGoldFaulure(0,"error");
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                listener.getGoldFaulure(code,msg);
            }
        });
    }

    public void payPromote(int goldType, final OnPromotePayListener listener){
        BaseApi.getInstance().promotePurchase(goldType, new ApiCallback<BuyBean>() {
            @Override
            public void onSuccess(int code, BuyBean bean) throws JSONException {
                // payResult fires before the success check, so the listener hears that the call
                // ended whatever the outcome.
                listener.payResult();
                // Success needs both code 0 from the call and 200 inside the BuyBean. Any other
                // pair ends with only the payResult notification and no message.
                if (bean.getCode() == 200 && code==0){
                    GoldPayAction.this.mContext.startActivity(new Intent(GoldPayAction.this.mContext, VIPPaySuccessfulActivity.class).putExtra("type", 4));
                    GoldPayAction.this.mContext.finish();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                // Failures also notify payResult, so callers can undo UI state on every outcome.
                listener.payResult();
                ToastUtil.show(GoldPayAction.this.mContext, msg, Toast.LENGTH_SHORT);
            }
        });
    }
}
