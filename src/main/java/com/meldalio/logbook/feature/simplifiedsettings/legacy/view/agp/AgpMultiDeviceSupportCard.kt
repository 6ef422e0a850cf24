/*
 * Shows the multi-device support step of the simplified settings flow as a card that is its own
 * view. The card inflates its layout into itself, injects dependencies during construction, then
 * fills a markdown description. The description wording depends on whether the bolus calculator is
 * allowed. onModelInvalidated runs the same fill again, so the text follows later changes to that
 * allowance, while the title stays as resolved at construction.
 */
package com.meldalio.logbook.feature.simplifiedsettings.legacy.view.agp

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.boluscalculator.usage.BolusCalculatorUsage
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.simplifiedsettings.SimplifiedSettingsInjector
import com.meldalio.logbook.feature.simplifiedsettings.databinding.ApgOnboardingMultiDeviceSupportBinding
import com.meldalio.logbook.feature.simplifiedsettings.legacy.card.SimplifiedSettingsCard
import com.meldalio.logbook.feature.simplifiedsettings.legacy.card.SimplifiedSettingsCardType
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter
import com.meldalio.resources.tools.ResourceProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.flowOf

class AgpMultiDeviceSupportCard(
    context: Context,
    private val resourceProvider: ResourceProvider,
    private val bolusCalculatorUsage: BolusCalculatorUsage,
) : FrameLayout(context), SimplifiedSettingsCard {

    @Inject internal lateinit var glucoseConcentrationFormatter: GlucoseConcentrationFormatter

    /**
     * attachToParent is true, so the layout's views become children of this FrameLayout. This
     * initializer runs before the init block below, which needs the binding through initView.
     */
    private val binding = ApgOnboardingMultiDeviceSupportBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    override val type = SimplifiedSettingsCardType.AGP_MULTI_DEVICE
    /**
     * Resolved once at construction and not refreshed by onModelInvalidated.
     */
    override val title: String = resourceProvider.getString(R.string.simplifiedSettingsAGPMultiDeviceTitle)
    override val backgroundColorResId =
        com.meldalio.logbook.feature.simplifiedsettings.R.color.agp_onboarding_background_glucose_multi_device_support
    override val view = this
    /**
     * A single-value flow of true: this card has no input, so it never blocks moving on.
     */
    override val isSelectionValid = flowOf(true)


    /**
     * The cast throws if Injectors returns anything other than a SimplifiedSettingsInjector.
     * Injection runs before initView, so injected fields are set before any rendering.
     */
    init {
        (Injectors.get(
            InjectorArgs(
                this,
                SimplifiedSettingsInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null,
            ),
        ) as SimplifiedSettingsInjector).inject(this)
        setBackgroundResource(com.meldalio.logbook.feature.simplifiedsettings.R.drawable.simplified_settings_card)

        initView()
    }

    private fun initView() {
        binding.multiDeviceDescription.text = getDescription()
    }

    /**
     * isAllowed is checked on every call, so each re-render picks the variant that matches the
     * current allowance.
     */
    private fun getDescription(): CharSequence =
        if (bolusCalculatorUsage.isAllowed()) {
            resourceProvider.getMarkdown(R.string.simplifiedSettingsAGPMultiDeviceDescription_bolusCalculator)
        } else {
            resourceProvider.getMarkdown(R.string.simplifiedSettingsAGPMultiDeviceDescription)
        }

    /**
     * Re-renders only the description, through the same path as the first render.
     */
    override fun onModelInvalidated() {
        initView()
    }
}
