/*
 * Parses an AboutLibraries JSON string into a ni.d_2 of libraries and licenses. Licenses are read
 * first and indexed by key so that each library entry can be resolved against them. The libraries
 * are then sorted, and both lists are converted before being returned. A parse failure is logged
 * and yields empty lists, while a null source throws instead.
 */
package app.json;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.List;

import ku.e0_2;

import org.json.JSONObject;

public final class AboutLibrariesParser {
    /**
     * Must be non-null before buildLibraries is called; the no-argument constructor leaves it
     * null.
     */
    public String jsonSource;

    public AboutLibrariesParser(String str) {
        this.jsonSource = str;
    }

    public ni.d_2 buildLibraries() {
        ka.u_2 fromJsonResult;
        String str = this.jsonSource;
        if (str != null) {
            try {
                JSONObject jSONObject = new JSONObject(str);
                Iterable licenses = gs.f_2.n(jSONObject.getJSONObject("licenses"), new pi.a_2(3, (byte) 0));
                // Initial map capacity is derived from the license count, with a floor of 16.
                int z0 = e0_2.z0(ku.t_2.g0(licenses, 10));
                if (z0 < 16) {
                    z0 = 16;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap(z0);
                // Index the licenses by their key so libraries can reference them.
                for (Object license : licenses) {
                    // Keyed by field f. A later license with the same key replaces the earlier one
                    // in the map, while the licenses list keeps both.
                    linkedHashMap.put(((oi.l_2) license).f, license);
                }
                List libraries = gs.f_2.m(jSONObject.getJSONArray("libraries"), new com.meldalio.bluecandy.android.c_2(linkedHashMap, 2));
                fromJsonResult = new ka.u_2(libraries, licenses, false);
            } catch (Throwable th2) {
                Log.e("AboutLibraries", "Failed to parse the meta data *.json file: " + th2);
                ku.x_2 empty = ku.x_2.a;
                fromJsonResult = new ka.u_2(empty, empty, false);
            }
            // Sorting runs on both the parsed result and the fallback result; the third field of
            // ka.u_2 is not read here.
            List sorted = ku.s_2.o1((Iterable) fromJsonResult.a, new af.q_2(16));
            // A sorted list that is already a cy.b_2 is used as it is; any other list is converted
            // with a.a_2.A.
            cy.b_2 immutable = sorted instanceof cy.b_2 ? (cy.b_2) sorted : null;
            return new ni.d_2(immutable == null ? a.a_2.A(sorted) : immutable, a.a_2.z((Iterable) fromJsonResult.b));
        }
        throw new IllegalStateException("Please provide the required library data via the available APIs.\nDepending on the platform this can be done for example via `Libs.Builder().withJson()`.\nFor Android there exists an `Libs.Builder().withContext(context).build()`, automatically loading the `aboutlibraries.json` file from the `raw` resources folder.\nWhen using compose or other parent modules, please check their corresponding APIs.");
    }

    public AboutLibrariesParser() {}
}
