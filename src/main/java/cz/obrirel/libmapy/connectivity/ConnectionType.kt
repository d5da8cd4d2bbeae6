/*
 * Three connection states: no network, metered or unmetered access.
 */
package cz.obrirel.libmapy.connectivity

enum class ConnectionType {
    None,
    Metered,
    Unmetered
}
