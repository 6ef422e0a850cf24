/*
 * Sets the four dependencies of an EditAlarmSettingsFragment from stored providers. create keeps
 * the providers, and each injectMembers call asks every provider for a value once. It assigns the
 * values through the matching static inject methods, in the order args, view model, resource
 * provider and time formatter. The static methods write the fragment's fields directly, so they
 * can also be called on their own to set a single dependency.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.editprofile;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.time.format.api.TimeFormatter;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class EditAlarmSettingsFragment_MembersInjector implements MembersInjector {
    private final Provider argsProvider;
    private final Provider localTimeFormatterProvider;
    private final Provider resourceProvider;
    private final Provider viewModelProvider;

    /**
     * Parameters come in create's order, which differs from the field order; a swapped argument at
     * the call site would only show up as a ClassCastException in injectMembers.
     */
    private EditAlarmSettingsFragment_MembersInjector(Provider argsProvider, Provider viewModelProvider, Provider resourceProvider, Provider localTimeFormatterProvider) {
        this.argsProvider = argsProvider;
        this.viewModelProvider = viewModelProvider;
        this.resourceProvider = resourceProvider;
        this.localTimeFormatterProvider = localTimeFormatterProvider;
    }

    public static MembersInjector create(Provider argsProvider, Provider viewModelProvider, Provider resourceProvider, Provider localTimeFormatterProvider) {
        return new EditAlarmSettingsFragment_MembersInjector(argsProvider, viewModelProvider, resourceProvider, localTimeFormatterProvider);
    }

    public static void injectArgsProvider(EditAlarmSettingsFragment editAlarmSettingsFragment, DestinationArgsProvider<EditAlarmSettingsFragment.Args> destinationArgsProvider) {
        editAlarmSettingsFragment.argsProvider = destinationArgsProvider;
    }

    public static void injectLocalTimeFormatter(EditAlarmSettingsFragment editAlarmSettingsFragment, TimeFormatter timeFormatter) {
        editAlarmSettingsFragment.localTimeFormatter = timeFormatter;
    }

    public static void injectResourceProvider(EditAlarmSettingsFragment editAlarmSettingsFragment, ResourceProvider resourceProvider) {
        editAlarmSettingsFragment.resourceProvider = resourceProvider;
    }

    public static void injectViewModel(EditAlarmSettingsFragment editAlarmSettingsFragment, RetainedViewModel<EditAlarmSettingsViewModel> retainedViewModel) {
        editAlarmSettingsFragment.viewModel = retainedViewModel;
    }

    public void injectMembers(EditAlarmSettingsFragment editAlarmSettingsFragment) {
        // Providers are asked anew for each fragment, so whether two fragments share an instance
        // depends on the provider, not on this class.
        injectArgsProvider(editAlarmSettingsFragment, (DestinationArgsProvider) this.argsProvider.get());
        injectViewModel(editAlarmSettingsFragment, (RetainedViewModel) this.viewModelProvider.get());
        injectResourceProvider(editAlarmSettingsFragment, (ResourceProvider) this.resourceProvider.get());
        injectLocalTimeFormatter(editAlarmSettingsFragment, (TimeFormatter) this.localTimeFormatterProvider.get());
    }

    /**
     * Passing anything other than an EditAlarmSettingsFragment fails with a ClassCastException.
     */
    public void injectMembers(Object obj) {
        injectMembers((EditAlarmSettingsFragment) obj);
    }
}
