/*
 * Keeps the set of enabled feature strings in its own private SharedPreferences file and exposes
 * it as a StateFlow, with a typed view derived through typed(). Writes go through
 * setSerializedEnabledFeatures, which updates the flow. When the set differs, it also persists the
 * set and emits one change event per added or removed entry. On construction the stored set is
 * loaded first. A one-time migration then copies a non-empty set from the older preferences when
 * the store is empty, and removes the old key.
 */
package com.meldalio.logbook.common.enabledfeature.android

import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import androidx.core.content.edit
import com.meldalio.flowextension.mapStateFlow
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureChangedInfo
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore
import com.meldalio.logbook.common.enabledfeature.api.typed
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

internal class DefaultEnabledFeatureStore(
    context: Context,
    private val previousEnabledFeatureSharedPreferences: SharedPreferences,
) : EnabledFeatureStore {

    private val sharedPreferences = context.getSharedPreferences(
        /* name = */ ENABLED_FEATURE_STORE_PREFERENCES,
        /* mode = */ MODE_PRIVATE
    )

    /**
     * Seeded from the stored set; a missing or null value becomes an empty set.
     */
    private val _serializedEnabledFeatures = MutableStateFlow(
        value = sharedPreferences.getStringSet(
            /* key = */ PREF_ENABLED_FEATURES,
            /* defValues = */ emptySet()
        ).orEmpty().toSet()
    )

    override val serializedEnabledFeaturesFlow: StateFlow<Set<String>> =
        _serializedEnabledFeatures.asStateFlow()

    override val enabledFeatures: StateFlow<Set<EnabledFeature>> =
        serializedEnabledFeaturesFlow.mapStateFlow { it.typed() }

    /**
     * With no replay, only current collectors receive changes. The 64-slot buffer lets tryEmit
     * succeed without suspending while collectors lag; once it is full, tryEmit returns false and
     * the event is lost.
     */
    private val _onFeatureStateChanged = MutableSharedFlow<EnabledFeatureChangedInfo>(
        replay = 0,
        extraBufferCapacity = 64
    )

    override val onFeatureStateChanged = _onFeatureStateChanged.asSharedFlow()

    init {
        setSerializedEnabledFeatures(serializedEnabledFeaturesFlow.value)
        // Must run after the stored set is loaded, because migration checks whether that set is
        // empty.
        migrateFromAppSharedPreferences()
    }

    private fun migrateFromAppSharedPreferences() {
        // The old key is removed even when it held nothing, so later runs find nothing to copy.
        if (enabledFeatures.value.isEmpty()) {
            previousEnabledFeatureSharedPreferences.getStringSet(
                /* key = */ OLD_PREF_ENABLED_FEATURES,
                /* defValues = */ emptySet()

            )
                ?.takeIf { it.isNotEmpty() }
                ?.let { setSerializedEnabledFeatures(it) }

            previousEnabledFeatureSharedPreferences.edit {
                remove(OLD_PREF_ENABLED_FEATURES)
            }
        }
    }

    /**
     * Entries only in the new set emit false to true, and entries only in the old set emit true to
     * false. Example: old {a,b} and new {b,c} emit c enabled, then a disabled.
     */
    private fun publishEnabledFeatureChanges(
        oldSerializedEnabledFeatures: Set<String>,
        newSerializedEnabledFeatures: Set<String>,
    ) {
        (newSerializedEnabledFeatures - oldSerializedEnabledFeatures)
            .typed()
            .forEach {
                _onFeatureStateChanged.tryEmit(
                    EnabledFeatureChangedInfo(
                        feature = it,
                        oldValue = false,
                        newValue = true
                    )
                )
            }
        (oldSerializedEnabledFeatures - newSerializedEnabledFeatures)
            .typed()
            .forEach {
                _onFeatureStateChanged.tryEmit(
                    EnabledFeatureChangedInfo(
                        feature = it,
                        oldValue = true,
                        newValue = false
                    )
                )
            }
    }

    override fun clear() {
        // Resets the flow first, so every previously enabled entry emits a disabled event before
        // the file is wiped.
        setSerializedEnabledFeatures(emptySet())
        sharedPreferences.edit { clear() }
    }

    /**
     * The flow is always updated, but persistence and events happen only on a real change. The
     * diff uses the value read before the update.
     */
    override fun setSerializedEnabledFeatures(
        newEnabledFeatures: Set<String>,
    ) {
        val oldSerializedFeatures = serializedEnabledFeaturesFlow.value

        _serializedEnabledFeatures.update { newEnabledFeatures }

        if (oldSerializedFeatures != newEnabledFeatures) {
            sharedPreferences.edit { putStringSet(PREF_ENABLED_FEATURES, newEnabledFeatures) }
            publishEnabledFeatureChanges(oldSerializedFeatures, newEnabledFeatures)
        }
    }

    companion object {
        /**
         * Key in this store's own file; OLD_PREF_ENABLED_FEATURES is the key read from the older
         * preferences during migration.
         */
        private const val PREF_ENABLED_FEATURES =
            "com.meldalio.logbook.common.enabledfeature.list"

        private const val OLD_PREF_ENABLED_FEATURES = "PREF_ENABLED_FEATURES"

        private const val ENABLED_FEATURE_STORE_PREFERENCES =
            "com.meldalio.logbook.common.enabledfeature.DefaultEnabledFeatureStore"
    }
}
