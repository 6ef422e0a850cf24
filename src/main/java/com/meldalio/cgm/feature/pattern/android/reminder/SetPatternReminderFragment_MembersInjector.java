/*
 * Fills four fields of the set-pattern-reminder fragment from Dagger providers: the retained view
 * model, a resource provider, the screen's navigation arguments and a time formatter. create
 * captures the providers, and injectMembers resolves each one and writes it through a matching
 * static setter. The setters assign the fields directly, so those fields must not be private in
 * the fragment. They hold values only after injectMembers has run.
 */
package com.meldalio.cgm.feature.pattern.android.reminder;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.time.format.api.TimeFormatter;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class SetPatternReminderFragment_MembersInjector implements MembersInjector<SetPatternReminderFragment> {
    private final Provider<RetainedViewModel<CgmSetPatternReminderViewModel>> viewModelProvider;
    private final Provider<ResourceProvider> resourceProvider;
    /**
     * The fragment receives its argument provider directly, and its view model's factory also
     * takes the same type.
     */
    private final Provider<DestinationArgsProvider<SetPatternReminderFragment.Args>> argsProvider;
    /**
     * The past-patterns list-items use case is injected with the same TimeFormatter type.
     */
    private final Provider<TimeFormatter> timeFormatterProvider;

    private SetPatternReminderFragment_MembersInjector(Provider<RetainedViewModel<CgmSetPatternReminderViewModel>> viewModelProvider, Provider<ResourceProvider> resourceProvider, Provider<DestinationArgsProvider<SetPatternReminderFragment.Args>> argsProvider, Provider<TimeFormatter> timeFormatterProvider) {
        this.viewModelProvider = viewModelProvider;
        this.resourceProvider = resourceProvider;
        this.argsProvider = argsProvider;
        this.timeFormatterProvider = timeFormatterProvider;
    }

    public static MembersInjector<SetPatternReminderFragment> create(Provider<RetainedViewModel<CgmSetPatternReminderViewModel>> viewModelProvider, Provider<ResourceProvider> resourceProvider, Provider<DestinationArgsProvider<SetPatternReminderFragment.Args>> argsProvider, Provider<TimeFormatter> timeFormatterProvider) {
        return new SetPatternReminderFragment_MembersInjector(viewModelProvider, resourceProvider, argsProvider, timeFormatterProvider);
    }

    /**
     * Each static setter writes one field and performs no checks. A component may call the setters
     * one at a time with values it already holds.
     */
    public static void injectViewModel(SetPatternReminderFragment instance, RetainedViewModel<CgmSetPatternReminderViewModel> viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectResourceProvider(SetPatternReminderFragment instance, ResourceProvider resourceProvider) {
        instance.resourceProvider = resourceProvider;
    }

    public static void injectArgsProvider(SetPatternReminderFragment instance, DestinationArgsProvider<SetPatternReminderFragment.Args> argsProvider) {
        instance.argsProvider = argsProvider;
    }

    public static void injectTimeFormatter(SetPatternReminderFragment instance, TimeFormatter timeFormatter) {
        instance.timeFormatter = timeFormatter;
    }

    @Override
    public void injectMembers(SetPatternReminderFragment instance) {
        // The fields are set in a fixed order: view model, resources, arguments, formatter. No
        // setter depends on another, but a provider that throws leaves every later field unset.
        injectViewModel(instance, viewModelProvider.get());
        injectResourceProvider(instance, resourceProvider.get());
        injectArgsProvider(instance, argsProvider.get());
        injectTimeFormatter(instance, timeFormatterProvider.get());
    }
}
