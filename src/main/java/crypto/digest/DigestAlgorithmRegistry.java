/*
 * A static initializer fills a local HashMap that maps digest names to hf.f_2 objects built with
 * integer ids. The MD5, SHA-1 and SHA-224 entries first create a digest object and prepare it. The
 * other six entries construct i_2 or k with a size and use the string from f() as the key.
 * DEFAULT_ID is set to 0 in the same block.
 */
package crypto.digest;

import java.util.HashMap;

import u00.f_2;

import v00.d_2;
import v00.e_2;
import v00.g_2;
import v00.h_2;
import v00.i_2;
import v00.j;
import v00.k;

public abstract class DigestAlgorithmRegistry {
    public static final int DEFAULT_ID;

    // Builds the digest lookup table; the map itself is not kept.
    static {
        DEFAULT_ID = 0;
        HashMap hashMap = new HashMap();
        d_2 md5Digest = new d_2();
        // Each of the first three digests gets its int array (16, 80 and 64 slots) before
        // tx.a_2.g, f_2.a and l() run on it, always in that order.
        md5Digest.i = new int[16];
        tx.a_2.g(md5Digest);
        f_2.a();
        md5Digest.l();
        hashMap.put("MD5", new hf.f_2(12));
        e_2 sha1Digest = new e_2();
        sha1Digest.j = new int[80];
        tx.a_2.g(sha1Digest);
        f_2.a();
        sha1Digest.l();
        hashMap.put("SHA-1", new hf.f_2(13));
        v00.f_2 sha224Digest = new v00.f_2();
        sha224Digest.m = new int[64];
        tx.a_2.g(sha224Digest);
        f_2.a();
        sha224Digest.l();
        hashMap.put("SHA-224", new hf.f_2(14));
        new g_2();
        hashMap.put("SHA-256", new hf.f_2(15));
        new h_2();
        hashMap.put("SHA-384", new hf.f_2(16));
        new j();
        hashMap.put("SHA-512", new hf.f_2(17));
        // The last six keys come from f() on sized i_2 and k instances, with ids 18, 19, 20, 9, 10
        // and 11, so the ids do not follow the insertion order.
        hashMap.put(new i_2(224, 0).f(), new hf.f_2(18));
        hashMap.put(new i_2(256).f(), new hf.f_2(19));
        hashMap.put(new i_2(384).f(), new hf.f_2(20));
        hashMap.put(new i_2(512).f(), new hf.f_2(9));
        hashMap.put(new k(128, 0).f(), new hf.f_2(10));
        hashMap.put(new k(256).f(), new hf.f_2(11));
    }
}
