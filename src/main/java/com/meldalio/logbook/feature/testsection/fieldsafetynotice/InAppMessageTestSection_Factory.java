/*
 * Creates InAppMessageTestSection objects for Dagger from three providers: the BuildType, the
 * PendingInAppMessageStore and the EnabledFeatureProvider. create wraps the providers once. get
 * reads all three on every call and passes them to newInstance, which forwards them in the same
 * order to the section's constructor. Code that already holds the three values can call
 * newInstance directly and bypass the providers.
 */
package com.meldalio.logbook.feature.testsection.fieldsafetynotice;

import com.meldalio.buildconfig.BuildType;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.inappmessage.PendingInAppMessageStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InAppMessageTestSection_Factory implements Factory<InAppMessageTestSection> {
  private final Provider<BuildType> buildTypeProvider;

  private final Provider<PendingInAppMessageStore> pendingInAppMessageStoreProvider;

  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private InAppMessageTestSection_Factory(Provider<BuildType> buildTypeProvider,
      Provider<PendingInAppMessageStore> pendingInAppMessageStoreProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    this.buildTypeProvider = buildTypeProvider;
    this.pendingInAppMessageStoreProvider = pendingInAppMessageStoreProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
  }

  @Override
  public InAppMessageTestSection get() {
    // No instance is cached, so each call builds a new section holding whatever the three
    // providers return at that moment.
    return newInstance(buildTypeProvider.get(), pendingInAppMessageStoreProvider.get(), enabledFeatureProvider.get());
  }

  public static InAppMessageTestSection_Factory create(Provider<BuildType> buildTypeProvider,
      Provider<PendingInAppMessageStore> pendingInAppMessageStoreProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    return new InAppMessageTestSection_Factory(buildTypeProvider, pendingInAppMessageStoreProvider, enabledFeatureProvider);
  }

  /**
   * Only forwards the values and does no checks of its own, so a null input reaches the
   * constructor unchanged.
   */
  public static InAppMessageTestSection newInstance(BuildType buildType,
      PendingInAppMessageStore pendingInAppMessageStore, EnabledFeatureProvider enabledFeatureProvider) {
    return new InAppMessageTestSection(buildType, pendingInAppMessageStore, enabledFeatureProvider);
  }
}
