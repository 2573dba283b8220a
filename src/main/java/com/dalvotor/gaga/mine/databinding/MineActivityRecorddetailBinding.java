/*
 * Gives typed access to the views of the mine_activity_recorddetail layout: one button, one
 * RelativeLayout, two LinearLayouts and twelve text views. Static factories either inflate the
 * layout or bind an existing view. They differ only in whether they inflate or bind, whether a
 * parent is given and which component is used. Each ends in ViewDataBinding.bind or
 * inflateInternal with R.layout.mine_activity_recorddetail, and
 * MineActivityRecorddetailBindingImpl supplies the views from its mapped slot array.
 */
package com.dalvotor.gaga.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.mine.R;

public abstract class MineActivityRecorddetailBinding extends ViewDataBinding {

    /**
     * Filled from slot 16, the highest slot the subclass registers.
     */
    @NonNull
    public final Button btnConnectservice;

    @NonNull
    public final RelativeLayout llRemarkObject;

    @NonNull
    public final LinearLayout llRemarkType;

    /**
     * A LinearLayout taken from slot 7; the text view in slot 8 is held separately as
     * tvRecorddetailCommission.
     */
    @NonNull
    public final LinearLayout rlCommission;

    @NonNull
    public final TextView tvRecordType;

    @NonNull
    public final TextView tvRecorddetailCommission;

    @NonNull
    public final TextView tvRecorddetailCurrentstatus;

    @NonNull
    public final TextView tvRecorddetailGood;

    @NonNull
    public final TextView tvRecorddetailMoney;

    @NonNull
    public final TextView tvRecorddetailReceivetime;

    @NonNull
    public final TextView tvRecorddetailRecordNumber;

    @NonNull
    public final TextView tvRecorddetailRecordWay;

    @NonNull
    public final TextView tvRecorddetailTime;

    @NonNull
    public final TextView tvRemarkName;

    @NonNull
    public final TextView tvRemarkObject;

    @NonNull
    public final TextView tvRemarkType;

    /**
     * The sixteen view parameters follow field order, not slot order, and the subclass constructor
     * lines its casts up with this list. For example, the fifth argument tvRecordType is slot 1,
     * while the ninth argument tvRecorddetailMoney is slot 2.
     */
    public MineActivityRecorddetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnConnectservice, RelativeLayout llRemarkObject,
        LinearLayout llRemarkType, LinearLayout rlCommission, TextView tvRecordType,
        TextView tvRecorddetailCommission, TextView tvRecorddetailCurrentstatus,
        TextView tvRecorddetailGood, TextView tvRecorddetailMoney,
        TextView tvRecorddetailReceivetime, TextView tvRecorddetailRecordNumber,
        TextView tvRecorddetailRecordWay, TextView tvRecorddetailTime, TextView tvRemarkName,
        TextView tvRemarkObject, TextView tvRemarkType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConnectservice = btnConnectservice;
        this.llRemarkObject = llRemarkObject;
        this.llRemarkType = llRemarkType;
        this.rlCommission = rlCommission;
        this.tvRecordType = tvRecordType;
        this.tvRecorddetailCommission = tvRecorddetailCommission;
        this.tvRecorddetailCurrentstatus = tvRecorddetailCurrentstatus;
        this.tvRecorddetailGood = tvRecorddetailGood;
        this.tvRecorddetailMoney = tvRecorddetailMoney;
        this.tvRecorddetailReceivetime = tvRecorddetailReceivetime;
        this.tvRecorddetailRecordNumber = tvRecorddetailRecordNumber;
        this.tvRecorddetailRecordWay = tvRecorddetailRecordWay;
        this.tvRecorddetailTime = tvRecorddetailTime;
        this.tvRemarkName = tvRemarkName;
        this.tvRemarkObject = tvRemarkObject;
        this.tvRemarkType = tvRemarkType;
    }

    public static MineActivityRecorddetailBinding bind(@NonNull View view) {
        // Binds an existing view with the default DataBindingUtil component, which is null unless
        // set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineActivityRecorddetailBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Resolves the binding for the view against the record-detail layout id; the cast relies
        // on that id producing this class.
        return (MineActivityRecorddetailBinding) bind(bindingComponent, view,
            R.layout.mine_activity_recorddetail);
    }

    @NonNull
    public static MineActivityRecorddetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component on to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineActivityRecorddetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent through the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineActivityRecorddetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates under root, attaching only when attachToRoot is true, and casts the created
        // binding.
        return (MineActivityRecorddetailBinding)inflateInternal(inflater, R.layout.mine_activity_recorddetail, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static MineActivityRecorddetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With a null parent and no attach, the caller must add the returned root view to a
        // hierarchy itself.
        return (MineActivityRecorddetailBinding) inflateInternal(inflater,
            R.layout.mine_activity_recorddetail, null, false, bindingComponent);
    }
}
