/*
 * Dagger factory for MeldaLioIntroCoordinator, which has three dependencies: a browser destination
 * taking BrowserDestinationArgs, a ConsentWebUrlProvider, and a password reset coordinator
 * destination taking ResetPasswordArgs. create keeps one provider per dependency. get resolves all
 * three and hands them to newInstance, which calls the coordinator constructor, so each get builds
 * a fresh coordinator.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.architecture.navigation.destination.Destination;
import com.meldalio.logbook.common.consent.ConsentWebUrlProvider;
import com.meldalio.logbook.common.web.BrowserDestinationArgs;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.ResetPasswordArgs;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.ResetPasswordCoordinator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MeldaLioIntroCoordinator_Factory implements Factory<MeldaLioIntroCoordinator> {
  /**
   * Held as a provider and resolved only inside get, never when the factory is created.
   */
  private final Provider<Destination<BrowserDestinationArgs>> browserProvider;

  private final Provider<ConsentWebUrlProvider> consentWebUrlProvider;

  /**
   * Typed over both the coordinator and its argument type, so only a destination that opens
   * ResetPasswordCoordinator with ResetPasswordArgs fits here.
   */
  private final Provider<CoordinatorDestination<ResetPasswordCoordinator, ResetPasswordArgs>> resetPasswordProvider;

  private MeldaLioIntroCoordinator_Factory(
      Provider<Destination<BrowserDestinationArgs>> browserProvider,
      Provider<ConsentWebUrlProvider> consentWebUrlProvider,
      Provider<CoordinatorDestination<ResetPasswordCoordinator, ResetPasswordArgs>> resetPasswordProvider) {
    this.browserProvider = browserProvider;
    this.consentWebUrlProvider = consentWebUrlProvider;
    this.resetPasswordProvider = resetPasswordProvider;
  }

  /**
   * The constructor is private, so this is the only entry point; it stores the providers without
   * resolving them.
   */
  public static MeldaLioIntroCoordinator_Factory create(
      Provider<Destination<BrowserDestinationArgs>> browserProvider,
      Provider<ConsentWebUrlProvider> consentWebUrlProvider,
      Provider<CoordinatorDestination<ResetPasswordCoordinator, ResetPasswordArgs>> resetPasswordProvider) {
    return new MeldaLioIntroCoordinator_Factory(browserProvider, consentWebUrlProvider, resetPasswordProvider);
  }

  /**
   * Parameter order must follow the MeldaLioIntroCoordinator constructor.
   */
  public static MeldaLioIntroCoordinator newInstance(Destination<BrowserDestinationArgs> browser,
      ConsentWebUrlProvider consentWebUrlProvider,
      CoordinatorDestination<ResetPasswordCoordinator, ResetPasswordArgs> resetPassword) {
    return new MeldaLioIntroCoordinator(browser, consentWebUrlProvider, resetPassword);
  }

  @Override
  public MeldaLioIntroCoordinator get() {
    // Providers resolve left to right. If one throws, no coordinator is built and the later
    // providers are not called.
    return newInstance(browserProvider.get(), consentWebUrlProvider.get(), resetPasswordProvider.get());
  }
}
