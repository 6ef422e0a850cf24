/*
 * Defines a card that cannot be dismissed and asks the user to turn on automatic time. At
 * construction it takes its navigator from CardsContainerInjector and fixes its priority, image,
 * title and button. Clicking the primary button opens the manual-time warning after the base class
 * has handled the click.
 */
package com.meldalio.logbook.ui.component.logentrylist.card.implementations

import android.content.Context
import android.util.AttributeSet
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.obsolete.MSCard
import com.meldalio.logbook.ui.component.logentrylist.R
import com.meldalio.logbook.ui.component.logentrylist.di.CardsContainerInjector
import com.meldalio.logbook.ui.component.logentrylist.navigation.MessageNavigator
import javax.inject.Inject

@Deprecated("Will be removed in MAD-5683.")
class ManualTimeCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : MSCard(context, attrs, defStyle) {

    @Inject internal lateinit var messageNavigator: MessageNavigator

    init {
        // Injection runs first in init, so messageNavigator is set before any button click can
        // read it.
        Injectors.get<CardsContainerInjector>().inject(this)

        // As a CardViewModel priority, 2000 would exceed the 1500 that CardPriorityHandler counts
        // as urgent.
        setPriority(2000)
        setMinimumPriority(2000)
        setImage(R.drawable.automaticdatetime_card, MSCard.ImageSize.MEDIUM)
        setPrimaryButtonText(com.meldalio.logbook.common.strings.R.string.learnMore)
        setTitle(com.meldalio.logbook.common.strings.R.string.turnOnAutomaticTime)
        setPrimaryButtonColor(com.meldalio.resources.colors.R.color.myhoneyshade)
    }

    override var isDismissible = false

    override val type = Companion.TYPE

    override fun onPrimaryButtonClicked() {
        super.onPrimaryButtonClicked()
        messageNavigator.navigateToManualTimeWarning()
    }

    companion object {
        const val TYPE = "manual_time_card"
    }
}
