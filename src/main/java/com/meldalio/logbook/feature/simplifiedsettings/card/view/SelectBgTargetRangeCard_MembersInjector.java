/*
 * Supplies a SelectBgTargetRangeCard with its GlucoseConcentrationFormatter after the card exists.
 * injectMembers takes one formatter from the stored Provider and hands it to the static setter,
 * which writes the card's field.
 */
package com.meldalio.logbook.feature.simplifiedsettings.card.view;

import dagger.internal.Provider;
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter;
import dagger.MembersInjector;

public final class SelectBgTargetRangeCard_MembersInjector implements MembersInjector<SelectBgTargetRangeCard> {
    private final Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider;

    public SelectBgTargetRangeCard_MembersInjector(Provider<GlucoseConcentrationFormatter> provider) {
        this.glucoseConcentrationFormatterProvider = provider;
    }

    public static MembersInjector<SelectBgTargetRangeCard> create(Provider<GlucoseConcentrationFormatter> provider) {
        return new SelectBgTargetRangeCard_MembersInjector(provider);
    }

    public void injectMembers(SelectBgTargetRangeCard selectBgTargetRangeCard) {
        // Calls the Provider's get once for each card injected, so each card receives whatever
        // that Provider returns at that moment.
        injectGlucoseConcentrationFormatter(selectBgTargetRangeCard, (GlucoseConcentrationFormatter) this.glucoseConcentrationFormatterProvider.get());
    }

    /**
     * Writes the field directly, so that field must remain reachable from this package.
     */
    public static void injectGlucoseConcentrationFormatter(SelectBgTargetRangeCard selectBgTargetRangeCard, GlucoseConcentrationFormatter glucoseConcentrationFormatter) {
        selectBgTargetRangeCard.glucoseConcentrationFormatter = glucoseConcentrationFormatter;
    }
}
