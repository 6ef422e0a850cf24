/*
 * Builds CgmDisabledUICoordinator objects from three providers: the current-activity provider, an
 * Android Context and a CgmDisabledMessageViewBuilder. create() stores the providers. get()
 * resolves all three and passes them to newInstance, which calls the constructor.
 */
package com.meldalio.logbook.feature.cgm.generic.revocation;

import android.content.Context;

import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CgmDisabledUICoordinator_Factory implements Factory<CgmDisabledUICoordinator> {
  private final Provider<CurrentActivityProvider> currentActivityProvider;

  private final Provider<Context> contextProvider;

  /**
   * This can be filled by CgmDisabledMessageViewBuilder_Factory, since that class implements
   * Factory of the same type.
   */
  private final Provider<CgmDisabledMessageViewBuilder> cgmDisabledMessageViewBuilderProvider;

  private CgmDisabledUICoordinator_Factory(Provider<CurrentActivityProvider> currentActivityProvider,
      Provider<Context> contextProvider,
      Provider<CgmDisabledMessageViewBuilder> cgmDisabledMessageViewBuilderProvider) {
    this.currentActivityProvider = currentActivityProvider;
    this.contextProvider = contextProvider;
    this.cgmDisabledMessageViewBuilderProvider = cgmDisabledMessageViewBuilderProvider;
  }

  @Override
  public CgmDisabledUICoordinator get() {
    // Resolution order is the activity provider, then Context, then the message view builder,
    // because Java evaluates arguments left to right. Each provider is asked again on every call.
    return newInstance(currentActivityProvider.get(), contextProvider.get(), cgmDisabledMessageViewBuilderProvider.get());
  }

  public static CgmDisabledUICoordinator_Factory create(
      Provider<CurrentActivityProvider> currentActivityProvider, Provider<Context> contextProvider,
      Provider<CgmDisabledMessageViewBuilder> cgmDisabledMessageViewBuilderProvider) {
    return new CgmDisabledUICoordinator_Factory(currentActivityProvider, contextProvider, cgmDisabledMessageViewBuilderProvider);
  }

  public static CgmDisabledUICoordinator newInstance(CurrentActivityProvider currentActivityProvider,
      Context context, CgmDisabledMessageViewBuilder cgmDisabledMessageViewBuilder) {
    return new CgmDisabledUICoordinator(currentActivityProvider, context, cgmDisabledMessageViewBuilder);
  }
}
