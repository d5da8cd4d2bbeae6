package cz.obrirel.libmapy

import android.content.Context

/**
 * Connector for additional map component functionality
 */
object MapComponentConnector {

  /**
   * Unique id of this app instance.
   */
  var appInstanceId: String = ""

  /**
   * All three hooks have empty bodies here, so calling them has no effect on the context or map.
   */
  fun init(context: Context) {
  }

  /**
   * Method that should be called when MapContext is created but before it's used.
   */
  fun onMapContextCreated(context: Context, mapContext: MapContext) {
  }

  /**
   * Method that should be called when MapContext isn't used anymore and before it will be destroyed.
   */
  fun onMapContextDestroyed(context: Context, mapContext: MapContext) {
  }
}
