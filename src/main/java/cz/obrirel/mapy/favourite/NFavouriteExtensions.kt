package cz.obrirel.mapy.favourite

class NFavouriteExtensions {
    /**
     * Both titles stay empty until assigned at runtime.
     */
    companion object {
        /**
         * Title of the home favourite.
         */
        var HOME_TITLE: String = ""

        /**
         * Title of the work favourite.
         */
        var WORK_TITLE: String = ""
    }
}
