/*
 * Fills the injectable fields of an EditAlarmSettingsView that already exists, rather than
 * constructing it. injectMembers takes one value from each of the two providers and writes them
 * into the view's alarmSettingsValidator and formatter fields through the static inject methods. A
 * caller can also use those static methods alone to set a single field from a value it already
 * holds. The view must be created before injection, and its fields can only be relied on after
 * injectMembers has run.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.editprofile;

import dagger.internal.Provider;

import com.meldalio.cgm.feature.settings.alarms.glucose.validation.AlarmSettingsValidator;
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter;

import dagger.MembersInjector;

public final class EditAlarmSettingsView_MembersInjector implements MembersInjector<EditAlarmSettingsView> {
    private final Provider<AlarmSettingsValidator> alarmSettingsValidatorProvider;
    private final Provider<GlucoseConcentrationFormatter> formatterProvider;

    public EditAlarmSettingsView_MembersInjector(Provider<AlarmSettingsValidator> alarmSettingsValidatorProvider, Provider<GlucoseConcentrationFormatter> formatterProvider) {
        this.alarmSettingsValidatorProvider = alarmSettingsValidatorProvider;
        this.formatterProvider = formatterProvider;
    }

    public static MembersInjector<EditAlarmSettingsView> create(Provider<AlarmSettingsValidator> alarmSettingsValidatorProvider, Provider<GlucoseConcentrationFormatter> formatterProvider) {
        return new EditAlarmSettingsView_MembersInjector(alarmSettingsValidatorProvider, formatterProvider);
    }

    public static void injectAlarmSettingsValidator(EditAlarmSettingsView editAlarmSettingsView, AlarmSettingsValidator alarmSettingsValidator) {
        editAlarmSettingsView.alarmSettingsValidator = alarmSettingsValidator;
    }

    public static void injectFormatter(EditAlarmSettingsView editAlarmSettingsView, GlucoseConcentrationFormatter glucoseConcentrationFormatter) {
        editAlarmSettingsView.formatter = glucoseConcentrationFormatter;
    }

    /**
     * Each call assigns both fields again, so calling it a second time replaces the validator and
     * formatter with whatever the providers return next.
     */
    public void injectMembers(EditAlarmSettingsView editAlarmSettingsView) {
        injectAlarmSettingsValidator(editAlarmSettingsView, this.alarmSettingsValidatorProvider.get());
        injectFormatter(editAlarmSettingsView, this.formatterProvider.get());
    }
}
