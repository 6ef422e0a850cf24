/*
 * Wraps the shared SlotLambda singletons in ComposableBlock objects, each with false and a fixed
 * integer key; the warning, fallback and spacer blocks are exposed as static fields.
 */
package app.ui.composables;

public abstract class ComposableLambdas {
    public static final app.compose5.ComposableBlock lambda1 = new app.compose5.ComposableBlock(SlotLambda.warningLambda, false, -538747880);
    public static final app.compose5.ComposableBlock lambda3 = new app.compose5.ComposableBlock(SlotLambda.fallbackLambda, false, 54740791);
    public static final app.compose5.ComposableBlock lambda4 = new app.compose5.ComposableBlock(SlotLambda.spacerLambda, false, 648229462);

    static {
        new app.compose5.ComposableBlock(SlotLambda.emptyLambda, false, -1322455675);
        new app.compose5.ComposableBlock(SlotLambda.placeholderLambda, false, 2087775814);
    }
}
