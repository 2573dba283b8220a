/*
 * Turns an inflated view and a layout resource id into the matching binding object for this
 * module's layouts, and maps between view tag strings, layout ids and binding variable names. A
 * call to getDataBinder first translates the resource id through INTERNAL_LAYOUT_ID_LOOKUP into a
 * small local number, then switches on that number and checks the root view's tag before it
 * constructs the binding class. getLayoutId goes the other way, from a tag string to a resource id
 * through InnerLayoutIdLookup, and convertBrIdToString reads names from InnerBrLookup. Every table
 * is static and filled once in a static initializer, so all instances share the same data.
 * collectDependencies returns mappers for other packages so their layouts can be resolved
 * alongside these.
 */
package com.dalvotor.gaga.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.mine.databinding.MineActivityAccountManagerBindingImpl;
import com.dalvotor.gaga.mine.databinding.MineActivityArchivesBindingImpl;
import com.dalvotor.gaga.mine.databinding.MineActivityBindEmailBindingImpl;
import com.dalvotor.gaga.mine.databinding.MineActivityChooseLanguagesBindingImpl;
import com.dalvotor.gaga.mine.databinding.MineActivityDressUpBindingImpl;
import com.dalvotor.gaga.mine.databinding.MineActivityEditInfoBindingImpl;
import com.dalvotor.gaga.mine.databinding.MineActivityEditInfoDetailBindingImpl;
import com.dalvotor.gaga.mine.databinding.MineActivityEditageBindingImpl;
import com.dalvotor.gaga.mine.databinding.MineActivityGagaredpacketBindingImpl;
import com.dalvotor.gaga.mine.databinding.MineActivityGenerateBindingImpl;
import com.dalvotor.gaga.mine.databinding.MineActivityHobbitBindingImpl;
import com.dalvotor.gaga.mine.databinding.MineActivityMeSetNewBindingImpl;
import com.dalvotor.gaga.mine.databinding.MineActivityMeSuggestionBindingImpl;
import com.dalvotor.gaga.mine.databinding.MineActivityModifynicknameBindingImpl;
import com.dalvotor.gaga.mine.databinding.MineActivityMyFansBindingImpl;
import com.dalvotor.gaga.mine.databinding.MineActivityMyOrderBindingImpl;
import com.dalvotor.gaga.mine.databinding.MineActivityRechargeBindingImpl;
import com.dalvotor.gaga.mine.databinding.MineActivityRechargeresultBindingImpl;
import com.dalvotor.gaga.mine.databinding.MineActivityRechargewayBindingImpl;
import com.dalvotor.gaga.mine.databinding.MineActivityRecordBindingImpl;
import com.dalvotor.gaga.mine.databinding.MineActivityRecorddetailBindingImpl;
import com.dalvotor.gaga.mine.databinding.MineActivityScanBindingImpl;
import com.dalvotor.gaga.mine.databinding.MineActivityScanLoginBindingImpl;
import com.dalvotor.gaga.mine.databinding.MineActivitySetVersionBindingImpl;
import com.dalvotor.gaga.mine.databinding.MineActivitySexBindingImpl;
import com.dalvotor.gaga.mine.databinding.MineActivitySkillIdentityAuthenticationBindingImpl;
import com.dalvotor.gaga.mine.databinding.MineActivitySkillProfitBindingImpl;
import com.dalvotor.gaga.mine.databinding.MineActivitySkillWithdrawalBindingImpl;
import com.dalvotor.gaga.mine.databinding.MineActivitySurpriseBindingImpl;
import com.dalvotor.gaga.mine.databinding.MineActivityTranslateBindingImpl;
import com.dalvotor.gaga.mine.databinding.MineActivityTranslateSuccessBindingImpl;
import com.dalvotor.gaga.mine.databinding.MineActivityTranslationPayBindingImpl;
import com.dalvotor.gaga.mine.databinding.MineActivityVipBuyBindingImpl;
import com.dalvotor.gaga.mine.databinding.MineActivityVipPayBindingImpl;
import com.dalvotor.gaga.mine.databinding.MineActivityWorkBindingImpl;
import com.dalvotor.gaga.mine.databinding.MineAvtivitySettingAboutGagaBindingImpl;
import com.dalvotor.gaga.mine.databinding.MineFragmentMineBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every method reads only the static tables or creates fresh objects, so
 * any number of instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 37 with no gaps or repeats. They are declared out of
   * numeric order, starting here at 27, but only the values matter. Each must stay above zero,
   * because getDataBinder treats 0 as meaning the resource id is not one of this module's layouts.
   */
  private static final int LAYOUT_SKILL_PROFIT = 27;

  private static final int LAYOUT_SKILL_WITHDRAWAL = 28;

  private static final int LAYOUT_SURPRISE = 29;

  private static final int LAYOUT_TRANSLATE = 30;

  private static final int LAYOUT_TRANSLATE_SUCCESS = 31;

  private static final int LAYOUT_TRANSLATION_PAY = 32;

  private static final int LAYOUT_VIP_BUY = 33;

  private static final int LAYOUT_VIP_PAY = 34;

  private static final int LAYOUT_WORK = 35;

  private static final int LAYOUT_SETTING_ABOUT_GAGA = 36;

  /**
   * 37 is both the highest local number and the count of layouts, and it is the initial capacity
   * given to both lookup tables.
   */
  private static final int LAYOUT_FRAGMENT_MINE = 37;

  /**
   * Numbering restarts here at 1. A new layout needs a fresh number, a put in
   * INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder and a key in InnerLayoutIdLookup, or views
   * inflated from it will not bind.
   */
  private static final int LAYOUT_ACCOUNT_MANAGER = 1;

  private static final int LAYOUT_ARCHIVES = 2;

  private static final int LAYOUT_BIND_EMAIL = 3;

  private static final int LAYOUT_CHOOSE_LANGUAGES = 4;

  private static final int LAYOUT_DRESS_UP = 5;

  private static final int LAYOUT_EDIT_INFO = 6;

  private static final int LAYOUT_EDIT_INFO_DETAIL = 7;

  private static final int LAYOUT_EDITAGE = 8;

  private static final int LAYOUT_GAGAREDPACKET = 9;

  private static final int LAYOUT_GENERATE = 10;

  private static final int LAYOUT_HOBBIT = 11;

  private static final int LAYOUT_ME_SET_NEW = 12;

  private static final int LAYOUT_ME_SUGGESTION = 13;

  private static final int LAYOUT_MODIFYNICKNAME = 14;

  private static final int LAYOUT_MY_FANS = 15;

  private static final int LAYOUT_MY_ORDER = 16;

  private static final int LAYOUT_RECHARGE = 17;

  private static final int LAYOUT_RECHARGE_RESULT = 18;

  private static final int LAYOUT_RECHARGE_WAY = 19;

  private static final int LAYOUT_RECORD = 20;

  private static final int LAYOUT_RECORD_DETAIL = 21;

  private static final int LAYOUT_SCAN = 22;

  private static final int LAYOUT_SCAN_LOGIN = 23;

  private static final int LAYOUT_SET_VERSION = 24;

  private static final int LAYOUT_SEX = 25;

  /**
   * 26 closes the block numbered upward from 1; with the eleven constants declared above, from 27
   * to 37, every number from 1 to 37 is used exactly once.
   */
  private static final int LAYOUT_SKILL_IDENTITY_AUTHENTICATION = 26;

  /**
   * Maps each R.layout resource id to its local number. SparseIntArray.get returns 0 for a key it
   * does not hold, which is why no local number may be 0. Capacity 37 fits every entry without
   * growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

  static {
    // Each put pairs one layout resource with one local constant. If two resources shared a
    // number, the switch could not tell them apart and one layout would be handed to the wrong
    // binding class or rejected over its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_account_manager, LAYOUT_ACCOUNT_MANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_archives, LAYOUT_ARCHIVES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_bind_email, LAYOUT_BIND_EMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_choose_languages, LAYOUT_CHOOSE_LANGUAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_dress_up, LAYOUT_DRESS_UP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_edit_info, LAYOUT_EDIT_INFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_edit_info_detail, LAYOUT_EDIT_INFO_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_editage, LAYOUT_EDITAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_gagaredpacket, LAYOUT_GAGAREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_generate, LAYOUT_GENERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_hobbit, LAYOUT_HOBBIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_me_set_new, LAYOUT_ME_SET_NEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_me_suggestion, LAYOUT_ME_SUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_modifynickname, LAYOUT_MODIFYNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_my_fans, LAYOUT_MY_FANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_my_order, LAYOUT_MY_ORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_recharge, LAYOUT_RECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_rechargeresult, LAYOUT_RECHARGE_RESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_rechargeway, LAYOUT_RECHARGE_WAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_record, LAYOUT_RECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_recorddetail, LAYOUT_RECORD_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_scan, LAYOUT_SCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_scan_login, LAYOUT_SCAN_LOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_set_version, LAYOUT_SET_VERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_sex, LAYOUT_SEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_skill_identity_authentication, LAYOUT_SKILL_IDENTITY_AUTHENTICATION);
    // Entries 27 to 37 are put after 1 to 26 even though their constants are declared first;
    // SparseIntArray keeps its keys sorted by resource id, so insertion order has no effect on
    // lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_skill_profit, LAYOUT_SKILL_PROFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_skill_withdrawal, LAYOUT_SKILL_WITHDRAWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_surprise, LAYOUT_SURPRISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_translate, LAYOUT_TRANSLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_translate_success, LAYOUT_TRANSLATE_SUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_translation_pay, LAYOUT_TRANSLATION_PAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_vip_buy, LAYOUT_VIP_BUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_vip_pay, LAYOUT_VIP_PAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_work, LAYOUT_WORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_avtivity_setting_about_gaga, LAYOUT_SETTING_ABOUT_GAGA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_mine, LAYOUT_FRAGMENT_MINE);
  }

  /**
   * Builds the binding for a single-root layout. Example: for R.layout.mine_activity_skill_profit
   * the table yields 27, the switch picks LAYOUT_SKILL_PROFIT, and the root view's tag must equal
   * "layout/mine_activity_skill_profit_0" for a MineActivitySkillProfitBindingImpl to be returned.
   * A resource id that this module does not hold yields 0 and skips straight to the null return.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The switch below is written against the local constants, so every lookup passes through this
    // table first.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the resource id is absent from the table; in that case the view and its tag are
    // never touched.
    if(localizedLayoutId > 0) {
      // The tag is read only once the id is known to belong here, so this method does not require
      // views from other layouts to carry a tag.
      final Object tag = view.getTag();
      // A missing tag on a known layout is treated as an error, not a miss: it throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case follows the same pattern: compare the tag with the single string recorded for
      // that layout, then either construct the binding with the given component and view or throw
      // IllegalArgumentException naming the layout and the received tag. Because equals is called
      // on the string literal, a tag of any type other than String fails the match rather than
      // raising a different exception.
      switch(localizedLayoutId) {
        case  LAYOUT_ACCOUNT_MANAGER: {
          // The "_0" suffix matches the keys in InnerLayoutIdLookup, so a tag accepted here is one
          // that getLayoutId resolves back to the same layout.
          if ("layout/mine_activity_account_manager_0".equals(tag)) {
            return new MineActivityAccountManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_account_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ARCHIVES: {
          if ("layout/mine_activity_archives_0".equals(tag)) {
            return new MineActivityArchivesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_archives is invalid. Received: " + tag);
        }
        case  LAYOUT_BIND_EMAIL: {
          if ("layout/mine_activity_bind_email_0".equals(tag)) {
            return new MineActivityBindEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_bind_email is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOOSE_LANGUAGES: {
          if ("layout/mine_activity_choose_languages_0".equals(tag)) {
            return new MineActivityChooseLanguagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_choose_languages is invalid. Received: " + tag);
        }
        case  LAYOUT_DRESS_UP: {
          if ("layout/mine_activity_dress_up_0".equals(tag)) {
            return new MineActivityDressUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_dress_up is invalid. Received: " + tag);
        }
        case  LAYOUT_EDIT_INFO: {
          if ("layout/mine_activity_edit_info_0".equals(tag)) {
            return new MineActivityEditInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_edit_info is invalid. Received: " + tag);
        }
        case  LAYOUT_EDIT_INFO_DETAIL: {
          if ("layout/mine_activity_edit_info_detail_0".equals(tag)) {
            return new MineActivityEditInfoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_edit_info_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITAGE: {
          if ("layout/mine_activity_editage_0".equals(tag)) {
            return new MineActivityEditageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_editage is invalid. Received: " + tag);
        }
        // Local number 9; as in every case, the tag text is the resource name wrapped in the
        // "layout/" prefix and the "_0" suffix.
        case  LAYOUT_GAGAREDPACKET: {
          if ("layout/mine_activity_gagaredpacket_0".equals(tag)) {
            return new MineActivityGagaredpacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_gagaredpacket is invalid. Received: " + tag);
        }
        case  LAYOUT_GENERATE: {
          if ("layout/mine_activity_generate_0".equals(tag)) {
            return new MineActivityGenerateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_generate is invalid. Received: " + tag);
        }
        case  LAYOUT_HOBBIT: {
          if ("layout/mine_activity_hobbit_0".equals(tag)) {
            return new MineActivityHobbitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_hobbit is invalid. Received: " + tag);
        }
        case  LAYOUT_ME_SET_NEW: {
          if ("layout/mine_activity_me_set_new_0".equals(tag)) {
            return new MineActivityMeSetNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_me_set_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ME_SUGGESTION: {
          if ("layout/mine_activity_me_suggestion_0".equals(tag)) {
            return new MineActivityMeSuggestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_me_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_MODIFYNICKNAME: {
          if ("layout/mine_activity_modifynickname_0".equals(tag)) {
            return new MineActivityModifynicknameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_modifynickname is invalid. Received: " + tag);
        }
        case  LAYOUT_MY_FANS: {
          if ("layout/mine_activity_my_fans_0".equals(tag)) {
            return new MineActivityMyFansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_my_fans is invalid. Received: " + tag);
        }
        case  LAYOUT_MY_ORDER: {
          if ("layout/mine_activity_my_order_0".equals(tag)) {
            return new MineActivityMyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_my_order is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGE: {
          if ("layout/mine_activity_recharge_0".equals(tag)) {
            return new MineActivityRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_recharge is invalid. Received: " + tag);
        }
        // The tag follows the resource name mine_activity_rechargeresult, with no underscore
        // between the two words, rather than the constant name LAYOUT_RECHARGE_RESULT.
        case  LAYOUT_RECHARGE_RESULT: {
          if ("layout/mine_activity_rechargeresult_0".equals(tag)) {
            return new MineActivityRechargeresultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_rechargeresult is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGE_WAY: {
          if ("layout/mine_activity_rechargeway_0".equals(tag)) {
            return new MineActivityRechargewayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_rechargeway is invalid. Received: " + tag);
        }
        case  LAYOUT_RECORD: {
          if ("layout/mine_activity_record_0".equals(tag)) {
            return new MineActivityRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_record is invalid. Received: " + tag);
        }
        // Same pattern for local number 21; the tag again follows the resource name
        // mine_activity_recorddetail, not the constant name.
        case  LAYOUT_RECORD_DETAIL: {
          if ("layout/mine_activity_recorddetail_0".equals(tag)) {
            return new MineActivityRecorddetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_recorddetail is invalid. Received: " + tag);
        }
        case  LAYOUT_SCAN: {
          if ("layout/mine_activity_scan_0".equals(tag)) {
            return new MineActivityScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_SCAN_LOGIN: {
          if ("layout/mine_activity_scan_login_0".equals(tag)) {
            return new MineActivityScanLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_scan_login is invalid. Received: " + tag);
        }
        case  LAYOUT_SET_VERSION: {
          if ("layout/mine_activity_set_version_0".equals(tag)) {
            return new MineActivitySetVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_set_version is invalid. Received: " + tag);
        }
        case  LAYOUT_SEX: {
          if ("layout/mine_activity_sex_0".equals(tag)) {
            return new MineActivitySexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_sex is invalid. Received: " + tag);
        }
        case  LAYOUT_SKILL_IDENTITY_AUTHENTICATION: {
          if ("layout/mine_activity_skill_identity_authentication_0".equals(tag)) {
            return new MineActivitySkillIdentityAuthenticationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_skill_identity_authentication is invalid. Received: " + tag);
        }
        case  LAYOUT_SKILL_PROFIT: {
          if ("layout/mine_activity_skill_profit_0".equals(tag)) {
            return new MineActivitySkillProfitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_skill_profit is invalid. Received: " + tag);
        }
        case  LAYOUT_SKILL_WITHDRAWAL: {
          if ("layout/mine_activity_skill_withdrawal_0".equals(tag)) {
            return new MineActivitySkillWithdrawalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_skill_withdrawal is invalid. Received: " + tag);
        }
        case  LAYOUT_SURPRISE: {
          if ("layout/mine_activity_surprise_0".equals(tag)) {
            return new MineActivitySurpriseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_surprise is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSLATE: {
          if ("layout/mine_activity_translate_0".equals(tag)) {
            return new MineActivityTranslateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_translate is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSLATE_SUCCESS: {
          if ("layout/mine_activity_translate_success_0".equals(tag)) {
            return new MineActivityTranslateSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_translate_success is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSLATION_PAY: {
          if ("layout/mine_activity_translation_pay_0".equals(tag)) {
            return new MineActivityTranslationPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_translation_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_VIP_BUY: {
          if ("layout/mine_activity_vip_buy_0".equals(tag)) {
            return new MineActivityVipBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_vip_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_VIP_PAY: {
          if ("layout/mine_activity_vip_pay_0".equals(tag)) {
            return new MineActivityVipPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_vip_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_WORK: {
          if ("layout/mine_activity_work_0".equals(tag)) {
            return new MineActivityWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_work is invalid. Received: " + tag);
        }
        // The tag and binding class follow the resource name mine_avtivity_setting_about_gaga
        // exactly, so the view's tag must be spelled the same way for the match to succeed.
        case  LAYOUT_SETTING_ABOUT_GAGA: {
          if ("layout/mine_avtivity_setting_about_gaga_0".equals(tag)) {
            return new MineAvtivitySettingAboutGagaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_avtivity_setting_about_gaga is invalid. Received: " + tag);
        }
        // The only resource here whose name begins with mine_fragment; it is matched and built the
        // same way as the activity layouts.
        case  LAYOUT_FRAGMENT_MINE: {
          if ("layout/mine_fragment_mine_0".equals(tag)) {
            return new MineFragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment_mine is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is absent from INTERNAL_LAYOUT_ID_LOOKUP, because all 37
    // local numbers have a case and each case either returns or throws. Null tells the caller that
    // this mapper has no binding for the id.
    return null;
  }

  /**
   * Overload for bindings that span several root views. Null or empty input returns null before
   * any lookup is made.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is consulted for the tag; the remaining views are not read.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a known layout whose first view has no tag throws.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so once the tag check passes this overload returns null for every
      // layout id, known or not.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Resolves a root view tag such as "layout/mine_activity_sex_0" to R.layout.mine_activity_sex.
   * Returns 0, not null, for a null or unrecognised tag, the same value INTERNAL_LAYOUT_ID_LOOKUP
   * uses to signal a miss.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early keeps a null tag out of the map; the result would be 0 either way because no
    // null key is ever stored.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // tmpVal is tested for null before it is unboxed to int, which would otherwise throw
    // NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup. Ids other than 0, 1 and 2 return
   * null, because SparseArray.get yields null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of six other packages, each created anew on every call; the caller relies
   * on them for layouts and variables that this mapper does not know.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the number of adds below, so the list never resizes.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The list is returned in exactly this order; nothing in this class depends on which mapper
    // comes first.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dalvotor.gaga.base.DataBinderMapperImpl());
    result.add(new com.dalvotor.gaga.data.DataBinderMapperImpl());
    result.add(new com.dalvotor.lib.main.DataBinderMapperImpl());
    result.add(new com.dalvotor.lib.res.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table of binding variable names keyed by local id, where entry 0, "_all", sits alongside the
   * two variable names. The private constructor leaves the static sKeys as the class's only use.
   */
  public static class InnerBrLookup {
    /**
     * Public and mutable: any code that calls put on it changes what convertBrIdToString returns
     * for every instance.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "myOrderViewModle");
      sKeys.put(2, "viewModel");
    }

    /**
     * The static block runs the first time sKeys is touched, which here is the first call to
     * convertBrIdToString.
     */
    private InnerBrLookup() {}
  }

  /**
   * Reverse of the tag check in getDataBinder: one key per layout, each of the form "layout/" plus
   * the resource name plus "_0", mapped to that layout's R.layout id. Its 37 keys are the same
   * strings the switch compares against, so the two must change together.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap rounds capacity 37 up to 64, whose default threshold of 48 holds all 37 entries
     * without rehashing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      // Keys must match view tags character for character; any other prefix or suffix makes
      // getLayoutId return 0 for that view.
      sKeys.put("layout/mine_activity_account_manager_0", R.layout.mine_activity_account_manager);
      sKeys.put("layout/mine_activity_archives_0", R.layout.mine_activity_archives);
      sKeys.put("layout/mine_activity_bind_email_0", R.layout.mine_activity_bind_email);
      sKeys.put("layout/mine_activity_choose_languages_0", R.layout.mine_activity_choose_languages);
      sKeys.put("layout/mine_activity_dress_up_0", R.layout.mine_activity_dress_up);
      sKeys.put("layout/mine_activity_edit_info_0", R.layout.mine_activity_edit_info);
      sKeys.put("layout/mine_activity_edit_info_detail_0", R.layout.mine_activity_edit_info_detail);
      sKeys.put("layout/mine_activity_editage_0", R.layout.mine_activity_editage);
      sKeys.put("layout/mine_activity_gagaredpacket_0", R.layout.mine_activity_gagaredpacket);
      sKeys.put("layout/mine_activity_generate_0", R.layout.mine_activity_generate);
      sKeys.put("layout/mine_activity_hobbit_0", R.layout.mine_activity_hobbit);
      sKeys.put("layout/mine_activity_me_set_new_0", R.layout.mine_activity_me_set_new);
      sKeys.put("layout/mine_activity_me_suggestion_0", R.layout.mine_activity_me_suggestion);
      sKeys.put("layout/mine_activity_modifynickname_0", R.layout.mine_activity_modifynickname);
      sKeys.put("layout/mine_activity_my_fans_0", R.layout.mine_activity_my_fans);
      sKeys.put("layout/mine_activity_my_order_0", R.layout.mine_activity_my_order);
      sKeys.put("layout/mine_activity_recharge_0", R.layout.mine_activity_recharge);
      sKeys.put("layout/mine_activity_rechargeresult_0", R.layout.mine_activity_rechargeresult);
      sKeys.put("layout/mine_activity_rechargeway_0", R.layout.mine_activity_rechargeway);
      sKeys.put("layout/mine_activity_record_0", R.layout.mine_activity_record);
      sKeys.put("layout/mine_activity_recorddetail_0", R.layout.mine_activity_recorddetail);
      sKeys.put("layout/mine_activity_scan_0", R.layout.mine_activity_scan);
      sKeys.put("layout/mine_activity_scan_login_0", R.layout.mine_activity_scan_login);
      sKeys.put("layout/mine_activity_set_version_0", R.layout.mine_activity_set_version);
      sKeys.put("layout/mine_activity_sex_0", R.layout.mine_activity_sex);
      sKeys.put("layout/mine_activity_skill_identity_authentication_0", R.layout.mine_activity_skill_identity_authentication);
      sKeys.put("layout/mine_activity_skill_profit_0", R.layout.mine_activity_skill_profit);
      sKeys.put("layout/mine_activity_skill_withdrawal_0", R.layout.mine_activity_skill_withdrawal);
      sKeys.put("layout/mine_activity_surprise_0", R.layout.mine_activity_surprise);
      sKeys.put("layout/mine_activity_translate_0", R.layout.mine_activity_translate);
      sKeys.put("layout/mine_activity_translate_success_0", R.layout.mine_activity_translate_success);
      sKeys.put("layout/mine_activity_translation_pay_0", R.layout.mine_activity_translation_pay);
      sKeys.put("layout/mine_activity_vip_buy_0", R.layout.mine_activity_vip_buy);
      sKeys.put("layout/mine_activity_vip_pay_0", R.layout.mine_activity_vip_pay);
      sKeys.put("layout/mine_activity_work_0", R.layout.mine_activity_work);
      sKeys.put("layout/mine_avtivity_setting_about_gaga_0", R.layout.mine_avtivity_setting_about_gaga);
      sKeys.put("layout/mine_fragment_mine_0", R.layout.mine_fragment_mine);
    }

    /**
     * Private constructor; the class only holds sKeys, and its static block runs the first time
     * getLayoutId reads it.
     */
    private InnerLayoutIdLookup() {}
  }
}
