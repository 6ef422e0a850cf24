/*
 * Supplies one of two objects held by a DawnDaoHost, chosen by variant. The field is read at each
 * call, so later changes on the host are seen.
 */
package app.data.repository;

import com.meldalio.dawn.persistence.DawnDaoHost;

import callbacks.Callback0;

public final class DawnDaoHostAccessor implements Callback0 {
    public final int variant;
    public final DawnDaoHost host;

    public DawnDaoHostAccessor(DawnDaoHost dawnDaoHost, int i) {
        this.variant = i;
        this.host = dawnDaoHost;
    }

    @Override
    public final Object invoke() {
        // Variant 0 returns conflictManager; any other value returns repository.
        switch (this.variant) {
            case 0:
                return this.host.conflictManager;
            default:
                return this.host.repository;
        }
    }
}
