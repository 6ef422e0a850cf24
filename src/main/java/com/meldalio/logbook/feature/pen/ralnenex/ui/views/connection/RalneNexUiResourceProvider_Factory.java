/*
 * Lets the dependency graph build RalneNexUiResourceProvider. create() keeps nine providers, and
 * each get() fetches one value from every provider, casts it to the constructor parameter it fills
 * and passes all nine to newInstance(), which calls the constructor in the same order. The inputs
 * include an Android Context, a Markdown instance, the pen navigator and a CoordinatorDestination
 * for changing the insulin brand, so the built object gets both resources and navigation.
 * newInstance() takes ready values and skips the providers.
 */
package com.meldalio.logbook.feature.pen.ralnenex.ui.views.connection;

import android.content.Context;
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.common.entity.insulin.InsulinDetailsProvider;
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceConnectionStrategyResolver;
import com.meldalio.logbook.common.connectionflow.shared.device.FriendlyDeviceNameResolver;
import com.meldalio.logbook.common.device.api.LocalisedSourceType;
import com.meldalio.logbook.common.pen.api.PenNavigator;
import com.meldalio.logbook.feature.pen.ralnenex.ui.navigation.RalneNexChangeInsulinBrandCoordinator;
import com.meldalio.logbook.feature.pen.ralnenex.ui.navigation.RalneNexChangeInsulinBrandDestinationArgs;
import com.meldalio.markup.markdown.Markdown;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new RalneNexUiResourceProvider on every get(), from the nine providers in constructor
 * order.
 */
public final class RalneNexUiResourceProvider_Factory implements Factory<RalneNexUiResourceProvider> {
  /**
   * Despite its name, this field is the provider of the ResourceProvider, not the ResourceProvider
   * itself; get() unwraps it by calling get() on it.
   */
  private final Provider resourceProvider;

  private final Provider deviceConnectionStrategyResolverProvider;

  private final Provider deviceNameResolverProvider;

  /**
   * Supplies the CoordinatorDestination for RalneNexChangeInsulinBrandCoordinator with
   * RalneNexChangeInsulinBrandDestinationArgs; the cast in get() does not check its two type
   * arguments, which are only checked where they are used.
   */
  private final Provider changeInsulinBrandDestinationProvider;

  private final Provider penNavigatorProvider;

  /**
   * Likewise a provider of an InsulinDetailsProvider, which get() unwraps.
   */
  private final Provider insulinDetailsProvider;

  private final Provider contextProvider;

  private final Provider markdownProvider;

  private final Provider localisedSourceTypeProvider;

  private RalneNexUiResourceProvider_Factory(Provider resourceProvider,
      Provider deviceConnectionStrategyResolverProvider, Provider deviceNameResolverProvider,
      Provider changeInsulinBrandDestinationProvider, Provider penNavigatorProvider,
      Provider insulinDetailsProvider, Provider contextProvider, Provider markdownProvider,
      Provider localisedSourceTypeProvider) {
    this.resourceProvider = resourceProvider;
    this.deviceConnectionStrategyResolverProvider = deviceConnectionStrategyResolverProvider;
    this.deviceNameResolverProvider = deviceNameResolverProvider;
    this.changeInsulinBrandDestinationProvider = changeInsulinBrandDestinationProvider;
    this.penNavigatorProvider = penNavigatorProvider;
    this.insulinDetailsProvider = insulinDetailsProvider;
    this.contextProvider = contextProvider;
    this.markdownProvider = markdownProvider;
    this.localisedSourceTypeProvider = localisedSourceTypeProvider;
  }

  @Override
  @SuppressWarnings("unchecked")
  public RalneNexUiResourceProvider get() {
    // The unchecked warning is suppressed for the generic CoordinatorDestination cast; the other
    // eight casts are checked at runtime and throw ClassCastException on a wrong binding. Each of
    // the nine providers is asked once per call, left to right.
    return newInstance((ResourceProvider) resourceProvider.get(), (DeviceConnectionStrategyResolver) deviceConnectionStrategyResolverProvider.get(), (FriendlyDeviceNameResolver) deviceNameResolverProvider.get(), (CoordinatorDestination<RalneNexChangeInsulinBrandCoordinator, RalneNexChangeInsulinBrandDestinationArgs>) changeInsulinBrandDestinationProvider.get(), (PenNavigator) penNavigatorProvider.get(), (InsulinDetailsProvider) insulinDetailsProvider.get(), (Context) contextProvider.get(), (Markdown) markdownProvider.get(), (LocalisedSourceType) localisedSourceTypeProvider.get());
  }

  /**
   * create() only stores the providers; nothing is fetched until get() runs.
   */
  public static RalneNexUiResourceProvider_Factory create(Provider resourceProvider,
      Provider deviceConnectionStrategyResolverProvider, Provider deviceNameResolverProvider,
      Provider changeInsulinBrandDestinationProvider, Provider penNavigatorProvider,
      Provider insulinDetailsProvider, Provider contextProvider, Provider markdownProvider,
      Provider localisedSourceTypeProvider) {
    return new RalneNexUiResourceProvider_Factory(resourceProvider, deviceConnectionStrategyResolverProvider, deviceNameResolverProvider, changeInsulinBrandDestinationProvider, penNavigatorProvider, insulinDetailsProvider, contextProvider, markdownProvider, localisedSourceTypeProvider);
  }

  public static RalneNexUiResourceProvider newInstance(ResourceProvider resourceProvider,
      DeviceConnectionStrategyResolver deviceConnectionStrategyResolver,
      FriendlyDeviceNameResolver deviceNameResolver,
      CoordinatorDestination<RalneNexChangeInsulinBrandCoordinator, RalneNexChangeInsulinBrandDestinationArgs> changeInsulinBrandDestination,
      PenNavigator penNavigator, InsulinDetailsProvider insulinDetailsProvider, Context context,
      Markdown markdown, LocalisedSourceType localisedSourceType) {
    return new RalneNexUiResourceProvider(resourceProvider, deviceConnectionStrategyResolver, deviceNameResolver, changeInsulinBrandDestination, penNavigator, insulinDetailsProvider, context, markdown, localisedSourceType);
  }
}
