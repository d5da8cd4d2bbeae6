package cz.obrirel.mapy;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.databinding.ActionSearchBindingImpl;
import cz.obrirel.mapy.databinding.ActivityAutoSupportBindingImpl;
import cz.obrirel.mapy.databinding.ActivityMapBindingImpl;
import cz.obrirel.mapy.databinding.ActivityMapDebugBindingImpl;
import cz.obrirel.mapy.databinding.CovidSettingsBindingImpl;
import cz.obrirel.mapy.databinding.CovidTrackerHeaderBindingImpl;
import cz.obrirel.mapy.databinding.CovidTrackerInfectedBindingImpl;
import cz.obrirel.mapy.databinding.CovidTrackerOnboardingBindingImpl;
import cz.obrirel.mapy.databinding.CovidTrackerRunningBindingImpl;
import cz.obrirel.mapy.databinding.DatabindingBindingImpl;
import cz.obrirel.mapy.databinding.DetailActionButtonBindingImpl;
import cz.obrirel.mapy.databinding.DetailActionButtonsBindingImpl;
import cz.obrirel.mapy.databinding.DetailAddressBindingImpl;
import cz.obrirel.mapy.databinding.DetailAnonymousContactBindingImpl;
import cz.obrirel.mapy.databinding.DetailBookingCategoryBindingImpl;
import cz.obrirel.mapy.databinding.DetailButtonBindingImpl;
import cz.obrirel.mapy.databinding.DetailCompactHeaderBindingImpl;
import cz.obrirel.mapy.databinding.DetailContactsBindingImpl;
import cz.obrirel.mapy.databinding.DetailDescriptionBindingImpl;
import cz.obrirel.mapy.databinding.DetailEmptyPlaceholderBindingImpl;
import cz.obrirel.mapy.databinding.DetailFavouriteInfoBindingImpl;
import cz.obrirel.mapy.databinding.DetailFavouriteOwnerInfoBindingImpl;
import cz.obrirel.mapy.databinding.DetailGalleryBindingImpl;
import cz.obrirel.mapy.databinding.DetailGenericLinkBindingImpl;
import cz.obrirel.mapy.databinding.DetailGenericRowBindingImpl;
import cz.obrirel.mapy.databinding.DetailGenericTableBindingImpl;
import cz.obrirel.mapy.databinding.DetailGenericTextBindingImpl;
import cz.obrirel.mapy.databinding.DetailHeaderBindingImpl;
import cz.obrirel.mapy.databinding.DetailHeaderPhotouploadBindingImpl;
import cz.obrirel.mapy.databinding.DetailIconButtonBindingImpl;
import cz.obrirel.mapy.databinding.DetailInactiveBindingImpl;
import cz.obrirel.mapy.databinding.DetailInactiveLayoutBindingImpl;
import cz.obrirel.mapy.databinding.DetailLeafletOfferBindingImpl;
import cz.obrirel.mapy.databinding.DetailLeafletOffersBindingImpl;
import cz.obrirel.mapy.databinding.DetailLoadingErrorBindingImpl;
import cz.obrirel.mapy.databinding.DetailLoadingIndicatorBindingImpl;
import cz.obrirel.mapy.databinding.DetailLocationBindingImpl;
import cz.obrirel.mapy.databinding.DetailLocationRowBindingImpl;
import cz.obrirel.mapy.databinding.DetailNavigationControlsBindingImpl;
import cz.obrirel.mapy.databinding.DetailOfferRowBindingImpl;
import cz.obrirel.mapy.databinding.DetailOffersBindingImpl;
import cz.obrirel.mapy.databinding.DetailOpenSeasonBindingImpl;
import cz.obrirel.mapy.databinding.DetailOpeningBindingImpl;
import cz.obrirel.mapy.databinding.DetailOpeningDayBindingImpl;
import cz.obrirel.mapy.databinding.DetailOpeningLayoutBindingImpl;
import cz.obrirel.mapy.databinding.DetailPartnersBindingImpl;
import cz.obrirel.mapy.databinding.DetailRatingAddRatingButtonBindingImpl;
import cz.obrirel.mapy.databinding.DetailRatingAddRatingStarsBindingImpl;
import cz.obrirel.mapy.databinding.DetailRatingButtonBindingImpl;
import cz.obrirel.mapy.databinding.DetailRatingContainerBottomBindingImpl;

/**
 * Data binder mapper. The lookup below maps a layout id to the matching generated
 * binding implementation, checking the layout tag first.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Builds a new binding for the view from an internal layout id. Each id from 1 to 50 accepts
   * exactly one tag, of the form "layout/<layout name>_0", and passes the given component and view
   * to the matching binding constructor. Every successful call creates a new binding object;
   * nothing is cached or reused here.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    // The ids run from 1 to 50 without gaps and follow the alphabetical order of the layout names.
    // When a layout is added or renamed, change the case number, the tag string, the name in the
    // error message and the binding class together. Otherwise the lookup throws or builds the
    // binding for the wrong layout.
    switch(internalId) {
      // Every case ends in either a return or a throw, so none falls through into the next case.
      case  1: {
        // Calling equals on the literal means a null tag cannot throw NullPointerException here. A
        // null tag just fails the match and reaches the throw below, whose message then reads
        // "Received: null".
        if ("layout/action_search_0".equals(tag)) {
          return new ActionSearchBindingImpl(component, view);
        }
        // Reaching this point means the id is known but the view's tag names another layout, or
        // none. The view was therefore not inflated from action_search, and throwing stops a
        // binding from being built over a view tree it does not expect.
        throw new IllegalArgumentException("The tag for action_search is invalid. Received: " + tag);
      }
      case  2: {
        // The trailing _0 is part of the expected tag. A tag without it, such as
        // "layout/activity_auto_support", does not match and throws.
        if ("layout/activity_auto_support_0".equals(tag)) {
          return new ActivityAutoSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auto_support is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_map_0".equals(tag)) {
          return new ActivityMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_map_debug_0".equals(tag)) {
          return new ActivityMapDebugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map_debug is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/covid_settings_0".equals(tag)) {
          return new CovidSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for covid_settings is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/covid_tracker_header_0".equals(tag)) {
          return new CovidTrackerHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for covid_tracker_header is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/covid_tracker_infected_0".equals(tag)) {
          return new CovidTrackerInfectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for covid_tracker_infected is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/covid_tracker_onboarding_0".equals(tag)) {
          return new CovidTrackerOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for covid_tracker_onboarding is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/covid_tracker_running_0".equals(tag)) {
          return new CovidTrackerRunningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for covid_tracker_running is invalid. Received: " + tag);
      }
      case  10: {
        // The layout itself is named databinding, which gives the class name
        // DatabindingBindingImpl. Its tag follows the same "layout/<name>_0" form as every other
        // case.
        if ("layout/databinding_0".equals(tag)) {
          return new DatabindingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for databinding is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/detail_action_button_0".equals(tag)) {
          return new DetailActionButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_action_button is invalid. Received: " + tag);
      }
      case  12: {
        // The tag must match in full, so the near-identical detail_action_button (11) and
        // detail_action_buttons (12) never accept each other's views. A prefix or contains test
        // would let "layout/detail_action_buttons_0" pass the check for case 11.
        if ("layout/detail_action_buttons_0".equals(tag)) {
          return new DetailActionButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_action_buttons is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/detail_address_0".equals(tag)) {
          return new DetailAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_address is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/detail_anonymous_contact_0".equals(tag)) {
          return new DetailAnonymousContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_anonymous_contact is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/detail_booking_category_0".equals(tag)) {
          return new DetailBookingCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_booking_category is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/detail_button_0".equals(tag)) {
          return new DetailButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_button is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/detail_compact_header_0".equals(tag)) {
          return new DetailCompactHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_compact_header is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/detail_contacts_0".equals(tag)) {
          return new DetailContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_contacts is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/detail_description_0".equals(tag)) {
          return new DetailDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_description is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/detail_empty_placeholder_0".equals(tag)) {
          return new DetailEmptyPlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_empty_placeholder is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/detail_favourite_info_0".equals(tag)) {
          return new DetailFavouriteInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_favourite_info is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/detail_favourite_owner_info_0".equals(tag)) {
          return new DetailFavouriteOwnerInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_favourite_owner_info is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/detail_gallery_0".equals(tag)) {
          return new DetailGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_gallery is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/detail_generic_link_0".equals(tag)) {
          return new DetailGenericLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_generic_link is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/detail_generic_row_0".equals(tag)) {
          return new DetailGenericRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_generic_row is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/detail_generic_table_0".equals(tag)) {
          return new DetailGenericTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_generic_table is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/detail_generic_text_0".equals(tag)) {
          return new DetailGenericTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_generic_text is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/detail_header_0".equals(tag)) {
          return new DetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_header is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/detail_header_photoupload_0".equals(tag)) {
          return new DetailHeaderPhotouploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_header_photoupload is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/detail_icon_button_0".equals(tag)) {
          return new DetailIconButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_icon_button is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/detail_inactive_0".equals(tag)) {
          return new DetailInactiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_inactive is invalid. Received: " + tag);
      }
      case  32: {
        // As with cases 11 and 12, detail_inactive (31) and detail_inactive_layout (32) differ
        // only by a suffix. The same holds for detail_leaflet_offer and detail_leaflet_offers (33
        // and 34) and for detail_opening and detail_opening_layout (43 and 45). Only the exact
        // string keeps each view with its own binding.
        if ("layout/detail_inactive_layout_0".equals(tag)) {
          return new DetailInactiveLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_inactive_layout is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/detail_leaflet_offer_0".equals(tag)) {
          return new DetailLeafletOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_leaflet_offer is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/detail_leaflet_offers_0".equals(tag)) {
          return new DetailLeafletOffersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_leaflet_offers is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/detail_loading_error_0".equals(tag)) {
          return new DetailLoadingErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_loading_error is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/detail_loading_indicator_0".equals(tag)) {
          return new DetailLoadingIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_loading_indicator is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/detail_location_0".equals(tag)) {
          return new DetailLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_location is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/detail_location_row_0".equals(tag)) {
          return new DetailLocationRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_location_row is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/detail_navigation_controls_0".equals(tag)) {
          return new DetailNavigationControlsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_navigation_controls is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/detail_offer_row_0".equals(tag)) {
          return new DetailOfferRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_offer_row is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/detail_offers_0".equals(tag)) {
          return new DetailOffersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_offers is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/detail_open_season_0".equals(tag)) {
          return new DetailOpenSeasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_open_season is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/detail_opening_0".equals(tag)) {
          return new DetailOpeningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_opening is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/detail_opening_day_0".equals(tag)) {
          return new DetailOpeningDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_opening_day is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/detail_opening_layout_0".equals(tag)) {
          return new DetailOpeningLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_opening_layout is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/detail_partners_0".equals(tag)) {
          return new DetailPartnersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_partners is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/detail_rating_add_rating_button_0".equals(tag)) {
          return new DetailRatingAddRatingButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_rating_add_rating_button is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/detail_rating_add_rating_stars_0".equals(tag)) {
          return new DetailRatingAddRatingStarsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_rating_add_rating_stars is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/detail_rating_button_0".equals(tag)) {
          return new DetailRatingButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_rating_button is invalid. Received: " + tag);
      }
      // Case 50 has the highest id handled here. Any larger id skips every case and reaches the
      // null return after the switch.
      case  50: {
        if ("layout/detail_rating_container_bottom_0".equals(tag)) {
          return new DetailRatingContainerBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_rating_container_bottom is invalid. Received: " + tag);
      }
    }
    // Any internalId outside 1 to 50 matches no case and ends up here. The caller gets null rather
    // than an exception and has to check for it. Only a known id paired with a wrong tag throws.
    return null;
  }

}
