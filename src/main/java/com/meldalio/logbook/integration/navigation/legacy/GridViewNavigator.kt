/*
 * Declares a navigator extension for opening the grid view.
 */
package com.meldalio.logbook.integration.navigation.legacy

import com.meldalio.architecture.navigation.Navigator

interface GridViewNavigator {
    fun Navigator.goToGridView()
}
