/*
 * Shows the level-representation step of the simplified settings flow as a card that is its own
 * view. The card has one fixed markdown description and no user input, so its selection is always
 * valid. Construction inflates the layout, runs injection, sets the card background and renders
 * the text. onModelInvalidated repeats the render with the same string resource, so the result
 * does not change between calls.
 */
package com.meldalio.logbook.feature.simplifiedsettings.legacy.view.agp

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.simplifiedsettings.SimplifiedSettingsInjector
import com.meldalio.logbook.feature.simplifiedsettings.databinding.ApgOnboardingBgLevelsRepresentationBinding
import com.meldalio.logbook.feature.simplifiedsettings.legacy.card.SimplifiedSettingsCard
import com.meldalio.logbook.feature.simplifiedsettings.legacy.card.SimplifiedSettingsCardType
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter
import com.meldalio.resources.tools.ResourceProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.flowOf

class AgpRepresentationBgLevelsCard(
    context: Context,
    private val resourceProvider: ResourceProvider,
) : FrameLayout(context), SimplifiedSettingsCard {

    @Inject internal lateinit var glucoseConcentrationFormatter: GlucoseConcentrationFormatter

    /**
     * Inflated into this view at property initialization, before the init block runs, because
     * initView reads the binding.
     */
    private val binding = ApgOnboardingBgLevelsRepresentationBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )

    override val type = SimplifiedSettingsCardType.AGP_REPRESENTATION_LEVELS
    /**
     * Read through Context rather than resourceProvider, and only once at construction.
     */
    override val title: String = context.getString(R.string.simplifiedSettingsAGPOnboardingTitle)
    override val backgroundColorResId =
        com.meldalio.logbook.feature.simplifiedsettings.R.color.agp_onboarding_background_glucose_representation_levels
    override val view = this
    /**
     * Emits true once, since there is nothing for the user to select here.
     */
    override val isSelectionValid = flowOf(true)

    /**
     * Order matters: the binding is already set from the initializer above, injection comes next,
     * and initView runs last.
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

    override fun onModelInvalidated() {
        initView()
    }

    /**
     * The markdown from resourceProvider is assigned directly as the description text.
     */
    private fun initView() {
        binding.agpRepresentationRangesDescription.text =
            resourceProvider.getMarkdown(R.string.simplifiedSettingsAGPOnboardingDescription)
    }
}
