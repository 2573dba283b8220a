/*
 * Shows a full-width dialog at the bottom of the screen that lists VIP entries in a RecyclerView.
 * newInstance puts the list in the arguments Bundle, and onCreate reads it back into vipList, so
 * the framework keeps it when the fragment is recreated. onCreateView inflates the layout,
 * attaches a VipPrivilegeAdapter to the RecyclerView, and then shapes the window. The adapter
 * reads vipList later through getVipList. That read needs onCreate to have run with arguments set,
 * or it yields null.
 */
package com.dalvotor.gaga.promote;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.mine.bean.VipBean;

import java.util.ArrayList;

public class VipPriviegeDialog extends DialogFragment {

    private ArrayList<VipBean> vipList;

    private static final String TYPE_KEY = "TYPE";
    private Context context;

    /**
     * Static accessor so that LoadDataRunnable, in the same package, can read the private list. It
     * returns whatever onCreate stored, or null if there were no arguments.
     */
    public static ArrayList<VipBean> getVipList(VipPriviegeDialog dialog) {
        return dialog.vipList;
    }

    public static VipPriviegeDialog newInstance(ArrayList<VipBean> vipBeanList) {
        VipPriviegeDialog fragment = new VipPriviegeDialog();
        Bundle args = new Bundle();
        // The list is stored under TYPE_KEY. onCreate must read it back with the same key.
        args.putParcelableArrayList(TYPE_KEY, vipBeanList);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept so that initView can build the LinearLayoutManager. Attach always comes before
        // onCreateView.
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            vipList = getArguments().getParcelableArrayList(TYPE_KEY);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.dialog_promote_vip_priviege, container, false);
        initView(inflate);
        configureWindow();
        return inflate;
    }

    private void initView(View inflate) {
        RecyclerView recyclerView = inflate.findViewById(R.id.recycler_view);
        // The adapter is not stored here. Passing this lets it close the dialog on a click and
        // fetch vipList when it loads. Both false flags are the isEnableEmptyView and
        // hasFixedSized arguments.
        new VipPrivilegeAdapter(this, recyclerView, new LinearLayoutManager(context), R.layout.mine_item_list_vip, false, false);

    }

    private void configureWindow() {
        // Runs inside onCreateView, before the returned view becomes the dialog's content.
        // requestWindowFeature has to be called before that point.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Clearing the decor padding lets the MATCH_PARENT width below reach both screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // BOTTOM gravity with WRAP_CONTENT height anchors the dialog to the bottom, as tall as its
        // content.
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
    }
}
