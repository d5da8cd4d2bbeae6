package cz.obrirel.mapy.mymaps.screen.folder.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cz.obrirel.mapy.mymaps.data.FolderInfo

open class FolderInfoLiveData : LiveData<FolderInfo>() {

	/**
	 * True if the source corresponding with this live data is valid. False means it has been already
	 * deleted.
	 */
	val isValid: MutableLiveData<Boolean> = MutableLiveData()

	/**
	 * Starts valid. Only a deletion notice sets it false.
	 */
	init {
		isValid.value = true
	}
}
