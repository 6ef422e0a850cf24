/*
 * Fills the injected fields of a LogEntryDetailFragment after the fragment already exists, rather
 * than passing them to a constructor. create stores six providers, and injectMembers resolves each
 * one and writes it into its matching field through a static inject method, one field per
 * provider. The static methods are public, so a single field can also be set on its own without
 * the others.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.common.imageloader.compose.AuthorizedMeldaLioAsyncImageLoader;
import com.meldalio.logbook.common.tag.TagProvider;
import com.meldalio.time.format.api.TimeFormatter;

import dagger.internal.Provider;
import dagger.MembersInjector;

public final class LogEntryDetailFragment_MembersInjector implements MembersInjector {
	private final Provider viewModelProvider;

	private final Provider logEntryDetailValueConverterProvider;

	private final Provider tagProvider;

	private final Provider imageLoaderProvider;

	private final Provider timeFormatterProvider;

	private final Provider argsProvider;

	private LogEntryDetailFragment_MembersInjector(
			Provider viewModelProvider,
			Provider logEntryDetailValueConverterProvider,
			Provider tagProvider,
			Provider imageLoaderProvider,
			Provider timeFormatterProvider,
			Provider argsProvider) {
		this.viewModelProvider = viewModelProvider;
		this.logEntryDetailValueConverterProvider = logEntryDetailValueConverterProvider;
		this.tagProvider = tagProvider;
		this.imageLoaderProvider = imageLoaderProvider;
		this.timeFormatterProvider = timeFormatterProvider;
		this.argsProvider = argsProvider;
	}

	/**
	 * Untyped entry point of MembersInjector. Passing anything other than a LogEntryDetailFragment
	 * throws ClassCastException on the cast.
	 */
	public void injectMembers(Object instance) {
		injectMembers((LogEntryDetailFragment) instance);
	}

	/**
	 * Fields are written in a fixed order, view model first and args provider last, and each
	 * provider is resolved just before its own write. If one get or cast throws, every field after
	 * it stays unset.
	 */
	public void injectMembers(LogEntryDetailFragment instance) {
		// The cast is to raw RetainedViewModel, so its LogEntryDetailViewModel type argument is
		// not checked, and a wrong element type is not caught here.
		injectViewModel(instance, (RetainedViewModel) viewModelProvider.get());
		injectLogEntryDetailValueConverter(instance, (LogEntryDetailValueConverter) logEntryDetailValueConverterProvider.get());
		injectTagProvider(instance, (TagProvider) tagProvider.get());
		injectImageLoader(instance, (AuthorizedMeldaLioAsyncImageLoader) imageLoaderProvider.get());
		injectTimeFormatter(instance, (TimeFormatter) timeFormatterProvider.get());
		injectArgsProvider(instance, (DestinationArgsProvider) argsProvider.get());
	}

	public static MembersInjector create(
			Provider viewModelProvider,
			Provider logEntryDetailValueConverterProvider,
			Provider tagProvider,
			Provider imageLoaderProvider,
			Provider timeFormatterProvider,
			Provider argsProvider) {
		return new LogEntryDetailFragment_MembersInjector(viewModelProvider, logEntryDetailValueConverterProvider, tagProvider, imageLoaderProvider, timeFormatterProvider, argsProvider);
	}

	/**
	 * Assigns the field directly, so the fragment's fields must stay accessible from this package;
	 * making one private breaks the matching inject method.
	 */
	public static void injectViewModel(LogEntryDetailFragment instance,
			RetainedViewModel<LogEntryDetailViewModel> viewModel) {
		instance.viewModel = viewModel;
	}

	public static void injectLogEntryDetailValueConverter(LogEntryDetailFragment instance,
			LogEntryDetailValueConverter logEntryDetailValueConverter) {
		instance.logEntryDetailValueConverter = logEntryDetailValueConverter;
	}

	public static void injectTagProvider(LogEntryDetailFragment instance, TagProvider tagProvider) {
		instance.tagProvider = tagProvider;
	}

	public static void injectImageLoader(LogEntryDetailFragment instance,
			AuthorizedMeldaLioAsyncImageLoader imageLoader) {
		instance.imageLoader = imageLoader;
	}

	public static void injectTimeFormatter(LogEntryDetailFragment instance,
			TimeFormatter timeFormatter) {
		instance.timeFormatter = timeFormatter;
	}

	public static void injectArgsProvider(LogEntryDetailFragment instance,
			DestinationArgsProvider<LogEntryDetailArgs> argsProvider) {
		instance.argsProvider = argsProvider;
	}
}
