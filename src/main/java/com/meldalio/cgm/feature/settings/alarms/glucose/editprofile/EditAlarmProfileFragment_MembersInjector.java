/*
 * Fills the two dependency fields of an edit-profile fragment after the fragment already exists,
 * because the fragment is not built through a constructor that takes them. A caller obtains the
 * injector through create or the constructor, which only store two providers. The caller then
 * calls injectMembers once per fragment. That method asks each provider for a value and hands it
 * to the matching static setter.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.editprofile;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditAlarmProfileFragment_MembersInjector implements MembersInjector<EditAlarmProfileFragment> {
    private final Provider<DestinationArgsProvider<EditAlarmProfileFragment.Args>> argsProvider;
    private final Provider<RetainedViewModel<EditAlarmProfileViewModel>> viewModelProvider;

    public EditAlarmProfileFragment_MembersInjector(Provider<DestinationArgsProvider<EditAlarmProfileFragment.Args>> argsProvider, Provider<RetainedViewModel<EditAlarmProfileViewModel>> viewModelProvider) {
        this.argsProvider = argsProvider;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public void injectMembers(EditAlarmProfileFragment instance) {
        // The arguments provider is set before the view model holder. Each call asks both
        // providers again rather than reusing values from an earlier fragment.
        injectArgsProvider(instance, this.argsProvider.get());
        injectViewModel(instance, this.viewModelProvider.get());
    }

    public static MembersInjector<EditAlarmProfileFragment> create(Provider<DestinationArgsProvider<EditAlarmProfileFragment.Args>> argsProvider, Provider<RetainedViewModel<EditAlarmProfileViewModel>> viewModelProvider) {
        return new EditAlarmProfileFragment_MembersInjector(argsProvider, viewModelProvider);
    }

    /**
     * Assigns the field directly, so the fragment's field must not be private. Calling this again
     * overwrites whatever value was set before.
     */
    public static void injectArgsProvider(EditAlarmProfileFragment instance, DestinationArgsProvider<EditAlarmProfileFragment.Args> argsProvider) {
        instance.argsProvider = argsProvider;
    }

    public static void injectViewModel(EditAlarmProfileFragment instance, RetainedViewModel<EditAlarmProfileViewModel> viewModel) {
        instance.viewModel = viewModel;
    }
}
