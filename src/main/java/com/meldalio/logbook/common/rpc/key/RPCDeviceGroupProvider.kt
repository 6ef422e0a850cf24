/*
 * Builds the device group used for key setup from the user's stored creation time and private id,
 * picking a production or development variant by a feature flag. Each variant carries a fresh
 * key-pair generation config whose validity window and serial number come from the current clock.
 * `prepare` stores checksums for that group without any session or feature check.
 * `provideDeviceGroup` returns the group only to an authenticated user with the
 * additional-meter-config feature enabled. Both return early, doing nothing, when the user data is
 * incomplete.
 */
package com.meldalio.logbook.common.rpc.key

import com.meldalio.logbook.common.crypto.KeyPairGenConfig
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.legacy.userstore.UserStore
import com.meldalio.logbook.common.rpc.api.key.ChecksumStorage
import com.meldalio.logbook.common.rpc.api.key.DeviceGroup
import com.meldalio.logbook.common.rpc.api.key.DeviceGroupConfig
import com.meldalio.logbook.common.rpc.api.key.DeviceGroupProvider
import com.meldalio.logbook.common.rpc.api.key.UserData
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usersession.isAuthenticated
import com.meldalio.time.core.CurrentTimeProvider
import java.math.BigInteger
import java.time.Instant
import java.time.temporal.ChronoUnit
import javax.security.auth.x500.X500Principal
import kotlin.math.abs
import kotlin.random.Random

class RPCDeviceGroupProvider(
    private val checksumStorage: ChecksumStorage,
    private val currentTimeProvider: CurrentTimeProvider,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val userSessionProvider: UserSessionProvider,
    private val userStore: UserStore
) : DeviceGroupProvider {

    companion object {
        /**
         * 365 * 25 = 9125 days, added to the current instant to set the certificate's end of
         * validity.
         */
        const val CERTIFICATE_VALIDITY_YEARS_IN_DAYS = 365 * 25L
        const val ALIAS = "BluetoothDeviceConfig"
        val SUBJECT = X500Principal("O=Example Org, OU=NSyncAndroid")
        const val KEY_SIZE = 2048
        const val ALIAS_DEV = "BluetoothDeviceConfigDev"
    }

    /**
     * A new config is built on every call, so two calls at different times give different validity
     * windows and usually different serial numbers.
     */
    private fun createKeyPairGenConfig(alias: String): KeyPairGenConfig {
        val now: Instant = currentTimeProvider.getClock().instant()
        // The window starts one day before now, so the certificate is already valid when it is
        // created, even if a checking clock is up to a day behind.
        val certificateValidityStartInstant = now.minus(1, ChronoUnit.DAYS)
        val certificateValidityEndInstant =
            now.plus(CERTIFICATE_VALIDITY_YEARS_IN_DAYS, ChronoUnit.DAYS)

        // The serial is the absolute value of the first `nextLong` from a `Random` seeded with the
        // start instant in millis, so the same start instant always gives the same serial.
        return KeyPairGenConfig(
            alias = alias,
            subject = SUBJECT,
            keySize = KEY_SIZE,
            serialNumber = BigInteger.valueOf(
                abs(
                    Random(certificateValidityStartInstant.toEpochMilli())
                        .nextLong()
                )
            ),
            validityStartInMillis = certificateValidityStartInstant.toEpochMilli(),
            validityEndInMillis = certificateValidityEndInstant.toEpochMilli()
        )
    }

    private fun createUserData(): UserData? {
        val timestamp = userStore.createdAtEpochSeconds
        val privateId = userStore.privateId

        // A missing or zero creation time, or a null or empty private id, counts as no user data,
        // and callers then stop without building a group.
        return if (timestamp == null || timestamp == 0L || privateId.isNullOrEmpty()) {
            null
        } else {
            UserData(
                createdAt = timestamp,
                uuid = privateId
            )
        }
    }

    private fun getRPCDeviceGroup(userData: UserData): DeviceGroup {
        // The production and development variants use separate aliases (`ALIAS` and `ALIAS_DEV`),
        // so their key material is kept under different names.
        return if (isAllowedToUseProductionDeviceGroupForRocheRPC()) {
            DeviceGroup.RocheRPC(
                config = DeviceGroupConfig(
                    userData = userData,
                    keyPairGenConfig = createKeyPairGenConfig(alias = ALIAS)
                )
            )
        } else {
            DeviceGroup.RocheRPCDevelopment(
                config = DeviceGroupConfig(
                    userData = userData,
                    keyPairGenConfig = createKeyPairGenConfig(alias = ALIAS_DEV)
                )
            )
        }
    }

    private fun isAllowedToUseProductionDeviceGroupForRocheRPC(): Boolean =
        enabledFeatureProvider.isFeatureEnabled(EnabledFeature.PRODUCTION_DEVICE_TYPE_ALLOWED_RPC)

    private fun userCanRequestKey(): Boolean = userSessionProvider.isAuthenticated &&
        enabledFeatureProvider.isFeatureEnabled(EnabledFeature.ADDITIONAL_METER_CONFIG_USING_RPC)

    /**
     * Returns silently when user data is missing, and stores nothing in that case.
     */
    override fun prepare() {
        val userData = createUserData() ?: return
        val rocheRPC = getRPCDeviceGroup(userData)
        checksumStorage.storeChecksums(rocheRPC)
    }

    override fun provideDeviceGroup(): DeviceGroup? {
        // Authentication and the feature flag are checked before any user data is read, and either
        // failing gives null.
        if (!userCanRequestKey()) return null
        val userData = createUserData() ?: return null

        return getRPCDeviceGroup(userData)
    }
}
