/*
 * Captures every argument of a FilledIcons.JelloTooltip call so Compose can re-run that call later
 * as a two-argument lambda. When invoked with a composer, it replays the stored arguments
 * unchanged and returns Unit; the second argument is ignored.
 */
package app.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import app.dispatch6.r_2;
import icons.filled.FilledIcons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComponentContentLambda implements Function2 {
    public final Function3 header;
    public final Modifier modifier;
    public final MenuPositionProvider content;
    public final ColorProvider state;
    public final Function0 action;
    public final boolean enabled;
    public final boolean visible;
    public final Function2 body;
    /**
     * Changed bits from the first call; OR 1 sets the lowest bit before updateChangedFlags, which
     * Compose reads as a forced recomposition of the replayed call.
     */
    public final int changedFlags;
    /**
     * Default-argument mask from the first call, passed on unchanged.
     */
    public final int defaultFlags;

    public ComponentContentLambda(Function3 header, Modifier modifier, MenuPositionProvider content, ColorProvider state, Function0 action, boolean enabled, boolean visible, Function2 body, int changedFlags, int defaultFlags) {
        this.header = header;
        this.modifier = modifier;
        this.content = content;
        this.state = state;
        this.action = action;
        this.enabled = enabled;
        this.visible = visible;
        this.body = body;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object intToInt) {
        FilledIcons.JelloTooltip(header, modifier, content, state, action, enabled, visible, body, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
