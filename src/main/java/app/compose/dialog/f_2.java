/*
 * Collects menu entries as composable lambdas and draws them in order. b appends an entry built
 * from a label, an optional icon and a click action. a draws every stored entry with the given
 * colors inside one restart group. Entries live in the p_2 list a, and this class only appends to
 * it.
 */
package app.compose.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.hoverable.z_2;

import app.dispatch6.c2_2;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function2;

import v1.p_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class f_2 {
    /**
     * Filled by b and read by a by index, so the order of b calls is the order in which entries
     * are drawn.
     */
    public final p_2 a = new p_2();

    public static void b(f_2 holder, Function2 label, ComposableLambdaImpl icon, Function0 onClick, int mask) {
        // Bit 8 of the mask means no icon was passed.
        ComposableLambdaImpl resolvedIcon = (mask & 8) != 0 ? null : icon;
        p_2 entries = holder.a;
        e_2 entry = new e_2(label, holder, resolvedIcon, onClick);
        // Every entry is tracked (true), uses the same constant key and receives the holder itself
        // along with its label, icon and click action.
        entries.add(new ComposableLambdaImpl(-1789283891, true, entry));
    }

    public final void a(ContextMenuColors colors, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-798501095);
        // Unlike a_2, the caller's mask is ORed in without checking its slots. Colors land in slot
        // one (4/2) and this in slot two (32/16).
        int flags = (composerImpl.changed(colors) ? 4 : 2) | changed | (composerImpl.changed(this) ? 32 : 16);
        if (composerImpl.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            p_2 entries = this.a;
            int size = entries.size();
            // The size is read once, so entries appended during this loop are not drawn in this
            // pass. Each entry receives only the colors slot (flags & 0xe).
            for (int index = 0; index < size; index++) {
                ((Function3) entries.get(index)).invoke(colors, composerImpl, flags & 0xe);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Must pair with startRestartGroup above. When the scope is non-null, its d field gets a
        // z_2 built from the original changed value, this and colors.
        c2_2 scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.d = new z_2(changed, this, colors, 2);
        }
    }
}
