package cz.obrirel.mapy.map.contentcontroller

import android.os.Bundle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import cz.obrirel.libmapy.MapContext
import cz.obrirel.libmapy.controller.MapSpaceController

import java.util.concurrent.Executors

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

abstract class MapContentController {

    var mapContext: MapContext? = null

    /**
     * Returns `true` if map content is already created, `false` otherwise.
     */
    var isMapContentCreated = false
        private set

    /**
     * Returns controller of map space.
     */
    val mapSpaceController: MapSpaceController? get() = mapContext?.mapSpaceController

    /**
     * Returns lifecycle owner of the map.
     */
    val mapLifecycleOwner: LifecycleOwner? get() = mapContext?.lifecycleOwner

    /**
     * Returns lifecycle scope of the map.
     */
    val mapLifecycleScope: CoroutineScope? get() = mapLifecycleOwner?.lifecycleScope

    /**
     * Call to create map content.
     * @param mapContext map context
     * @param savedInstanceState saved instance state Bundle
     */
    fun createMapContent(mapContext: MapContext, savedInstanceState: Bundle?) {
        // mapContext is replaced on every call, but onCreateMapContent runs only once until
        // destroyMapContent.
        this.mapContext = mapContext
        if (!isMapContentCreated) {
            onCreateMapContent(mapContext, savedInstanceState)
            // Set after the hook, so if onCreateMapContent throws, the content still counts as not
            // created.
            isMapContentCreated = true
        }
    }

    /**
     * Call to destroy map content.
     */
    fun destroyMapContent() {
        if (isMapContentCreated) {
            onDestroyMapContent()
            isMapContentCreated = false
        }
        // Cleared after onDestroyMapContent so the hook can still use mapContext; the derived
        // getters return null from here on.
        mapContext = null
    }

    /**
     * Called when map content should be created.
     * @param mapContext map context
     * @param savedInstanceState saved instance state Bundle
     */
    protected abstract fun onCreateMapContent(mapContext: MapContext, savedInstanceState: Bundle?)

    /**
     * Called before map content will be destroyed.
     */
    protected abstract fun onDestroyMapContent()

    open fun onResume() { }

    open fun onPause() { }

    companion object {
        /**
         * One thread shared by all controllers, so work sent to it runs one task at a time.
         */
        val mapControllerDispatcher: ExecutorCoroutineDispatcher =
            Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    }
}
