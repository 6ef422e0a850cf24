/*
 * One suspend-lambda class serving two jobs, chosen by variant. When called through the
 * three-argument invoke, it builds a fresh instance holding the inputs and immediately runs
 * invokeSuspend on it with Unit. Variant 0 returns its color role and state as a Pair. Variant 1
 * removes a subscription from its hub's list and, while holding that list's lock, sends the hub
 * adapter's channel a FilterMessage describing the subscription. Neither path suspends; each
 * returns its value directly.
 */
package app.focus;

import app.coroutines2.Continuation;

import app.sync.dawn.EmitFunctionAdapter;

import com.quanoto.rmf.dawn.time.TimeRange;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import events.DataTypeTimeRangeFilter;
import filters.FilterMessage;
import events.SyncFilter;
import filters.TimestampFilter;

import functions.Callback3;

import intrinsics.CoroutineSingletons;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;

import palette.ColorRole;

import results.ResultKt;

import subscriptions.ListenerSubscription;
import subscriptions.Subscription;
import subscriptions.SubscriptionHub;
import subscriptions.TimerSubscription;

public final class StateUpdateSuspendLambda extends SuspendLambda implements Callback3 {
    // 0 pairs a color role with a state; 1 removes a subscription from its hub.
    public final int variant;
    /**
     * Color role in variant 0, or the SubscriptionHub in variant 1.
     */
    public Object first;
    /**
     * State in variant 0, or the Subscription to remove in variant 1.
     */
    public Object second;

    /**
     * Variant 0 constructor; invoke fills in first and second afterwards.
     */
    public StateUpdateSuspendLambda(int i, Continuation continuation) {
        super(i, continuation);
        this.variant = 0;
    }

    public StateUpdateSuspendLambda(SubscriptionHub subscriptionHub, Subscription subscription, Continuation continuation) {
        // Arity 3 matches the three-argument invoke.
        super(3, continuation);
        this.variant = 1;
        this.first = subscriptionHub;
        this.second = subscription;
    }

    @Override // functions.Callback3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                ColorRole colorRole = (ColorRole) obj;
                State state = (State) obj2;
                Continuation continuation = (Continuation) obj3;
                // Builds a new instance per call, so each call's arguments are held separately
                // from this object.
                StateUpdateSuspendLambda stateUpdateSuspendLambda = new StateUpdateSuspendLambda(3, continuation);
                stateUpdateSuspendLambda.first = colorRole;
                stateUpdateSuspendLambda.second = state;
                return stateUpdateSuspendLambda.invokeSuspend(Unit.INSTANCE);
            default:
                // Variant 1 ignores the first two arguments and reuses this instance's hub and
                // subscription; only the continuation comes from the call.
                return new StateUpdateSuspendLambda((SubscriptionHub) this.first, (Subscription) this.second, (Continuation) obj3).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                ColorRole colorRole = (ColorRole) this.first;
                State state = (State) this.second;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the incoming result is a failure, before the pair is built.
                ResultKt.throwOnFailure(obj);
                return new Pair(colorRole, state);
            default:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                SubscriptionHub subscriptionHub = (SubscriptionHub) this.first;
                ArrayList arrayList = subscriptionHub.subscriptions;
                Subscription subscription = (Subscription) this.second;
                // Locks on the hub's list so that the removal and the filter message form one step
                // for anyone synchronizing on the same list.
                synchronized (arrayList) {
                    subscriptionHub.subscriptions.remove(subscription);
                    EmitFunctionAdapter adapter = subscriptionHub.adapter;
                    SyncFilter syncFilter;
                    // Listener subscriptions are described to the adapter by their data types and
                    // time range.
                    if (subscription instanceof ListenerSubscription) {
                        ArrayList dataTypes = ((ListenerSubscription) subscription).dataTypes;
                        TimeRange timeRange = ((ListenerSubscription) subscription).timeRange;
                        syncFilter = new DataTypeTimeRangeFilter(dataTypes, timeRange);
                    } else {
                        // Timer subscriptions are described by their timestamp; any other
                        // subscription type throws NoWhenBranchMatchedException while the lock is
                        // held.
                        if (!(subscription instanceof TimerSubscription)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        long time = ((TimerSubscription) subscription).time;
                        syncFilter = new TimestampFilter(time);
                    }
                    FilterMessage filterMessage = new FilterMessage(syncFilter);
                    // Hands the filter to the adapter's channel with offer.
                    adapter.channel.offer(filterMessage);
                }
                // Returns Unit directly, so callers get a finished result rather than
                // COROUTINE_SUSPENDED.
                return Unit.INSTANCE;
        }
    }
}
