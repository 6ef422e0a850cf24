/*
 * Declares the component that supplies a ConnectionListScreen, fulfilling the screen property that
 * ConnectionListInjector requires of it.
 */
package com.meldalio.logbook.product.di.userscope.feature

import com.meldalio.logbook.feature.connectionlist.ConnectionListInjector
import com.meldalio.logbook.feature.connectionlist.ConnectionListScreen

/**
 * This component provides access to [ConnectionListScreen].
 */
interface ConnectionListComponent : ConnectionListInjector {
    override val connectionListScreen: ConnectionListScreen
}
