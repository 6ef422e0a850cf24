/*
 * Wraps one of two no-argument actions on a LocationStackAttributeSet as kotlin's Function0. Kind
 * 0 offers the attribute set to a ProducerScope channel, blocking the calling thread until the
 * send completes or fails. Kind 1 removes a listener from the attribute set.
 */
package com.meldalio.architecture.navigation.location;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlin.Unit;

/** Dispatches to one of the {@code changes} lambdas, selected by {@code kind}. */
public final class LocationStackChangesFunction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object argument;
    public final LocationStackAttributeSet attributeSet;

    /**
     * Kind 1: argument is the listener that invoke later passes to safeRemoveOnChangeListener, and
     * it is typed as this same class.
     */
    public LocationStackChangesFunction(LocationStackAttributeSet attributeSet, LocationStackChangesFunction listener) {
        this.kind = 1;
        this.attributeSet = attributeSet;
        this.argument = listener;
    }

    public LocationStackChangesFunction(ProducerScope producerScope, LocationStackAttributeSet attributeSet) {
        this.kind = 0;
        this.argument = producerScope;
        this.attributeSet = attributeSet;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The ChannelResult of the send is dropped, so invoke returns Unit whether or not
                // the element was delivered.
                ChannelsKt.trySendBlocking((ProducerScope) this.argument, this.attributeSet);
                return Unit.INSTANCE;
            default:
                this.attributeSet.safeRemoveOnChangeListener((LocationStackChangesFunction) this.argument);
                return Unit.INSTANCE;
        }
    }
}
