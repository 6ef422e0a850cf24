/*
 * Sets the glucose concentration formatter on an AgpMultiDeviceSupportCard through Dagger's
 * MembersInjector contract. create stores a provider, and each injectMembers call takes one
 * formatter from it and passes it to the static injectGlucoseConcentrationFormatter. That method
 * writes the card's field directly, so the field must stay visible to this package.
 */
package com.meldalio.logbook.feature.simplifiedsettings.legacy.view.agp;

import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter;

import dagger.internal.Provider;
import dagger.MembersInjector;

public final class AgpMultiDeviceSupportCard_MembersInjector implements MembersInjector<AgpMultiDeviceSupportCard> {
  private final Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider;

  private AgpMultiDeviceSupportCard_MembersInjector(
      Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider) {
    this.glucoseConcentrationFormatterProvider = glucoseConcentrationFormatterProvider;
  }

  @Override
  public void injectMembers(AgpMultiDeviceSupportCard instance) {
    // The provider is asked again on every injection, and this injector keeps no formatter of its
    // own.
    injectGlucoseConcentrationFormatter(instance, glucoseConcentrationFormatterProvider.get());
  }

  public static MembersInjector<AgpMultiDeviceSupportCard> create(
      Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider) {
    return new AgpMultiDeviceSupportCard_MembersInjector(glucoseConcentrationFormatterProvider);}

  public static void injectGlucoseConcentrationFormatter(
      AgpMultiDeviceSupportCard instance,
      GlucoseConcentrationFormatter glucoseConcentrationFormatter) {
    instance.glucoseConcentrationFormatter = glucoseConcentrationFormatter;
  }
}
