package app.datefield;

import app.compose5.d_2;

public abstract class ComposableHolder {

    /**
     * Built once when the class loads, so every caller shares the same empty-content instance.
     */
    public static final d_2 content = new d_2(ComposableEmptyContent.INSTANCE, false, 1188412157);
}
