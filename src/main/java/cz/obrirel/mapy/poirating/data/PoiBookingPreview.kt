/*
 * Provides three PoiBooking samples: empty, with reviews and a score, and with a custom
 * availability URL.
 */
package cz.obrirel.mapy.poirating.data

object PoiBookingPreview {
    val dummyPoiBookingEmpty = PoiBooking(0, 0f, "", "", false)
    val dummyPoiBooking = PoiBooking(5, 5f, "avaible", "reviews", false)
    /**
     * Because isCustomUrlAvailability is true, isBooking() returns false for this sample.
     */
    val dummyPoiBookingCustomUrl = PoiBooking(0, 0f, "avaible", "reviews", true)
}
