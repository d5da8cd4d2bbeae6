/*
 * Contract for sending one text message to a log.
 */
package cz.obrirel.mapy.logger

interface ILogger {

    fun log(message: String)
}
