package cz.obrirel.mapy;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cz.obrirel.mapy.databinding.LayoutCardActionsBindingImpl;
import cz.obrirel.mapy.databinding.LayoutCardHeaderBindingImpl;
import cz.obrirel.mapy.databinding.LayoutCatalogueHeaderBindingImpl;
import cz.obrirel.mapy.databinding.LayoutCatalogueUpdateBindingImpl;
import cz.obrirel.mapy.databinding.LayoutCriterionBindingImpl;
import cz.obrirel.mapy.databinding.LayoutDialogRateLaterBindingImpl;
import cz.obrirel.mapy.databinding.LayoutElevationBindingImpl;
import cz.obrirel.mapy.databinding.LayoutExportGpxBindingImpl;
import cz.obrirel.mapy.databinding.LayoutImageattachmentBindingImpl;
import cz.obrirel.mapy.databinding.LayoutListImageBindingImpl;
import cz.obrirel.mapy.databinding.LayoutMenuHeaderBindingImpl;
import cz.obrirel.mapy.databinding.LayoutMyRatingFullBindingImpl;
import cz.obrirel.mapy.databinding.LayoutMymapsOfflineBindingImpl;
import cz.obrirel.mapy.databinding.LayoutMymapsShowListBindingImpl;
import cz.obrirel.mapy.databinding.LayoutMymapsToolbarBindingImpl;
import cz.obrirel.mapy.databinding.LayoutNaviPrefsBindingImpl;
import cz.obrirel.mapy.databinding.LayoutNavigationBetterRouteOfferBindingImpl;
import cz.obrirel.mapy.databinding.LayoutNavigationCommandCardBindingImpl;
import cz.obrirel.mapy.databinding.LayoutNavigationCommandPanelBindingImpl;
import cz.obrirel.mapy.databinding.LayoutNavigationLaneBindingImpl;
import cz.obrirel.mapy.databinding.LayoutNavigationMenuBindingImpl;
import cz.obrirel.mapy.databinding.LayoutNavigationPanelBindingImpl;
import cz.obrirel.mapy.databinding.LayoutNavigationPanelLanesBindingImpl;
import cz.obrirel.mapy.databinding.LayoutNavigationSpeedBindingImpl;
import cz.obrirel.mapy.databinding.LayoutOfflineSpaceBindingImpl;
import cz.obrirel.mapy.databinding.LayoutPlannerActionpanelBindingImpl;
import cz.obrirel.mapy.databinding.LayoutPlannerClosureInfoBindingImpl;
import cz.obrirel.mapy.databinding.LayoutPlannerSaveInfoBindingImpl;
import cz.obrirel.mapy.databinding.LayoutRadioButtonDescriptionBindingImpl;
import cz.obrirel.mapy.databinding.LayoutRouteDestinationBindingImpl;
import cz.obrirel.mapy.databinding.LayoutRoutePartBindingImpl;
import cz.obrirel.mapy.databinding.LayoutRoutePopupBindingImpl;
import cz.obrirel.mapy.databinding.LayoutRoutePrefsChoiceBindingImpl;
import cz.obrirel.mapy.databinding.LayoutRouteSummaryBindingImpl;
import cz.obrirel.mapy.databinding.LayoutRouteplannerFooterBindingImpl;
import cz.obrirel.mapy.databinding.LayoutRouteplannerHeaderBindingImpl;
import cz.obrirel.mapy.databinding.LayoutRouteplannerWeatherBindingImpl;
import cz.obrirel.mapy.databinding.LayoutRouteplannerWeatherMapBindingImpl;
import cz.obrirel.mapy.databinding.LayoutRouteprefsBikeBindingImpl;
import cz.obrirel.mapy.databinding.LayoutRouteprefsBoatBindingImpl;
import cz.obrirel.mapy.databinding.LayoutRouteprefsCarBindingImpl;
import cz.obrirel.mapy.databinding.LayoutRouteprefsSkiBindingImpl;
import cz.obrirel.mapy.databinding.LayoutRouteprefsWalkBindingImpl;
import cz.obrirel.mapy.databinding.LayoutSearchEmptyBindingImpl;
import cz.obrirel.mapy.databinding.LayoutSearchEmptyFiltersBindingImpl;
import cz.obrirel.mapy.databinding.LayoutSearchErrorBindingImpl;
import cz.obrirel.mapy.databinding.LayoutSearchFilterSelectboxBindingImpl;
import cz.obrirel.mapy.databinding.LayoutSearchToolbarBindingImpl;
import cz.obrirel.mapy.databinding.LayoutSettingsItemToNextScreenBindingImpl;
import cz.obrirel.mapy.databinding.LayoutTooltipBindingImpl;

/**
 * Maps a layout id and the tag found on its root view to the binding class for that layout. This
 * file holds the range 151 to 200, one case per layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Covers the layouts numbered 151 to 200: for each id it checks the supplied tag against
   * the expected layout tag and returns the matching binding, or null when the id is unknown.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // Each id appears once and belongs to exactly one layout. The layout name in the tag, the
    // binding class and the error message of a case must all refer to the same layout. If a case's
    // tag or class is changed without the others, the wrong binding could be built or a valid view
    // rejected.
    switch(localizedLayoutId) {
      case  151: {
        // The literal is the receiver of equals, so a null tag does not throw NullPointerException
        // here. It fails the test and reaches the IllegalArgumentException below, whose message
        // then reads "Received: null". The match is exact: only the "_0" form of the tag is
        // accepted, and "layout/layout_card_actions_1" is rejected like any other string.
        if ("layout/layout_card_actions_0".equals(tag)) {
          return new LayoutCardActionsBindingImpl(bindingComponent, view);
        }
        // A known id with a wrong tag is an error, not an unknown id. It throws instead of
        // returning null, so a caller can tell "not this range" (null) from "this layout, but the
        // view does not carry its tag" (exception).
        throw new IllegalArgumentException("The tag for layout_card_actions is invalid. Received: " + tag);
      }
      // Every case ends in either a return or a throw, so no case falls through into the next
      // one's tag check. A new case must keep that shape. Without a return or throw it would fall
      // into the next case and could build the next layout's binding.
      case  152: {
        if ("layout/layout_card_header_0".equals(tag)) {
          return new LayoutCardHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_card_header is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/layout_catalogue_header_0".equals(tag)) {
          return new LayoutCatalogueHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_catalogue_header is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/layout_catalogue_update_0".equals(tag)) {
          return new LayoutCatalogueUpdateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_catalogue_update is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/layout_criterion_0".equals(tag)) {
          return new LayoutCriterionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_criterion is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/layout_dialog_rate_later_0".equals(tag)) {
          return new LayoutDialogRateLaterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_rate_later is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/layout_elevation_0".equals(tag)) {
          return new LayoutElevationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_elevation is invalid. Received: " + tag);
      }
      // Example: id 158 with tag "layout/layout_export_gpx_0" yields a LayoutExportGpxBindingImpl
      // built from the same bindingComponent and view. Id 158 with tag "layout/layout_elevation_0"
      // throws with "Received: layout/layout_elevation_0", even though that tag is valid for id
      // 157.
      case  158: {
        if ("layout/layout_export_gpx_0".equals(tag)) {
          return new LayoutExportGpxBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_export_gpx is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/layout_imageattachment_0".equals(tag)) {
          return new LayoutImageattachmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_imageattachment is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/layout_list_image_0".equals(tag)) {
          return new LayoutListImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_list_image is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/layout_menu_header_0".equals(tag)) {
          return new LayoutMenuHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_menu_header is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/layout_my_rating_full_0".equals(tag)) {
          return new LayoutMyRatingFullBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_my_rating_full is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/layout_mymaps_offline_0".equals(tag)) {
          return new LayoutMymapsOfflineBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_mymaps_offline is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/layout_mymaps_show_list_0".equals(tag)) {
          return new LayoutMymapsShowListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_mymaps_show_list is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/layout_mymaps_toolbar_0".equals(tag)) {
          return new LayoutMymapsToolbarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_mymaps_toolbar is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/layout_navi_prefs_0".equals(tag)) {
          return new LayoutNaviPrefsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_navi_prefs is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/layout_navigation_better_route_offer_0".equals(tag)) {
          return new LayoutNavigationBetterRouteOfferBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_navigation_better_route_offer is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/layout_navigation_command_card_0".equals(tag)) {
          return new LayoutNavigationCommandCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_navigation_command_card is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/layout_navigation_command_panel_0".equals(tag)) {
          return new LayoutNavigationCommandPanelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_navigation_command_panel is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/layout_navigation_lane_0".equals(tag)) {
          return new LayoutNavigationLaneBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_navigation_lane is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/layout_navigation_menu_0".equals(tag)) {
          return new LayoutNavigationMenuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_navigation_menu is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/layout_navigation_panel_0".equals(tag)) {
          return new LayoutNavigationPanelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_navigation_panel is invalid. Received: " + tag);
      }
      // The cases run in alphabetical order of layout name, and the ids rise with them. Here
      // layout_navigation_panel_lanes (173) follows layout_navigation_panel (172), just as the
      // names sort.
      case  173: {
        if ("layout/layout_navigation_panel_lanes_0".equals(tag)) {
          return new LayoutNavigationPanelLanesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_navigation_panel_lanes is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/layout_navigation_speed_0".equals(tag)) {
          return new LayoutNavigationSpeedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_navigation_speed is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/layout_offline_space_0".equals(tag)) {
          return new LayoutOfflineSpaceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_offline_space is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/layout_planner_actionpanel_0".equals(tag)) {
          return new LayoutPlannerActionpanelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_planner_actionpanel is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/layout_planner_closure_info_0".equals(tag)) {
          return new LayoutPlannerClosureInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_planner_closure_info is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/layout_planner_save_info_0".equals(tag)) {
          return new LayoutPlannerSaveInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_planner_save_info is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/layout_radio_button_description_0".equals(tag)) {
          return new LayoutRadioButtonDescriptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_radio_button_description is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/layout_route_destination_0".equals(tag)) {
          return new LayoutRouteDestinationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_route_destination is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/layout_route_part_0".equals(tag)) {
          return new LayoutRoutePartBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_route_part is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/layout_route_popup_0".equals(tag)) {
          return new LayoutRoutePopupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_route_popup is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/layout_route_prefs_choice_0".equals(tag)) {
          return new LayoutRoutePrefsChoiceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_route_prefs_choice is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/layout_route_summary_0".equals(tag)) {
          return new LayoutRouteSummaryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_route_summary is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/layout_routeplanner_footer_0".equals(tag)) {
          return new LayoutRouteplannerFooterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_routeplanner_footer is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/layout_routeplanner_header_0".equals(tag)) {
          return new LayoutRouteplannerHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_routeplanner_header is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/layout_routeplanner_weather_0".equals(tag)) {
          return new LayoutRouteplannerWeatherBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_routeplanner_weather is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/layout_routeplanner_weather_map_0".equals(tag)) {
          return new LayoutRouteplannerWeatherMapBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_routeplanner_weather_map is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/layout_routeprefs_bike_0".equals(tag)) {
          return new LayoutRouteprefsBikeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_routeprefs_bike is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/layout_routeprefs_boat_0".equals(tag)) {
          return new LayoutRouteprefsBoatBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_routeprefs_boat is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/layout_routeprefs_car_0".equals(tag)) {
          return new LayoutRouteprefsCarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_routeprefs_car is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/layout_routeprefs_ski_0".equals(tag)) {
          return new LayoutRouteprefsSkiBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_routeprefs_ski is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/layout_routeprefs_walk_0".equals(tag)) {
          return new LayoutRouteprefsWalkBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_routeprefs_walk is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/layout_search_empty_0".equals(tag)) {
          return new LayoutSearchEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_empty is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/layout_search_empty_filters_0".equals(tag)) {
          return new LayoutSearchEmptyFiltersBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_empty_filters is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/layout_search_error_0".equals(tag)) {
          return new LayoutSearchErrorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_error is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/layout_search_filter_selectbox_0".equals(tag)) {
          return new LayoutSearchFilterSelectboxBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_filter_selectbox is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/layout_search_toolbar_0".equals(tag)) {
          return new LayoutSearchToolbarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_toolbar is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/layout_settings_item_to_next_screen_0".equals(tag)) {
          return new LayoutSettingsItemToNextScreenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_settings_item_to_next_screen is invalid. Received: " + tag);
      }
      // Last id in this range. An id of 201 or above, or 150 or below, matches no case here.
      case  200: {
        if ("layout/layout_tooltip_0".equals(tag)) {
          return new LayoutTooltipBindingImpl(bindingComponent, view);
        }
        // The message repeats the layout name and the received tag as given. A tag that is not a
        // String is shown through its string form.
        throw new IllegalArgumentException("The tag for layout_tooltip is invalid. Received: " + tag);
      }
    }
    // Reached only when localizedLayoutId is outside 151 to 200, since every listed case returns a
    // binding or throws. Null therefore means "no layout with this id here", never "tag mismatch".
    return null;
  }

}
