/*
 * Keeps five LiveData of the view model (gender, birthday, country name, country id, nickname) in
 * step with the views, and attaches the click object's commands to the birthday, country and
 * gender controls. Each variable or LiveData change sets a bit in mDirtyFlags and requests a
 * rebind; executeBindings takes and clears those bits and updates only the views whose mask
 * matches. Edits in the nickname, birthday and country views flow back into the same LiveData
 * through three inverse listeners. Bits: 0x1 gender, 0x2 birthday, 0x4 country name, 0x8 country
 * id, 0x10 nickname, 0x20 click, 0x40 view model, 0x80 full rebind.
 */
package com.dalvotor.gaga.sign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvotor.gaga.sign.BR;
import com.dalvotor.gaga.sign.R;

public class SignFragmentPerfectInfoBindingImpl extends SignFragmentPerfectInfoBinding {

    /**
     * This layout includes no other layouts, so sIncludes stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are mapped to slots 11 to 15 of the
        // bindings array so mapBindings can find them by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.tv_des_nick, 12);
        sViewsWithIds.put(R.id.tv_des_birthday, 13);
        sViewsWithIds.put(R.id.tv_des_gender, 14);
        sViewsWithIds.put(R.id.tv_sex_tips, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etNicknameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the nickname editor's text changes, once setListener has attached it; it
        // copies the text into viewModel.nickname and drops the edit when the view model or its
        // nickname LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.nickname.get()
            //         is viewModel.nickname.setValue(text)
            java.lang.String text = com.dalvotor.lib.res.widget.edittext.ViewAdapter.getText(etNickname);
            // localize variables for thread safety
            com.dalvotor.gaga.sign.viewmodel.SignPerFectInfoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.nickname
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNickname = null;
            // viewModel.nickname != null
            boolean viewModelNicknameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNickname = viewModel.getNickname();
                viewModelNicknameJavaLangObjectNull = (viewModelNickname) != (null);
                if (viewModelNicknameJavaLangObjectNull) {




                    // setValue must run on the main thread; it wakes the nickname observer, which
                    // sets bit 0x10 and schedules a rebind that writes the same text back into the
                    // editor.
                    viewModelNickname.setValue(((java.lang.String) (text)));
                }
            }
        }
    };
    /**
     * Works like the nickname listener but for tvBirthday, whose text reaches viewModel.birthday
     * through a TextWatcher added in executeBindings.
     */
    private androidx.databinding.InverseBindingListener tvBirthdayandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.birthday.get()
            //         is viewModel.birthday.setValue(text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvBirthday);
            // localize variables for thread safety
            com.dalvotor.gaga.sign.viewmodel.SignPerFectInfoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.birthday
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBirthday = null;
            // viewModel.birthday != null
            boolean viewModelBirthdayJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBirthday = viewModel.getBirthday();
                viewModelBirthdayJavaLangObjectNull = (viewModelBirthday) != (null);
                if (viewModelBirthdayJavaLangObjectNull) {




                    // The rebind that follows calls TextViewBindingAdapter.setText with identical
                    // text, which leaves the view untouched, so the edit does not loop back.
                    viewModelBirthday.setValue(((java.lang.String) (text)));
                }
            }
        }
    };
    /**
     * Copies tvCountry text into viewModel.countryName with the same null guards; countryId is not
     * changed here, so the flag icon depends on countryId alone.
     */
    private androidx.databinding.InverseBindingListener tvCountryandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.countryName.get()
            //         is viewModel.countryName.setValue(text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCountry);
            // localize variables for thread safety
            com.dalvotor.gaga.sign.viewmodel.SignPerFectInfoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.countryName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCountryName = null;
            // viewModel.countryName != null
            boolean viewModelCountryNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCountryName = viewModel.getCountryName();
                viewModelCountryNameJavaLangObjectNull = (viewModelCountryName) != (null);
                if (viewModelCountryNameJavaLangObjectNull) {




                    viewModelCountryName.setValue(((java.lang.String) (text)));
                }
            }
        }
    };
    // dirty flags of the pending bindings
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root and fills a 16-slot array: tagged views take their tag index, and
     * the views in sViewsWithIds take slots 11 to 15.
     */
    public SignFragmentPerfectInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SignFragmentPerfectInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData observer slots, one for each index passed to
        // updateLiveDataRegistration. The array slots fix which view becomes which field: slot 1
        // is the nickname editor, slot 8 the gender group and slot 11 the title.
        super(bindingComponent, root, 5
            , (com.dalvotor.lib.res.widget.edittext.InputLayoutEditText) bindings[1]
            , (com.dalvotor.lib.res.widget.imageview.DalvotorImageView) bindings[7]
            , (com.dalvotor.lib.res.widget.imageview.CircleImageView) bindings[3]
            , (com.dalvotor.lib.res.widget.imageview.DalvotorImageView) bindings[5]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioGroup) bindings[8]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[6]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[4]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[13]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[2]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[14]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[12]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[15]
            , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[11]
            );
        // mapBindings has already used these layout tags to find the views, so they are cleared;
        // tvDesCountry (slot 2) is among them because it carries a click binding.
        this.etNickname.setTag(null);
        this.ivBirthdayRight.setTag(null);
        this.ivCountry.setTag(null);
        this.ivCountryRight.setTag(null);
        // Slot 0 is the layout root; it is kept here because the parent class has no field for it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbBoy.setTag(null);
        this.rbGirl.setTag(null);
        this.rgGender.setTag(null);
        this.tvBirthday.setTag(null);
        this.tvCountry.setTag(null);
        this.tvDesCountry.setTag(null);
        // Stores this binding on the root view so later lookups of the binding through that view
        // return this instance.
        setRootTag(root);
        // Makes the first executeBindings pass fill every view and attach every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone is enough: every mask tested in executeBindings (0xa0, 0xdf, 0xc1,
                // 0xc2, 0xc4, 0xc8, 0xd0) contains 0x80, so each block runs. Plain assignment
                // drops any other pending bits, which 0x80 already covers.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including between construction and the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.dalvotor.gaga.sign.ui.fragment.info.SignPerfectInfoFragment.PerfectInfoProxyClick) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dalvotor.gaga.sign.viewmodel.SignPerFectInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.dalvotor.gaga.sign.ui.fragment.info.SignPerfectInfoFragment.PerfectInfoProxyClick Click) {
        // Marks 0x20, so a pass run only for this change reruns just the click blocks (mask 0xa0);
        // the property notice reaches observers of the @Bindable click field.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dalvotor.gaga.sign.viewmodel.SignPerFectInfoViewModel ViewModel) {
        // Marks 0x40, which is in all five view-model masks (0xc1, 0xc2, 0xc4, 0xc8, 0xd0), so
        // every LiveData is read again and re-registered against the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 gender, 1 birthday, 2
        // country name, 3 country id, 4 nickname. Returning true makes the base class request a
        // rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeGender((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBirthday((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCountryName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeCountryId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeNickname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGender(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGender, int fieldId) {
        // LiveData observers report with BR._all, so only that id marks the gender bit; the other
        // handlers below follow the same rule for their own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBirthday(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBirthday, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountryName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCountryName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountryId(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCountryId, int fieldId) {
        // Bit 0x8 drives both the visibility and the image of the country flag.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNickname(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNickname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change that arrives during the pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGenderGet = null;
        // Variables are read once into locals, so a click object or view model set mid-pass waits
        // for the next pass.
        com.dalvotor.gaga.sign.ui.fragment.info.SignPerfectInfoFragment.PerfectInfoProxyClick click = mClick;
        java.lang.String viewModelCountryNameGet = null;
        java.lang.String viewModelBirthdayGet = null;
        boolean viewModelCountryIdIsEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCountryId = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBirthday = null;
        java.lang.String viewModelCountryIdGet = null;
        com.dalvotor.gaga.sign.viewmodel.SignPerFectInfoViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNickname = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCountryName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGender = null;
        boolean viewModelIsFemaleIsSelected = false;
        java.lang.String viewModelNicknameGet = null;
        java.lang.String javaLangStringValueOfViewModelCountryId = null;
        java.lang.String viewModelCountryIdLowerCase = null;
        int viewModelCountryIdVisibility = 0;
        int viewModelCountryIdDrawableId = 0;
        boolean viewModelIsMaleIsSelected = false;
        android.widget.RadioGroup.OnCheckedChangeListener clickSexSelect = null;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand<java.lang.Object> clickSelectCountry = null;
        com.dalvotor.lib.base.mvvm.binding.command.BindingCommand<java.lang.Object> clickSelectBirthday = null;

        // 0xa0 = 0x80 | 0x20, so the commands are read on a full rebind or a new click object;
        // with a null click all three stay null, and null is what the adapters receive.
        if ((dirtyFlags & 0xa0L) != 0) {
                if (click != null) {
                    // read click.sexSelect
                    clickSexSelect = click.getSexSelect();
                    // read click.selectCountry
                    clickSelectCountry = click.getSelectCountry();
                    // read click.selectBirthday
                    clickSelectBirthday = click.getSelectBirthday();
                }
        }
        // 0xdf is every low bit except 0x20, so a change of the click object alone skips all
        // view-model reads.
        if ((dirtyFlags & 0xdfL) != 0) {


            // 0xc1 = full rebind, new view model, or a change of the gender LiveData.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.gender
                        viewModelGender = viewModel.getGender();
                    }
                    // Registers slot 0 on the current gender LiveData, replacing any earlier
                    // observer; passing null unregisters it, which happens when the view model is
                    // null.
                    updateLiveDataRegistration(0, viewModelGender);


                    // The value read here is compared with "M" and "F" just below, and those two
                    // results become the checked states of rbBoy and rbGirl.
                    if (viewModelGender != null) {
                        // read viewModel.gender.get()
                        viewModelGenderGet = viewModelGender.getValue();
                    }

                    // read StringUtils.equals(viewModel.gender.get(), "M")
                    viewModelIsMaleIsSelected = com.dalvotor.lib.base.utils.StringUtils.equals(viewModelGenderGet, "M");
                    // read StringUtils.equals(viewModel.gender.get(), "F")
                    viewModelIsFemaleIsSelected = com.dalvotor.lib.base.utils.StringUtils.equals(viewModelGenderGet, "F");
            }
            // 0xc2 = full rebind, new view model, or a birthday change; the country name (0xc4)
            // and nickname (0xd0) blocks follow the same pattern with their own bits.
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.birthday
                        viewModelBirthday = viewModel.getBirthday();
                    }
                    updateLiveDataRegistration(1, viewModelBirthday);


                    if (viewModelBirthday != null) {
                        // read viewModel.birthday.get()
                        viewModelBirthdayGet = viewModelBirthday.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.countryName
                        viewModelCountryName = viewModel.getCountryName();
                    }
                    updateLiveDataRegistration(2, viewModelCountryName);


                    if (viewModelCountryName != null) {
                        // read viewModel.countryName.get()
                        viewModelCountryNameGet = viewModelCountryName.getValue();
                    }
            }
            // Example: a country id of "US" gives the lookup name "us" for the flag drawable, and
            // because it is not empty the icon becomes VISIBLE.
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.countryId
                        viewModelCountryId = viewModel.getCountryId();
                    }
                    updateLiveDataRegistration(3, viewModelCountryId);


                    if (viewModelCountryId != null) {
                        // read viewModel.countryId.get()
                        viewModelCountryIdGet = viewModelCountryId.getValue();
                    }


                    // String.valueOf turns a null id into the text "null", so toLowerCase below
                    // never sees null and the drawable lookup receives "null".
                    javaLangStringValueOfViewModelCountryId = java.lang.String.valueOf(viewModelCountryIdGet);


                    // read StringUtils.isEmpty(viewModel.countryId.get())
                    viewModelCountryIdIsEmpty = com.dalvotor.lib.base.utils.StringUtils.isEmpty(viewModelCountryIdGet);
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelCountryIdIsEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read String.valueOf(viewModel.countryId.get()).toLowerCase()
                    viewModelCountryIdLowerCase = javaLangStringValueOfViewModelCountryId.toLowerCase();


                    // read StringUtils.isEmpty(viewModel.countryId.get()) ? View.GONE : View.VISIBLE
                    viewModelCountryIdVisibility = viewModelCountryIdIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;


                    // read ResourceUtils.getDrawableIdByName(String.valueOf(viewModel.countryId.get()).toLowerCase())
                    viewModelCountryIdDrawableId = com.dalvotor.lib.base.utils.ResourceUtils.getDrawableIdByName(viewModelCountryIdLowerCase);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.nickname
                        viewModelNickname = viewModel.getNickname();
                    }
                    updateLiveDataRegistration(4, viewModelNickname);


                    if (viewModelNickname != null) {
                        // read viewModel.nickname.get()
                        viewModelNicknameGet = viewModelNickname.getValue();
                    }
            }
        }
        // Writes the nickname even when it is null, which happens when the view model or its
        // LiveData is null.
        if ((dirtyFlags & 0xd0L) != 0) {

            com.dalvotor.lib.res.widget.edittext.ViewAdapter.setText(this.etNickname, viewModelNicknameGet);
        }
        // Only on a full rebind: the three inverse listeners are attached here and are not
        // attached again by setViewModel; they read mViewModel at edit time, so they follow a
        // later view-model swap.
        if ((dirtyFlags & 0x80L) != 0) {

            com.dalvotor.lib.res.widget.edittext.ViewAdapter.setListener(this.etNickname, etNicknameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvBirthday, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvBirthdayandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCountry, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCountryandroidTextAttrChanged);
        }
        // Birthday commands go to tvBirthday and ivBirthdayRight; country commands go to
        // ivCountry, ivCountryRight, tvCountry and tvDesCountry; the gender listener goes to
        // rgGender.
        if ((dirtyFlags & 0xa0L) != 0) {

            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBirthdayRight, clickSelectBirthday, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivCountry, clickSelectCountry, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivCountryRight, clickSelectCountry, null, false);
            // The second argument is null, so this binding installs no inverse listener for the
            // checked id; gender selection reaches only clickSexSelect.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.rgGender, clickSexSelect, null);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvBirthday, clickSelectBirthday, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCountry, clickSelectCountry, null, false);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvDesCountry, clickSelectCountry, null, false);
        }
        // For an empty id the icon is set to GONE, but setImageResource still runs with whatever
        // id the lookup returned.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.ivCountry.setVisibility(viewModelCountryIdVisibility);
            com.dalvotor.lib.base.mvvm.binding.viewadapter.image.ViewAdapter.setImageResource(this.ivCountry, viewModelCountryIdDrawableId);
        }
        // Both buttons are set on every gender change, so moving from "M" to "F" unchecks rbBoy as
        // well as checking rbGirl.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbBoy, viewModelIsMaleIsSelected);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbGirl, viewModelIsFemaleIsSelected);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirthday, viewModelBirthdayGet);
        }
        // Setting these texts fires the TextWatchers attached above only when the text differs,
        // because TextViewBindingAdapter.setText skips identical text.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountry, viewModelCountryNameGet);
        }
    }
}
