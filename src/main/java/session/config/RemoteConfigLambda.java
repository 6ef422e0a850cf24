/*
 * One suspend-lambda class that acts as four small functions, chosen by the variant number given
 * at construction. Variant 0 logs a remote config fetch failure, and variants 1 to 3 test their
 * argument and return a Boolean. invoke copies the lambda through create and runs invokeSuspend on
 * the copy, so the input value lives only in the copy's argument field.
 */
package session.config;

import kotlin.ResultKt;

import android.util.Log;

import app.dispatch6.g2_2;

import k5.b1_2;
import k5.j0_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import my.x1_2;

public final class RemoteConfigLambda extends SuspendLambda implements Function2 {
    public Object argument;
    /**
     * Any value other than 0, 1 or 2 falls to the default branches and behaves as variant 3, for
     * example 7.
     */
    public final int variant;

    public RemoteConfigLambda(int arity, int variant, Continuation completion) {
        this.variant = variant;
        super(arity, completion);
    }

    /**
     * Builds a fresh instance with arity 2 and the same variant, and stores the incoming value as
     * its argument.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        RemoteConfigLambda lambda;
        switch (this.variant) {
            case 0:
                lambda = new RemoteConfigLambda(2, 0, completion);
                lambda.argument = value;
                return lambda;
            case 1:
                lambda = new RemoteConfigLambda(2, 1, completion);
                lambda.argument = value;
                return lambda;
            case 2:
                lambda = new RemoteConfigLambda(2, 2, completion);
                lambda.argument = value;
                return lambda;
            default:
                lambda = new RemoteConfigLambda(2, 3, completion);
                lambda.argument = value;
                return lambda;
        }
    }

    /**
     * Casts the value to the type its variant expects, so a wrong type throws ClassCastException
     * before anything runs. The copy starts with Unit as its result.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        switch (this.variant) {
            case 0:
                return ((RemoteConfigLambda) create(((String) value), ((Continuation) completion))).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((RemoteConfigLambda) create(((g2_2) value), ((Continuation) completion))).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((RemoteConfigLambda) create(((b1_2) value), ((Continuation) completion))).invokeSuspend(Unit.INSTANCE);
            default:
                return ((RemoteConfigLambda) create(((x1_2) value), ((Continuation) completion))).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * throwOnFailure in each branch rethrows only when the result is a failed Result; a call
     * through invoke passes Unit, so nothing is thrown on that path.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            // Logs the stored message string at error level and returns Unit; a null argument
            // prints as null.
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                Log.e("FirebaseSessions", "Error failed to fetch the remote configs: " + ((String) this.argument));
                return Unit.INSTANCE;
            }
            // True only when the argument is exactly g2_2.ShutDown; any other constant gives
            // false.
            case 1: {
                boolean matches = false;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                if (((g2_2) this.argument) == g2_2.ShutDown) {
                    matches = true;
                }

                return Boolean.valueOf(matches);
            }
            // True for any argument that is not an instance of j0_2, including null.
            case 2: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                boolean matches = this.argument instanceof j0_2 ? false : true;
                return Boolean.valueOf(matches);
            }
            // True for every value except x1_2.START, so START gives false.
            default: {
                boolean matches = false;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                if (((x1_2) this.argument) != x1_2.START) {
                    matches = true;
                }
                return Boolean.valueOf(matches);
            }
        }
    }
}
