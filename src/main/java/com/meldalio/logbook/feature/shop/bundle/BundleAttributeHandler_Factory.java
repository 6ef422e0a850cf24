/*
 * Produces BundleAttributeHandler instances for injection from user settings and the experiments
 * container. get resolves both providers on each call and passes them to newInstance, which
 * invokes the constructor directly.
 */
package com.meldalio.logbook.feature.shop.bundle;

import com.meldalio.android.util.tracking.experiments.ExperimentsContainer;
import com.meldalio.logbook.common.legacy.usersettings.UserSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BundleAttributeHandler_Factory implements Factory<BundleAttributeHandler> {
  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<ExperimentsContainer> experimentsContainerProvider;

  public BundleAttributeHandler_Factory(Provider<UserSettings> userSettingsProvider,
      Provider<ExperimentsContainer> experimentsContainerProvider) {
    this.userSettingsProvider = userSettingsProvider;
    this.experimentsContainerProvider = experimentsContainerProvider;
  }

  @Override
  public BundleAttributeHandler get() {
    // Nothing is cached, so each call constructs a new BundleAttributeHandler; any reuse must come
    // from how this factory is bound.
    return newInstance(userSettingsProvider.get(), experimentsContainerProvider.get());
  }

  /**
   * This static entry point only stores the providers; no dependency is resolved until get.
   */
  public static BundleAttributeHandler_Factory create(Provider<UserSettings> userSettingsProvider,
      Provider<ExperimentsContainer> experimentsContainerProvider) {
    return new BundleAttributeHandler_Factory(userSettingsProvider, experimentsContainerProvider);
  }

  public static BundleAttributeHandler newInstance(UserSettings userSettings,
      ExperimentsContainer experimentsContainer) {
    return new BundleAttributeHandler(userSettings, experimentsContainer);
  }
}
