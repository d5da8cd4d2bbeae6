package cz.obrirel.mapy;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cz.obrirel.mapy.databinding.DetailRatingContainerTopBindingImpl;
import cz.obrirel.mapy.databinding.DetailRatingHeaderBookingBindingImpl;
import cz.obrirel.mapy.databinding.DetailRatingHeaderCollapsableBindingImpl;
import cz.obrirel.mapy.databinding.DetailRatingHeaderFixedBindingImpl;
import cz.obrirel.mapy.databinding.DetailRatingHeaderPriceAndAvailabilityBindingImpl;
import cz.obrirel.mapy.databinding.DetailRatingMyRatingOutdatedBindingImpl;
import cz.obrirel.mapy.databinding.DetailRatingMyRatingSummaryBindingImpl;
import cz.obrirel.mapy.databinding.DetailRatingNotManyReviewsBindingImpl;
import cz.obrirel.mapy.databinding.DetailRatingSummaryBindingImpl;
import cz.obrirel.mapy.databinding.DetailReviewListBindingImpl;
import cz.obrirel.mapy.databinding.DetailSectionTitleBindingImpl;
import cz.obrirel.mapy.databinding.DetailSimpleDescriptionBindingImpl;
import cz.obrirel.mapy.databinding.DetailSimpleHeaderBindingImpl;
import cz.obrirel.mapy.databinding.DetailSourcesBindingImpl;
import cz.obrirel.mapy.databinding.DetailTableReservationBindingImpl;
import cz.obrirel.mapy.databinding.DetailTrafficButtonsBindingImpl;
import cz.obrirel.mapy.databinding.DetailTrafficClosureBindingImpl;
import cz.obrirel.mapy.databinding.DetailTrafficSeasonClosureBindingImpl;
import cz.obrirel.mapy.databinding.DetailTrafficTitleBindingImpl;
import cz.obrirel.mapy.databinding.DetailTransportBindingImpl;
import cz.obrirel.mapy.databinding.DetailTransportDepartureBindingImpl;
import cz.obrirel.mapy.databinding.DetailTransportLineBindingImpl;
import cz.obrirel.mapy.databinding.DetailTransportLineWideBindingImpl;
import cz.obrirel.mapy.databinding.DetailTransportNoLinesBindingImpl;
import cz.obrirel.mapy.databinding.DetailTransportTypeBindingImpl;
import cz.obrirel.mapy.databinding.DetailWeatherBindingImpl;
import cz.obrirel.mapy.databinding.DetailWeatherTabBindingImpl;
import cz.obrirel.mapy.databinding.DetailWhiteTrailBindingImpl;
import cz.obrirel.mapy.databinding.DetailWhiteTrailTitleBindingImpl;
import cz.obrirel.mapy.databinding.DialogAppNewsBindingImpl;
import cz.obrirel.mapy.databinding.DialogCardBindingImpl;
import cz.obrirel.mapy.databinding.DialogChangeStorageBindingImpl;
import cz.obrirel.mapy.databinding.DialogChangeStorageListItemBindingImpl;
import cz.obrirel.mapy.databinding.DialogFavouriteSaveBindingImpl;
import cz.obrirel.mapy.databinding.DialogGpxExportBindingImpl;
import cz.obrirel.mapy.databinding.DialogKillswitchInfoBindingImpl;
import cz.obrirel.mapy.databinding.DialogLanguageSettingsBindingImpl;
import cz.obrirel.mapy.databinding.DialogMymapsFoldersBindingImpl;
import cz.obrirel.mapy.databinding.DialogMymapsPublicSettingsBindingImpl;
import cz.obrirel.mapy.databinding.DialogNavigationBluetoothBindingImpl;
import cz.obrirel.mapy.databinding.DialogNavigationVoiceBindingImpl;
import cz.obrirel.mapy.databinding.DialogPromoRatingsBindingImpl;
import cz.obrirel.mapy.databinding.DialogPromoRatingsFooterBindingImpl;
import cz.obrirel.mapy.databinding.DialogRouteDepartureTimeBindingImpl;
import cz.obrirel.mapy.databinding.DialogRouteSettingsBindingImpl;
import cz.obrirel.mapy.databinding.DialogTrackSaveBindingImpl;
import cz.obrirel.mapy.databinding.DialogTrafficReportBindingImpl;
import cz.obrirel.mapy.databinding.DummyLayoutBindingImpl;
import cz.obrirel.mapy.databinding.FavouriteTrackTypePickerBindingImpl;
import cz.obrirel.mapy.databinding.FragmentActionsheetBindingImpl;

/**
 * Maps a layout's numeric id and its root view's tag to a binding instance. Each case pairs one id
 * with one layout name, and the id and the tag literal in that case must name the same layout. If
 * they drift apart, every inflation of that layout throws instead of binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Handles only ids 51 to 100, each mapped to exactly one binding class. The tag is compared by
   * equals on the string literal, so a null tag never matches and takes the throwing path. The
   * component and view are passed on unchanged to the binding constructor.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Ids below 51 or above 100 match no case and reach the null return at the end. For such ids
    // the caller gets null, not an exception.
    switch(internalId) {
        // Every case has the same shape: check the tag exactly, construct the binding, otherwise
        // throw. Only the tag ending in "_0" is accepted. A view whose tag carries any other
        // suffix or prefix is rejected rather than bound with this class.
        case  51: {
          // The literal sits on the left of equals, so a null tag gives false here instead of a
          // NullPointerException. That is why a missing tag ends in the descriptive
          // IllegalArgumentException below.
          if ("layout/detail_rating_container_top_0".equals(tag)) {
            return new DetailRatingContainerTopBindingImpl(component, view);
          }
          // The message puts the received tag, or "null", next to the expected layout name. That
          // shows whether the view came from another layout or from a variant with a different
          // suffix.
          throw new IllegalArgumentException("The tag for detail_rating_container_top is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/detail_rating_header_booking_0".equals(tag)) {
            return new DetailRatingHeaderBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_rating_header_booking is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/detail_rating_header_collapsable_0".equals(tag)) {
            return new DetailRatingHeaderCollapsableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_rating_header_collapsable is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/detail_rating_header_fixed_0".equals(tag)) {
            return new DetailRatingHeaderFixedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_rating_header_fixed is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/detail_rating_header_price_and_availability_0".equals(tag)) {
            return new DetailRatingHeaderPriceAndAvailabilityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_rating_header_price_and_availability is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/detail_rating_my_rating_outdated_0".equals(tag)) {
            return new DetailRatingMyRatingOutdatedBindingImpl(component, view);
          }
          // This case is the one the shown cases repeat. To add or change a layout, copy it and
          // keep the id, the tag literal, the binding class and the message name consistent.
          throw new IllegalArgumentException("The tag for detail_rating_my_rating_outdated is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/detail_rating_my_rating_summary_0".equals(tag)) {
            return new DetailRatingMyRatingSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_rating_my_rating_summary is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/detail_rating_not_many_reviews_0".equals(tag)) {
            return new DetailRatingNotManyReviewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_rating_not_many_reviews is invalid. Received: " + tag);
        }
        case  59: {
          if ("layout/detail_rating_summary_0".equals(tag)) {
            return new DetailRatingSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_rating_summary is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/detail_review_list_0".equals(tag)) {
            return new DetailReviewListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_review_list is invalid. Received: " + tag);
        }
        case  61: {
          if ("layout/detail_section_title_0".equals(tag)) {
            return new DetailSectionTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_section_title is invalid. Received: " + tag);
        }
        case  62: {
          if ("layout/detail_simple_description_0".equals(tag)) {
            return new DetailSimpleDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_simple_description is invalid. Received: " + tag);
        }
        case  63: {
          if ("layout/detail_simple_header_0".equals(tag)) {
            return new DetailSimpleHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_simple_header is invalid. Received: " + tag);
        }
        case  64: {
          if ("layout/detail_sources_0".equals(tag)) {
            return new DetailSourcesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_sources is invalid. Received: " + tag);
        }
        case  65: {
          if ("layout/detail_table_reservation_0".equals(tag)) {
            return new DetailTableReservationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_table_reservation is invalid. Received: " + tag);
        }
        case  66: {
          if ("layout/detail_traffic_buttons_0".equals(tag)) {
            return new DetailTrafficButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_traffic_buttons is invalid. Received: " + tag);
        }
        case  67: {
          if ("layout/detail_traffic_closure_0".equals(tag)) {
            return new DetailTrafficClosureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_traffic_closure is invalid. Received: " + tag);
        }
        case  68: {
          if ("layout/detail_traffic_season_closure_0".equals(tag)) {
            return new DetailTrafficSeasonClosureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_traffic_season_closure is invalid. Received: " + tag);
        }
        case  69: {
          if ("layout/detail_traffic_title_0".equals(tag)) {
            return new DetailTrafficTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_traffic_title is invalid. Received: " + tag);
        }
        case  70: {
          if ("layout/detail_transport_0".equals(tag)) {
            return new DetailTransportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_transport is invalid. Received: " + tag);
        }
        case  71: {
          if ("layout/detail_transport_departure_0".equals(tag)) {
            return new DetailTransportDepartureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_transport_departure is invalid. Received: " + tag);
        }
        case  72: {
          if ("layout/detail_transport_line_0".equals(tag)) {
            return new DetailTransportLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_transport_line is invalid. Received: " + tag);
        }
        case  73: {
          if ("layout/detail_transport_line_wide_0".equals(tag)) {
            return new DetailTransportLineWideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_transport_line_wide is invalid. Received: " + tag);
        }
        case  74: {
          if ("layout/detail_transport_no_lines_0".equals(tag)) {
            return new DetailTransportNoLinesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_transport_no_lines is invalid. Received: " + tag);
        }
        case  75: {
          if ("layout/detail_transport_type_0".equals(tag)) {
            return new DetailTransportTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_transport_type is invalid. Received: " + tag);
        }
        case  76: {
          if ("layout/detail_weather_0".equals(tag)) {
            return new DetailWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_weather is invalid. Received: " + tag);
        }
        case  77: {
          if ("layout/detail_weather_tab_0".equals(tag)) {
            return new DetailWeatherTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_weather_tab is invalid. Received: " + tag);
        }
        case  78: {
          if ("layout/detail_white_trail_0".equals(tag)) {
            return new DetailWhiteTrailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_white_trail is invalid. Received: " + tag);
        }
        case  79: {
          if ("layout/detail_white_trail_title_0".equals(tag)) {
            return new DetailWhiteTrailTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_white_trail_title is invalid. Received: " + tag);
        }
        case  80: {
          if ("layout/dialog_app_news_0".equals(tag)) {
            return new DialogAppNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_news is invalid. Received: " + tag);
        }
        case  81: {
          if ("layout/dialog_card_0".equals(tag)) {
            return new DialogCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_card is invalid. Received: " + tag);
        }
        case  82: {
          if ("layout/dialog_change_storage_0".equals(tag)) {
            return new DialogChangeStorageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_change_storage is invalid. Received: " + tag);
        }
        case  83: {
          if ("layout/dialog_change_storage_list_item_0".equals(tag)) {
            return new DialogChangeStorageListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_change_storage_list_item is invalid. Received: " + tag);
        }
        case  84: {
          if ("layout/dialog_favourite_save_0".equals(tag)) {
            return new DialogFavouriteSaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_favourite_save is invalid. Received: " + tag);
        }
        case  85: {
          if ("layout/dialog_gpx_export_0".equals(tag)) {
            return new DialogGpxExportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gpx_export is invalid. Received: " + tag);
        }
        case  86: {
          if ("layout/dialog_killswitch_info_0".equals(tag)) {
            return new DialogKillswitchInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_killswitch_info is invalid. Received: " + tag);
        }
        case  87: {
          if ("layout/dialog_language_settings_0".equals(tag)) {
            return new DialogLanguageSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_language_settings is invalid. Received: " + tag);
        }
        case  88: {
          if ("layout/dialog_mymaps_folders_0".equals(tag)) {
            return new DialogMymapsFoldersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_mymaps_folders is invalid. Received: " + tag);
        }
        case  89: {
          if ("layout/dialog_mymaps_public_settings_0".equals(tag)) {
            return new DialogMymapsPublicSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_mymaps_public_settings is invalid. Received: " + tag);
        }
        case  90: {
          if ("layout/dialog_navigation_bluetooth_0".equals(tag)) {
            return new DialogNavigationBluetoothBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_navigation_bluetooth is invalid. Received: " + tag);
        }
        case  91: {
          if ("layout/dialog_navigation_voice_0".equals(tag)) {
            return new DialogNavigationVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_navigation_voice is invalid. Received: " + tag);
        }
        case  92: {
          if ("layout/dialog_promo_ratings_0".equals(tag)) {
            return new DialogPromoRatingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_promo_ratings is invalid. Received: " + tag);
        }
        case  93: {
          if ("layout/dialog_promo_ratings_footer_0".equals(tag)) {
            return new DialogPromoRatingsFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_promo_ratings_footer is invalid. Received: " + tag);
        }
        case  94: {
          if ("layout/dialog_route_departure_time_0".equals(tag)) {
            return new DialogRouteDepartureTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_route_departure_time is invalid. Received: " + tag);
        }
        case  95: {
          if ("layout/dialog_route_settings_0".equals(tag)) {
            return new DialogRouteSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_route_settings is invalid. Received: " + tag);
        }
        case  96: {
          if ("layout/dialog_track_save_0".equals(tag)) {
            return new DialogTrackSaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_track_save is invalid. Received: " + tag);
        }
        case  97: {
          if ("layout/dialog_traffic_report_0".equals(tag)) {
            return new DialogTrafficReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_traffic_report is invalid. Received: " + tag);
        }
        // Same rule as the other cases: this binding is built only when the root tag is exactly
        // "layout/dummy_layout_0", and any other tag throws.
        case  98: {
          if ("layout/dummy_layout_0".equals(tag)) {
            return new DummyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dummy_layout is invalid. Received: " + tag);
        }
        case  99: {
          if ("layout/favourite_track_type_picker_0".equals(tag)) {
            return new FavouriteTrackTypePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for favourite_track_type_picker is invalid. Received: " + tag);
        }
        // Id 100 is the highest id this method handles. A larger id skips the whole switch and
        // returns null.
        case  100: {
          if ("layout/fragment_actionsheet_0".equals(tag)) {
            return new FragmentActionsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_actionsheet is invalid. Received: " + tag);
        }
    }
    // Reached only when internalId matches no case. A matching id with a wrong tag always throws
    // above and never gets here, so null here means the id was not handled, never that the tag was
    // bad.
    return null;
  }

}
