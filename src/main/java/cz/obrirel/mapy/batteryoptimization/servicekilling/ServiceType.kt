package cz.obrirel.mapy.batteryoptimization.servicekilling

/**
 * Services whose serviceName keys the record of help already shown.
 */
enum class ServiceType(val serviceName: String) {
    TRACKER("tracker"),
    NAVIGATION("navigation"),
    COVID("covid")
}
