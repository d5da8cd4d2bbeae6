/*
 * Keeps this install registered with a push server in two ways and passes incoming push messages
 * on to the notification handler. The first is one registration for the install id and Firebase
 * token. The second is a separate registration for each account from the account provider.
 * `checkRegistrations` gets the current Firebase token asynchronously and then starts both checks
 * in the application coroutine scope. Install-level state (registered token, last registration
 * time) lives in shared preferences, while per-account state lives in `context.registrationState`.
 * Either registration is repeated when its token or id no longer matches, or when 24 hours have
 * passed since it last succeeded.
 */
package cz.obrirel.mapy.notification

import android.app.Application
import android.util.Log
import com.google.firebase.iid.FirebaseInstanceId
import cz.obrirel.mapy.MapApplication
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.account.IAccountProvider
import cz.obrirel.mapy.app.InstanceId
import cz.obrirel.mapy.crashlytics.Crashlytics
import cz.obrirel.mapy.debug.logger.DebugEventLogger
import cz.obrirel.mapy.dependency.ApplicationCoroutineScope
import cz.obrirel.mapy.kexts.getAppVersion
import cz.obrirel.mapy.settings.IAppSettings
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

@Singleton
class PushNotificationManager @Inject constructor(
    private val context: Application,
    private val appSettings: IAppSettings,
    private val accountProvider: IAccountProvider,
    private val instanceId: InstanceId,
    private val notificationHandler: Provider<INotificationHandler>,
    @ApplicationCoroutineScope private val coroutineScope: CoroutineScope,
    debugEventLogger: DebugEventLogger,
) {
    companion object {
        private const val LOGTAG = "PushNotificationManager"

        /**
         * Shared-preference keys that back the three properties below; each read goes to
         * preferences, so no value is cached in the object.
         */
        private const val KEY_FIREBASE_TOKEN = "firebaseToken"
        private const val KEY_REGISTERED_TOKEN = "registeredToken"
        private const val KEY_LAST_REGISTRATION = "lastRegistration"

        /**
         * 24 * 60 * 60 * 1000 = 86,400,000 ms. It is compared against differences of
         * `System.currentTimeMillis()` values.
         */
        private const val REGISTRATION_REFRESH = 24 * 60 * 60 * 1000 // 24h
    }

    private val preferences =
        MapApplication.getPreferences(context)

    private val sznPushServer = SznPushServer(debugEventLogger)

    /**
     * Returns "" when nothing is stored. The setter uses `apply()`, so the write to disk happens
     * asynchronously.
     */
    var firebaseToken: String
        get() = preferences.getString(KEY_FIREBASE_TOKEN, null) ?: ""
        set(value) {
            preferences.edit().putString(KEY_FIREBASE_TOKEN, value).apply()
        }

    /**
     * Holds the token the push server last accepted in `registerCovidNotifications`. It stays ""
     * until the first success, so any real token differs from it and triggers registration.
     */
    private var registeredToken: String
        get() = preferences.getString(KEY_REGISTERED_TOKEN, null) ?: ""
        set(value) {
            preferences.edit().putString(KEY_REGISTERED_TOKEN, value).apply()
        }

    /**
     * Defaults to 0 when never set, so `now - 0` always exceeds the refresh interval.
     */
    private var lastRegistration: Long
        get() = preferences.getLong(KEY_LAST_REGISTRATION, 0)
        set(value) {
            preferences.edit().putLong(KEY_LAST_REGISTRATION, value).apply()
        }

    /**
     * Both registration checks run only after the Firebase task succeeds with a non-empty token.
     * On failure the error is logged and nothing is registered until the next call.
     */
    fun checkRegistrations() {
        FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener {
            if (!it.isSuccessful) {
                Crashlytics.logException(Exception("Failed to obtain firebase instance id: ${it.exception}"))
                return@addOnCompleteListener
            }

            val fcmToken = it.result?.token
            if (fcmToken.isNullOrEmpty()) {
                Log.e(LOGTAG, "Bad instance id $fcmToken!!")
                return@addOnCompleteListener
            }

            // Each call launches its own coroutine and returns at once, so the two registrations
            // run independently rather than one after the other.
            this.checkCovidInstanceIdRegistered(fcmToken)

            this.checkUsersNotificationsRegistration(instanceId.id, fcmToken)
        }
    }

    /**
     * The snapshot of the stored token and the time comparison run on Main; only the network call
     * in `registerCovidNotifications` moves to IO.
     */
    private fun checkCovidInstanceIdRegistered(fcmToken: String) {
        coroutineScope.launch (Dispatchers.Main) {
            val registered = registeredToken
            Log.d(LOGTAG, "Checking registrations for ${instanceId}")
            if (fcmToken.isEmpty()) {
                Log.w(LOGTAG, "Do not have firebase token!")
                return@launch
            }

            val now = System.currentTimeMillis()
            val lastRegistration = this@PushNotificationManager.lastRegistration
            // A token mismatch is checked first, then staleness. For example, with the same token
            // and the last registration 25 hours ago, 90,000,000 >= 86,400,000, so it registers
            // again.
            when {
                fcmToken != registered -> {
                    Log.d(
                        LOGTAG,
                        "Firebase token is not registered - $fcmToken != $ registeredToken"
                    )
                    registerCovidNotifications(fcmToken)
                }
                now - lastRegistration >= REGISTRATION_REFRESH -> {
                    registerCovidNotifications(fcmToken)
                }
                else -> {
                    Log.d(
                        LOGTAG,
                        "Firebase token is already registered - $fcmToken == $registered"
                    )
                }
            }
        }
    }

    /**
     * The handler runs first, then receipt is confirmed to the server. Each step has its own
     * try/catch, so a handler exception does not stop the confirmation.
     */
    fun onCovidMessageReceived(messageId: String, templateId: String, templateData: String?) {
        Log.d(LOGTAG, "Message received $messageId - $templateId - $templateData")
        coroutineScope.launch {
            try {
                notificationHandler.get()
                    .onNotificationReceived(templateId, templateData, null)
            } catch (e: Exception) {
                Log.e(LOGTAG, e.toString())
            }

            withContext(Dispatchers.IO) {
                try {
                    sznPushServer.confirmCovidMessageReceived(instanceId.id, messageId)
                } catch (e: Exception) {
                    Log.e(LOGTAG, e.toString())
                }
            }
        }
    }

    /**
     * Unlike the message path above, nothing is confirmed back to the push server here.
     */
    fun onMessageReceived(key: String, data: Map<String, String>) {
        Log.d(LOGTAG, "Message received $key - $data")
        coroutineScope.launch {
            try {
                notificationHandler.get()
                    .onNotificationReceived(key, null, data)
            } catch (e: Exception) {
                Log.e(LOGTAG, e.toString())
            }
        }
    }

    /**
     * Stored state changes only after `register` returns without throwing. On an exception nothing
     * is saved, so the next check tries again.
     */
    private suspend fun registerCovidNotifications(fcmToken: String) {
        withContext(Dispatchers.IO) {
            Log.d(LOGTAG, "Registering new token $fcmToken for id $instanceId")

            val appVersion = context.getAppVersion()

            try {
                val userAppId = sznPushServer.register(
                    instanceId.id,
                    fcmToken,
                    appVersion,
                    appSettings.appLanguage
                )
                // The returned `userAppId`, the token and the timestamp are written together on
                // Main after the IO call.
                withContext(Dispatchers.Main) {
                    Log.d(LOGTAG, "Token registered: $fcmToken for id $instanceId")
                    this@PushNotificationManager.registeredToken = fcmToken
                    appSettings.userAppId = userAppId
                    this@PushNotificationManager.lastRegistration = System.currentTimeMillis()
                }
            } catch (e: Exception) {
                Log.e(LOGTAG, e.toString())
            }
        }
    }

    /**
     * Replays each unread server-side message through `onCovidMessageReceived`, so each one is
     * handled and confirmed like a live push.
     */
    fun checkUnreadCovidNotifications() {
        coroutineScope.launch(Dispatchers.IO) {
            try {
                val unread = sznPushServer.listUnreadNotifications(instanceId.id)
                for (i in 0 until unread.length()) {
                    val notification = unread.getJSONObject(i)
                    try {
                        val messageId = notification.optString("messageId")
                        val templateId = notification.optString("templateId")
                        // `optString` gives "" for missing keys, so `templateData` arrives as ""
                        // rather than null here.
                        val templateData = notification.optString("templateData")

                        onCovidMessageReceived(messageId, templateId, templateData)
                    } catch (e: Exception) {
                        Log.e(LOGTAG, e.toString())
                    }
                }
                Log.d(LOGTAG, "Unread notifications $unread")
            } catch (e: Exception) {
                Log.e(LOGTAG, "Error getting unread notification: $e")
            }
        }
    }

    /**
     * Reads one snapshot of the registration store and then checks the accounts one by one,
     * suspending on each registration.
     */
    private fun checkUsersNotificationsRegistration(instanceId: String, fcmToken: String) {
        coroutineScope.launch {
            val state = context.registrationState.data.first()
            val now = System.currentTimeMillis()

            accountProvider.listAccounts().forEach { account ->
                val userState = state.getUserRegistration(account.userId)
                Log.d(LOGTAG, "User state: $userState")
                // Registers again when the stored install id or token differs, or after more than
                // 24h. A user with no prior entry is handled by whatever `getUserRegistration`
                // returns for them.
                if (userState.instanceId != instanceId ||
                    userState.token != fcmToken || (now - userState.timestampMs) > REGISTRATION_REFRESH) {
                    val result = registerUserNotifications(account, instanceId, fcmToken)
                    if (result.isSuccess) {
                        // Successfully registered, save token
                        val newUserState = userState
                            .copy(
                                instanceId = instanceId,
                                token = fcmToken,
                                timestampMs = now
                            )

                        // Adding `userId to newUserState` to the map replaces that user's entry
                        // and leaves other users untouched. Failed registrations write nothing, so
                        // they are retried on the next check.
                        context.registrationState.updateData {
                            it.copy(userRegistrations = it.userRegistrations + (account.userId to newUserState))
                        }
                    }
                } else {
                    Log.d(LOGTAG, "No registration needed for ${account.accountName}")
                }
            }
        }
    }

    /**
     * Wraps any exception from the server call into `Result.failure` after logging it to
     * Crashlytics. Success is always `Result.success(true)`, so callers only look at `isSuccess`.
     */
    private suspend fun registerUserNotifications(
        account: IAccount,
        instanceId: String,
        fcmToken: String
    ): Result<Boolean> {
        Log.d(LOGTAG, "Registering notifications for ${account.accountName} - ${account.userId}, instanceId: $instanceId - token: $fcmToken")

        return try {
            sznPushServer.registerUserNotifications(
                instanceId,
                fcmToken,
                account,
                accountProvider,
                appSettings.appLanguage
            )
            Log.d(LOGTAG, "Notifications for ${account.accountName} registered")
            Result.success(true)
        } catch (e: Exception) {
            Log.e(LOGTAG, "Push registration for ${account.accountName} error: $e")
            Crashlytics.logException(e)

            Result.failure(e)
        }
    }
}
