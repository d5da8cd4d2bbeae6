/*
 * Card view of the tracker debugger that lists debug tracks, lets the user pick a tracker log
 * file, and draws the view model's data on the map. onBind wires four LiveData streams to handlers
 * that replace the track list, the raw track line, the auto-pause dots and the map centre. Map
 * objects are added and removed through a single MapObjectController. The view keeps what it added
 * in rawLine and autoPausePoints, so each update and destroyView can remove those objects first.
 */
package cz.obrirel.mapy.tracker.debugger.view

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.launch
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope

import cz.obrirel.kommons.recyclerview.SimpleRecyclerAdapter
import cz.obrirel.libmapy.MapContext
import cz.obrirel.libmapy.controller.MapObjectController
import cz.obrirel.libmapy.core.jni.utils.Point
import cz.obrirel.libmapy.location.AnuLocation
import cz.obrirel.libmapy.mapmodule.CircleModule
import cz.obrirel.libmapy.mapmodule.LineModule
import cz.obrirel.mapy.BaseFragment
import cz.obrirel.mapy.R
import cz.obrirel.mapy.databinding.FragmentTrackerDebuggerBinding
import cz.obrirel.mapy.image.AttachmentPickerResult
import cz.obrirel.mapy.image.FilePickerContract
import cz.obrirel.mapy.image.resolveAttachment
import cz.obrirel.mapy.mvvm.CardViewActions
import cz.obrirel.mapy.mvvm.DataBindingCardView
import cz.obrirel.mapy.mvvm.ICardView
import cz.obrirel.mapy.tracker.debugger.data.DebugTrack
import cz.obrirel.mapy.tracker.debugger.viewmodel.ITrackerDebuggerViewModel

internal class TrackerDebuggerView(private val fragment: BaseFragment, private val mapContext: LiveData<MapContext>) :
    DataBindingCardView<ITrackerDebuggerViewModel, FragmentTrackerDebuggerBinding, CardViewActions>(R.layout.fragment_tracker_debugger),
    ITrackerDebuggerView, ITrackerDebuggerViewActions {

    companion object {
        private const val LINE_COLOR = 0xCC0066C1.toInt()
        private const val LINE_WIDTH = 7f

        private const val DOT_COLOR_START = 0xFFFF3D00.toInt()
        private const val DOT_COLOR_END = 0xFF8BC34A.toInt()
    }

    private var adapter: SimpleRecyclerAdapter<DebugTrack>? = null
    private var rawLine: LineModule? = null
    /**
     * Read once at construction. If the map context holds no value yet, every add and remove below
     * is skipped.
     */
    private val mapObjectController: MapObjectController? = mapContext.value?.mapObjectController
    private val autoPausePoints = ArrayList<CircleModule>()

    /**
     * AndroidX requires result launchers to be registered before the fragment is created, so this
     * view must be constructed early in the fragment's life.
     */
    private val filePickerLauncher = fragment.registerForActivityResult(FilePickerContract(), this::handleFilePicked)

    override fun createView(
        cardView: ICardView,
        inflater: LayoutInflater,
        viewLifecycleOwner: LifecycleOwner,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.createView(cardView, inflater, viewLifecycleOwner, container, savedInstanceState)

        cardView.setHeaderResId(R.id.toolbar)

        // Besides the item layout, the adapter gets this view, which implements
        // ITrackerDebuggerViewActions.
        adapter = SimpleRecyclerAdapter(inflater.context, R.layout.list_debug_track, this)

        viewBinding?.let {
            it.tracks.adapter = adapter
            it.pickFileButton.setOnClickListener {
                filePickerLauncher.launch()
            }
        }

        return view
    }

    /**
     * Removes the drawn line and dots so they are not left on the map after the card is gone.
     */
    override fun destroyView() {
        clearRawLine()
        clearAutopausePoints()
    }

    override fun onBind(viewModel: ITrackerDebuggerViewModel, events: CardViewActions?, lifecycleOwner: LifecycleOwner) {
        viewModel.tracks.observe(lifecycleOwner, ::showTracks)
        viewModel.rawLine.observe(lifecycleOwner, ::showRawLine)
        viewModel.autopausePoints.observe(lifecycleOwner, ::showAutopausePoints)
        viewModel.currentTrackStart.observe(lifecycleOwner, ::centerPosition)
    }

    private fun showTracks(tracks: List<DebugTrack>?) {
        // A null list clears the adapter, the same as an empty one.
        adapter?.apply {
            clear()
            add(tracks ?: emptyList())
        }
    }

    override fun startDebugger(track: DebugTrack) {
        viewModel?.startDebugger(track)
    }

    private fun clearRawLine() {
        // The local copy lets the compiler smart-cast the mutable property to non-null.
        val line = rawLine
        if (line != null) {
            mapObjectController?.removeMapModule(line)
            rawLine = null
        }
    }

    private fun clearAutopausePoints() {
        autoPausePoints.forEach { mapObjectController?.removeMapModule(it) }
        autoPausePoints.clear()
    }

    private fun showRawLine(points: List<Point>?) {
        // Clearing first keeps at most one raw line on the map. A null or empty list just removes
        // the current line.
        clearRawLine()

        if (points.isNullOrEmpty()) return

        val line = createLineModule(points)
        mapObjectController?.addMapModule(line)
        rawLine = line
    }

    private fun showAutopausePoints(points: List<Pair<Point, Boolean>>?) {
        // Each pair holds a position and a flag: true draws a start-coloured dot and false draws
        // an end-coloured one.
        clearAutopausePoints()

        if (points.isNullOrEmpty()) return

        points.forEach {
            val point = createAutopauseModule(it.first, it.second)
            mapObjectController?.addMapModule(point)
            autoPausePoints.add(point)
        }
    }

    private fun createLineModule(points: List<Point>) : LineModule {
        val line = LineModule(
            LINE_WIDTH,
            LINE_COLOR,
            0f,
            Color.TRANSPARENT,
            points,
            LineModule.Layer.UserObject
        )
        // Order value 200, lower than the 10000 given to the auto-pause circles.
        line.setOrder(200)
        return line
    }

    private fun createAutopauseModule(position: Point, isStart: Boolean): CircleModule {
        val color = if (isStart) DOT_COLOR_START else DOT_COLOR_END
        return createCircleModule(position, color)
    }

    private fun createCircleModule(position: Point, color: Int): CircleModule {
        return CircleModule(
            color,
            color,
            LINE_WIDTH.toInt(),
            Color.TRANSPARENT
        ).also {
            // 10 * 1000 is 10000, converted to Short for the circle's order value.
            it.setOrder((10 * 1000).toShort())
            it.setPosition(position.lat, position.lon)
        }
    }

    private fun centerPosition(mapPosition: Point?) {
        if (mapPosition == null) return

        // Waits until the map's lifecycle owner is resumed before setting the location from the
        // WGS coordinates with zero altitude. mapContext is read again inside the block, so its
        // value at that later moment is used.
        mapContext.value?.lifecycleOwner?.lifecycleScope?.launchWhenResumed {
            mapContext.value?.mapSpaceController?.setLocation(
                AnuLocation.createLocationFromWGS(mapPosition.lat, mapPosition.lon, 0f),
                15
            )
        }
    }

    private fun handleFilePicked(result: AttachmentPickerResult?) {
        // Nothing is parsed without an attached context. Otherwise only the first resolved
        // attachment is passed on, or null when nothing was picked.
        val context = fragment.context ?: return
        val file = result?.resolveAttachment(context)?.firstOrNull()
        viewModel?.parseTrackerLog(file)
    }
}
