/*
 * Pairs user data with the key-pair generation settings for a device group.
 */
package com.meldalio.rpc.api.key

import com.meldalio.core.crypto.KeyPairGenConfig

data class DeviceGroupConfig(
        val userData: UserData,
        val keyPairGenConfig: KeyPairGenConfig
)
