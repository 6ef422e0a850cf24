/*
 * Reads the ACS status characteristic while holding the protocol's mutex, so the read cannot
 * overlap other work guarded by that lock.
 */
package com.meldalio.bluecandy.service.acs.extension

import com.meldalio.bluecandy.service.acs.AuthorizationControlProtocol
import com.meldalio.bluecandy.service.acs.AuthorizationControlServiceDefinition
import com.meldalio.bluecandy.service.acs.status.AcsStatus
import kotlinx.coroutines.sync.withLock

suspend fun AuthorizationControlProtocol.readAcsStatus(timeout: Long = 30_000L): AcsStatus =
    mutex.withLock {
        readCharacteristic(AuthorizationControlServiceDefinition.acsStatus, timeout)
    }
