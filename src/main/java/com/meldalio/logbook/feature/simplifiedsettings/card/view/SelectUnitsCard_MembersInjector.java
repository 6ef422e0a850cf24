/*
 * Supplies a SelectUnitsCard with a CarbsMeasurementStore and a CarbsFormatter after the card
 * exists. injectMembers fetches one of each from the stored Providers and passes them to static
 * setters that assign the card's fields.
 */
package com.meldalio.logbook.feature.simplifiedsettings.card.view;

import dagger.internal.Provider;
import com.meldalio.logbook.common.measurement.carbs.CarbsMeasurementStore;
import com.meldalio.logbook.common.measurement.carbs.formatter.CarbsFormatter;
import dagger.MembersInjector;

public final class SelectUnitsCard_MembersInjector implements MembersInjector<SelectUnitsCard> {
    private final Provider<CarbsFormatter> carbsFormatterProvider;
    private final Provider<CarbsMeasurementStore> carbsMeasurementStoreProvider;

    /**
     * Takes the store Provider first and the formatter Provider second, the reverse of the field
     * declarations above; create uses the same parameter order.
     */
    public SelectUnitsCard_MembersInjector(Provider<CarbsMeasurementStore> carbsMeasurementStoreProvider, Provider<CarbsFormatter> carbsFormatterProvider) {
        this.carbsMeasurementStoreProvider = carbsMeasurementStoreProvider;
        this.carbsFormatterProvider = carbsFormatterProvider;
    }

    public static MembersInjector<SelectUnitsCard> create(Provider<CarbsMeasurementStore> carbsMeasurementStoreProvider, Provider<CarbsFormatter> carbsFormatterProvider) {
        return new SelectUnitsCard_MembersInjector(carbsMeasurementStoreProvider, carbsFormatterProvider);
    }

    public void injectMembers(SelectUnitsCard selectUnitsCard) {
        // The store is fetched and set before the formatter, and each Provider's get runs once per
        // injectMembers call.
        injectCarbsMeasurementStore(selectUnitsCard, (CarbsMeasurementStore) this.carbsMeasurementStoreProvider.get());
        injectCarbsFormatter(selectUnitsCard, (CarbsFormatter) this.carbsFormatterProvider.get());
    }

    public static void injectCarbsFormatter(SelectUnitsCard selectUnitsCard, CarbsFormatter carbsFormatter) {
        selectUnitsCard.carbsFormatter = carbsFormatter;
    }

    /**
     * Because it is static and assigns directly, it works on any card instance, including one
     * built by hand, and needs the field to be reachable from this package.
     */
    public static void injectCarbsMeasurementStore(SelectUnitsCard selectUnitsCard, CarbsMeasurementStore carbsMeasurementStore) {
        selectUnitsCard.carbsMeasurementStore = carbsMeasurementStore;
    }
}
