/*
 * Static timing helpers: a ring buffer of the last 20 frame intervals that gives an average render
 * time, and named timers whose durations are logged in milliseconds.
 */
package com.meldalio.logbook.gridview.graph.util;

import com.meldalio.monitoring.log.Log;

import java.util.HashMap;

public final class Profiler {
    private static final int BUFFER = 20;

    private Profiler() {}

    private static long lastTime = System.currentTimeMillis();
    private static final long[] times = new long[BUFFER];
    private static int index = 0;

    private static final HashMap<String, Long> map = new HashMap<>();

    public static void onFrameDraw() {
        // Milliseconds since the previous call, or since class load for the first call. Each value
        // overwrites the oldest slot.
        long time = System.currentTimeMillis() - lastTime;
        lastTime = System.currentTimeMillis();
        times[index] = time;
        index++;
        if (index == BUFFER) {
            index = 0;
        }
    }

    public static long getAverageRenderTime() {
        // Always divides by all 20 slots, unfilled zeros included, so the average stays low until
        // 20 frames have been drawn; for example, 20 frames of 16 ms give 16.
        int sum = 0;
        for (int i=0; i<BUFFER; i++) {
            sum += times[i];
        }
        return sum / BUFFER;
    }

    public static void startTimer(String name) {
        map.put(name, System.currentTimeMillis());
    }

    public static void endTimer(String name) {
        // Removing the entry pairs each start with one end, and a repeated startTimer with the
        // same name replaces the earlier start.
        Long start = map.remove(name);
        if (start == null) {
            Log.INSTANCE.d("Profiler", name + "has not been started");
        } else {
            long timeTaken = System.currentTimeMillis() - start;
            Log.INSTANCE.d("Profiler", name + " took " + timeTaken + " ms");
        }
    }
}
