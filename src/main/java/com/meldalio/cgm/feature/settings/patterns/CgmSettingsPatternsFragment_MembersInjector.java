/*
 * Fills the injectable fields of a CgmSettingsPatternsFragment after the fragment exists. create
 * stores three providers. injectMembers then pulls one value from each and writes it through the
 * static inject methods, which assign the fragment's fields directly and can also be called on
 * their own.
 */
package com.meldalio.cgm.feature.settings.patterns;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.cgm.common.timeformatter.ShortTimeFormatter;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class CgmSettingsPatternsFragment_MembersInjector implements MembersInjector {
    /**
     * Raw providers whose values are cast to the expected types in injectMembers, so a provider of
     * the wrong type fails there with a ClassCastException.
     */
    private final Provider viewModelProvider;
    private final Provider shortTimeFormatterProvider;
    private final Provider argsProvider;

    private CgmSettingsPatternsFragment_MembersInjector(
        Provider viewModelProvider,
        Provider shortTimeFormatterProvider,
        Provider argsProvider
    ) {
        this.viewModelProvider = viewModelProvider;
        this.shortTimeFormatterProvider = shortTimeFormatterProvider;
        this.argsProvider = argsProvider;
    }

    public static MembersInjector create(
        Provider viewModelProvider,
        Provider shortTimeFormatterProvider,
        Provider argsProvider
    ) {
        return new CgmSettingsPatternsFragment_MembersInjector(viewModelProvider, shortTimeFormatterProvider, argsProvider);
    }

    /**
     * Assigns the field directly, so the fragment's field must stay visible from this package; no
     * null check is made.
     */
    public static void injectArgsProvider(
        CgmSettingsPatternsFragment instance,
        DestinationArgsProvider<CgmSettingsPatternsFragment.Args> argsProvider
    ) {
        instance.argsProvider = argsProvider;
    }

    public static void injectShortTimeFormatter(
        CgmSettingsPatternsFragment instance,
        ShortTimeFormatter shortTimeFormatter
    ) {
        instance.shortTimeFormatter = shortTimeFormatter;
    }

    public static void injectViewModel(
        CgmSettingsPatternsFragment instance,
        RetainedViewModel<CgmSettingsPatternsViewModel> viewModel
    ) {
        instance.viewModel = viewModel;
    }

    /**
     * Untyped entry point from the MembersInjector interface; passing anything other than a
     * CgmSettingsPatternsFragment throws a ClassCastException.
     */
    @Override
    public void injectMembers(Object instance) {
        injectMembers((CgmSettingsPatternsFragment) instance);
    }

    /**
     * Injects in a fixed order (view model, then formatter, then args provider), calling each
     * provider's get once per injection.
     */
    public void injectMembers(CgmSettingsPatternsFragment instance) {
        injectViewModel(instance, (RetainedViewModel) viewModelProvider.get());
        injectShortTimeFormatter(instance, (ShortTimeFormatter) shortTimeFormatterProvider.get());
        injectArgsProvider(instance, (DestinationArgsProvider) argsProvider.get());
    }
}
