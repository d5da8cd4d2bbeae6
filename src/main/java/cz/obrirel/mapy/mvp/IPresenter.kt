package cz.obrirel.mapy.mvp

import android.os.Bundle

/** [IPresenter] is responsible for holding the business logic and state handling of a view and/or a flow. */
interface IPresenter<T : IView> {

    /** Called after creation of presenter. */
    fun onCreate(arguments: Bundle?, savedInstanceState: Bundle?)

    /** Called after creation of view. */
    fun onViewCreated(view: IView)

    /** Called before destruction of view */
    fun onDestroyView()

    /** Called after paused of the view */
    fun onPause()

    /** Called after resumed of the view */
    fun onResume()

    /** Called when the view saves its instance state. */
    fun onSaveInstanceState(outState: Bundle)
}
