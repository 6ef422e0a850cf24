/*
 * Adds the content a warning card shows to the widget contract; by default, the card's button
 * click runs onClick.
 */
package com.meldalio.logbook.feature.home.ui.widgets.implementations.warnings

import com.meldalio.logbook.feature.home.ui.widgets.WidgetViewModel
import com.meldalio.ui.components.messageview.api.MessageType

interface WarningWidgetViewModel : WidgetViewModel {
    val messageType: MessageType
    val trackingTitle: String
    val bodyText: String
    val buttonText: String
    val iconResource: Int
    fun onButtonClick() {
        onClick()
    }
}
