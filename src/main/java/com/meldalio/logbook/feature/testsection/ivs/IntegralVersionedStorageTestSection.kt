/*
 * Adds a debug-only test section with three click actions that exercise an integral versioned
 * storage: clearing it, storing a random string, and storing a fixed bolus calculator settings
 * object. Each click launches a coroutine in the view lifecycle scope, runs the storage work on
 * the IO dispatcher, and then shows a toast. Both write helpers read the current value by its
 * typed key first, insert when nothing is stored, and otherwise call update with both the
 * previously read value and the new one. The section is visible only in DEBUG builds.
 */
package com.meldalio.logbook.feature.testsection.ivs

import androidx.lifecycle.lifecycleScope
import com.meldalio.android.boluscalculator.common.entities.BloodGlucose
import com.meldalio.android.boluscalculator.common.entities.Carbs
import com.meldalio.android.boluscalculator.common.settings.api.model.BloodSugarUnit
import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings.StoredBolusCalculatorSettings
import com.meldalio.android.boluscalculator.common.settings.api.model.CarbsUnit
import com.meldalio.android.boluscalculator.common.settings.api.model.DiabetesType
import com.meldalio.android.boluscalculator.common.settings.api.model.InsulinPrecisionUnit
import com.meldalio.android.boluscalculator.common.settings.api.model.InsulinType
import com.meldalio.android.boluscalculator.common.settings.api.model.TimeDependantSetting
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.buildconfig.BuildType
import com.meldalio.integralversionedstorage.IntegralValueWrapper
import com.meldalio.integralversionedstorage.IntegralVersionedStorage
import com.meldalio.integralversionedstorage.IntegralVersionedValue
import com.meldalio.integralversionedstorage.KeyValueObjectDeserializers
import com.meldalio.integralversionedstorage.SerializableString
import com.meldalio.integralversionedstorage.TypedKey
import com.meldalio.logbook.common.testsection.TestSection
import com.meldalio.logbook.common.testsection.TestSection.Item.Click
import com.meldalio.time.core.CurrentTime
import com.meldalio.ui.components.toast.toast
import java.util.UUID
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class IntegralVersionedStorageTestSection(
	buildType: BuildType,
	private val dispatcherProvider: DispatcherProvider,
	private val integralVersionedStorage: IntegralVersionedStorage,
) : TestSection {

	/**
	 * Visibility is decided once at construction, so other build types never show this section.
	 */
	override val isVisible: Boolean = buildType == BuildType.DEBUG
	override val title: String = "Integral Versioned Storage"
	override val items: List<TestSection.Item> = listOf(
		Click("Clear Storage") {
			// The lifecycle scope cancels this coroutine when the view's lifecycle is destroyed,
			// and the toast runs only after the IO block has returned.
			viewLifecycleOwner.lifecycleScope.launch {
				withContext(dispatcherProvider.io) {
					integralVersionedStorage.deleteAll()
				}
				toast("Successfully cleared the storage!")
			}
		},
		Click("Storage test") {
			viewLifecycleOwner.lifecycleScope.launch {
				// The helper switches to IO itself and suspends until the write completes, so the
				// toast follows the write, and an exception from storage skips the toast.
				addOrUpdateValueInIntegralVersionedStorage()
				toast("Successfully added a value to Integral Versioned Storage!")
			}
		},
		Click("Storage BolusCalculator test") {
			viewLifecycleOwner.lifecycleScope.launch {
				addOrUpdateValueInIntegralVersionedStorageBC()
				toast("Successfully added a value to Integral Versioned Storage of BC!")
			}
		},
	)

	/**
	 * Returns the value produced by insert or update, which the click handler ignores.
	 */
	private suspend fun addOrUpdateValueInIntegralVersionedStorage():
		IntegralVersionedValue<SerializableString> {
		return withContext(dispatcherProvider.io) {
			// The key is fixed, so repeated clicks replace one stored string with a fresh UUID
			// rather than adding new entries.
			val key = TypedKey("DEBUG_FRAGMENT_KEY", KeyValueObjectDeserializers.STRING)
			val persistedValue = integralVersionedStorage.read(key)
			val newValue = IntegralValueWrapper.wrapString(UUID.randomUUID().toString())
			// A null read means nothing is stored under the key yet; otherwise the read value goes
			// to update together with the replacement.
			if (persistedValue == null) {
				integralVersionedStorage.insert(key, newValue)
			} else {
				integralVersionedStorage.update(key, persistedValue, newValue)
			}
		}
	}

	private suspend fun addOrUpdateValueInIntegralVersionedStorageBC():
		IntegralVersionedValue<StoredBolusCalculatorSettings> {
		return withContext(dispatcherProvider.io) {
			val key = StoredBolusCalculatorSettings.TYPED_KEY

			val storedSettings = integralVersionedStorage.read(key)

			// Every field is a constant except the timestamp from CurrentTime.nowInstant, which
			// changes on each call.
			val newSettings = StoredBolusCalculatorSettings(
				InsulinType.INSUMAN_RAPID,
				DiabetesType.TYPE1,
				BloodSugarUnit.MMOL_L,
				BloodGlucose(100),
				3600,
				3600,
				InsulinPrecisionUnit.Full,
				CarbsUnit.GRAMS,
				1,
				BloodGlucose(10),
				Carbs(10),
				10,
				CurrentTime.nowInstant,
				0,
				TimeDependantSetting.MultipleValues(),
				TimeDependantSetting.MultipleValues(),
				TimeDependantSetting.MultipleValues(),
			)
			val newValue = IntegralValueWrapper.wrap(newSettings)

			// This uses the same insert-or-update choice as the string helper, keyed by the
			// settings type's own key.
			if (storedSettings == null) {
				integralVersionedStorage.insert(key, newValue)
			} else {
				integralVersionedStorage.update(key, storedSettings, newValue)
			}
		}
	}
}
