/*
 * Fills five injected fields of an EntryDetailView: the logbook order helper, the resource
 * provider, the bolus and basal view handlers and the pixel converter. The injector keeps one
 * provider per field. injectMembers draws one value from each provider and passes it to the
 * matching static setter, which assigns the field without any check. create() only builds the
 * injector from the same five providers.
 */
package com.meldalio.logbook.entrydetail;

import com.meldalio.logbook.util.LogbookOrderHelper;
import com.meldalio.resources.tools.PixelConverter;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EntryDetailView_MembersInjector implements MembersInjector<EntryDetailView> {
  private final Provider<LogbookOrderHelper> logbookOrderHelperProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<BolusViewHandler> bolusViewHandlerProvider;

  private final Provider<BasalViewHandler> basalViewHandlerProvider;

  private final Provider<PixelConverter> pixelConverterProvider;

  public EntryDetailView_MembersInjector(Provider<LogbookOrderHelper> logbookOrderHelperProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<BolusViewHandler> bolusViewHandlerProvider,
      Provider<BasalViewHandler> basalViewHandlerProvider,
      Provider<PixelConverter> pixelConverterProvider) {
    this.logbookOrderHelperProvider = logbookOrderHelperProvider;
    this.resourceProvider = resourceProvider;
    this.bolusViewHandlerProvider = bolusViewHandlerProvider;
    this.basalViewHandlerProvider = basalViewHandlerProvider;
    this.pixelConverterProvider = pixelConverterProvider;
  }

  @Override
  public void injectMembers(EntryDetailView instance) {
    // Fields are set in this order, with one provider call each; if a provider throws, the
    // exception stops the rest and leaves the later fields unset.
    injectLogbookOrderHelper(instance, logbookOrderHelperProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
    injectBolusViewHandler(instance, bolusViewHandlerProvider.get());
    injectBasalViewHandler(instance, basalViewHandlerProvider.get());
    injectPixelConverter(instance, pixelConverterProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor. Swapping the two handler providers
   * would not compile, since their types differ.
   */
  public static MembersInjector<EntryDetailView> create(
      Provider<LogbookOrderHelper> logbookOrderHelperProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<BolusViewHandler> bolusViewHandlerProvider,
      Provider<BasalViewHandler> basalViewHandlerProvider,
      Provider<PixelConverter> pixelConverterProvider) {
    return new EntryDetailView_MembersInjector(logbookOrderHelperProvider, resourceProvider, bolusViewHandlerProvider, basalViewHandlerProvider, pixelConverterProvider);
  }

  /**
   * Like the other setters, this assigns the field directly, so EntryDetailView must keep these
   * fields non-private.
   */
  public static void injectLogbookOrderHelper(EntryDetailView instance,
      LogbookOrderHelper logbookOrderHelper) {
    instance.logbookOrderHelper = logbookOrderHelper;
  }

  public static void injectResourceProvider(EntryDetailView instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectBolusViewHandler(EntryDetailView instance,
      BolusViewHandler bolusViewHandler) {
    instance.bolusViewHandler = bolusViewHandler;
  }

  public static void injectBasalViewHandler(EntryDetailView instance,
      BasalViewHandler basalViewHandler) {
    instance.basalViewHandler = basalViewHandler;
  }

  public static void injectPixelConverter(EntryDetailView instance, PixelConverter pixelConverter) {
    instance.pixelConverter = pixelConverter;
  }
}
