/*
 * Supplies an AgpMultiDeviceSupportCard with a GlucoseConcentrationFormatter once the card has
 * been created. injectMembers asks the stored Provider for a formatter and passes it to the static
 * setter, which assigns the card's field.
 */
package com.meldalio.logbook.feature.simplifiedsettings.card.view.agp;

import dagger.internal.Provider;

import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter;

import dagger.MembersInjector;

public final class AgpMultiDeviceSupportCard_MembersInjector implements MembersInjector<AgpMultiDeviceSupportCard> {
    private final Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider;

    public AgpMultiDeviceSupportCard_MembersInjector(Provider<GlucoseConcentrationFormatter> provider) {
        this.glucoseConcentrationFormatterProvider = provider;
    }

    public static MembersInjector<AgpMultiDeviceSupportCard> create(Provider<GlucoseConcentrationFormatter> provider) {
        return new AgpMultiDeviceSupportCard_MembersInjector(provider);
    }

    public void injectMembers(AgpMultiDeviceSupportCard agpMultiDeviceSupportCard) {
        // Makes one get call per injected card, so two cards injected by the same injector share a
        // formatter only if the Provider returns the same object.
        injectGlucoseConcentrationFormatter(agpMultiDeviceSupportCard, (GlucoseConcentrationFormatter) this.glucoseConcentrationFormatterProvider.get());
    }

    public static void injectGlucoseConcentrationFormatter(AgpMultiDeviceSupportCard agpMultiDeviceSupportCard, GlucoseConcentrationFormatter glucoseConcentrationFormatter) {
        agpMultiDeviceSupportCard.glucoseConcentrationFormatter = glucoseConcentrationFormatter;
    }
}
