/*
 * Injects the destination-args provider into a TimePickerSheetFragment, which is its only injected
 * member. create() stores the provider, and injectMembers() writes one fresh value from it into
 * the fragment's package-visible argsProvider field.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TimePickerSheetFragment_MembersInjector implements MembersInjector<TimePickerSheetFragment> {
    private final Provider<DestinationArgsProvider<TimePickerSheetFragment.Args>> argsProvider;

    private TimePickerSheetFragment_MembersInjector(Provider<DestinationArgsProvider<TimePickerSheetFragment.Args>> provider) {
        this.argsProvider = provider;
    }

    public static MembersInjector<TimePickerSheetFragment> create(Provider<DestinationArgsProvider<TimePickerSheetFragment.Args>> provider) {
        return new TimePickerSheetFragment_MembersInjector(provider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(TimePickerSheetFragment timePickerSheetFragment) {
        // Each injection calls get() again, so injecting the same fragment twice may replace the
        // field with a different provider instance.
        injectArgsProvider(timePickerSheetFragment, this.argsProvider.get());
    }

    public static void injectArgsProvider(TimePickerSheetFragment timePickerSheetFragment, DestinationArgsProvider<TimePickerSheetFragment.Args> destinationArgsProvider) {
        timePickerSheetFragment.argsProvider = destinationArgsProvider;
    }
}
