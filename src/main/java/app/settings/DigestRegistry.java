/*
 * Does all of its work in a static initializer when the class first loads. It creates a HashMap
 * keyed by algorithm name strings and makes twelve put calls, each storing an AnalyticsLogger or
 * MultiTypeHelper built with a distinct integer code. Before each of the first three string keys
 * is added, a matching x00 object gets a fresh int array and then goes through the same three
 * calls.
 */
package app.settings;

import java.util.HashMap;

import app.analytics.AnalyticsLogger;

import w00.f_2;

import x00.d_2;
import x00.e_2;
import x00.g_2;
import x00.h_2;
import x00.i_2;
import x00.j;
import x00.k;

public abstract class DigestRegistry {
    public static final int defaultFlags;

    static {
        defaultFlags = 0;
        // Maps each digest algorithm name to its factory.
        HashMap hashMap = new HashMap();
        d_2 md5Digest = new d_2();
        // The array sizes differ per object, 16 here and 80 and 64 below, and each is assigned
        // before the calls that follow run on that object.
        md5Digest.i = new int[16];
        u0.b_2.i(md5Digest);
        f_2.a();
        md5Digest.l();
        hashMap.put("MD5", new AnalyticsLogger(23, (byte) 0));
        e_2 sha1Digest = new e_2();
        sha1Digest.j = new int[80];
        u0.b_2.i(sha1Digest);
        f_2.a();
        sha1Digest.l();
        hashMap.put("SHA-1", new AnalyticsLogger(24, (byte) 0));
        x00.f_2 sha224Digest = new x00.f_2();
        sha224Digest.m = new int[64];
        u0.b_2.i(sha224Digest);
        f_2.a();
        sha224Digest.l();
        hashMap.put("SHA-224", new AnalyticsLogger(25, (byte) 0));
        new g_2();
        hashMap.put("SHA-256", new AnalyticsLogger(26, (byte) 0));
        new h_2();
        hashMap.put("SHA-384", new AnalyticsLogger(27, (byte) 0));
        new j();
        hashMap.put("SHA-512", new AnalyticsLogger(28, (byte) 0));
        // The remaining keys come from f() on i_2 and k objects built with a size argument, so
        // their text depends on those classes.
        hashMap.put(new i_2(224, 0).f(), new AnalyticsLogger(29, (byte) 0));
        // Two entries use MultiTypeHelper with kinds 0 and 1 instead of AnalyticsLogger.
        hashMap.put(new i_2(256).f(), new MultiTypeHelper(0));
        hashMap.put(new i_2(384).f(), new MultiTypeHelper(1));
        hashMap.put(new i_2(512).f(), new AnalyticsLogger(20, (byte) 0));
        hashMap.put(new k(128, 0).f(), new AnalyticsLogger(21, (byte) 0));
        hashMap.put(new k(256).f(), new AnalyticsLogger(22, (byte) 0));
    }
}
