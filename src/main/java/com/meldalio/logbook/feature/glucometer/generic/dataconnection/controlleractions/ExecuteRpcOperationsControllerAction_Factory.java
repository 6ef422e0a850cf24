/*
 * Builds ExecuteRpcOperationsControllerAction objects for Dagger from seven dependency providers.
 * create wraps the providers in a factory, and each get call resolves every provider once and
 * hands the results to newInstance, which calls the action's constructor. The providers are stored
 * as given and used by every get call, so whether two actions share a key holder, authenticator or
 * status object depends on how each provider is bound. newInstance can also be called directly
 * with ready objects, without going through the providers.
 */
package com.meldalio.logbook.feature.glucometer.generic.dataconnection.controlleractions;

import com.meldalio.bluecandy.rpc.protocol.RpcCommandDataConverter;
import com.meldalio.logbook.common.rpc.api.commands.RpcCommandConverterFactory;
import com.meldalio.logbook.common.rpc.api.communication.Authenticator;
import com.meldalio.logbook.common.rpc.api.deviceoperation.DeviceOperationHolder;
import com.meldalio.logbook.common.rpc.api.key.KeyChallengeSigner;
import com.meldalio.logbook.common.rpc.api.key.KeyHolder;
import com.meldalio.logbook.common.rpc.api.utils.RPCStatus;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExecuteRpcOperationsControllerAction_Factory implements Factory<ExecuteRpcOperationsControllerAction> {
  /**
   * Each provider field maps to one constructor parameter of the action, and all seven types
   * differ, so passing them in the wrong order shows up as a compile error rather than as a silent
   * mix-up.
   */
  private final Provider<RpcCommandDataConverter> commandDataConverterProvider;

  private final Provider<RpcCommandConverterFactory> commandConverterFactoryProvider;

  private final Provider<KeyHolder> keyHolderProvider;

  private final Provider<KeyChallengeSigner> keyChallengeSignerProvider;

  private final Provider<Authenticator> authenticatorProvider;

  private final Provider<DeviceOperationHolder> deviceOperationHolderProvider;

  private final Provider<RPCStatus> rpcStatusProvider;

  /**
   * Private, so a factory is obtained only through create; no provider is null-checked here, so a
   * null provider fails with a NullPointerException only when get reaches it.
   */
  private ExecuteRpcOperationsControllerAction_Factory(
      Provider<RpcCommandDataConverter> commandDataConverterProvider,
      Provider<RpcCommandConverterFactory> commandConverterFactoryProvider,
      Provider<KeyHolder> keyHolderProvider, Provider<KeyChallengeSigner> keyChallengeSignerProvider,
      Provider<Authenticator> authenticatorProvider,
      Provider<DeviceOperationHolder> deviceOperationHolderProvider,
      Provider<RPCStatus> rpcStatusProvider) {
    this.commandDataConverterProvider = commandDataConverterProvider;
    this.commandConverterFactoryProvider = commandConverterFactoryProvider;
    this.keyHolderProvider = keyHolderProvider;
    this.keyChallengeSignerProvider = keyChallengeSignerProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.deviceOperationHolderProvider = deviceOperationHolderProvider;
    this.rpcStatusProvider = rpcStatusProvider;
  }

  public static ExecuteRpcOperationsControllerAction_Factory create(
      Provider<RpcCommandDataConverter> commandDataConverterProvider,
      Provider<RpcCommandConverterFactory> commandConverterFactoryProvider,
      Provider<KeyHolder> keyHolderProvider, Provider<KeyChallengeSigner> keyChallengeSignerProvider,
      Provider<Authenticator> authenticatorProvider,
      Provider<DeviceOperationHolder> deviceOperationHolderProvider,
      Provider<RPCStatus> rpcStatusProvider) {
    return new ExecuteRpcOperationsControllerAction_Factory(commandDataConverterProvider, commandConverterFactoryProvider, keyHolderProvider, keyChallengeSignerProvider, authenticatorProvider, deviceOperationHolderProvider, rpcStatusProvider);
  }

  public static ExecuteRpcOperationsControllerAction newInstance(
      RpcCommandDataConverter commandDataConverter,
      RpcCommandConverterFactory commandConverterFactory, KeyHolder keyHolder,
      KeyChallengeSigner keyChallengeSigner, Authenticator authenticator,
      DeviceOperationHolder deviceOperationHolder, RPCStatus rpcStatus) {
    return new ExecuteRpcOperationsControllerAction(commandDataConverter, commandConverterFactory, keyHolder, keyChallengeSigner, authenticator, deviceOperationHolder, rpcStatus);
  }

  @Override
  public ExecuteRpcOperationsControllerAction get() {
    // Java evaluates the arguments left to right, so the providers are queried in field order; if
    // one provider's get throws, the later providers are not queried and no action is built.
    return newInstance(commandDataConverterProvider.get(), commandConverterFactoryProvider.get(), keyHolderProvider.get(), keyChallengeSignerProvider.get(), authenticatorProvider.get(), deviceOperationHolderProvider.get(), rpcStatusProvider.get());
  }
}
