/*
 * Dagger factory that builds a SimplifiedSettingsPageFactory from twelve providers: three use
 * cases that decide whether the welcome page, the meter page and a combined meter-and-sensor page
 * are shown, plus the welcome page and eight page view models. create stores the providers; each
 * get call asks every provider for a value, casts it to the expected type and hands all twelve to
 * newInstance in the order the page factory constructor declares them. newInstance can also be
 * called directly with ready-made objects, skipping the providers.
 */
package com.meldalio.logbook.feature.simplifiedsettings;

import com.meldalio.logbook.feature.simplifiedsettings.page.BgMeterAndCgmSensorPageViewModel;
import com.meldalio.logbook.feature.simplifiedsettings.page.BgMeterPageViewModel;
import com.meldalio.logbook.feature.simplifiedsettings.page.CgmSensorPageViewModel;
import com.meldalio.logbook.feature.simplifiedsettings.page.DiabetesTypePageViewModel;
import com.meldalio.logbook.feature.simplifiedsettings.page.InsulinTherapyPageViewModel;
import com.meldalio.logbook.feature.simplifiedsettings.page.PillsPageViewModel;
import com.meldalio.logbook.feature.simplifiedsettings.page.RangesPageViewModel;
import com.meldalio.logbook.feature.simplifiedsettings.page.UnitsPageViewModel;
import com.meldalio.logbook.feature.simplifiedsettings.page.WelcomePage;
import com.meldalio.logbook.feature.simplifiedsettings.usecase.ShouldShowBgMetersAndCgmSensorOnSinglePageUseCase;
import com.meldalio.logbook.feature.simplifiedsettings.usecase.ShouldShowMeterPageUseCase;
import com.meldalio.logbook.feature.simplifiedsettings.usecase.ShouldShowWelcomePageUseCase;

public final class SimplifiedSettingsPageFactory_Factory implements dagger.internal.Factory {
  /**
   * Provider fields are raw types, so get casts each result; a provider yielding the wrong type
   * fails there with ClassCastException rather than when the providers are wired.
   */
  private final dagger.internal.Provider shouldShowWelcomePageProvider;

  private final dagger.internal.Provider shouldShowMeterPageProvider;

  private final dagger.internal.Provider shouldShowBgMetersAndCgmSensorOnSinglePageProvider;

  /**
   * Providers for the page objects; each is queried once per get call, so whether pages are shared
   * between built factories depends on how each provider is scoped.
   */
  private final dagger.internal.Provider welcomePageProvider;

  private final dagger.internal.Provider diabetesTypePageProvider;

  private final dagger.internal.Provider insulinTherapyPageProvider;

  private final dagger.internal.Provider pillsPageProvider;

  private final dagger.internal.Provider unitsPageProvider;

  private final dagger.internal.Provider rangesPageProvider;

  private final dagger.internal.Provider bgMeterPageProvider;

  private final dagger.internal.Provider cgmSensorPageProvider;

  private final dagger.internal.Provider bgMeterAndCgmSensorPageProvider;

  /**
   * Private so instances come only through create; arguments are stored as given, with no null
   * check.
   */
  private SimplifiedSettingsPageFactory_Factory(
      dagger.internal.Provider shouldShowWelcomePageProvider,
      dagger.internal.Provider shouldShowMeterPageProvider,
      dagger.internal.Provider shouldShowBgMetersAndCgmSensorOnSinglePageProvider,
      dagger.internal.Provider welcomePageProvider, dagger.internal.Provider diabetesTypePageProvider,
      dagger.internal.Provider insulinTherapyPageProvider,
      dagger.internal.Provider pillsPageProvider, dagger.internal.Provider unitsPageProvider,
      dagger.internal.Provider rangesPageProvider, dagger.internal.Provider bgMeterPageProvider,
      dagger.internal.Provider cgmSensorPageProvider,
      dagger.internal.Provider bgMeterAndCgmSensorPageProvider) {
    this.shouldShowWelcomePageProvider = shouldShowWelcomePageProvider;
    this.shouldShowMeterPageProvider = shouldShowMeterPageProvider;
    this.shouldShowBgMetersAndCgmSensorOnSinglePageProvider = shouldShowBgMetersAndCgmSensorOnSinglePageProvider;
    this.welcomePageProvider = welcomePageProvider;
    this.diabetesTypePageProvider = diabetesTypePageProvider;
    this.insulinTherapyPageProvider = insulinTherapyPageProvider;
    this.pillsPageProvider = pillsPageProvider;
    this.unitsPageProvider = unitsPageProvider;
    this.rangesPageProvider = rangesPageProvider;
    this.bgMeterPageProvider = bgMeterPageProvider;
    this.cgmSensorPageProvider = cgmSensorPageProvider;
    this.bgMeterAndCgmSensorPageProvider = bgMeterAndCgmSensorPageProvider;
  }

  @Override
  public SimplifiedSettingsPageFactory get() {
    // Calls each provider in field order, use cases first and then pages, so any provider side
    // effects happen in that order; argument positions must match newInstance exactly, since a
    // swapped provider would fail at its cast.
    return newInstance((ShouldShowWelcomePageUseCase) shouldShowWelcomePageProvider.get(), (ShouldShowMeterPageUseCase) shouldShowMeterPageProvider.get(), (ShouldShowBgMetersAndCgmSensorOnSinglePageUseCase) shouldShowBgMetersAndCgmSensorOnSinglePageProvider.get(), (WelcomePage) welcomePageProvider.get(), (DiabetesTypePageViewModel) diabetesTypePageProvider.get(), (InsulinTherapyPageViewModel) insulinTherapyPageProvider.get(), (PillsPageViewModel) pillsPageProvider.get(), (UnitsPageViewModel) unitsPageProvider.get(), (RangesPageViewModel) rangesPageProvider.get(), (BgMeterPageViewModel) bgMeterPageProvider.get(), (CgmSensorPageViewModel) cgmSensorPageProvider.get(), (BgMeterAndCgmSensorPageViewModel) bgMeterAndCgmSensorPageProvider.get());
  }

  /**
   * Returns a fresh factory on each call, unlike the shared-instance create of the tracking
   * factory.
   */
  public static SimplifiedSettingsPageFactory_Factory create(
      dagger.internal.Provider shouldShowWelcomePageProvider,
      dagger.internal.Provider shouldShowMeterPageProvider,
      dagger.internal.Provider shouldShowBgMetersAndCgmSensorOnSinglePageProvider,
      dagger.internal.Provider welcomePageProvider, dagger.internal.Provider diabetesTypePageProvider,
      dagger.internal.Provider insulinTherapyPageProvider,
      dagger.internal.Provider pillsPageProvider, dagger.internal.Provider unitsPageProvider,
      dagger.internal.Provider rangesPageProvider, dagger.internal.Provider bgMeterPageProvider,
      dagger.internal.Provider cgmSensorPageProvider,
      dagger.internal.Provider bgMeterAndCgmSensorPageProvider) {
    return new SimplifiedSettingsPageFactory_Factory(shouldShowWelcomePageProvider, shouldShowMeterPageProvider, shouldShowBgMetersAndCgmSensorOnSinglePageProvider, welcomePageProvider, diabetesTypePageProvider, insulinTherapyPageProvider, pillsPageProvider, unitsPageProvider, rangesPageProvider, bgMeterPageProvider, cgmSensorPageProvider, bgMeterAndCgmSensorPageProvider);
  }

  /**
   * Passes its arguments through unchanged to the page factory constructor, so any reordering here
   * needs the same change in get.
   */
  public static SimplifiedSettingsPageFactory newInstance(
      ShouldShowWelcomePageUseCase shouldShowWelcomePageUseCase,
      ShouldShowMeterPageUseCase shouldShowMeterPageUseCase,
      ShouldShowBgMetersAndCgmSensorOnSinglePageUseCase shouldShowBgMetersAndCgmSensorOnSinglePageUseCase,
      WelcomePage welcomePage, DiabetesTypePageViewModel diabetesTypePage,
      InsulinTherapyPageViewModel insulinTherapyPage, PillsPageViewModel pillsPage, UnitsPageViewModel unitsPage,
      RangesPageViewModel rangesPage, BgMeterPageViewModel bgMeterPage, CgmSensorPageViewModel cgmSensorPage,
      BgMeterAndCgmSensorPageViewModel bgMeterAndCgmSensorVisualSpringPages) {
    return new SimplifiedSettingsPageFactory(shouldShowWelcomePageUseCase, shouldShowMeterPageUseCase, shouldShowBgMetersAndCgmSensorOnSinglePageUseCase, welcomePage, diabetesTypePage, insulinTherapyPage, pillsPage, unitsPage, rangesPage, bgMeterPage, cgmSensorPage, bgMeterAndCgmSensorVisualSpringPages);
  }
}
