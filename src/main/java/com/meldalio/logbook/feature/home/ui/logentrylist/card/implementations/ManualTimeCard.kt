/*
 * A home-screen card that asks the user to switch on automatic time. Its init block injects
 * dependencies first, then sets a fixed priority, image, title, button text and button colour. A
 * click on the primary button runs the base handler and then opens the navigator's manual-time
 * warning.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist.card.implementations

import android.content.Context
import android.util.AttributeSet
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.card.MSCard
import com.meldalio.logbook.feature.home.ui.R
import com.meldalio.logbook.feature.home.ui.di.CardsContainerInjector
import com.meldalio.logbook.feature.home.ui.navigation.MessageNavigator
import javax.inject.Inject

class ManualTimeCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : MSCard(context, attrs, defStyle) {

    @Inject
    internal lateinit var messageNavigator: MessageNavigator

    override val type: String = TYPE

    /**
     * Starts as false, so the card cannot be dismissed until setDismissible(true) is called.
     * isDismissible reads this field each time it is accessed.
     */
    private var dismissible: Boolean = false

    /**
     * Injection runs before the rest of the setup so that messageNavigator is filled before
     * onPrimaryButtonClicked can use it. Reading the lateinit field before injection would throw.
     */
    init {
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    CardsContainerInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null
                )
            ) as CardsContainerInjector
            ).inject(this)

        priority = 2000
        minimumPriority = 2000
        setImage(R.drawable.manual_time, ImageSize.MEDIUM)
        setPrimaryButtonText(R.string.introTextLearnMore)
        setTitle(R.string.turnOnAutomaticTime)
        setPrimaryButtonColor(R.color.ms_carrot)
    }

    override val isDismissible: Boolean get() = dismissible
    fun setDismissible(isDismissible: Boolean) {
        dismissible = isDismissible
    }

    override fun onPrimaryButtonClicked() {
        super.onPrimaryButtonClicked()
        messageNavigator.navigateToManualTimeWarning()
    }

    companion object {

        const val TYPE = "manual_time_card"
    }
}
