/*
 * Back-stack entry that names a fragment by tag and class and can be stored in a Parcel. Going
 * back and removing both add the tagged fragment's removal to the caller's transaction and return
 * it for chaining. Committing the transaction is left to the caller.
 */
package cz.obrirel.mapy.flow.backstack

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import cz.obrirel.mapy.flow.FlowController

data class TaggedFragmentEntry(
        override val tag: String,
        override val fragmentClass: Class<*>
) : BackStackEntry {

    override fun onBack(fragmentManager: FragmentManager, ft: FragmentTransaction, flowController: FlowController): FragmentTransaction {
        // If no fragment has this tag, nothing is removed and ft comes back unchanged.
        fragmentManager.findFragmentByTag(tag)?.let { ft.remove(it) }
        return ft
    }

    override fun onRemove(fragmentManager: FragmentManager, ft: FragmentTransaction, flowController: FlowController): FragmentTransaction {
        return onBack(fragmentManager, ft, flowController)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tag)
        parcel.writeSerializable(fragmentClass)
    }

    class Creator : Parcelable.Creator<TaggedFragmentEntry> {
        override fun createFromParcel(parcel: Parcel): TaggedFragmentEntry {
            // Must read in the order writeToParcel writes: the tag, then the class.
            return TaggedFragmentEntry(parcel.readString()!!, parcel.readSerializable() as Class<*>)
        }

        override fun newArray(size: Int): Array<TaggedFragmentEntry?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = Creator()
    }
}
