/*
 * Adapts an untyped seven-argument call into a typed composable call. It casts each argument and
 * records whether each one changed in the Compose changed bitmask. It then either runs j.c with
 * that mask reordered to j.c's parameter order, or skips the group. The modifier passed on is
 * always Modifier.Companion.
 */
package app.compose.dialog;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;
import cv.u_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;

public final class a_2 implements u_2 {
    @Override
    public final Object c(Object textArg, Boolean enabledArg, Object colorsArg, Object contentArg, Object onClickArg,
            Object composerArg, Integer changedArg) {
        String text = (String) textArg;
        boolean enabled = enabledArg;
        ContextMenuColors colors = (ContextMenuColors) colorsArg;
        Function3 content = (Function3) contentArg;
        Function0 onClick = (Function0) onClickArg;
        Composer composer = (Composer) composerArg;
        int changed = changedArg;
        Modifier.Companion modifier = Modifier.Companion;
        // Collect change flags for each argument that the caller did not mark as known.
        int flags;
        // Each argument owns a 3-bit slot above bit 0, in the order modifier, text, enabled,
        // colors, content, onClick. A slot left at zero is filled by asking the composer: 4 for
        // changed and 2 for same in the first slot, shifted three bits for each later slot, so
        // text uses 32/16 and enabled 256/128.
        if ((changed & 6) == 0) {
            flags = (((Composer) composer).changed(modifier) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= ((Composer) composer).changed(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= ((Composer) composer).changed(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= ((Composer) composer).changed(colors) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            flags |= ((Composer) composer).changedInstance(content) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            flags |= ((Composer) composer).changedInstance(onClick) ? 131072 : 65536;
        }
        // Skipping is possible only when bit 0 is clear and bits 1, 4, 7, 10, 13, 16 and 19 are
        // all set.
        boolean shouldRender = (0x92493 & flags) != 599186;
        int forceFlag = flags & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
            // j.c takes the modifier fourth, so the slots are moved. Text, enabled and colors
            // shift down three bits, the modifier slot moves up to bits 10-12, and content and
            // onClick stay put. A changed text (32) therefore arrives as 4.
            j.c(text, enabled, colors, modifier, content, onClick, composer,
                    flags & 0x70000 | (flags >> 3 & 0x3fe | flags << 9 & 0x1c00 | 0xe000 & flags));
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
