/*
 * Helper that decides, from a pointer event's changes, whether the event comes from either of two
 * input sources. It also exposes a shared default filter.
 */
package app.dispatch4;

import android.view.InputEvent;

import java.util.List;

public abstract class PointerEventUtils {
    public static final PointerFilter defaultPointerFilter = PointerFilterDefaults.e;

    // Only the first change whose type is not 2 decides, through the source of the event.
    public static final boolean allChangesFromMouseOrTouchpad(q2.PointerEventChanges pointerEventChanges) {
        List list = (List) pointerEventChanges.a;
        int size = list.size();
        // Changes of type 2 are skipped. An empty list, or one in which every change has type 2,
        // gives true without looking at the event.
        for (int i = 0; i < size; i++) {
            if (((q2.s_2) list.get(i)).i != 2) {
                InputEvent event = pointerEventChanges.a();
                if (event == null || !event.isFromSource(8194)) {
                    InputEvent event2 = pointerEventChanges.a();
                    if (event2 == null || !event2.isFromSource(1048584)) {
                        return false;
                    }
                }
                break;
            }
        }
        return true;
    }
}
