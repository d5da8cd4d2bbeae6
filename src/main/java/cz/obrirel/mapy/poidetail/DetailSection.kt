package cz.obrirel.mapy.poidetail

/**
 * POI detail section.
 *
 * @property Home detail of POI.
 * @property Reviews reviews of POI.
 */
enum class DetailSection {
    Home,
    Reviews;

    /**
     * Matching is exact and case-sensitive; any other string, including an empty one, resolves to
     * Home.
     */
    companion object {

        /**
         * Resolves section title to section instance.
         *
         * @param section title of section.
         * @return selected section.
         */
        fun resolveSection(section: String): DetailSection =
            when (section) {
                "reviews" -> Reviews
                else -> Home
            }
    }
}
