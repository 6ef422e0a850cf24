package app.compose;

public final class DelegatingContinuation extends qu.c_2 {
    public final GestureOwner owner;

    public DelegatingContinuation(GestureOwner gestureOwner, qu.c_2 completion) {
        super(completion);
        this.owner = gestureOwner;
    }

    public Object result;
    public int suspendFlags;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resumption, so runSuspending continues with the stored
        // result.
        this.suspendFlags |= Integer.MIN_VALUE;
        return GestureOwner.runSuspending(this.owner, this);
    }
}
