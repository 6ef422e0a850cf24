/*
 * Card asking the user to turn on automatic time, shown at a fixed priority of 2000 and not
 * dismissible. Construction injects the navigator, sets the image, title and button text, and
 * recolors the primary button. Tapping the button hands off to the navigator's manual-time warning
 * screen.
 */
package com.meldalio.logbook.gridview.cards.implementations

import android.content.Context
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import com.meldalio.logbook.R
import com.meldalio.logbook.features.home.ui.navigation.MessageNavigator
import com.meldalio.logbook.gridview.cards.MSCard
import com.meldalio.logbook.objectgraph.Injector
import com.meldalio.resources.styles.button.SpringButton

import javax.inject.Inject

class ManualTimeCard
@JvmOverloads
constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : MSCard(context, attrs, defStyle) {

    override var isDismissible: Boolean = false

    override val type: String = TYPE

    @Inject
    internal lateinit var messageNavigator: MessageNavigator

    init {

        // Injection runs first in init so that messageNavigator is set before any click can reach
        // onPrimaryButtonClicked.
        Injector.viewComponent.inject(this)
        priority = 2000
        minimumPriority = 2000
        setImage(R.drawable.manual_time, MSCard.ImageSize.MEDIUM)
        primaryButtonText = R.string.introTextLearnMore
        setTitle(R.string.turnOnAutomaticTime)

        // Color the card's primary button text.
        val button = findViewById<SpringButton>(R.id.cardPrimaryButton)
        // The lookup only finds the button if MSCard's constructor, which runs before this block,
        // has already added it to the view.
        button.setTextColor(ContextCompat.getColor(context, R.color.ms_carrot))
    }

    override fun onPrimaryButtonClicked() {
        super.onPrimaryButtonClicked()
        messageNavigator.navigateToManualTimeWarning()
    }

    companion object {

        const val TYPE = "manual_time_card"
    }
}
