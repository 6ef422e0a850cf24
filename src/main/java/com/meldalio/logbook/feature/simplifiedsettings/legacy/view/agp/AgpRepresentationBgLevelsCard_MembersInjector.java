/*
 * Sets the glucose concentration formatter on an AgpRepresentationBgLevelsCard through Dagger's
 * MembersInjector contract. create stores a provider, and injectMembers fetches one formatter per
 * call and hands it to the static injectGlucoseConcentrationFormatter. That method assigns the
 * card's field directly, so the field has to remain visible within this package.
 */
package com.meldalio.logbook.feature.simplifiedsettings.legacy.view.agp;

import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter;

import dagger.internal.Provider;
import dagger.MembersInjector;

public final class AgpRepresentationBgLevelsCard_MembersInjector implements MembersInjector<AgpRepresentationBgLevelsCard> {
  private final Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider;

  private AgpRepresentationBgLevelsCard_MembersInjector(
      Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider) {
    this.glucoseConcentrationFormatterProvider = glucoseConcentrationFormatterProvider;
  }

  @Override
  public void injectMembers(AgpRepresentationBgLevelsCard instance) {
    injectGlucoseConcentrationFormatter(instance, glucoseConcentrationFormatterProvider.get());
  }

  public static MembersInjector<AgpRepresentationBgLevelsCard> create(
      Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider) {
    return new AgpRepresentationBgLevelsCard_MembersInjector(glucoseConcentrationFormatterProvider);}

  /**
   * Can be called on its own with any formatter, since it is a plain field assignment with no
   * checks, so a null argument is stored as null.
   */
  public static void injectGlucoseConcentrationFormatter(
      AgpRepresentationBgLevelsCard instance,
      GlucoseConcentrationFormatter glucoseConcentrationFormatter) {
    instance.glucoseConcentrationFormatter = glucoseConcentrationFormatter;
  }
}
