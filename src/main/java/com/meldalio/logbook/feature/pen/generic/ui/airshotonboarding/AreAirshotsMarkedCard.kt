/*
 * Shows a card asking whether airshots are marked, with fixed title, body, image and button text,
 * and hands its logic to an injected view model. Building the card injects the view model, then
 * sets content and starts the model's pen lookup in the scope given by
 * launchWhenAttachedCancelWhenDetached. A primary-button click runs the base handling first and
 * then asks the model to navigate.
 */
package com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding

import android.content.Context
import android.util.AttributeSet
import com.meldalio.architecture.android.launchWhenAttachedCancelWhenDetached
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.card.MSCard
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding.di.AirshotOnboardingCardInjector
import javax.inject.Inject

class AreAirshotsMarkedCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : MSCard(context, attrs, defStyle) {

    @Inject
    internal lateinit var viewModel: AreAirshotsMarkedCardViewModel
    override val type = CARD_TYPE

    /**
     * Injection must come first, so that viewModel is set before the launched block or a button
     * click reads it.
     */
    init {
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    AirshotOnboardingCardInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                ),
            ) as AirshotOnboardingCardInjector
            )
            .inject(this)

        // Priority and minimum priority are both set to the same value.
        priority = 1500
        minimumPriority = 1500

        setTitle(R.string.areAirshotsMarked)
        setBody(R.string.scrollToMark)
        setImage(com.meldalio.logbook.feature.pen.generic.ui.R.drawable.are_airshots_marked)

        setPrimaryButtonText(R.string.learnMarkAirshots)

        // The block receives its scope as this, and init launches the pen lookup in that scope.
        launchWhenAttachedCancelWhenDetached {
            viewModel.init(this)
        }
    }

    override fun onPrimaryButtonClicked() {
        super.onPrimaryButtonClicked()
        viewModel.onPrimaryButtonClicked()
    }

    companion object {
        const val CARD_TYPE = "are_airshots_marked"
    }
}
