/*
 * Gives typed access to the nineteen named views of the mine_activity_rechargeresult layout.
 * Static factories inflate that layout or bind a view already inflated from it. Most fields come
 * in pairs: seven RelativeLayout rows, each with a TextView sharing its name suffix. The rest are
 * a status image and status text, a tip, a message title and a finish button. No bindable variable
 * is declared, so callers work with these public view fields directly.
 */
package com.dalvotor.gaga.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.mine.R;

@SuppressWarnings("unchecked")
public abstract class MineActivityRechargeresultBinding extends ViewDataBinding {
    /**
     * In the subclass this view comes from slot 19, the last one, yet it is the first constructor
     * argument because the fields are in alphabetical order.
     */
    @NonNull
    public final Button btnFinish;

    /**
     * Read from slot 1; its partner tvRecordDetailStatus comes from slot 2.
     */
    @NonNull
    public final ImageView ivRecordDetailStatus;

    /**
     * Paired by name with tvRechargesdetailReceivetime; the subclass reads the pair from slots 8
     * and 9.
     */
    @NonNull
    public final RelativeLayout rlRechargesdetailReceivetime;

    /**
     * Paired with tvRechargesdetailRechargeErrorCode; the subclass reads them from slots 14 and
     * 15.
     */
    @NonNull
    public final RelativeLayout rlRechargesdetailRechargeErrorCode;

    /**
     * Read from slot 16, while its text view comes from slot 18 with tvMsgTitle at 17 between
     * them. This is the only pair whose slots are not adjacent.
     */
    @NonNull
    public final RelativeLayout rlRechargesdetailRechargeErrorMessage;

    /**
     * Paired with tvRechargesdetailRechargeNumber in slots 12 and 13.
     */
    @NonNull
    public final RelativeLayout rlRechargesdetailRechargeNumber;

    /**
     * Paired with tvRechargesdetailRechargemoney in slots 4 and 5.
     */
    @NonNull
    public final RelativeLayout rlRechargesdetailRechargemoney;

    /**
     * Paired with tvRechargesdetailRechargetime in slots 6 and 7.
     */
    @NonNull
    public final RelativeLayout rlRechargesdetailRechargetime;

    /**
     * Paired with tvRechargesdetailRechargeway in slots 10 and 11.
     */
    @NonNull
    public final RelativeLayout rlRechargesdetailRechargeway;

    /**
     * Read from slot 17, which sits between the error message row and its text.
     */
    @NonNull
    public final TextView tvMsgTitle;

    @NonNull
    public final TextView tvRechargesdetailReceivetime;

    @NonNull
    public final TextView tvRechargesdetailRechargeErrorCode;

    @NonNull
    public final TextView tvRechargesdetailRechargeErrorMessage;

    @NonNull
    public final TextView tvRechargesdetailRechargeNumber;

    @NonNull
    public final TextView tvRechargesdetailRechargemoney;

    @NonNull
    public final TextView tvRechargesdetailRechargetime;

    @NonNull
    public final TextView tvRechargesdetailRechargeway;

    @NonNull
    public final TextView tvRecordDetailStatus;

    /**
     * Read from slot 3, right after the status image and text.
     */
    @NonNull
    public final TextView tvRecordDetailTip;

    /**
     * Takes 19 views in field order, which puts every rl row before every tv text. The subclass
     * must pass them in exactly this order, and because many arguments share a type, a swap would
     * compile but bind the wrong view.
     */
    public MineActivityRechargeresultBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnFinish, ImageView ivRecordDetailStatus,
        RelativeLayout rlRechargesdetailReceivetime, RelativeLayout rlRechargesdetailRechargeErrorCode,
        RelativeLayout rlRechargesdetailRechargeErrorMessage, RelativeLayout rlRechargesdetailRechargeNumber,
        RelativeLayout rlRechargesdetailRechargemoney, RelativeLayout rlRechargesdetailRechargetime,
        RelativeLayout rlRechargesdetailRechargeway, TextView tvMsgTitle,
        TextView tvRechargesdetailReceivetime, TextView tvRechargesdetailRechargeErrorCode,
        TextView tvRechargesdetailRechargeErrorMessage, TextView tvRechargesdetailRechargeNumber,
        TextView tvRechargesdetailRechargemoney, TextView tvRechargesdetailRechargetime,
        TextView tvRechargesdetailRechargeway, TextView tvRecordDetailStatus,
        TextView tvRecordDetailTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFinish = btnFinish;
        this.ivRecordDetailStatus = ivRecordDetailStatus;
        this.rlRechargesdetailReceivetime = rlRechargesdetailReceivetime;
        this.rlRechargesdetailRechargeErrorCode = rlRechargesdetailRechargeErrorCode;
        this.rlRechargesdetailRechargeErrorMessage = rlRechargesdetailRechargeErrorMessage;
        this.rlRechargesdetailRechargeNumber = rlRechargesdetailRechargeNumber;
        this.rlRechargesdetailRechargemoney = rlRechargesdetailRechargemoney;
        this.rlRechargesdetailRechargetime = rlRechargesdetailRechargetime;
        this.rlRechargesdetailRechargeway = rlRechargesdetailRechargeway;
        this.tvMsgTitle = tvMsgTitle;
        this.tvRechargesdetailReceivetime = tvRechargesdetailReceivetime;
        this.tvRechargesdetailRechargeErrorCode = tvRechargesdetailRechargeErrorCode;
        this.tvRechargesdetailRechargeErrorMessage = tvRechargesdetailRechargeErrorMessage;
        this.tvRechargesdetailRechargeNumber = tvRechargesdetailRechargeNumber;
        this.tvRechargesdetailRechargemoney = tvRechargesdetailRechargemoney;
        this.tvRechargesdetailRechargetime = tvRechargesdetailRechargetime;
        this.tvRechargesdetailRechargeway = tvRechargesdetailRechargeway;
        this.tvRecordDetailStatus = tvRecordDetailStatus;
        this.tvRecordDetailTip = tvRecordDetailTip;
    }

    @NonNull
    public static MineActivityRechargeresultBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default component from DataBindingUtil, so a component registered
        // there applies here too.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineActivityRechargeresultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same delegation as above, keeping the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MineActivityRechargeresultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Passes a null parent and false for attachToRoot, so the returned root is detached and
        // the caller must add it to a hierarchy.
        return (MineActivityRechargeresultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_activity_rechargeresult, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static MineActivityRechargeresultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root. Otherwise root only supplies
        // layout parameters, if it is non-null.
        return (MineActivityRechargeresultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_activity_rechargeresult, root, attachToRoot, bindingComponent);
    }
    public static MineActivityRechargeresultBinding bind(@NonNull View view) {
        // Binds with the default component, as the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MineActivityRechargeresultBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The layout id tells the runtime which binding class to create for the view.
        return (MineActivityRechargeresultBinding)bind(bindingComponent, view, R.layout.mine_activity_rechargeresult);
    }
}
