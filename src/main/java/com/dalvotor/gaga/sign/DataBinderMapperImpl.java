/*
 * Maps this module's layout resource ids and root-view tags to their data binding classes, and
 * gives the binding runtime a list of other modules' mappers and a table of binding variable
 * names. A request starts in getDataBinder with an R.layout id. INTERNAL_LAYOUT_ID_LOOKUP turns
 * that id into a local number from 1 to 29, and the switch on that number checks the root view's
 * tag to pick the binding class. getLayoutId goes the other way, from a tag string to an R.layout
 * id, through LayoutIds. The tables are filled once in static initializers and only read
 * afterwards. The constants, lookup entries, switch cases and tag strings must change together
 * whenever a layout is added or renamed.
 */
package com.dalvotor.gaga.sign;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.sign.databinding.SignActivityPerfecInfoAbroadBindingImpl;
import com.dalvotor.gaga.sign.databinding.SignActivityPerfecInfoBindingImpl;
import com.dalvotor.gaga.sign.databinding.SignActivityPerfecInfoChinaBindingImpl;
import com.dalvotor.gaga.sign.databinding.SignActivitySignBindingImpl;
import com.dalvotor.gaga.sign.databinding.SignFragmentAbroadEmailCodePwdBindingImpl;
import com.dalvotor.gaga.sign.databinding.SignFragmentAbroadEmailCodePwdBindingZhImpl;
import com.dalvotor.gaga.sign.databinding.SignFragmentAbroadPhoneCodePwdBindingImpl;
import com.dalvotor.gaga.sign.databinding.SignFragmentAbroadPhoneCodePwdBindingZhImpl;
import com.dalvotor.gaga.sign.databinding.SignFragmentAbroadPhonePwdBindingImpl;
import com.dalvotor.gaga.sign.databinding.SignFragmentAbroadRegisterThirdBindingImpl;
import com.dalvotor.gaga.sign.databinding.SignFragmentAbroadRegisterThirdBindingZhImpl;
import com.dalvotor.gaga.sign.databinding.SignFragmentBindPhoneCodeBindingImpl;
import com.dalvotor.gaga.sign.databinding.SignFragmentFindEmailCodePwdBindingImpl;
import com.dalvotor.gaga.sign.databinding.SignFragmentFindPhoneCodePwdBindingImpl;
import com.dalvotor.gaga.sign.databinding.SignFragmentInputCodeBindingImpl;
import com.dalvotor.gaga.sign.databinding.SignFragmentPerfectInfoBindingImpl;
import com.dalvotor.gaga.sign.databinding.SignFragmentPerfectNameBindingImpl;
import com.dalvotor.gaga.sign.databinding.SignFragmentPhoneCodeBindingImpl;
import com.dalvotor.gaga.sign.databinding.SignFragmentPhoneCodeBindingZhImpl;
import com.dalvotor.gaga.sign.databinding.SignFragmentPhonePwdBindingImpl;
import com.dalvotor.gaga.sign.databinding.SignFragmentPhonePwdBindingZhImpl;
import com.dalvotor.gaga.sign.databinding.SignFragmentSelectAvatarBindingImpl;
import com.dalvotor.gaga.sign.databinding.SignFragmentSelectAvatarChinaBindingImpl;
import com.dalvotor.gaga.sign.databinding.SignFragmentSelectAvatarSexAbroadBindingImpl;
import com.dalvotor.gaga.sign.databinding.SignFragmentSelectBirthdayBindingImpl;
import com.dalvotor.gaga.sign.databinding.SignFragmentSelectCountryBindingImpl;
import com.dalvotor.gaga.sign.databinding.SignFragmentSelectSexBindingImpl;
import com.dalvotor.gaga.sign.databinding.SignFragmentSetBindEmailCodePwdBindingImpl;
import com.dalvotor.gaga.sign.databinding.SignFragmentSetBindPhoneCodePwdBindingImpl;
import com.dalvotor.gaga.sign.databinding.SignFragmentSetEmailCodePwdBindingImpl;
import com.dalvotor.gaga.sign.databinding.SignFragmentSetPhoneCodePwdBindingImpl;
import com.dalvotor.gaga.sign.databinding.SignFragmentSetPwdBindingImpl;
import com.dalvotor.gaga.sign.databinding.SignLayoutHalloweenBgViewBindingImpl;
import com.dalvotor.gaga.sign.databinding.SignLayoutToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every public method overrides a hook of the binding library's mapper type, and all state is
 * static, so every instance sees the same tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 29 with no gaps. None is 0, because SparseIntArray.get
   * returns 0 for a missing key and getDataBinder reads 0 as "not a layout of this module". A new
   * layout needs the next free number, a put in the static block below and a case in the switch.
   */
  private static final int LAYOUT_PERFEC_INFO = 1;

  private static final int LAYOUT_PERFEC_INFOABROAD = 2;

  private static final int LAYOUT_PERFEC_INFOCHINA = 3;

  private static final int LAYOUT_SIGN = 4;

  /**
   * Numbers 5, 6, 8, 15 and 16 each cover two variants of one layout, a zh-qualified one and a
   * plain one. The two variants share this number and are told apart only by the root tag inside
   * getDataBinder.
   */
  private static final int LAYOUT_ABROADEMAILCODEPWD = 5;

  private static final int LAYOUT_ABROADPHONECODEPWD = 6;

  private static final int LAYOUT_ABROADPHONEPWD = 7;

  private static final int LAYOUT_ABROADREGISTERTHIRD = 8;

  private static final int LAYOUT_BINDPHONECODE = 9;

  private static final int LAYOUT_FINDEMAILCODEPWD = 10;

  private static final int LAYOUT_FINDPHONECODEPWD = 11;

  private static final int LAYOUT_INPUTCODE = 12;

  private static final int LAYOUT_PERFECTINFO = 13;

  private static final int LAYOUT_PERFECTNAME = 14;

  private static final int LAYOUT_PHONECODE = 15;

  private static final int LAYOUT_PHONEPWD = 16;

  private static final int LAYOUT_SELECTAVATAR = 17;

  private static final int LAYOUT_SELECTAVATARCHINA = 18;

  private static final int LAYOUT_SELECTAVATARSEXABROAD = 19;

  private static final int LAYOUT_SELECTBIRTHDAY = 20;

  private static final int LAYOUT_SELECTCOUNTRY = 21;

  private static final int LAYOUT_SELECTSEX = 22;

  private static final int LAYOUT_SETBINDEMAILCODEPWD = 23;

  private static final int LAYOUT_SETBINDPHONECODEPWD = 24;

  private static final int LAYOUT_SETEMAILCODEPWD = 25;

  private static final int LAYOUT_SETPHONECODEPWD = 26;

  private static final int LAYOUT_SETPWD = 27;

  private static final int LAYOUT_HALLOWEENBGVIEW = 28;

  /**
   * LAYOUT_TOOLBAR is the highest number and equals the capacity given to the lookup below.
   * SparseIntArray grows past its initial capacity, so that capacity only sizes the array and does
   * not limit it.
   */
  private static final int LAYOUT_TOOLBAR = 29;

  /**
   * Keys are R.layout ids and values are the local numbers above. It holds 29 entries, one per
   * layout name, because the zh variants share their layout's resource id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Each put pairs one resource id with its local number. If two ids shared a number, the switch
    // would build the wrong class. A layout left out here makes getDataBinder return null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_activity_perfec_info, LAYOUT_PERFEC_INFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_activity_perfec_info_abroad, LAYOUT_PERFEC_INFOABROAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_activity_perfec_info_china, LAYOUT_PERFEC_INFOCHINA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_activity_sign, LAYOUT_SIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_fragment_abroad_email_code_pwd, LAYOUT_ABROADEMAILCODEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_fragment_abroad_phone_code_pwd, LAYOUT_ABROADPHONECODEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_fragment_abroad_phone_pwd, LAYOUT_ABROADPHONEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_fragment_abroad_register_third, LAYOUT_ABROADREGISTERTHIRD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_fragment_bind_phone_code, LAYOUT_BINDPHONECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_fragment_find_email_code_pwd, LAYOUT_FINDEMAILCODEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_fragment_find_phone_code_pwd, LAYOUT_FINDPHONECODEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_fragment_input_code, LAYOUT_INPUTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_fragment_perfect_info, LAYOUT_PERFECTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_fragment_perfect_name, LAYOUT_PERFECTNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_fragment_phone_code, LAYOUT_PHONECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_fragment_phone_pwd, LAYOUT_PHONEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_fragment_select_avatar, LAYOUT_SELECTAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_fragment_select_avatar_china, LAYOUT_SELECTAVATARCHINA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_fragment_select_avatar_sex_abroad, LAYOUT_SELECTAVATARSEXABROAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_fragment_select_birthday, LAYOUT_SELECTBIRTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_fragment_select_country, LAYOUT_SELECTCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_fragment_select_sex, LAYOUT_SELECTSEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_fragment_set_bind_email_code_pwd, LAYOUT_SETBINDEMAILCODEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_fragment_set_bind_phone_code_pwd, LAYOUT_SETBINDPHONECODEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_fragment_set_email_code_pwd, LAYOUT_SETEMAILCODEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_fragment_set_phone_code_pwd, LAYOUT_SETPHONECODEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_fragment_set_pwd, LAYOUT_SETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_layout_halloween_bg_view, LAYOUT_HALLOWEENBGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_layout_toolbar, LAYOUT_TOOLBAR);
  }

  /**
   * Lists the mappers of modules this one depends on, so the binding runtime can resolve layouts
   * and BR ids that this mapper does not own. Each call builds six new mapper instances, and the
   * list capacity of 6 matches that count.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dalvotor.gaga.base.DataBinderMapperImpl());
    result.add(new com.dalvotor.gaga.data.DataBinderMapperImpl());
    result.add(new com.dalvotor.lib.main.DataBinderMapperImpl());
    result.add(new com.dalvotor.lib.res.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the BR id up in BrKeys.keyById. Ids 0 to 3 return a name; any other id returns null,
   * because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrKeys.keyById.get(localId);
  }

  /**
   * Builds the binding for a layout with a single root view. The layout id picks the case, and the
   * root view's tag picks the variant class within that case. Each successful call returns a newly
   * constructed binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An id from another module's layout, or any other unknown value, is absent from the lookup
    // and yields 0. That skips the whole switch and ends in the null return at the bottom.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of other modules'
      // layouts never need a tag for this method.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be matched to a variant, so this throws
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with exact strings and throws IllegalArgumentException naming
      // the layout when none matches. No case falls through, because each one either returns or
      // throws.
      switch(localizedLayoutId) {
        case  LAYOUT_PERFEC_INFO: {
          // Example: R.layout.sign_activity_perfec_info gives local number 1. A tag of
          // "layout/sign_activity_perfec_info_0" builds SignActivityPerfecInfoBindingImpl, while
          // any other tag, such as one ending in _1, throws.
          if ("layout/sign_activity_perfec_info_0".equals(tag)) {
            return new SignActivityPerfecInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sign_activity_perfec_info is invalid. Received: " + tag);
        }
        case  LAYOUT_PERFEC_INFOABROAD: {
          if ("layout/sign_activity_perfec_info_abroad_0".equals(tag)) {
            return new SignActivityPerfecInfoAbroadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sign_activity_perfec_info_abroad is invalid. Received: " + tag);
        }
        case  LAYOUT_PERFEC_INFOCHINA: {
          if ("layout/sign_activity_perfec_info_china_0".equals(tag)) {
            return new SignActivityPerfecInfoChinaBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sign_activity_perfec_info_china is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGN: {
          if ("layout/sign_activity_sign_0".equals(tag)) {
            return new SignActivitySignBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sign_activity_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_ABROADEMAILCODEPWD: {
          // Two variants share this layout id: the zh-qualified tag selects the ZhImpl class and
          // the plain tag selects the default class. The two strings differ in their folder
          // prefix, so the order of the checks does not change the result.
          if ("layout-zh/sign_fragment_abroad_email_code_pwd_0".equals(tag)) {
            return new SignFragmentAbroadEmailCodePwdBindingZhImpl(bindingComponent, view);
          }
          if ("layout/sign_fragment_abroad_email_code_pwd_0".equals(tag)) {
            return new SignFragmentAbroadEmailCodePwdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sign_fragment_abroad_email_code_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ABROADPHONECODEPWD: {
          // Here the plain tag is tested before the zh one, the reverse of the case above. A tag
          // can equal at most one of the strings, so the order of the two checks does not matter.
          if ("layout/sign_fragment_abroad_phone_code_pwd_0".equals(tag)) {
            return new SignFragmentAbroadPhoneCodePwdBindingImpl(bindingComponent, view);
          }
          if ("layout-zh/sign_fragment_abroad_phone_code_pwd_0".equals(tag)) {
            return new SignFragmentAbroadPhoneCodePwdBindingZhImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sign_fragment_abroad_phone_code_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ABROADPHONEPWD: {
          if ("layout/sign_fragment_abroad_phone_pwd_0".equals(tag)) {
            return new SignFragmentAbroadPhonePwdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sign_fragment_abroad_phone_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ABROADREGISTERTHIRD: {
          // Same two-variant pattern: the zh-qualified tag builds
          // SignFragmentAbroadRegisterThirdBindingZhImpl, and the plain tag builds the default
          // class.
          if ("layout-zh/sign_fragment_abroad_register_third_0".equals(tag)) {
            return new SignFragmentAbroadRegisterThirdBindingZhImpl(bindingComponent, view);
          }
          if ("layout/sign_fragment_abroad_register_third_0".equals(tag)) {
            return new SignFragmentAbroadRegisterThirdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sign_fragment_abroad_register_third is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDPHONECODE: {
          if ("layout/sign_fragment_bind_phone_code_0".equals(tag)) {
            return new SignFragmentBindPhoneCodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sign_fragment_bind_phone_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FINDEMAILCODEPWD: {
          if ("layout/sign_fragment_find_email_code_pwd_0".equals(tag)) {
            return new SignFragmentFindEmailCodePwdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sign_fragment_find_email_code_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_FINDPHONECODEPWD: {
          if ("layout/sign_fragment_find_phone_code_pwd_0".equals(tag)) {
            return new SignFragmentFindPhoneCodePwdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sign_fragment_find_phone_code_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_INPUTCODE: {
          if ("layout/sign_fragment_input_code_0".equals(tag)) {
            return new SignFragmentInputCodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sign_fragment_input_code is invalid. Received: " + tag);
        }
        case  LAYOUT_PERFECTINFO: {
          if ("layout/sign_fragment_perfect_info_0".equals(tag)) {
            return new SignFragmentPerfectInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sign_fragment_perfect_info is invalid. Received: " + tag);
        }
        case  LAYOUT_PERFECTNAME: {
          if ("layout/sign_fragment_perfect_name_0".equals(tag)) {
            return new SignFragmentPerfectNameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sign_fragment_perfect_name is invalid. Received: " + tag);
        }
        case  LAYOUT_PHONECODE: {
          // Example: R.layout.sign_fragment_phone_code maps to 15. Tag
          // "layout-zh/sign_fragment_phone_code_0" returns SignFragmentPhoneCodeBindingZhImpl, tag
          // "layout/sign_fragment_phone_code_0" returns SignFragmentPhoneCodeBindingImpl, and
          // anything else reaches the throw below.
          if ("layout-zh/sign_fragment_phone_code_0".equals(tag)) {
            return new SignFragmentPhoneCodeBindingZhImpl(bindingComponent, view);
          }
          if ("layout/sign_fragment_phone_code_0".equals(tag)) {
            return new SignFragmentPhoneCodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sign_fragment_phone_code is invalid. Received: " + tag);
        }
        case  LAYOUT_PHONEPWD: {
          // The last of the five two-variant layouts; as with number 6, the plain tag is tested
          // first.
          if ("layout/sign_fragment_phone_pwd_0".equals(tag)) {
            return new SignFragmentPhonePwdBindingImpl(bindingComponent, view);
          }
          if ("layout-zh/sign_fragment_phone_pwd_0".equals(tag)) {
            return new SignFragmentPhonePwdBindingZhImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sign_fragment_phone_pwd is invalid. Received: " + tag);
        }
        // From here to the end of the switch, each layout has one variant, so only its plain
        // "layout/..._0" tag is accepted.
        case  LAYOUT_SELECTAVATAR: {
          if ("layout/sign_fragment_select_avatar_0".equals(tag)) {
            return new SignFragmentSelectAvatarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sign_fragment_select_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTAVATARCHINA: {
          if ("layout/sign_fragment_select_avatar_china_0".equals(tag)) {
            return new SignFragmentSelectAvatarChinaBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sign_fragment_select_avatar_china is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTAVATARSEXABROAD: {
          if ("layout/sign_fragment_select_avatar_sex_abroad_0".equals(tag)) {
            return new SignFragmentSelectAvatarSexAbroadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sign_fragment_select_avatar_sex_abroad is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTBIRTHDAY: {
          if ("layout/sign_fragment_select_birthday_0".equals(tag)) {
            return new SignFragmentSelectBirthdayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sign_fragment_select_birthday is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTCOUNTRY: {
          if ("layout/sign_fragment_select_country_0".equals(tag)) {
            return new SignFragmentSelectCountryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sign_fragment_select_country is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTSEX: {
          if ("layout/sign_fragment_select_sex_0".equals(tag)) {
            return new SignFragmentSelectSexBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sign_fragment_select_sex is invalid. Received: " + tag);
        }
        case  LAYOUT_SETBINDEMAILCODEPWD: {
          if ("layout/sign_fragment_set_bind_email_code_pwd_0".equals(tag)) {
            return new SignFragmentSetBindEmailCodePwdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sign_fragment_set_bind_email_code_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_SETBINDPHONECODEPWD: {
          if ("layout/sign_fragment_set_bind_phone_code_pwd_0".equals(tag)) {
            return new SignFragmentSetBindPhoneCodePwdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sign_fragment_set_bind_phone_code_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_SETEMAILCODEPWD: {
          if ("layout/sign_fragment_set_email_code_pwd_0".equals(tag)) {
            return new SignFragmentSetEmailCodePwdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sign_fragment_set_email_code_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_SETPHONECODEPWD: {
          if ("layout/sign_fragment_set_phone_code_pwd_0".equals(tag)) {
            return new SignFragmentSetPhoneCodePwdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sign_fragment_set_phone_code_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_SETPWD: {
          if ("layout/sign_fragment_set_pwd_0".equals(tag)) {
            return new SignFragmentSetPwdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sign_fragment_set_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_HALLOWEENBGVIEW: {
          if ("layout/sign_layout_halloween_bg_view_0".equals(tag)) {
            return new SignLayoutHalloweenBgViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sign_layout_halloween_bg_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBAR: {
          // The final case. The lookup holds only the values 1 to 29, so no other number can reach
          // the switch, and it has no default branch.
          if ("layout/sign_layout_toolbar_0".equals(tag)) {
            return new SignLayoutToolbarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sign_layout_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP; a null result tells the
    // caller this mapper has no binding for that id.
    return null;
  }

  /**
   * Resolves a root-view tag to its R.layout id, or returns 0 when the tag is null or is not one
   * of the 34 keys in LayoutIds.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the value that stands for "no layout"; this early return
    // skips the map lookup for null.
    if (tag == null) {
      return 0;
    }
    // The zh-qualified and plain tags of a layout map to the same id. For example,
    // "layout-zh/sign_fragment_phone_pwd_0" and "layout/sign_fragment_phone_pwd_0" both give
    // R.layout.sign_fragment_phone_pwd.
    Integer tmpVal = LayoutIds.layoutIdByTag.get(tag);
    // The value is unboxed only after the null check; unboxing a missing entry directly would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Counterpart of getDataBinder for a binding built from an array of root views, where views[0]
   * supplies the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if (views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: ids not listed here give 0 and go straight to the
    // null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a known layout it must be non-null, or a
      // RuntimeException is thrown.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout of this module has a multi-view case, so every call that passes the checks above
    // returns null, whatever the layout id.
    return null;
  }

  /**
   * Reverse table from root-view tag to R.layout id, read by getLayoutId. It is public and static,
   * so all callers share one table.
   */
  public static class LayoutIds {
    // layout/sign_activity_perfec_info_0: R.layout.sign_activity_perfec_info
    // layout/sign_activity_perfec_info_abroad_0: R.layout.sign_activity_perfec_info_abroad
    // layout/sign_activity_perfec_info_china_0: R.layout.sign_activity_perfec_info_china
    // layout/sign_activity_sign_0: R.layout.sign_activity_sign
    // layout-zh/sign_fragment_abroad_email_code_pwd_0: R.layout.sign_fragment_abroad_email_code_pwd
    // layout/sign_fragment_abroad_email_code_pwd_0: R.layout.sign_fragment_abroad_email_code_pwd
    // layout/sign_fragment_abroad_phone_code_pwd_0: R.layout.sign_fragment_abroad_phone_code_pwd
    // layout-zh/sign_fragment_abroad_phone_code_pwd_0: R.layout.sign_fragment_abroad_phone_code_pwd
    // layout/sign_fragment_abroad_phone_pwd_0: R.layout.sign_fragment_abroad_phone_pwd
    // layout-zh/sign_fragment_abroad_register_third_0: R.layout.sign_fragment_abroad_register_third
    // layout/sign_fragment_abroad_register_third_0: R.layout.sign_fragment_abroad_register_third
    // layout/sign_fragment_bind_phone_code_0: R.layout.sign_fragment_bind_phone_code
    // layout/sign_fragment_find_email_code_pwd_0: R.layout.sign_fragment_find_email_code_pwd
    // layout/sign_fragment_find_phone_code_pwd_0: R.layout.sign_fragment_find_phone_code_pwd
    // layout/sign_fragment_input_code_0: R.layout.sign_fragment_input_code
    // layout/sign_fragment_perfect_info_0: R.layout.sign_fragment_perfect_info
    // layout/sign_fragment_perfect_name_0: R.layout.sign_fragment_perfect_name
    // layout-zh/sign_fragment_phone_code_0: R.layout.sign_fragment_phone_code
    // layout/sign_fragment_phone_code_0: R.layout.sign_fragment_phone_code
    // layout/sign_fragment_phone_pwd_0: R.layout.sign_fragment_phone_pwd
    // layout-zh/sign_fragment_phone_pwd_0: R.layout.sign_fragment_phone_pwd
    // layout/sign_fragment_select_avatar_0: R.layout.sign_fragment_select_avatar
    // layout/sign_fragment_select_avatar_china_0: R.layout.sign_fragment_select_avatar_china
    // layout/sign_fragment_select_avatar_sex_abroad_0: R.layout.sign_fragment_select_avatar_sex_abroad
    // layout/sign_fragment_select_birthday_0: R.layout.sign_fragment_select_birthday
    // layout/sign_fragment_select_country_0: R.layout.sign_fragment_select_country
    // layout/sign_fragment_select_sex_0: R.layout.sign_fragment_select_sex
    // layout/sign_fragment_set_bind_email_code_pwd_0: R.layout.sign_fragment_set_bind_email_code_pwd
    // layout/sign_fragment_set_bind_phone_code_pwd_0: R.layout.sign_fragment_set_bind_phone_code_pwd
    // layout/sign_fragment_set_email_code_pwd_0: R.layout.sign_fragment_set_email_code_pwd
    // layout/sign_fragment_set_phone_code_pwd_0: R.layout.sign_fragment_set_phone_code_pwd
    // layout/sign_fragment_set_pwd_0: R.layout.sign_fragment_set_pwd
    // layout/sign_layout_halloween_bg_view_0: R.layout.sign_layout_halloween_bg_view
    // layout/sign_layout_toolbar_0: R.layout.sign_layout_toolbar
    public static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(34);

    static {
      // There are 34 puts, five more than the 29 layouts, because each two-variant layout has both
      // a zh-qualified and a plain tag. The HashMap capacity of 34 matches this count.
      layoutIdByTag.put("layout/sign_activity_perfec_info_0", R.layout.sign_activity_perfec_info);
      layoutIdByTag.put("layout/sign_activity_perfec_info_abroad_0", R.layout.sign_activity_perfec_info_abroad);
      layoutIdByTag.put("layout/sign_activity_perfec_info_china_0", R.layout.sign_activity_perfec_info_china);
      layoutIdByTag.put("layout/sign_activity_sign_0", R.layout.sign_activity_sign);
      // Both keys of one layout carry the same value, so getLayoutId cannot tell the variants
      // apart; only getDataBinder can, by comparing the tag itself.
      layoutIdByTag.put("layout-zh/sign_fragment_abroad_email_code_pwd_0", R.layout.sign_fragment_abroad_email_code_pwd);
      layoutIdByTag.put("layout/sign_fragment_abroad_email_code_pwd_0", R.layout.sign_fragment_abroad_email_code_pwd);
      layoutIdByTag.put("layout/sign_fragment_abroad_phone_code_pwd_0", R.layout.sign_fragment_abroad_phone_code_pwd);
      layoutIdByTag.put("layout-zh/sign_fragment_abroad_phone_code_pwd_0", R.layout.sign_fragment_abroad_phone_code_pwd);
      layoutIdByTag.put("layout/sign_fragment_abroad_phone_pwd_0", R.layout.sign_fragment_abroad_phone_pwd);
      layoutIdByTag.put("layout-zh/sign_fragment_abroad_register_third_0", R.layout.sign_fragment_abroad_register_third);
      layoutIdByTag.put("layout/sign_fragment_abroad_register_third_0", R.layout.sign_fragment_abroad_register_third);
      layoutIdByTag.put("layout/sign_fragment_bind_phone_code_0", R.layout.sign_fragment_bind_phone_code);
      layoutIdByTag.put("layout/sign_fragment_find_email_code_pwd_0", R.layout.sign_fragment_find_email_code_pwd);
      layoutIdByTag.put("layout/sign_fragment_find_phone_code_pwd_0", R.layout.sign_fragment_find_phone_code_pwd);
      layoutIdByTag.put("layout/sign_fragment_input_code_0", R.layout.sign_fragment_input_code);
      layoutIdByTag.put("layout/sign_fragment_perfect_info_0", R.layout.sign_fragment_perfect_info);
      layoutIdByTag.put("layout/sign_fragment_perfect_name_0", R.layout.sign_fragment_perfect_name);
      layoutIdByTag.put("layout-zh/sign_fragment_phone_code_0", R.layout.sign_fragment_phone_code);
      layoutIdByTag.put("layout/sign_fragment_phone_code_0", R.layout.sign_fragment_phone_code);
      layoutIdByTag.put("layout/sign_fragment_phone_pwd_0", R.layout.sign_fragment_phone_pwd);
      layoutIdByTag.put("layout-zh/sign_fragment_phone_pwd_0", R.layout.sign_fragment_phone_pwd);
      layoutIdByTag.put("layout/sign_fragment_select_avatar_0", R.layout.sign_fragment_select_avatar);
      layoutIdByTag.put("layout/sign_fragment_select_avatar_china_0", R.layout.sign_fragment_select_avatar_china);
      layoutIdByTag.put("layout/sign_fragment_select_avatar_sex_abroad_0", R.layout.sign_fragment_select_avatar_sex_abroad);
      layoutIdByTag.put("layout/sign_fragment_select_birthday_0", R.layout.sign_fragment_select_birthday);
      layoutIdByTag.put("layout/sign_fragment_select_country_0", R.layout.sign_fragment_select_country);
      layoutIdByTag.put("layout/sign_fragment_select_sex_0", R.layout.sign_fragment_select_sex);
      layoutIdByTag.put("layout/sign_fragment_set_bind_email_code_pwd_0", R.layout.sign_fragment_set_bind_email_code_pwd);
      layoutIdByTag.put("layout/sign_fragment_set_bind_phone_code_pwd_0", R.layout.sign_fragment_set_bind_phone_code_pwd);
      layoutIdByTag.put("layout/sign_fragment_set_email_code_pwd_0", R.layout.sign_fragment_set_email_code_pwd);
      layoutIdByTag.put("layout/sign_fragment_set_phone_code_pwd_0", R.layout.sign_fragment_set_phone_code_pwd);
      layoutIdByTag.put("layout/sign_fragment_set_pwd_0", R.layout.sign_fragment_set_pwd);
      layoutIdByTag.put("layout/sign_layout_halloween_bg_view_0", R.layout.sign_layout_halloween_bg_view);
      layoutIdByTag.put("layout/sign_layout_toolbar_0", R.layout.sign_layout_toolbar);
    }

    /**
     * The private constructor stops instantiation; the class only holds the static map.
     */
    private LayoutIds() {}
  }

  // Binding variable names by their BR id
  public static class BrKeys {
    /**
     * Capacity 4 matches the four puts below. convertBrIdToString reads this array and returns
     * null for any id outside 0 to 3.
     */
    public static final SparseArray<String> keyById = new SparseArray<String>(4);

    static {
      // Id 0 is the data binding library's _all entry, which stands for every bindable property
      // rather than one variable. Ids 1 to 3 name the variables used by this module's layouts.
      keyById.put(0, "_all");
      keyById.put(1, "click");
      keyById.put(2, "toolbarViewModel");
      keyById.put(3, "viewModel");
    }

    /**
     * The private constructor keeps BrKeys a static holder; its array is filled once, when the
     * class is first loaded.
     */
    private BrKeys() {}
  }
}
