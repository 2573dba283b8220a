/*
 * Switches fragments in one container as buttons in a RadioGroup are checked, matching the nth
 * child button to the nth fragment in the list. The constructor adds the first fragment and
 * registers itself as the group's listener; other fragments are added the first time their tab is
 * checked. showTab then shows the chosen fragment, hides the rest and records the index, and an
 * optional extra listener is told the checked id and index.
 */
package com.dalvotor.gaga.me.utils;

import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public class FragmentTabUtils implements RadioGroup.OnCheckedChangeListener {
    private FragmentManager fragmentManager;
    private RadioGroup radioGroup;
    private List<Fragment> fragments;
    private int containerId;
    private int currentTab;
    private OnRgsExtraCheckedChangedListener extraCheckedListener;

    public FragmentTabUtils(FragmentManager fragmentManager,
                            List<Fragment> fragments, int containerId, RadioGroup radioGroup) {
        super();
        this.fragments = fragments;
        this.radioGroup = radioGroup;
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Only fragment 0 is added here, and currentTab starts at 0, so getCurrentFragment returns
        // it before any tab is checked.
        transaction.add(containerId, fragments.get(0));
        transaction.commit();
        radioGroup.setOnCheckedChangeListener(this);
    }

    /**
     * Always opens a new transaction; the index is not used.
     */
    private FragmentTransaction createTransaction(int index) {
        return fragmentManager.beginTransaction();
    }

    /**
     * Commits a separate transaction per fragment; each commit is scheduled, not run at once.
     */
    private void showTab(int idx) {
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            FragmentTransaction ft = createTransaction(idx);
            if (idx == i) {
                ft.show(fragment);
            } else {
                ft.hide(fragment);
            }
            ft.commit();
        }
        currentTab = idx;
    }

    public Fragment getCurrentFragment() {
        return fragments.get(currentTab);
    }

    public int getCurrentTab() {
        return currentTab;
    }


    public OnRgsExtraCheckedChangedListener getOnRgsExtraCheckedChangedListener() {
        return extraCheckedListener;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Child order in the group must match list order; a checkedId matching no child does
        // nothing.
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            if (radioGroup.getChildAt(i).getId() == checkedId) {
                Fragment fragment = fragments.get(i);
                FragmentTransaction ft = createTransaction(i);
                // Lifecycle stays with the FragmentManager; show and hide report visibility through
                // onHiddenChanged. A fragment is added the first time its tab is checked.
                if (!fragment.isAdded()) {
                    ft.add(containerId, fragment);
                    ft.commit();
                }
                showTab(i);
                // Runs after showTab, so getCurrentTab already returns the new index inside the
                // callback.
                if (null != extraCheckedListener) {
                    extraCheckedListener.OnRgsExtraCheckedChanged(group,
                            checkedId, i);
                }
            }
        }
    }

    public void setOnRgsExtraCheckedChangedListener(
            OnRgsExtraCheckedChangedListener listener) {
        extraCheckedListener = listener;
    }

    public interface OnRgsExtraCheckedChangedListener {
        void OnRgsExtraCheckedChanged(RadioGroup radioGroup, int checkedId,
                                      int index);
    }
}
