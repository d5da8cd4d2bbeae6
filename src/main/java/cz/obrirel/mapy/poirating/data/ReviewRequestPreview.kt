/*
 * Provides a sample ReviewRequest for previews, using a POI at 0,0 with a title, address line,
 * subtitle and photo.
 */
package cz.obrirel.mapy.poirating.data

import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poi.PoiDescriptionBuilder
import cz.obrirel.mapy.poi.PoiImage
import cz.obrirel.mapy.poi.TitleVars

object ReviewRequestPreview {

    /**
     * A getter, so each read builds a new PoiDescription.
     */
    private val dummyPoi: PoiDescription
        get() = PoiDescriptionBuilder(0.0, 0.0)
            .setTitle("Seznam.cz")
            .setTitleVars(
                titleVars = TitleVars(
                    locationMain1 = "Vzorová 12/3",
                    titleSub = "Poskytovatel internetových služeb",
                )
            )
            .setPoiImage(
                PoiImage(photoUrl = "https://cdn.example/img/sample.jpeg?fl=res,800,800,1,%7Cjpg,80,,1")
            )
            .build()

    val dummyReviewRequest = ReviewRequest(
        eventId = 0,
        lastVisitTimestampMS = 1631515280,
        poi = dummyPoi
    )
}
