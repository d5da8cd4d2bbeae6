/*
 * Lets the user pick a map location by moving the map under a fixed mark, then returns it as a POI
 * pick result. Creating the view disables full-screen switching, hides the card stack and pads the
 * map's bottom edge by the button bar height; onDestroyView undoes all three. Selecting converts
 * the mark's tip pixel to WGS coordinates, builds a titled POI description with the current zoom,
 * navigates back and delivers the result under the request key stored in the arguments.
 */
package cz.obrirel.mapy.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.doOnPreDraw

import cz.obrirel.kommons.kexts.guardAction
import cz.obrirel.kommons.kexts.withArgs
import cz.obrirel.libmapy.location.AnuLocation
import cz.obrirel.mapy.R
import cz.obrirel.mapy.databinding.FragmentMapLocationpickBinding
import cz.obrirel.mapy.flow.PoiPickResult
import cz.obrirel.mapy.flow.PoiPickResultListener
import cz.obrirel.mapy.flow.setPoiPickResult
import cz.obrirel.mapy.poi.PoiDescriptionBuilder

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class LocationPickMapFragment : Hilt_LocationPickMapFragment() {
    @Inject
    lateinit var cardManager: CardManager

    private var fragmentView: FragmentMapLocationpickBinding? = null

    companion object {
        private const val EXTRA_POI_PICK_REQUEST_KEY = "poiPickRequestKey"

        fun createInstance(
            title: String,
            poiPickResultListener: PoiPickResultListener
        ): LocationPickMapFragment {
            // Only the listener's request key is stored, because a listener object cannot be
            // placed in a Bundle.
            return LocationPickMapFragment().withArgs {
                putString("eTitle", title)
                putString(
                    EXTRA_POI_PICK_REQUEST_KEY,
                    poiPickResultListener.poiPickRequestKey
                )
            }
        }
    }

    override fun onCreateMapFragmentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentMapLocationpickBinding.inflate(inflater, container, false)
        binding.mapLocationPickCancel.setOnClickListener(guardAction { onCancel() })
        binding.mapLocationPickSelect.setOnClickListener(guardAction { onSelect() })

        fragmentView = binding

        // Disable full screen switching while picking
        fullScreenController.setFullScreenSwitchEnabled(false)

        // Compensate bottom buttons
        binding.root.doOnPreDraw {
            // Runs once the layout is measured, so the button bar height is real. For example, a
            // 120 px bar makes the bottom padding 120.
            windowPadding.bottomPadding = binding.mapLocationPickButtons.height
        }

        cardManager.areCardsVisible = false
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        fragmentView?.unbind()
        fragmentView = null

        fullScreenController.setFullScreenSwitchEnabled(true)
        windowPadding.bottomPadding = 0

        // Turning cards back on lets CardManager reactivate its top card.
        cardManager.areCardsVisible = true
    }

    private fun onCancel() {
        flowController.back()
    }

    private fun onSelect() {
        val mapSpaceController = mapContext.value?.mapSpaceController ?: return

        val fragmentView = fragmentView ?: return
        // The mark's tip is its bottom edge at its horizontal centre. For example, with left 500
        // and width 40, x is 520.
        val bottom = fragmentView.mapLocationPickMark.bottom
        val left =
            fragmentView.mapLocationPickMark.left + fragmentView.mapLocationPickMark.width / 2

        val mapSpaceInfo = mapSpaceController.mapSpaceInfo
        val location = mapSpaceController.convertPxToWgs(left.toDouble(), bottom.toDouble()) ?: return
        // Passes y before x, and 0f as the third value.
        val anuLocation = AnuLocation.createLocationFromWGS(location.y, location.x, 0f)
        val description = PoiDescriptionBuilder(anuLocation)
            .setZoom(mapSpaceInfo.zoom)
            .setTitle(getString(R.string.txt_map_position))
            .build()

        // Navigates back before delivering the result. A missing request key ends the method
        // without sending any result.
        flowController.back()

        // Pass result data to requested controller
        val requestKey = arguments?.getString(EXTRA_POI_PICK_REQUEST_KEY) ?: return
        setPoiPickResult(requestKey, PoiPickResult(description))
    }
}
