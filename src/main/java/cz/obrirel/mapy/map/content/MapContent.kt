package cz.obrirel.mapy.map.content

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import cz.obrirel.libmapy.MapContext
import java.util.concurrent.Executors
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * Class that handles content connected to map.
 */
abstract class MapContent {

    /**
     * Shared by every MapContent subclass; a single-thread executor runs the tasks sent to it one
     * at a time.
     */
    companion object {
        val mapContentDispatcher: ExecutorCoroutineDispatcher =
            Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    }

    /**
     * Check map content state.
     */
    var isMapContentCreated: Boolean = false
        private set

    /**
     * Context of created [MapContent]. Use ONLY after [isMapContentCreated].
     */
    var mapContext: MapContext? = null
        private set

    val mapLifecycleOwner get() = mapContext?.lifecycleOwner
    val mapLifecycleScope get() = mapLifecycleOwner?.lifecycleScope
    val mapSpaceController get() = mapContext?.mapSpaceController

    /**
     * Null while content is not created; whenCreated suspends until this holds a context.
     */
    private val createdMapContext = MutableStateFlow<MapContext?>(null)

    /**
     * Parent of every whenCreated block, so cancelling it stops those blocks.
     */
    private val contentSupervisor = SupervisorJob()

    /**
     * Creates map content.
     *
     * @param mapContext - Map context to create the content in.
     */
    fun createMapContent(mapContext: MapContext) {
        // Repeated calls are ignored, so onCreateMapContent runs at most once per create and
        // destroy cycle.
        if (isMapContentCreated) return

        log("Creating map content")
        mapContext.lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

        // Set before onCreateMapContent so the subclass can already use mapLifecycleScope and
        // mapSpaceController.
        this.mapContext = mapContext
        onCreateMapContent(mapContext)
        isMapContentCreated = true

        // Emitting last means whenCreated callers resume only after onCreateMapContent has
        // returned.
        runBlocking { // Waits for the emit to finish
            createdMapContext.emit(mapContext)
        }
    }

    /**
     * Release and clean map content.
     */
    fun destroyMapContent() {
        if (!isMapContentCreated) return

        log("Destroying map content")
        // The flow goes null before the supervisor's children are cancelled, so a later whenCreated
        // call waits for the next creation.
        runBlocking { // Waits for the emit to finish
            createdMapContext.emit(null)
            contentSupervisor.cancelChildren()
        }
        onDestroyMapContent()
        isMapContentCreated = false
        // Cleared only after onDestroyMapContent, so the subclass can still read mapContext while
        // releasing.
        mapContext = null
    }

    /**
     * Executes [block] when underlying map content is created.
     * Block is executed in the lifecycle scope of [MapContext.lifecycleOwner] joined with the content supervisor.
     */
    suspend fun whenCreated(block: suspend (MapContext) -> Unit) {
        // Returns at once if content is created; otherwise suspends until createMapContent emits.
        val mapContext = createdMapContext.filterNotNull().first()
        // The supervisor replaces the scope's Job, so the block runs on the scope's dispatcher and
        // is cancelled by destroyMapContent.
        val context = mapContext.lifecycleOwner.lifecycleScope.coroutineContext + contentSupervisor

        withContext(context) {
            block.invoke(mapContext)
        }
    }

    protected abstract fun onCreateMapContent(mapContext: MapContext)

    /**
     * If this throws, destroyMapContent exits before isMapContentCreated and mapContext are reset.
     */
    @Throws(InterruptedException::class)
    protected abstract fun onDestroyMapContent()

    private fun log(message: String) {
        "${javaClass.simpleName}: $message"
    }
}
