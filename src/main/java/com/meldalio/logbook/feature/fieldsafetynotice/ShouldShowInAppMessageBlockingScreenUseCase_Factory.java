/*
 * Creates ShouldShowInAppMessageBlockingScreenUseCase instances from a PendingInAppMessageStore
 * and an EnabledFeatureProvider. create wraps the two providers. get reads each once, store first,
 * and forwards them to newInstance, which runs the constructor, so every get call returns a new
 * use case object.
 */
package com.meldalio.logbook.feature.fieldsafetynotice;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.inappmessage.PendingInAppMessageStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShouldShowInAppMessageBlockingScreenUseCase_Factory implements Factory<ShouldShowInAppMessageBlockingScreenUseCase> {
  private final Provider<PendingInAppMessageStore> pendingInAppMessageStoreProvider;

  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private ShouldShowInAppMessageBlockingScreenUseCase_Factory(
      Provider<PendingInAppMessageStore> pendingInAppMessageStoreProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    this.pendingInAppMessageStoreProvider = pendingInAppMessageStoreProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
  }

  @Override
  public ShouldShowInAppMessageBlockingScreenUseCase get() {
    // The field named enabledFeatureProvider is itself a Provider of EnabledFeatureProvider, which
    // is why get is called on it here.
    return newInstance(pendingInAppMessageStoreProvider.get(), enabledFeatureProvider.get());
  }

  public static ShouldShowInAppMessageBlockingScreenUseCase_Factory create(
      Provider<PendingInAppMessageStore> pendingInAppMessageStoreProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    return new ShouldShowInAppMessageBlockingScreenUseCase_Factory(pendingInAppMessageStoreProvider, enabledFeatureProvider);
  }

  /**
   * Also usable without a factory when both dependencies are already at hand.
   */
  public static ShouldShowInAppMessageBlockingScreenUseCase newInstance(
      PendingInAppMessageStore pendingInAppMessageStore, EnabledFeatureProvider enabledFeatureProvider) {
    return new ShouldShowInAppMessageBlockingScreenUseCase(pendingInAppMessageStore, enabledFeatureProvider);
  }
}
