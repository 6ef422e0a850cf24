/*
 * Shows a static onboarding card in the simplified settings flow whose only changing content is a
 * Markdown description chosen by whether the bolus calculator is allowed. Construction inflates
 * the layout, injects dependencies through the injector registry, sets the card background and
 * fills the description. onModelInvalidated repeats that fill, so a changed permission shows up.
 * The card always reports a valid selection and returns itself as its view, so the host treats it
 * as a read-only page.
 */
package com.meldalio.logbook.feature.simplifiedsettings.card.view.agp

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.boluscalculator.usage.BolusCalculatorUsage
import com.meldalio.logbook.common.strings.R as StringResources
import com.meldalio.logbook.feature.simplifiedsettings.R as SimplifiedSettingsResources
import com.meldalio.logbook.feature.simplifiedsettings.card.SimplifiedSettingsCard
import com.meldalio.logbook.feature.simplifiedsettings.card.SimplifiedSettingsCardType
import com.meldalio.logbook.feature.simplifiedsettings.databinding.ApgOnboardingMultiDeviceSupportBinding
import com.meldalio.logbook.feature.simplifiedsettings.di.SimplifiedSettingsInjector
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter
import com.meldalio.resources.tools.ResourceProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class AgpMultiDeviceSupportCard(
    context: Context,
    private val resourceProvider: ResourceProvider,
    private val bolusCalculatorUsage: BolusCalculatorUsage
) : FrameLayout(context), SimplifiedSettingsCard  {

    /**
     * Set only when the init block runs inject; reading it before then throws an
     * uninitialized-property exception.
     */
    @Inject internal lateinit var glucoseConcentrationFormatter: GlucoseConcentrationFormatter

    /**
     * Declared before the init block because Kotlin runs initializers in textual order, and
     * initView in init writes to this binding; attaching to this FrameLayout makes the card its
     * own root.
     */
    private val binding = ApgOnboardingMultiDeviceSupportBinding.inflate(LayoutInflater.from(context), this, true)

    override val isSelectionValid: Flow<Boolean> = flowOf(true)
    override val type: SimplifiedSettingsCardType = SimplifiedSettingsCardType.AGP_MULTI_DEVICE
    override val title: String = resourceProvider.getString(StringResources.string.simplifiedSettingsAGPMultiDeviceTitle)
    override val backgroundColorResId: Int = SimplifiedSettingsResources.color.agp_onboarding_background_glucose_multi_device_support
    override val view: AgpMultiDeviceSupportCard = this

    init {
        (Injectors.get(
            InjectorArgs(
                this,
                SimplifiedSettingsInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as SimplifiedSettingsInjector).inject(this)

        setBackgroundResource(SimplifiedSettingsResources.drawable.simplified_settings_card)

        initView()
    }

    /**
     * Computed on every read, so each call to initView picks the variant that matches the current
     * bolus calculator permission.
     */
    private val description: CharSequence
        get() {
            return if (bolusCalculatorUsage.isAllowed()) {
                resourceProvider.getMarkdown(StringResources.string.simplifiedSettingsAGPMultiDeviceDescription_bolusCalculator)
            } else {
                resourceProvider.getMarkdown(StringResources.string.simplifiedSettingsAGPMultiDeviceDescription)
            }
        }

    private fun initView() {
        binding.multiDeviceDescription.text = description
    }

    override fun onModelInvalidated() {
        initView()
    }
}
