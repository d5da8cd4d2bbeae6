/*
 * Callbacks for clicks on the two kinds of correction suggestion; the overload is chosen by the
 * argument's static type.
 */
package cz.obrirel.mapy.search.view

import cz.obrirel.mapy.search.data.CorrectedResultSuggestion
import cz.obrirel.mapy.search.data.CorrectionExistSuggestion

interface ICorrectionViewCallbacks {
    fun onCorrectionClicked(suggestion: CorrectionExistSuggestion)
    fun onCorrectionClicked(suggestion: CorrectedResultSuggestion)
}
