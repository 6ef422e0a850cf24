/*
 * Fills the dependency fields of an existing PumpHubFragment. create() stores seven providers, and
 * injectMembers takes one value from each, casts it and writes it straight into the matching
 * fragment field through a static inject method. The direct assignments require those fragment
 * fields to be reachable from this package. Each static method can also be called alone to set a
 * single field. Nothing here checks whether a field was already set, so a second injectMembers
 * call overwrites all seven.
 */
package com.meldalio.pumpcontrol.feature.pumphub;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.markup.markdown.Markdown;
import com.meldalio.resources.tools.PixelConverter;
import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.time.format.api.TimeFormatter;

import dagger.MembersInjector;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PumpHubFragment_MembersInjector implements MembersInjector {
  private final Provider viewModelProvider;

  private final Provider markdownProvider;

  private final Provider timeFormatterProvider;

  private final Provider resourceProvider;

  private final Provider argsProvider;

  private final Provider pixelConverterProvider;

  private final Provider ioDispatcherProvider;

  private PumpHubFragment_MembersInjector(
      Provider viewModelProvider,
      Provider markdownProvider, Provider timeFormatterProvider,
      Provider resourceProvider,
      Provider argsProvider,
      Provider pixelConverterProvider,
      Provider ioDispatcherProvider) {
    this.viewModelProvider = viewModelProvider;
    this.markdownProvider = markdownProvider;
    this.timeFormatterProvider = timeFormatterProvider;
    this.resourceProvider = resourceProvider;
    this.argsProvider = argsProvider;
    this.pixelConverterProvider = pixelConverterProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  public static MembersInjector create(
      Provider viewModelProvider,
      Provider markdownProvider, Provider timeFormatterProvider,
      Provider resourceProvider, Provider argsProvider,
      Provider pixelConverterProvider,
      Provider ioDispatcherProvider) {
    // All seven parameters have the same type Provider. Their order must match the constructor, because
    // a swap compiles and only fails at a cast in injectMembers.
    return new PumpHubFragment_MembersInjector(viewModelProvider, markdownProvider, timeFormatterProvider, resourceProvider, argsProvider, pixelConverterProvider, ioDispatcherProvider);
  }

  /**
   * This is the entry point through the untyped MembersInjector interface, and an object that is
   * not a PumpHubFragment throws ClassCastException before any field is set.
   */
  public void injectMembers(Object instance) {
    injectMembers((PumpHubFragment) instance);
  }

  /**
   * Fields are written in this fixed order, with one provider get() per field on each call. If a
   * cast or a provider throws midway, the fields before it stay set and the rest keep their
   * previous values.
   */
  public void injectMembers(PumpHubFragment instance) {
    injectViewModel(instance, (RetainedViewModel) viewModelProvider.get());
    injectMarkdown(instance, (Markdown) markdownProvider.get());
    injectTimeFormatter(instance, (TimeFormatter) timeFormatterProvider.get());
    injectResourceProvider(instance, (ResourceProvider) resourceProvider.get());
    injectArgsProvider(instance, (DestinationArgsProvider) argsProvider.get());
    injectPixelConverter(instance, (PixelConverter) pixelConverterProvider.get());
    injectIoDispatcher(instance, (CoroutineDispatcher) ioDispatcherProvider.get());
  }

  /**
   * The cast in injectMembers checks only the raw RetainedViewModel type, because the
   * PumpHubViewModel type argument is erased and is not checked at runtime.
   */
  public static void injectViewModel(PumpHubFragment instance,
      RetainedViewModel<PumpHubViewModel> viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectMarkdown(PumpHubFragment instance, Markdown markdown) {
    instance.markdown = markdown;
  }

  public static void injectTimeFormatter(PumpHubFragment instance, TimeFormatter timeFormatter) {
    instance.timeFormatter = timeFormatter;
  }

  public static void injectResourceProvider(PumpHubFragment instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  /**
   * Likewise, the PumpHubFragment.Args type argument is not checked when injectMembers casts the
   * provider's value.
   */
  public static void injectArgsProvider(PumpHubFragment instance,
      DestinationArgsProvider<PumpHubFragment.Args> argsProvider) {
    instance.argsProvider = argsProvider;
  }

  public static void injectPixelConverter(PumpHubFragment instance, PixelConverter pixelConverter) {
    instance.pixelConverter = pixelConverter;
  }

  public static void injectIoDispatcher(PumpHubFragment instance, CoroutineDispatcher ioDispatcher) {
    instance.ioDispatcher = ioDispatcher;
  }
}
