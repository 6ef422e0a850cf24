/*
 * Builds DvgAttributeHandler objects for the dependency graph from a UserSettings and an
 * ExperimentsContainer. The constructor only stores the two providers. Each call to get resolves
 * both of them at that moment and hands the results to newInstance, which calls the handler's
 * constructor directly.
 */
package com.meldalio.logbook.feature.shop.dvg;

import com.meldalio.android.util.tracking.experiments.ExperimentsContainer;
import com.meldalio.logbook.common.legacy.usersettings.UserSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DvgAttributeHandler_Factory implements Factory<DvgAttributeHandler> {
  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<ExperimentsContainer> experimentsContainerProvider;

  public DvgAttributeHandler_Factory(Provider<UserSettings> userSettingsProvider,
      Provider<ExperimentsContainer> experimentsContainerProvider) {
    this.userSettingsProvider = userSettingsProvider;
    this.experimentsContainerProvider = experimentsContainerProvider;
  }

  @Override
  public DvgAttributeHandler get() {
    // The arguments are resolved in declaration order, user settings first, so an exception thrown
    // by either provider comes out of get rather than out of factory creation.
    return newInstance(userSettingsProvider.get(), experimentsContainerProvider.get());
  }

  public static DvgAttributeHandler_Factory create(Provider<UserSettings> userSettingsProvider,
      Provider<ExperimentsContainer> experimentsContainerProvider) {
    return new DvgAttributeHandler_Factory(userSettingsProvider, experimentsContainerProvider);
  }

  public static DvgAttributeHandler newInstance(UserSettings userSettings,
      ExperimentsContainer experimentsContainer) {
    return new DvgAttributeHandler(userSettings, experimentsContainer);
  }
}
