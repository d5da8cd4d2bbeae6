/*
 * Provides a DataStore on Context that keeps push registration state in a JSON file. A corrupt
 * file is replaced by an empty state instead of failing reads.
 */
package cz.obrirel.mapy.notification

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.dataStore

internal val Context.registrationState: DataStore<RegistrationState> by dataStore(
        fileName = "push_registration_state.json",
        serializer = RegistrationState.Serializer(),
        corruptionHandler = ReplaceFileCorruptionHandler(
                produceNewData = { RegistrationState(mutableMapOf()) }
        )
)
