package com.meldalio.logbook.start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** Starts the app under Robolectric: java -cp <test class path> com.meldalio.logbook.start.AppMain [Activity] [png]. */
public final class AppMain {
    public static void main(String[] args) {
        if (args.length > 0) System.setProperty("app.activity", args[0]);
        if (args.length > 1) System.setProperty("app.screenshot", args[1]);
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // The backend: the one -Dlogbook.backend.url names, else the local stand-in (stubs/localbackend).
        if (System.getProperty(localbackend.LocalBackend.SETTING) == null) localbackend.LocalBackend.start();
        Result r = new JUnitCore().run(Request.method(StartApp.class, "start"));
        for (Failure f : r.getFailures()) System.err.println(f.getTrace());
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
