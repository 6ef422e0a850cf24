/*
 * Builds a DefaultDestinationProvider for Dagger from seven CoordinatorDestination providers: CGM
 * settings, primary profile onboarding, CGM mode onboarding, DND warning, quick start guide, FAQ
 * and manual. create only stores the providers. Each get resolves all seven and passes them to
 * newInstance, so every call builds a new DefaultDestinationProvider. Whether the destinations
 * themselves are shared depends on how their providers are scoped.
 */
package com.meldalio.cgm.product.cgm.internal;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.cgm.common.onboarding.QuickStartGuideArgs;
import com.meldalio.cgm.common.onboarding.QuickStartGuideCoordinator;
import com.meldalio.cgm.common.trendtherapyonboarding.CgmModeOnboardingArgs;
import com.meldalio.cgm.common.trendtherapyonboarding.CgmModeOnboardingCoordinator;
import com.meldalio.cgm.feature.deviceoverview.internal.faq.FaqCoordinator;
import com.meldalio.cgm.feature.dnd.DndWarningCoordinator;
import com.meldalio.cgm.feature.dnd.DndWarningEmptyArgs;
import com.meldalio.cgm.feature.settings.CgmSettingsArgs;
import com.meldalio.cgm.feature.settings.CgmSettingsCoordinator;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding.PrimaryProfileOnboardingArgs;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding.PrimaryProfileOnboardingCoordinator;
import com.meldalio.cgm.feature.settings.regulatoryinfo.CgmManualCoordinator;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DefaultDestinationProvider_Factory implements Factory {
  // The providers are raw, so the generic type arguments of each destination are erased. A value
  // is checked only against the raw CoordinatorDestination type when cast in get.
  private final Provider cgmSettingsDestinationProvider;

  private final Provider primaryProfileOnboardingDestinationProvider;

  private final Provider cgmModeOnboardingDestinationProvider;

  private final Provider dndWarningDestinationProvider;

  private final Provider quickStartGuideCoordinatorProvider;

  private final Provider faqCoordinatorProvider;

  private final Provider manualCoordinatorProvider;

  // Private, so instances come only from create.
  private DefaultDestinationProvider_Factory(
      Provider cgmSettingsDestinationProvider,
      Provider primaryProfileOnboardingDestinationProvider,
      Provider cgmModeOnboardingDestinationProvider,
      Provider dndWarningDestinationProvider,
      Provider quickStartGuideCoordinatorProvider,
      Provider faqCoordinatorProvider,
      Provider manualCoordinatorProvider) {
    this.cgmSettingsDestinationProvider = cgmSettingsDestinationProvider;
    this.primaryProfileOnboardingDestinationProvider = primaryProfileOnboardingDestinationProvider;
    this.cgmModeOnboardingDestinationProvider = cgmModeOnboardingDestinationProvider;
    this.dndWarningDestinationProvider = dndWarningDestinationProvider;
    this.quickStartGuideCoordinatorProvider = quickStartGuideCoordinatorProvider;
    this.faqCoordinatorProvider = faqCoordinatorProvider;
    this.manualCoordinatorProvider = manualCoordinatorProvider;
  }

  @Override
  public DefaultDestinationProvider get() {
    // Resolves the providers in the declared order and casts each one unchecked. A destination
    // with the wrong type argument passes the cast and fails only when it is later used as its
    // expected coordinator type.
    return newInstance((CoordinatorDestination) cgmSettingsDestinationProvider.get(), (CoordinatorDestination) primaryProfileOnboardingDestinationProvider.get(), (CoordinatorDestination) cgmModeOnboardingDestinationProvider.get(), (CoordinatorDestination) dndWarningDestinationProvider.get(), (CoordinatorDestination) quickStartGuideCoordinatorProvider.get(), (CoordinatorDestination) faqCoordinatorProvider.get(), (CoordinatorDestination) manualCoordinatorProvider.get());
  }

  // Calls no provider, so nothing is resolved until get.
  public static DefaultDestinationProvider_Factory create(
      Provider cgmSettingsDestinationProvider,
      Provider primaryProfileOnboardingDestinationProvider,
      Provider cgmModeOnboardingDestinationProvider,
      Provider dndWarningDestinationProvider,
      Provider quickStartGuideCoordinatorProvider,
      Provider faqCoordinatorProvider,
      Provider manualCoordinatorProvider) {
    // The arguments are positional and all share the raw Provider type. Two swapped providers
    // still compile and are caught by no check here.
    return new DefaultDestinationProvider_Factory(cgmSettingsDestinationProvider, primaryProfileOnboardingDestinationProvider, cgmModeOnboardingDestinationProvider, dndWarningDestinationProvider, quickStartGuideCoordinatorProvider, faqCoordinatorProvider, manualCoordinatorProvider);
  }

  // Static entry point that takes already resolved, fully typed destinations. Callers that hold
  // the values can build the provider without going through a factory; the parameter types keep
  // the seven destinations from being mixed up at this call.
  public static DefaultDestinationProvider newInstance(
      CoordinatorDestination<CgmSettingsCoordinator, CgmSettingsArgs> cgmSettingsDestination,
      CoordinatorDestination<PrimaryProfileOnboardingCoordinator, PrimaryProfileOnboardingArgs> primaryProfileOnboardingDestination,
      CoordinatorDestination<CgmModeOnboardingCoordinator, CgmModeOnboardingArgs> cgmModeOnboardingDestination,
      CoordinatorDestination<DndWarningCoordinator, DndWarningEmptyArgs> dndWarningDestination,
      CoordinatorDestination<QuickStartGuideCoordinator, QuickStartGuideArgs> quickStartGuideCoordinator,
      CoordinatorDestination<FaqCoordinator, FaqCoordinator.FaqArgs> faqCoordinator,
      CoordinatorDestination<CgmManualCoordinator, CgmManualCoordinator.Args> manualCoordinator) {
    return new DefaultDestinationProvider(cgmSettingsDestination, primaryProfileOnboardingDestination, cgmModeOnboardingDestination, dndWarningDestination, quickStartGuideCoordinator, faqCoordinator, manualCoordinator);
  }
}
