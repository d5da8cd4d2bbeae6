/*
 * Describes the progress of one stored request as it is sent: running, succeeded or failed. Error
 * also tells whether that was the final attempt and carries the failing result.
 */
package cz.obrirel.mapy.requestdispatcher

import cz.obrirel.mapapp.common.GenericResult
import cz.obrirel.mapapp.net.requests.PackedRequest

sealed class RequestDispatcherState(
    open val request: PackedRequest
) {
    data class Success(
        override val request: PackedRequest
    ) : RequestDispatcherState(request)

    data class Running(
        override val request: PackedRequest
    ) : RequestDispatcherState(request)

    data class Error(
        override val request: PackedRequest,
        val finalAttempt: Boolean,
        val requestResult: GenericResult<*>
    ) : RequestDispatcherState(request)
}
