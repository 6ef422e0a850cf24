/*
 * Fills the dependency fields of a LogEntryDetailFragment from five javax.inject Providers. The
 * constructor and create only store the providers; injectMembers later calls each provider's get
 * once and passes the result to the matching static inject method, which writes straight into a
 * fragment field. Those fields must be visible within the package for the direct writes to
 * compile, and this class leaves them unfilled until injectMembers runs.
 */
package com.meldalio.logbook.features.home.ui.logentrydetail;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.common.imageloader.AuthorizedImageLoader;
import com.meldalio.logbook.common.tag.TagIconProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogEntryDetailFragment_MembersInjector implements MembersInjector<LogEntryDetailFragment> {
  /**
   * Held as a Provider rather than a value, so the lookup happens at each injectMembers call;
   * whether that yields a new or a shared object depends on how the provider is bound.
   */
  private final Provider<RetainedViewModel<LogEntryDetailViewModel>> viewModelProvider;

  private final Provider<LogEntryDetailValueConverter> logEntryDetailValueConverterProvider;

  private final Provider<TagIconProvider> tagIconProvider;

  private final Provider<AuthorizedImageLoader> imageLoaderProvider;

  private final Provider<DestinationArgsProvider<LogEntryDetailArgs>> argsProvider;

  public LogEntryDetailFragment_MembersInjector(
      Provider<RetainedViewModel<LogEntryDetailViewModel>> viewModelProvider,
      Provider<LogEntryDetailValueConverter> logEntryDetailValueConverterProvider,
      Provider<TagIconProvider> tagIconProvider,
      Provider<AuthorizedImageLoader> imageLoaderProvider,
      Provider<DestinationArgsProvider<LogEntryDetailArgs>> argsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.logEntryDetailValueConverterProvider = logEntryDetailValueConverterProvider;
    this.tagIconProvider = tagIconProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.argsProvider = argsProvider;
  }

  /**
   * Returns a new injector over the same five providers, taking them in the same parameter order
   * as the constructor.
   */
  public static MembersInjector<LogEntryDetailFragment> create(
      Provider<RetainedViewModel<LogEntryDetailViewModel>> viewModelProvider,
      Provider<LogEntryDetailValueConverter> logEntryDetailValueConverterProvider,
      Provider<TagIconProvider> tagIconProvider, Provider<AuthorizedImageLoader> imageLoaderProvider,
      Provider<DestinationArgsProvider<LogEntryDetailArgs>> argsProvider) {
    return new LogEntryDetailFragment_MembersInjector(viewModelProvider, logEntryDetailValueConverterProvider, tagIconProvider, imageLoaderProvider, argsProvider);
  }

  @Override
  public void injectMembers(LogEntryDetailFragment instance) {
    // Fields are written in declaration order and each get runs here, so a provider that throws
    // leaves the fields after it unset while the earlier ones stay filled.
    injectViewModel(instance, viewModelProvider.get());
    injectLogEntryDetailValueConverter(instance, logEntryDetailValueConverterProvider.get());
    injectTagIconProvider(instance, tagIconProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectArgsProvider(instance, argsProvider.get());
  }

  public static void injectViewModel(LogEntryDetailFragment instance,
      RetainedViewModel<LogEntryDetailViewModel> viewModel) {
    // Direct field write with no null check, so a null argument is stored as is and a second call
    // replaces the earlier view model.
    instance.viewModel = viewModel;
  }

  public static void injectLogEntryDetailValueConverter(LogEntryDetailFragment instance,
      LogEntryDetailValueConverter logEntryDetailValueConverter) {
    instance.logEntryDetailValueConverter = logEntryDetailValueConverter;
  }

  public static void injectTagIconProvider(LogEntryDetailFragment instance,
      TagIconProvider tagIconProvider) {
    instance.tagIconProvider = tagIconProvider;
  }

  public static void injectImageLoader(LogEntryDetailFragment instance,
      AuthorizedImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectArgsProvider(LogEntryDetailFragment instance,
      DestinationArgsProvider<LogEntryDetailArgs> argsProvider) {
    // Lets a caller set only the args provider from an already resolved value, without building a
    // whole injector or touching the other four fields.
    instance.argsProvider = argsProvider;
  }
}
