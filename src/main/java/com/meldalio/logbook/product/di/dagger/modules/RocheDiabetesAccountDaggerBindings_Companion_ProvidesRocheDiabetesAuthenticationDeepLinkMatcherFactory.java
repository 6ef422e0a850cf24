/*
 * Hands the matcher the injected provider yields to the companion's provides method, which decides
 * what DeepLinkMatcher is actually returned. The constructor is private, so instances come only
 * from create(). The only state is the one provider.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.deeplinks.api.DeepLinkMatcher;
import com.meldalio.logbook.common.rochediabetesaccount.authentication.RocheDiabetesAuthenticationDeepLinkMatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Hands the injected matcher on as a DeepLinkMatcher; each get() calls the companion method again.
 */
public final class RocheDiabetesAccountDaggerBindings_Companion_ProvidesRocheDiabetesAuthenticationDeepLinkMatcherFactory implements Factory<DeepLinkMatcher> {
  /**
   * Read again on every get(). This class caches nothing, so any reuse of one matcher depends on
   * what this provider returns.
   */
  private final Provider<RocheDiabetesAuthenticationDeepLinkMatcher> matcherProvider;

  private RocheDiabetesAccountDaggerBindings_Companion_ProvidesRocheDiabetesAuthenticationDeepLinkMatcherFactory(
      Provider<RocheDiabetesAuthenticationDeepLinkMatcher> matcherProvider) {
    this.matcherProvider = matcherProvider;
  }

  @Override
  public DeepLinkMatcher get() {
    return providesRocheDiabetesAuthenticationDeepLinkMatcher(matcherProvider.get());
  }

  public static RocheDiabetesAccountDaggerBindings_Companion_ProvidesRocheDiabetesAuthenticationDeepLinkMatcherFactory create(
      Provider<RocheDiabetesAuthenticationDeepLinkMatcher> matcherProvider) {
    return new RocheDiabetesAccountDaggerBindings_Companion_ProvidesRocheDiabetesAuthenticationDeepLinkMatcherFactory(matcherProvider);
  }

  public static DeepLinkMatcher providesRocheDiabetesAuthenticationDeepLinkMatcher(
      RocheDiabetesAuthenticationDeepLinkMatcher matcher) {
    // checkNotNullFromProvides turns a null from the companion method into a NullPointerException
    // here, so a null never reaches the place where it is injected.
    return Preconditions.checkNotNullFromProvides(RocheDiabetesAccountDaggerBindings.Companion.providesRocheDiabetesAuthenticationDeepLinkMatcher(matcher));
  }
}
