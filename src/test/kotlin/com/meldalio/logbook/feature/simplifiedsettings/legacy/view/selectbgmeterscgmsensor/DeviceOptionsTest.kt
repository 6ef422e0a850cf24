/*
 * Checks the two entries ending the blood glucose meter and CGM sensor option lists, both in the
 * legacy use cases and in the card ones imported under aliases. With no meter definitions and no
 * enabled features, each meter list must hold exactly those two entries, while each sensor list is
 * compared after dropping its first entry. NameResources answers every string lookup with the
 * resource id, so each expected text names the resource that must be read; other meter and no
 * meter must read simplifiedSettingsMetersOther and simplifiedSettingsMetersNone.
 */
package com.meldalio.logbook.feature.simplifiedsettings.legacy.view.selectbgmeterscgmsensor

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureChangedInfo
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.simplifiedsettings.card.SimplifiedSettingsMeterDefinition
import com.meldalio.logbook.feature.simplifiedsettings.card.view.MeterDefinition
import com.meldalio.resources.tools.ResourceProvider
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import com.meldalio.logbook.feature.simplifiedsettings.card.view.selectbgmeterscgmsensor.GetBgMeterOptionsUseCase as CardBgMeterOptions
import com.meldalio.logbook.feature.simplifiedsettings.card.view.selectbgmeterscgmsensor.GetCgmSensorOptionsUseCase as CardCgmSensorOptions

/**
 * The meter and sensor lists end with "other device" and "no device"; each reads its own label.
 */
class DeviceOptionsTest {

    /**
     * No meter definitions, so the meter lists are expected to hold only the trailing two entries.
     */
    private val noMeters = object : SimplifiedSettingsMeterDefinition {
        override val meterDefinition: List<MeterDefinition> = emptyList()
    }

    /**
     * No features enabled and no change ever emitted.
     */
    private val noFeatures = object : EnabledFeatureProvider {
        override val enabledFeatures: StateFlow<Set<EnabledFeature>> = MutableStateFlow(emptySet())
        override val onFeatureStateChanged: Flow<EnabledFeatureChangedInfo> = emptyFlow()
    }

    @Test
    fun meterListLabelsOtherDeviceAsOther() {
        // The use case is called as a function right after construction.
        val options = GetBgMeterOptionsUseCase(NameResources(), noFeatures, noMeters)()

        // Comparing the whole list checks both the labels and that nothing else is offered.
        assertEquals(listOf("string ${R.string.simplifiedSettingsMetersOther}", "string ${R.string.simplifiedSettingsMetersNone}"), options.map { it.text })
    }

    @Test
    fun cardMeterListLabelsOtherDeviceAsOther() {
        val options = CardBgMeterOptions(NameResources(), noFeatures, noMeters)()

        assertEquals(listOf("string ${R.string.simplifiedSettingsMetersOther}", "string ${R.string.simplifiedSettingsMetersNone}"), options.map { it.text })
    }

    @Test
    fun sensorListLabelsOtherDeviceAsOther() {
        // The sensor use case takes only the resource provider.
        val options = GetCgmSensorOptionsUseCase(NameResources())()

        // The first sensor option is dropped, so only the trailing two are checked.
        assertEquals(listOf("string ${R.string.simplifiedSettingsMetersOther}", "string ${R.string.simplifiedSettingsMetersNone}"), options.drop(1).map { it.text })
    }

    @Test
    fun cardSensorListLabelsOtherDeviceAsOther() {
        // The card sensor use case, also built with just the resource provider.
        val options = CardCgmSensorOptions(NameResources())()

        // Same check as the legacy sensor list, after dropping the first option.
        assertEquals(listOf("string ${R.string.simplifiedSettingsMetersOther}", "string ${R.string.simplifiedSettingsMetersNone}"), options.drop(1).map { it.text })
    }

    /** Answers every string resource with its id, so each label shows which one was read. */
    private class NameResources : ResourceProvider {
        /**
         * Members besides the string lookups return fixed values: English locale, colour 0,
         * 24-hour format, left to right.
         */
        override val locale: Locale = Locale.ENGLISH
        override val packageName: String = "test"
        override fun getColor(colorResId: Int): Int = 0
        /**
         * Format arguments and quantities are ignored, so every string lookup for an id yields the
         * same text.
         */
        override fun getString(stringResId: Int): String = "string $stringResId"
        override fun getString(stringResId: Int, vararg formatArgs: Any): String = "string $stringResId"
        override fun getText(stringResId: Int): CharSequence = "string $stringResId"
        override fun getMarkdown(stringResId: Int): CharSequence = "string $stringResId"
        override fun getMarkdown(stringResId: Int, vararg formatArgs: Any): CharSequence = "string $stringResId"
        override fun getQuantityString(stringResId: Int, quantity: Int): String = "string $stringResId"
        override fun getQuantityString(stringResId: Int, quantity: Int, vararg formatArgs: Any): String = "string $stringResId"
        override fun getQuantityText(stringResId: Int, quantity: Int): CharSequence = "string $stringResId"
        override fun is24HourFormat(): Boolean = true
        override fun isRightToLeftLayout(): Boolean = false
    }
}
