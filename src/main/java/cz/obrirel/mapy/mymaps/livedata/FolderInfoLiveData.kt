package cz.obrirel.mapy.mymaps.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cz.obrirel.mapy.mymaps.data.FolderInfo

/**
 * LiveData with the info of an open folder.
 */

open class FolderInfoLiveData : LiveData<FolderInfo>() {

    val isValid = MutableLiveData<Boolean>()


    /**
     * Starts valid until a subclass marks it otherwise.
     */
    init {
        isValid.value = true
    }

}
