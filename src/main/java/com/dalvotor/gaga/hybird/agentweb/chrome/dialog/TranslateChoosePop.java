/*
 * Bottom popup that lists TranslateItemBean entries in a vertical RecyclerView through
 * TranslateAdapter, with a cancel button that dismisses it. Showing it with showAtLocation dims
 * the screen to alpha 0.5 through PopupWindowUtils, and dismiss sets the alpha back to 1.0. The
 * constructor fills items before initPopup, because bindViews hands that list to the adapter when
 * it creates it. Item clicks reach whatever listener is later passed to setOnItemClickListener.
 */
package com.dalvotor.gaga.hybird.agentweb.chrome.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvotor.gaga.hybird.R;
import com.dalvotor.gaga.hybird.agentweb.chrome.adapter.TranslateAdapter;
import com.dalvotor.gaga.hybird.agentweb.chrome.bean.TranslateItemBean;
import com.dalvotor.gaga.hybird.agentweb.chrome.utils.PopupWindowUtils;

import java.util.ArrayList;
import java.util.List;

public class TranslateChoosePop extends PopupWindow {

    private Context context;
    private TextView cancelButton;
    private List<TranslateItemBean> items;
    private RecyclerView recyclerView;
    private TranslateAdapter adapter;

    public TranslateChoosePop(Context context,List<TranslateItemBean> data) {
        super(context);
        updateItems(data);
        initPopup(context);
    }

    private void initPopup(Context context)
    {
        // The context must be stored before bindViews, which uses it for the layout manager and
        // the adapter.
        this.context = context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.browser_translate_choose_pop, null);
        bindViews(contentView);
        // A background drawable is set, here fully transparent. Being focusable lets the popup
        // receive key events such as back. Touches outside it do not dismiss it.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setAnimationStyle(R.style.Bottom_Enter_Anim);
        setFocusable(true);
        setOutsideTouchable(false);
        setContentView(contentView);
    }

    private void bindViews(View contentView)
    {
        recyclerView = contentView.findViewById(R.id.recycler_view_translate);
        cancelButton = contentView.findViewById(R.id.tv_translate_cancel);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL,false));
        adapter = new TranslateAdapter(context,items);
        recyclerView.setAdapter(adapter);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                dismiss();
            }
        });
    }

    /**
     * data must be non-null. The same list object is kept and refilled, so the adapter built over
     * it sees the same instance.
     */
    private void updateItems(@NonNull List<TranslateItemBean> data)
    {
        if(items == null)
        {
            items = new ArrayList<>();
        }
        items.clear();
        items.addAll(data);
    }

    /**
     * Every dismissal, including the cancel button, restores full screen alpha.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        PopupWindowUtils.setBackgroundAlpha(context, 1.0f);
    }

    /**
     * Ignored while the adapter is null; after construction bindViews has always set it.
     */
    public void setOnItemClickListener(TranslateAdapter.OnItemClickListener listener) {
        if(adapter != null) {
            adapter.setOnItemClickListener(listener);
        }

    }

    /**
     * Only this show method dims the screen; dismiss undoes it.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        PopupWindowUtils.setBackgroundAlpha(context, 0.5f);//设置屏幕透明度
    }
}
