/*
 * A no-argument callback that holds a coroutine scope and a list state and runs one of three
 * bodies when invoked. Id 0 returns the result of DawnEventLogViewKt.launchScrollToTop. Every
 * other id hands the scope and a z1_2 built from the list state to e0_2.C, then returns Unit.
 */
package com.meldalio.logbook.feature.dawntestsection.eventlog;

import app.picker.z1_2;

import androidx.compose.foundation.lazy.LazyListState;

import kotlinx.coroutines.CoroutineScope;
import jy.e0_2;

import kotlin.Unit;

public final class DawnEventLogActionLambda implements kotlin.jvm.functions.Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int lambdaId;
    public final CoroutineScope coroutineScope;
    public final LazyListState listState;

    /**
     * The id is stored unchecked, so any value other than 0 or 1 reaches the default branch.
     */
    public DawnEventLogActionLambda(CoroutineScope coroutineScope, LazyListState listState, int i) {
        this.lambdaId = i;
        this.coroutineScope = coroutineScope;
        this.listState = listState;
    }

    @Override
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                return DawnEventLogViewKt.launchScrollToTop(this.coroutineScope, this.listState);
            case 1:
                CoroutineScope coroutineScope = this.coroutineScope;
                LazyListState listState = this.listState;
                e0_2.C(coroutineScope, null, null, new z1_2(listState, null, 0), 3);
                return Unit.INSTANCE;
            default:
                CoroutineScope coroutineScope2 = this.coroutineScope;
                LazyListState listState2 = this.listState;
                // This call matches the one in case 1 except for the last z1_2 argument, which is
                // 1 here and 0 there.
                e0_2.C(coroutineScope2, null, null, new z1_2(listState2, null, 1), 3);
                return Unit.INSTANCE;
        }
    }
}
