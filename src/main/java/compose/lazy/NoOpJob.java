/*
 * Single shared JobHandle whose start and cancel both do nothing.
 */
package compose.lazy;

public final class NoOpJob implements JobHandle {
    public static final NoOpJob INSTANCE;

    static {
        NoOpJob noOp = new NoOpJob();
        INSTANCE = noOp;
    }

    @Override
    public final void start() {}

    @Override
    public final void cancel() {

    }
}
