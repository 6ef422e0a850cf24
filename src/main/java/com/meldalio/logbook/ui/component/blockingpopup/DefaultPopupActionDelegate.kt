/*
 * Shows a popup by starting BlockingPopupActivity from the given context, using an intent built
 * for the type.
 */
package com.meldalio.logbook.ui.component.blockingpopup

import android.content.Context

class DefaultPopupActionDelegate(
    private val appContext: Context
) : PopupActionDelegate {
    override fun show(type: String) {
        appContext.startActivity(BlockingPopupActivity.getIntent(appContext, type))
    }
}
