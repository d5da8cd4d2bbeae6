/*
 * Function object that sets custom animations on whatever fragment transaction it receives.
 */
package cz.obrirel.mapy.flow

import androidx.fragment.app.FragmentTransaction

import cz.obrirel.mapy.R

/**
 * Object for the first catalogue animation.
 */
internal object CatalogueFirstAnimation : (FragmentTransaction) -> Unit {

    override fun invoke(receiver: FragmentTransaction) {
        // Enter and pop exit use anim_void, while exit and pop enter use anim_void_pop.
        receiver.setCustomAnimations(R.anim.anim_void, R.anim.anim_void_pop, R.anim.anim_void_pop, R.anim.anim_void)
    }
}
