/*
 * Adapts one ConnectionListItemState into a two-argument Compose content function, where kind
 * picks which ConnectionListItemKt function renders it.
 */
package com.meldalio.logbook.feature.connectionlist.item;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ConnectionListItemComposable implements Function2 {
    public final int kind;
    public final ConnectionListItemState state;

    public ConnectionListItemComposable(ConnectionListItemState connectionListItemState, int i) {
        this.kind = i;
        this.state = connectionListItemState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        // Unboxing throws NullPointerException if the second argument is null.
        int intValue = ((Integer) obj2).intValue();
        ConnectionListItemState connectionListItemState = this.state;
        // Kind 0 renders the preview content. Any other value, such as 1 or -1, falls to the
        // default and renders the icon content.
        switch (i) {
            case 0:
                return ConnectionListItemKt.previewContent(connectionListItemState, composer, intValue);
            default:
                return ConnectionListItemKt.iconContent(connectionListItemState, composer, intValue);
        }
    }
}
