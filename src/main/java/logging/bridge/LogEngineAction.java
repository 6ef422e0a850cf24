/*
 * Forwards one log entry to a Log.Engine passed in at invoke time, choosing the level by variant.
 * Variant 0 uses CombinedLogEngine.forwardI, 1 uses forwardD, 2 uses forwardW and any other value
 * uses forwardE. The tag, message and throwable are fixed at construction, so one instance can be
 * applied to several engines.
 */
package logging.bridge;

import com.meldalio.monitoring.android.CombinedLogEngine;
import com.meldalio.monitoring.log.Log;

import kotlin.jvm.functions.Function1;

public final class LogEngineAction implements Function1 {
    /**
     * Any value outside 0 to 2, negative values included, selects forwardE.
     */
    public final int variant;
    public final String tag;
    public final String message;
    public final Throwable throwable;

    public LogEngineAction(int variant, String tag, String message, Throwable throwable) {
        this.variant = variant;
        this.tag = tag;
        this.message = message;
        this.throwable = throwable;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                {
                    Throwable throwable = this.throwable;
                    // A non-Engine argument throws ClassCastException; whatever the forward method
                    // returns is returned unchanged.
                    Log.Engine engine = (Log.Engine) obj;
                    return CombinedLogEngine.forwardI(this.tag, this.message, throwable, engine);
                }
            case 1:
                {
                    Throwable throwable = this.throwable;
                    Log.Engine engine = (Log.Engine) obj;
                    return CombinedLogEngine.forwardD(this.tag, this.message, throwable, engine);
                }
            case 2:
                {
                    Throwable throwable = this.throwable;
                    Log.Engine engine = (Log.Engine) obj;
                    return CombinedLogEngine.forwardW(this.tag, this.message, throwable, engine);
                }
            default:
                {
                    Throwable throwable = this.throwable;
                    Log.Engine engine = (Log.Engine) obj;
                    return CombinedLogEngine.forwardE(this.tag, this.message, throwable, engine);
                }
        }
    }
}
