/*
 * Navigation hook the test page calls to open the More screen.
 */
package com.meldalio.logbook.feature.testpage

interface MoreInterimNavigator {
    fun goToMore()
}
