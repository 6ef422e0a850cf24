/*
 * Sink wrapper that, on its first close, decrements the pool entry's open count while holding the
 * owner's lock. Once that count reaches zero and the entry is marked removed, the entry goes to
 * owner.release.
 */
package io.pool;

import kotlin.Unit;
import app.io.DataSink;
import app.io.DelegatingSink;

public final class PooledCloseable extends DelegatingSink {
    public final JelloSizeMapping owner;
    public final PendingTask pool;
    public boolean closed;

    public PooledCloseable(DataSink sink, JelloSizeMapping owner, PendingTask pool) {
        super(sink);
        this.owner = owner;
        this.pool = pool;
    }

    @Override
    public final void close() {
        super.close();
        // Repeat closes still close the delegate, but this flag keeps them from decrementing the
        // count again.
        if (!this.closed) {
            this.closed = true;
            JelloSizeMapping eSelf$iv = this.owner;
            PendingTask this_$iv = this.pool;
            synchronized (eSelf$iv) {
                boolean z = true;
                this_$iv.openCount--;
                // Release needs both conditions: a removed entry with 2 open drops to 1 and stays;
                // only the close that reaches 0 releases it.
                if (this_$iv.openCount != 0 || !this_$iv.removed) {
                    z = false;
                }
                if (z) {
                    eSelf$iv.release(this_$iv);
                }
                Unit unit = Unit.INSTANCE;
            }
        }
    }
}
