package cz.obrirel.mapy.flow.backstack

import android.os.Parcelable
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import cz.obrirel.mapy.flow.FlowController

/**
 * Defines the backstack entry object that wraps [Fragment] class and tag.
 */
interface BackStackEntry : Parcelable {

    /**
     * @return Identifies provided [Fragment] class
     */
    val fragmentClass: Class<*>

    /**
     * @return The value identifying the added [Fragment]
     */
    val tag: String

    /**
     * Called when a user simulates the back button press.
     */
    fun onBack(fragmentManager: FragmentManager, ft: FragmentTransaction, flowController: FlowController): FragmentTransaction

    /**
     * Called when a user removes a backstack entry.
     */
    fun onRemove(fragmentManager: FragmentManager, ft: FragmentTransaction, flowController: FlowController): FragmentTransaction
}
