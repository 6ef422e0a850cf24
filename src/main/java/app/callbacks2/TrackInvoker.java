/*
 * Adapts an EntryModificationSource into a one-argument function over a Map. Kind 0 makes the
 * edit-entry call, and any other value makes the delete-entry call.
 */
package app.callbacks2;

import com.meldalio.logbook.feature.home.businesslogic.track.EntryModificationSource;
import com.meldalio.logbook.feature.home.businesslogic.track.Track;

import kotlin.jvm.functions.Function1;

import java.util.Map;

public final class TrackInvoker implements Function1 {
    public final EntryModificationSource source;
    // Selects which Track call this instance makes
    public final int kind;
    public TrackInvoker(EntryModificationSource source1,int type) {
        source = source1;
        kind = type;
    }

    @Override
    public final Object invoke(Object state) {
        EntryModificationSource source = this.source;
        // The argument is cast to Map before the switch, so both cases need a Map, and anything
        // else throws ClassCastException.
        Map map = (Map) state;
        switch (kind) {
            case 0 -> {
                return Track.editEntryProperties(source, map);
            }
            default -> {
                return Track.deleteEntryProperties(source, map);
            }
        }
    }
}
