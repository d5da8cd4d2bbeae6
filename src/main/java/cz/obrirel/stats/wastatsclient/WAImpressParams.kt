/*
 * Each instance is one impression with a fresh UUID for its view and url. The companion holds one
 * current impression, which getNew replaces and clear resets. All three methods synchronize on the
 * companion.
 */
package cz.obrirel.stats.wastatsclient

import cz.obrirel.stats.utils.UUIDGenerator

class WAImpressParams(val view: String, val url: String?) {
    val id: String?

    init {
        this.id = UUIDGenerator.generateUUID()
    }

    companion object {
        private var currentParams: WAImpressParams? = null

        @Synchronized
        fun getCurrent(): WAImpressParams? {
            return currentParams
        }

        @Synchronized
        fun getNew(view: String, url: String?): WAImpressParams {
            val impressParams = WAImpressParams(view, url)
            currentParams = impressParams
            return impressParams
        }

        @Synchronized
        fun clear() {
            currentParams = null
        }
    }
}
