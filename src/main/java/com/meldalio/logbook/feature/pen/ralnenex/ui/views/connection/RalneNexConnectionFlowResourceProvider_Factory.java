/*
 * Produces RalneNexConnectionFlowResourceProvider objects for Dagger. The nine providers come in
 * through create or the constructor and are stored unchanged. get() resolves all of them in a
 * fixed order and forwards the values to newInstance, which calls the
 * RalneNexConnectionFlowResourceProvider constructor. No dependency is resolved before get(), so a
 * provider that fails only shows up when an instance is first requested.
 */
package com.meldalio.logbook.feature.pen.ralnenex.ui.views.connection;

import android.content.Context;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.common.entity.insulin.InsulinDetailsProvider;
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceConnectionStrategyResolver;
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceNameResolver;
import com.meldalio.logbook.common.device.api.LocalisedSourceType;
import com.meldalio.logbook.common.pen.api.PenNavigator;
import com.meldalio.logbook.feature.pen.ralnenex.ui.navigation.RalneNexChangeInsulinBrandCoordinator;
import com.meldalio.logbook.feature.pen.ralnenex.ui.navigation.RalneNexChangeInsulinBrandDestinationArgs;
import com.meldalio.markup.markdown.Markdown;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a RalneNexConnectionFlowResourceProvider from nine providers. Every get() asks each
 * provider again. Unless a provider caches its value, each call yields a new resource provider
 * built on new dependencies.
 */
public final class RalneNexConnectionFlowResourceProvider_Factory implements Factory<RalneNexConnectionFlowResourceProvider> {
    /**
     * Holds a Provider of ResourceProvider, so get() calls resourceProvider.get() to obtain the
     * ResourceProvider itself.
     */
    private final Provider<ResourceProvider> resourceProvider;

    private final Provider<DeviceConnectionStrategyResolver> deviceConnectionStrategyResolverProvider;

    private final Provider<DeviceNameResolver> deviceNameResolverProvider;

    /**
     * Provides a destination typed by the change-insulin-brand coordinator and its argument type.
     * These generic types must match the resource provider's constructor exactly.
     */
    private final Provider<CoordinatorDestination<RalneNexChangeInsulinBrandCoordinator, RalneNexChangeInsulinBrandDestinationArgs>> changeInsulinBrandDestinationProvider;

    private final Provider<PenNavigator> penNavigatorProvider;

    /**
     * This field is a Provider wrapping an InsulinDetailsProvider, so get() hands over the inner
     * InsulinDetailsProvider and not insulin details.
     */
    private final Provider<InsulinDetailsProvider> insulinDetailsProvider;

    /**
     * Provides the Android Context. Which Context arrives is decided by the binding, not here.
     */
    private final Provider<Context> contextProvider;

    private final Provider<Markdown> markdownProvider;

    private final Provider<LocalisedSourceType> localisedSourceTypeProvider;

    /**
     * Stores the providers without calling them or checking them for null. A null provider fails
     * with a NullPointerException only when get() reaches it.
     */
    public RalneNexConnectionFlowResourceProvider_Factory(
            Provider<ResourceProvider> resourceProvider,
            Provider<DeviceConnectionStrategyResolver> deviceConnectionStrategyResolverProvider,
            Provider<DeviceNameResolver> deviceNameResolverProvider,
            Provider<CoordinatorDestination<RalneNexChangeInsulinBrandCoordinator, RalneNexChangeInsulinBrandDestinationArgs>> changeInsulinBrandDestinationProvider,
            Provider<PenNavigator> penNavigatorProvider,
            Provider<InsulinDetailsProvider> insulinDetailsProvider, Provider<Context> contextProvider,
            Provider<Markdown> markdownProvider,
            Provider<LocalisedSourceType> localisedSourceTypeProvider) {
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
    public RalneNexConnectionFlowResourceProvider get() {
        // Java evaluates arguments left to right, so the providers are called in field order. If
        // one throws, the later ones are not called and no object is built. The argument positions
        // must line up with newInstance.
        return newInstance(resourceProvider.get(), deviceConnectionStrategyResolverProvider.get(), deviceNameResolverProvider.get(), changeInsulinBrandDestinationProvider.get(), penNavigatorProvider.get(), insulinDetailsProvider.get(), contextProvider.get(), markdownProvider.get(), localisedSourceTypeProvider.get());
    }

    public static RalneNexConnectionFlowResourceProvider_Factory create(
            Provider<ResourceProvider> resourceProvider,
            Provider<DeviceConnectionStrategyResolver> deviceConnectionStrategyResolverProvider,
            Provider<DeviceNameResolver> deviceNameResolverProvider,
            Provider<CoordinatorDestination<RalneNexChangeInsulinBrandCoordinator, RalneNexChangeInsulinBrandDestinationArgs>> changeInsulinBrandDestinationProvider,
            Provider<PenNavigator> penNavigatorProvider,
            Provider<InsulinDetailsProvider> insulinDetailsProvider, Provider<Context> contextProvider,
            Provider<Markdown> markdownProvider,
            Provider<LocalisedSourceType> localisedSourceTypeProvider) {
        // This gives the same result as calling the constructor with the same nine providers in
        // the same order.
        return new RalneNexConnectionFlowResourceProvider_Factory(resourceProvider, deviceConnectionStrategyResolverProvider, deviceNameResolverProvider, changeInsulinBrandDestinationProvider, penNavigatorProvider, insulinDetailsProvider, contextProvider, markdownProvider, localisedSourceTypeProvider);
    }

    /**
     * Builds the object from values that are already resolved, bypassing the providers. Parameter
     * order must match the RalneNexConnectionFlowResourceProvider constructor, and any new
     * dependency needs a parameter here, in create, and in get().
     */
    public static RalneNexConnectionFlowResourceProvider newInstance(ResourceProvider resourceProvider,
            DeviceConnectionStrategyResolver deviceConnectionStrategyResolver,
            DeviceNameResolver deviceNameResolver,
            CoordinatorDestination<RalneNexChangeInsulinBrandCoordinator, RalneNexChangeInsulinBrandDestinationArgs> changeInsulinBrandDestination,
            PenNavigator penNavigator, InsulinDetailsProvider insulinDetailsProvider, Context context,
            Markdown markdown, LocalisedSourceType localisedSourceType) {
        // Every argument is passed straight through, so null values reach the constructor
        // unchanged.
        return new RalneNexConnectionFlowResourceProvider(resourceProvider, deviceConnectionStrategyResolver, deviceNameResolver, changeInsulinBrandDestination, penNavigator, insulinDetailsProvider, context, markdown, localisedSourceType);
    }
}
