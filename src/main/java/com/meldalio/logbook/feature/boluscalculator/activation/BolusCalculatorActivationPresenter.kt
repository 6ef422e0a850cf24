/*
 * Builds the bolus calculator activation screen as a message view and hands it back as a Fragment.
 * The screen shows a headline, two body texts, an illustration and a primary button. The caller
 * supplies two callbacks: one runs when the primary button is clicked, the other when the screen
 * is closed. Every text is resolved through the injected ResourceProvider when the screen is
 * built.
 */
package com.meldalio.logbook.feature.boluscalculator.activation

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.meldalio.monitoring.track.TrackingBucket
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.messageview.MessageViewFactory
import com.meldalio.ui.components.messageview.android.createFragment
import com.meldalio.ui.components.messageview.buildMessageView
import javax.inject.Inject
import com.meldalio.logbook.common.strings.R as LStr

class BolusCalculatorActivationPresenter @Inject constructor(
    private val resourceProvider: ResourceProvider,
) {

    /**
     * The callbacks are stored in the built view unchanged. Any activation or navigation work must
     * be done by the caller inside them.
     */
    internal fun createFragment(onActivation: () -> Unit, onClose: () -> Unit): Fragment =
        createActivationMessage(onActivation, onClose).createFragment()

    private fun createActivationMessage(onActivation: () -> Unit, onClose: () -> Unit): MessageViewFactory =
        buildMessageView {
            infoType(R.style.BolusCalculatorActivationTheme)
            // The toolbar shows only the back icon and no title text.
            toolbarWithBackIcon("")
            // The screen view is tracked under the service-delivery bucket, and the button click
            // is tracked separately below.
            track("activate_bolus_calculator", TrackingBucket.SERVICE_DELIVERY)

            content {
                headline(string(LStr.string.activateBolusCalculator))
                primaryBody(string(LStr.string.activateBolusCalculatorForFree_ProUser))
                secondaryBody(string(LStr.string.BolusCalculator_DiGA_legalText))
                image(R.drawable.img_boluscalculatoractivation_illustration)
                dontFillViewPort()
            }

            events {
                primaryButton {
                    text(string(LStr.string.activateNow))
                    track("activate_bolus_calculator_button")
                    onClick(onActivation)
                }
                // Closing the screen dismisses it and runs onClose.
                onCloseDismiss(onClose)
            }
        }

    /**
     * Looks up a string resource id through ResourceProvider, so no Context is needed here.
     */
    private fun string(@StringRes stringResource: Int) =
        resourceProvider.getString(stringResource)
}
