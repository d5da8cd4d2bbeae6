package cz.obrirel.mapy.flow

import androidx.arch.core.util.Function

import cz.obrirel.mapy.covid.tracker.CovidInfectionInfo

/**
 * Maps infection info to whether the user is infected.
 */
class InfectedFilter<I, O> : Function<I, O> {

    override fun apply(input: I): O {
        // Null input gives false. Non-null input of another type throws ClassCastException.
        val info = input as CovidInfectionInfo?
        return (info != null && info.isInfected) as O
    }
}
