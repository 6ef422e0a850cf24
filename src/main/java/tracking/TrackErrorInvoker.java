/*
 * Function1 that records a captured Throwable as the failure reason in the Map it receives. It
 * calls Track.putFailureReason when $r8$classId is 0 and DawnTrack.putFailureReason for any other
 * id, returning that call's result.
 */
package tracking;

import com.meldalio.logbook.common.dawn.track.DawnTrack;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.tracking.Track;

import kotlin.jvm.functions.Function1;

import java.util.Map;

public final class TrackErrorInvoker implements Function1 {

    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Throwable f$0;

    /**
     * The Throwable comes first and the id second, the reverse of the field declarations.
     */
    public /* synthetic */ TrackErrorInvoker(Throwable th, int i) {
        this.$r8$classId = i;
        this.f$0 = th;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.$r8$classId;
        Throwable th = this.f$0;
        // A non-Map argument throws ClassCastException before either tracker is called.
        Map data = (Map) obj;
        switch (i) {
            case 0:
                return Track.putFailureReason(th, data);
            default:
                return DawnTrack.putFailureReason(th, data);
        }
    }
}
