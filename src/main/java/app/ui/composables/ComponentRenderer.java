/*
 * Captures every argument of one of two composable calls so the call can be replayed later on a
 * fresh Composer. The IconData constructor sets variant 0, which re-invokes
 * AppUtilsKt.ComposeOverlayBox. The ContentPadding constructor sets variant 1, which re-invokes
 * ListItems.ListItemCard. Both variants share one field layout.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;


import app.ui.theme2.ChromeState;

import app.util2.AppUtilsKt;

import callbacks.ActionCallback;

import layout.ContentPadding;

import icon.IconData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComponentRenderer implements Function2 {
    /**
     * Typed Object because it holds IconData for variant 0 and ContentPadding for variant 1;
     * invoke casts it according to the variant.
     */
    public final Object target;
    public final Modifier modifier;
    public final ChromeState config;
    public final ActionCallback callback;
    public final Function2 header;
    public final Function2 body;
    public final Function2 footer;
    public final Function2 extra;
    public final int changed;
    public final int variant;

    public ComponentRenderer(IconData iconData, Modifier modifier, ChromeState chromeState, ActionCallback callback, Function2 header, Function2 body, Function2 footer, Function2 extra, int changed) {
        this.variant = 0;
        this.target = iconData;
        this.modifier = modifier;
        this.config = chromeState;
        this.callback = callback;
        this.header = header;
        this.body = body;
        this.footer = footer;
        this.extra = extra;
        this.changed = changed;
    }

    /**
     * Takes its arguments in ListItemCard's order, which differs from the other constructor; only
     * the stored fields line up.
     */
    public ComponentRenderer(ContentPadding contentPadding, ChromeState chromeState, Modifier modifier, Function2 header, Function2 body, Function2 footer, Function2 extra, ActionCallback callback, int changed) {
        this.variant = 1;
        this.target = contentPadding;
        this.config = chromeState;
        this.modifier = modifier;
        this.header = header;
        this.body = body;
        this.footer = footer;
        this.extra = extra;
        this.callback = callback;
        this.changed = changed;
    }

    /**
     * The Integer argument is read but not used. The saved changed mask, with its lowest bit set,
     * goes through updateChangedFlags and is passed on as the flags. Any variant other than 0
     * takes the ListItemCard branch.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (variant) {
            case 0: {
                IconData iconData = (IconData) this.target;
                Composer $composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                AppUtilsKt.ComposeOverlayBox(iconData, modifier, config, callback, header, body, footer, extra, $composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                ContentPadding contentPadding = (ContentPadding) this.target;
                Composer $composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ListItems.ListItemCard(contentPadding, config, modifier, header, body, footer, extra, callback, $composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
