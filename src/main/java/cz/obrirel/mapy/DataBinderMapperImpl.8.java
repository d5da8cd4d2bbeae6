package cz.obrirel.mapy;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Data-binding mapper for this module. The nested class below holds the table that resolves a
 * layout key to its layout resource id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps data-binding layout keys to their layout resource ids.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for the 277 entries put below. HashMap rounds 277 up to a table of 512 buckets, and
     * with the default load factor of 0.75 it resizes only past 512 * 0.75 = 384 entries, so
     * filling the table never rehashes. If entries are added, keep this number close to the real
     * count. Going past 384 still works but costs one resize during class initialization.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(277);

    static {
      // This static block runs exactly once, when InnerLayoutIdLookup is first touched, not when
      // DataBinderMapperImpl loads. The JVM runs class initialization under a lock, and the
      // completed map is visible to every thread that reads it afterwards. Nothing in this class
      // writes to the map after this block. HashMap is not synchronized, so any later write would
      // need its own locking. Each key has the form "<resource folder>/<layout name>_0", which
      // matches the tag that data binding puts on a bound layout's root view. A lookup must use
      // that exact string. HashMap.get returns null for a key that is not here, so a layout
      // missing from this list does not resolve to any id. Entries are sorted by layout name only
      // for readability. Insertion order has no effect on lookups or on HashMap iteration order.
      // Every key appears once. A second put with the same key would silently replace the earlier
      // id, so a new entry needs a new key.
      sKeys.put("layout/action_search_0", R.layout.action_search);
      sKeys.put("layout/activity_auto_support_0", R.layout.activity_auto_support);
      sKeys.put("layout/activity_map_0", R.layout.activity_map);
      sKeys.put("layout/activity_map_debug_0", R.layout.activity_map_debug);
      sKeys.put("layout/covid_settings_0", R.layout.covid_settings);
      sKeys.put("layout/covid_tracker_header_0", R.layout.covid_tracker_header);
      sKeys.put("layout/covid_tracker_infected_0", R.layout.covid_tracker_infected);
      sKeys.put("layout/covid_tracker_onboarding_0", R.layout.covid_tracker_onboarding);
      sKeys.put("layout/covid_tracker_running_0", R.layout.covid_tracker_running);
      // Key and resource name are used as they stand. The value is the generated R.layout int,
      // autoboxed to Integer.
      sKeys.put("layout/databinding_0", R.layout.databinding);
      sKeys.put("layout/detail_action_button_0", R.layout.detail_action_button);
      sKeys.put("layout/detail_action_buttons_0", R.layout.detail_action_buttons);
      sKeys.put("layout/detail_address_0", R.layout.detail_address);
      sKeys.put("layout/detail_anonymous_contact_0", R.layout.detail_anonymous_contact);
      sKeys.put("layout/detail_booking_category_0", R.layout.detail_booking_category);
      sKeys.put("layout/detail_button_0", R.layout.detail_button);
      sKeys.put("layout/detail_compact_header_0", R.layout.detail_compact_header);
      sKeys.put("layout/detail_contacts_0", R.layout.detail_contacts);
      sKeys.put("layout/detail_description_0", R.layout.detail_description);
      sKeys.put("layout/detail_empty_placeholder_0", R.layout.detail_empty_placeholder);
      sKeys.put("layout/detail_favourite_info_0", R.layout.detail_favourite_info);
      sKeys.put("layout/detail_favourite_owner_info_0", R.layout.detail_favourite_owner_info);
      sKeys.put("layout/detail_gallery_0", R.layout.detail_gallery);
      sKeys.put("layout/detail_generic_link_0", R.layout.detail_generic_link);
      sKeys.put("layout/detail_generic_row_0", R.layout.detail_generic_row);
      sKeys.put("layout/detail_generic_table_0", R.layout.detail_generic_table);
      sKeys.put("layout/detail_generic_text_0", R.layout.detail_generic_text);
      sKeys.put("layout/detail_header_0", R.layout.detail_header);
      sKeys.put("layout/detail_header_photoupload_0", R.layout.detail_header_photoupload);
      sKeys.put("layout/detail_icon_button_0", R.layout.detail_icon_button);
      sKeys.put("layout/detail_inactive_0", R.layout.detail_inactive);
      sKeys.put("layout/detail_inactive_layout_0", R.layout.detail_inactive_layout);
      sKeys.put("layout/detail_leaflet_offer_0", R.layout.detail_leaflet_offer);
      sKeys.put("layout/detail_leaflet_offers_0", R.layout.detail_leaflet_offers);
      sKeys.put("layout/detail_loading_error_0", R.layout.detail_loading_error);
      sKeys.put("layout/detail_loading_indicator_0", R.layout.detail_loading_indicator);
      sKeys.put("layout/detail_location_0", R.layout.detail_location);
      sKeys.put("layout/detail_location_row_0", R.layout.detail_location_row);
      sKeys.put("layout/detail_navigation_controls_0", R.layout.detail_navigation_controls);
      sKeys.put("layout/detail_offer_row_0", R.layout.detail_offer_row);
      sKeys.put("layout/detail_offers_0", R.layout.detail_offers);
      sKeys.put("layout/detail_open_season_0", R.layout.detail_open_season);
      sKeys.put("layout/detail_opening_0", R.layout.detail_opening);
      sKeys.put("layout/detail_opening_day_0", R.layout.detail_opening_day);
      sKeys.put("layout/detail_opening_layout_0", R.layout.detail_opening_layout);
      sKeys.put("layout/detail_partners_0", R.layout.detail_partners);
      sKeys.put("layout/detail_rating_add_rating_button_0", R.layout.detail_rating_add_rating_button);
      sKeys.put("layout/detail_rating_add_rating_stars_0", R.layout.detail_rating_add_rating_stars);
      sKeys.put("layout/detail_rating_button_0", R.layout.detail_rating_button);
      sKeys.put("layout/detail_rating_container_bottom_0", R.layout.detail_rating_container_bottom);
      sKeys.put("layout/detail_rating_container_top_0", R.layout.detail_rating_container_top);
      sKeys.put("layout/detail_rating_header_booking_0", R.layout.detail_rating_header_booking);
      sKeys.put("layout/detail_rating_header_collapsable_0", R.layout.detail_rating_header_collapsable);
      sKeys.put("layout/detail_rating_header_fixed_0", R.layout.detail_rating_header_fixed);
      sKeys.put("layout/detail_rating_header_price_and_availability_0", R.layout.detail_rating_header_price_and_availability);
      sKeys.put("layout/detail_rating_my_rating_outdated_0", R.layout.detail_rating_my_rating_outdated);
      sKeys.put("layout/detail_rating_my_rating_summary_0", R.layout.detail_rating_my_rating_summary);
      sKeys.put("layout/detail_rating_not_many_reviews_0", R.layout.detail_rating_not_many_reviews);
      sKeys.put("layout/detail_rating_summary_0", R.layout.detail_rating_summary);
      sKeys.put("layout/detail_review_list_0", R.layout.detail_review_list);
      sKeys.put("layout/detail_section_title_0", R.layout.detail_section_title);
      sKeys.put("layout/detail_simple_description_0", R.layout.detail_simple_description);
      sKeys.put("layout/detail_simple_header_0", R.layout.detail_simple_header);
      sKeys.put("layout/detail_sources_0", R.layout.detail_sources);
      sKeys.put("layout/detail_table_reservation_0", R.layout.detail_table_reservation);
      sKeys.put("layout/detail_traffic_buttons_0", R.layout.detail_traffic_buttons);
      sKeys.put("layout/detail_traffic_closure_0", R.layout.detail_traffic_closure);
      sKeys.put("layout/detail_traffic_season_closure_0", R.layout.detail_traffic_season_closure);
      sKeys.put("layout/detail_traffic_title_0", R.layout.detail_traffic_title);
      sKeys.put("layout/detail_transport_0", R.layout.detail_transport);
      sKeys.put("layout/detail_transport_departure_0", R.layout.detail_transport_departure);
      sKeys.put("layout/detail_transport_line_0", R.layout.detail_transport_line);
      sKeys.put("layout/detail_transport_line_wide_0", R.layout.detail_transport_line_wide);
      sKeys.put("layout/detail_transport_no_lines_0", R.layout.detail_transport_no_lines);
      sKeys.put("layout/detail_transport_type_0", R.layout.detail_transport_type);
      sKeys.put("layout/detail_weather_0", R.layout.detail_weather);
      sKeys.put("layout/detail_weather_tab_0", R.layout.detail_weather_tab);
      sKeys.put("layout/detail_white_trail_0", R.layout.detail_white_trail);
      sKeys.put("layout/detail_white_trail_title_0", R.layout.detail_white_trail_title);
      sKeys.put("layout/dialog_app_news_0", R.layout.dialog_app_news);
      sKeys.put("layout/dialog_card_0", R.layout.dialog_card);
      sKeys.put("layout/dialog_change_storage_0", R.layout.dialog_change_storage);
      sKeys.put("layout/dialog_change_storage_list_item_0", R.layout.dialog_change_storage_list_item);
      sKeys.put("layout/dialog_favourite_save_0", R.layout.dialog_favourite_save);
      sKeys.put("layout/dialog_gpx_export_0", R.layout.dialog_gpx_export);
      sKeys.put("layout/dialog_killswitch_info_0", R.layout.dialog_killswitch_info);
      sKeys.put("layout/dialog_language_settings_0", R.layout.dialog_language_settings);
      sKeys.put("layout/dialog_mymaps_folders_0", R.layout.dialog_mymaps_folders);
      sKeys.put("layout/dialog_mymaps_public_settings_0", R.layout.dialog_mymaps_public_settings);
      sKeys.put("layout/dialog_navigation_bluetooth_0", R.layout.dialog_navigation_bluetooth);
      sKeys.put("layout/dialog_navigation_voice_0", R.layout.dialog_navigation_voice);
      sKeys.put("layout/dialog_promo_ratings_0", R.layout.dialog_promo_ratings);
      sKeys.put("layout/dialog_promo_ratings_footer_0", R.layout.dialog_promo_ratings_footer);
      sKeys.put("layout/dialog_route_departure_time_0", R.layout.dialog_route_departure_time);
      sKeys.put("layout/dialog_route_settings_0", R.layout.dialog_route_settings);
      sKeys.put("layout/dialog_track_save_0", R.layout.dialog_track_save);
      sKeys.put("layout/dialog_traffic_report_0", R.layout.dialog_traffic_report);
      sKeys.put("layout/dummy_layout_0", R.layout.dummy_layout);
      sKeys.put("layout/favourite_track_type_picker_0", R.layout.favourite_track_type_picker);
      sKeys.put("layout/fragment_actionsheet_0", R.layout.fragment_actionsheet);
      sKeys.put("layout/fragment_applicationwindow_0", R.layout.fragment_applicationwindow);
      sKeys.put("layout/fragment_bottom_app_menu_0", R.layout.fragment_bottom_app_menu);
      sKeys.put("layout/fragment_covid_tracker_0", R.layout.fragment_covid_tracker);
      sKeys.put("layout/fragment_custompoints_0", R.layout.fragment_custompoints);
      sKeys.put("layout/fragment_debug_0", R.layout.fragment_debug);
      sKeys.put("layout/fragment_map_cardlayout_0", R.layout.fragment_map_cardlayout);
      sKeys.put("layout/fragment_map_locationpick_0", R.layout.fragment_map_locationpick);
      // The landscape folder gets its own key, but it maps to the same
      // R.layout.fragment_map_navigation id as the default entry on the next line. Android gives
      // all qualifier variants of one layout file a single resource id. Both keys are needed so
      // that whichever variant is inflated resolves. Dropping either one makes lookups for that
      // orientation return null.
      sKeys.put("layout-land/fragment_map_navigation_0", R.layout.fragment_map_navigation);
      // Default-folder counterpart of the landscape key above. It shares the same resource id, so
      // the map holds two keys for one value.
      sKeys.put("layout/fragment_map_navigation_0", R.layout.fragment_map_navigation);
      sKeys.put("layout/fragment_map_screenshoter_0", R.layout.fragment_map_screenshoter);
      sKeys.put("layout/fragment_mapstyleswitch_0", R.layout.fragment_mapstyleswitch);
      sKeys.put("layout/fragment_menudrawer_0", R.layout.fragment_menudrawer);
      sKeys.put("layout/fragment_mymaps_0", R.layout.fragment_mymaps);
      sKeys.put("layout/fragment_mymaps_activities_0", R.layout.fragment_mymaps_activities);
      sKeys.put("layout/fragment_mymaps_activity_0", R.layout.fragment_mymaps_activity);
      sKeys.put("layout/fragment_mymaps_folder_0", R.layout.fragment_mymaps_folder);
      sKeys.put("layout/fragment_mymaps_folder_loading_0", R.layout.fragment_mymaps_folder_loading);
      sKeys.put("layout/fragment_mymaps_multiselection_0", R.layout.fragment_mymaps_multiselection);
      sKeys.put("layout/fragment_mymaps_path_0", R.layout.fragment_mymaps_path);
      sKeys.put("layout/fragment_mymaps_places_0", R.layout.fragment_mymaps_places);
      sKeys.put("layout/fragment_navigation_0", R.layout.fragment_navigation);
      sKeys.put("layout/fragment_navigation_preferences_0", R.layout.fragment_navigation_preferences);
      sKeys.put("layout/fragment_offlinecatalogue_0", R.layout.fragment_offlinecatalogue);
      // Default-folder entry for fragment_onboarding. Its landscape counterpart follows on the
      // next line.
      sKeys.put("layout/fragment_onboarding_0", R.layout.fragment_onboarding);
      // Same resource id as the default entry above, reached through the landscape folder key.
      // Here the landscape put comes after the default one, the reverse of the navigation pair.
      // The keys differ, so neither overwrites the other and the order does not matter. Together
      // the two pairs make 277 keys for 275 distinct ids.
      sKeys.put("layout-land/fragment_onboarding_0", R.layout.fragment_onboarding);
      sKeys.put("layout/fragment_panorama_3d_0", R.layout.fragment_panorama_3d);
      sKeys.put("layout/fragment_photouploader_0", R.layout.fragment_photouploader);
      sKeys.put("layout/fragment_poi_reviews_0", R.layout.fragment_poi_reviews);
      sKeys.put("layout/fragment_poidetail_0", R.layout.fragment_poidetail);
      sKeys.put("layout/fragment_poipicker_0", R.layout.fragment_poipicker);
      sKeys.put("layout/fragment_review_archive_0", R.layout.fragment_review_archive);
      sKeys.put("layout/fragment_review_reaction_0", R.layout.fragment_review_reaction);
      sKeys.put("layout/fragment_review_report_0", R.layout.fragment_review_report);
      sKeys.put("layout/fragment_route_planner_0", R.layout.fragment_route_planner);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_search_map_0", R.layout.fragment_search_map);
      sKeys.put("layout/fragment_settings_app_0", R.layout.fragment_settings_app);
      sKeys.put("layout/fragment_settings_content_0", R.layout.fragment_settings_content);
      sKeys.put("layout/fragment_settings_map_0", R.layout.fragment_settings_map);
      sKeys.put("layout/fragment_settings_unit_system_0", R.layout.fragment_settings_unit_system);
      sKeys.put("layout/fragment_system_report_0", R.layout.fragment_system_report);
      sKeys.put("layout/fragment_tracker_debugger_0", R.layout.fragment_tracker_debugger);
      sKeys.put("layout/fragment_tracker_overview_0", R.layout.fragment_tracker_overview);
      sKeys.put("layout/fragment_tracker_prestart_0", R.layout.fragment_tracker_prestart);
      sKeys.put("layout/fragment_trip_planner_0", R.layout.fragment_trip_planner);
      sKeys.put("layout/fragment_user_licence_0", R.layout.fragment_user_licence);
      sKeys.put("layout/fragment_windy_web_view_0", R.layout.fragment_windy_web_view);
      sKeys.put("layout/item_rating_booking_summary_0", R.layout.item_rating_booking_summary);
      sKeys.put("layout/layout_activities_header_0", R.layout.layout_activities_header);
      sKeys.put("layout/layout_activities_overview_0", R.layout.layout_activities_overview);
      sKeys.put("layout/layout_activity_overview_0", R.layout.layout_activity_overview);
      sKeys.put("layout/layout_age_indicator_0", R.layout.layout_age_indicator);
      sKeys.put("layout/layout_card_actions_0", R.layout.layout_card_actions);
      sKeys.put("layout/layout_card_header_0", R.layout.layout_card_header);
      sKeys.put("layout/layout_catalogue_header_0", R.layout.layout_catalogue_header);
      sKeys.put("layout/layout_catalogue_update_0", R.layout.layout_catalogue_update);
      sKeys.put("layout/layout_criterion_0", R.layout.layout_criterion);
      sKeys.put("layout/layout_dialog_rate_later_0", R.layout.layout_dialog_rate_later);
      sKeys.put("layout/layout_elevation_0", R.layout.layout_elevation);
      sKeys.put("layout/layout_export_gpx_0", R.layout.layout_export_gpx);
      sKeys.put("layout/layout_imageattachment_0", R.layout.layout_imageattachment);
      sKeys.put("layout/layout_list_image_0", R.layout.layout_list_image);
      sKeys.put("layout/layout_menu_header_0", R.layout.layout_menu_header);
      sKeys.put("layout/layout_my_rating_full_0", R.layout.layout_my_rating_full);
      sKeys.put("layout/layout_mymaps_offline_0", R.layout.layout_mymaps_offline);
      sKeys.put("layout/layout_mymaps_show_list_0", R.layout.layout_mymaps_show_list);
      sKeys.put("layout/layout_mymaps_toolbar_0", R.layout.layout_mymaps_toolbar);
      sKeys.put("layout/layout_navi_prefs_0", R.layout.layout_navi_prefs);
      sKeys.put("layout/layout_navigation_better_route_offer_0", R.layout.layout_navigation_better_route_offer);
      sKeys.put("layout/layout_navigation_command_card_0", R.layout.layout_navigation_command_card);
      sKeys.put("layout/layout_navigation_command_panel_0", R.layout.layout_navigation_command_panel);
      sKeys.put("layout/layout_navigation_lane_0", R.layout.layout_navigation_lane);
      sKeys.put("layout/layout_navigation_menu_0", R.layout.layout_navigation_menu);
      sKeys.put("layout/layout_navigation_panel_0", R.layout.layout_navigation_panel);
      sKeys.put("layout/layout_navigation_panel_lanes_0", R.layout.layout_navigation_panel_lanes);
      sKeys.put("layout/layout_navigation_speed_0", R.layout.layout_navigation_speed);
      sKeys.put("layout/layout_offline_space_0", R.layout.layout_offline_space);
      sKeys.put("layout/layout_planner_actionpanel_0", R.layout.layout_planner_actionpanel);
      sKeys.put("layout/layout_planner_closure_info_0", R.layout.layout_planner_closure_info);
      sKeys.put("layout/layout_planner_save_info_0", R.layout.layout_planner_save_info);
      sKeys.put("layout/layout_radio_button_description_0", R.layout.layout_radio_button_description);
      sKeys.put("layout/layout_route_destination_0", R.layout.layout_route_destination);
      sKeys.put("layout/layout_route_part_0", R.layout.layout_route_part);
      sKeys.put("layout/layout_route_popup_0", R.layout.layout_route_popup);
      sKeys.put("layout/layout_route_prefs_choice_0", R.layout.layout_route_prefs_choice);
      sKeys.put("layout/layout_route_summary_0", R.layout.layout_route_summary);
      sKeys.put("layout/layout_routeplanner_footer_0", R.layout.layout_routeplanner_footer);
      sKeys.put("layout/layout_routeplanner_header_0", R.layout.layout_routeplanner_header);
      sKeys.put("layout/layout_routeplanner_weather_0", R.layout.layout_routeplanner_weather);
      sKeys.put("layout/layout_routeplanner_weather_map_0", R.layout.layout_routeplanner_weather_map);
      sKeys.put("layout/layout_routeprefs_bike_0", R.layout.layout_routeprefs_bike);
      sKeys.put("layout/layout_routeprefs_boat_0", R.layout.layout_routeprefs_boat);
      sKeys.put("layout/layout_routeprefs_car_0", R.layout.layout_routeprefs_car);
      sKeys.put("layout/layout_routeprefs_ski_0", R.layout.layout_routeprefs_ski);
      sKeys.put("layout/layout_routeprefs_walk_0", R.layout.layout_routeprefs_walk);
      sKeys.put("layout/layout_search_empty_0", R.layout.layout_search_empty);
      sKeys.put("layout/layout_search_empty_filters_0", R.layout.layout_search_empty_filters);
      sKeys.put("layout/layout_search_error_0", R.layout.layout_search_error);
      sKeys.put("layout/layout_search_filter_selectbox_0", R.layout.layout_search_filter_selectbox);
      sKeys.put("layout/layout_search_toolbar_0", R.layout.layout_search_toolbar);
      sKeys.put("layout/layout_settings_item_to_next_screen_0", R.layout.layout_settings_item_to_next_screen);
      sKeys.put("layout/layout_tooltip_0", R.layout.layout_tooltip);
      sKeys.put("layout/layout_track_place_0", R.layout.layout_track_place);
      sKeys.put("layout/layout_trip_planner_panel_0", R.layout.layout_trip_planner_panel);
      sKeys.put("layout/layout_trip_point_nearby_0", R.layout.layout_trip_point_nearby);
      sKeys.put("layout/layout_trip_start_0", R.layout.layout_trip_start);
      sKeys.put("layout/list_activity_0", R.layout.list_activity);
      sKeys.put("layout/list_catalogue_header_0", R.layout.list_catalogue_header);
      sKeys.put("layout/list_custom_point_0", R.layout.list_custom_point);
      sKeys.put("layout/list_debug_event_0", R.layout.list_debug_event);
      sKeys.put("layout/list_debug_track_0", R.layout.list_debug_track);
      sKeys.put("layout/list_do_not_link_0", R.layout.list_do_not_link);
      sKeys.put("layout/list_folder_0", R.layout.list_folder);
      sKeys.put("layout/list_mymaps_action_0", R.layout.list_mymaps_action);
      sKeys.put("layout/list_mymaps_activity_0", R.layout.list_mymaps_activity);
      sKeys.put("layout/list_mymaps_folder_0", R.layout.list_mymaps_folder);
      sKeys.put("layout/list_mymaps_folder_header_0", R.layout.list_mymaps_folder_header);
      sKeys.put("layout/list_mymaps_home_work_0", R.layout.list_mymaps_home_work);
      sKeys.put("layout/list_mymaps_item_0", R.layout.list_mymaps_item);
      sKeys.put("layout/list_mymaps_label_0", R.layout.list_mymaps_label);
      sKeys.put("layout/list_mymaps_loading_0", R.layout.list_mymaps_loading);
      sKeys.put("layout/list_mymaps_multiselection_0", R.layout.list_mymaps_multiselection);
      sKeys.put("layout/list_navigation_voice_0", R.layout.list_navigation_voice);
      sKeys.put("layout/list_poi_0", R.layout.list_poi);
      sKeys.put("layout/list_region_0", R.layout.list_region);
      sKeys.put("layout/list_reviews_loading_0", R.layout.list_reviews_loading);
      sKeys.put("layout/list_reviews_my_rating_title_0", R.layout.list_reviews_my_rating_title);
      sKeys.put("layout/list_reviews_not_rated_0", R.layout.list_reviews_not_rated);
      sKeys.put("layout/list_reviews_other_0", R.layout.list_reviews_other);
      sKeys.put("layout/list_reviews_other_title_0", R.layout.list_reviews_other_title);
      sKeys.put("layout/list_route_country_0", R.layout.list_route_country);
      sKeys.put("layout/list_search_actionheader_0", R.layout.list_search_actionheader);
      sKeys.put("layout/list_search_category_carousel_0", R.layout.list_search_category_carousel);
      sKeys.put("layout/list_search_category_chip_0", R.layout.list_search_category_chip);
      sKeys.put("layout/list_search_categorysuggestion_0", R.layout.list_search_categorysuggestion);
      sKeys.put("layout/list_search_corrected_0", R.layout.list_search_corrected);
      sKeys.put("layout/list_search_corrected_result_original_empty_0", R.layout.list_search_corrected_result_original_empty);
      sKeys.put("layout/list_search_correction_0", R.layout.list_search_correction);
      sKeys.put("layout/list_search_empty_suggestions_0", R.layout.list_search_empty_suggestions);
      sKeys.put("layout/list_search_filter_button_0", R.layout.list_search_filter_button);
      sKeys.put("layout/list_search_filter_selectbox_0", R.layout.list_search_filter_selectbox);
      sKeys.put("layout/list_search_filters_0", R.layout.list_search_filters);
      sKeys.put("layout/list_search_history_0", R.layout.list_search_history);
      sKeys.put("layout/list_search_history_query_suggestion_0", R.layout.list_search_history_query_suggestion);
      sKeys.put("layout/list_search_historyheader_0", R.layout.list_search_historyheader);
      sKeys.put("layout/list_search_home_work_rich_0", R.layout.list_search_home_work_rich);
      sKeys.put("layout/list_search_home_work_simple_0", R.layout.list_search_home_work_simple);
      sKeys.put("layout/list_search_labelsuggestion_0", R.layout.list_search_labelsuggestion);
      sKeys.put("layout/list_search_location_map_search_0", R.layout.list_search_location_map_search);
      sKeys.put("layout/list_search_login_0", R.layout.list_search_login);
      sKeys.put("layout/list_search_mymaps_chip_0", R.layout.list_search_mymaps_chip);
      sKeys.put("layout/list_search_mymapssuggestion_0", R.layout.list_search_mymapssuggestion);
      sKeys.put("layout/list_search_onlinestatus_0", R.layout.list_search_onlinestatus);
      sKeys.put("layout/list_search_poisuggestion_0", R.layout.list_search_poisuggestion);
      sKeys.put("layout/list_search_report_0", R.layout.list_search_report);
      sKeys.put("layout/list_search_searchpoi_0", R.layout.list_search_searchpoi);
      sKeys.put("layout/list_settings_language_0", R.layout.list_settings_language);
      sKeys.put("layout/list_storage_0", R.layout.list_storage);
      sKeys.put("layout/list_tracktype_0", R.layout.list_tracktype);
      sKeys.put("layout/list_user_licence_0", R.layout.list_user_licence);
      sKeys.put("layout/mood_switcher_layout_0", R.layout.mood_switcher_layout);
      sKeys.put("layout/navigation_finish_panel_0", R.layout.navigation_finish_panel);
      sKeys.put("layout/navigation_traffic_panel_0", R.layout.navigation_traffic_panel);
      sKeys.put("layout/page_mymaps_item_0", R.layout.page_mymaps_item);
      sKeys.put("layout/page_mymaps_review_0", R.layout.page_mymaps_review);
      sKeys.put("layout/topmenu_empty_space_0", R.layout.topmenu_empty_space);
      sKeys.put("layout/topmenu_empty_space_large_0", R.layout.topmenu_empty_space_large);
      sKeys.put("layout/topmenu_tracker_detail_0", R.layout.topmenu_tracker_detail);
      sKeys.put("layout/topmenu_tracker_overview_0", R.layout.topmenu_tracker_overview);
      sKeys.put("layout/topmenuwidget_base_layout_0", R.layout.topmenuwidget_base_layout);
      sKeys.put("layout/track_type_switcher_layout_0", R.layout.track_type_switcher_layout);
      sKeys.put("layout/tracker_actions_panel_0", R.layout.tracker_actions_panel);
      sKeys.put("layout/tracker_overview_panel_collapsed_0", R.layout.tracker_overview_panel_collapsed);
      sKeys.put("layout/tracker_overview_panel_expanded_0", R.layout.tracker_overview_panel_expanded);
      sKeys.put("layout/widget_map_style_0", R.layout.widget_map_style);
      sKeys.put("layout/widget_route_time_picker_0", R.layout.widget_route_time_picker);
      // Last of the 277 puts that the capacity on the map declaration accounts for. Any entry
      // added or removed here should be reflected in that initial capacity so the one-pass fill
      // stays free of resizing.
      sKeys.put("layout/widget_route_time_picker_item_0", R.layout.widget_route_time_picker_item);
    }
  }
}
