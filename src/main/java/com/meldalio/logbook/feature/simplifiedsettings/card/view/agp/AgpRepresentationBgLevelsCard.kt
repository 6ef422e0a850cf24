/*
 * Shows a read-only onboarding card explaining how glucose levels are represented, and fills a
 * single Markdown description at construction. Setup follows a fixed order: a property initializer
 * inflates the binding, then the init block injects dependencies, sets the card background and
 * fills the text. The card always reports a valid selection and serves as its own view.
 * onModelInvalidated re-reads the string, so the text is refreshed from the resource provider.
 */
package com.meldalio.logbook.feature.simplifiedsettings.card.view.agp

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.strings.R as StringResources
import com.meldalio.logbook.feature.simplifiedsettings.R as SimplifiedSettingsResources
import com.meldalio.logbook.feature.simplifiedsettings.card.SimplifiedSettingsCard
import com.meldalio.logbook.feature.simplifiedsettings.card.SimplifiedSettingsCardType
import com.meldalio.logbook.feature.simplifiedsettings.databinding.ApgOnboardingBgLevelsRepresentationBinding
import com.meldalio.logbook.feature.simplifiedsettings.di.SimplifiedSettingsInjector
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter
import com.meldalio.resources.tools.ResourceProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class AgpRepresentationBgLevelsCard(
    context: Context,
    private val resourceProvider: ResourceProvider,
) : FrameLayout(context), SimplifiedSettingsCard  {

    /**
     * Assigned by inject in the init block, not by the constructor, so property initializers above
     * that block must not read it.
     */
    @Inject internal lateinit var glucoseConcentrationFormatter: GlucoseConcentrationFormatter

    private val binding = ApgOnboardingBgLevelsRepresentationBinding.inflate(LayoutInflater.from(context), this, true)

    override val isSelectionValid: Flow<Boolean> = flowOf(true)
    override val type: SimplifiedSettingsCardType = SimplifiedSettingsCardType.AGP_REPRESENTATION_LEVELS
    /**
     * Resolved once from the context at construction, unlike the description, which is read again
     * on each initView call.
     */
    override val title: String = context.getString(StringResources.string.simplifiedSettingsAGPOnboardingTitle)
    override val backgroundColorResId: Int = SimplifiedSettingsResources.color.agp_onboarding_background_glucose_representation_levels
    override val view: AgpRepresentationBgLevelsCard = this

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

    private fun initView() {
        binding.agpRepresentationRangesDescription.text =
            resourceProvider.getMarkdown(StringResources.string.simplifiedSettingsAGPOnboardingDescription)
    }

    override fun onModelInvalidated() {
        initView()
    }
}
