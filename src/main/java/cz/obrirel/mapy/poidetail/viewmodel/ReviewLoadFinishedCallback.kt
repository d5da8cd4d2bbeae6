/*
 * Finish callback that runs the given action, then clears the model's review load job reference.
 */
package cz.obrirel.mapy.poidetail.viewmodel

class ReviewLoadFinishedCallback(
  private val onLoadFinished: () -> Unit,
  private val model: NativePoiDetailViewModel
) : () -> Unit {

  override fun invoke() {
    onLoadFinished()
    model.reviewLoadJob = null
  }
}
