/*
 * Holds a single shared ComposableBlock, created once at class load, that wraps the close-icon
 * variant of JelloChipIconContent.
 */
package app.chip.icons;

import app.compose5.ComposableBlock;

public abstract class CloseIconComposable {
    public static final ComposableBlock closeIconComposable;

    static {
        JelloChipIconContent closeIcon = JelloChipIconContent.closeIcon;
        closeIconComposable = new ComposableBlock(closeIcon, false, 840704767);
    }
}
