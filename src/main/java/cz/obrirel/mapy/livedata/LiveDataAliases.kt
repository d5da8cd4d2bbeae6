package cz.obrirel.mapy.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Alias for live data of boolean.
 */
typealias BooleanLiveData = MutableLiveData<Boolean>

/**
 * Alias for live data of any object.
 */
typealias AnyLiveData = ExclusiveLiveData<Any?>



/**
 * Alias for live data for specific type [T].
 */
typealias LiveTypeData<T> = ExclusiveLiveData<T?>



/**
 * Alias for immutable [LiveData] of boolean.
 */
typealias BooleanLiveDataImmutable = LiveData<Boolean>

/**
 * Alias for immutable [LiveData] of any object.
 */
typealias AnyLiveDataImmutable = LiveData<Any?>

/**
 * Alias for [LiveData] for specific type [T].
 */
typealias LiveTypeDataImmutable<T> = LiveData<T?>
