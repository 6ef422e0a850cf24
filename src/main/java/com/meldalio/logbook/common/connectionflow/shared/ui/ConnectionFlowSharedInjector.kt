/*
 * Declares inject overloads for the configuration, bullet list and info views; InfoViewV2 is also
 * covered by ConnectionFlowSharedDeviceInjector, so either interface can inject it.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui

import com.meldalio.logbook.common.connectionflow.shared.ui.bulletlist.BulletListView
import com.meldalio.logbook.common.connectionflow.shared.ui.configuration.ConfigurationView
import com.meldalio.logbook.common.connectionflow.shared.v2.ui.InfoViewV2

interface ConnectionFlowSharedInjector {
    fun inject(fragment: ConfigurationView)
    fun inject(fragment: BulletListView)
    fun inject(fragment: InfoViewV2)
}
