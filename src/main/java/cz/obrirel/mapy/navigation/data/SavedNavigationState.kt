package cz.obrirel.mapy.navigation.data

import androidx.datastore.core.CorruptionException
import cz.obrirel.mapapp.route.MultiRoute
import org.json.JSONException
import org.json.JSONObject
import java.io.InputStream
import java.io.OutputStream

/**
 * The navigation in progress, kept so that it can be offered again after the app was killed: the route in its
 * native serialized form (empty for none), whether it may be recomputed, when it started and how long it was
 * planned to take.
 */
data class SavedNavigationState(
    val serializedRoute: String,
    val isRecomputingEnabled: Boolean,
    val startTimeMs: Long,
    val durationMs: Long
) {

    constructor(route: MultiRoute?, isRecomputingEnabled: Boolean, startTimeMs: Long) : this(
        route?.serialize().orEmpty(),
        isRecomputingEnabled,
        startTimeMs,
        (route?.duration ?: 0L) * 1000L
    )

    /** The saved route, or null when none was saved. */
    val route: MultiRoute?
        get() = if (serializedRoute.isEmpty()) null else MultiRoute.deserialize(serializedRoute)

    /** True when no route was saved. */
    fun isEmpty(): Boolean = serializedRoute.isEmpty()

    /**
     * Stores the state as JSON.
     */
    class Serializer : androidx.datastore.core.Serializer<SavedNavigationState> {

        override val defaultValue = SavedNavigationState("", false, 0L, 0L)

        override suspend fun readFrom(input: InputStream): SavedNavigationState = try {
            val json = JSONObject(input.readBytes().decodeToString())
            SavedNavigationState(
                json.getString(KEY_ROUTE),
                json.getBoolean(KEY_RECOMPUTING),
                json.getLong(KEY_START),
                json.getLong(KEY_DURATION)
            )
        } catch (e: JSONException) {
            throw CorruptionException("Cannot read the navigation state", e)
        }

        override suspend fun writeTo(t: SavedNavigationState, output: OutputStream) {
            val json = JSONObject()
                .put(KEY_ROUTE, t.serializedRoute)
                .put(KEY_RECOMPUTING, t.isRecomputingEnabled)
                .put(KEY_START, t.startTimeMs)
                .put(KEY_DURATION, t.durationMs)
            output.write(json.toString().toByteArray())
        }
    }

    private companion object {
        const val KEY_ROUTE = "route"
        const val KEY_RECOMPUTING = "recomputingEnabled"
        const val KEY_START = "startTimeMs"
        const val KEY_DURATION = "durationMs"
    }
}
