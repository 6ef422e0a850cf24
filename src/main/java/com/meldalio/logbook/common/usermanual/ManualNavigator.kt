/*
 * Lets the manual view model ask its screen to show an error dialog.
 */
package com.meldalio.logbook.common.usermanual

interface ManualNavigator {
    fun showErrorDialog()
}
