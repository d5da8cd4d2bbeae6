/*
 * Turns the screen lifecycle into four overridable hooks: an observer added at construction
 * forwards create, destroy, resume and pause events to empty open methods.
 */
package cz.obrirel.mapy.auto.screen

import androidx.car.app.CarContext
import androidx.car.app.Screen
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/**
 * Base screen with [onCreate], [onDestroy], [onResume] and [onPause] methods.
 */
abstract class BaseScreen(context: CarContext) : Screen(context) {

    init {
        // Start and stop events reach no hook.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_CREATE -> onCreate()
                Lifecycle.Event.ON_DESTROY -> onDestroy()
                Lifecycle.Event.ON_RESUME -> onResume()
                Lifecycle.Event.ON_PAUSE -> onPause()
                else -> Unit
            }
        })
    }

    open fun onCreate() {}

    open fun onDestroy() {}

    open fun onResume() {}

    open fun onPause() {}
}
