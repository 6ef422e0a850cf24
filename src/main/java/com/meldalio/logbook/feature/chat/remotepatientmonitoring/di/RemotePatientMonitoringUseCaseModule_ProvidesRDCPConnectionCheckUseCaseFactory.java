/*
 * Builds an RDCPConnectionCheckUseCase for Dagger from four inputs obtained from Providers: an
 * EnabledFeatureProvider, an IoCoroutineScope, a UserSessionProvider and Android
 * SharedPreferences. The constructor and create store the module and the four Providers without
 * resolving any of them. On each get() all four are resolved in argument order and passed to the
 * module's provides method, whose result is checked for null before it is returned. The factory
 * keeps no built use case, so repeated get() calls run the module method each time.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.di;

import android.content.SharedPreferences;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase.RDCPConnectionCheckUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemotePatientMonitoringUseCaseModule_ProvidesRDCPConnectionCheckUseCaseFactory implements Factory<RDCPConnectionCheckUseCase> {
  /**
   * Module whose method decides how the use case combines the four inputs.
   */
  private final RemotePatientMonitoringUseCaseModule module;

  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  /**
   * Typed as IoCoroutineScope, so only a binding for that specific scope type can satisfy this
   * dependency.
   */
  private final Provider<IoCoroutineScope> coroutineScopeProvider;

  private final Provider<UserSessionProvider> userSessionProvider;

  /**
   * Android SharedPreferences binding, resolved only when get() runs.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public RemotePatientMonitoringUseCaseModule_ProvidesRDCPConnectionCheckUseCaseFactory(
      RemotePatientMonitoringUseCaseModule module,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<IoCoroutineScope> coroutineScopeProvider,
      Provider<UserSessionProvider> userSessionProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.userSessionProvider = userSessionProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Resolution order follows the argument list: feature provider, coroutine scope, user session
   * provider, then shared preferences.
   */
  @Override
  public RDCPConnectionCheckUseCase get() {
    return providesRDCPConnectionCheckUseCase(module, enabledFeatureProvider.get(), coroutineScopeProvider.get(), userSessionProvider.get(), sharedPreferencesProvider.get());
  }

  /**
   * Same result as the constructor.
   */
  public static RemotePatientMonitoringUseCaseModule_ProvidesRDCPConnectionCheckUseCaseFactory create(
      RemotePatientMonitoringUseCaseModule module,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<IoCoroutineScope> coroutineScopeProvider,
      Provider<UserSessionProvider> userSessionProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new RemotePatientMonitoringUseCaseModule_ProvidesRDCPConnectionCheckUseCaseFactory(module, enabledFeatureProvider, coroutineScopeProvider, userSessionProvider, sharedPreferencesProvider);
  }

  /**
   * Static so callers with resolved instances can build the use case without Providers.
   */
  public static RDCPConnectionCheckUseCase providesRDCPConnectionCheckUseCase(
      RemotePatientMonitoringUseCaseModule instance, EnabledFeatureProvider enabledFeatureProvider,
      IoCoroutineScope coroutineScope, UserSessionProvider userSessionProvider,
      SharedPreferences sharedPreferences) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesRDCPConnectionCheckUseCase(enabledFeatureProvider, coroutineScope, userSessionProvider, sharedPreferences));
  }
}
