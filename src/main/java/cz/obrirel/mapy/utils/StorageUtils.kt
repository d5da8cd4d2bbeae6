package cz.obrirel.mapy.utils

import cz.obrirel.mapy.storage.StorageManager

object StorageUtils {


    /**
     * Filter endpoints that have duplicate Free and Total space.
     *
     * This method solve issue where devices when emulated native and external storage
     * returns duplicates with same parameters
     *
     * Please note that method just provide best probability filter and edge case cam occur
     *
     * @param endpoints
     */
    fun filterDuplicateStorages(endpoints: ArrayList<StorageManager.StorageInfo>){

        // get and save internal storage stats
        val internalStorages = arrayListOf<StorageManager.StorageInfo>()

        // Internal entries are collected first, and only they serve as references.
        for (endpoint in endpoints) {
            if(endpoint.internal)
            internalStorages.add(endpoint)
        }

        // compare by query
        for (internal in internalStorages) {
            val iter = endpoints.iterator()
            while (iter.hasNext()) {
                val external = iter.next()
                // Only non-internal entries whose free and total space both equal those of some
                // internal entry are removed. The list is changed in place.
                if (!external.internal&&external.freeSpace==internal.freeSpace&&external.totalSpace==internal.totalSpace){
                    iter.remove()
                }
            }
        }
    }
}
