/*
 * Supplies the app-link DeepLinkMatcher to Dagger by calling the module companion's
 * bindsRocheDiabetesCarePlatformAppLinkMatcher. It is a stateless singleton factory, and both
 * get() and the static accessor go through the same null check.
 */
package com.meldalio.logbook.features.rochediabetescareplatform;

import com.meldalio.deeplinks.api.DeepLinkMatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RocheDiabetesCarePlatformModule_Companion_BindsRocheDiabetesCarePlatformAppLinkMatcherFactory implements Factory<DeepLinkMatcher> {
  @Override
  public DeepLinkMatcher get() {
    return bindsRocheDiabetesCarePlatformAppLinkMatcher();
  }

  public static RocheDiabetesCarePlatformModule_Companion_BindsRocheDiabetesCarePlatformAppLinkMatcherFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static DeepLinkMatcher bindsRocheDiabetesCarePlatformAppLinkMatcher() {
    // checkNotNullFromProvides throws if the companion method returns null, so a null matcher
    // fails here instead of later at the place that uses it.
    return Preconditions.checkNotNullFromProvides(RocheDiabetesCarePlatformModule.Companion.bindsRocheDiabetesCarePlatformAppLinkMatcher());
  }

  private static final class InstanceHolder {
    private static final RocheDiabetesCarePlatformModule_Companion_BindsRocheDiabetesCarePlatformAppLinkMatcherFactory INSTANCE = new RocheDiabetesCarePlatformModule_Companion_BindsRocheDiabetesCarePlatformAppLinkMatcherFactory();
  }
}
