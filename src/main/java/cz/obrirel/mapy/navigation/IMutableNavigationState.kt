/*
 * Narrows navigationRunning to MutableLiveData so implementers can set the running flag.
 */
package cz.obrirel.mapy.navigation

import androidx.lifecycle.MutableLiveData

interface IMutableNavigationState : INavigationState {

    override val navigationRunning: MutableLiveData<Boolean>
}
