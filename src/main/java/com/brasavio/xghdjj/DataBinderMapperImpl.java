/*
 * Maps layout resource ids and root-view tags to the binding classes for thirty activity and
 * fragment layouts, for the AndroidX data binding runtime. A static table turns each R.layout id
 * into a small local number from 1 to 30. getDataBinder switches on that number, checks the root
 * view's tag against the expected "layout/<name>_0" string, and builds the matching binding.
 * getLayoutId goes the other way, from a tag string back to an R.layout id, through a second table
 * held in a nested class. Both tables and the switch list the same thirty layouts, so adding or
 * removing a layout means editing the constant, both tables and the switch case together.
 */
package com.brasavio.xghdjj;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brasavio.xghdjj.databinding.ActivityAboutBindingImpl;
import com.brasavio.xghdjj.databinding.ActivityBaiduMapBindingImpl;
import com.brasavio.xghdjj.databinding.ActivityBaiduStreetBindingImpl;
import com.brasavio.xghdjj.databinding.ActivityBuyVipBindingImpl;
import com.brasavio.xghdjj.databinding.ActivityCompassBindingImpl;
import com.brasavio.xghdjj.databinding.ActivityContentBindingImpl;
import com.brasavio.xghdjj.databinding.ActivityDecibelBindingImpl;
import com.brasavio.xghdjj.databinding.ActivityHomeBindingImpl;
import com.brasavio.xghdjj.databinding.ActivityMagneticBindingImpl;
import com.brasavio.xghdjj.databinding.ActivityOptionBindingImpl;
import com.brasavio.xghdjj.databinding.ActivityPoiBindingImpl;
import com.brasavio.xghdjj.databinding.ActivityPolicyBindingImpl;
import com.brasavio.xghdjj.databinding.ActivityScenicBindingImpl;
import com.brasavio.xghdjj.databinding.ActivityScenicListBindingImpl;
import com.brasavio.xghdjj.databinding.ActivitySearchAddressBindingImpl;
import com.brasavio.xghdjj.databinding.ActivitySearchScenicBindingImpl;
import com.brasavio.xghdjj.databinding.ActivityShareAppBindingImpl;
import com.brasavio.xghdjj.databinding.ActivitySpeedBindingImpl;
import com.brasavio.xghdjj.databinding.ActivitySplashBindingImpl;
import com.brasavio.xghdjj.databinding.ActivityTabBindingImpl;
import com.brasavio.xghdjj.databinding.FragmentBaiduMapBindingImpl;
import com.brasavio.xghdjj.databinding.FragmentCompassBindingImpl;
import com.brasavio.xghdjj.databinding.FragmentDometicScenicBindingImpl;
import com.brasavio.xghdjj.databinding.FragmentGlobalScenicBindingImpl;
import com.brasavio.xghdjj.databinding.FragmentHometownScenicBindingImpl;
import com.brasavio.xghdjj.databinding.FragmentRadarBindingImpl;
import com.brasavio.xghdjj.databinding.FragmentSettingBindingImpl;
import com.brasavio.xghdjj.databinding.FragmentTabBindingImpl;
import com.brasavio.xghdjj.databinding.FragmentToolBindingImpl;
import com.brasavio.xghdjj.databinding.FragmentVrScenicBindingImpl;
import com.elvitor.wordmap.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the app's mapper for the data binding runtime. It keeps no per-instance state; all
 * lookups read static tables that are filled once during class initialization and only read
 * afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each constant is a local index used only inside this class. They run from 1 with no gaps, so
   * the 0 that SparseIntArray.get returns for a missing key never collides with a real layout.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYBAIDUMAP = 2;

  private static final int LAYOUT_ACTIVITYBAIDUSTREET = 3;

  private static final int LAYOUT_ACTIVITYBUYVIP = 4;

  private static final int LAYOUT_ACTIVITYCOMPASS = 5;

  private static final int LAYOUT_ACTIVITYCONTENT = 6;

  private static final int LAYOUT_ACTIVITYDECIBEL = 7;

  private static final int LAYOUT_ACTIVITYHOME = 8;

  private static final int LAYOUT_ACTIVITYMAGNETIC = 9;

  private static final int LAYOUT_ACTIVITYOPTION = 10;

  private static final int LAYOUT_ACTIVITYPOI = 11;

  private static final int LAYOUT_ACTIVITYPOLICY = 12;

  private static final int LAYOUT_ACTIVITYSCENIC = 13;

  private static final int LAYOUT_ACTIVITYSCENICLIST = 14;

  private static final int LAYOUT_ACTIVITYSEARCHADDRESS = 15;

  private static final int LAYOUT_ACTIVITYSEARCHSCENIC = 16;

  private static final int LAYOUT_ACTIVITYSHAREAPP = 17;

  private static final int LAYOUT_ACTIVITYSPEED = 18;

  private static final int LAYOUT_ACTIVITYSPLASH = 19;

  private static final int LAYOUT_ACTIVITYTAB = 20;

  private static final int LAYOUT_FRAGMENTBAIDUMAP = 21;

  private static final int LAYOUT_FRAGMENTCOMPASS = 22;

  private static final int LAYOUT_FRAGMENTDOMETICSCENIC = 23;

  private static final int LAYOUT_FRAGMENTGLOBALSCENIC = 24;

  private static final int LAYOUT_FRAGMENTHOMETOWNSCENIC = 25;

  private static final int LAYOUT_FRAGMENTRADAR = 26;

  private static final int LAYOUT_FRAGMENTSETTING = 27;

  private static final int LAYOUT_FRAGMENTTAB = 28;

  private static final int LAYOUT_FRAGMENTTOOL = 29;

  /**
   * This is the highest local index, which matches the count of 30 used to size both lookup
   * tables.
   */
  private static final int LAYOUT_FRAGMENTVRSCENIC = 30;

  /**
   * This table is keyed by R.layout id, with the local constants above as values. The 30 is only
   * an initial capacity and the array grows if more entries are put. Looking up an id not put here
   * returns 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // This block runs once when the class is initialized, before any getDataBinder call can read
    // the table. Each R.layout id should appear once, because a second put for the same id
    // overwrites the earlier mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_baidu_map, LAYOUT_ACTIVITYBAIDUMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_baidu_street, LAYOUT_ACTIVITYBAIDUSTREET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy_vip, LAYOUT_ACTIVITYBUYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compass, LAYOUT_ACTIVITYCOMPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_content, LAYOUT_ACTIVITYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_decibel, LAYOUT_ACTIVITYDECIBEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_magnetic, LAYOUT_ACTIVITYMAGNETIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_option, LAYOUT_ACTIVITYOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poi, LAYOUT_ACTIVITYPOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_policy, LAYOUT_ACTIVITYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scenic, LAYOUT_ACTIVITYSCENIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scenic_list, LAYOUT_ACTIVITYSCENICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_address, LAYOUT_ACTIVITYSEARCHADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_scenic, LAYOUT_ACTIVITYSEARCHSCENIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_app, LAYOUT_ACTIVITYSHAREAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_speed, LAYOUT_ACTIVITYSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tab, LAYOUT_ACTIVITYTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_baidu_map, LAYOUT_FRAGMENTBAIDUMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_compass, LAYOUT_FRAGMENTCOMPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dometic_scenic, LAYOUT_FRAGMENTDOMETICSCENIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_global_scenic, LAYOUT_FRAGMENTGLOBALSCENIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hometown_scenic, LAYOUT_FRAGMENTHOMETOWNSCENIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_radar, LAYOUT_FRAGMENTRADAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab, LAYOUT_FRAGMENTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tool, LAYOUT_FRAGMENTTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vr_scenic, LAYOUT_FRAGMENTVRSCENIC);
  }

  /**
   * Builds the binding for a layout with a single root view. The view is the inflated root and
   * layoutId is its R.layout id. The result is null only when the id is not one of the thirty
   * layouts listed in the table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For R.layout.activity_home this yields 8 (LAYOUT_ACTIVITYHOME). For any layout id that was
    // never put in the table, it yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An id unknown to this mapper skips the tag check entirely and falls through to the null
    // return.
    if(localizedLayoutId > 0) {
      // The root view's tag is the only check that the view came from the expected layout. It is
      // read once here and compared as a string in the matching case.
      final Object tag = view.getTag();
      // For a known layout, a root with no tag is a hard error rather than a miss, so the caller
      // gets an exception instead of null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: an equal tag gives a new binding over the view, and any
      // other non-null tag throws IllegalArgumentException naming the layout and the tag received.
      // There is no default, because after the check above the lookup can only yield 1 to 30.
      switch(localizedLayoutId) {
        // For example, R.layout.activity_about maps to 1. A root tagged "layout/activity_about_0"
        // returns a new ActivityAboutBindingImpl, while a root tagged "layout/activity_home_0"
        // reaches the throw below.
        case  LAYOUT_ACTIVITYABOUT: {
          // The literal must match the tag on the inflated root exactly, case and suffix included.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // The literal sits on the left of equals, so a tag object of another type simply fails
          // the match and ends up here, with its toString shown in the message.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBAIDUMAP: {
          if ("layout/activity_baidu_map_0".equals(tag)) {
            return new ActivityBaiduMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_baidu_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBAIDUSTREET: {
          if ("layout/activity_baidu_street_0".equals(tag)) {
            return new ActivityBaiduStreetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_baidu_street is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUYVIP: {
          if ("layout/activity_buy_vip_0".equals(tag)) {
            return new ActivityBuyVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_buy_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPASS: {
          if ("layout/activity_compass_0".equals(tag)) {
            return new ActivityCompassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_compass is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTENT: {
          if ("layout/activity_content_0".equals(tag)) {
            return new ActivityContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDECIBEL: {
          if ("layout/activity_decibel_0".equals(tag)) {
            return new ActivityDecibelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_decibel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAGNETIC: {
          if ("layout/activity_magnetic_0".equals(tag)) {
            return new ActivityMagneticBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_magnetic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPTION: {
          if ("layout/activity_option_0".equals(tag)) {
            return new ActivityOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOI: {
          if ("layout/activity_poi_0".equals(tag)) {
            return new ActivityPoiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_poi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOLICY: {
          if ("layout/activity_policy_0".equals(tag)) {
            return new ActivityPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCENIC: {
          if ("layout/activity_scenic_0".equals(tag)) {
            return new ActivityScenicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scenic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCENICLIST: {
          if ("layout/activity_scenic_list_0".equals(tag)) {
            return new ActivityScenicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scenic_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHADDRESS: {
          if ("layout/activity_search_address_0".equals(tag)) {
            return new ActivitySearchAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHSCENIC: {
          if ("layout/activity_search_scenic_0".equals(tag)) {
            return new ActivitySearchScenicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_scenic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREAPP: {
          if ("layout/activity_share_app_0".equals(tag)) {
            return new ActivityShareAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPEED: {
          if ("layout/activity_speed_0".equals(tag)) {
            return new ActivitySpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTAB: {
          if ("layout/activity_tab_0".equals(tag)) {
            return new ActivityTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tab is invalid. Received: " + tag);
        }
        // Fragment layouts take indices 21 to 30 and are handled exactly like the activity
        // layouts. Each tag string must match the layout name used in its R.layout entry.
        case  LAYOUT_FRAGMENTBAIDUMAP: {
          if ("layout/fragment_baidu_map_0".equals(tag)) {
            return new FragmentBaiduMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_baidu_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPASS: {
          if ("layout/fragment_compass_0".equals(tag)) {
            return new FragmentCompassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_compass is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOMETICSCENIC: {
          if ("layout/fragment_dometic_scenic_0".equals(tag)) {
            return new FragmentDometicScenicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dometic_scenic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGLOBALSCENIC: {
          if ("layout/fragment_global_scenic_0".equals(tag)) {
            return new FragmentGlobalScenicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_global_scenic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMETOWNSCENIC: {
          if ("layout/fragment_hometown_scenic_0".equals(tag)) {
            return new FragmentHometownScenicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hometown_scenic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRADAR: {
          if ("layout/fragment_radar_0".equals(tag)) {
            return new FragmentRadarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_radar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAB: {
          if ("layout/fragment_tab_0".equals(tag)) {
            return new FragmentTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOL: {
          if ("layout/fragment_tool_0".equals(tag)) {
            return new FragmentToolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tool is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVRSCENIC: {
          if ("layout/fragment_vr_scenic_0".equals(tag)) {
            return new FragmentVrScenicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vr_scenic is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id missing from the table, since every known id either returns a
    // binding or throws above.
    return null;
  }

  /**
   * Overload for a layout whose binding is built from several root views passed as an array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table lookup, so views[0] below is never read
    // out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as in the single-view overload, where 0 means the layout is not in
    // the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked, and only for presence; its value is never compared.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout is matched in this overload, so it returns null for every input that does not
    // throw above.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout id, returning 0 for anything
   * unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so HashMap.get is never called with null
    // here.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer, so the map is filled on
    // the first non-null query. For example, "layout/fragment_tool_0" gives
    // R.layout.fragment_tool, while "layout/fragment_tool_1" is not a key and gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null before unboxing stops a missing entry from raising NullPointerException; 0
    // then signals an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a BR id back to the name registered in InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name. SparseArray.get returns null for every other id, and that null is
    // passed straight to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Supplies the other mappers this one depends on. Here that is a single mapper from the data
   * binding base adapters library, so the list is sized for one entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on each call, and nothing in this class keeps or reuses it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the BR id names in its own nested class, so the array is built only when
   * convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is named "_all", and no other BR id is registered in this mapper.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-layout-id table for getLayoutId, the inverse of the tag checks in getDataBinder. Each
   * key must be the same string that the matching switch case compares against, or getLayoutId and
   * getDataBinder will disagree about a layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 30 is an initial capacity, not a limit on the number of entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Keys follow the pattern "layout/<layout name>_0", the same form the root tag must carry.
      // The values are the R.layout ids that INTERNAL_LAYOUT_ID_LOOKUP uses as its keys.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_baidu_map_0", R.layout.activity_baidu_map);
      sKeys.put("layout/activity_baidu_street_0", R.layout.activity_baidu_street);
      sKeys.put("layout/activity_buy_vip_0", R.layout.activity_buy_vip);
      sKeys.put("layout/activity_compass_0", R.layout.activity_compass);
      sKeys.put("layout/activity_content_0", R.layout.activity_content);
      sKeys.put("layout/activity_decibel_0", R.layout.activity_decibel);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_magnetic_0", R.layout.activity_magnetic);
      sKeys.put("layout/activity_option_0", R.layout.activity_option);
      sKeys.put("layout/activity_poi_0", R.layout.activity_poi);
      sKeys.put("layout/activity_policy_0", R.layout.activity_policy);
      sKeys.put("layout/activity_scenic_0", R.layout.activity_scenic);
      sKeys.put("layout/activity_scenic_list_0", R.layout.activity_scenic_list);
      sKeys.put("layout/activity_search_address_0", R.layout.activity_search_address);
      sKeys.put("layout/activity_search_scenic_0", R.layout.activity_search_scenic);
      sKeys.put("layout/activity_share_app_0", R.layout.activity_share_app);
      sKeys.put("layout/activity_speed_0", R.layout.activity_speed);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_tab_0", R.layout.activity_tab);
      sKeys.put("layout/fragment_baidu_map_0", R.layout.fragment_baidu_map);
      sKeys.put("layout/fragment_compass_0", R.layout.fragment_compass);
      sKeys.put("layout/fragment_dometic_scenic_0", R.layout.fragment_dometic_scenic);
      sKeys.put("layout/fragment_global_scenic_0", R.layout.fragment_global_scenic);
      sKeys.put("layout/fragment_hometown_scenic_0", R.layout.fragment_hometown_scenic);
      sKeys.put("layout/fragment_radar_0", R.layout.fragment_radar);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_tab_0", R.layout.fragment_tab);
      sKeys.put("layout/fragment_tool_0", R.layout.fragment_tool);
      sKeys.put("layout/fragment_vr_scenic_0", R.layout.fragment_vr_scenic);
    }
  }
}
