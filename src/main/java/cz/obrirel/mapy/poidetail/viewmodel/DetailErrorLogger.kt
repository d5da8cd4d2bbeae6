/*
 * Logs review request errors under a fixed tag as a flow error handler, emitting nothing
 * downstream.
 */
package cz.obrirel.mapy.poidetail.viewmodel

import android.util.Log
import cz.obrirel.mapy.poirating.dispatcher.ReviewRequestState
import kotlinx.coroutines.flow.FlowCollector

object DetailErrorLogger {

  suspend fun FlowCollector<ReviewRequestState>.invoke(e: Throwable) {
    Log.e("RequestDispatcher:Detail", "Error: $e")
  }
}
