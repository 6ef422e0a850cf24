/*
 * Builds the device group used to request and store an RPC key pair from the user's creation time
 * and private ID. provideDeviceGroup requires an authenticated session and the RPC meter-config
 * feature flag. prepare skips those checks and needs only user data before it stores checksums for
 * the group. A second feature flag picks the production group or the development one, each with
 * its own key alias. Key-pair settings carry a 2048-bit size, a fixed subject and a validity
 * window around the current date.
 */
package com.meldalio.logbook.util

import com.meldalio.logbook.common.crypto.KeyPairGenConfig
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.legacy.usersettings.UserSettings
import com.meldalio.logbook.common.rpc.api.key.ChecksumStorage
import com.meldalio.logbook.common.rpc.api.key.DeviceGroup
import com.meldalio.logbook.common.rpc.api.key.DeviceGroupConfig
import com.meldalio.logbook.common.rpc.api.key.DeviceGroupProvider
import com.meldalio.logbook.common.rpc.api.key.UserData
import com.meldalio.logbook.common.time.CurrentDateProvider
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usersession.isAuthenticated
import java.math.BigInteger
import java.util.Calendar
import javax.inject.Inject
import javax.security.auth.x500.X500Principal
import kotlin.math.abs
import kotlin.random.Random

class RPCDeviceGroupProvider @Inject constructor(
    private val checksumStorage: ChecksumStorage,
    private val currentDateProvider: CurrentDateProvider,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val userSessionProvider: UserSessionProvider,
    private val userSettings: UserSettings
) : DeviceGroupProvider {

    override fun provideDeviceGroup(): DeviceGroup? {
        // A null result means no key may be requested; missing user data also gives null.
        if (!userCanRequestKey()) {
            return null
        }

        val userData = createUserData() ?: return null
        return getRPCDeviceGroup(userData)
    }

    override fun prepare() {
        // Unlike provideDeviceGroup, this checks neither the session nor the feature flags, so
        // checksums are stored whenever user data exists.
        val userData = createUserData() ?: return
        val rpcDeviceGroup = getRPCDeviceGroup(userData)
        checksumStorage.storeChecksums(rpcDeviceGroup)
    }

    private fun createUserData(): UserData? {
        val createdAt = userSettings.createdAt
        val privateId = userSettings.privateId

        // A createdAt of 0 counts as unset, like null, so a user with createdAt 0 or an empty
        // privateId gets no UserData.
        if (createdAt == null || createdAt == 0L || privateId.isNullOrEmpty()) {
            return null
        }
        return UserData(createdAt, privateId)
    }

    private fun getRPCDeviceGroup(userData: UserData): DeviceGroup {
        // The two groups differ in type and key alias, so the production and development key pairs
        // never share an alias.
        return if (isAllowedToUseProductionDeviceGroupForRocheRPC()) {
            DeviceGroup.RocheRPC(
                config = DeviceGroupConfig(
                    userData = userData,
                    keyPairGenConfig = createKeyPairGenConfig(ALIAS)
                )
            )
        } else {
            DeviceGroup.RocheRPCDevelopment(
                config = DeviceGroupConfig(
                    userData = userData,
                    keyPairGenConfig = createKeyPairGenConfig(ALIAS_DEV)
                )
            )
        }
    }

    private fun userCanRequestKey(): Boolean {
        return userSessionProvider.isAuthenticated() &&
            enabledFeatureProvider.isFeatureEnabled(EnabledFeature.ADDITIONAL_METER_CONFIG_USING_RPC)
    }

    private fun isAllowedToUseProductionDeviceGroupForRocheRPC(): Boolean {
        return enabledFeatureProvider.isFeatureEnabled(EnabledFeature.PRODUCTION_DEVICE_TYPE_ALLOWED_RPC)
    }

    private fun createKeyPairGenConfig(alias: String): KeyPairGenConfig {
        // Validity starts one day before now and runs 25 years ahead: a config built at noon on
        // day D is valid from noon on D-1 until noon on D plus 25 years.
        val startDate = currentDateProvider.now.apply { add(Calendar.DAY_OF_YEAR, -1) }
        val endDate = currentDateProvider.now.apply { add(Calendar.YEAR, CERTIFICATE_VALIDITY_YEARS) }
        // The serial number comes from a Random seeded with the start time in milliseconds, so two
        // configs built in the same millisecond get the same serial.
        return KeyPairGenConfig(
            alias = alias,
            subject = SUBJECT,
            keySize = KEY_SIZE,
            serialNumber = BigInteger.valueOf(abs(Random(startDate.timeInMillis).nextInt()).toLong()),
            validityStartInMillis = startDate.timeInMillis,
            validityEndInMillis = endDate.timeInMillis
        )
    }

    companion object {
        const val ALIAS = "BluetoothDeviceConfig"
        const val ALIAS_DEV = "BluetoothDeviceConfigDev"
        const val CERTIFICATE_VALIDITY_YEARS = 25
        const val KEY_SIZE = 2048
        val SUBJECT = X500Principal("O=Example Corp, OU=NSyncAndroid")
    }
}
