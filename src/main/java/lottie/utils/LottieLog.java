/*
 * Writes warnings under the LOTTIE tag to the Android log at most once per distinct message text.
 * The record of texts already logged is a static HashSet held by ButtonActionFactory.
 */
package lottie.utils;

import android.util.Log;

import java.util.HashSet;

public abstract class LottieLog {
    public static final ButtonActionFactory lock = new ButtonActionFactory();

    public static void ensureInitialized() {
        lock.getClass();
    }

    public static void warnOnce(String text) {
        lock.getClass();
        HashSet hashSet = ButtonActionFactory.loggedMessages;
        // Texts are compared with equals, so an identical message is logged only the first time;
        // nothing in this class removes entries from the set.
        if (hashSet.contains(text)) {
            return;
        }
        Log.w("LOTTIE", text, null);
        hashSet.add(text);
    }

    public static void warnOnceWithException(String text, Throwable th) {
        lock.getClass();
        HashSet hashSet = ButtonActionFactory.loggedMessages;
        if (hashSet.contains(text)) {
            return;
        }
        Log.w("LOTTIE", text, th);
        hashSet.add(text);
    }
}
