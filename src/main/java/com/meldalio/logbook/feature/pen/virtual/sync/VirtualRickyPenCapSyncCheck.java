/*
 * Wraps one of three provider checks as a Kotlin one-argument function. This lets it be used
 * wherever a Function1 over VirtualRickyPenCap values is expected, with the check's result boxed
 * as a Boolean.
 */
package com.meldalio.logbook.feature.pen.virtual.sync;

import com.meldalio.logbook.feature.pen.virtual.device.VirtualRickyPenCap;

import kotlin.jvm.functions.Function1;

/* Predicate on a pen cap, dispatching to the sync provider check selected by variant. */
public final class VirtualRickyPenCapSyncCheck implements Function1 {
    public final VirtualRickyPenCapSyncProvider provider;
    public final int variant;

    public VirtualRickyPenCapSyncCheck(VirtualRickyPenCapSyncProvider provider, int variant) {
        this.variant = variant;
        this.provider = provider;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variant 0 calls matchesCap and variant 1 calls acceptsCap. Every other int, negatives
        // included, calls includesCap. A non-null argument that is not a VirtualRickyPenCap throws
        // ClassCastException.
        switch (this.variant) {
            case 0:
                return Boolean.valueOf(VirtualRickyPenCapSyncProvider.matchesCap(this.provider, (VirtualRickyPenCap) obj));
            case 1:
                return Boolean.valueOf(VirtualRickyPenCapSyncProvider.acceptsCap(this.provider, (VirtualRickyPenCap) obj));
            default:
                return Boolean.valueOf(VirtualRickyPenCapSyncProvider.includesCap(this.provider, (VirtualRickyPenCap) obj));
        }
    }
}
