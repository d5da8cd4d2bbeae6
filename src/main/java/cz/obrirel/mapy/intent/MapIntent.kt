/*
 * Base of resolved map actions. The resolver sets type and sourceIntent after construction, and
 * handle dispatches to the handler.
 */
package cz.obrirel.mapy.intent

import android.content.Intent

abstract class MapIntent {
    var type: IntentType? = null // TODO: Remove nullability?
    var sourceIntent: Intent? = null

    enum class IntentType {
        URL, GOOGLE_URL, GEO, EXTERN_APP, GOOGLE_NAVIGATION
    }

    abstract fun handle(intentHandler: IMapIntentHandler)
}
