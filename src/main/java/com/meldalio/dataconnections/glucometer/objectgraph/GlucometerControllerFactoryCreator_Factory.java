/*
 * Builds GlucometerControllerFactoryCreator objects for Dagger from fourteen dependencies, among
 * them the RPC command fragmenter, reassembler and converters, key and authentication helpers, and
 * the glucose reading importer and extractor. create stores one Provider per dependency. Each get
 * then resolves all fourteen in a fixed order and passes the results to newInstance, which calls
 * the constructor. The factory holds no state beyond those Providers, so each get calls the
 * constructor anew. Whether the dependencies it receives are shared depends on how each Provider
 * is bound.
 */
package com.meldalio.dataconnections.glucometer.objectgraph;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.bluecandy.rpc.fragmentation.CommandFragmenter;
import com.meldalio.bluecandy.rpc.fragmentation.CommandReassembler;
import com.meldalio.bluecandy.rpc.protocol.RpcCommandDataConverter;
import com.meldalio.dataconnections.glucometer.GlucoseReadingExtractor;
import com.meldalio.dataconnections.glucometer.GlucoseReadingImporter;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.rpc.api.commands.RpcCommandConverterFactory;
import com.meldalio.logbook.common.rpc.api.communication.Authenticator;
import com.meldalio.logbook.common.rpc.api.deviceoperation.DeviceOperationHolder;
import com.meldalio.logbook.common.rpc.api.key.KeyChallengeSigner;
import com.meldalio.logbook.common.rpc.api.key.KeyHolder;
import com.meldalio.logbook.common.rpc.api.utils.RPCStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so the graph can call get whenever a
 * GlucometerControllerFactoryCreator is needed. The fields are final and only read after
 * construction, so one instance can serve any number of get calls.
 */
public final class GlucometerControllerFactoryCreator_Factory implements Factory<GlucometerControllerFactoryCreator> {
  /**
   * One Provider per dependency, declared in the same order as newInstance's parameters, and get
   * reads them in this order too. Adding a dependency therefore needs a new field, constructor
   * parameter, get argument, create parameter and newInstance parameter, all in matching
   * positions.
   */
  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<GlucoseReadingImporter> glucometerReadingImporterProvider;

  private final Provider<GlucoseReadingExtractor> glucoseReadingExtractorProvider;

  private final Provider<CommandFragmenter> commandFragmenterProvider;

  private final Provider<CommandReassembler> commandReassemblerProvider;

  private final Provider<RpcCommandDataConverter> commandDataConverterProvider;

  private final Provider<RpcCommandConverterFactory> commandConverterFactoryProvider;

  private final Provider<KeyChallengeSigner> keyChallengeSignerProvider;

  private final Provider<Authenticator> authenticatorProvider;

  private final Provider<KeyHolder> keyholderProvider;

  /**
   * Holds a Provider of DispatcherProvider, so dispatcherProvider.get() yields a
   * DispatcherProvider object, not a dispatcher. The same pattern applies to
   * enabledFeatureProvider below.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<DeviceOperationHolder> deviceOperationHolderProvider;

  private final Provider<RPCStatus> rpcStatusProvider;

  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  public GlucometerControllerFactoryCreator_Factory(Provider<DeviceStore> deviceStoreProvider,
      Provider<GlucoseReadingImporter> glucometerReadingImporterProvider,
      Provider<GlucoseReadingExtractor> glucoseReadingExtractorProvider,
      Provider<CommandFragmenter> commandFragmenterProvider,
      Provider<CommandReassembler> commandReassemblerProvider,
      Provider<RpcCommandDataConverter> commandDataConverterProvider,
      Provider<RpcCommandConverterFactory> commandConverterFactoryProvider,
      Provider<KeyChallengeSigner> keyChallengeSignerProvider,
      Provider<Authenticator> authenticatorProvider, Provider<KeyHolder> keyholderProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<DeviceOperationHolder> deviceOperationHolderProvider,
      Provider<RPCStatus> rpcStatusProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    // The Providers are stored without null checks, so a null one shows up as a
    // NullPointerException only when get first calls it, not here.
    this.deviceStoreProvider = deviceStoreProvider;
    this.glucometerReadingImporterProvider = glucometerReadingImporterProvider;
    this.glucoseReadingExtractorProvider = glucoseReadingExtractorProvider;
    this.commandFragmenterProvider = commandFragmenterProvider;
    this.commandReassemblerProvider = commandReassemblerProvider;
    this.commandDataConverterProvider = commandDataConverterProvider;
    this.commandConverterFactoryProvider = commandConverterFactoryProvider;
    this.keyChallengeSignerProvider = keyChallengeSignerProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.keyholderProvider = keyholderProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.deviceOperationHolderProvider = deviceOperationHolderProvider;
    this.rpcStatusProvider = rpcStatusProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
  }

  @Override
  public GlucometerControllerFactoryCreator get() {
    // Java evaluates these arguments left to right, so the Providers are resolved in field order,
    // from deviceStoreProvider to enabledFeatureProvider. If one throws, the later ones are never
    // called and no creator is built. Each call resolves all fourteen again, so this factory
    // caches none of the values.
    return newInstance(deviceStoreProvider.get(), glucometerReadingImporterProvider.get(), glucoseReadingExtractorProvider.get(), commandFragmenterProvider.get(), commandReassemblerProvider.get(), commandDataConverterProvider.get(), commandConverterFactoryProvider.get(), keyChallengeSignerProvider.get(), authenticatorProvider.get(), keyholderProvider.get(), dispatcherProvider.get(), deviceOperationHolderProvider.get(), rpcStatusProvider.get(), enabledFeatureProvider.get());
  }

  public static GlucometerControllerFactoryCreator_Factory create(
      Provider<DeviceStore> deviceStoreProvider,
      Provider<GlucoseReadingImporter> glucometerReadingImporterProvider,
      Provider<GlucoseReadingExtractor> glucoseReadingExtractorProvider,
      Provider<CommandFragmenter> commandFragmenterProvider,
      Provider<CommandReassembler> commandReassemblerProvider,
      Provider<RpcCommandDataConverter> commandDataConverterProvider,
      Provider<RpcCommandConverterFactory> commandConverterFactoryProvider,
      Provider<KeyChallengeSigner> keyChallengeSignerProvider,
      Provider<Authenticator> authenticatorProvider, Provider<KeyHolder> keyholderProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<DeviceOperationHolder> deviceOperationHolderProvider,
      Provider<RPCStatus> rpcStatusProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    // Static entry point that only wraps the given Providers; nothing is resolved until get is
    // called on the result.
    return new GlucometerControllerFactoryCreator_Factory(deviceStoreProvider, glucometerReadingImporterProvider, glucoseReadingExtractorProvider, commandFragmenterProvider, commandReassemblerProvider, commandDataConverterProvider, commandConverterFactoryProvider, keyChallengeSignerProvider, authenticatorProvider, keyholderProvider, dispatcherProvider, deviceOperationHolderProvider, rpcStatusProvider, enabledFeatureProvider);
  }

  public static GlucometerControllerFactoryCreator newInstance(DeviceStore deviceStore,
      GlucoseReadingImporter glucometerReadingImporter,
      GlucoseReadingExtractor glucoseReadingExtractor, CommandFragmenter commandFragmenter,
      CommandReassembler commandReassembler, RpcCommandDataConverter commandDataConverter,
      RpcCommandConverterFactory commandConverterFactory,
      KeyChallengeSigner keyChallengeSigner, Authenticator authenticator, KeyHolder keyholder,
      DispatcherProvider dispatcherProvider,
      DeviceOperationHolder deviceOperationHolder, RPCStatus rpcStatus,
      EnabledFeatureProvider enabledFeatureProvider) {
    // Takes already-resolved dependencies and calls the constructor directly, skipping the
    // Providers. get also goes through here, so both paths build the creator the same way.
    return new GlucometerControllerFactoryCreator(deviceStore, glucometerReadingImporter, glucoseReadingExtractor, commandFragmenter, commandReassembler, commandDataConverter, commandConverterFactory, keyChallengeSigner, authenticator, keyholder, dispatcherProvider, deviceOperationHolder, rpcStatus, enabledFeatureProvider);
  }
}
