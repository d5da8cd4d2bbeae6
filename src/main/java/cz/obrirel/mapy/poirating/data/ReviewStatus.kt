package cz.obrirel.mapy.poirating.data

enum class ReviewStatus {
    // my review
    Empty, // returned from API
    Waiting, // waiting for review approval
    Approved, // my review is approved
    Unknown,
    ;

    companion object {
        /**
         * API codes 1 to 3 map in order. Any other value, including 0, gives Unknown.
         */
        fun fromApiInt(value: Int) = when (value) {
            1 -> Empty
            2 -> Waiting
            3 -> Approved
            else -> Unknown
        }
    }
}
