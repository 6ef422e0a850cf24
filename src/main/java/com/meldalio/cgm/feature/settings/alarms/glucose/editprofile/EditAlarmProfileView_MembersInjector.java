/*
 * Sets a profile validator and a glucose concentration formatter on an edit-profile view after the
 * view has been created. The injector stores two providers. injectMembers takes one value from
 * each provider and passes it to that field's static setter, with the validator set first and the
 * formatter second.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.editprofile;

import com.meldalio.cgm.feature.settings.alarms.glucose.validation.AlarmProfileValidator;
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditAlarmProfileView_MembersInjector implements MembersInjector<EditAlarmProfileView> {
    private final Provider<AlarmProfileValidator> alarmProfileValidatorProvider;
    private final Provider<GlucoseConcentrationFormatter> formatterProvider;

    public EditAlarmProfileView_MembersInjector(Provider<AlarmProfileValidator> alarmProfileValidatorProvider, Provider<GlucoseConcentrationFormatter> formatterProvider) {
        this.alarmProfileValidatorProvider = alarmProfileValidatorProvider;
        this.formatterProvider = formatterProvider;
    }

    @Override
    public void injectMembers(EditAlarmProfileView instance) {
        // Both values are requested from the providers at call time, so each view receives
        // whatever the providers return for that call.
        injectAlarmProfileValidator(instance, this.alarmProfileValidatorProvider.get());
        injectFormatter(instance, this.formatterProvider.get());
    }

    public static MembersInjector<EditAlarmProfileView> create(Provider<AlarmProfileValidator> alarmProfileValidatorProvider, Provider<GlucoseConcentrationFormatter> formatterProvider) {
        return new EditAlarmProfileView_MembersInjector(alarmProfileValidatorProvider, formatterProvider);
    }

    /**
     * Writes the field directly, so the view's field must be reachable from this package. A value
     * set earlier is replaced.
     */
    public static void injectAlarmProfileValidator(EditAlarmProfileView instance, AlarmProfileValidator alarmProfileValidator) {
        instance.alarmProfileValidator = alarmProfileValidator;
    }

    public static void injectFormatter(EditAlarmProfileView instance, GlucoseConcentrationFormatter formatter) {
        instance.formatter = formatter;
    }
}
