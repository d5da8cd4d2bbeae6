/*
 * Handles activity results by doing nothing with any of them.
 */
package cz.obrirel.mapy

import android.content.Intent

class ActivityResultHandler : IActivityResultHandler {
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }
}
