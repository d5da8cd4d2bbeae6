package cz.obrirel.mapy.share

/**
 * Exception thrown when a Google shortened/corrupted url cannot be resolved to mapycz
 * url.
 */
class UnresolvedGoogleUrlException(url: String, status: Int) : UnresolvedUrlException(url, status)
