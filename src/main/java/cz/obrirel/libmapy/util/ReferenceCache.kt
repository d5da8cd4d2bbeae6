/*
 * Shares one item per string key among its users by counting uses. obtain creates the item through
 * the creator on the first request for a key and counts each request. release counts down and
 * deletes the item once no uses remain. Every access to the map holds its lock.
 */
package cz.obrirel.libmapy.util

import android.util.Log

class ReferenceCache<T> {

    interface CacheItemCreator<T> {
        fun createItem(key: String): T
        fun deleteItem(item: T)
    }

    private inner class CachedItem(val item: T) {
        var useCount = 0
    }

    private val cache = HashMap<String, CachedItem>()

    /**
     * Obtains the item for the key, creating it on first use.
     */
    fun obtain(key: String, creator: CacheItemCreator<T>): T {
        return synchronized(cache) {
            val item = cache[key] ?: CachedItem(creator.createItem(key)).also {
                cache[key] = it
            }
            item.useCount++
            item.item
        }
    }

    /**
     * Softly releasing the item. The item is deleted only when its use count reaches 0.
     */
    fun release(key: String, creator: CacheItemCreator<T>) {
        synchronized(cache) {
            cache[key]?.apply {
                useCount--
                if (useCount == 0) {
                    cache.remove(key)
                    creator.deleteItem(item)
                }
            }
        }
    }

    fun release(item: T, creator: CacheItemCreator<T>) {
        synchronized(cache) {
            // Finds the key by identity with a linear scan over the entries. The nested release
            // takes the same lock again, which synchronized allows.
            cache.entries.firstOrNull { it.value.item === item }?.key?.apply {
                release(this, creator)
            } ?: Log.w("TextureCache", "Texture not found!!")
        }
    }

}
