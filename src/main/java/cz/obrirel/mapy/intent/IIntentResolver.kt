/*
 * Maps an Intent to a MapIntent, or null when it is not recognised.
 */
package cz.obrirel.mapy.intent

import android.content.Intent

interface IIntentResolver {
    fun resolveIntent(intent: Intent): MapIntent?
}
