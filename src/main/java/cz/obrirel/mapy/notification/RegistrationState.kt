package cz.obrirel.mapy.notification

import androidx.datastore.core.CorruptionException
import org.json.JSONException
import org.json.JSONObject
import java.io.InputStream
import java.io.OutputStream

/**
 * The push notification registration of each signed-in user, by user id.
 */
data class RegistrationState(val userRegistrations: Map<Int, UserRegistration>) {

    /** The user's last successful registration; an empty one when there was none. */
    fun getUserRegistration(userId: Int): UserRegistration = userRegistrations[userId] ?: UserRegistration()

    /**
     * The installation id and messaging token a user was registered with, and when.
     */
    data class UserRegistration(
        val instanceId: String = "",
        val token: String = "",
        val timestampMs: Long = 0L
    )

    /**
     * Stores the state as JSON: one object per user id.
     */
    class Serializer : androidx.datastore.core.Serializer<RegistrationState> {

        override val defaultValue = RegistrationState(emptyMap())

        override suspend fun readFrom(input: InputStream): RegistrationState = try {
            val json = JSONObject(input.readBytes().decodeToString())
            RegistrationState(json.keys().asSequence().associate { userId ->
                userId.toInt() to json.getJSONObject(userId).let {
                    UserRegistration(it.getString(KEY_INSTANCE_ID), it.getString(KEY_TOKEN), it.getLong(KEY_TIMESTAMP))
                }
            })
        } catch (e: JSONException) {
            throw CorruptionException("Cannot read the registration state", e)
        }

        override suspend fun writeTo(t: RegistrationState, output: OutputStream) {
            val json = JSONObject()
            t.userRegistrations.forEach { (userId, registration) ->
                json.put(userId.toString(), JSONObject()
                    .put(KEY_INSTANCE_ID, registration.instanceId)
                    .put(KEY_TOKEN, registration.token)
                    .put(KEY_TIMESTAMP, registration.timestampMs))
            }
            output.write(json.toString().toByteArray())
        }
    }

    private companion object {
        const val KEY_INSTANCE_ID = "instanceId"
        const val KEY_TOKEN = "token"
        const val KEY_TIMESTAMP = "timestampMs"
    }
}
