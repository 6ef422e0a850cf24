package session.config;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation extends ContinuationImpl {
    public Object result;
    public final ConfigRepository owner;
    public int label;
    public ConfigRepository saved;

    public RepositoryContinuation(ConfigRepository repository, ContinuationImpl completion) {
        this.owner = repository;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this frame as resumed, so load continues from label instead
        // of restarting.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
