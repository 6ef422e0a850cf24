/*
 * Coroutine context element registered under ExceptionHandlerKey whose handleException ignores
 * each exception it receives. The volatile _preHandler field starts out pointing at the instance
 * itself.
 */
package dispatch.android;

import app.coroutines2.AbstractCoroutineContextElement;
import app.coroutines2.CoroutineContext;
import app.jobs.ExceptionHandler;
import app.jobs.ExceptionHandlerKey;

public final class MainDispatcherHandler extends AbstractCoroutineContextElement implements ExceptionHandler {
    private volatile Object _preHandler = this;

    public MainDispatcherHandler() {
        super(ExceptionHandlerKey.INSTANCE);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
    }
}
