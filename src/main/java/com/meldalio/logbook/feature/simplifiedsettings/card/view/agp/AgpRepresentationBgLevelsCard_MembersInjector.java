/*
 * Supplies an AgpRepresentationBgLevelsCard with a GlucoseConcentrationFormatter after
 * construction. injectMembers pulls a formatter from the stored Provider, and the static setter
 * writes it into the card's field.
 */
package com.meldalio.logbook.feature.simplifiedsettings.card.view.agp;

import dagger.internal.Provider;

import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter;

import dagger.MembersInjector;

public final class AgpRepresentationBgLevelsCard_MembersInjector implements MembersInjector<AgpRepresentationBgLevelsCard> {
    private final Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider;

    public AgpRepresentationBgLevelsCard_MembersInjector(Provider<GlucoseConcentrationFormatter> provider) {
        this.glucoseConcentrationFormatterProvider = provider;
    }

    public static MembersInjector<AgpRepresentationBgLevelsCard> create(Provider<GlucoseConcentrationFormatter> provider) {
        return new AgpRepresentationBgLevelsCard_MembersInjector(provider);
    }

    public void injectMembers(AgpRepresentationBgLevelsCard agpRepresentationBgLevelsCard) {
        // The formatter is looked up at injection time rather than when this injector is created,
        // so the card gets whatever the Provider yields on that call.
        injectGlucoseConcentrationFormatter(agpRepresentationBgLevelsCard, (GlucoseConcentrationFormatter) this.glucoseConcentrationFormatterProvider.get());
    }

    /**
     * Assigns directly, so the card's field must stay visible to this package.
     */
    public static void injectGlucoseConcentrationFormatter(AgpRepresentationBgLevelsCard agpRepresentationBgLevelsCard, GlucoseConcentrationFormatter glucoseConcentrationFormatter) {
        agpRepresentationBgLevelsCard.glucoseConcentrationFormatter = glucoseConcentrationFormatter;
    }
}
