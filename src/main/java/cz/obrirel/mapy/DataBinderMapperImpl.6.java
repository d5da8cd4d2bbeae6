package cz.obrirel.mapy;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cz.obrirel.mapy.databinding.LayoutTrackPlaceBindingImpl;
import cz.obrirel.mapy.databinding.LayoutTripPlannerPanelBindingImpl;
import cz.obrirel.mapy.databinding.LayoutTripPointNearbyBindingImpl;
import cz.obrirel.mapy.databinding.LayoutTripStartBindingImpl;
import cz.obrirel.mapy.databinding.ListActivityBindingImpl;
import cz.obrirel.mapy.databinding.ListCatalogueHeaderBindingImpl;
import cz.obrirel.mapy.databinding.ListCustomPointBindingImpl;
import cz.obrirel.mapy.databinding.ListDebugEventBindingImpl;
import cz.obrirel.mapy.databinding.ListDebugTrackBindingImpl;
import cz.obrirel.mapy.databinding.ListDoNotLinkBindingImpl;
import cz.obrirel.mapy.databinding.ListFolderBindingImpl;
import cz.obrirel.mapy.databinding.ListMymapsActionBindingImpl;
import cz.obrirel.mapy.databinding.ListMymapsActivityBindingImpl;
import cz.obrirel.mapy.databinding.ListMymapsFolderBindingImpl;
import cz.obrirel.mapy.databinding.ListMymapsFolderHeaderBindingImpl;
import cz.obrirel.mapy.databinding.ListMymapsHomeWorkBindingImpl;
import cz.obrirel.mapy.databinding.ListMymapsItemBindingImpl;
import cz.obrirel.mapy.databinding.ListMymapsLabelBindingImpl;
import cz.obrirel.mapy.databinding.ListMymapsLoadingBindingImpl;
import cz.obrirel.mapy.databinding.ListMymapsMultiselectionBindingImpl;
import cz.obrirel.mapy.databinding.ListNavigationVoiceBindingImpl;
import cz.obrirel.mapy.databinding.ListPoiBindingImpl;
import cz.obrirel.mapy.databinding.ListRegionBindingImpl;
import cz.obrirel.mapy.databinding.ListReviewsLoadingBindingImpl;
import cz.obrirel.mapy.databinding.ListReviewsMyRatingTitleBindingImpl;
import cz.obrirel.mapy.databinding.ListReviewsNotRatedBindingImpl;
import cz.obrirel.mapy.databinding.ListReviewsOtherBindingImpl;
import cz.obrirel.mapy.databinding.ListReviewsOtherTitleBindingImpl;
import cz.obrirel.mapy.databinding.ListRouteCountryBindingImpl;
import cz.obrirel.mapy.databinding.ListSearchActionheaderBindingImpl;
import cz.obrirel.mapy.databinding.ListSearchCategoryCarouselBindingImpl;
import cz.obrirel.mapy.databinding.ListSearchCategoryChipBindingImpl;
import cz.obrirel.mapy.databinding.ListSearchCategorysuggestionBindingImpl;
import cz.obrirel.mapy.databinding.ListSearchCorrectedBindingImpl;
import cz.obrirel.mapy.databinding.ListSearchCorrectedResultOriginalEmptyBindingImpl;
import cz.obrirel.mapy.databinding.ListSearchCorrectionBindingImpl;
import cz.obrirel.mapy.databinding.ListSearchEmptySuggestionsBindingImpl;
import cz.obrirel.mapy.databinding.ListSearchFilterButtonBindingImpl;
import cz.obrirel.mapy.databinding.ListSearchFilterSelectboxBindingImpl;
import cz.obrirel.mapy.databinding.ListSearchFiltersBindingImpl;
import cz.obrirel.mapy.databinding.ListSearchHistoryBindingImpl;
import cz.obrirel.mapy.databinding.ListSearchHistoryQuerySuggestionBindingImpl;
import cz.obrirel.mapy.databinding.ListSearchHistoryheaderBindingImpl;
import cz.obrirel.mapy.databinding.ListSearchHomeWorkRichBindingImpl;
import cz.obrirel.mapy.databinding.ListSearchHomeWorkSimpleBindingImpl;
import cz.obrirel.mapy.databinding.ListSearchLabelsuggestionBindingImpl;
import cz.obrirel.mapy.databinding.ListSearchLocationMapSearchBindingImpl;
import cz.obrirel.mapy.databinding.ListSearchLoginBindingImpl;
import cz.obrirel.mapy.databinding.ListSearchMymapsChipBindingImpl;
import cz.obrirel.mapy.databinding.ListSearchMymapssuggestionBindingImpl;

/**
 * Each id is paired with exactly one tag literal and one binding class. The tag is the layout name
 * with a "layout/" prefix and a "_0" suffix, and the error text repeats the bare layout name. When
 * a layout is renamed, all three in its case must change together, or a view carrying the new tag
 * will be rejected with an IllegalArgumentException.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps internal layout ids 201 to 250 to their bindings, validating the view's layout tag first.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // No case has a break because every case body either returns a new binding or throws, so
    // control never passes into the next label. A case added without its own return or throw would
    // silently run into the case below it.
    switch(internalId) {
      // Within 201 to 250 the ids follow the alphabetical order of the layout names. For example,
      // 201 layout_track_place comes before 205 list_activity, and 233
      // list_search_categorysuggestion follows 232 list_search_category_chip because '_' sorts
      // before 's'.
      case  201: {
        // The literal is the receiver of equals, so a null or non-String tag never throws a
        // NullPointerException here. It simply fails to match and reaches the
        // IllegalArgumentException, whose message then reads "Received: null" or shows the
        // object's string form.
        if ("layout/layout_track_place_0".equals(tag)) {
          // A fresh binding is constructed on every call, and nothing in this method caches or
          // reuses one per view. Calling twice for the same view and id therefore gives two
          // separate instances built from the same component.
          return new LayoutTrackPlaceBindingImpl(component, view);
        }
        // The message names the layout this id expects and echoes the tag actually found on the
        // view. It is the only clue when a view's id and tag disagree, since the id itself is not
        // included.
        throw new IllegalArgumentException("The tag for layout_track_place is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/layout_trip_planner_panel_0".equals(tag)) {
          return new LayoutTripPlannerPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_trip_planner_panel is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/layout_trip_point_nearby_0".equals(tag)) {
          return new LayoutTripPointNearbyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_trip_point_nearby is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/layout_trip_start_0".equals(tag)) {
          return new LayoutTripStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_trip_start is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/list_activity_0".equals(tag)) {
          return new ListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_activity is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/list_catalogue_header_0".equals(tag)) {
          return new ListCatalogueHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_catalogue_header is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/list_custom_point_0".equals(tag)) {
          return new ListCustomPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_custom_point is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/list_debug_event_0".equals(tag)) {
          return new ListDebugEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_debug_event is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/list_debug_track_0".equals(tag)) {
          return new ListDebugTrackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_debug_track is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/list_do_not_link_0".equals(tag)) {
          return new ListDoNotLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_do_not_link is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/list_folder_0".equals(tag)) {
          return new ListFolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_folder is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/list_mymaps_action_0".equals(tag)) {
          return new ListMymapsActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_mymaps_action is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/list_mymaps_activity_0".equals(tag)) {
          return new ListMymapsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_mymaps_activity is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/list_mymaps_folder_0".equals(tag)) {
          return new ListMymapsFolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_mymaps_folder is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/list_mymaps_folder_header_0".equals(tag)) {
          return new ListMymapsFolderHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_mymaps_folder_header is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/list_mymaps_home_work_0".equals(tag)) {
          return new ListMymapsHomeWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_mymaps_home_work is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/list_mymaps_item_0".equals(tag)) {
          return new ListMymapsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_mymaps_item is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/list_mymaps_label_0".equals(tag)) {
          return new ListMymapsLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_mymaps_label is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/list_mymaps_loading_0".equals(tag)) {
          return new ListMymapsLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_mymaps_loading is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/list_mymaps_multiselection_0".equals(tag)) {
          return new ListMymapsMultiselectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_mymaps_multiselection is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/list_navigation_voice_0".equals(tag)) {
          return new ListNavigationVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_navigation_voice is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/list_poi_0".equals(tag)) {
          return new ListPoiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_poi is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/list_region_0".equals(tag)) {
          return new ListRegionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_region is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/list_reviews_loading_0".equals(tag)) {
          return new ListReviewsLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_reviews_loading is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/list_reviews_my_rating_title_0".equals(tag)) {
          return new ListReviewsMyRatingTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_reviews_my_rating_title is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/list_reviews_not_rated_0".equals(tag)) {
          return new ListReviewsNotRatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_reviews_not_rated is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/list_reviews_other_0".equals(tag)) {
          return new ListReviewsOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_reviews_other is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/list_reviews_other_title_0".equals(tag)) {
          return new ListReviewsOtherTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_reviews_other_title is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/list_route_country_0".equals(tag)) {
          return new ListRouteCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_route_country is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/list_search_actionheader_0".equals(tag)) {
          return new ListSearchActionheaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_search_actionheader is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/list_search_category_carousel_0".equals(tag)) {
          return new ListSearchCategoryCarouselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_search_category_carousel is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/list_search_category_chip_0".equals(tag)) {
          return new ListSearchCategoryChipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_search_category_chip is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/list_search_categorysuggestion_0".equals(tag)) {
          return new ListSearchCategorysuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_search_categorysuggestion is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/list_search_corrected_0".equals(tag)) {
          return new ListSearchCorrectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_search_corrected is invalid. Received: " + tag);
      }
      case  235: {
        // For example, id 235 with tag "layout/list_search_corrected_result_original_empty_0"
        // builds ListSearchCorrectedResultOriginalEmptyBindingImpl. The same id with
        // "layout/list_search_corrected_0" throws, because matching is exact and a name that is
        // only a prefix does not count.
        if ("layout/list_search_corrected_result_original_empty_0".equals(tag)) {
          return new ListSearchCorrectedResultOriginalEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_search_corrected_result_original_empty is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/list_search_correction_0".equals(tag)) {
          return new ListSearchCorrectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_search_correction is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/list_search_empty_suggestions_0".equals(tag)) {
          return new ListSearchEmptySuggestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_search_empty_suggestions is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/list_search_filter_button_0".equals(tag)) {
          return new ListSearchFilterButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_search_filter_button is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/list_search_filter_selectbox_0".equals(tag)) {
          return new ListSearchFilterSelectboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_search_filter_selectbox is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/list_search_filters_0".equals(tag)) {
          return new ListSearchFiltersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_search_filters is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/list_search_history_0".equals(tag)) {
          return new ListSearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_search_history is invalid. Received: " + tag);
      }
      case  242: {
        // This name shares the "list_search_history" prefix with 241 and 243, but each case
        // compares the whole tag. A view tagged for the header or the plain history row is
        // therefore rejected here, not bound to the wrong class.
        if ("layout/list_search_history_query_suggestion_0".equals(tag)) {
          return new ListSearchHistoryQuerySuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_search_history_query_suggestion is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/list_search_historyheader_0".equals(tag)) {
          return new ListSearchHistoryheaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_search_historyheader is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/list_search_home_work_rich_0".equals(tag)) {
          return new ListSearchHomeWorkRichBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_search_home_work_rich is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/list_search_home_work_simple_0".equals(tag)) {
          return new ListSearchHomeWorkSimpleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_search_home_work_simple is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/list_search_labelsuggestion_0".equals(tag)) {
          return new ListSearchLabelsuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_search_labelsuggestion is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/list_search_location_map_search_0".equals(tag)) {
          return new ListSearchLocationMapSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_search_location_map_search is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/list_search_login_0".equals(tag)) {
          return new ListSearchLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_search_login is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/list_search_mymaps_chip_0".equals(tag)) {
          return new ListSearchMymapsChipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_search_mymaps_chip is invalid. Received: " + tag);
      }
      case  250: {
        if ("layout/list_search_mymapssuggestion_0".equals(tag)) {
          return new ListSearchMymapssuggestionBindingImpl(component, view);
        }
        // This is the last id in this range. A layout numbered above 250 needs its own case with
        // its own tag check, because any id past this one currently falls out of the switch and
        // returns null.
        throw new IllegalArgumentException("The tag for list_search_mymapssuggestion is invalid. Received: " + tag);
      }
    }
    // Only ids 201 to 250 are handled in this switch, and any other id reaches this line and
    // yields null instead of an exception. A caller can therefore tell an id outside this range
    // apart from a known id carrying the wrong tag, which always throws above.
    return null;
  }
}
