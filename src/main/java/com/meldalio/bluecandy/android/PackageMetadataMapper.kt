/*
 * Implements a single function object whose behaviour is chosen by the mode number given at
 * construction, and every mode reads the same tags map. Mode 0 writes every tag into the passed
 * map and returns Unit. Mode 1 hands tags and the passed map to Track.putAttributes and returns
 * its result. Any other mode reads a JSON object and builds an oi.i_2 from its fields, using tags
 * as a lookup table for license keys.
 */
package com.meldalio.bluecandy.android

import org.json.JSONArray
import org.json.JSONObject

internal class PackageMetadataMapper(
    private val tags: LinkedHashMap<String, Any?>,
    private val mode: Int
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // The argument's expected type depends on mode: a mutable string-keyed map for 0, any Map
        // for 1, and a JSONObject otherwise. A wrong type fails with ClassCastException.
        return if (mode == 0) {
            // copies the collected attributes into the tracking map
            val attributes = p1 as MutableMap<String, Any?>
            // Tags overwrite existing entries that have the same key, in the LinkedHashMap's
            // insertion order.
            for ((key, value) in tags) {
                attributes[key] = value
            }
            Unit
        } else if (mode != 1) {
            val obj2 = p1 as JSONObject
            // A missing licenses array yields an empty set rather than an error.
            val array: JSONArray? = obj2.optJSONArray("licenses")
            val l = if (array != null) {
                val lLic = mutableListOf<oi.l_2?>()
                for (index in 0 until array.length()) {
                    // Each license string is used as a key into tags. Keys with no entry give
                    // null, which filterNotNull drops, and repeated results collapse in the hash
                    // set.
                    lLic.add(tags[array.getString(index)] as oi.l_2?)
                }
                lLic
            } else {
                emptyList()
            }.filterNotNull().toHashSet()

            val jsonArrayDevelopers = obj2.optJSONArray("developers")

            val developersList: List<oi.c_2> = if (jsonArrayDevelopers != null) {
                val developers = mutableListOf<oi.c_2>()
                for (index in 0 until jsonArrayDevelopers.length()) {
                    val objDeveloper =
                        jsonArrayDevelopers.getJSONObject(index)
                    developers.add(
                        oi.c_2(
                            objDeveloper.optString("name"),
                            objDeveloper.optString("organisationUrl")
                        )
                    )
                }
                developers
            } else {
                emptyList()
            }

            val organizationObj = obj2.optJSONObject("organization")

            val organization =
                if (organizationObj != null) {
                    // Built only when an organization object is present; otherwise null is passed
                    // on.
                    oi.o_2(
                        organizationObj.optString("name").orEmpty(),
                        organizationObj.optString("url")
                    )
                } else {
                    null
                }

            val scmObj = obj2.optJSONObject("scm")

            // Like organization, scm is null unless an scm object is present, and its three fields
            // default to empty strings.
            val scm = if (scmObj != null) {
                oi.r_2(
                    scmObj.optString("connection"),
                    scmObj.optString("developerConnection"),
                    scmObj.optString("url")
                )
            } else {
                null
            }
            val funding = gs.f_2.m(
                obj2.optJSONArray("funding"),
                pt.c_2(24)
            ).toSet()

            // uniqueId is the only required field: getString throws JSONException when it is
            // absent. It also serves as the name when no name is given.
            val uniqueId = obj2.getString("uniqueId")
            return oi.i_2(
                uniqueId,
                obj2.optString("artifactVersion"),
                obj2.optString("name", uniqueId),
                obj2.optString("description"),
                obj2.optString("website"),
                developersList as? cy.b_2<oi.c_2> ?: a.a_2.A(developersList),
                organization,
                scm,
                a.a_2.z(l),
                a.a_2.z(funding),
                obj2.optString("tag")
            )
        } else {
            // Returns whatever Track.putAttributes returns, unlike mode 0, which always returns
            // Unit.
            com.meldalio.logbook.common.rpc.download.Track.putAttributes(
                tags,
                p1 as Map<*, *>
            )
        }
    }
}
