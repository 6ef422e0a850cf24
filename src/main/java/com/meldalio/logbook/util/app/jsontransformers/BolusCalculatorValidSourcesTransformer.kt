/*
 * Extracts the bolus calculator view's eligible source types from a JSON string, returned as a
 * list of strings in array order.
 */
package com.meldalio.logbook.util.app.jsontransformers

import com.meldalio.android.sync.jsontransformers.JsonTransformer
import com.meldalio.android.util.MLog
import org.json.JSONException
import org.json.JSONObject

class BolusCalculatorValidSourcesTransformer : JsonTransformer() {

    override fun transform(json: String): List<String> {
        val validSources: MutableList<String> = ArrayList()
        try {
            val sources = JSONObject(json).getJSONObject("com.meldalio.logbook.boluscalculator.view.BolusCalculatorView").getJSONArray("eligibleSourceTypes")
            for (i in 0 until sources.length()) {
                validSources.add(sources.getString(i))
            }
        } catch (e: JSONException) {
            // Errors are logged, not thrown, so the caller gets the entries read so far, or an
            // empty list if a key or the array is missing.
            MLog.e(javaClass.simpleName, "Failed json parse", e)
        }
        return validSources
    }
}
