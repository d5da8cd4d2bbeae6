/*
 * Passes a picked poi from one fragment to another. PoiPickResult flattens itself into a Parcel
 * field by field. setPoiPickResult puts it in a fragment result bundle under a fixed key. A
 * listener registered with setPoiPickResultListener under the same request key reads it back and
 * runs its action, so the two sides must agree on the request key.
 */
package cz.obrirel.mapy.flow

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import cz.obrirel.mapy.poi.PoiDescription

data class PoiPickResult(
        val poi: PoiDescription,
        val action: String = "",
        @StringRes val hintResId: Int = 0,
        val requestCode: Int = 0
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PoiPickResult> {
        /**
         * Reads fields in the order writeToParcel writes them: poi, action, hint, request code.
         * Changing only one of the two orders makes later fields read the wrong bytes.
         */
        override fun createFromParcel(parcel: Parcel): PoiPickResult {
            return PoiPickResult(
                    PoiDescription.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt()
            )
        }


        override fun newArray(size: Int): Array<PoiPickResult?> {
            return arrayOfNulls(size)
        }
    }


    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        poi.writeToParcel(dest, flags)
        dest.writeString(action)
        dest.writeInt(hintResId)
        dest.writeInt(requestCode)
    }
}

private const val KEY_POI_PICK_RESULT = "KEY_POI_PICK_RESULT"

/**
 * Lets callers build a listener from a request key and a lambda instead of declaring an object.
 */
fun PoiPickResultListener(
    requestKey: String,
    action: (PoiPickResult) -> Unit
): PoiPickResultListener = object : PoiPickResultListener {
    override val poiPickRequestKey = requestKey
    override val poiPickedAction = action
}

fun Fragment.setPoiPickResult(requestKey: String, result: PoiPickResult) {
    setFragmentResult(requestKey, bundleOf(KEY_POI_PICK_RESULT to result))
}

fun Fragment.setPoiPickResultListener(listener: PoiPickResultListener) = setFragmentResultListener(listener.poiPickRequestKey) { _, bundle ->
    val result = bundle.getParcelable<PoiPickResult>(KEY_POI_PICK_RESULT) ?: error("Invalid bundle")
    listener.poiPickedAction(result)
}
