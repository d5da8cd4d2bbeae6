/*
 * Contract for code reacting to a packed request's start, success and error, the error also
 * carrying a notify flag and result.
 */
package cz.obrirel.mapy.requestdispatcher.handlers

import cz.obrirel.mapapp.common.GenericResult
import cz.obrirel.mapapp.net.requests.PackedRequest

interface IRequestHandler {

    val requestSource: Int

    fun handleSuccess(request: PackedRequest)

    fun handleRequestStart(request: PackedRequest)

    fun handleError(
        request: PackedRequest,
        shouldNotify: Boolean,
        requestResult: GenericResult<*>
    )
}
