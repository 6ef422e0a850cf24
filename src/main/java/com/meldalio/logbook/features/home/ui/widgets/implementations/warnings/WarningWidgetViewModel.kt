/*
 * Extends WidgetViewModel with what a warning widget displays: message type, tracking label, texts
 * and icon; button clicks delegate to onClick.
 */
package com.meldalio.logbook.features.home.ui.widgets.implementations.warnings

import com.meldalio.logbook.features.home.ui.widgets.WidgetViewModel
import com.meldalio.ui.components.messageview.api.MessageType

interface WarningWidgetViewModel : WidgetViewModel {
    val messageType: MessageType
    val trackingTitle: String
    val bodyText: String
    val buttonText: String
    val iconResource: Int

    fun onButtonClick() = onClick()
}
