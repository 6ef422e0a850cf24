/*
 * Base view model for settings screens edited as text. It routes the raw text from the adapter
 * either to a single-value update or to a per-slot update, both implemented by subclasses. It also
 * offers parsing helpers. Two shared flows let subclasses ask the screen to redraw one row by
 * position or to show a warning dialog built from string resources.
 */
package com.meldalio.android.boluscalculator.features.settings.base

import androidx.annotation.StringRes

import com.meldalio.android.boluscalculator.common.entities.BloodGlucose
import com.meldalio.android.boluscalculator.common.resources.ResourceProvider
import com.meldalio.android.boluscalculator.common.settings.core.repository.BolusSettingsRepository
import com.meldalio.android.boluscalculator.features.settings.formatDecimalPoint
import com.meldalio.android.boluscalculator.features.settings.pagevalidation.BolusSettingsPageValidator
import com.meldalio.android.boluscalculator.features.settings.removeWhitespaces
import com.meldalio.android.boluscalculator.flow.createMutableSharedFlow
import com.meldalio.async.coroutine.DispatcherProvider

import kotlinx.coroutines.flow.asSharedFlow

abstract class BaseTextTimeDependantViewModel<UNIT>(
    repository: BolusSettingsRepository,
    pageValidator: BolusSettingsPageValidator,
    resourceProvider: ResourceProvider,
    dispatcherProvider: DispatcherProvider
) : BaseTimeDependantViewModel<UNIT>(repository, pageValidator, resourceProvider, dispatcherProvider) {

    /**
     * Both fields are string resource ids, so the screen resolves the title and message text.
     */
    data class WarningDialog(
        @StringRes val titleResId: Int,
        @StringRes val messageResId: Int
    )

    /**
     * Emit a row position here to have the screen redraw that row; collectors observe it through
     * the read-only refreshRow.
     */
    val refreshRowChannel = createMutableSharedFlow<Int>()
    val refreshRow = refreshRowChannel.asSharedFlow()

    val warningDialogChannel = createMutableSharedFlow<WarningDialog>()
    val warningDialog = warningDialogChannel.asSharedFlow()

    fun updateValue(newValue: String, position: Int) {
        /**
         * A position of -1 marks the single-value case. Only that path strips whitespace; per-slot
         * text reaches the subclass unchanged.
         */
        if (position == -1) {
            updateSingleValue(newValue.removeWhitespaces())
        } else {
            updateTimeDependantValue(newValue, position)
        }
    }

    abstract fun updateSingleValue(newValue: String)
    abstract fun updateTimeDependantValue(newValue: String, position: Int)

    /**
     * Returns null for null input or for text that doesn't parse as a float after decimal-point
     * formatting and whitespace removal; BloodGlucose receives the normalized string, not the
     * parsed number.
     */
    fun convertStringToBloodGlucose(value: String?): BloodGlucose? = value
        ?.formatDecimalPoint()
        ?.removeWhitespaces()
        ?.takeIf { it.toFloatOrNull() != null }
        ?.let { BloodGlucose(it) }

    /**
     * Unlike convertStringToBloodGlucose, this keeps whitespace, so text containing spaces that
     * toFloatOrNull rejects yields null.
     */
    fun convertStringToFloat(value: String?): Float? = value
        ?.formatDecimalPoint()
        ?.toFloatOrNull()
}
