package com.meldalio.pumpcontrol.feature.pumphub;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.markup.markdown.Markdown;
import com.meldalio.resources.tools.PixelConverter;
import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.time.format.api.TimeFormatter;

import mt.b_2;

import nt.g_2;

import wx.z_2;

/**
 * Fills seven fields of an existing PumpHubFragment from their providers. It does not create the
 * fragment.
 */
public final class PumpHubFragment_MembersInjector implements b_2 {
  private final g_2 viewModelProvider;

  private final g_2 markdownProvider;

  private final g_2 timeFormatterProvider;

  private final g_2 resourceProvider;

  private final g_2 argsProvider;

  private final g_2 pixelConverterProvider;

  private final g_2 ioDispatcherProvider;

  private PumpHubFragment_MembersInjector(
      g_2 viewModelProvider,
      g_2 markdownProvider, g_2 timeFormatterProvider,
      g_2 resourceProvider,
      g_2 argsProvider,
      g_2 pixelConverterProvider,
      g_2 ioDispatcherProvider) {
    this.viewModelProvider = viewModelProvider;
    this.markdownProvider = markdownProvider;
    this.timeFormatterProvider = timeFormatterProvider;
    this.resourceProvider = resourceProvider;
    this.argsProvider = argsProvider;
    this.pixelConverterProvider = pixelConverterProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  public static b_2 create(
      g_2 viewModelProvider,
      g_2 markdownProvider, g_2 timeFormatterProvider,
      g_2 resourceProvider, g_2 argsProvider,
      g_2 pixelConverterProvider,
      g_2 ioDispatcherProvider) {
    // All seven parameters have the same type g_2. Their order must match the constructor, because
    // a swap compiles and only fails at a cast in injectMembers.
    return new PumpHubFragment_MembersInjector(viewModelProvider, markdownProvider, timeFormatterProvider, resourceProvider, argsProvider, pixelConverterProvider, ioDispatcherProvider);
  }

  public void injectMembers(Object instance) {
    // Casts and delegates, so passing anything other than a PumpHubFragment throws
    // ClassCastException.
    injectMembers((PumpHubFragment) instance);
  }

  /**
   * Each provider is read once per call, in this fixed order. Calling this again replaces every
   * field with freshly read values.
   */
  public void injectMembers(PumpHubFragment instance) {
    // The type arguments of RetainedViewModel and DestinationArgsProvider are erased at runtime.
    // Only the raw types are checked here, and a wrong type argument shows up only later, where
    // the field is used.
    injectViewModel(instance, (RetainedViewModel) viewModelProvider.get());
    injectMarkdown(instance, (Markdown) markdownProvider.get());
    injectTimeFormatter(instance, (TimeFormatter) timeFormatterProvider.get());
    injectResourceProvider(instance, (ResourceProvider) resourceProvider.get());
    injectArgsProvider(instance, (DestinationArgsProvider) argsProvider.get());
    injectPixelConverter(instance, (PixelConverter) pixelConverterProvider.get());
    injectIoDispatcher(instance, (z_2) ioDispatcherProvider.get());
  }

  /**
   * These setters write the fields directly, null included. The fields must therefore stay
   * accessible from this package.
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

  public static void injectArgsProvider(PumpHubFragment instance,
      DestinationArgsProvider<PumpHubFragment.Args> argsProvider) {
    instance.argsProvider = argsProvider;
  }

  public static void injectPixelConverter(PumpHubFragment instance, PixelConverter pixelConverter) {
    instance.pixelConverter = pixelConverter;
  }

  public static void injectIoDispatcher(PumpHubFragment instance, z_2 ioDispatcher) {
    instance.ioDispatcher = ioDispatcher;
  }
}
