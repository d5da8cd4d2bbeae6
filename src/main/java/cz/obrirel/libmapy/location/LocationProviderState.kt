package cz.obrirel.libmapy.location

/**
 * High-level model reflecting current status of Location providers
 */
data class LocationProviderState(val isGpsEnabled: Boolean, val isNetworkEnabled: Boolean) {
    /**
     * Computed once from the constructor values. It is not part of equals(), but because it is
     * derived, equal states always agree on it.
     */
    val isEnabled: Boolean = isGpsEnabled || isNetworkEnabled
}
