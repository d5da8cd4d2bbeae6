/*
 * Sink that appends text and can close its underlying resource.
 */
package cz.obrirel.mapy.logger.writer

interface ILogWriter {

    fun write(message: String)

    fun writeLine(message: String)

    fun close()
}
