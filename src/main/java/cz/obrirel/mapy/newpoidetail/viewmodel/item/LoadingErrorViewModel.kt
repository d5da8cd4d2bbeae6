/*
 * Error section holding a message resource id and a withRetry flag.
 */
package cz.obrirel.mapy.newpoidetail.viewmodel.item

class LoadingErrorViewModel(
        val messageResId: Int,
        val withRetry: Boolean
) : IDetailSectionViewModel
