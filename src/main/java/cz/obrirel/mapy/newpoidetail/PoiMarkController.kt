/*
 * Keeps one selected-POI marker on the map. setPoi stores the POI, and the marker is built only
 * once map content exists, either at once or later in onCreateMapContent. Building it adds an
 * image module, hides the base-map POI with the same binary id and scales the marker from 0 to 1;
 * a looping 1 to 1.2 pulse may follow. Removal cancels the running animator, shrinks the marker to
 * 0, and only then removes it and shows the hidden POI again.
 */
package cz.obrirel.mapy.newpoidetail

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Rect
import android.os.Bundle
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import androidx.lifecycle.LifecycleOwner

import cz.obrirel.kommons.kexts.onEnd
import cz.obrirel.kommons.kexts.onStart
import cz.obrirel.libmapy.MapContext
import cz.obrirel.libmapy.core.RectD
import cz.obrirel.libmapy.mapmodule.image.ImageModule
import cz.obrirel.mapy.animation.AnimatorSettings
import cz.obrirel.mapy.map.contentcontroller.MapContentController
import cz.obrirel.mapy.map.marker.MarkerSize
import cz.obrirel.mapy.map.marker.PoiDescriptionMarkerProvider
import cz.obrirel.mapy.poi.BinaryPoiId
import cz.obrirel.mapy.poi.PoiDescription

class PoiMarkController(private val lifecycleOwner: LifecycleOwner) : MapContentController() {

    /**
     * Set even before map content exists, so onCreateMapContent can build the marker later.
     */
    private var poi: PoiDescription? = null
    private var mapMark: ImageModule? = null
    /**
     * The grow-in or pulse animator currently driving the marker; each clears it in its end
     * callback so destroyMapMark cancels only a live one.
     */
    private var highlightAnimator: ObjectAnimator? = null

    override fun onCreateMapContent(activity: Activity, mapContext: MapContext, savedInstanceState: Bundle?) {
        poi?.let { createMapMark(it) }
    }

    override fun onDestroyMapContent() {
        poi?.let { destroyMapMark(it) }
    }

    fun setPoi(poi: PoiDescription) {
        // Equal POIs return early, so the marker is not torn down and rebuilt with a new
        // animation.
        if (poi == this.poi) {
            return
        }

        // The old marker goes before the field is replaced, because destroyMapMark needs the old
        // POI's id to show it again.
        this.poi?.also { destroyMapMark(it) }

        this.poi = poi

        if (isMapContentCreated()) {
            createMapMark(poi)
        }
    }

    private fun createMapMark(poi: PoiDescription) {
        getMapActivity()?.let { activity ->
            val poiLoc = poi.location
            val provider = PoiDescriptionMarkerProvider(activity, lifecycleOwner.lifecycle)
            val icon = poi.poiImage?.icon
            // A null or invalid icon falls back to the small search bubble texture.
            val texture = if (icon?.isValid == true) {
                provider.getTextureForIconContent(MarkerSize.Small, icon)
            } else {
                provider.searchBubbleTextures.smallBubble
            }

            val mark = ImageModule(texture).apply {
                state = ImageModule.State.Selected
                setPosition(poiLoc.latitude, poiLoc.longitude)
                order = 5900
            }

            getMapContext()?.mapObjectController?.addMapModule(mark)
            mapMark = mark

            val poiId = poi.poiId
            // Only BinaryPoiId ids reach the visibility controller, and apply is called after
            // hidePoi.
            if (poiId is BinaryPoiId) {
                getMapContext()?.poiVisibilityController?.hidePoi(poiId.id)
                getMapContext()?.poiVisibilityController?.apply()
            }

            val animator: ObjectAnimator = ObjectAnimator.ofFloat(mark, "scale", 0F, 1F)
            animator.duration = 200
            animator.interpolator = DecelerateInterpolator()
            // Each onStart lockRenderDraw pairs with the unlockRenderDraw in the matching onEnd.
            animator.onStart {
                getMapContext()?.lockRenderDraw()
                getMapContext()?.requestRenderDraw()
            }
            animator.onEnd {
                getMapContext()?.unlockRenderDraw()
                this.highlightAnimator = null

                // The pulse starts only when the end callback's flag is false.
                if (!it) {
                    createHighlightAnimation(mark)
                }
            }

            animator.start()
            highlightAnimator = animator
        }
    }

    private fun createHighlightAnimation(mark: ImageModule) {
        getMapActivity()?.let { activity ->
            if (AnimatorSettings(activity).getAnimatorsEnabled()) {
                val animator: ObjectAnimator = ObjectAnimator.ofFloat(mark, "scale", 1F, 1.2F)
                animator.duration = 750
                animator.interpolator = DecelerateInterpolator()
                // REVERSE with INFINITE runs 1 to 1.2 in 750 ms, then back, until destroyMapMark
                // cancels it.
                animator.repeatMode = ValueAnimator.REVERSE
                animator.repeatCount = ValueAnimator.INFINITE
                animator.onStart {
                    getMapContext()?.lockRenderDraw()
                    getMapContext()?.requestRenderDraw()
                }
                animator.onEnd {
                    getMapContext()?.unlockRenderDraw()
                    this.highlightAnimator = null
                }

                animator.start()
                highlightAnimator = animator
            }
        }
    }

    private fun destroyMapMark(poi: PoiDescription) {
        // Cancelled first so the grow-in or pulse no longer drives scale while the marker shrinks.
        highlightAnimator?.cancel()

        getMapContext()?.let { mapContext ->
            mapMark?.also { mark ->
                mapMark = null
                // Starts at the current scale, for example 1.1 mid-pulse, and falls to 0 over 200
                // ms.
                val animator: ValueAnimator = ObjectAnimator.ofFloat(mark, "scale", mark.scale, 0F)
                animator.duration = 200
                animator.interpolator = AccelerateInterpolator()
                // Removal and re-showing of the base POI wait for the shrink to end.
                animator.onEnd {
                    mapContext.mapObjectController.removeMapModule(mark)

                    val poiId = poi.poiId
                    if (poiId is BinaryPoiId) {
                        mapContext.poiVisibilityController?.showPoi(poiId.id)
                        mapContext.poiVisibilityController?.apply()
                    }
                }

                animator.start()
            }
        }
    }

    /**
     * Without a usable bbox, highlightLocation runs at the current zoom only if the location is
     * outside the viewport; otherwise the box is highlighted when it fits, else the location at
     * the minimal zoom.
     */
    fun checkMarkPosition(poi: PoiDescription, poiBBox: RectD, viewportOffsetsInPx: Rect) {
        getMapSpaceController()?.let { controller ->
            if (poiBBox.isUnset || !poiBBox.isValid) {
                if (!isInViewport(poi.location, viewportOffsetsInPx)) {
                    highlightLocation(poi.location, controller.getMapSpaceInfo().zoom, viewportOffsetsInPx)
                }
                return
            }

            if (controller.canFitViewport(poiBBox)) {
                highlightArea(poiBBox, viewportOffsetsInPx)
            } else {
                highlightLocation(poi.location,controller.getMinimalZoom(), viewportOffsetsInPx)
            }
        }
    }
}
