package cz.obrirel.mapy

/**
 * Holder for server urls and app name.
 */
object AppServerConfig {
    const val appName = "windy"

    /**
     * Only the windymaps release build uses the first host; every other flavor or build type uses
     * the second. The system property windy.hostUrl points the host and push server elsewhere
     * (a test server on this machine).
     */
    val updateServerUrl = if (BuildConfig.FLAVOR == "windymaps" && BuildConfig.BUILD_TYPE == "release") "https://maps-one.example/updaterpc" else "https://maps-two.example/updaterpc"

    val hostUrl get() = System.getProperty("windy.hostUrl") ?: if (BuildConfig.FLAVOR == "windymaps" && BuildConfig.BUILD_TYPE == "release") "https://maps-one.example" else "https://maps-two.example"

    val pushServerUrl get() = "$hostUrl/notifications"

    // frp
    val frpHost get() = "$hostUrl/rpc"
}
