/*
 * A detail section item for a failure, holding a message resource and a retry flag.
 */
package cz.obrirel.mapy.poidetail.viewmodel.item

import androidx.annotation.StringRes

class LoadingErrorViewModel(@StringRes val messageResId: Int, val withRetry: Boolean) : IDetailSectionViewModel
