/*
 * Wraps a LogEntryDetailFragment and an integer kind as a no-argument Kotlin callback. When
 * called, it sends the fragment to one of two static handlers and returns what that handler
 * returns.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail;

import kotlin.jvm.functions.Function0;

public final class LogEntryDetailFragmentAction implements Function0 {
    public final int kind;
    public final LogEntryDetailFragment fragment;

    public LogEntryDetailFragmentAction(LogEntryDetailFragment logEntryDetailFragment, int kind) {
        this.kind = kind;
        this.fragment = logEntryDetailFragment;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 falls to runAction, so there are exactly two behaviours.
        switch (this.kind) {
            case 0:
                return LogEntryDetailFragment$bindExternalEffects$1.handleEffect(this.fragment);
            default:
                return LogEntryDetailFragment.runAction(this.fragment);
        }
    }
}
