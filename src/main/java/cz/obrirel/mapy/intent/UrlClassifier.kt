/*
 * Classifies URIs by host: it recognizes the fixed Mapy hosts or subdomains matching the mapy.cz
 * pattern, and Google hosts by substring. Two path checks are layered on top of the Mapy host
 * check. The String overloads parse the text and delegate to the Uri versions.
 */
package cz.obrirel.mapy.intent

import android.net.Uri

class UrlClassifier {

    fun isMapyLink(uri: Uri?): Boolean {
        // A null Uri or one without a host gives false. Other hosts fall back to the regex, which
        // must match the whole host, e.g. en.mapy.cz.
        return when (uri?.host) {
            null -> false
            HOST_DESKTOP_WWW_MAPY_CZ -> true
            HOST_DESKTOP_MAPY_CZ -> true
            HOST_DESKTOP_MAPY_DEV -> true
            HOST_DESKTOP_MAPY_TEST -> true
            HOST_DESKTOP_MAPY_RAMPA -> true
            else -> REGEX_MAPY_CZ_LANGUAGE_PREFIX.matches(uri.host!!)
        }
    }

    fun isMapyLink(url: String): Boolean {
        return isMapyLink(Uri.parse(url))
    }

    fun isGoogleLink(uri: Uri?): Boolean {
        // This is a substring match, so any host containing google, such as maps.google.com,
        // counts.
        return when (uri?.host) {
            null -> false
            else -> uri.host!!.contains(HOST_GOOGLE)
        }
    }

    fun isGoogleLink(url: String): Boolean {
        return isGoogleLink(Uri.parse(url))
    }

    fun isAbTestInvitation(uri: Uri): Boolean {
        // A missing path compares null == true, which gives false.
        return isMapyLink(uri) && uri.path?.startsWith("/abtestlink") == true
    }

    fun isNewReviewPromo(uri: Uri): Boolean = isMapyLink(uri) && uri.path == "/nove-recenze"

    companion object {
        private val REGEX_MAPY_CZ_LANGUAGE_PREFIX = Regex(""".*\.mapy.cz""")

        private const val HOST_GOOGLE = "google"
        private const val HOST_DESKTOP_WWW_MAPY_CZ = "www.mapy.cz"
        private const val HOST_DESKTOP_MAPY_CZ = "mapy.cz"
        private const val HOST_DESKTOP_MAPY_DEV = "mapy.dev.dszn.cz"
        private const val HOST_DESKTOP_MAPY_TEST = "mapy.test.dszn.cz"
        private const val HOST_DESKTOP_MAPY_RAMPA = "rampa.dev.dszn.cz"
    }
}
