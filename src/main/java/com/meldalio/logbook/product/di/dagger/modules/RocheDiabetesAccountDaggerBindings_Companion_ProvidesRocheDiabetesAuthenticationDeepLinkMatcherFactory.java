package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.deeplinks.api.DeepLinkMatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Has no dependencies, so one shared factory instance serves every caller; each get() still calls
 * the companion method again.
 */
public final class RocheDiabetesAccountDaggerBindings_Companion_ProvidesRocheDiabetesAuthenticationDeepLinkMatcherFactory implements Factory<DeepLinkMatcher> {
  @Override
  public DeepLinkMatcher get() {
    return providesRocheDiabetesAuthenticationDeepLinkMatcher();
  }

  public static RocheDiabetesAccountDaggerBindings_Companion_ProvidesRocheDiabetesAuthenticationDeepLinkMatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeepLinkMatcher providesRocheDiabetesAuthenticationDeepLinkMatcher() {
    return Preconditions.checkNotNullFromProvides(RocheDiabetesAccountDaggerBindings.Companion.providesRocheDiabetesAuthenticationDeepLinkMatcher());
  }

  /**
   * The holder is initialised on first use of create(), so the single instance is built lazily and
   * at most once.
   */
  private static final class InstanceHolder {
    private static final RocheDiabetesAccountDaggerBindings_Companion_ProvidesRocheDiabetesAuthenticationDeepLinkMatcherFactory INSTANCE = new RocheDiabetesAccountDaggerBindings_Companion_ProvidesRocheDiabetesAuthenticationDeepLinkMatcherFactory();
  }
}
