/*
 * Immutable value pairing the notification before a change with the one after it, compared field
 * by field.
 */
package app.ralnenex.sync;

import app.dose.log.Event;

import ralnenex.Notification2;
import ralnenex.Update;

import java.util.Objects;

public final class PenUpdate implements Update {

    public final Notification2 previous;

    public final Notification2 current;

    /**
     * Either side may be null; SuccessNotifier always leaves one of the two null.
     */
    public PenUpdate(Event event, Event event2) {
        this.previous = event;
        this.current = event2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PenUpdate update = (PenUpdate) obj;
        // Objects.equals treats two nulls as equal and Objects.hash in hashCode uses the same two
        // fields, so equal updates hash alike.
        return Objects.equals(this.previous, update.previous) && Objects.equals(this.current, update.current);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.previous, this.current);
    }
}
