/*
 * Wraps a WorkInfo flow so that collecting it yields only succeeded updates, filtered by
 * SucceededWorkInfoCollector.
 */
package cz.obrirel.mapy.search.viewmodel

import androidx.work.WorkInfo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SucceededWorkInfoFlow(
    private val upstream: Flow<WorkInfo>,
) : Flow<WorkInfo> {
    override suspend fun collect(collector: FlowCollector<WorkInfo>) {
        // Each collect call starts a new collection of upstream through a new filtering collector.
        upstream.collect(SucceededWorkInfoCollector(collector))
    }
}
