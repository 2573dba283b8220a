/*
 * Wraps a backpack gift list in a fragment. getInstance stores the item list and an event tag in
 * the arguments bundle. onCreateView reads them back and marks the first item selected when there
 * is more than one. It then returns a BackPackListView built from them, with this fragment as
 * lifecycle owner. The view receives the context saved in onAttach, which the fragment lifecycle
 * runs before onCreateView.
 */
package com.dalvotor.gaga.base.widget.gifts.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dalvotor.gaga.data.model.pojo.gift.backpack.BackPackData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BackPackListFragment extends Fragment {

    private Context context;
    private String eventTag;

    private List<BackPackData> list = new ArrayList<>();

    public static BackPackListFragment getInstance(List<BackPackData> list, String eventTag) {
        BackPackListFragment vsf = new BackPackListFragment();
        Bundle bundle = new Bundle();
        // The list must be Serializable, such as an ArrayList, or this cast throws
        // ClassCastException.
        bundle.putSerializable("list", (Serializable) list);
        bundle.putString("eventTag", eventTag);
        vsf.setArguments(bundle);
        return vsf;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup parent,
                             @Nullable Bundle savedInstance) {
        // Reading the list from the arguments rather than a field means a fragment recreated from
        // its arguments gets the same data.
        list = (List<BackPackData>) getArguments().getSerializable("list");
        // A list of three items gets its first item selected, while a single-item list is left
        // with nothing preselected here.
        if (list.size() >1) {
            list.get(0).setSelected(true);
        }
        eventTag = getArguments().getString("eventTag");
        return new BackPackListView(list, eventTag, this, context);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
