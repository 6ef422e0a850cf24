package com.meldalio.architecture.navigation.location;

import kotlin.jvm.functions.Function0;

import path.VerticalLineTo;

/**
 * What source holds depends on kind: a VerticalLineTo for kind 0, another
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
                return LocationStackAttributeSetKt$changes$1.sendChange((VerticalLineTo) this.source, this.attributes);
            default:
                LocationStackChangesCallback locationStackChangesCallback = (LocationStackChangesCallback) this.source;
                return LocationStackAttributeSetKt$changes$1.removeChangeListener(this.attributes, locationStackChangesCallback);
        }
    }

    /**
     * Builds the send form (kind 0), which pushes a change for the given attribute set.
     */
    public LocationStackChangesCallback(VerticalLineTo verticalLineTo, LocationStackAttributeSet locationStackAttributeSet) {
        this.kind = 0;
        this.source = verticalLineTo;
        this.attributes = locationStackAttributeSet;
    }
}
