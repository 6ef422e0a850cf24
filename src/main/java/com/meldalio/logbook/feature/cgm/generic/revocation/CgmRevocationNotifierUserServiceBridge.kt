/*
 * Implements UserServiceBridge by pairing the user-scoped CgmRevocationNotifierUserService with
 * its BridgeInstance. It only holds the two values passed to its constructor.
 */
package com.meldalio.logbook.feature.cgm.generic.revocation

import com.meldalio.logbook.common.user.userscope.bridge.BridgeInstance
import com.meldalio.logbook.common.user.userscope.bridge.UserServiceBridge

class CgmRevocationNotifierUserServiceBridge(
    override val userScopedInstance: CgmRevocationNotifierUserService,
    override val bridgeInstance: BridgeInstance<CgmRevocationNotifierUserService>,
) : UserServiceBridge<CgmRevocationNotifierUserService>
