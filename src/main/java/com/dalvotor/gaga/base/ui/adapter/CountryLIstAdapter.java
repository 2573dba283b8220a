/*
 * Supplies a country picker list in which a block of common countries comes first, followed by
 * alphabetically grouped countries, both read from the two lists held here. Every row position
 * maps onto the combined range: positions below commonCountryList.size() index the common list,
 * and later positions are shifted into countryList. getView draws the letter header only where the
 * sort key changes, and the SectionIndexer methods translate between letters and positions for a
 * fast-scroll index, always skipping the common block.
 */
package com.dalvotor.gaga.base.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.sys.pojo.Country;
import com.dalvotor.gaga.base.sys.view.SideAdapter;

import java.util.ArrayList;
import java.util.List;

public class CountryLIstAdapter extends SideAdapter implements SectionIndexer {
    private List<Country> countryList = new ArrayList<>();
    private List<Country> commonCountryList = new ArrayList<>();
    private Context context;
    /**
     * When 1, each row shows the dialing code prefixed with "+"; any other value hides the code.
     */
    private int codeMode;

    public List<Country> getCommonCountryList() {
        return commonCountryList;
    }

    public CountryLIstAdapter(Context context, List<Country> commonCountryList, List<Country> countryList, int codeMode) {
        this.context = context;
        this.commonCountryList = commonCountryList;
        this.countryList = countryList;
        this.codeMode = codeMode;
    }

    @Override
    public int getCount() {
        return countryList.size() + commonCountryList.size();
    }

    @Override
    public Country getItem(int i) {
        // Example: with 3 common countries, position 2 is common item 2 and position 5 is
        // countryList item 2.
        if (i < commonCountryList.size()) {
            return commonCountryList.get(i);
        } else {
            return countryList.get(i - commonCountryList.size());
        }
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public List<Country> getCountryList() {
        return countryList;
    }

    private SparseIntArray sectionPositions;
    private SparseIntArray positionSections;
    private ArrayList<String> sectionTitles;

    @Override
    public int getPositionForSection(int section) {

        // Treats section as a character code: section 66 ('B') matches the first sort key whose
        // uppercased first char is B. With 3 common countries and that match at countryList index
        // 5 it returns 8; it returns -1 when no key matches.
        for (int i = 0; i < countryList.size(); i++) {
            String sortStr = countryList.get(i).getSortKey();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i + commonCountryList.size();
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int i) {

        // Expects a position at or after the common block; it returns the raw first char of that
        // row's sort key as an int.
        return countryList.get(i - commonCountryList.size()).getSortKey().charAt(0);
    }

    @Override
    public Object[] getSections() {
        sectionPositions = new SparseIntArray();
        positionSections = new SparseIntArray();
        int count = getCount();
        sectionTitles = new ArrayList<String>();
        // 字母顺序数据要从commonCountryList.size()开始
        for (int i = commonCountryList.size(); i < count; i++) {
            String currentStr = getItem(i).getSortKey();
            // Index of the last title added, or -1 before the first; a new title is added only
            // when the whole sort key differs from that last title. Keys A, A, B give titles [A,
            // B], and positionSections maps those rows to 0, 0, 1.
            int position = sectionTitles.size() - 1;
            if (position == -1) {
                sectionTitles.add(currentStr);
                position = position + 1;
                positionSections.put(i, position);
            } else {
                if (sectionTitles.get(position) != null) {
                    if (!sectionTitles.get(position).equals(currentStr)) {
                        sectionTitles.add(currentStr);
                        position = position + 1;
                        sectionPositions.put(position, i);
                    }
                }
                positionSections.put(i, position);
            }

        }

        return sectionTitles.toArray(new String[sectionTitles.size()]);
    }

    public class ViewHolder {
        public TextView nameView;
        public TextView codeView;
        public TextView sortKeyView;
        public View divider;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        Country country = null;
        if (i < commonCountryList.size()) {
            country = commonCountryList.get(i);
        } else {
            country = countryList.get(i - commonCountryList.size());
        }

        // A fresh row is inflated on every call, so no visibility state carries over from a
        // recycled view.
        view = View.inflate(context, R.layout.list_country_item, null);
        ViewHolder holder = null;
        holder = new ViewHolder();
        holder.divider = view.findViewById(R.id.view_line);
        holder.nameView = (TextView) view.findViewById(R.id.tv_country_name);
        holder.codeView = (TextView) view.findViewById(R.id.tv_country_code);
        holder.sortKeyView = (TextView) view.findViewById(R.id.sort_key);
        view.setTag(holder);
        if (codeMode == 1) {
            holder.codeView.setVisibility(View.VISIBLE);
            holder.codeView.setText("+" + country.getLocationCode());
        } else {
            holder.codeView.setVisibility(View.GONE);
        }

        holder.nameView.setText(country.getCountryName());
        String prevCatagory = null;
        String catagory = country.getSortKey();
        if (i < commonCountryList.size()) {
            holder.sortKeyView.setVisibility(View.GONE);
            // Dividers separate common rows, but the last common row has none, so the alphabetical
            // block starts without one.
            if(i == commonCountryList.size()-1){
               holder.divider.setVisibility(View.GONE);
            }else{
               holder.divider.setVisibility(View.VISIBLE);
            }
        } else {
            // The first alphabetical row has no previous alphabetical row to compare with.
            if (i == commonCountryList.size()) {
                prevCatagory = null;
            } else {
                prevCatagory = getItem(i - 1).getSortKey();
            }
            // A header letter shows only when the key differs from the previous row's key and is
            // non-empty; a null key never gets a header.
            if (catagory != null && !catagory.equals(prevCatagory)) {
                if (!TextUtils.isEmpty(catagory)) {
                    holder.sortKeyView.setVisibility(View.VISIBLE);
                    holder.sortKeyView.setText(catagory);
                } else {
                    holder.sortKeyView.setVisibility(View.GONE);
                }
            } else {
                holder.sortKeyView.setVisibility(View.GONE);
            }
        }
        return view;
    }

    public void setCommonCountryList(List<Country> commonCountryList) {
        this.commonCountryList = commonCountryList;
    }

    public void setCountryList(List<Country> countryList) {
        this.countryList = countryList;
    }
}
