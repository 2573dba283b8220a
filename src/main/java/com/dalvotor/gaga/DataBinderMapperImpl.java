/*
 * Routes data-binding requests for this module's five activity layouts to their generated binding
 * classes. A layout resource id is first turned into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. The view's tag must then equal the expected "layout/<name>_0" string
 * before a binding is built. getLayoutId and convertBrIdToString work in the other direction, from
 * tag to resource id and from BR number to name. Ids this module does not know give null or 0, and
 * collectDependencies lists the mappers of the other modules.
 */
package com.dalvotor.gaga;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_ACTIVITYCONFIG = 1;

    private static final int LAYOUT_ACTIVITYGUIDE = 2;

    private static final int LAYOUT_ACTIVITYMAIN = 3;

    private static final int LAYOUT_ACTIVITYUPDATETIPS = 4;

    private static final int LAYOUT_ACTIVITYSCANRESULT = 5;

    /**
     * Maps R.layout ids to the local constants 1 to 5. SparseIntArray.get returns 0 for an unknown
     * id, so 0 means "not a layout of this module".
     */
    private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(5);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvotor.gaga.R.layout.activity_config, LAYOUT_ACTIVITYCONFIG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvotor.gaga.R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvotor.gaga.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvotor.gaga.R.layout.activity_update_tips, LAYOUT_ACTIVITYUPDATETIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvotor.gaga.R.layout.activity_scan_result, LAYOUT_ACTIVITYSCANRESULT);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A capacity of 13 matches the thirteen mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new chat.module.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.dalvotor.gaga.base.DataBinderMapperImpl());
        result.add(new com.dalvotor.gaga.data.DataBinderMapperImpl());
        result.add(new com.dalvotor.gaga.find.DataBinderMapperImpl());
        result.add(new com.dalvotor.gaga.hybird.DataBinderMapperImpl());
        result.add(new com.dalvotor.gaga.meet.DataBinderMapperImpl());
        result.add(new com.dalvotor.gaga.mine.DataBinderMapperImpl());
        result.add(new com.dalvotor.gaga.sign.DataBinderMapperImpl());
        result.add(new com.dalvotor.gaga.xf.speech.DataBinderMapperImpl());
        result.add(new com.dalvotor.lib.main.DataBinderMapperImpl());
        result.add(new com.dalvotor.lib.res.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For a layout id from another module the lookup gives 0, so nothing here runs and the
        // method ends at return null.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A missing tag throws instead of returning null, because the tag is what proves which
            // layout the view was inflated from.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYCONFIG: {
                    // Only the exact "_0" tag string matches; any other tag value throws
                    // IllegalArgumentException naming the received tag, with no fallback to null.
                    if("layout/activity_config_0".equals(tag)) {
                        return new com.dalvotor.gaga.databinding.ActivityConfigBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_config is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYGUIDE: {
                    if("layout/activity_guide_0".equals(tag)) {
                        return new com.dalvotor.gaga.databinding.ActivityGuideBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAIN: {
                    if("layout/activity_main_0".equals(tag)) {
                        return new com.dalvotor.gaga.databinding.ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYUPDATETIPS: {
                    if("layout/activity_update_tips_0".equals(tag)) {
                        return new com.dalvotor.gaga.databinding.ActivityUpdateTipsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_update_tips is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSCANRESULT: {
                    if("layout/activity_scan_result_0".equals(tag)) {
                        return new com.dalvotor.gaga.databinding.ActivityScanResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_scan_result is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for unknown ids; every one of the five local constants has its own case,
        // and each case either returns or throws.
        return null;
    }

    /**
     * No layout is built here. An empty or null array gives null, a known id whose first view has
     * no tag throws, and every other case returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // A tag absent from the map gives null, which is turned into 0 before unboxing. For
        // example, "layout/activity_main_0" yields R.layout.activity_main, while an unlisted tag
        // yields 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for numbers outside 0 to 7, so callers receive null for an
        // unknown BR id.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Its index-to-name pairs must stay in step with the constants in BR. The private constructor
     * leaves only the static table.
     */
    public static class InnerBrLookup {
        public static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(8);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "chatViewModel");
            sKeys.put(2, "click");
            sKeys.put(3, "messageInfo");
            sKeys.put(4, "myOrderViewModle");
            sKeys.put(5, "toolbarViewModel");
            sKeys.put(6, "viewModel");
            sKeys.put(7, "vm");
        }

        private InnerBrLookup() {}
    }

    /**
     * Its keys are the same tag strings that getDataBinder compares against, so this table, those
     * checks and INTERNAL_LAYOUT_ID_LOOKUP must change together.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

        static {
            sKeys.put("layout/activity_config_0", com.dalvotor.gaga.R.layout.activity_config);
            sKeys.put("layout/activity_guide_0", com.dalvotor.gaga.R.layout.activity_guide);
            sKeys.put("layout/activity_main_0", com.dalvotor.gaga.R.layout.activity_main);
            sKeys.put("layout/activity_update_tips_0", com.dalvotor.gaga.R.layout.activity_update_tips);
            sKeys.put("layout/activity_scan_result_0", com.dalvotor.gaga.R.layout.activity_scan_result);
        }

        private InnerLayoutIdLookup() {}
    }
}
