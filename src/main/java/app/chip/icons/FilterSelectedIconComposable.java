/*
 * Holds a single shared ComposableBlock, created once at class load, that wraps the
 * filter-selected checkmark variant of JelloChipIconContent.
 */
package app.chip.icons;

import app.compose5.ComposableBlock;

public abstract class FilterSelectedIconComposable {
    public static final ComposableBlock filterSelectedIconComposable;

    static {
        JelloChipIconContent filterSelectedIcon = JelloChipIconContent.filterSelectedIcon;
        filterSelectedIconComposable = new ComposableBlock(filterSelectedIcon, false, 715885216);
    }
}
