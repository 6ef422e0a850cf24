/*
 * Collects timing figures for debug logging in static state: a ring of the last BUFFER frame
 * intervals, and named start/stop timers.
 */
package com.meldalio.logbook.gridview.view.util;

import com.meldalio.android.util.MLog;

import java.util.HashMap;

public final class Profiler {

    private static final int BUFFER = 20;
    private static final long[] times = new long[BUFFER];
    private static long lastTime = System.currentTimeMillis();
    private static int i = 0;

    private static final HashMap<String, Long> map = new HashMap<>();

    private Profiler(){

    }

    /**
     * Stores the time since the previous call in slot i, then wraps i to 0 after the last slot, so
     * each new interval overwrites the oldest one.
     */
    public static void onFrameDraw() {
        long finished = System.currentTimeMillis();
        long dif = finished - lastTime;
        lastTime = System.currentTimeMillis();
        times[i] = dif;
        i++;
        if (i == BUFFER) {
            i = 0;
        }
    }


    /**
     * Always divides by BUFFER, so before 20 frames are recorded the empty slots count as zero and
     * the average reads low.
     */
    public static long getAverageRenderTime() {
        int sum = 0;
        for (int i = 0; i < BUFFER; i++) {
            sum += times[i];
        }
        return sum / BUFFER;
    }

    /**
     * Starting a name that is already running replaces its start time.
     */
    public static void startTimer(final String nameOfProcess){
        map.put(nameOfProcess, System.currentTimeMillis());
    }

    public static void endTimer(final String nameOfProcess){
        // Removing the entry means a second endTimer call for the same name logs that it was not
        // started.
        final Long startTime = map.remove(nameOfProcess);

        if(startTime  == null){
            MLog.d("Profiler", nameOfProcess + "has not been started");
        }else{
            MLog.d("Profiler", nameOfProcess + " took " + (System.currentTimeMillis() - startTime) + " ms");
        }

    }
}
