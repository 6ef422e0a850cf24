/*
 * Base for the meter pairing cards. Its init block injects the current-activity provider, then
 * sets a shared priority, image, headline and button text, which subclasses may override later.
 * Pressing the primary button opens the connection screen for the subclass's meter id, but only
 * when the current activity is MainActivity.
 */
package com.meldalio.logbook.gridview.cards.implementations

import android.content.Context
import android.util.AttributeSet
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.MainActivity
import com.meldalio.logbook.R
import com.meldalio.logbook.common.card.MSCard
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import com.meldalio.logbook.objectgraph.ViewComponent
import javax.inject.Inject

abstract class AccuChekPairingCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : MSCard(context, attrs, defStyle) {

    /**
     * Each subclass supplies this id; it is handed to MainActivity.showConnection when the card's
     * button is pressed.
     */
    protected abstract val meterId: String
    @Inject
    internal lateinit var currentActivityProvider: CurrentActivityProvider

    /**
     * Injection happens first, so currentActivityProvider is set before any button click can read
     * it.
     */
    init {
		(Injectors.get(
            InjectorArgs(
                this,
                ViewComponent::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as ViewComponent).inject(this)
        priority = 800
        setImage(R.drawable.card_pairing)
        setTitle(R.string.genericBluetoothPairingCardHeadline)
        setPrimaryButtonText(R.string.cardAccuChekPairingPairNow)
    }

    override fun onPrimaryButtonClicked() {
        super.onPrimaryButtonClicked()
        val activity = currentActivityProvider.getCurrentActivity()
        // If the current activity is any other type, the click only runs the base behaviour and
        // opens nothing.
        if (activity is MainActivity) {
            activity.showConnection(meterId)
        }
    }
}
