/*
 * Dagger members injector that fills two fields of an existing PenUiActivity: the root coordinator
 * destination and the source type converter. injectMembers reads one value from each provider and
 * writes it through the static inject methods. Those methods assign the fields directly, so the
 * fields must be visible within this package.
 */
package com.meldalio.logbook.integration.pen.navigation;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.logbook.common.device.api.SourceTypeConverter;

import dagger.internal.Provider;
import dagger.MembersInjector;

public final class PenUiActivity_MembersInjector implements MembersInjector {
    private final Provider rootDestinationProvider;
    private final Provider sourceTypeConverterProvider;

    private PenUiActivity_MembersInjector(Provider rootDestinationProvider, Provider sourceTypeConverterProvider) {
        this.rootDestinationProvider = rootDestinationProvider;
        this.sourceTypeConverterProvider = sourceTypeConverterProvider;
    }

    /**
     * Untyped entry point. Any object that is not a PenUiActivity throws ClassCastException before
     * anything is injected.
     */
    public void injectMembers(Object obj) {
        injectMembers((PenUiActivity) obj);
    }

    public void injectMembers(PenUiActivity penUiActivity) {
        // The root destination is set before the converter. If the first provider throws, neither
        // field changes; if the second throws, only rootDestination has been set.
        injectRootDestination(penUiActivity, (CoordinatorDestination) this.rootDestinationProvider.get());
        injectSourceTypeConverter(penUiActivity, (SourceTypeConverter) this.sourceTypeConverterProvider.get());
    }

    public static MembersInjector create(Provider rootDestinationProvider, Provider sourceTypeConverterProvider) {
        return new PenUiActivity_MembersInjector(rootDestinationProvider, sourceTypeConverterProvider);
    }

    public static void injectRootDestination(PenUiActivity penUiActivity, CoordinatorDestination<PenUiCoordinator, PenMainArgs> coordinatorDestination) {
        penUiActivity.rootDestination = coordinatorDestination;
    }

    public static void injectSourceTypeConverter(PenUiActivity penUiActivity, SourceTypeConverter sourceTypeConverter) {
        penUiActivity.sourceTypeConverter = sourceTypeConverter;
    }
}
