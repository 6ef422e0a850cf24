/*
 * Builds MoreBottomNavigationRootCoordinator for Dagger from seven dependencies. They are a
 * browser Destination, a camera navigator, two destination providers and three
 * CoordinatorDestinations for the manual, settings and support flows. Each dependency stays behind
 * a Provider until get() runs; get() passes the resolved values in declaration order to
 * newInstance and so to the constructor. The settings destination is typed to the same-package
 * SettingsCoordinator class, which SettingsCoordinator_Factory constructs.
 */
package com.meldalio.logbook.integration.navigation;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.architecture.navigation.destination.Destination;
import com.meldalio.logbook.common.crossmodulenavigation.CameraNavigator;
import com.meldalio.logbook.common.crossmodulenavigation.CoachDestinationProvider;
import com.meldalio.logbook.common.web.BrowserDestinationArgs;
import com.meldalio.logbook.feature.feedback.SupportArgs;
import com.meldalio.logbook.feature.feedback.SupportCoordinator;
import com.meldalio.logbook.feature.manual.ManualArgs;
import com.meldalio.logbook.feature.manual.ManualCoordinator;
import com.meldalio.logbook.integration.navigation.legacy.ChallengesDestinationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreBottomNavigationRootCoordinator_Factory implements Factory<MoreBottomNavigationRootCoordinator> {
  /**
   * This is a plain Destination, unlike the manual, settings and support entries, which are
   * CoordinatorDestinations. Because Dagger keys on the full generic type, the bound Destination
   * must carry exactly BrowserDestinationArgs.
   */
  private final Provider<Destination<BrowserDestinationArgs>> browserProvider;

  private final Provider<CameraNavigator> cameraNavigatorProvider;

  private final Provider<ChallengesDestinationProvider> challengesDestinationProvider;

  private final Provider<CoachDestinationProvider> coachDestinationProvider;

  private final Provider<CoordinatorDestination<ManualCoordinator, ManualArgs>> manualProvider;

  /**
   * SettingsCoordinator and SettingsArgs need no import because they live in this package.
   */
  private final Provider<CoordinatorDestination<SettingsCoordinator, SettingsArgs>> settingsProvider;

  private final Provider<CoordinatorDestination<SupportCoordinator, SupportArgs>> supportProvider;

  public MoreBottomNavigationRootCoordinator_Factory(
      Provider<Destination<BrowserDestinationArgs>> browserProvider,
      Provider<CameraNavigator> cameraNavigatorProvider,
      Provider<ChallengesDestinationProvider> challengesDestinationProvider,
      Provider<CoachDestinationProvider> coachDestinationProvider,
      Provider<CoordinatorDestination<ManualCoordinator, ManualArgs>> manualProvider,
      Provider<CoordinatorDestination<SettingsCoordinator, SettingsArgs>> settingsProvider,
      Provider<CoordinatorDestination<SupportCoordinator, SupportArgs>> supportProvider) {
    this.browserProvider = browserProvider;
    this.cameraNavigatorProvider = cameraNavigatorProvider;
    this.challengesDestinationProvider = challengesDestinationProvider;
    this.coachDestinationProvider = coachDestinationProvider;
    this.manualProvider = manualProvider;
    this.settingsProvider = settingsProvider;
    this.supportProvider = supportProvider;
  }

  @Override
  public MoreBottomNavigationRootCoordinator get() {
    // All seven Providers are resolved left to right on every call and nothing is cached, so each
    // call yields a new coordinator with freshly requested dependencies.
    return newInstance(browserProvider.get(), cameraNavigatorProvider.get(), challengesDestinationProvider.get(), coachDestinationProvider.get(), manualProvider.get(), settingsProvider.get(), supportProvider.get());
  }

  public static MoreBottomNavigationRootCoordinator_Factory create(
      Provider<Destination<BrowserDestinationArgs>> browserProvider,
      Provider<CameraNavigator> cameraNavigatorProvider,
      Provider<ChallengesDestinationProvider> challengesDestinationProvider,
      Provider<CoachDestinationProvider> coachDestinationProvider,
      Provider<CoordinatorDestination<ManualCoordinator, ManualArgs>> manualProvider,
      Provider<CoordinatorDestination<SettingsCoordinator, SettingsArgs>> settingsProvider,
      Provider<CoordinatorDestination<SupportCoordinator, SupportArgs>> supportProvider) {
    return new MoreBottomNavigationRootCoordinator_Factory(browserProvider, cameraNavigatorProvider, challengesDestinationProvider, coachDestinationProvider, manualProvider, settingsProvider, supportProvider);
  }

  /**
   * Despite the Provider suffix, every parameter here holds an already-resolved object.
   * newInstance calls get() on nothing; it simply forwards the objects to the constructor in the
   * same order.
   */
  public static MoreBottomNavigationRootCoordinator newInstance(
      Destination<BrowserDestinationArgs> browserProvider, CameraNavigator cameraNavigatorProvider,
      ChallengesDestinationProvider challengesDestinationProvider,
      CoachDestinationProvider coachDestinationProvider,
      CoordinatorDestination<ManualCoordinator, ManualArgs> manualProvider,
      CoordinatorDestination<SettingsCoordinator, SettingsArgs> settingsProvider,
      CoordinatorDestination<SupportCoordinator, SupportArgs> supportProvider) {
    return new MoreBottomNavigationRootCoordinator(browserProvider, cameraNavigatorProvider, challengesDestinationProvider, coachDestinationProvider, manualProvider, settingsProvider, supportProvider);
  }
}
