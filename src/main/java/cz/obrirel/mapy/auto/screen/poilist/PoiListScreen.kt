/*
 * Shows a list of POIs from a view model as a car place-list template and marks the same POIs on
 * the shared map as numbered points. In init, the screen observes the view model's loading flag
 * and POI list. Each change is stored in a field and then invalidate is called, so onGetTemplate
 * rebuilds the template from those fields. A new POI list also replaces the map items. Once the
 * map owner is resumed, it unlocks the position, resets rotation and tilt, and fits all points
 * into the visible viewport. onResume refits the map and then asks the view model to load.
 */
package cz.obrirel.mapy.auto.screen.poilist

import android.graphics.Rect
import android.graphics.RectF
import androidx.car.app.CarContext
import androidx.car.app.model.Action
import androidx.car.app.model.ItemList
import androidx.car.app.model.Template
import androidx.car.app.navigation.model.PlaceListNavigationTemplate
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import cz.obrirel.libmapy.MapContext
import cz.obrirel.libmapy.location.AnuLocation
import cz.obrirel.mapy.R
import cz.obrirel.mapy.auto.kexts.asDistance
import cz.obrirel.mapy.auto.kexts.createPlaceItem
import cz.obrirel.mapy.auto.kexts.getStandardIconTint
import cz.obrirel.mapy.auto.location.LocationController
import cz.obrirel.mapy.auto.map.MapViewPort
import cz.obrirel.mapy.auto.screen.AutoUiFlowController
import cz.obrirel.mapy.auto.screen.BaseScreen
import cz.obrirel.mapy.auto.screen.poilist.viewmodel.IPoiListViewModel
import cz.obrirel.mapy.custompoints.CustomPointImageProvider
import cz.obrirel.mapy.custompoints.viewmodel.PointViewModel
import cz.obrirel.mapy.map.content.ItemMapContent
import cz.obrirel.mapy.map.content.connectWithLifecycle
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.utils.PoiUtils
import cz.obrirel.mapy.utils.unit.IUnitFormats
import kotlinx.coroutines.launch

class PoiListScreen constructor(
        context: CarContext,
        private val viewModel: IPoiListViewModel,
        private val locationController: LocationController,
        private val flowController: AutoUiFlowController,
        private val unitFormats: IUnitFormats,
        private val viewPort: MapViewPort,
        private val mapContext: MapContext)
    : BaseScreen(context)
{
    /**
     * isLoading and pois hold the latest observed values and are only read when building the
     * template.
     */
    private var isLoading = false
    private var pois = listOf<PoiDescription>()

    /**
     * Map layer of numbered points, placed at each POI's location and compared with
     * PoiUtils.isSamePoi; it is bound to this screen's lifecycle.
     */
    private val mapContent = ItemMapContent(locationController, "autoPoiList", CustomPointImageProvider(context), object : ItemMapContent.IItemInfoProvider<PointViewModel> {

            override fun getLocation(item: PointViewModel): AnuLocation {
                return item.poi.location
            }

            override fun isSame(item1: PointViewModel, item2: PointViewModel): Boolean {
                return PoiUtils.isSamePoi(item1.poi, item2.poi)
            }
        }, null).connectWithLifecycle(MutableLiveData(mapContext), this)



    /**
     * Only the visible area's left and top become offsets, and right and bottom stay 0. Before any
     * visible area is known, an empty Rect gives all-zero offsets.
     */
    private fun getViewportOffsets(): RectF {
        val rect = (viewPort.visibleArea.value ?: Rect())
        return RectF(rect.left.toFloat(), rect.top.toFloat(), 0f, 0f)
    }

    init {
        viewModel.isLoading.observe(this) {
            isLoading = it
            invalidate()
        }

        viewModel.pois.observe(this) {
            pois = it
            showPoisOnMap(it)
            invalidate()
        }
    }

    override fun onGetTemplate(): Template {
        val builder = PlaceListNavigationTemplate.Builder()
        // The fields are copied once, so the whole template uses one consistent snapshot even if
        // an observer fires meanwhile.
        val localPois = pois
        val localIsLoading = isLoading
        val location = locationController.location

        builder.setHeaderAction(Action.BACK)
                .setTitle(viewModel.title)

        if(!localIsLoading) {
            val itemListBuilder = ItemList.Builder()
            // Each distance is truncated by toLong before formatting. It shows 0 when no location
            // is known.
            localPois.forEachIndexed { index, poi ->
                val distance = unitFormats.getLength((location?.distanceTo(poi.location) ?: 0.0).toLong())

                // Icons exist only for the first six rows. For index 6 and above, getOrNull yields
                // null and the row has no number icon. Tapping a row opens the route planner for
                // that POI.
                itemListBuilder.addItem(
                        createPlaceItem(poi.title, "", distance.asDistance(), INDEX_ICONS.getOrNull(index), getStandardIconTint()) {
                            flowController.showRoutePlanner(poi)
                        }
                )
            }
            builder.setItemList(itemListBuilder.build())
        }
        else {
            builder.setLoading(true)
        }

        // The snapshot flag is applied in both branches. While loading, no item list is set.
        builder.setLoading(localIsLoading)

        return builder.build()
    }

    override fun onResume() {
        super.onResume()
        // The map is refitted to the current items on every resume, and then a fresh load is
        // requested.
        lifecycleScope.launch {
            mapContent.showAll(getViewportOffsets())
        }
        viewModel.load()
    }

    override fun onPause() {
        super.onPause()
    }

    private fun showPoisOnMap(pois: List<PoiDescription>) {
        // Labels are 1-based, so index 0 becomes "1", matching the order of INDEX_ICONS.
        val pointList = pois.mapIndexed { index, poi -> PointViewModel((index + 1).toString(), poi) }
        mapContent.items = pointList
        // launchWhenResumed holds these camera changes until the map's lifecycle owner is resumed.
        mapContext.lifecycleOwner.lifecycleScope.launchWhenResumed {
            locationController.isPositionLocked = false
            mapContext.mapSpaceController.setRotation(0.0)
            mapContext.mapSpaceController.setTiltAngle(0.0)
            mapContent.showAll(getViewportOffsets())
        }
    }

    companion object {
        /**
         * Six number icons, one for each of the first six list rows.
         */
        val INDEX_ICONS = arrayOf(
            R.drawable.ic_list_number_1,
            R.drawable.ic_list_number_2,
            R.drawable.ic_list_number_3,
            R.drawable.ic_list_number_4,
            R.drawable.ic_list_number_5,
            R.drawable.ic_list_number_6
        )
    }
}
