package cz.obrirel.mapy;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cz.obrirel.mapy.databinding.FragmentApplicationwindowBindingImpl;
import cz.obrirel.mapy.databinding.FragmentBottomAppMenuBindingImpl;
import cz.obrirel.mapy.databinding.FragmentCovidTrackerBindingImpl;
import cz.obrirel.mapy.databinding.FragmentCustompointsBindingImpl;
import cz.obrirel.mapy.databinding.FragmentDebugBindingImpl;
import cz.obrirel.mapy.databinding.FragmentMapCardlayoutBindingImpl;
import cz.obrirel.mapy.databinding.FragmentMapLocationpickBindingImpl;
import cz.obrirel.mapy.databinding.FragmentMapNavigationBindingImpl;
import cz.obrirel.mapy.databinding.FragmentMapNavigationBindingLandImpl;
import cz.obrirel.mapy.databinding.FragmentMapScreenshoterBindingImpl;
import cz.obrirel.mapy.databinding.FragmentMapstyleswitchBindingImpl;
import cz.obrirel.mapy.databinding.FragmentMymapsActivitiesBindingImpl;
import cz.obrirel.mapy.databinding.FragmentMymapsActivityBindingImpl;
import cz.obrirel.mapy.databinding.FragmentMymapsBindingImpl;
import cz.obrirel.mapy.databinding.FragmentMymapsFolderBindingImpl;
import cz.obrirel.mapy.databinding.FragmentMymapsFolderLoadingBindingImpl;
import cz.obrirel.mapy.databinding.FragmentMymapsMultiselectionBindingImpl;
import cz.obrirel.mapy.databinding.FragmentMymapsPathBindingImpl;
import cz.obrirel.mapy.databinding.FragmentMymapsPlacesBindingImpl;
import cz.obrirel.mapy.databinding.FragmentNavigationBindingImpl;
import cz.obrirel.mapy.databinding.FragmentNavigationPreferencesBindingImpl;
import cz.obrirel.mapy.databinding.FragmentOfflinecatalogueBindingImpl;
import cz.obrirel.mapy.databinding.FragmentOnboardingBindingImpl;
import cz.obrirel.mapy.databinding.FragmentOnboardingBindingLandImpl;
import cz.obrirel.mapy.databinding.FragmentPhotouploaderBindingImpl;
import cz.obrirel.mapy.databinding.FragmentPoiReviewsBindingImpl;
import cz.obrirel.mapy.databinding.FragmentPoidetailBindingImpl;
import cz.obrirel.mapy.databinding.FragmentPoipickerBindingImpl;
import cz.obrirel.mapy.databinding.FragmentReviewArchiveBindingImpl;
import cz.obrirel.mapy.databinding.FragmentReviewReactionBindingImpl;
import cz.obrirel.mapy.databinding.FragmentReviewReportBindingImpl;
import cz.obrirel.mapy.databinding.FragmentRoutePlannerBindingImpl;
import cz.obrirel.mapy.databinding.FragmentSearchBindingImpl;
import cz.obrirel.mapy.databinding.FragmentSearchMapBindingImpl;
import cz.obrirel.mapy.databinding.FragmentSettingsAppBindingImpl;
import cz.obrirel.mapy.databinding.FragmentSettingsContentBindingImpl;
import cz.obrirel.mapy.databinding.FragmentSettingsMapBindingImpl;
import cz.obrirel.mapy.databinding.FragmentSettingsUnitSystemBindingImpl;
import cz.obrirel.mapy.databinding.FragmentSystemReportBindingImpl;
import cz.obrirel.mapy.databinding.FragmentTrackerDebuggerBindingImpl;
import cz.obrirel.mapy.databinding.FragmentTrackerOverviewBindingImpl;
import cz.obrirel.mapy.databinding.FragmentTrackerPrestartBindingImpl;
import cz.obrirel.mapy.databinding.FragmentTripPlannerBindingImpl;
import cz.obrirel.mapy.databinding.FragmentUserLicenceBindingImpl;
import cz.obrirel.mapy.databinding.FragmentWindyWebViewBindingImpl;
import cz.obrirel.mapy.databinding.ItemRatingBookingSummaryBindingImpl;
import cz.obrirel.mapy.databinding.LayoutActivitiesHeaderBindingImpl;
import cz.obrirel.mapy.databinding.LayoutActivitiesOverviewBindingImpl;
import cz.obrirel.mapy.databinding.LayoutActivityOverviewBindingImpl;
import cz.obrirel.mapy.databinding.LayoutAgeIndicatorBindingImpl;
import cz.obrirel.mapy.databinding.MenuDrawerBindingImpl;
import cz.obrirel.mapy.databinding.Panorama3dBindingImpl;

/**
 * Resolves the generated binding class for a view from two inputs: the internal layout id and the
 * tag found on the view. Each id selects one layout name. The tag must then match one of that
 * layout's tag strings exactly, or the call throws. Adding a layout means adding a case whose id,
 * tag string and binding class all agree.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps internal layout ids 101..150 to their generated bindings, checking the view tag.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each id maps to exactly one layout name. A duplicated case label fails to compile. An id
    // wired to the wrong layout's tag compiles and fails only at runtime, as the
    // IllegalArgumentException in that case.
    switch(internalId) {
      case  101: {
        // The literal is the receiver of equals, so a null tag gives false instead of a
        // NullPointerException. A view with no tag therefore reaches the throw below, and the
        // message reads "Received: null". Every case behaves the same way.
        if ("layout/fragment_applicationwindow_0".equals(tag)) {
          // The binding is built from the component and view as passed in. This method does
          // nothing else with either one, so any null handling is left to the binding constructor.
          return new FragmentApplicationwindowBindingImpl(component, view);
        }
        // The message gives the bare layout name, without the "layout/" prefix and "_0" suffix
        // that the check uses. The received tag is printed in full, so a qualifier mismatch shows
        // up directly. For example, "layout-land/fragment_applicationwindow_0" arriving here would
        // throw, because this id lists only the default layout.
        throw new IllegalArgumentException("The tag for fragment_applicationwindow is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/fragment_bottom_app_menu_0".equals(tag)) {
          return new FragmentBottomAppMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_app_menu is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/fragment_covid_tracker_0".equals(tag)) {
          return new FragmentCovidTrackerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_covid_tracker is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/fragment_custompoints_0".equals(tag)) {
          return new FragmentCustompointsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_custompoints is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/fragment_debug_0".equals(tag)) {
          return new FragmentDebugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_debug is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/fragment_map_cardlayout_0".equals(tag)) {
          return new FragmentMapCardlayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_cardlayout is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/fragment_map_locationpick_0".equals(tag)) {
          return new FragmentMapLocationpickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_locationpick is invalid. Received: " + tag);
      }
      case  108: {
        // The landscape variant is tested first here but second in case 123. The order has no
        // effect, because each tag is compared as an exact string and no tag can match both
        // branches. Both variants share one id, so only the tag decides which class is built.
        if ("layout-land/fragment_map_navigation_0".equals(tag)) {
          return new FragmentMapNavigationBindingLandImpl(component, view);
        }
        // The default-orientation layout is matched here when the tag is not the landscape one.
        // Any other qualifier still falls through to the throw.
        if ("layout/fragment_map_navigation_0".equals(tag)) {
          return new FragmentMapNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_navigation is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/fragment_map_screenshoter_0".equals(tag)) {
          return new FragmentMapScreenshoterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_screenshoter is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/fragment_mapstyleswitch_0".equals(tag)) {
          return new FragmentMapstyleswitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mapstyleswitch is invalid. Received: " + tag);
      }
      case  111: {
        // The layout name fragment_menudrawer and the class MenuDrawerBindingImpl are named
        // differently, so a search for one will not find the other. Keep this pairing when either
        // is renamed.
        if ("layout/fragment_menudrawer_0".equals(tag)) {
          return new MenuDrawerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menudrawer is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/fragment_mymaps_0".equals(tag)) {
          return new FragmentMymapsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mymaps is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/fragment_mymaps_activities_0".equals(tag)) {
          return new FragmentMymapsActivitiesBindingImpl(component, view);
        }
        // Not every layout in this range is a fragment. Item and layout_ entries go through the
        // same tag check, so the tag prefix must match the resource folder ("layout/"), not the
        // kind of screen.
        throw new IllegalArgumentException("The tag for fragment_mymaps_activities is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/fragment_mymaps_activity_0".equals(tag)) {
          // This is the last id handled by this switch. A new layout given the next id needs its
          // own case here, or lookups for it return null instead of a binding.
          return new FragmentMymapsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mymaps_activity is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/fragment_mymaps_folder_0".equals(tag)) {
          return new FragmentMymapsFolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mymaps_folder is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/fragment_mymaps_folder_loading_0".equals(tag)) {
          return new FragmentMymapsFolderLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mymaps_folder_loading is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/fragment_mymaps_multiselection_0".equals(tag)) {
          return new FragmentMymapsMultiselectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mymaps_multiselection is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/fragment_mymaps_path_0".equals(tag)) {
          return new FragmentMymapsPathBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mymaps_path is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/fragment_mymaps_places_0".equals(tag)) {
          return new FragmentMymapsPlacesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mymaps_places is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/fragment_navigation_0".equals(tag)) {
          return new FragmentNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_navigation is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/fragment_navigation_preferences_0".equals(tag)) {
          return new FragmentNavigationPreferencesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_navigation_preferences is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/fragment_offlinecatalogue_0".equals(tag)) {
          return new FragmentOfflinecatalogueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offlinecatalogue is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/fragment_onboarding_0".equals(tag)) {
          return new FragmentOnboardingBindingImpl(component, view);
        }
        // The onboarding layout has a landscape variant under the same id, like case 108. A tag
        // with any other qualifier throws.
        if ("layout-land/fragment_onboarding_0".equals(tag)) {
          return new FragmentOnboardingBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
      }
      case  124: {
        // The layout fragment_panorama_3d is bound by Panorama3dBindingImpl, whose name does not
        // follow the layout name. A rename on one side must be carried over here by hand.
        if ("layout/fragment_panorama_3d_0".equals(tag)) {
          return new Panorama3dBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_panorama_3d is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/fragment_photouploader_0".equals(tag)) {
          return new FragmentPhotouploaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photouploader is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/fragment_poi_reviews_0".equals(tag)) {
          return new FragmentPoiReviewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_poi_reviews is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/fragment_poidetail_0".equals(tag)) {
          return new FragmentPoidetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_poidetail is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/fragment_poipicker_0".equals(tag)) {
          return new FragmentPoipickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_poipicker is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/fragment_review_archive_0".equals(tag)) {
          return new FragmentReviewArchiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_archive is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/fragment_review_reaction_0".equals(tag)) {
          return new FragmentReviewReactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_reaction is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/fragment_review_report_0".equals(tag)) {
          return new FragmentReviewReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_report is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/fragment_route_planner_0".equals(tag)) {
          return new FragmentRoutePlannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_route_planner is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/fragment_search_map_0".equals(tag)) {
          return new FragmentSearchMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_map is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/fragment_settings_app_0".equals(tag)) {
          return new FragmentSettingsAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_app is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/fragment_settings_content_0".equals(tag)) {
          return new FragmentSettingsContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_content is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/fragment_settings_map_0".equals(tag)) {
          return new FragmentSettingsMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_map is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/fragment_settings_unit_system_0".equals(tag)) {
          return new FragmentSettingsUnitSystemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_unit_system is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/fragment_system_report_0".equals(tag)) {
          return new FragmentSystemReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_system_report is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/fragment_tracker_debugger_0".equals(tag)) {
          return new FragmentTrackerDebuggerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tracker_debugger is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/fragment_tracker_overview_0".equals(tag)) {
          return new FragmentTrackerOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tracker_overview is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/fragment_tracker_prestart_0".equals(tag)) {
          return new FragmentTrackerPrestartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tracker_prestart is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/fragment_trip_planner_0".equals(tag)) {
          return new FragmentTripPlannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trip_planner is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/fragment_user_licence_0".equals(tag)) {
          return new FragmentUserLicenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_licence is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/fragment_windy_web_view_0".equals(tag)) {
          return new FragmentWindyWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_windy_web_view is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/item_rating_booking_summary_0".equals(tag)) {
          return new ItemRatingBookingSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rating_booking_summary is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/layout_activities_header_0".equals(tag)) {
          return new LayoutActivitiesHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_activities_header is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/layout_activities_overview_0".equals(tag)) {
          return new LayoutActivitiesOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_activities_overview is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/layout_activity_overview_0".equals(tag)) {
          return new LayoutActivityOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_activity_overview is invalid. Received: " + tag);
      }
      case  150: {
        if ("layout/layout_age_indicator_0".equals(tag)) {
          return new LayoutAgeIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_age_indicator is invalid. Received: " + tag);
      }
    }
    // Ids with no case here return null instead of throwing. Callers must read null as "not
    // handled by this method", not as a binding. A known id with a wrong tag is different: that
    // always throws.
    return null;
  }

}
