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

import zt.d_2;
import zt.g_2;

/**
 * Builds CgmUnawareCoordinator from eleven dependency sources. Most are destinations, but
 * externalCgmIntentProvider yields an ExternalCgmIntentProvider, and two sources yield the
 * shutdown manager and the warning use case.
 */
public final class CgmUnawareCoordinator_Factory implements d_2<CgmUnawareCoordinator> {
  private final g_2<CoordinatorDestination<ApplyRemoveSensorOnboardingCoordinator, ApplyRemoveSensorOnboardingArgs>> applyRemoveSensorOnboardingCoordinatorProvider;

  private final g_2<CoordinatorDestination<CgmModeOnboardingCoordinator, CgmModeOnboardingArgs>> cgmModeOnboardingCoordinatorProvider;

  private final g_2<CoordinatorDestination<TimeInRangeGraphCoordinator, TimeInRangeGraphArgs>> timeInRangeCoordinatorProvider;

  private final g_2<CoordinatorDestination<PatternsCoordinator, PatternsArgs>> patternsCoordinatorProvider;

  private final g_2<CoordinatorDestination<FaqCoordinator, FaqCoordinator.FaqArgs>> faqCoordinatorProvider;

  private final g_2<CoordinatorDestination<EventLogCoordinator, EventLogCoordinator.EventLogArgs>> eventLogCoordinatorProvider;

  private final g_2<CoordinatorDestination<NightLowEnableCoordinator, NightLowEnableArgs>> nightLowEnableCoordinatorProvider;

  private final g_2<CgmGroundControlShutdownManager> cgmGroundControlShutdownManagerProvider;

  /**
   * The field and parameter name match the type name they produce. Do not confuse this field with
   * the ExternalCgmIntentProvider value passed to newInstance.
   */
  private final g_2<ExternalCgmIntentProvider> externalCgmIntentProvider;

  /**
   * Here the warning destination precedes the use case, the reverse of
   * CgmAwareCoordinator_Factory. The types differ, so the compiler rejects a mismatched order.
   */
  private final g_2<CoordinatorDestination<ExpandedDarkModeWarningCoordinator, ExpandedDarkModeWarningCoordinator.Args>> expandedDarkModeWarningCoordinatorDestinationProvider;

  private final g_2<ShouldShowExpandedDarkModeWarningUseCase> shouldShowExpandedDarkModeWarningProvider;

  private CgmUnawareCoordinator_Factory(
      g_2<CoordinatorDestination<ApplyRemoveSensorOnboardingCoordinator, ApplyRemoveSensorOnboardingArgs>> applyRemoveSensorOnboardingCoordinatorProvider,
      g_2<CoordinatorDestination<CgmModeOnboardingCoordinator, CgmModeOnboardingArgs>> cgmModeOnboardingCoordinatorProvider,
      g_2<CoordinatorDestination<TimeInRangeGraphCoordinator, TimeInRangeGraphArgs>> timeInRangeCoordinatorProvider,
      g_2<CoordinatorDestination<PatternsCoordinator, PatternsArgs>> patternsCoordinatorProvider,
      g_2<CoordinatorDestination<FaqCoordinator, FaqCoordinator.FaqArgs>> faqCoordinatorProvider,
      g_2<CoordinatorDestination<EventLogCoordinator, EventLogCoordinator.EventLogArgs>> eventLogCoordinatorProvider,
      g_2<CoordinatorDestination<NightLowEnableCoordinator, NightLowEnableArgs>> nightLowEnableCoordinatorProvider,
      g_2<CgmGroundControlShutdownManager> cgmGroundControlShutdownManagerProvider,
      g_2<ExternalCgmIntentProvider> externalCgmIntentProvider,
      g_2<CoordinatorDestination<ExpandedDarkModeWarningCoordinator, ExpandedDarkModeWarningCoordinator.Args>> expandedDarkModeWarningCoordinatorDestinationProvider,
      g_2<ShouldShowExpandedDarkModeWarningUseCase> shouldShowExpandedDarkModeWarningProvider) {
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
    // All eleven values are fetched on every call, in the exact constructor order, and each call
    // returns a new CgmUnawareCoordinator. Nothing is cached between calls.
    return newInstance(applyRemoveSensorOnboardingCoordinatorProvider.get(), cgmModeOnboardingCoordinatorProvider.get(), timeInRangeCoordinatorProvider.get(), patternsCoordinatorProvider.get(), faqCoordinatorProvider.get(), eventLogCoordinatorProvider.get(), nightLowEnableCoordinatorProvider.get(), cgmGroundControlShutdownManagerProvider.get(), externalCgmIntentProvider.get(), expandedDarkModeWarningCoordinatorDestinationProvider.get(), shouldShowExpandedDarkModeWarningProvider.get());
  }

  /**
   * There is no null check on the sources. A null one is accepted and fails only when get() runs.
   */
  public static CgmUnawareCoordinator_Factory create(
      g_2<CoordinatorDestination<ApplyRemoveSensorOnboardingCoordinator, ApplyRemoveSensorOnboardingArgs>> applyRemoveSensorOnboardingCoordinatorProvider,
      g_2<CoordinatorDestination<CgmModeOnboardingCoordinator, CgmModeOnboardingArgs>> cgmModeOnboardingCoordinatorProvider,
      g_2<CoordinatorDestination<TimeInRangeGraphCoordinator, TimeInRangeGraphArgs>> timeInRangeCoordinatorProvider,
      g_2<CoordinatorDestination<PatternsCoordinator, PatternsArgs>> patternsCoordinatorProvider,
      g_2<CoordinatorDestination<FaqCoordinator, FaqCoordinator.FaqArgs>> faqCoordinatorProvider,
      g_2<CoordinatorDestination<EventLogCoordinator, EventLogCoordinator.EventLogArgs>> eventLogCoordinatorProvider,
      g_2<CoordinatorDestination<NightLowEnableCoordinator, NightLowEnableArgs>> nightLowEnableCoordinatorProvider,
      g_2<CgmGroundControlShutdownManager> cgmGroundControlShutdownManagerProvider,
      g_2<ExternalCgmIntentProvider> externalCgmIntentProvider,
      g_2<CoordinatorDestination<ExpandedDarkModeWarningCoordinator, ExpandedDarkModeWarningCoordinator.Args>> expandedDarkModeWarningCoordinatorDestinationProvider,
      g_2<ShouldShowExpandedDarkModeWarningUseCase> shouldShowExpandedDarkModeWarningProvider) {
    return new CgmUnawareCoordinator_Factory(applyRemoveSensorOnboardingCoordinatorProvider, cgmModeOnboardingCoordinatorProvider, timeInRangeCoordinatorProvider, patternsCoordinatorProvider, faqCoordinatorProvider, eventLogCoordinatorProvider, nightLowEnableCoordinatorProvider, cgmGroundControlShutdownManagerProvider, externalCgmIntentProvider, expandedDarkModeWarningCoordinatorDestinationProvider, shouldShowExpandedDarkModeWarningProvider);
  }

  /**
   * For callers that already hold the values. Each argument is forwarded unchanged to the
   * CgmUnawareCoordinator constructor, so adding a dependency means updating the fields, both
   * constructors, create, get() and this method together.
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
    return new CgmUnawareCoordinator(applyRemoveSensorOnboardingDestination, cgmModeOnboardingDestination, timeInRangeDestination, patternsDestination, faqDestination, eventLogDestination, nightLowEnableDestination, cgmGroundControlShutdownManager, externalCgmIntentProvider, expandedDarkModeWarningDestination, shouldShowExpandedDarkModeWarningUseCase);
  }
}
