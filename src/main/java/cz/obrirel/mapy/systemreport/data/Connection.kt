/*
 * Closed set of connection states, each carrying the lowercase string sent to the server.
 */
package cz.obrirel.mapy.systemreport.data

enum class Connection(val value: String) {
    Online("online"),
    Offline("offline"),
    Unknown("unknown")
}
