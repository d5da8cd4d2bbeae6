package cz.obrirel.mapy;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cz.obrirel.mapy.databinding.ListSearchOnlinestatusBindingImpl;
import cz.obrirel.mapy.databinding.ListSearchPoisuggestionBindingImpl;
import cz.obrirel.mapy.databinding.ListSearchReportBindingImpl;
import cz.obrirel.mapy.databinding.ListSearchSearchpoiBindingImpl;
import cz.obrirel.mapy.databinding.ListSettingsLanguageBindingImpl;
import cz.obrirel.mapy.databinding.ListStorageBindingImpl;
import cz.obrirel.mapy.databinding.ListTracktypeBindingImpl;
import cz.obrirel.mapy.databinding.ListUserLicenceBindingImpl;
import cz.obrirel.mapy.databinding.MoodSwitcherLayoutBindingImpl;
import cz.obrirel.mapy.databinding.NavigationFinishPanelBindingImpl;
import cz.obrirel.mapy.databinding.NavigationTrafficPanelBindingImpl;
import cz.obrirel.mapy.databinding.PageMymapsItemBindingImpl;
import cz.obrirel.mapy.databinding.PageMymapsReviewBindingImpl;
import cz.obrirel.mapy.databinding.TopmenuEmptySpaceBindingImpl;
import cz.obrirel.mapy.databinding.TopmenuEmptySpaceLargeBindingImpl;
import cz.obrirel.mapy.databinding.TopmenuTrackerDetailBindingImpl;
import cz.obrirel.mapy.databinding.TopmenuTrackerOverviewBindingImpl;
import cz.obrirel.mapy.databinding.TopmenuwidgetBaseLayoutBindingImpl;
import cz.obrirel.mapy.databinding.TrackTypeSwitcherLayoutBindingImpl;
import cz.obrirel.mapy.databinding.TrackerActionsPanelBindingImpl;
import cz.obrirel.mapy.databinding.TrackerOverviewPanelCollapsedBindingImpl;
import cz.obrirel.mapy.databinding.TrackerOverviewPanelExpandedBindingImpl;
import cz.obrirel.mapy.databinding.WidgetMapStyleBindingImpl;
import cz.obrirel.mapy.databinding.WidgetRouteTimePickerBindingImpl;
import cz.obrirel.mapy.databinding.WidgetRouteTimePickerItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout resource ids to this mapper's internal ids, which the dispatch below splits into
   * blocks of 50. It is sized for the 275 internal ids.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(275);

  private static class InnerLayoutIdLookup {
    /**
     * Maps tag strings to layout ids for getLayoutId. It is held in a nested class, so it is
     * filled only when getLayoutId first touches it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(277);
  }

  /**
   * Builds the binding for internal ids 251 to 275. The view's tag must equal exactly
   * "layout/<name>_0" for the layout that id stands for. A wrong tag, including one that belongs
   * to another layout, throws IllegalArgumentException instead of returning null.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  251: {
        if ("layout/list_search_onlinestatus_0".equals(tag)) {
          return new ListSearchOnlinestatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_search_onlinestatus is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/list_search_poisuggestion_0".equals(tag)) {
          return new ListSearchPoisuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_search_poisuggestion is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/list_search_report_0".equals(tag)) {
          return new ListSearchReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_search_report is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/list_search_searchpoi_0".equals(tag)) {
          return new ListSearchSearchpoiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_search_searchpoi is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/list_settings_language_0".equals(tag)) {
          return new ListSettingsLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_settings_language is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/list_storage_0".equals(tag)) {
          return new ListStorageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_storage is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/list_tracktype_0".equals(tag)) {
          return new ListTracktypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_tracktype is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/list_user_licence_0".equals(tag)) {
          return new ListUserLicenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_user_licence is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/mood_switcher_layout_0".equals(tag)) {
          return new MoodSwitcherLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mood_switcher_layout is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/navigation_finish_panel_0".equals(tag)) {
          return new NavigationFinishPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for navigation_finish_panel is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/navigation_traffic_panel_0".equals(tag)) {
          return new NavigationTrafficPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for navigation_traffic_panel is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/page_mymaps_item_0".equals(tag)) {
          return new PageMymapsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_mymaps_item is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/page_mymaps_review_0".equals(tag)) {
          return new PageMymapsReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_mymaps_review is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/topmenu_empty_space_0".equals(tag)) {
          return new TopmenuEmptySpaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topmenu_empty_space is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/topmenu_empty_space_large_0".equals(tag)) {
          return new TopmenuEmptySpaceLargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topmenu_empty_space_large is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/topmenu_tracker_detail_0".equals(tag)) {
          return new TopmenuTrackerDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topmenu_tracker_detail is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/topmenu_tracker_overview_0".equals(tag)) {
          return new TopmenuTrackerOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topmenu_tracker_overview is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/topmenuwidget_base_layout_0".equals(tag)) {
          return new TopmenuwidgetBaseLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topmenuwidget_base_layout is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/track_type_switcher_layout_0".equals(tag)) {
          return new TrackTypeSwitcherLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for track_type_switcher_layout is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/tracker_actions_panel_0".equals(tag)) {
          return new TrackerActionsPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tracker_actions_panel is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/tracker_overview_panel_collapsed_0".equals(tag)) {
          return new TrackerOverviewPanelCollapsedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tracker_overview_panel_collapsed is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/tracker_overview_panel_expanded_0".equals(tag)) {
          return new TrackerOverviewPanelExpandedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tracker_overview_panel_expanded is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/widget_map_style_0".equals(tag)) {
          return new WidgetMapStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_map_style is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/widget_route_time_picker_0".equals(tag)) {
          return new WidgetRouteTimePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_route_time_picker is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/widget_route_time_picker_item_0".equals(tag)) {
          return new WidgetRouteTimePickerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_route_time_picker_item is invalid. Received: " + tag);
      }
    }
    // Reached only for ids in this block with no case, 276 to 300, which yield no binding.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a layout id that has no entry, so only positive internal
    // ids (1 to 275) belong to this mapper. Any other layout id skips the tag check and returns
    // null.
    if(localizedLayoutId > 0) {
      // The tag is read and null-checked before dispatch. An untagged root view of a known layout
      // throws here, even for an id whose block method would return null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each lookup method handles a block of 50 internal ids.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        // Block 5 holds internal ids 251 to 300. For example, id 275 gives (275 - 1) / 50 = 5,
        // while id 250 gives 249 / 50 = 4 and goes to block 4.
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A null tag on a known layout throws. In every other
      // case the method returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag with no entry, so callers treat 0 as "not a
    // layout of this mapper".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing entry is turned into 0 here rather than unboxed, which would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The value from InnerBrLookup.sKeys is passed back unchanged, with no default for an id it
    // does not hold.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds new instances of both dependency mappers. They come back in a fixed order:
    // the androidx base adapters mapper first, then the cz.obrirel.kommons.mvvm mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cz.obrirel.kommons.mvvm.DataBinderMapperImpl());
    return result;
  }
}
