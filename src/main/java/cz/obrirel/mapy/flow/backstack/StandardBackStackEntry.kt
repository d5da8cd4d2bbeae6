/*
 * Records a fragment tag and class as a back stack entry; on back or removal it pops the fragment
 * manager's own back stack and adds nothing to the given transaction. BackStack passes a fresh
 * transaction, so it gets it back empty and skips the commit. The tag and class are written to a
 * parcel so that saved state can rebuild the entries.
 */
package cz.obrirel.mapy.flow.backstack

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import cz.obrirel.mapy.flow.FlowController

data class StandardBackStackEntry(
    override val tag: String,
    override val fragmentClass: Class<*>
) : BackStackEntry {

    /**
     * Called when a user simulates the back button press and pops the backstack.
     */
    override fun onBack(fragmentManager: FragmentManager, ft: FragmentTransaction, flowController: FlowController): FragmentTransaction {
        // The pop is queued, unlike the popBackStackImmediate call in BackStack.clear.
        fragmentManager.popBackStack()
        return ft
    }

    /**
     * Called when a user removes a backstack entry; behaves the same as [onBack].
     */
    override fun onRemove(fragmentManager: FragmentManager, ft: FragmentTransaction, flowController: FlowController): FragmentTransaction {
        return onBack(fragmentManager, ft, flowController)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, i: Int) {
        // Written as the tag and then the class, the same order createFromParcel reads them back.
        out.writeString(tag)
        out.writeSerializable(fragmentClass)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<StandardBackStackEntry> = object : Parcelable.Creator<StandardBackStackEntry> {

            override fun createFromParcel(source: Parcel): StandardBackStackEntry {
                // The !! throws if the parcel gives back a null tag.
                return StandardBackStackEntry(
                    source.readString()!!,
                    source.readSerializable() as Class<*>
                )
            }

            override fun newArray(size: Int): Array<StandardBackStackEntry?> {
                return arrayOfNulls(size)
            }
        }
    }
}
