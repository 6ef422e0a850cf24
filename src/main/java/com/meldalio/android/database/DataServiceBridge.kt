/*
 * Pairs a DataService instance with its BridgeInstance to fulfil the UserServiceBridge contract
 * for DataService.
 */
package com.meldalio.android.database

import com.meldalio.logbook.common.user.userscope.bridge.BridgeInstance
import com.meldalio.logbook.common.user.userscope.bridge.UserServiceBridge

class DataServiceBridge(
    override val userScopedInstance: DataService,
    override val bridgeInstance: BridgeInstance<DataService>,
) : UserServiceBridge<DataService>
