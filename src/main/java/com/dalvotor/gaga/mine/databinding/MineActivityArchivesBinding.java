/*
 * Exposes 25 views of R.layout.mine_activity_archives as final fields: a title bar, two text
 * views, and eleven LinearLayout and CheckBox pairs that share a name suffix. The constructor
 * takes them in field order, which differs from the slot order in the implementation's bindings
 * array. The static bind and inflate overloads resolve to ViewDataBinding.bind or inflateInternal
 * with this layout id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.dalvotor.gaga.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.mine.R;

/**
 * Base class for mine_activity_archives, as the binding compiler writes it (missing from the checkout). No variables.
 */
public abstract class MineActivityArchivesBinding extends ViewDataBinding {

    /**
     * The eleven check boxes group by suffix. 03, 04, AddFriend and Online each have Open and
     * Close, and Archives has Open, Friend and Close.
     */
    @NonNull
    public final android.widget.CheckBox checkbox03Close;
    @NonNull
    public final android.widget.CheckBox checkbox03Open;
    @NonNull
    public final android.widget.CheckBox checkbox04Close;
    @NonNull
    public final android.widget.CheckBox checkbox04Open;
    @NonNull
    public final android.widget.CheckBox checkboxAddFriendClose;
    @NonNull
    public final android.widget.CheckBox checkboxAddFriendOpen;
    /**
     * Archives is the only group with three choices; in the implementation its Open, Friend and
     * Close boxes hold slots 3, 5 and 7.
     */
    @NonNull
    public final android.widget.CheckBox checkboxArchivesClose;
    @NonNull
    public final android.widget.CheckBox checkboxArchivesFriend;
    @NonNull
    public final android.widget.CheckBox checkboxArchivesOpen;
    @NonNull
    public final android.widget.CheckBox checkboxOnlineClose;
    @NonNull
    public final android.widget.CheckBox checkboxOnlineOpen;
    /**
     * Slot 1 in the implementation, the first view after the root.
     */
    @NonNull
    public final com.dalvotor.lib.titlebar.TitleBar layoutTitle;
    /**
     * Each LinearLayout shares its suffix with one CheckBox above. In the implementation the
     * LinearLayout's slot is always one less than its check box's, for example ll03Close at 18 and
     * checkbox03Close at 19.
     */
    @NonNull
    public final android.widget.LinearLayout ll03Close;
    @NonNull
    public final android.widget.LinearLayout ll03Open;
    @NonNull
    public final android.widget.LinearLayout ll04Close;
    @NonNull
    public final android.widget.LinearLayout ll04Open;
    @NonNull
    public final android.widget.LinearLayout llAddFriendClose;
    @NonNull
    public final android.widget.LinearLayout llAddFriendOpen;
    @NonNull
    public final android.widget.LinearLayout llArchivesClose;
    @NonNull
    public final android.widget.LinearLayout llArchivesFriend;
    @NonNull
    public final android.widget.LinearLayout llArchivesOpen;
    @NonNull
    public final android.widget.LinearLayout llOnlineClose;
    @NonNull
    public final android.widget.LinearLayout llOnlineOpen;
    /**
     * tvPolicy takes slot 25 and tvProtocl slot 24, so their field order is the reverse of their
     * slot order.
     */
    @NonNull
    public final android.widget.TextView tvPolicy;
    @NonNull
    public final android.widget.TextView tvProtocl;

    /**
     * Parameters follow the field order, which is sorted by name, not the slot order. A caller
     * passing views in slot order would put them in the wrong fields, and the compiler cannot
     * catch this among same-typed arguments such as the eleven CheckBoxes.
     */
    public MineActivityArchivesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox checkbox03Close
        , android.widget.CheckBox checkbox03Open
        , android.widget.CheckBox checkbox04Close
        , android.widget.CheckBox checkbox04Open
        , android.widget.CheckBox checkboxAddFriendClose
        , android.widget.CheckBox checkboxAddFriendOpen
        , android.widget.CheckBox checkboxArchivesClose
        , android.widget.CheckBox checkboxArchivesFriend
        , android.widget.CheckBox checkboxArchivesOpen
        , android.widget.CheckBox checkboxOnlineClose
        , android.widget.CheckBox checkboxOnlineOpen
        , com.dalvotor.lib.titlebar.TitleBar layoutTitle
        , android.widget.LinearLayout ll03Close
        , android.widget.LinearLayout ll03Open
        , android.widget.LinearLayout ll04Close
        , android.widget.LinearLayout ll04Open
        , android.widget.LinearLayout llAddFriendClose
        , android.widget.LinearLayout llAddFriendOpen
        , android.widget.LinearLayout llArchivesClose
        , android.widget.LinearLayout llArchivesFriend
        , android.widget.LinearLayout llArchivesOpen
        , android.widget.LinearLayout llOnlineClose
        , android.widget.LinearLayout llOnlineOpen
        , android.widget.TextView tvPolicy
        , android.widget.TextView tvProtocl
        ) {
        // ViewDataBinding sizes its table of observed fields from _localFieldCount, which the
        // implementation sets to 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox03Close = checkbox03Close;
        this.checkbox03Open = checkbox03Open;
        this.checkbox04Close = checkbox04Close;
        this.checkbox04Open = checkbox04Open;
        this.checkboxAddFriendClose = checkboxAddFriendClose;
        this.checkboxAddFriendOpen = checkboxAddFriendOpen;
        this.checkboxArchivesClose = checkboxArchivesClose;
        this.checkboxArchivesFriend = checkboxArchivesFriend;
        this.checkboxArchivesOpen = checkboxArchivesOpen;
        this.checkboxOnlineClose = checkboxOnlineClose;
        this.checkboxOnlineOpen = checkboxOnlineOpen;
        this.layoutTitle = layoutTitle;
        this.ll03Close = ll03Close;
        this.ll03Open = ll03Open;
        this.ll04Close = ll04Close;
        this.ll04Open = ll04Open;
        this.llAddFriendClose = llAddFriendClose;
        this.llAddFriendOpen = llAddFriendOpen;
        this.llArchivesClose = llArchivesClose;
        this.llArchivesFriend = llArchivesFriend;
        this.llArchivesOpen = llArchivesOpen;
        this.llOnlineClose = llOnlineClose;
        this.llOnlineOpen = llOnlineOpen;
        this.tvPolicy = tvPolicy;
        this.tvProtocl = tvProtocl;
    }
    public static MineActivityArchivesBinding bind(@NonNull View view) {
        // Same as the deprecated overload with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MineActivityArchivesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (MineActivityArchivesBinding)bind(bindingComponent, view, R.layout.mine_activity_archives);
    }

    @NonNull
    public static MineActivityArchivesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params for the inflated top view, and with attachToRoot true the
        // view is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MineActivityArchivesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MineActivityArchivesBinding)inflateInternal(inflater, R.layout.mine_activity_archives, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MineActivityArchivesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MineActivityArchivesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach, so layout attributes on the top element take effect only once
        // the caller adds the view to a parent.
        return (MineActivityArchivesBinding)inflateInternal(inflater, R.layout.mine_activity_archives, null, false, bindingComponent);
    }
}
