/*
 * Runnable that applies a captured CompositeState to a captured GraphViewAdapter through one of
 * two graph-binding lambdas, from the month or the week tab fragment, chosen by caseIndex. All
 * three fields are fixed at construction, so run() uses the state held when the runnable was made,
 * not any later one.
 */
package com.meldalio.cgm.feature.pattern.android.detail.tabview;

import com.meldalio.cgm.feature.pattern.android.detail.CgmPatternDetailFragmentViewModel;
import com.meldalio.cgm.feature.pattern.android.detail.layout.GraphViewAdapter;

public final class GraphViewBindingRunnable implements Runnable {
    public final int caseIndex;
    public final GraphViewAdapter adapter;
    public final CgmPatternDetailFragmentViewModel.UIState.CompositeState state;

    public GraphViewBindingRunnable(GraphViewAdapter graphViewAdapter, CgmPatternDetailFragmentViewModel.UIState.CompositeState compositeState, int i) {
        this.caseIndex = i;
        this.adapter = graphViewAdapter;
        this.state = compositeState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // 0 picks the month fragment's lambda; any other index picks the week one.
        switch (this.caseIndex) {
            case 0:
                CgmPatternTabMonthViewFragment$bindGraphView$2.applyGraphData$lambda$1$lambda$0(this.adapter, this.state);
                break;
            default:
                CgmPatternTabWeekViewFragment$bindGraphView$2.updateGraph$lambda$3$lambda$2(this.adapter, this.state);
                break;
        }
    }
}
