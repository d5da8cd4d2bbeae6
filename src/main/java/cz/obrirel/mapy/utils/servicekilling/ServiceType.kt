/*
 * Each serviceName is the key recording that this service's help was shown.
 */
package cz.obrirel.mapy.utils.servicekilling

enum class ServiceType(val serviceName: String) {
    TRACKER("tracker"),
    NAVIGATION("navigation")
}
