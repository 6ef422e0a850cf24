package app.timepicker;

public abstract class ComposableLambdas {
    /**
     * The names cross over: primaryLambda wraps Secondary and secondaryLambda wraps Primary.
     */
    public static final r1.d_2 primaryLambda = new r1.d_2(ComposableLambda.Secondary, false, 2143596966);
    public static final r1.d_2 secondaryLambda = new r1.d_2(ComposableLambda.Primary, false, -566178457);
}
