package app.compose3;

public abstract class ComposableLambdas {
    public static final r1.d_2 lambdaFirst;
    public static final r1.d_2 lambdaSecond;

    static {
        // Each body is wrapped with false and its own integer constant. Only the last two wrappers
        // are kept in fields.
        new r1.d_2(ComposableSlot.contentG, false, 1402052827);
        new r1.d_2(PreviewLambda.contentC, false, -461263299);
        new r1.d_2(ComposableSlot.contentF, false, 1122297476);
        new r1.d_2(PreviewLambda.contentE, false, 1914251362);
        new r1.d_2(ComposableSlot.contentB, false, -12026424);
        new r1.d_2(PreviewLambda.contentB, false, -1154195802);
        new r1.d_2(ComposableSlot.contentD, false, -321443192);
        new r1.d_2(PreviewLambda.contentD, false, -912476694);
        lambdaFirst = new r1.d_2(ComposableSlot.contentE, false, -742902336);
        lambdaSecond = new r1.d_2(ComposableSlot.contentC, false, -214661887);
    }
}
