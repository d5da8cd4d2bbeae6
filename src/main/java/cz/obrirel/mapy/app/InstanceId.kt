package cz.obrirel.mapy.app

/**
 * The id of this app installation, the one the data collector keeps; sent with requests, stats and push
 * registrations.
 */
data class InstanceId(val id: String)
