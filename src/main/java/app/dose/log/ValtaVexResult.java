/*
 * Pairs the device Event produced by a download with finished, which the downloader sets to false
 * for a first contact and true after reading the log. Equality compares both fields and needs a
 * non-null entry.
 */
package app.dose.log;

import java.util.Objects;

public final class ValtaVexResult {
    public final Event entry;
    public final boolean finished;

    public ValtaVexResult(final Event entry, final boolean finished) {
        this.entry = entry;
        this.finished = finished;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final ValtaVexResult that = (ValtaVexResult) o;
        return this.finished == that.finished && this.entry.equals(that.entry);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new Object[]{entry, this.finished});
    }

}
