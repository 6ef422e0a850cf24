/*
 * Gives a SelectUnitsCard its carbs measurement store and carbs formatter as a Dagger
 * MembersInjector. create stores the two providers. injectMembers reads each provider once per
 * call and passes the value to a static method that assigns the card's field directly.
 */
package com.meldalio.logbook.feature.simplifiedsettings.legacy.view;

import com.meldalio.logbook.common.measurement.carbs.CarbsMeasurementStore;
import com.meldalio.logbook.common.measurement.carbs.formatter.CarbsFormatter;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SelectUnitsCard_MembersInjector implements MembersInjector<SelectUnitsCard> {
  private final Provider<CarbsMeasurementStore> carbsMeasurementStoreProvider;

  private final Provider<CarbsFormatter> carbsFormatterProvider;

  private SelectUnitsCard_MembersInjector(
      Provider<CarbsMeasurementStore> carbsMeasurementStoreProvider,
      Provider<CarbsFormatter> carbsFormatterProvider) {
    this.carbsMeasurementStoreProvider = carbsMeasurementStoreProvider;
    this.carbsFormatterProvider = carbsFormatterProvider;
  }

  public static MembersInjector<SelectUnitsCard> create(
      Provider<CarbsMeasurementStore> carbsMeasurementStoreProvider,
      Provider<CarbsFormatter> carbsFormatterProvider) {
    return new SelectUnitsCard_MembersInjector(carbsMeasurementStoreProvider, carbsFormatterProvider);
  }

  /**
   * The store is set before the formatter. If the store provider throws, the formatter field is
   * left unset.
   */
  @Override
  public void injectMembers(SelectUnitsCard instance) {
    injectCarbsMeasurementStore(instance, carbsMeasurementStoreProvider.get());
    injectCarbsFormatter(instance, carbsFormatterProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null argument is stored as is and replaces any
   * earlier store.
   */
  public static void injectCarbsMeasurementStore(SelectUnitsCard instance,
      CarbsMeasurementStore carbsMeasurementStore) {
    instance.carbsMeasurementStore = carbsMeasurementStore;
  }

  /**
   * Like the store setter, this writes the package-visible field directly and can be called on its
   * own to replace the formatter.
   */
  public static void injectCarbsFormatter(SelectUnitsCard instance, CarbsFormatter carbsFormatter) {
    instance.carbsFormatter = carbsFormatter;
  }
}
