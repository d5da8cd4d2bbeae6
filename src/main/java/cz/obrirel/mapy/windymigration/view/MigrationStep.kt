package cz.obrirel.mapy.windymigration.view

/**
 * Steps of migration for composition views
 */
enum class MigrationStep {
    /**
     * Each value selects one screen in MigrationScreen, whose when must cover every value.
     */
    SplashScreen,
    MapyInfo,
    UserInfo,
    WebView,
    Success,
    Error,
    Migrated
}
