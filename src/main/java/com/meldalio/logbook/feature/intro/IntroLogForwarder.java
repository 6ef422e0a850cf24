/*
 * Pairs a stored name and flag with a target that is supplied only at call time, so the same
 * values can be written once the map or engine exists. The constructor used fixes which target
 * type invoke expects, and the argument is cast to that type on every call.
 */
package com.meldalio.logbook.feature.intro;

import com.meldalio.android.track.Track;
import com.meldalio.monitoring.android.CombinedLogEngine;
import com.meldalio.monitoring.log.Log;

import kotlin.jvm.functions.Function1;

import java.util.Map;

/**
 * Forwards a named boolean either into a tracking attribute map (kind 0) or to a log engine (kind 1).
 */
public final class IntroLogForwarder implements Function1 {
    public final int kind;
    public final String message;
    public final boolean flag;

    /**
     * The kind is chosen by parameter order alone: (boolean, String) gives kind 0, the map writer.
     */
    public IntroLogForwarder(boolean flag, String message) {
        this.kind = 0;
        this.flag = flag;
        this.message = message;
    }

    /**
     * (String, boolean) gives kind 1, the log-engine writer. Swapping the argument order at a call
     * site silently changes which target type invoke expects.
     */
    public IntroLogForwarder(String message, boolean flag) {
        this.kind = 1;
        this.message = message;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String str = this.message;
                // A kind-0 instance handed anything other than a Map throws ClassCastException
                // here.
                Map map = (Map) obj;
                return Track.putBooleanAttribute(this.flag, str, map);
            default:
                boolean flag = this.flag;
                Log.Engine engine = (Log.Engine) obj;
                return CombinedLogEngine.forwardSetBoolean(this.message, flag, engine);
        }
    }
}
