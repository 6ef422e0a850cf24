package app.compose3;

public abstract class ComposableLambdasExtra {
    public static final r1.d_2 lambdaHeader;
    public static final r1.d_2 lambdaFooter;

    static {
        // The header wraps ComposableSlot.contentH and the footer wraps PreviewLambda.contentF.
        lambdaHeader = new r1.d_2(ComposableSlot.contentH, false, 507500138);
        lambdaFooter = new r1.d_2(PreviewLambda.contentF, false, -1348628624);
    }
}
