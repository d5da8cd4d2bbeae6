/*
 * Wraps a connectivity flow and passes on only updates that report a connection while the detail
 * model is in its offline state.
 */
package cz.obrirel.mapy.poidetail.viewmodel

import cz.obrirel.libmapy.connectivity.ConnectivityInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OfflineDetailConnectivityFlow(
  private val flow: Flow<ConnectivityInfo>,
  private val model: NativePoiDetailViewModel
) : Flow<ConnectivityInfo> {

  override suspend fun collect(collector: FlowCollector<ConnectivityInfo>) {
    // The offline flag is read again for each update.
    flow.collect { connectivityInfo ->
      if (connectivityInfo.isConnected && model.isDetailInOfflineState) {
        collector.emit(connectivityInfo)
      }
    }
  }
}
