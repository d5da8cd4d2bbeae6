/*
 * An exception type with no message, cause or extra fields.
 */
package cz.obrirel.mapy.auto.screen.home

class NoAccountException : Exception()
