/*
 * Sets the three injected fields of LogEntryDetailPhotoFragment: its retained view model, an
 * authorized image loader and a provider of the screen's arguments. The injector holds one
 * provider per field. injectMembers pulls a value from each provider and writes it through the
 * matching static inject method. Other code can also call those methods to set a single field.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail;

import dagger.internal.Provider;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.common.imageloader.compose.AuthorizedMeldaLioAsyncImageLoader;

import dagger.MembersInjector;

public final class LogEntryDetailPhotoFragment_MembersInjector implements MembersInjector {
    private final Provider argsProvider;
    private final Provider imageLoaderProvider;
    private final Provider viewModelProvider;

    /**
     * The parameters arrive as view model, image loader, args, which differs from the field
     * declaration order. Callers must follow this parameter order.
     */
    public LogEntryDetailPhotoFragment_MembersInjector(Provider viewModelProvider, Provider imageLoaderProvider, Provider argsProvider) {
        this.viewModelProvider = viewModelProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.argsProvider = argsProvider;
    }

    public static MembersInjector create(Provider viewModelProvider, Provider imageLoaderProvider, Provider argsProvider) {
        return new LogEntryDetailPhotoFragment_MembersInjector(viewModelProvider, imageLoaderProvider, argsProvider);
    }

    public static void injectArgsProvider(LogEntryDetailPhotoFragment logEntryDetailPhotoFragment, DestinationArgsProvider<LogEntryDetailPhotoArgs> destinationArgsProvider) {
        // The field is written directly, so it is non-private within the fragment's package, and
        // each call overwrites the earlier value.
        logEntryDetailPhotoFragment.argsProvider = destinationArgsProvider;
    }

    public static void injectImageLoader(LogEntryDetailPhotoFragment logEntryDetailPhotoFragment, AuthorizedMeldaLioAsyncImageLoader authorizedMeldaLioAsyncImageLoader) {
        logEntryDetailPhotoFragment.imageLoader = authorizedMeldaLioAsyncImageLoader;
    }

    public static void injectViewModel(LogEntryDetailPhotoFragment logEntryDetailPhotoFragment, RetainedViewModel<LogEntryDetailPhotoViewModel> retainedViewModel) {
        logEntryDetailPhotoFragment.viewModel = retainedViewModel;
    }

    /**
     * Each provider is called once per injection, in the order view model, image loader, args. If
     * one provider throws, the fields after it stay unset.
     */
    public void injectMembers(LogEntryDetailPhotoFragment logEntryDetailPhotoFragment) {
        injectViewModel(logEntryDetailPhotoFragment, (RetainedViewModel) this.viewModelProvider.get());
        injectImageLoader(logEntryDetailPhotoFragment, (AuthorizedMeldaLioAsyncImageLoader) this.imageLoaderProvider.get());
        injectArgsProvider(logEntryDetailPhotoFragment, (DestinationArgsProvider) this.argsProvider.get());
    }

    @Override // dagger.MembersInjector
    public void injectMembers(Object obj) {
        injectMembers((LogEntryDetailPhotoFragment) obj);
    }
}
