/*
 * Dagger members injector that fills the fields of a CgmPatternTabDayViewFragment after it is
 * built. It holds five providers. On each injectMembers call, four of them are resolved with
 * get(). Three of those values go through the static helpers of
 * CgmPatternTabViewFragment_MembersInjector, and the log entry adapter wrapper factory is set
 * straight on the fragment's field. The view-model provider is handed over unresolved.
 */
package com.meldalio.cgm.feature.pattern.android.detail.tabview;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.cgm.common.logentryadapter.LogEntryAdapterWrapperFactory;
import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.time.format.api.TimeFormatter;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class CgmPatternTabDayViewFragment_MembersInjector implements MembersInjector {
    private final Provider argsProvider;
    private final Provider logEntryAdapterWrapperFactoryProvider;
    private final Provider resourceProvider;
    private final Provider timeFormatterProvider;
    private final Provider viewModelProvider;

    /**
     * Argument order sets the wiring: provider to provider5 map to view model, resource, time
     * formatter, args and log entry adapter wrapper factory, which differs from the field
     * declaration order; a mismatched provider makes its cast in injectMembers throw
     * ClassCastException.
     */
    private CgmPatternTabDayViewFragment_MembersInjector(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        this.viewModelProvider = provider;
        this.resourceProvider = provider2;
        this.timeFormatterProvider = provider3;
        this.argsProvider = provider4;
        this.logEntryAdapterWrapperFactoryProvider = provider5;
    }

    public static MembersInjector create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        return new CgmPatternTabDayViewFragment_MembersInjector(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Untyped entry point from the MembersInjector interface; passing anything other than a
     * CgmPatternTabDayViewFragment throws ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((CgmPatternTabDayViewFragment) instance);
    }

    public void injectMembers(CgmPatternTabDayViewFragment instance) {
        // The view-model provider itself is stored, not a value from it, so resolving it is left
        // to the fragment; the other four providers are resolved here once per injection.
        CgmPatternTabViewFragment_MembersInjector.injectViewModelProvider(instance, this.viewModelProvider);
        CgmPatternTabViewFragment_MembersInjector.injectResourceProvider(instance, (ResourceProvider) this.resourceProvider.get());
        CgmPatternTabViewFragment_MembersInjector.injectTimeFormatter(instance, (TimeFormatter) this.timeFormatterProvider.get());
        CgmPatternTabViewFragment_MembersInjector.injectArgsProvider(instance, (DestinationArgsProvider) this.argsProvider.get());
        injectLogEntryAdapterWrapperFactory(instance, (LogEntryAdapterWrapperFactory) this.logEntryAdapterWrapperFactoryProvider.get());
    }

    public static void injectLogEntryAdapterWrapperFactory(CgmPatternTabDayViewFragment cgmPatternTabDayViewFragment, LogEntryAdapterWrapperFactory logEntryAdapterWrapperFactory) {
        cgmPatternTabDayViewFragment.logEntryAdapterWrapperFactory = logEntryAdapterWrapperFactory;
    }
}
