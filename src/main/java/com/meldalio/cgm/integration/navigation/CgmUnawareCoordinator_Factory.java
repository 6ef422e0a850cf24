/*
 * Builds CgmUnawareCoordinator instances for Dagger from eleven dependencies. Seven are navigation
 * destinations for sensor onboarding, CGM mode onboarding, time in range, patterns, FAQ, event log
 * and night low enabling. The other four are the shutdown manager, an external CGM intent source,
 * the expanded dark mode warning destination and the use case that decides whether that warning
 * shows. create stores the providers, and every get() resolves all eleven and hands them to
 * newInstance, which calls the constructor. The factory keeps no other state, so one instance can
 * be reused across get() calls.
 */
package com.meldalio.cgm.integration.navigation;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.cgm.common.navigation.ExternalCgmIntentProvider;
import com.meldalio.cgm.common.onboarding.ApplyRemoveSensorOnboardingArgs;
import com.meldalio.cgm.common.onboarding.ApplyRemoveSensorOnboardingCoordinator;
import com.meldalio.cgm.common.trendtherapyonboarding.CgmModeOnboardingArgs;
import com.meldalio.cgm.common.trendtherapyonboarding.CgmModeOnboardingCoordinator;
import com.meldalio.cgm.feature.deviceoverview.internal.eventlog.EventLogCoordinator;
import com.meldalio.cgm.feature.deviceoverview.internal.faq.FaqCoordinator;
import com.meldalio.cgm.feature.nightlow.android.enable.NightLowEnableArgs;
import com.meldalio.cgm.feature.nightlow.android.enable.NightLowEnableCoordinator;
import com.meldalio.cgm.feature.pattern.android.PatternsArgs;
import com.meldalio.cgm.feature.pattern.android.PatternsCoordinator;
import com.meldalio.cgm.feature.shutdown.CgmGroundControlShutdownManager;
import com.meldalio.cgm.feature.timeinrange.graph.TimeInRangeGraphArgs;
import com.meldalio.cgm.feature.timeinrange.graph.TimeInRangeGraphCoordinator;
import com.meldalio.warning.expandeddarkmode.ExpandedDarkModeWarningCoordinator;
import com.meldalio.warning.expandeddarkmode.ShouldShowExpandedDarkModeWarningUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Shares the shutdown manager type and the dark mode warning destination and use case types with
 * CgmAwareCoordinator_Factory. It has none of that factory's calibration, sensor information, GMI
 * or disconnect destinations.
 */
public final class CgmUnawareCoordinator_Factory implements Factory<CgmUnawareCoordinator> {
  /**
   * Providers are kept unresolved so that building the factory does not create any screen
   * destination. Each one is asked for its value only inside get().
   */
  private final Provider<CoordinatorDestination<ApplyRemoveSensorOnboardingCoordinator, ApplyRemoveSensorOnboardingArgs>> applyRemoveSensorOnboardingCoordinatorProvider;

  private final Provider<CoordinatorDestination<CgmModeOnboardingCoordinator, CgmModeOnboardingArgs>> cgmModeOnboardingCoordinatorProvider;

  private final Provider<CoordinatorDestination<TimeInRangeGraphCoordinator, TimeInRangeGraphArgs>> timeInRangeCoordinatorProvider;

  private final Provider<CoordinatorDestination<PatternsCoordinator, PatternsArgs>> patternsCoordinatorProvider;

  private final Provider<CoordinatorDestination<FaqCoordinator, FaqCoordinator.FaqArgs>> faqCoordinatorProvider;

  private final Provider<CoordinatorDestination<EventLogCoordinator, EventLogCoordinator.EventLogArgs>> eventLogCoordinatorProvider;

  private final Provider<CoordinatorDestination<NightLowEnableCoordinator, NightLowEnableArgs>> nightLowEnableCoordinatorProvider;

  private final Provider<CgmGroundControlShutdownManager> cgmGroundControlShutdownManagerProvider;

  /**
   * Holds a Provider whose value is an ExternalCgmIntentProvider; unlike the other fields, its
   * name has no Provider suffix. Calling get() on it yields the intent provider object itself,
   * which newInstance receives directly.
   */
  private final Provider<ExternalCgmIntentProvider> externalCgmIntentProvider;

  /**
   * In this class the warning destination comes before the use case, the reverse of
   * CgmAwareCoordinator_Factory. Every parameter list here keeps that same order.
   */
  private final Provider<CoordinatorDestination<ExpandedDarkModeWarningCoordinator, ExpandedDarkModeWarningCoordinator.Args>> expandedDarkModeWarningCoordinatorDestinationProvider;

  private final Provider<ShouldShowExpandedDarkModeWarningUseCase> shouldShowExpandedDarkModeWarningProvider;

  /**
   * Private, so instances come only from create. It performs no lookups, so a failing provider
   * shows up only when get() is first called.
   */
  private CgmUnawareCoordinator_Factory(
      Provider<CoordinatorDestination<ApplyRemoveSensorOnboardingCoordinator, ApplyRemoveSensorOnboardingArgs>> applyRemoveSensorOnboardingCoordinatorProvider,
      Provider<CoordinatorDestination<CgmModeOnboardingCoordinator, CgmModeOnboardingArgs>> cgmModeOnboardingCoordinatorProvider,
      Provider<CoordinatorDestination<TimeInRangeGraphCoordinator, TimeInRangeGraphArgs>> timeInRangeCoordinatorProvider,
      Provider<CoordinatorDestination<PatternsCoordinator, PatternsArgs>> patternsCoordinatorProvider,
      Provider<CoordinatorDestination<FaqCoordinator, FaqCoordinator.FaqArgs>> faqCoordinatorProvider,
      Provider<CoordinatorDestination<EventLogCoordinator, EventLogCoordinator.EventLogArgs>> eventLogCoordinatorProvider,
      Provider<CoordinatorDestination<NightLowEnableCoordinator, NightLowEnableArgs>> nightLowEnableCoordinatorProvider,
      Provider<CgmGroundControlShutdownManager> cgmGroundControlShutdownManagerProvider,
      Provider<ExternalCgmIntentProvider> externalCgmIntentProvider,
      Provider<CoordinatorDestination<ExpandedDarkModeWarningCoordinator, ExpandedDarkModeWarningCoordinator.Args>> expandedDarkModeWarningCoordinatorDestinationProvider,
      Provider<ShouldShowExpandedDarkModeWarningUseCase> shouldShowExpandedDarkModeWarningProvider) {
    this.applyRemoveSensorOnboardingCoordinatorProvider = applyRemoveSensorOnboardingCoordinatorProvider;
    this.cgmModeOnboardingCoordinatorProvider = cgmModeOnboardingCoordinatorProvider;
    this.timeInRangeCoordinatorProvider = timeInRangeCoordinatorProvider;
    this.patternsCoordinatorProvider = patternsCoordinatorProvider;
    this.faqCoordinatorProvider = faqCoordinatorProvider;
    this.eventLogCoordinatorProvider = eventLogCoordinatorProvider;
    this.nightLowEnableCoordinatorProvider = nightLowEnableCoordinatorProvider;
    this.cgmGroundControlShutdownManagerProvider = cgmGroundControlShutdownManagerProvider;
    this.externalCgmIntentProvider = externalCgmIntentProvider;
    this.expandedDarkModeWarningCoordinatorDestinationProvider = expandedDarkModeWarningCoordinatorDestinationProvider;
    this.shouldShowExpandedDarkModeWarningProvider = shouldShowExpandedDarkModeWarningProvider;
  }

  @Override
  public CgmUnawareCoordinator get() {
    // Java evaluates arguments left to right, so providers are resolved in parameter order. An
    // exception from any of them stops the call before the constructor runs and leaves later
    // providers unasked. A new CgmUnawareCoordinator is built on each call, even if the providers
    // return shared objects.
    return newInstance(applyRemoveSensorOnboardingCoordinatorProvider.get(), cgmModeOnboardingCoordinatorProvider.get(), timeInRangeCoordinatorProvider.get(), patternsCoordinatorProvider.get(), faqCoordinatorProvider.get(), eventLogCoordinatorProvider.get(), nightLowEnableCoordinatorProvider.get(), cgmGroundControlShutdownManagerProvider.get(), externalCgmIntentProvider.get(), expandedDarkModeWarningCoordinatorDestinationProvider.get(), shouldShowExpandedDarkModeWarningProvider.get());
  }

  /**
   * Static entry point used in place of the private constructor. The eleven providers must be
   * passed in the same positional order as the constructor parameters, ending with the warning
   * destination and then the use case.
   */
  public static CgmUnawareCoordinator_Factory create(
      Provider<CoordinatorDestination<ApplyRemoveSensorOnboardingCoordinator, ApplyRemoveSensorOnboardingArgs>> applyRemoveSensorOnboardingCoordinatorProvider,
      Provider<CoordinatorDestination<CgmModeOnboardingCoordinator, CgmModeOnboardingArgs>> cgmModeOnboardingCoordinatorProvider,
      Provider<CoordinatorDestination<TimeInRangeGraphCoordinator, TimeInRangeGraphArgs>> timeInRangeCoordinatorProvider,
      Provider<CoordinatorDestination<PatternsCoordinator, PatternsArgs>> patternsCoordinatorProvider,
      Provider<CoordinatorDestination<FaqCoordinator, FaqCoordinator.FaqArgs>> faqCoordinatorProvider,
      Provider<CoordinatorDestination<EventLogCoordinator, EventLogCoordinator.EventLogArgs>> eventLogCoordinatorProvider,
      Provider<CoordinatorDestination<NightLowEnableCoordinator, NightLowEnableArgs>> nightLowEnableCoordinatorProvider,
      Provider<CgmGroundControlShutdownManager> cgmGroundControlShutdownManagerProvider,
      Provider<ExternalCgmIntentProvider> externalCgmIntentProvider,
      Provider<CoordinatorDestination<ExpandedDarkModeWarningCoordinator, ExpandedDarkModeWarningCoordinator.Args>> expandedDarkModeWarningCoordinatorDestinationProvider,
      Provider<ShouldShowExpandedDarkModeWarningUseCase> shouldShowExpandedDarkModeWarningProvider) {
    return new CgmUnawareCoordinator_Factory(applyRemoveSensorOnboardingCoordinatorProvider, cgmModeOnboardingCoordinatorProvider, timeInRangeCoordinatorProvider, patternsCoordinatorProvider, faqCoordinatorProvider, eventLogCoordinatorProvider, nightLowEnableCoordinatorProvider, cgmGroundControlShutdownManagerProvider, externalCgmIntentProvider, expandedDarkModeWarningCoordinatorDestinationProvider, shouldShowExpandedDarkModeWarningProvider);
  }

  /**
   * Lets a caller that already holds all eleven resolved dependencies build the coordinator
   * without providers. Nothing is checked here, so nulls or wrong instances pass straight to the
   * constructor.
   */
  public static CgmUnawareCoordinator newInstance(
      CoordinatorDestination<ApplyRemoveSensorOnboardingCoordinator, ApplyRemoveSensorOnboardingArgs> applyRemoveSensorOnboardingDestination,
      CoordinatorDestination<CgmModeOnboardingCoordinator, CgmModeOnboardingArgs> cgmModeOnboardingDestination,
      CoordinatorDestination<TimeInRangeGraphCoordinator, TimeInRangeGraphArgs> timeInRangeDestination,
      CoordinatorDestination<PatternsCoordinator, PatternsArgs> patternsDestination,
      CoordinatorDestination<FaqCoordinator, FaqCoordinator.FaqArgs> faqDestination,
      CoordinatorDestination<EventLogCoordinator, EventLogCoordinator.EventLogArgs> eventLogDestination,
      CoordinatorDestination<NightLowEnableCoordinator, NightLowEnableArgs> nightLowEnableDestination,
      CgmGroundControlShutdownManager cgmGroundControlShutdownManager,
      ExternalCgmIntentProvider externalCgmIntentProvider,
      CoordinatorDestination<ExpandedDarkModeWarningCoordinator, ExpandedDarkModeWarningCoordinator.Args> expandedDarkModeWarningDestination,
      ShouldShowExpandedDarkModeWarningUseCase shouldShowExpandedDarkModeWarningUseCase) {
    // The order is positional and must match the CgmUnawareCoordinator constructor. Swapping two
    // parameters of the same type would compile and silently wire the wrong dependency.
    return new CgmUnawareCoordinator(applyRemoveSensorOnboardingDestination, cgmModeOnboardingDestination, timeInRangeDestination, patternsDestination, faqDestination, eventLogDestination, nightLowEnableDestination, cgmGroundControlShutdownManager, externalCgmIntentProvider, expandedDarkModeWarningDestination, shouldShowExpandedDarkModeWarningUseCase);
  }
}
