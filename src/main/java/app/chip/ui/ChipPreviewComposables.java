/*
 * Builds two shared ComposableBlocks once at class load, each wrapping one ChipPreviewContent
 * instance. Secondary is created before primary, and each gets its own fixed integer.
 */
package app.chip.ui;

import app.compose5.ComposableBlock;

public abstract class ChipPreviewComposables {
    public static final ComposableBlock secondaryPreviewComposable;
    public static final ComposableBlock primaryPreviewComposable;

    static {
        ChipPreviewContent secondaryPreview = ChipPreviewContent.secondaryPreview;
        secondaryPreviewComposable = new ComposableBlock(secondaryPreview, false, 770195992);
        ChipPreviewContent primaryPreview = ChipPreviewContent.primaryPreview;
        primaryPreviewComposable = new ComposableBlock(primaryPreview, false, 342628851);
    }
}
