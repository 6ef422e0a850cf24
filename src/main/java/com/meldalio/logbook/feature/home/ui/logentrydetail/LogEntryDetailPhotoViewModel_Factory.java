/*
 * Supplies LogEntryDetailPhotoViewModel to Dagger from three providers: navigation arguments,
 * resources and a ViewModelScope. They are resolved in that order on each get and passed to the
 * view model's constructor.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail;

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LogEntryDetailPhotoViewModel_Factory implements Factory {
	private final Provider argsProvider;

	private final Provider resourceProvider;

	private final Provider viewModelScopeProvider;

	private LogEntryDetailPhotoViewModel_Factory(
			Provider argsProvider,
			Provider resourceProvider,
			Provider viewModelScopeProvider) {
		this.argsProvider = argsProvider;
		this.resourceProvider = resourceProvider;
		this.viewModelScopeProvider = viewModelScopeProvider;
	}

	@Override
	public LogEntryDetailPhotoViewModel get() {
		// The args provider is cast to raw ComposeDestinationArgsProvider, so its
		// LogEntryDetailPhotoScreen.Args type argument is not checked here. Only the outer types
		// can fail with ClassCastException.
		return newInstance((ComposeDestinationArgsProvider) argsProvider.get(), (ResourceProvider) resourceProvider.get(), (ViewModelScope) viewModelScopeProvider.get());
	}

	public static LogEntryDetailPhotoViewModel_Factory create(
			Provider argsProvider,
			Provider resourceProvider,
			Provider viewModelScopeProvider) {
		// Stores the providers without resolving them; nothing is built until get is called.
		return new LogEntryDetailPhotoViewModel_Factory(argsProvider, resourceProvider, viewModelScopeProvider);
	}

	public static LogEntryDetailPhotoViewModel newInstance(
			ComposeDestinationArgsProvider<LogEntryDetailPhotoScreen.Args> argsProvider, ResourceProvider resourceProvider,
			ViewModelScope viewModelScope) {
		return new LogEntryDetailPhotoViewModel(argsProvider, resourceProvider, viewModelScope);
	}
}
