/*
 * Sets on any transaction passed in the same four animations that the first catalogue animation
 * uses.
 */
package cz.obrirel.mapy.flow

import androidx.fragment.app.FragmentTransaction

import cz.obrirel.mapy.R

/**
 * Object for the second catalogue animation.
 */
internal object CatalogueSecondAnimation : (FragmentTransaction) -> Unit {

    override fun invoke(receiver: FragmentTransaction) {
        // The argument order is enter, exit, pop enter, pop exit.
        receiver.setCustomAnimations(R.anim.anim_void, R.anim.anim_void_pop, R.anim.anim_void_pop, R.anim.anim_void)
    }
}
