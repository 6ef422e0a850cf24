/*
 * Builds an AttMtuSize from the application's mtu, which is read fresh on every call.
 */
package com.meldalio.bluecandy.service.acs

import com.meldalio.bluecandy.service.acs.controlpoint.AttMtuSize

internal fun protectedTrafficMtuSize(
    application: AuthorizationControlServerApplication,
): AttMtuSize = AttMtuSize.fromAttMtu(application.mtu)
