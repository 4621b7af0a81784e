/*
 * Maps each of 36 layout resources to the binding class that wraps a view inflated from it, and
 * translates between layout ids, root-view tag strings and numeric field ids. getLayoutId turns a
 * tag such as "layout/activity_main_0" into its R.layout id. getDataBinder, given such an id,
 * narrows it to a local number from 1 to 36 through INTERNAL_LAYOUT_ID_LOOKUP, checks the view's
 * tag against the expected literal and builds the matching binding. convertBrIdToString names
 * numeric field ids, and collectDependencies returns two further mappers. All lookup tables are
 * static, filled once during class initialization and only read afterwards.
 */
package com.brameria.accounts;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.brameria.accounts.databinding.ActivityAboutBindingImpl;
import com.brameria.accounts.databinding.ActivityAccountsAddBindingImpl;
import com.brameria.accounts.databinding.ActivityAccountsDetailBindingImpl;
import com.brameria.accounts.databinding.ActivityBillDetailBindingImpl;
import com.brameria.accounts.databinding.ActivityBindMobileBindingImpl;
import com.brameria.accounts.databinding.ActivityCategoryAddBindingImpl;
import com.brameria.accounts.databinding.ActivityChangeMobileBindingImpl;
import com.brameria.accounts.databinding.ActivityChangePwdBindingImpl;
import com.brameria.accounts.databinding.ActivityChartBindingImpl;
import com.brameria.accounts.databinding.ActivityCotegorySettingBindingImpl;
import com.brameria.accounts.databinding.ActivityEditReceiptBindingImpl;
import com.brameria.accounts.databinding.ActivityFeedbackBindingImpl;
import com.brameria.accounts.databinding.ActivityForgetPwdBindingImpl;
import com.brameria.accounts.databinding.ActivityHelpBindingImpl;
import com.brameria.accounts.databinding.ActivityLoginMobileBindingImpl;
import com.brameria.accounts.databinding.ActivityLoginWechatBindingImpl;
import com.brameria.accounts.databinding.ActivityLoginWxBindingImpl;
import com.brameria.accounts.databinding.ActivityMainBindingImpl;
import com.brameria.accounts.databinding.ActivityPersonalBindingImpl;
import com.brameria.accounts.databinding.ActivityPropertyBindingImpl;
import com.brameria.accounts.databinding.ActivityPropertyCategoryBindingImpl;
import com.brameria.accounts.databinding.ActivityPropertyDetailBindingImpl;
import com.brameria.accounts.databinding.ActivityReceiptBindingImpl;
import com.brameria.accounts.databinding.ActivityReceiptDetailBindingImpl;
import com.brameria.accounts.databinding.ActivityRegisterBindingImpl;
import com.brameria.accounts.databinding.ActivitySetLanguageBindingImpl;
import com.brameria.accounts.databinding.ActivitySettingBindingImpl;
import com.brameria.accounts.databinding.ActivityTcpBindingImpl;
import com.brameria.accounts.databinding.ActivityUpdatePropertyBindingImpl;
import com.brameria.accounts.databinding.ActivityValidatePwdBindingImpl;
import com.brameria.accounts.databinding.FragmentAccountsAddBindingImpl;
import com.brameria.accounts.databinding.FragmentChartBindingImpl;
import com.brameria.accounts.databinding.FragmentHomeBindingImpl;
import com.brameria.accounts.databinding.FragmentMineBindingImpl;
import com.brameria.accounts.databinding.FragmentToolBindingImpl;
import com.brameria.accounts.databinding.ItemPropertyCategoryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclasses DataBinderMapper, so callers reach these lookups through the four overridden methods
 * below and never through the private tables directly.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 36 with no gaps. 0 is left unused because SparseIntArray.get
   * answers 0 for a missing key, and getDataBinder treats any value not above 0 as a layout this
   * mapper does not know. A new layout needs its own unused positive number here.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTSADD = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTSDETAIL = 3;

  private static final int LAYOUT_ACTIVITYBILLDETAIL = 4;

  private static final int LAYOUT_ACTIVITYBINDMOBILE = 5;

  private static final int LAYOUT_ACTIVITYCATEGORYADD = 6;

  private static final int LAYOUT_ACTIVITYCHANGEMOBILE = 7;

  private static final int LAYOUT_ACTIVITYCHANGEPWD = 8;

  private static final int LAYOUT_ACTIVITYCHART = 9;

  private static final int LAYOUT_ACTIVITYCOTEGORYSETTING = 10;

  private static final int LAYOUT_ACTIVITYEDITRECEIPT = 11;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 12;

  private static final int LAYOUT_ACTIVITYFORGETPWD = 13;

  private static final int LAYOUT_ACTIVITYHELP = 14;

  private static final int LAYOUT_ACTIVITYLOGINMOBILE = 15;

  private static final int LAYOUT_ACTIVITYLOGINWECHAT = 16;

  private static final int LAYOUT_ACTIVITYLOGINWX = 17;

  private static final int LAYOUT_ACTIVITYMAIN = 18;

  private static final int LAYOUT_ACTIVITYPERSONAL = 19;

  private static final int LAYOUT_ACTIVITYPROPERTY = 20;

  private static final int LAYOUT_ACTIVITYPROPERTYCATEGORY = 21;

  private static final int LAYOUT_ACTIVITYPROPERTYDETAIL = 22;

  private static final int LAYOUT_ACTIVITYRECEIPT = 23;

  private static final int LAYOUT_ACTIVITYRECEIPTDETAIL = 24;

  private static final int LAYOUT_ACTIVITYREGISTER = 25;

  private static final int LAYOUT_ACTIVITYSETLANGUAGE = 26;

  private static final int LAYOUT_ACTIVITYSETTING = 27;

  private static final int LAYOUT_ACTIVITYTCP = 28;

  private static final int LAYOUT_ACTIVITYUPDATEPROPERTY = 29;

  private static final int LAYOUT_ACTIVITYVALIDATEPWD = 30;

  private static final int LAYOUT_FRAGMENTACCOUNTSADD = 31;

  private static final int LAYOUT_FRAGMENTCHART = 32;

  private static final int LAYOUT_FRAGMENTHOME = 33;

  private static final int LAYOUT_FRAGMENTMINE = 34;

  private static final int LAYOUT_FRAGMENTTOOL = 35;

  private static final int LAYOUT_ITEMPROPERTYCATEGORY = 36;

  /**
   * Keyed by R.layout resource id, valued by the local numbers above. The initial capacity of 36
   * equals the number of entries put below, so filling it never needs to grow the backing arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // Each layout handled here appears in four places that must agree: its constant, its put in
    // this block, its case in getDataBinder and its tag key in InnerLayoutIdLookup. Leaving out
    // the put makes getDataBinder return null for that layout even though a case exists for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_accounts_add, LAYOUT_ACTIVITYACCOUNTSADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_accounts_detail, LAYOUT_ACTIVITYACCOUNTSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_detail, LAYOUT_ACTIVITYBILLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_mobile, LAYOUT_ACTIVITYBINDMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category_add, LAYOUT_ACTIVITYCATEGORYADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_mobile, LAYOUT_ACTIVITYCHANGEMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_pwd, LAYOUT_ACTIVITYCHANGEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chart, LAYOUT_ACTIVITYCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cotegory_setting, LAYOUT_ACTIVITYCOTEGORYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_receipt, LAYOUT_ACTIVITYEDITRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_pwd, LAYOUT_ACTIVITYFORGETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_mobile, LAYOUT_ACTIVITYLOGINMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_wechat, LAYOUT_ACTIVITYLOGINWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_wx, LAYOUT_ACTIVITYLOGINWX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal, LAYOUT_ACTIVITYPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_property, LAYOUT_ACTIVITYPROPERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_property_category, LAYOUT_ACTIVITYPROPERTYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_property_detail, LAYOUT_ACTIVITYPROPERTYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receipt, LAYOUT_ACTIVITYRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receipt_detail, LAYOUT_ACTIVITYRECEIPTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_language, LAYOUT_ACTIVITYSETLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tcp, LAYOUT_ACTIVITYTCP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_property, LAYOUT_ACTIVITYUPDATEPROPERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_validate_pwd, LAYOUT_ACTIVITYVALIDATEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_accounts_add, LAYOUT_FRAGMENTACCOUNTSADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chart, LAYOUT_FRAGMENTCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tool, LAYOUT_FRAGMENTTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_property_category, LAYOUT_ITEMPROPERTYCATEGORY);
  }

  /**
   * Resolves a binding for a single root view. Example: for R.layout.activity_help the lookup
   * yields 14, the view's tag must equal "layout/activity_help_0", and a new
   * ActivityHelpBindingImpl is returned. A layout id absent from the table yields 0, and the
   * method returns null without touching the view. A known layout with a null view fails with a
   * NullPointerException at getTag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get falls back to 0 for absent keys, which the check below relies on.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is recognised, so unknown layouts never require a
      // tagged view.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails here with a plain RuntimeException, before
      // any per-layout check is reached.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case calls equals on the literal, so a tag that is not a String, or a String
        // differing in any character, fails the test and throws IllegalArgumentException naming
        // the layout and the received tag. A matching tag builds a new binding object on every
        // call; nothing is cached.
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTSADD: {
          if ("layout/activity_accounts_add_0".equals(tag)) {
            return new ActivityAccountsAddBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_accounts_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTSDETAIL: {
          if ("layout/activity_accounts_detail_0".equals(tag)) {
            return new ActivityAccountsDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_accounts_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBILLDETAIL: {
          if ("layout/activity_bill_detail_0".equals(tag)) {
            return new ActivityBillDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bill_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDMOBILE: {
          if ("layout/activity_bind_mobile_0".equals(tag)) {
            return new ActivityBindMobileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCATEGORYADD: {
          if ("layout/activity_category_add_0".equals(tag)) {
            return new ActivityCategoryAddBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_category_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEMOBILE: {
          if ("layout/activity_change_mobile_0".equals(tag)) {
            return new ActivityChangeMobileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPWD: {
          if ("layout/activity_change_pwd_0".equals(tag)) {
            return new ActivityChangePwdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHART: {
          if ("layout/activity_chart_0".equals(tag)) {
            return new ActivityChartBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_chart is invalid. Received: " + tag);
        }
        // This literal must stay identical, character for character, to the key at 460 and to the
        // resource name in R.layout, or getLayoutId and this check stop agreeing.
        case  LAYOUT_ACTIVITYCOTEGORYSETTING: {
          if ("layout/activity_cotegory_setting_0".equals(tag)) {
            return new ActivityCotegorySettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_cotegory_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITRECEIPT: {
          if ("layout/activity_edit_receipt_0".equals(tag)) {
            return new ActivityEditReceiptBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPWD: {
          if ("layout/activity_forget_pwd_0".equals(tag)) {
            return new ActivityForgetPwdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELP: {
          if ("layout/activity_help_0".equals(tag)) {
            return new ActivityHelpBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINMOBILE: {
          if ("layout/activity_login_mobile_0".equals(tag)) {
            return new ActivityLoginMobileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINWECHAT: {
          if ("layout/activity_login_wechat_0".equals(tag)) {
            return new ActivityLoginWechatBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_wechat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINWX: {
          if ("layout/activity_login_wx_0".equals(tag)) {
            return new ActivityLoginWxBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_wx is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONAL: {
          if ("layout/activity_personal_0".equals(tag)) {
            return new ActivityPersonalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROPERTY: {
          if ("layout/activity_property_0".equals(tag)) {
            return new ActivityPropertyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_property is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROPERTYCATEGORY: {
          if ("layout/activity_property_category_0".equals(tag)) {
            return new ActivityPropertyCategoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_property_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROPERTYDETAIL: {
          if ("layout/activity_property_detail_0".equals(tag)) {
            return new ActivityPropertyDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_property_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECEIPT: {
          if ("layout/activity_receipt_0".equals(tag)) {
            return new ActivityReceiptBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECEIPTDETAIL: {
          if ("layout/activity_receipt_detail_0".equals(tag)) {
            return new ActivityReceiptDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_receipt_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETLANGUAGE: {
          if ("layout/activity_set_language_0".equals(tag)) {
            return new ActivitySetLanguageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTCP: {
          if ("layout/activity_tcp_0".equals(tag)) {
            return new ActivityTcpBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_tcp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEPROPERTY: {
          if ("layout/activity_update_property_0".equals(tag)) {
            return new ActivityUpdatePropertyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_property is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVALIDATEPWD: {
          if ("layout/activity_validate_pwd_0".equals(tag)) {
            return new ActivityValidatePwdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_validate_pwd is invalid. Received: " + tag);
        }
        // Fragment layouts follow the same tag rule as the activity layouts above; only the
        // resource name inside the literal differs.
        case  LAYOUT_FRAGMENTACCOUNTSADD: {
          if ("layout/fragment_accounts_add_0".equals(tag)) {
            return new FragmentAccountsAddBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_accounts_add is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHART: {
          if ("layout/fragment_chart_0".equals(tag)) {
            return new FragmentChartBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOL: {
          if ("layout/fragment_tool_0".equals(tag)) {
            return new FragmentToolBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tool is invalid. Received: " + tag);
        }
        // This is the highest local number, 36; a new layout goes after this case with the next
        // free number.
        case  LAYOUT_ITEMPROPERTYCATEGORY: {
          if ("layout/item_property_category_0".equals(tag)) {
            return new ItemPropertyCategoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_property_category is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP, because every
    // local number 1 to 36 has a case that either returns or throws.
    return null;
  }

  /**
   * Variant for a layout bound from several root views; only the first view's tag is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so index 0 exists when it is read
    // below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] supplies the tag; later elements of the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a known layout with a tagged first view, control falls
      // through to the null return; the tag check above is the only test applied.
      switch(localizedLayoutId) {
      }
    }
    // Returned both for unknown layouts and, since the switch above is empty, for known ones as
    // well.
    return null;
  }

  /**
   * Works in reverse of the tag check in getDataBinder, turning a root-view tag into its R.layout
   * id. Example: "layout/fragment_home_0" yields R.layout.fragment_home, which getDataBinder then
   * narrows to local number 33.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag answers 0 directly. The map holds no null key, so a lookup would give the same 0.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here is what first initializes InnerLayoutIdLookup and fills its map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only when a value was found. A tag missing from the map gives 0, the same
    // value that means "unknown" in INTERNAL_LAYOUT_ID_LOOKUP.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 gives "_all" and id 1 gives "viewModel"; any other id gives null, because
    // SparseArray.get returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added. A fresh list is built on each call, so the caller
    // may change it without affecting later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // New mapper instances are created on every call; none are kept in a field of this class.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping the id-to-name table in its own nested class means the table is built when
   * convertBrIdToString first touches sKeys, not when the outer class is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Keys are the numeric ids passed to convertBrIdToString; values are the names it returns.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Uses the same deferred loading as InnerBrLookup, so the tag map is filled on the first
   * getLayoutId call.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are tag strings of the form "layout/<resource name>_0", the same literals getDataBinder
     * compares against. Values are R.layout ids, which are also the keys of
     * INTERNAL_LAYOUT_ID_LOOKUP, with one entry per local constant.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // A key added here without a matching put in INTERNAL_LAYOUT_ID_LOOKUP yields a layout id
      // that getDataBinder answers with null.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_accounts_add_0", R.layout.activity_accounts_add);
      sKeys.put("layout/activity_accounts_detail_0", R.layout.activity_accounts_detail);
      sKeys.put("layout/activity_bill_detail_0", R.layout.activity_bill_detail);
      sKeys.put("layout/activity_bind_mobile_0", R.layout.activity_bind_mobile);
      sKeys.put("layout/activity_category_add_0", R.layout.activity_category_add);
      sKeys.put("layout/activity_change_mobile_0", R.layout.activity_change_mobile);
      sKeys.put("layout/activity_change_pwd_0", R.layout.activity_change_pwd);
      sKeys.put("layout/activity_chart_0", R.layout.activity_chart);
      sKeys.put("layout/activity_cotegory_setting_0", R.layout.activity_cotegory_setting);
      sKeys.put("layout/activity_edit_receipt_0", R.layout.activity_edit_receipt);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_forget_pwd_0", R.layout.activity_forget_pwd);
      sKeys.put("layout/activity_help_0", R.layout.activity_help);
      sKeys.put("layout/activity_login_mobile_0", R.layout.activity_login_mobile);
      sKeys.put("layout/activity_login_wechat_0", R.layout.activity_login_wechat);
      sKeys.put("layout/activity_login_wx_0", R.layout.activity_login_wx);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_personal_0", R.layout.activity_personal);
      sKeys.put("layout/activity_property_0", R.layout.activity_property);
      sKeys.put("layout/activity_property_category_0", R.layout.activity_property_category);
      sKeys.put("layout/activity_property_detail_0", R.layout.activity_property_detail);
      sKeys.put("layout/activity_receipt_0", R.layout.activity_receipt);
      sKeys.put("layout/activity_receipt_detail_0", R.layout.activity_receipt_detail);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_set_language_0", R.layout.activity_set_language);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_tcp_0", R.layout.activity_tcp);
      sKeys.put("layout/activity_update_property_0", R.layout.activity_update_property);
      sKeys.put("layout/activity_validate_pwd_0", R.layout.activity_validate_pwd);
      sKeys.put("layout/fragment_accounts_add_0", R.layout.fragment_accounts_add);
      sKeys.put("layout/fragment_chart_0", R.layout.fragment_chart);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_tool_0", R.layout.fragment_tool);
      sKeys.put("layout/item_property_category_0", R.layout.item_property_category);
    }
  }
}
