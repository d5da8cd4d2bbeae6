/*
 * Holds string ids for UI statistics events as compile-time constants, grouped by area: poi detail
 * navigation, the navigation panel, menu and settings, the tracker, app settings units and
 * weather. Because they are const val, the string is inlined at each use, so changing a value
 * changes what gets logged, while renaming a constant does not.
 */
package cz.obrirel.mapy.stats

object UiStatsIds {

    const val POIDETAIL_NAV_NEWNAV = "poidetail_nav_newnav"
    const val POIDETAIL_NAV_ADDPOINT = "poidetail_nav_addpoint"

    /**
     * The NAV_ names map to values with different prefixes: nav_panel, nav_menu, nav_settings,
     * nav_map, nav_rating and nav_notification. The constant name alone does not show which prefix
     * is logged; for example NAV_EXIT logs nav_panel_exit, while NAV_EXIT_MENU logs nav_menu_exit.
     */
    const val NAV_MENU = "nav_panel_menu"
    const val NAV_TAP_UP = "nav_panel_tap_up"
    const val NAV_SWIPE_DOWN = "nav_panel_swipe_down"
    const val NAV_SWIPE_UP = "nav_panel_swipe_up"
    const val NAV_EXIT = "nav_panel_exit"
    const val NAV_EXIT_MENU = "nav_menu_exit"
    const val NAV_EXIT_FINISH = "nav_panel_finish_exit"
    const val NAV_SETTINGS = "nav_menu_settings"
    const val NAV_MODIFY_ROUTE = "nav_menu_modifyroute"
    const val NAV_CHANGE_MAP = "nav_menu_changemap"
    const val NAV_SETTINGS_THEME = "nav_settings_theme"
    const val NAV_SETTINGS_VOICE = "nav_settings_voice"
    const val NAV_SETTINGS_AUTOZOOM = "nav_settings_autozoom"
    const val NAV_SETTINGS_AUTOCENTER = "nav_settings_autocenter"
    const val NAV_SETTINGS_3D = "nav_settings_3d"
    const val NAV_SETTINGS_NORTH_UP = "nav_settings_northup"
    const val NAV_SETTINGS_SOUND_ALERTS = "nav_settings_sound_alerts"
    const val NAV_SETTINGS_VOICE_ENABLED = "nav_settings_voice_enabled"
    const val NAV_SETTINGS_TRAFFIC_MAP = "nav_settings_traffic_map"
    /**
     * The value uses the prefix nav_setting_ without the s, unlike its neighbours, so matching on
     * nav_settings_ does not catch it.
     */
    const val NAV_SETTINGS_VOICE_SELECTED = "nav_setting_voice_selected"
    /**
     * The logged value talks about an output type, not bluetooth, so any search of collected data
     * must use the value string.
     */
    const val NAV_SETTINGS_BLUETOOTH_MODE = "nav_settings_output_type_selected"
    const val NAV_CENTER_POSITION = "nav_map_center"
    const val NAV_RATING_BAD = "nav_rating_bad"
    const val NAV_RATING_GOOD = "nav_rating_good"
    const val NAV_NOTIFICATION = "nav_notification"
    const val NAV_NOTIFICATION_EXIT = "nav_notification_exit"

    /**
     * Each on/off pair has one constant per state rather than one id with a parameter.
     */
    const val TRACKER_PRESTART_AUTOSTOP_TURN_ON = "tracker_prestart_autostop_turn_on"
    const val TRACKER_PRESTART_AUTOSTOP_TURN_OFF = "tracker_prestart_autostop_turn_off"
    const val TRACKER_DASHBOARD_AUTOSTOP_TURN_ON = "tracker_dashboard_autostop_turn_on"
    const val TRACKER_DASHBOARD_AUTOSTOP_TURN_OFF = "tracker_dashboard_autostop_turn_off"
    const val TRACKER_NEW_LINK_DIALOG_LINKING_ON = "tracker_newlink_dialog_linking_on"
    const val TRACKER_NEW_LINK_DIALOG_LINKING_OFF = "tracker_newlink_dialog_linking_off"
    const val TRACKER_SAVE_DIALOG_LINKING_ON = "tracker_save_dialog_linking_on"
    const val TRACKER_SAVE_DIALOG_LINKING_OFF = "tracker_save_dialog_linking_off"

    const val MENU_TRACKER_HOMESCREEN_BUTTON_ON = "menu_tracker_homescreen_button_on"
    const val MENU_TRACKER_HOMESCREEN_BUTTON_OFF = "menu_tracker_homescreen_button_off"
    const val MENU_TRACKER_OPEN_DASHBOARD = "menu_tracker_open_dashboard"

    const val DECODE_URL_ERROR_OPEN_BROWSER = "decode_url_error_snackbar_open_browser"

    /**
     * Unlike the snake_case ids around it, this value is a phrase with a space and non-ASCII
     * letters, so anything comparing it must match it exactly.
     */
    const val USER_PROFILE = "Můj profil"


    /**
     * These values use camelCase after the button_ prefix instead of underscores.
     */
    const val BUTTON_PAUSED_TRACKER_DIALOG_CONTINUE = "button_pausedTrackerDialogContinue"
    const val BUTTON_PAUSED_TRACKER_DIALOG_DISMISS = "button_pausedTrackerDialogDismiss"

    /**
     * Each unit kind has its own constant, all sharing the app_settings_unit_system_ prefix.
     */
    const val APP_SETTINGS_LANGUAGE = "app_settings_language"
    const val APP_SETTINGS_UNIT_SYSTEM_DISTANCE = "app_settings_unit_system_distance"
    const val APP_SETTINGS_UNIT_SYSTEM_SPEED = "app_settings_unit_system_speed"
    const val APP_SETTINGS_UNIT_SYSTEM_ALTITUDE = "app_settings_unit_system_altitude"
    const val APP_SETTINGS_UNIT_SYSTEM_TEMPERATURE = "app_settings_unit_system_temperature"
    const val APP_SETTINGS_UNIT_SYSTEM_RAIN = "app_settings_unit_system_rain"
    const val APP_SETTINGS_UNIT_SYSTEM_SNOW = "app_settings_unit_system_snow"
    const val APP_SETTINGS_UNIT_SYSTEM_WIND = "app_settings_unit_system_wind"

    // weather
    const val POIDETAIL_WEATHER_HEADER_CLICK = "poidetail_weather_header_icon_click"
    const val POIDETAIL_WEATHER_DAY_CLICK = "poidetail_weather_day_click"
    const val POIDETAIL_WEATHER_DETAIL_SHOW = "poidetail_weather_detail_show"
    const val POIDETAIL_WEATHER_DETAIL_HIDE = "poidetail_weather_detail_hide"

    /**
     * The route weather values all start with route_weather_.
     */
    const val ROUTE_WEATHER_ENABLED = "route_weather_enabled"
    const val ROUTE_WEATHER_SHOW_ON_MAP = "route_weather_show_on_map"
    const val ROUTE_WEATHER_MAP_CLOSE = "route_weather_map_close"
    const val ROUTE_WEATHER_TYPE_CHANGED = "route_weather_type_changed"
    const val ROUTE_WEATHER_DEPARTURE_PICK = "route_weather_departure_pick"
    const val ROUTE_WEATHER_DEPARTURE_SELECTED = "route_weather_departure_selected"
    const val ROUTE_WEATHER_DEPARTURE_CANCELED = "route_weather_departure_canceled"

    /**
     * This value starts with route_ but has no weather_ part, so a match on route_weather_ leaves
     * it out.
     */
    const val ROUTE_TRAFFIC_MAP_CHANGED = "route_traffic_map_changed"
}
