/*
 * Forwards WorkInfo updates to the wrapped collector only when their state is SUCCEEDED.
 */
package cz.obrirel.mapy.search.viewmodel

import androidx.work.WorkInfo

import kotlinx.coroutines.flow.FlowCollector

internal class SucceededWorkInfoCollector(
    private val collector: FlowCollector<WorkInfo>,
) : FlowCollector<WorkInfo> {

    override suspend fun emit(value: WorkInfo) {
        // Updates in any other state are dropped without notice.
        if (value.state == WorkInfo.State.SUCCEEDED)
            collector.emit(value)
    }
}
