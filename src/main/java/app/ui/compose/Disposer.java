/*
 * Disposal handle for three kinds of cleanup, chosen by kind. owner, key and value are untyped,
 * and each branch casts them to the types it needs, so a mismatched kind throws
 * ClassCastException.
 */
package app.ui.compose;

import androidx.lifecycle.LifecycleOwner;
import com.meldalio.architecture.android.LifecycleEventAdapter;
import app.dispatch6.d0_2;

import java.util.Map;
import kotlin.jvm.functions.Function0;

public final class Disposer implements d0_2 {
    public final int kind;
    public final Object key;
    public final Object owner;
    public final Object value;

    public Disposer(int kind, Object owner, Object key, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            // Runs the owner callback first, then hands value to c on the key's lifecycle.
            case 0:
                ((Function0) this.owner).invoke();
                ((LifecycleOwner) this.key).getLifecycle().c((LifecycleEventAdapter) this.value);
                return;
            case 1:
                u1.e_2 registry = (u1.e_2) this.owner;
                w.m0_2 entries = registry.b;
                Object obj = entries.k(this.key);
                u1.k entry = (u1.k) this.value;
                // The map changes only if the entry stored for key is this very entry, by
                // identity. An empty b() result then removes the key, and a non-empty one replaces
                // its map.
                if (obj == entry) {
                    Map map = registry.a;
                    Map map2 = entry.b();
                    if (map2.isEmpty()) {
                        map.remove(this.key);
                        return;
                    } else {
                        map.put(this.key, map2);
                        return;
                    }
                }
                return;
            default:
                // Removes key from the owner collection, then passes the same key to k on value's
                // c.
                v1.p_2 collection = (v1.p_2) this.owner;
                Object obj2 = this.key;
                collection.remove(obj2);
                ((y.s_2) this.value).c.k(obj2);
                return;
        }
    }
}
