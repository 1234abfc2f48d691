/*
 * Connects this module's layouts to their generated binding classes for Android data binding. A
 * layout resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small local
 * number. The root view's tag is then checked against that layout's expected tag string before the
 * matching binding is constructed. getLayoutId maps the other way, from tag string to resource id,
 * and convertBrIdToString turns variable ids into names. All tables are filled in static
 * initializers and only read afterwards; collectDependencies supplies the base adapters mapper
 * alongside this one.
 */
package com.dravanix;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravanix.databinding.ActivityMainBindingImpl;
import com.dravanix.databinding.ActivityPurchaseBindingImpl;
import com.dravanix.databinding.ActivityThemesBindingImpl;
import com.dravanix.databinding.DriverItemBindingImpl;
import com.dravanix.databinding.FragmentDialogProBindingImpl;
import com.dravanix.databinding.FragmentDriverListBindingImpl;
import com.dravanix.databinding.FragmentFindDriverBindingImpl;
import com.dravanix.databinding.FragmentHomeBindingImpl;
import com.dravanix.databinding.FragmentManufacturesBindingImpl;
import com.dravanix.databinding.FragmentSettingsBindingImpl;
import com.dravanix.databinding.ManufactureItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 11 and never use 0, because SparseIntArray.get returns 0 for a
   * missing key, so 0 means the layout is not one of these.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYPURCHASE = 2;

  private static final int LAYOUT_ACTIVITYTHEMES = 3;

  private static final int LAYOUT_DRIVERITEM = 4;

  private static final int LAYOUT_FRAGMENTDIALOGPRO = 5;

  private static final int LAYOUT_FRAGMENTDRIVERLIST = 6;

  private static final int LAYOUT_FRAGMENTFINDDRIVER = 7;

  private static final int LAYOUT_FRAGMENTHOME = 8;

  private static final int LAYOUT_FRAGMENTMANUFACTURES = 9;

  private static final int LAYOUT_FRAGMENTSETTINGS = 10;

  private static final int LAYOUT_MANUFACTUREITEM = 11;

  /**
   * Keys are R.layout resource ids and values are the local numbers above; the capacity of 11
   * matches the eleven entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purchase, LAYOUT_ACTIVITYPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_themes, LAYOUT_ACTIVITYTHEMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.driver_item, LAYOUT_DRIVERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_pro, LAYOUT_FRAGMENTDIALOGPRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_driver_list, LAYOUT_FRAGMENTDRIVERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_driver, LAYOUT_FRAGMENTFINDDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manufactures, LAYOUT_FRAGMENTMANUFACTURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manufacture_item, LAYOUT_MANUFACTUREITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_main maps to 1 and selects the first case, while an unknown
    // id maps to 0 and falls straight through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Known layouts must carry a tag naming the inflated variant; a missing tag is reported as
      // an exception rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // Only the "_0" variant of each layout is accepted; any other tag throws an
          // IllegalArgumentException that names the layout and quotes the tag received.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPURCHASE: {
          if ("layout/activity_purchase_0".equals(tag)) {
            return new ActivityPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHEMES: {
          if ("layout/activity_themes_0".equals(tag)) {
            return new ActivityThemesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_themes is invalid. Received: " + tag);
        }
        case  LAYOUT_DRIVERITEM: {
          if ("layout/driver_item_0".equals(tag)) {
            return new DriverItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for driver_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGPRO: {
          if ("layout/fragment_dialog_pro_0".equals(tag)) {
            return new FragmentDialogProBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_pro is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRIVERLIST: {
          if ("layout/fragment_driver_list_0".equals(tag)) {
            return new FragmentDriverListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_driver_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINDDRIVER: {
          if ("layout/fragment_find_driver_0".equals(tag)) {
            return new FragmentFindDriverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find_driver is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANUFACTURES: {
          if ("layout/fragment_manufactures_0".equals(tag)) {
            return new FragmentManufacturesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manufactures is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_MANUFACTUREITEM: {
          if ("layout/manufacture_item_0".equals(tag)) {
            return new ManufactureItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for manufacture_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from the table, since every known local number either returns a
    // binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup happens.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. There is no switch here, so after the tag check
      // this method returns null even for a known layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fragment_home_0" gives R.layout.fragment_home, while an unrecognised
    // tag gives 0 rather than null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it lacks: 1 gives "driver", 3 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because this class shares the simple name
    // DataBinderMapperImpl.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holding the table in a nested class defers filling it until the class is first accessed, which
   * happens on the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // These entries must stay in step with the constants in BR, or ids would resolve to the
      // wrong names.
      sKeys.put(0, "_all");
      sKeys.put(1, "driver");
      sKeys.put(2, "manufacture");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder compares against, so both must change
     * together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_purchase_0", R.layout.activity_purchase);
      sKeys.put("layout/activity_themes_0", R.layout.activity_themes);
      sKeys.put("layout/driver_item_0", R.layout.driver_item);
      sKeys.put("layout/fragment_dialog_pro_0", R.layout.fragment_dialog_pro);
      sKeys.put("layout/fragment_driver_list_0", R.layout.fragment_driver_list);
      sKeys.put("layout/fragment_find_driver_0", R.layout.fragment_find_driver);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_manufactures_0", R.layout.fragment_manufactures);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/manufacture_item_0", R.layout.manufacture_item);
    }
  }
}
