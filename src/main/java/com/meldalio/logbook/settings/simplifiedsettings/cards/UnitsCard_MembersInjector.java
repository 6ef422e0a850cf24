/*
 * Injects a CarbRatioHelper into a UnitsCard view for Dagger. injectMembers rejects a null
 * instance, applies the FrameLayout supertype injector to it, then sets carbRatioHelper from its
 * Provider. create is a static factory that wraps the constructor.
 */
package com.meldalio.logbook.settings.simplifiedsettings.cards;

import android.widget.FrameLayout;

import com.meldalio.logbook.settings.helper.CarbRatioHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnitsCard_MembersInjector implements MembersInjector<UnitsCard> {
  private final MembersInjector<FrameLayout> supertypeInjector;
  private final Provider<CarbRatioHelper> carbRatioHelperProvider;

  public UnitsCard_MembersInjector(
      MembersInjector<FrameLayout> supertypeInjector,
      Provider<CarbRatioHelper> carbRatioHelperProvider) {
    // These asserts run only with assertions enabled, so without them null arguments are accepted
    // here.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert carbRatioHelperProvider != null;
    this.carbRatioHelperProvider = carbRatioHelperProvider;
  }

  @Override
  public void injectMembers(UnitsCard instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.carbRatioHelper = carbRatioHelperProvider.get();
  }

  public static MembersInjector<UnitsCard> create(
      MembersInjector<FrameLayout> supertypeInjector,
      Provider<CarbRatioHelper> carbRatioHelperProvider) {
    return new UnitsCard_MembersInjector(supertypeInjector, carbRatioHelperProvider);
  }
}
