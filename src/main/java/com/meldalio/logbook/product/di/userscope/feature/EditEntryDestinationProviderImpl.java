/*
 * Supplies the edit-entry navigation destination by returning whatever the EditEntryModule
 * companion exposes.
 */
package com.meldalio.logbook.product.di.userscope.feature;

import com.meldalio.architecture.navigation.destination.Destination;
import com.meldalio.logbook.common.editentry.navigation.EditEntryDestinationProvider;

/**
 * Holds no fields, so one instance can serve any caller.
 */
public final class EditEntryDestinationProviderImpl implements EditEntryDestinationProvider {
    @Override
    public final Destination invoke() {
        Destination editEntryDestination;
        // Each invoke calls the companion getter again rather than keeping the result.
        editEntryDestination = EditEntryModule.Companion.getEditEntryDestination();
        return editEntryDestination;
    }
}
