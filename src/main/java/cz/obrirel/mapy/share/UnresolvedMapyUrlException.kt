package cz.obrirel.mapy.share

/**
 * Exception thrown when a Mapy shortened/corrupted url cannot be resolved to mapycz
 * url.
 */
class UnresolvedMapyUrlException(url: String, status: Int) : UnresolvedUrlException(url, status)
