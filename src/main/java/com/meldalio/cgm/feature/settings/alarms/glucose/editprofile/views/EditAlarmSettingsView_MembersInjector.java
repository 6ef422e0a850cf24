/*
 * Fills the validator and glucose concentration formatter fields of an EditAlarmSettingsView from
 * two stored providers. Each injectMembers call takes one value from each provider, validator
 * first, and writes it through the static inject methods, which can also set either field alone.
 * The fields are written only when injectMembers or those methods run, so the view cannot rely on
 * them before that.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.editprofile.views;

import com.meldalio.cgm.feature.settings.alarms.glucose.validation.AlarmSettingsValidator;
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class EditAlarmSettingsView_MembersInjector implements MembersInjector {
    private final Provider alarmSettingsValidatorProvider;
    private final Provider glucoseConcentrationFormatterProvider;

    private EditAlarmSettingsView_MembersInjector(Provider alarmSettingsValidatorProvider, Provider glucoseConcentrationFormatterProvider) {
        this.alarmSettingsValidatorProvider = alarmSettingsValidatorProvider;
        this.glucoseConcentrationFormatterProvider = glucoseConcentrationFormatterProvider;
    }

    public static MembersInjector create(Provider alarmSettingsValidatorProvider, Provider glucoseConcentrationFormatterProvider) {
        return new EditAlarmSettingsView_MembersInjector(alarmSettingsValidatorProvider, glucoseConcentrationFormatterProvider);
    }

    public static void injectAlarmSettingsValidator(EditAlarmSettingsView editAlarmSettingsView, AlarmSettingsValidator alarmSettingsValidator) {
        editAlarmSettingsView.alarmSettingsValidator = alarmSettingsValidator;
    }

    public static void injectGlucoseConcentrationFormatter(EditAlarmSettingsView editAlarmSettingsView, GlucoseConcentrationFormatter glucoseConcentrationFormatter) {
        editAlarmSettingsView.glucoseConcentrationFormatter = glucoseConcentrationFormatter;
    }

    public void injectMembers(EditAlarmSettingsView editAlarmSettingsView) {
        // The result of get is cast without checking, so a provider of the wrong type fails here
        // with a ClassCastException before the formatter is set.
        injectAlarmSettingsValidator(editAlarmSettingsView, (AlarmSettingsValidator) this.alarmSettingsValidatorProvider.get());
        injectGlucoseConcentrationFormatter(editAlarmSettingsView, (GlucoseConcentrationFormatter) this.glucoseConcentrationFormatterProvider.get());
    }

    /**
     * Casts the argument; any object that is not an EditAlarmSettingsView is rejected with a
     * ClassCastException.
     */
    public void injectMembers(Object obj) {
        injectMembers((EditAlarmSettingsView) obj);
    }
}
