/*
 * Pairs the user-scoped UserDataExportService with its BridgeInstance through UserServiceBridge,
 * adding no behaviour of its own.
 */
package com.meldalio.logbook.common.userdatadownload

import com.meldalio.logbook.common.user.userscope.bridge.BridgeInstance
import com.meldalio.logbook.common.user.userscope.bridge.UserServiceBridge

class UserDataExportServiceBridge(
    override val userScopedInstance: UserDataExportService,
    override val bridgeInstance: BridgeInstance<UserDataExportService>
) : UserServiceBridge<UserDataExportService>
