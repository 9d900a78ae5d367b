/*
 * Stores one Boolean flag in a Preferences DataStore file named app_intro_pref.
 * save_first_time_pref writes the flag, and intro_save_value exposes it as a Flow that emits again
 * whenever the stored data changes.
 */
package com.alvavia.backgrounderaser.ui.appintroslider.utils

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AppIntroPreferences(var context: Context) {

    companion object{
        val APP_INTRO_KEY = booleanPreferencesKey("is_first_time")
    }
    /**
     * The file sits under the context's datastore directory, and the same key both writes and
     * reads the flag.
     */
    private val dataStore: DataStore<Preferences> = PreferenceDataStoreFactory.create {
        context.preferencesDataStoreFile("app_intro_pref")
    }

    //save value to data store
    suspend fun save_first_time_pref(first_time:Boolean)
    {
        // edit applies the change atomically and suspends until it is persisted, so callers must
        // use a coroutine.
        dataStore.edit {

            it[APP_INTRO_KEY]=first_time
        }
    }

    //Read from data Store

    val intro_save_value: Flow<Boolean>
        get() = dataStore.data.map {

            // An unset key reads as false.
            it[APP_INTRO_KEY]?:false

        }

}
