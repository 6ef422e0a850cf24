package com.meldalio.architecture.navigation.location;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ProducerScope;
import kotlin.Unit;

/**
 * What source holds depends on kind: a ProducerScope for kind 0, another
 * LocationStackChangesCallback for kind 1. Each constructor sets both together, so they cannot
 * disagree.
 */
public final class LocationStackChangesCallback implements Function0 {
    public final LocationStackAttributeSet attributes;
    // Selects which of the merged callback bodies this instance runs.
    public final int kind;
    public final Object source;

    /**
     * Builds the removal form (kind 1). The passed callback is what gets removed from the
     * attribute set.
     */
    public LocationStackChangesCallback(LocationStackAttributeSet locationStackAttributeSet, LocationStackChangesCallback locationStackChangesCallback) {
        this.kind = 1;
        this.attributes = locationStackAttributeSet;
        this.source = locationStackChangesCallback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ChannelsKt.trySendBlocking((ProducerScope) this.source, this.attributes);
                return Unit.INSTANCE;
            default:
                LocationStackChangesCallback locationStackChangesCallback = (LocationStackChangesCallback) this.source;
                this.attributes.safeRemoveOnChangeListener(locationStackChangesCallback);
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds the send form (kind 0), which pushes a change for the given attribute set.
     */
    public LocationStackChangesCallback(ProducerScope producerScope, LocationStackAttributeSet locationStackAttributeSet) {
        this.kind = 0;
        this.source = producerScope;
        this.attributes = locationStackAttributeSet;
    }
}
