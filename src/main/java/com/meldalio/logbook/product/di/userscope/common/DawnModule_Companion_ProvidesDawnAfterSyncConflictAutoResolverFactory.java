package com.meldalio.logbook.product.di.userscope.common;

import com.meldalio.logbook.common.dawn.conflict.DawnAfterSyncConflictAutoResolver;
import com.meldalio.logbook.common.dawn.conflict.LorneLinConflictRepository;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.user.userscope.UserCoroutineScope;

import java.util.List;

import og.b_2;

import ui.icons.DataType;

import zt.d_2;
import zt.g_2;

/**
 * Needs the allowed data types list, the feature provider, the user coroutine scope and the
 * conflict repository. All four are read from providers on each get().
 */
public final class DawnModule_Companion_ProvidesDawnAfterSyncConflictAutoResolverFactory implements d_2<DawnAfterSyncConflictAutoResolver> {
  private final g_2<List<DataType>> allowedDataPointValuesProvider;

  private final g_2<EnabledFeatureProvider> enabledFeatureProvider;

  private final g_2<UserCoroutineScope> userCoroutineScopeProvider;

  private final g_2<LorneLinConflictRepository> lorneLinConflictRepositoryProvider;

  private DawnModule_Companion_ProvidesDawnAfterSyncConflictAutoResolverFactory(
      g_2<List<DataType>> allowedDataPointValuesProvider,
      g_2<EnabledFeatureProvider> enabledFeatureProvider,
      g_2<UserCoroutineScope> userCoroutineScopeProvider,
      g_2<LorneLinConflictRepository> lorneLinConflictRepositoryProvider) {
    this.allowedDataPointValuesProvider = allowedDataPointValuesProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.userCoroutineScopeProvider = userCoroutineScopeProvider;
    this.lorneLinConflictRepositoryProvider = lorneLinConflictRepositoryProvider;
  }

  @Override
  public DawnAfterSyncConflictAutoResolver get() {
    // Each provider's get() runs once per call. All four types differ, so reordering these
    // arguments fails to compile.
    return providesDawnAfterSyncConflictAutoResolver(allowedDataPointValuesProvider.get(), enabledFeatureProvider.get(), userCoroutineScopeProvider.get(), lorneLinConflictRepositoryProvider.get());
  }

  public static DawnModule_Companion_ProvidesDawnAfterSyncConflictAutoResolverFactory create(
      g_2<List<DataType>> allowedDataPointValuesProvider,
      g_2<EnabledFeatureProvider> enabledFeatureProvider,
      g_2<UserCoroutineScope> userCoroutineScopeProvider,
      g_2<LorneLinConflictRepository> lorneLinConflictRepositoryProvider) {
    return new DawnModule_Companion_ProvidesDawnAfterSyncConflictAutoResolverFactory(allowedDataPointValuesProvider, enabledFeatureProvider, userCoroutineScopeProvider, lorneLinConflictRepositoryProvider);
  }

  /**
   * Takes ready values without a factory instance. The resolver returned by the module passes
   * through b_2.j and is handed back unchanged.
   */
  public static DawnAfterSyncConflictAutoResolver providesDawnAfterSyncConflictAutoResolver(
      List<DataType> allowedDataPointValues, EnabledFeatureProvider enabledFeatureProvider,
      UserCoroutineScope userCoroutineScope,
      LorneLinConflictRepository lorneLinConflictRepository) {
    DawnAfterSyncConflictAutoResolver resolver = DawnModule.Companion.providesDawnAfterSyncConflictAutoResolver(allowedDataPointValues, enabledFeatureProvider, userCoroutineScope, lorneLinConflictRepository);
    b_2.j(resolver);
    return resolver;
  }
}
