/*
 * Closed set of places a report can come from. Each constant carries the snake_case string sent to
 * the server as the report source, so renaming a constant is harmless but changing its value
 * changes what is transmitted.
 */
package cz.obrirel.mapy.systemreport.data

enum class ReportSource(val value: String) {
    SearchNoResults("search_no_results"),
    SearchNoData("search_no_data"),
    SearchResults("search_results"),
    RoutePlannerError("route_planner_error"),
    PoiDetailEdit("poidetail_edit"),
    PoiDetailFirmEdit("poidetail_firm_edit"),
    OfflineMapsDownload("offline_maps_download"),
    Menu("menu"),
    AboutTranslations("about_translations"),
    ShareError("share_error"),
    MyMapsSyncError("mymaps_sync_error"),
    Panorama("panorama"),
    AppRating("app_rating"),
    AppInitError("app_init_error"),
    InactivePoi("inactive_poi")
}
