package cz.obrirel.mapy.share

/**
 * Exception thrown when a shortened/corrupted url cannot be resolved to mapycz
 * url.
 */
open class UnresolvedUrlException(val url: String, val status: Int) : Exception()
