/*
 * Builds two bottom-anchored NiceDialog sheets for the browser: a menu with a share row and a
 * function row, and a font size picker driven by a tick seek bar. Each method supplies a convert
 * listener that receives the holder of the inflated layout and the dialog, and binds the views
 * there. Callers learn of choices only through the listeners they pass in; the font picker stays
 * open and reports every position change.
 */
package com.dalvotor.gaga.hybird.agentweb.chrome.dialog;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvotor.gaga.hybird.R;
import com.dalvotor.gaga.hybird.agentweb.chrome.adapter.PopFuncAdapter;
import com.dalvotor.gaga.hybird.agentweb.chrome.bean.PopFuncBean;
import com.dalvotor.gaga.hybird.agentweb.chrome.seekbar.IndicatorSeekBar;
import com.dalvotor.gaga.hybird.agentweb.chrome.seekbar.OnSeekChangeListener;
import com.dalvotor.gaga.hybird.agentweb.chrome.seekbar.SeekParams;
import com.dalvotor.gaga.hybird.agentweb.chrome.utils.BrowserConst;
import com.dalvotor.gaga.hybird.agentweb.chrome.utils.PopupUtils;
import com.dalvotor.lib.dialog.BaseNiceDialog;
import com.dalvotor.lib.dialog.NiceDialog;
import com.dalvotor.lib.dialog.ViewConvertListener;
import com.dalvotor.lib.dialog.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ChromeBottomBarUtils {
    /**
     * url is shown only as the sheet's title text. Either listener may be null, in which case that
     * row still shows its items but clicks on them do nothing here.
     */
    public static void showBottomMenu(AppCompatActivity activity,
                                      String url,
                                      PopFuncAdapter.OnItemClickListener onShareItemClickListener,
                                      PopFuncAdapter.OnItemClickListener onFuncItemClickListener) {
        NiceDialog.init().setLayoutId(R.layout.browser_popupwindow_layout)
                .setConvertListener(new ViewConvertListener() {
                    // The annotation silences lint's constant check for the
                    // LinearLayout.HORIZONTAL arguments below, which share the value 0 with
                    // RecyclerView's horizontal constant.
                    @SuppressLint("WrongConstant")
                    @Override
                    public void convertView(
                            ViewHolder holder,
                            final BaseNiceDialog dialog) {
                        TextView tv_title = holder.getView(R.id.tv_title);
                        RecyclerView recycle_view_share = holder.getView(R.id.recycler_view_share);
                        RecyclerView recycle_view_function = holder.getView(R.id.recycler_view_function);
                        TextView tv_pop_cancel = holder.getView(R.id.tv_pop_cancel);
                        // Both item lists come from PopupUtils, each given a fresh empty list to
                        // fill.
                        List<PopFuncBean> shareListData = PopupUtils.getShareListData(activity, new ArrayList<>());
                        List<PopFuncBean> funcListData = PopupUtils.getFuncListData(activity, new ArrayList<>());
                        tv_title.setText(url);
                        PopFuncAdapter shareAdapter = new PopFuncAdapter(activity, shareListData);
                        PopFuncAdapter funcAdapter = new PopFuncAdapter(activity, funcListData);
                        recycle_view_share.setAdapter(shareAdapter);
                        // Each RecyclerView gets its own LinearLayoutManager set to horizontal, so
                        // both rows scroll sideways; a layout manager can be attached to only one
                        // RecyclerView.
                        LinearLayoutManager shareLayout = new LinearLayoutManager(activity);
                        shareLayout.setOrientation(LinearLayout.HORIZONTAL);
                        recycle_view_share.setLayoutManager(shareLayout);

                        recycle_view_function.setAdapter(funcAdapter);
                        LinearLayoutManager funcLayout = new LinearLayoutManager(activity);
                        funcLayout.setOrientation(LinearLayout.HORIZONTAL);
                        recycle_view_function.setLayoutManager(funcLayout);
                        // The wrapper dismisses the dialog before passing the view, item and
                        // position through unchanged, so the sheet is already closing when the
                        // caller's action runs.
                        if (onShareItemClickListener != null) {
                            shareAdapter.setOnItemClickListener(new PopFuncAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, PopFuncBean itemData, int position) {
                                    dialog.dismiss();
                                    onShareItemClickListener.onItemClick(view, itemData, position);
                                }
                            });
                        }
                        if (onFuncItemClickListener != null) {
                            funcAdapter.setOnItemClickListener(new PopFuncAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, PopFuncBean itemData, int position) {
                                    dialog.dismiss();
                                    onFuncItemClickListener.onItemClick(view, itemData, position);
                                }
                            });
                        }
                        // The cancel text only closes the sheet, with no callback to the caller.
                        tv_pop_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setGravity(Gravity.BOTTOM)
                .setAnimStyle(R.style.Bottom_Enter_Anim)
                .setMargin(0)
                .setHeight(0)
                .setWidth(0)
                .setOutCancel(true)
                .show(activity.getSupportFragmentManager());
    }

    /**
     * curFontSize places the thumb only if it equals an entry of FONT_SIZE_ARRAY; otherwise the
     * bar keeps its default progress. listener may be null.
     */
    public static void showFontPop(AppCompatActivity activity, int curFontSize, OnFontSizeChangeListener listener) {
        NiceDialog.init().setLayoutId(R.layout.browser_font_size_pop)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        IndicatorSeekBar seekBar = holder.getView(R.id.custom_seek_bar);
                        // There is one tick per font size, so tick index i stands for
                        // FONT_SIZE_ARRAY[i].
                        seekBar.setTickCount(BrowserConst.FONT_SIZE_ARRAY.length);
                        for (int i = 0; i < BrowserConst.FONT_SIZE_ARRAY.length; i++) {
                            if (curFontSize == BrowserConst.FONT_SIZE_ARRAY[i]) {
                                // Ticks span 0 to 100 evenly. With five sizes the step is 100 / 4
                                // = 25, so a match at index 2 gives progress 50.
                                float progress = 100.0F / (BrowserConst.FONT_SIZE_ARRAY.length - 1) * i;
                                seekBar.setProgress(progress);
                                break;
                            }
                        }
                        seekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
                            @Override
                            public void onSeeking(SeekParams seekParams) {
                                if (listener != null) {
                                    listener.onChanged(
                                            BrowserConst.FONT_SIZE_ARRAY[seekParams.thumbPosition],
                                            seekParams.thumbPosition, 5
                                    );
                                }
                            }

                            // Touch start and stop need no handling, since sizes are reported from
                            // onSeeking alone.
                            @Override
                            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

                            }

                            @Override
                            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

                            }
                        });
                    }
                }).setMargin(0)
                .setWidth(0)
                .setHeight(80)
                .setGravity(Gravity.BOTTOM)
                .setAnimStyle(R.style.Bottom_Enter_Anim)
                .setOutCancel(true)
                .show(activity.getSupportFragmentManager());
    }

    /**
     * Receives the chosen size as stored in the array, its tick index, and a change kind;
     * showFontPop always sends 5 as the kind.
     */
    public interface OnFontSizeChangeListener {
        void onChanged(int size, int pos, int changedType);
    }
}
