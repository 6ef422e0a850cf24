/*
 * Wraps one of two note-detail actions as a Runnable so it can be posted and run later. The kind
 * field picks either updating a message-entry binding with a string or calling the fragment's
 * scroll-on-post handler with the second argument.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.view.detail;

import androidx.recyclerview.widget.r1_2;

import com.meldalio.logbook.feature.chat.remotepatientmonitoring.databinding.LayoutMessageEntryBinding;

public final class NoteDetailsBindRunnable implements Runnable {
    // Selects which posted action this instance runs.
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public NoteDetailsBindRunnable(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                NoteDetailsFragment$bindState$3.updateMessageEntry((LayoutMessageEntryBinding) this.receiver, (String) this.argument);
                return;
            // Any kind other than 0 takes this branch, so receiver must then be a
            // NoteDetailsFragment, or the cast throws ClassCastException.
            default:
                NoteDetailsFragment.scrollToBottomOnPost((NoteDetailsFragment) this.receiver, (r1_2) this.argument);
                return;
        }
    }
}
