/*
 * Opens the connection flow on MainActivity; if there is no current activity or it is another
 * type, the safe cast gives null and nothing happens.
 */
package com.meldalio.logbook.dataconnections.connectionflow

import com.meldalio.logbook.MainActivity
import com.meldalio.logbook.common.crossmodulenavigation.ConnectionNavigator
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider

class LogbookConnectionNavigator(
    private val currentActivityProvider: CurrentActivityProvider,
) : ConnectionNavigator {

    override fun goToEversenseConnection() {
        (currentActivityProvider.currentActivity as? MainActivity)?.showConnection("EversenseFlow")
    }
}
