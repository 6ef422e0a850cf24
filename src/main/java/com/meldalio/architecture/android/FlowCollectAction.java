/*
 * Wraps a two-argument Kotlin action as a one-argument function whose behaviour is chosen by kind.
 * Kind 0 treats the argument as a LifecycleOwner and passes it, with the action, to
 * launchOnViewLifecycleOwner. Any other kind treats the argument as a FlowValue and calls the
 * action with its current state and its mapped value.
 */
package com.meldalio.architecture.android;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z.FlowTransforms;
import z.FlowValue;
import z.ValueMapper;

public final class FlowCollectAction implements Function1 {
    public final Function2 action;
    public final int kind;

    public FlowCollectAction(int kind, Function2 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override  // kotlin.jvm.functions.Function1
    public final Object invoke(Object flowValue) {
        switch(this.kind) {
            case 0: {
                return LaunchWhenStartedCancelWhenStoppedScopeKt.launchOnViewLifecycleOwner(this.action, ((LifecycleOwner)flowValue));
            }
            default: {
                ValueMapper mapper = FlowTransforms.mapper;
                // The state is read before the mapper runs, so the action's first argument is the
                // state as it stood when invoke began.
                Object previousState = ((FlowValue)flowValue).state.getValue();
                Object currentState = mapper.function.invoke(((FlowValue)flowValue).value);
                this.action.invoke(previousState, currentState);
                return Unit.INSTANCE;
            }
        }
    }
}
