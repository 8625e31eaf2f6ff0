/*
 * Keeps the dashboard token in a preferences DataStore named "settings" and exposes it as a Flow
 * of AppConfig. Reading the flow creates and stores a random token whenever the stored one is
 * missing or blank. Both save methods overwrite that same single key.
 */
package com.elroro.openclaw.data

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

private val Context.dataStore by preferencesDataStore(name = "settings")

/**
 * Repository for managing app configuration using Jetpack DataStore.
 */
class ConfigRepository(private val context: Context) {
    
    private object PreferencesKeys {
        val DASHBOARD_TOKEN = stringPreferencesKey("dashboard_token")
    }

    val configFlow: Flow<AppConfig> = context.dataStore.data
        .map { preferences ->
            val token = preferences[PreferencesKeys.DASHBOARD_TOKEN]
            // A blank token counts as missing, so saving an empty or whitespace token gets it
            // replaced by a fresh random one on the next read.
            if (token.isNullOrBlank()) {
                // If no token exists, generate and save a new one
                val newConfig = AppConfig()
                // This write makes the data flow emit again, and that later emission finds the
                // stored token and takes the else branch.
                context.dataStore.edit { 
                    it[PreferencesKeys.DASHBOARD_TOKEN] = newConfig.dashboardToken 
                }
                newConfig
            } else {
                AppConfig(dashboardToken = token)
            }
        }

    suspend fun saveConfig(config: AppConfig) {
        context.dataStore.edit { preferences ->
            preferences[PreferencesKeys.DASHBOARD_TOKEN] = config.dashboardToken
        }
    }

    suspend fun saveDashboardToken(token: String) {
        context.dataStore.edit { preferences ->
            preferences[PreferencesKeys.DASHBOARD_TOKEN] = token
        }
    }
}
