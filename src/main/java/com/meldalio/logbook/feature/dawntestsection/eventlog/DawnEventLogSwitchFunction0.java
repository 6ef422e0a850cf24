/*
 * Turns a coroutine scope and a LazyListState into a no-argument callback with three behaviours.
 * Index 0 delegates to scrollListToTop. The other two indexes build a c2_2 block from the state
 * and pass it with the scope to f0_2.C, then return Unit without using the result of C.
 */
package com.meldalio.logbook.feature.dawntestsection.eventlog;

import app.feature.support.c2_2;

import kotlinx.coroutines.CoroutineScope;
import hy.f0_2;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;

/**
 * No-argument callback bound to a scope and a LazyListState state. switchIndex picks the action.
 */
public final class DawnEventLogSwitchFunction0 implements kotlin.jvm.functions.Function0 {
    public final CoroutineScope scope;
    public final LazyListState state;
    // Selects which wrapped call invoke() performs.
    public final int switchIndex;

    public DawnEventLogSwitchFunction0(CoroutineScope scope, LazyListState state, int i) {
        this.switchIndex = i;
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.switchIndex) {
            case 0:
                return DawnEventLogViewKt.scrollListToTop(this.scope, this.state);
            case 1:
                // Case 1 and the default build c2_2 the same way except for its last argument,
                // which is 0 here and 1 below.
                c2_2 block = new c2_2(this.state, null, 0);
                // Called with the scope, two nulls, the block and 3; the same argument pattern is
                // repeated in the default branch.
                f0_2.C(this.scope, null, null, block, 3);
                return Unit.INSTANCE;
            default:
                // Index 2 and any index other than 0 and 1 use the variant built with 1.
                c2_2 block2 = new c2_2(this.state, null, 1);
                f0_2.C(this.scope, null, null, block2, 3);
                return Unit.INSTANCE;
        }
    }
}
