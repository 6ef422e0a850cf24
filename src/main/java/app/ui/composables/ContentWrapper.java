/*
 * Draws a list-item header whose trailing control is a remembered ListItemControl of the same
 * variant, using wrapContent as its checked state. Variants 0, 1 and 2 give a checkbox, a switch
 * and a toggle. Each variant remembers its block under a distinct key.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;

import app.compose5.RememberUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper implements Function2 {
    public final Function2 content;
    public final boolean wrapContent;
    public final int variant;

    public ContentWrapper(Function2 content, boolean wrapContent, int variant) {
        this.variant = variant;
        this.content = content;
        this.wrapContent = wrapContent;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (variant) {
            case 0: {
                Composer $composer = (Composer) arg1;
                int $changed = ((Number) arg2).intValue();
                // The body is skipped only when the low two bits of $changed equal 2 and the
                // composer is skipping. Otherwise ListItemHeader runs with flags 48.
                if ((($changed & 3) != 2) || !$composer.getSkipping()) {
                    app.compose5.ComposableBlock lambda = RememberUtils.rememberKeyedState(1505023437, new ListItemControl(0, wrapContent), $composer);
                    ListItems.ListItemHeader(content, lambda, $composer, 48);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer $composer = (Composer) arg1;
                int $changed = ((Number) arg2).intValue();
                if ((($changed & 3) != 2) || !$composer.getSkipping()) {
                    app.compose5.ComposableBlock lambda = RememberUtils.rememberKeyedState(-1666891127, new ListItemControl(1, wrapContent), $composer);
                    ListItems.ListItemHeader(content, lambda, $composer, 48);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Any variant other than 0 or 1 lands here and uses ListItemControl variant 2.
            default: {
                Composer $composer = (Composer) arg1;
                int $changed = ((Number) arg2).intValue();
                if ((($changed & 3) != 2) || !$composer.getSkipping()) {
                    app.compose5.ComposableBlock lambda = RememberUtils.rememberKeyedState(1572824619, new ListItemControl(2, wrapContent), $composer);
                    ListItems.ListItemHeader(content, lambda, $composer, 48);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
