/*
 * Derives two request identifiers from one sha256String of the group identifier. The certificate
 * request takes its first 32 characters and the passphrase request its last 32. substring throws
 * if the string is shorter than 32 characters.
 */
package com.meldalio.logbook.common.rpc.download.util

import com.meldalio.logbook.common.rpc.api.key.DeviceGroup
import com.meldalio.logbook.common.rpc.api.utils.groupIdentifier
import com.meldalio.logbook.common.rpc.api.utils.sha256String

private fun DeviceGroup.backendGroupIdentifierHash(): String {
    val subject = groupIdentifier().toByteArray()
    return subject.sha256String()
}

fun DeviceGroup.certificateRequestGroupIdentifier(): String =
    backendGroupIdentifierHash().let { sha256String ->
        sha256String.substring(0, DeviceGroupConstants.GROUP_IDENTIFIER_LENGTH)
    }

fun DeviceGroup.passphraseRequestGroupIdentifier(): String =
    backendGroupIdentifierHash().let { sha256String ->
        sha256String.substring(sha256String.length - DeviceGroupConstants.GROUP_IDENTIFIER_LENGTH)
    }
