/*
 * Supplies LogEntryDetailPhotoScreen to Dagger by constructor injection of an image loader and a
 * LogEntryDetailPhotoViewModel. Each get resolves both providers, loader first, and passes them to
 * newInstance.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail;

import com.meldalio.logbook.common.imageloader.compose.AuthorizedMeldaLioAsyncImageLoader;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LogEntryDetailPhotoScreen_Factory implements Factory {
	private final Provider imageLoaderProvider;

	private final Provider viewModelProvider;

	private LogEntryDetailPhotoScreen_Factory(
			Provider imageLoaderProvider,
			Provider viewModelProvider) {
		this.imageLoaderProvider = imageLoaderProvider;
		this.viewModelProvider = viewModelProvider;
	}

	@Override
	public LogEntryDetailPhotoScreen get() {
		// The view model comes straight from its provider, so the screen holds whatever instance
		// that binding hands out, fresh or shared depending on how it is bound.
		return newInstance((AuthorizedMeldaLioAsyncImageLoader) imageLoaderProvider.get(), (LogEntryDetailPhotoViewModel) viewModelProvider.get());
	}

	public static LogEntryDetailPhotoScreen_Factory create(
			Provider imageLoaderProvider,
			Provider viewModelProvider) {
		return new LogEntryDetailPhotoScreen_Factory(imageLoaderProvider, viewModelProvider);
	}

	public static LogEntryDetailPhotoScreen newInstance(AuthorizedMeldaLioAsyncImageLoader imageLoader,
			LogEntryDetailPhotoViewModel viewModel) {
		return new LogEntryDetailPhotoScreen(imageLoader, viewModel);
	}
}
