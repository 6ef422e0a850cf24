/*
 * Registers the RPC command layer with Dagger: an authenticator, the RPC entry point, the device
 * operation holder, and a converter factory that maps command classes to their converters.
 * DefaultRPC wraps the singleton DeviceOperationHolder, so every RPC instance works against the
 * same holder even though a new one is built per injection. The converter factory is also a
 * singleton and is filled once, when it is first requested.
 */
package com.meldalio.rpc.objectgraph

import com.meldalio.rpc.api.RPC
import com.meldalio.rpc.api.commands.RpcCommandConverterFactory
import com.meldalio.rpc.api.communication.Authenticator
import com.meldalio.rpc.api.deviceoperation.DeviceOperationHolder
import com.meldalio.rpc.commands.authentication.AuthenticationRequest
import com.meldalio.rpc.commands.authentication.AuthenticationRequestCommandConverter
import com.meldalio.rpc.commands.authentication.AuthenticationSignedChallenge
import com.meldalio.rpc.commands.authentication.AuthenticationSignedChallengeCommandConverter
import com.meldalio.rpc.commands.authentication.RpcAuthenticator
import com.meldalio.rpc.commands.displayunit.ReadBgDisplayUnit
import com.meldalio.rpc.commands.displayunit.ReadBgDisplayUnitCommandConverter
import com.meldalio.rpc.commands.targetrange.ChangeTargetRangeSettings
import com.meldalio.rpc.commands.targetrange.ChangeTargetRangeSettingsCommandConverter
import com.meldalio.rpc.commands.targetrange.ReadHighTarget
import com.meldalio.rpc.commands.targetrange.ReadHighTargetCommandConverter
import com.meldalio.rpc.commands.targetrange.ReadLowTarget
import com.meldalio.rpc.commands.targetrange.ReadLowTargetCommandConverter
import com.meldalio.rpc.commands.targetrange.ReadTargetRangeSettings
import com.meldalio.rpc.commands.targetrange.ReadTargetRangeSettingsCommandConverter
import com.meldalio.rpc.commands.targetrange.ReadTargetRangeStatus
import com.meldalio.rpc.commands.targetrange.ReadTargetRangeStatusCommandConverter
import com.meldalio.rpc.deviceoperation.DefaultDeviceOperationHolder
import com.meldalio.rpc.deviceoperation.DefaultRPC

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
open class RpcModule {

    /**
     * Unscoped, so each injection gets a new RpcAuthenticator. The JvmName sets the JVM method
     * name in the form Kotlin uses for internal members of the logbook_android_rpc module, which
     * is also done on the providers below.
     */
    @Provides
    @JvmName("providesAuthenticator\$logbook_android_rpc")
    internal fun providesAuthenticator(): Authenticator = RpcAuthenticator()

    @Provides
    @JvmName("providesDeviceOperationRequestReceiver\$logbook_android_rpc")
    internal fun providesDeviceOperationRequestReceiver(deviceOperationsHolder: DeviceOperationHolder): RPC {
        return DefaultRPC(deviceOperationsHolder)
    }

    /**
     * Scoped as a singleton, so every DefaultRPC and any other injection point receive this same
     * holder.
     */
    @Provides
    @Singleton
    @JvmName("providesDeviceOperationHolder\$logbook_android_rpc")
    internal fun providesDeviceOperationHolder(): DeviceOperationHolder {
        return DefaultDeviceOperationHolder()
    }

    @Provides
    @Singleton
    @JvmName("providesRpcCommandDataConverterFactory\$logbook_android_rpc")
    internal fun providesRpcCommandDataConverterFactory(): RpcCommandConverterFactory {
        // All registrations run inside apply before the factory is returned, so no caller ever
        // sees a partly filled factory. Eight command classes are keyed by their KClass: six cover
        // target range and display unit reads or settings, and two cover authentication.
        return RpcCommandConverterFactory().apply {
            add(ChangeTargetRangeSettings::class, ChangeTargetRangeSettingsCommandConverter())
            add(ReadBgDisplayUnit::class, ReadBgDisplayUnitCommandConverter())
            add(ReadHighTarget::class, ReadHighTargetCommandConverter())
            add(ReadLowTarget::class, ReadLowTargetCommandConverter())
            add(ReadTargetRangeSettings::class, ReadTargetRangeSettingsCommandConverter())
            add(ReadTargetRangeStatus::class, ReadTargetRangeStatusCommandConverter())
            add(AuthenticationRequest::class, AuthenticationRequestCommandConverter())
            add(AuthenticationSignedChallenge::class, AuthenticationSignedChallengeCommandConverter())
        }
    }
}
