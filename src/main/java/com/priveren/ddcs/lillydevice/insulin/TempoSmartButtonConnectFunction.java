/*
 * Seven-argument zip combiner for TempoSmartButton's connect step: it casts each result to the
 * type that selectThirdBoolean declares and returns the third argument.
 */
package com.priveren.ddcs.lillydevice.insulin;

import com.priveren.ddcs.lillydevice.insulin.model.InjectorTimeInterval;

import io.reactivex.functions.Function7;

import java.io.Serializable;

public final class TempoSmartButtonConnectFunction implements Function7 {
    public final Object apply(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth,
            Object seventh) throws Exception {
        // Every argument is cast even though only the third is used.
        return TempoSmartButton.selectThirdBoolean((Serializable) first, (Serializable) second, (Boolean) third, (Boolean) fourth,
                (Serializable) fifth, (Serializable) sixth, (InjectorTimeInterval) seventh);
    }
}
