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

/**
 * Builds a SimplifiedSettingsPageFactory from twelve providers, and every get call asks all twelve
 * again.
 */
public final class SimplifiedSettingsPageFactory_Factory implements zt.d_2 {
  private final zt.g_2 shouldShowWelcomePageProvider;

  private final zt.g_2 shouldShowMeterPageProvider;

  private final zt.g_2 shouldShowBgMetersAndCgmSensorOnSinglePageProvider;

  private final zt.g_2 welcomePageProvider;

  private final zt.g_2 diabetesTypePageProvider;

  private final zt.g_2 insulinTherapyPageProvider;

  private final zt.g_2 pillsPageProvider;

  private final zt.g_2 unitsPageProvider;

  private final zt.g_2 rangesPageProvider;

  private final zt.g_2 bgMeterPageProvider;

  private final zt.g_2 cgmSensorPageProvider;

  private final zt.g_2 bgMeterAndCgmSensorPageProvider;

  /**
   * All twelve parameters share one type, so arguments are matched by position only. Swapping two
   * still compiles and fails later, when get casts the provided value.
   */
  private SimplifiedSettingsPageFactory_Factory(
      zt.g_2 shouldShowWelcomePageProvider,
      zt.g_2 shouldShowMeterPageProvider,
      zt.g_2 shouldShowBgMetersAndCgmSensorOnSinglePageProvider,
      zt.g_2 welcomePageProvider, zt.g_2 diabetesTypePageProvider,
      zt.g_2 insulinTherapyPageProvider,
      zt.g_2 pillsPageProvider, zt.g_2 unitsPageProvider,
      zt.g_2 rangesPageProvider, zt.g_2 bgMeterPageProvider,
      zt.g_2 cgmSensorPageProvider,
      zt.g_2 bgMeterAndCgmSensorPageProvider) {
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
    // Each provider is asked once per call, in field order. The result is cast to the type
    // newInstance expects at that position, so a provider yielding another type throws
    // ClassCastException here.
    return newInstance((ShouldShowWelcomePageUseCase) shouldShowWelcomePageProvider.get(), (ShouldShowMeterPageUseCase) shouldShowMeterPageProvider.get(), (ShouldShowBgMetersAndCgmSensorOnSinglePageUseCase) shouldShowBgMetersAndCgmSensorOnSinglePageProvider.get(), (WelcomePage) welcomePageProvider.get(), (DiabetesTypePageViewModel) diabetesTypePageProvider.get(), (InsulinTherapyPageViewModel) insulinTherapyPageProvider.get(), (PillsPageViewModel) pillsPageProvider.get(), (UnitsPageViewModel) unitsPageProvider.get(), (RangesPageViewModel) rangesPageProvider.get(), (BgMeterPageViewModel) bgMeterPageProvider.get(), (CgmSensorPageViewModel) cgmSensorPageProvider.get(), (BgMeterAndCgmSensorPageViewModel) bgMeterAndCgmSensorPageProvider.get());
  }

  /**
   * Parameter order must match both the private constructor and the order in which get reads the
   * providers.
   */
  public static SimplifiedSettingsPageFactory_Factory create(
      zt.g_2 shouldShowWelcomePageProvider,
      zt.g_2 shouldShowMeterPageProvider,
      zt.g_2 shouldShowBgMetersAndCgmSensorOnSinglePageProvider,
      zt.g_2 welcomePageProvider, zt.g_2 diabetesTypePageProvider,
      zt.g_2 insulinTherapyPageProvider,
      zt.g_2 pillsPageProvider, zt.g_2 unitsPageProvider,
      zt.g_2 rangesPageProvider, zt.g_2 bgMeterPageProvider,
      zt.g_2 cgmSensorPageProvider,
      zt.g_2 bgMeterAndCgmSensorPageProvider) {
    return new SimplifiedSettingsPageFactory_Factory(shouldShowWelcomePageProvider, shouldShowMeterPageProvider, shouldShowBgMetersAndCgmSensorOnSinglePageProvider, welcomePageProvider, diabetesTypePageProvider, insulinTherapyPageProvider, pillsPageProvider, unitsPageProvider, rangesPageProvider, bgMeterPageProvider, cgmSensorPageProvider, bgMeterAndCgmSensorPageProvider);
  }

  /**
   * Builds the page factory directly from already resolved values, with no providers involved.
   * Arguments go to the constructor in the same order, and the last one fills its twelfth slot.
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
