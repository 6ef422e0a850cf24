/*
 * Supplies one of the two DAO fields a DawnDaoHost already holds, creating no new object. Kind 0
 * returns infoDao, and any other kind returns stateDao.
 */
package app.datapoint3;

import com.meldalio.dawn.persistence.DawnDaoHost;
import kotlin.jvm.functions.Function0;

public final class DawnDaoHostGetter implements Function0 {
    public final DawnDaoHost host;
    public final int kind;
    public DawnDaoHostGetter(DawnDaoHost dawnDaoHost, int i) {
        this.kind = i;
        this.host = dawnDaoHost;
    }
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return host.infoDao;
            default:
                return host.stateDao;
        }
    }
}
