/*
 * Checks that UserPreferencesImpl reads defaults from its configuration table, ignores a write
 * that is near-equal to the stored value, and records a real change as unsynced. It also checks
 * that saveBlocking persists both the value and the unsynced flag into the SharedPreferences it is
 * given. MemoryPreferences keeps that data in a map shared by both UserPreferencesImpl instances,
 * so the second instance sees only what the first committed. setUp installs a silent log engine
 * and an injector provider whose injector does nothing. tearDown removes the provider again, so
 * the global Injectors registry holds it only while a test runs.
 */
package com.meldalio.android.domain.user

import android.content.SharedPreferences
import com.meldalio.android.domain.user.valueChangeHandler.BloodGlucoseUnitChangeHandler
import com.meldalio.android.domain.user.valueChangeHandler.HistoricPreferencesHandler
import com.meldalio.android.domain.user.valueChangeHandler.InsulinTypeChangedHandler
import com.meldalio.android.domain.user.valueChangeHandler.ValueChangedHandlerInjector
import com.meldalio.architecture.injector.EagerLambdaInjectorProvider
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.monitoring.log.Log
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/**
 * A therapy setting the user changes is kept in the preferences file, read back by the next
 * instance (as after a restart), and flagged as not yet synced; a value within the comparator's
 * tolerance of the stored one is no change.
 */
class UserPreferencesImplTest {

    /**
     * Log engine that discards all messages, crash reports and key values, and reports itself as
     * initialised.
     */
    private object SilentLog : Log.Engine {
        override fun isInitialized() = true
        override fun logNonFatalCrash(tag: String, throwable: Throwable) {}
        override fun d(tag: String, message: String, throwable: Throwable?) {}
        override fun e(tag: String, message: String, throwable: Throwable?) {}
        override fun i(tag: String, message: String, throwable: Throwable?) {}
        override fun w(tag: String, message: String, throwable: Throwable?) {}
        override fun setValue(key: String, value: String) {}
        override fun setValue(key: String, value: Int) {}
        override fun setValue(key: String, value: Float) {}
        override fun setValue(key: String, value: Double) {}
        override fun setValue(key: String, value: Boolean) {}
    }

    // The configuration table builds its change handlers, which ask the store for this injector.
    private object NoInjection : ValueChangedHandlerInjector {
        /**
         * Every inject overload returns at once, so the handlers get nothing injected.
         */
        override fun inject(target: InsulinTypeChangedHandler) {}
        override fun inject(target: HistoricPreferencesHandler) {}
        override fun inject(target: BloodGlucoseUnitChangeHandler) {}
    }

    /**
     * Hands out NoInjection for ValueChangedHandlerInjector lookups; it is added in setUp and
     * removed in tearDown, because Injectors is shared across tests.
     */
    private val injectorProvider = EagerLambdaInjectorProvider<ValueChangedHandlerInjector>(
        ValueChangedHandlerInjector::class, null, { NoInjection })

    /** In-memory stand-in for the app's SharedPreferences file. */
    private class MemoryPreferences : SharedPreferences {
        // Single map behind all reads and all editors; committed entries stay here for the life of
        // this object, which is what lets a second UserPreferencesImpl read the first one's save.
        val values = HashMap<String, Any?>()

        // Returns a copy, so a caller that changes the returned map does not change values.
        override fun getAll(): Map<String, *> = HashMap(values)
        // A missing key or a stored null gives defValue; a key holding another type fails the cast
        // with ClassCastException, as in the getters below.
        override fun getString(key: String, defValue: String?) = values[key] as String? ?: defValue
        override fun getStringSet(key: String, defValues: Set<String>?) = defValues
        override fun getInt(key: String, defValue: Int) = values[key] as Int? ?: defValue
        override fun getLong(key: String, defValue: Long) = values[key] as Long? ?: defValue
        override fun getFloat(key: String, defValue: Float) = values[key] as Float? ?: defValue
        override fun getBoolean(key: String, defValue: Boolean) = values[key] as Boolean? ?: defValue
        override fun contains(key: String) = values.containsKey(key)
        override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {}
        override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {}

        // Each edit() gets its own pending map and clear flag; nothing reaches values until commit
        // or apply.
        override fun edit(): SharedPreferences.Editor = object : SharedPreferences.Editor {
            private val pending = HashMap<String, Any?>()
            private var clear = false
            override fun putString(key: String, value: String?) = apply { pending[key] = value }
            override fun putStringSet(key: String, values: Set<String>?) = apply { pending[key] = values }
            override fun putInt(key: String, value: Int) = apply { pending[key] = value }
            override fun putLong(key: String, value: Long) = apply { pending[key] = value }
            override fun putFloat(key: String, value: Float) = apply { pending[key] = value }
            override fun putBoolean(key: String, value: Boolean) = apply { pending[key] = value }
            // Removal is recorded as a null entry; after commit the key maps to null, which every
            // getter turns into its default.
            override fun remove(key: String) = apply { pending[key] = null }
            override fun clear() = apply { clear = true }
            // Clears first and then copies pending in, so clear() followed by puts in one edit
            // keeps the puts, as SharedPreferences defines; it always reports success.
            override fun commit(): Boolean {
                if (clear) values.clear()
                values.putAll(pending)
                return true
            }
            // Runs commit synchronously, so an apply() is visible to the very next read.
            override fun apply() { commit() }
        }
    }

    @Before
    fun setUp() {
        // Log and the injector provider must be in place before a test builds any
        // UserPreferencesImpl.
        Log.init(SilentLog, Log.Verbosity.ERROR)
        Injectors.addProvider(injectorProvider)
    }

    @After
    fun tearDown() {
        Injectors.removeProvider(injectorProvider)
    }

    @Test
    fun changedTherapySettingIsStoredReadBackAndMarkedUnsynced() {
        val file = MemoryPreferences()
        val preferences = UserPreferencesImpl(file)

        // defaults of the configuration table; a key without default reads as null
        assertEquals(180f, preferences.getValue<Number>(UserPreferenceKey.THERAPY_BG_HYPER).toFloat())
        assertNull(preferences.getValue<Number?>(UserPreferenceKey.THERAPY_HEIGHT_VALUE))

        // within FloatComperator's tolerance: no change, nothing to sync
        preferences.setValue(UserPreferenceKey.THERAPY_BG_HYPER, 180.0004f)
        assertFalse(preferences.hasUnsynchronizedChanges)

        preferences.setValue(UserPreferenceKey.THERAPY_BG_HYPER, 200f)
        // 200 against the stored 180 is a difference of 20, a real change, so the flag turns true.
        assertTrue(preferences.hasUnsynchronizedChanges)
        // Writes the change through to file before a second instance reads it.
        preferences.saveBlocking()

        // A fresh instance over the same map, as after a restart; it shares nothing else with
        // preferences.
        val reloaded = UserPreferencesImpl(file)
        assertEquals(200f, reloaded.getValue<Number>(UserPreferenceKey.THERAPY_BG_HYPER).toFloat())
        // The unsynced flag was saved along with the value, so it survives the reload.
        assertTrue(reloaded.hasUnsynchronizedChanges)
    }
}
