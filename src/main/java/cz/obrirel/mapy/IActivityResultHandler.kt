/*
 * Declares a callback for an activity's request code, result code and optional result intent.
 */
package cz.obrirel.mapy

import android.content.Intent

interface IActivityResultHandler {

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
