/*
 * Bundles the user data with the key pair generation settings for a device group.
 */
package com.meldalio.logbook.common.rpc.api.key

import com.meldalio.logbook.common.crypto.KeyPairGenConfig

data class DeviceGroupConfig(val userData: UserData, val keyPairGenConfig: KeyPairGenConfig)
