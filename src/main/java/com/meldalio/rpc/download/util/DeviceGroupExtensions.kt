package com.meldalio.rpc.download.util

import com.meldalio.rpc.api.key.DeviceGroup
import com.meldalio.rpc.api.utils.groupIdentifier
import com.meldalio.rpc.api.utils.sha256String

private fun DeviceGroup.backendGroupIdentifierHash(): String =
    groupIdentifier().toByteArray().sha256String()

/**
 * First 32 characters of the group identifier's SHA-256 hash.
 */
fun DeviceGroup.certificateRequestGroupIdentifier(): String =
    backendGroupIdentifierHash().substring(0, DeviceGroupConstants.GROUP_IDENTIFIER_LENGTH)

/**
 * Last 32 characters of the same hash; with a 64-character hash the two identifiers don't overlap.
 */
fun DeviceGroup.passphraseRequestGroupIdentifier(): String =
    backendGroupIdentifierHash().let { it.substring(it.length - DeviceGroupConstants.GROUP_IDENTIFIER_LENGTH) }
