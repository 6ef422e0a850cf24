/*
 * Two small suspend lambdas share one class, selected by kind. Kind 0 returns the SnackbarState it
 * is invoked with, and kind 1 maps a SubscriptionState to whether it is ACTIVE. Each invoke makes
 * a fresh instance through create, stores the argument in L$0, and runs invokeSuspend straight
 * through, so neither branch ever suspends.
 */
package app.snackbar;

import ah.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.coroutines2.Continuation;

import ru.CoroutineSingletons;

import ss.SubscriptionState;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SnackbarStateSuspendLambda extends SuspendLambda implements Function2 {
    public Object L$0;
    public final int kind;

    public SnackbarStateSuspendLambda(int i, int i2, Continuation continuation) {
        super(i, continuation);
        this.kind = i2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                SnackbarStateSuspendLambda snackbarStateSuspendLambda = new SnackbarStateSuspendLambda(2, 0, continuation);
                snackbarStateSuspendLambda.L$0 = obj;
                return snackbarStateSuspendLambda;
            default:
                SnackbarStateSuspendLambda snackbarStateSuspendLambda2 = new SnackbarStateSuspendLambda(2, 1, continuation);
                snackbarStateSuspendLambda2.L$0 = obj;
                return snackbarStateSuspendLambda2;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Casts the first argument to the type its kind expects, so passing the wrong
                // state type fails with a ClassCastException.
                return ((SnackbarStateSuspendLambda) create((SnackbarState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SnackbarStateSuspendLambda) create((SubscriptionState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resumed value holds a failure, before the stored state is
                // returned.
                ResultKt.throwOnFailure(obj);
                return (SnackbarState) this.L$0;
            default:
                SubscriptionState subscriptionState = (SubscriptionState) this.L$0;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Example: ACTIVE yields true, and any other state yields false.
                return Boolean.valueOf(subscriptionState == SubscriptionState.ACTIVE);
        }
    }
}
