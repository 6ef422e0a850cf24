package com.meldalio.cgm.feature.settings.patterns;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.cgm.common.timeformatter.ShortTimeFormatter;

import yt.b_2;

import zt.g_2;

public final class CgmSettingsPatternsFragment_MembersInjector implements b_2 {
    private final g_2 viewModelProvider;
    private final g_2 shortTimeFormatterProvider;
    private final g_2 argsProvider;

    private CgmSettingsPatternsFragment_MembersInjector(
        g_2 viewModelProvider,
        g_2 shortTimeFormatterProvider,
        g_2 argsProvider
    ) {
        this.viewModelProvider = viewModelProvider;
        this.shortTimeFormatterProvider = shortTimeFormatterProvider;
        this.argsProvider = argsProvider;
    }

    public static b_2 create(
        g_2 viewModelProvider,
        g_2 shortTimeFormatterProvider,
        g_2 argsProvider
    ) {
        return new CgmSettingsPatternsFragment_MembersInjector(viewModelProvider, shortTimeFormatterProvider, argsProvider);
    }

    /**
     * These static setters write the fragment fields directly, so those fields must stay
     * non-private and in this package.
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
     * This is the untyped entry point. Any object that is not a CgmSettingsPatternsFragment fails
     * here with ClassCastException.
     */
    @Override
    public void injectMembers(Object instance) {
        injectMembers((CgmSettingsPatternsFragment) instance);
    }

    /**
     * Each field's get() runs once per call, in this order: view model, then formatter, then args.
     * A result of the wrong type fails at its cast before the later fields are set.
     */
    public void injectMembers(CgmSettingsPatternsFragment instance) {
        injectViewModel(instance, (RetainedViewModel) viewModelProvider.get());
        injectShortTimeFormatter(instance, (ShortTimeFormatter) shortTimeFormatterProvider.get());
        injectArgsProvider(instance, (DestinationArgsProvider) argsProvider.get());
    }
}
