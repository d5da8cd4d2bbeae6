/*
 * Function object that gives a fragment transaction fade transitions in both directions.
 */
package cz.obrirel.mapy.flow

import androidx.fragment.app.FragmentTransaction

import cz.obrirel.mapy.R

/**
 * Fade animation for the favourite multiselection actions.
 */
internal object FavouriteMultiselectionAnimation: (FragmentTransaction) -> Unit {

    override fun invoke(receiver: FragmentTransaction) {
        // The arguments are enter, exit, pop enter and pop exit, so back navigation fades the same
        // way as forward navigation.
        receiver.setCustomAnimations(
            R.anim.fade_in,
            R.anim.fade_out,
            R.anim.fade_in,
            R.anim.fade_out
        )
    }
}
