/*
 * Records the previous value of a changed preference in a history table. onValueChanged returns at
 * once and does the work in a coroutine on the injected IO scope: it serializes the old value with
 * the configuration's serializer when one is set, turns it into a string and inserts it under the
 * configuration's sync key.
 */
package com.meldalio.android.domain.user.valueChangeHandler

import androidx.annotation.Keep
import com.meldalio.android.database.DataService
import com.meldalio.android.domain.user.userPreferenceConfiguration.ConfigurationType
import com.meldalio.android.domain.user.userPreferenceConfiguration.UserPreferenceConfiguration
import com.meldalio.android.extensions.toUnixTimestamp
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.user.userscope.bridge.BridgeInstance
import com.meldalio.monitoring.log.Log
import kotlinx.coroutines.launch
import java.sql.SQLException
import java.util.Date

@Keep
public class HistoricPreferencesHandler : ValueChangedHandler {
    lateinit var dataService: BridgeInstance<DataService>

    lateinit var ioCoroutineScope: IoCoroutineScope

    init {
        Injectors.get<ValueChangedHandlerInjector>(
            InjectorArgs(
                this,
                ValueChangedHandlerInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null,
            ),
        ).inject(this)
    }

    /**
     * BOOLEAN and DATE values must already be a Boolean and a Date; a DATE is stored as its Unix
     * timestamp text, and every other type uses toString.
     */
    private fun getStringValue(type: ConfigurationType, v: Any?): String? {
        if (v == null) return null

        return when (type) {
            ConfigurationType.BOOLEAN -> (v as Boolean).toString()
            ConfigurationType.DATE -> (v as Date).toUnixTimestamp().toString()
            else -> v.toString()
        }
    }

    override fun onValueChanged(
        configuration: UserPreferenceConfiguration,
        oldValue: Any?,
        newValue: Any?,
        currentPreferences: UserPreferences,
    ) {
        ioCoroutineScope.launch {
            // Only SQLException is caught and logged; other exceptions from the serializer, the
            // casts or the DAO are left to the coroutine scope.
            try {
                val serializer = configuration.serializer
                val oldSerializedValue =
                    if (serializer != null) serializer.serialize(oldValue) else oldValue

                dataService.requireInstance()
                    .historicUserPreferencesDao.insertNewKey(
                        configuration.syncKey,
                        getStringValue(configuration.type, oldSerializedValue),
                    )
            } catch (e: SQLException) {
                Log.logNonFatalCrash(throwable = e, message = "Failed to insert data")
            }
        }
    }
}
