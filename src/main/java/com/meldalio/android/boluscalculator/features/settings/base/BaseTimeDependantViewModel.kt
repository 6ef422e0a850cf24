/*
 * Backs a settings page whose values vary by time of day. It listens to the page validator's
 * validation, save and change-check requests and acts only on those naming its own page, handing
 * the work to the subclass hooks. It keeps the repository's latest non-null local settings and
 * passes each one on through updateCurrentState. It also turns a setting's time-to-value map into
 * list rows, putting a header before each value that starts on a quarter-day boundary, and it
 * helps walk and compare those rows.
 */
package com.meldalio.android.boluscalculator.features.settings.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.meldalio.android.boluscalculator.common.entities.SignedInsulinAmount
import com.meldalio.android.boluscalculator.common.resources.ResourceProvider
import com.meldalio.android.boluscalculator.common.resources.strings.R
import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings.TransientBolusCalculatorSettings
import com.meldalio.android.boluscalculator.common.settings.api.model.CarbInsulinRatio
import com.meldalio.android.boluscalculator.common.settings.api.model.CarbsUnit
import com.meldalio.android.boluscalculator.common.settings.api.model.Comparable
import com.meldalio.android.boluscalculator.common.settings.api.model.TimeDependantSetting
import com.meldalio.android.boluscalculator.common.settings.core.repository.BolusSettingsRepository
import com.meldalio.android.boluscalculator.features.settings.model.SettingsPage
import com.meldalio.android.boluscalculator.features.settings.pagevalidation.BolusSettingsPageValidator
import com.meldalio.android.boluscalculator.flow.createMutableSharedFlow
import com.meldalio.async.coroutine.DispatcherProvider

import kotlin.NoWhenBranchMatchedException

import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

abstract class BaseTimeDependantViewModel<T>(
    val repository: BolusSettingsRepository,
    val pageValidator: BolusSettingsPageValidator,
    val resourceProvider: ResourceProvider,
    val dispatcherProvider: DispatcherProvider
) : ViewModel() {

    /**
     * Only collectLocalSettings assigns this, so reading it before the repository emits a non-null
     * value throws UninitializedPropertyAccessException.
     */
    lateinit var localSettings: TransientBolusCalculatorSettings

    val testLocalSettings: TransientBolusCalculatorSettings
        get() = localSettings

    abstract val page: SettingsPage
    abstract fun onRequestValidation()
    abstract fun saveChanges()
    abstract fun hasUserChangedSomething(): Boolean
    abstract fun updateCurrentState(settings: TransientBolusCalculatorSettings)
    abstract fun updateViews(): Boolean

    /**
     * Kept public and mutable so subclasses can emit into it, while openResetDialog gives
     * collectors a read-only view.
     */
    val openResetDialogChannel =
        createMutableSharedFlow<Unit>()
    val openResetDialog = openResetDialogChannel.asSharedFlow()

    enum class TimeDependantMode {
        Single, TimeDependant
    }

    sealed class TimeDependantRow<T> {

        data class Header<T>(val title: String) : TimeDependantRow<T>()

        /**
         * seconds holds the key from valuesMap, and each row carries its own unit label and error
         * state.
         */
        data class Value<T>(
            val seconds: Int,
            val value: T,
            val displayedValue: String?,
            val unit: String? = null,
            val error: String? = null,
            val errorDisplayed: Boolean = false
        ) : TimeDependantRow<T>()

    }

    /**
     * Each collector compares the request with page, so view models that share one validator react
     * only to their own page. The change check runs on the default dispatcher and answers through
     * sendTimeDependantPageChanged.
     */
    init {
        pageValidator.requestedPageValidation().onEach {
            if (it == page) {
                onRequestValidation()
            }
        }.flowOn(dispatcherProvider.io).launchIn(viewModelScope)

        pageValidator.requestedSave().onEach {
            if (it == page) {
                saveChanges()
            }
        }.flowOn(dispatcherProvider.io).launchIn(viewModelScope)

        pageValidator.requestedTimeDependantPageChangeCheck().onEach {
            if (it == page) {
                pageValidator.sendTimeDependantPageChanged(hasUserChangedSomething(), page)
            }
        }.flowOn(dispatcherProvider.default).launchIn(viewModelScope)

        collectLocalSettings()
    }

    private fun collectLocalSettings() {
        repository.localSettingsFlow()
            .mapNotNull { it }
            .onEach {
                // Assigned before updateCurrentState so the subclass can already read
                // localSettings inside that hook.
                localSettings = it
                updateCurrentState(it)
            }
            .flowOn(dispatcherProvider.io)
            .launchIn(viewModelScope)
    }

    /**
     * Returns true (changed) when originalValues is null, when newValues is null, or when any
     * zipped pair fails the predicate. Zip stops at the shorter list, so extra trailing entries
     * are never compared. For example, new [1,2] and original [1,3] with equality give false for
     * the second pair, so the result is true.
     */
    fun <T> hasValuesChanged(newValues: List<TimeDependantRow.Value<T>>?, originalValues: Collection<T>?, predicate: (new: T, original: T) -> Boolean): Boolean {
        if(originalValues == null) return true
        val result = newValues?.map { it.value }?.zip(originalValues)?.all { predicate(it.first, it.second) } ?: false
        return !result
    }

    /**
     * Returns null when position is the last index. If the next row is a Header, the row after it
     * is taken and cast to Value, relying on toViewRows always placing a value after each header.
     * For example, with [Header, Value(0), Header, Value(21600)] and position 1, index 2 is a
     * header, so the result is (3, Value(21600)).
     */
    fun List<TimeDependantRow<T>>.findNextValueIndex(position: Int): Pair<Int, TimeDependantRow.Value<T>>? =
        if (position + 1 >= size) null
        else this[position + 1].let { currentIndexElement ->
            if (currentIndexElement is TimeDependantRow.Value) position + 1 to currentIndexElement
            else (position + 2).let { it to this[it] as TimeDependantRow.Value<T> }
        }

    /**
     * Needs its own JVM name because the extension above has the same JVM signature.
     */
    @JvmName("findNextValueIndexIn")
    fun findNextValueIndex(rows: List<TimeDependantRow<T>>, position: Int) = rows.findNextValueIndex(position)

    // Values starting at a quarter-day boundary are preceded by a section header row.
    fun <T : Comparable> TimeDependantSetting.MultipleValues<T>.toViewRows(suffix: String? = null, hint: String? = null, format: (T) -> String?): MutableList<TimeDependantRow<T>> =
        valuesMap.flatMap {
            val unitType = getPluralUnitType(it.value, hint)
            // For example, key 43200 divides evenly, and 43200/21600 = 2 gives the afternoon
            // header followed by the value. Key 30000 gives only a value row. A boundary key of
            // 86400 or more gives an index of 4 or higher and throws.
            if (it.key % QUARTER_DAY_SECONDS == 0) listOf<TimeDependantRow<T>>(
                when (it.key / QUARTER_DAY_SECONDS) {
                    NIGHT_INDEX -> TimeDependantRow.Header(resourceProvider.getString(R.string.msbc_bolusCalculatorSettingsSectionNight))
                    MORNING_INDEX -> TimeDependantRow.Header(resourceProvider.getString(R.string.msbc_bolusCalculatorSettingsSectionMorning))
                    AFTERNOON_INDEX -> TimeDependantRow.Header(resourceProvider.getString(R.string.msbc_bolusCalculatorSettingsSectionAfternoon))
                    EVENING_INDEX -> TimeDependantRow.Header(resourceProvider.getString(R.string.msbc_bolusCalculatorSettingsSectionEvening))
                    else -> throw NoWhenBranchMatchedException()
                },
                TimeDependantRow.Value(it.key, it.value, format(it.value), unitType, suffix)
            )
            else listOf(TimeDependantRow.Value(it.key, it.value, format(it.value), unitType, suffix))
        }.toMutableList()

    @JvmName("toViewRowsOf")
    fun <V : Comparable> toViewRows(values: TimeDependantSetting.MultipleValues<V>, suffix: String? = null, hint: String? = null, format: (V) -> String?) =
        values.toViewRows(suffix, hint, format)

    /**
     * For a CarbInsulinRatio, unless the hint equals the grams unit, this returns the plural
     * insulin-unit label sized by the ratio's insulin. In every other case it returns the hint
     * unchanged.
     */
    private fun <T : Comparable> getPluralUnitType(value: T, suffix: String?): String? = when {
        value is CarbInsulinRatio && suffix != CarbsUnit.GRAMS.unit -> resourceProvider.getUnitsQuantityString(
            R.plurals.msbc_insulin_unit_long,
            value.insulin.toQuantity()
        )
        else -> suffix
    }

    /**
     * Gives 1 only when the amount equals ONE, and 2 otherwise, which is just enough to pick the
     * singular or plural form.
     */
    private fun SignedInsulinAmount.toQuantity() = if(areSame(SignedInsulinAmount.ONE)) 1 else 2

    companion object {
        /**
         * 21600 seconds, which is six hours. The four indexes below match the quotients 0 to 3 of
         * a boundary key.
         */
        const val QUARTER_DAY_SECONDS = 86400 / 4
        const val NIGHT_INDEX = 0
        const val MORNING_INDEX = 1
        const val AFTERNOON_INDEX = 2
        const val EVENING_INDEX = 3
    }

}
