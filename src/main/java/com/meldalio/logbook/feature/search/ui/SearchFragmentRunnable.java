/*
 * Wraps SearchFragment work as a Runnable: case 0 runs runPostedTask and any other id runs
 * runDelayedTask, each given the stored fragment, which stays referenced as long as the Runnable
 * is.
 */
package com.meldalio.logbook.feature.search.ui;

/** Runnable posted by SearchFragment; caseId selects the task. */
public final class SearchFragmentRunnable implements Runnable { public final /* synthetic */ int caseId;
    public final /* synthetic */ SearchFragment this$0;

    public SearchFragmentRunnable(SearchFragment searchFragment, int i) {
        this.caseId = i;
        this.this$0 = searchFragment;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0:
                SearchFragment.runPostedTask(this.this$0);
                break;
            default:
                SearchFragment.runDelayedTask(this.this$0);
                break;
        }
    }
}
