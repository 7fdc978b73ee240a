/*
 * Connects seventeen layout resources of this app to their data binding classes and back.
 * getDataBinder translates an R.layout id through INTERNAL_LAYOUT_ID_LOOKUP into a local constant
 * from 1 to 17. It then checks the root view's tag against that layout's expected string, and only
 * then builds the matching binding. getLayoutId runs the other way, from a tag string to an
 * R.layout id through InnerLayoutIdLookup, and convertBrIdToString names variable ids through
 * BrIdLookup. All three tables are static, filled once in static initialisers and only read
 * afterwards, so results depend on nothing but the arguments.
 */
package com.prilania.reading_1104;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jgo.mrwx.R;
import com.prilania.reading_1104.databinding.ActivityAddBookBindingImpl;
import com.prilania.reading_1104.databinding.ActivityBookListBindingImpl;
import com.prilania.reading_1104.databinding.ActivityBookRackBindingImpl;
import com.prilania.reading_1104.databinding.ActivityClassBookBindingImpl;
import com.prilania.reading_1104.databinding.ActivityLauncherBindingImpl;
import com.prilania.reading_1104.databinding.ActivityMainBindingImpl;
import com.prilania.reading_1104.databinding.ActivitySearchBookBindingImpl;
import com.prilania.reading_1104.databinding.ActivityShowBookBindingImpl;
import com.prilania.reading_1104.databinding.ActivityUnZipListBindingImpl;
import com.prilania.reading_1104.databinding.ActivityUnZipTxtBindingImpl;
import com.prilania.reading_1104.databinding.ActivityUserPersonalInformationDetailBindingImpl;
import com.prilania.reading_1104.databinding.ActivityUserPersonalInformationListBindingImpl;
import com.prilania.reading_1104.databinding.ActivityUserPersonalInformationListShareBindingImpl;
import com.prilania.reading_1104.databinding.FraMain01BindingImpl;
import com.prilania.reading_1104.databinding.FraMain02BindingImpl;
import com.prilania.reading_1104.databinding.FraMain03BindingImpl;
import com.prilania.reading_1104.databinding.FraMainMyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so separate instances give identical results for identical arguments,
 * and collectDependencies returns three further mappers alongside this one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key. That leaves 0
   * free to mean the layout id is not one of these seventeen, which getDataBinder tests with its
   * greater-than-zero check.
   */
  private static final int LAYOUT_ACTIVITYADDBOOK = 1;

  private static final int LAYOUT_ACTIVITYBOOKLIST = 2;

  private static final int LAYOUT_ACTIVITYBOOKRACK = 3;

  private static final int LAYOUT_ACTIVITYCLASSBOOK = 4;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYSEARCHBOOK = 7;

  private static final int LAYOUT_ACTIVITYSHOWBOOK = 8;

  private static final int LAYOUT_ACTIVITYUNZIPLIST = 9;

  private static final int LAYOUT_ACTIVITYUNZIPTXT = 10;

  private static final int LAYOUT_ACTIVITYUSERPERSONALINFORMATIONDETAIL = 11;

  private static final int LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLIST = 12;

  private static final int LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLISTSHARE = 13;

  private static final int LAYOUT_FRAMAIN01 = 14;

  private static final int LAYOUT_FRAMAIN02 = 15;

  private static final int LAYOUT_FRAMAIN03 = 16;

  private static final int LAYOUT_FRAMAINMY = 17;

  /**
   * Keys are R.layout ids and values are the LAYOUT_ constants above, and the capacity of 17 fits
   * the seventeen puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Each R.layout id must map to the constant whose switch case builds that layout's binding.
    // Adding a layout needs a put here, a case below and an entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_book, LAYOUT_ACTIVITYADDBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_list, LAYOUT_ACTIVITYBOOKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_rack, LAYOUT_ACTIVITYBOOKRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_book, LAYOUT_ACTIVITYCLASSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_book, LAYOUT_ACTIVITYSEARCHBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_book, LAYOUT_ACTIVITYSHOWBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_un_zip_list, LAYOUT_ACTIVITYUNZIPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_un_zip_txt, LAYOUT_ACTIVITYUNZIPTXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_personal_information_detail, LAYOUT_ACTIVITYUSERPERSONALINFORMATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_personal_information_list, LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_personal_information_list_share, LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLISTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_01, LAYOUT_FRAMAIN01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_02, LAYOUT_FRAMAIN02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_03, LAYOUT_FRAMAIN03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
  }

  /**
   * Builds a fresh list and fresh mapper instances on every call, always in the same order, so a
   * caller changing the returned list does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 3 matches the three adds below, so the list does not grow while being
    // filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.library.middle.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Outcomes for a single view are as follows. An unknown layout id gives null, and a known id on
   * an untagged view throws RuntimeException. A known id with a different tag throws
   * IllegalArgumentException, and a matching tag returns a new binding object built on this view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layoutId that was never put into the table reads back as 0, the check below
    // fails, and the method falls through to return null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout id is known, so an untagged view passed with a
      // layout id outside this table still gets null rather than an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag of its own layout. For example, a view tagged
      // layout/activity_main_0 passed with the activity_add_book id throws
      // IllegalArgumentException, and the message includes the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDBOOK: {
          if ("layout/activity_add_book_0".equals(tag)) {
            return new ActivityAddBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKLIST: {
          if ("layout/activity_book_list_0".equals(tag)) {
            return new ActivityBookListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKRACK: {
          if ("layout/activity_book_rack_0".equals(tag)) {
            return new ActivityBookRackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_rack is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLASSBOOK: {
          if ("layout/activity_class_book_0".equals(tag)) {
            return new ActivityClassBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_class_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHBOOK: {
          if ("layout/activity_search_book_0".equals(tag)) {
            return new ActivitySearchBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWBOOK: {
          if ("layout/activity_show_book_0".equals(tag)) {
            return new ActivityShowBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNZIPLIST: {
          if ("layout/activity_un_zip_list_0".equals(tag)) {
            return new ActivityUnZipListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_un_zip_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNZIPTXT: {
          if ("layout/activity_un_zip_txt_0".equals(tag)) {
            return new ActivityUnZipTxtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_un_zip_txt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPERSONALINFORMATIONDETAIL: {
          if ("layout/activity_user_personal_information_detail_0".equals(tag)) {
            return new ActivityUserPersonalInformationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_personal_information_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLIST: {
          if ("layout/activity_user_personal_information_list_0".equals(tag)) {
            return new ActivityUserPersonalInformationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_personal_information_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLISTSHARE: {
          if ("layout/activity_user_personal_information_list_share_0".equals(tag)) {
            return new ActivityUserPersonalInformationListShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_personal_information_list_share is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN01: {
          if ("layout/fra_main_01_0".equals(tag)) {
            return new FraMain01BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_01 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN02: {
          if ("layout/fra_main_02_0".equals(tag)) {
            return new FraMain02BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_02 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN03: {
          if ("layout/fra_main_03_0".equals(tag)) {
            return new FraMain03BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_03 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because all seventeen
    // stored values have a case and every case either returns or throws.
    return null;
  }

  /**
   * A null or empty array returns null before any lookup. For a known layout, a missing tag on
   * views[0] throws RuntimeException, and every other path ends in null, including known layouts
   * whose first view is tagged.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view is examined, and tags on the remaining views are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder, so that layout/fra_main_01_0, for example, gives
   * R.layout.fra_main_01. A null or unknown tag gives 0, the same value that marks a miss in
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer layoutId = InnerLayoutIdLookup.layoutIds.get(tag);
    // HashMap.get returns null for an unknown tag, and unboxing that would throw
    // NullPointerException, so the miss is turned into 0 first.
    return layoutId == null ? 0 : layoutId;
  }

  /**
   * SparseArray.get returns null for a missing key, so any id other than 0 or 1 yields null rather
   * than a name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrIdLookup.brIdNames.get(localId);
  }

  /**
   * As a nested class, its table is filled when convertBrIdToString first touches it, not when the
   * outer class loads.
   */
  private static class BrIdLookup {
    static final SparseArray<String> brIdNames = new SparseArray<String>(2);

    static {
      // These two entries are the only names available, registered under ids 0 and 1.
      brIdNames.put(0, "_all");
      brIdNames.put(1, "onClickListener");
    }
  }

  /**
   * Keys must equal the tag strings tested in getDataBinder character for character, including the
   * _0 suffix. Otherwise getLayoutId and getDataBinder disagree about which tags belong to which
   * layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 17 up to 32 buckets with a resize threshold of 24,
     * so the seventeen puts below fit without resizing.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(17);

    static {
      layoutIds.put("layout/activity_add_book_0", R.layout.activity_add_book);
      layoutIds.put("layout/activity_book_list_0", R.layout.activity_book_list);
      layoutIds.put("layout/activity_book_rack_0", R.layout.activity_book_rack);
      layoutIds.put("layout/activity_class_book_0", R.layout.activity_class_book);
      layoutIds.put("layout/activity_launcher_0", R.layout.activity_launcher);
      layoutIds.put("layout/activity_main_0", R.layout.activity_main);
      layoutIds.put("layout/activity_search_book_0", R.layout.activity_search_book);
      layoutIds.put("layout/activity_show_book_0", R.layout.activity_show_book);
      layoutIds.put("layout/activity_un_zip_list_0", R.layout.activity_un_zip_list);
      layoutIds.put("layout/activity_un_zip_txt_0", R.layout.activity_un_zip_txt);
      layoutIds.put("layout/activity_user_personal_information_detail_0", R.layout.activity_user_personal_information_detail);
      layoutIds.put("layout/activity_user_personal_information_list_0", R.layout.activity_user_personal_information_list);
      layoutIds.put("layout/activity_user_personal_information_list_share_0", R.layout.activity_user_personal_information_list_share);
      layoutIds.put("layout/fra_main_01_0", R.layout.fra_main_01);
      layoutIds.put("layout/fra_main_02_0", R.layout.fra_main_02);
      layoutIds.put("layout/fra_main_03_0", R.layout.fra_main_03);
      layoutIds.put("layout/fra_main_my_0", R.layout.fra_main_my);
    }
  }
}
