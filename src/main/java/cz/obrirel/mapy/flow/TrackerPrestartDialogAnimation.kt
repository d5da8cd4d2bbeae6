package cz.obrirel.mapy.flow

import androidx.fragment.app.FragmentTransaction

/**
 * Shows the tracker prestart dialog without animations.
 */
internal object TrackerPrestartDialogAnimation: (FragmentTransaction) -> Unit {

    override fun invoke(receiver: FragmentTransaction) {
        // A resource id of 0 means no animation for all four transitions.
        receiver.setCustomAnimations(0, 0, 0, 0)
    }
}
