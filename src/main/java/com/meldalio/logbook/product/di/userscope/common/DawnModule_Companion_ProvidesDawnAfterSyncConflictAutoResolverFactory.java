/*
 * Builds the DawnAfterSyncConflictAutoResolver from four dependencies: the allowed DataPointValue
 * classes, the enabled-feature provider, the user's coroutine scope and the LorneLin conflict
 * repository. The factory stores one Provider per dependency. get() resolves all four on each
 * call, in that order, and passes them to the static providesDawnAfterSyncConflictAutoResolver,
 * which forwards them to DawnModule.Companion and rejects a null result. Nothing is cached here,
 * so every get() calls the module again.
 */
package com.meldalio.logbook.product.di.userscope.common;

import com.meldalio.logbook.common.dawn.conflict.DawnAfterSyncConflictAutoResolver;
import com.meldalio.logbook.common.dawn.conflict.LorneLinConflictRepository;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.user.userscope.UserCoroutineScope;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

import com.quanoto.rmf.dawn.datapoint.DataPointValue;
import kotlin.reflect.KClass;

public final class DawnModule_Companion_ProvidesDawnAfterSyncConflictAutoResolverFactory implements Factory<DawnAfterSyncConflictAutoResolver> {
  /**
   * Held unresolved, so the list is read anew on every get().
   */
  private final Provider<List<KClass<? extends DataPointValue>>> allowedDataPointValuesProvider;

  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<UserCoroutineScope> userCoroutineScopeProvider;

  private final Provider<LorneLinConflictRepository> lorneLinConflictRepositoryProvider;

  /**
   * Private, so create() is the only way in. It stores the providers unchanged.
   */
  private DawnModule_Companion_ProvidesDawnAfterSyncConflictAutoResolverFactory(
      Provider<List<KClass<? extends DataPointValue>>> allowedDataPointValuesProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<UserCoroutineScope> userCoroutineScopeProvider,
      Provider<LorneLinConflictRepository> lorneLinConflictRepositoryProvider) {
    this.allowedDataPointValuesProvider = allowedDataPointValuesProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.userCoroutineScopeProvider = userCoroutineScopeProvider;
    this.lorneLinConflictRepositoryProvider = lorneLinConflictRepositoryProvider;
  }

  @Override
  public DawnAfterSyncConflictAutoResolver get() {
    // The coroutine scope is resolved per call like the others, so the resolver receives whatever
    // scope the provider yields at that moment.
    return providesDawnAfterSyncConflictAutoResolver(allowedDataPointValuesProvider.get(), enabledFeatureProvider.get(), userCoroutineScopeProvider.get(), lorneLinConflictRepositoryProvider.get());
  }

  /**
   * Parameter order must match the constructor and the module method, since the values are passed
   * purely by position.
   */
  public static DawnModule_Companion_ProvidesDawnAfterSyncConflictAutoResolverFactory create(
      Provider<List<KClass<? extends DataPointValue>>> allowedDataPointValuesProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<UserCoroutineScope> userCoroutineScopeProvider,
      Provider<LorneLinConflictRepository> lorneLinConflictRepositoryProvider) {
    return new DawnModule_Companion_ProvidesDawnAfterSyncConflictAutoResolverFactory(allowedDataPointValuesProvider, enabledFeatureProvider, userCoroutineScopeProvider, lorneLinConflictRepositoryProvider);
  }

  /**
   * Takes ready values without a factory instance. The resolver returned by the module passes
   * through Preconditions.checkNotNullFromProvides and is handed back unchanged.
   */
  public static DawnAfterSyncConflictAutoResolver providesDawnAfterSyncConflictAutoResolver(
      List<KClass<? extends DataPointValue>> allowedDataPointValues, EnabledFeatureProvider enabledFeatureProvider,
      UserCoroutineScope userCoroutineScope,
      LorneLinConflictRepository lorneLinConflictRepository) {
    DawnAfterSyncConflictAutoResolver resolver = DawnModule.Companion.providesDawnAfterSyncConflictAutoResolver(allowedDataPointValues, enabledFeatureProvider, userCoroutineScope, lorneLinConflictRepository);
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(resolver);
    return resolver;
  }
}
