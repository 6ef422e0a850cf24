/*
 * Exposes the companion's care-platform app-link matcher as a DeepLinkMatcher binding that needs
 * no inputs. Because there are no inputs, one shared factory instance serves every create() call.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.deeplinks.api.DeepLinkMatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RocheDiabetesCarePlatformConnectionFlowModule_Companion_BindsRocheDiabetesCarePlatformAppLinkMatcherFactory implements Factory<DeepLinkMatcher> {
  @Override
  public DeepLinkMatcher get() {
    return bindsRocheDiabetesCarePlatformAppLinkMatcher();
  }

  public static RocheDiabetesCarePlatformConnectionFlowModule_Companion_BindsRocheDiabetesCarePlatformAppLinkMatcherFactory create(
      ) {
    // The JVM initializes InstanceHolder only when it is first touched, so the single factory is
    // built on the first create() and reused afterwards. get() still calls the companion method
    // every time.
    return InstanceHolder.INSTANCE;
  }

  public static DeepLinkMatcher bindsRocheDiabetesCarePlatformAppLinkMatcher() {
    return Preconditions.checkNotNullFromProvides(RocheDiabetesCarePlatformConnectionFlowModule.Companion.bindsRocheDiabetesCarePlatformAppLinkMatcher());
  }

  private static final class InstanceHolder {
    private static final RocheDiabetesCarePlatformConnectionFlowModule_Companion_BindsRocheDiabetesCarePlatformAppLinkMatcherFactory INSTANCE = new RocheDiabetesCarePlatformConnectionFlowModule_Companion_BindsRocheDiabetesCarePlatformAppLinkMatcherFactory();
  }
}
