/*
 * Produces Canada's provinces and territories as localized display names paired with their
 * two-letter postal codes, resolved through the given Context.
 */
package com.meldalio.logbook.common.countryinfo

import android.content.Context

object CanadaStatesListFactory {
    /**
     * Builds a new list on each call, so the names follow the Context's locale at call time.
     */
    fun getStates(context: Context): List<StringWithTag> {
        // Thirteen entries in alphabetical order of code. The tag holds the code and the value
        // holds the resource text, so display order follows the codes, not the translated names.
        return listOf(
            StringWithTag(context.getString(R.string.stateCAAlberta), "AB"),
            StringWithTag(context.getString(R.string.stateCABritishColumbia), "BC"),
            StringWithTag(context.getString(R.string.stateCAManitoba), "MB"),
            StringWithTag(context.getString(R.string.stateCANewBrunswic), "NB"),
            StringWithTag(context.getString(R.string.stateCANewfoundlandAndLabrador), "NL"),
            StringWithTag(context.getString(R.string.stateCANovaScotia), "NS"),
            StringWithTag(context.getString(R.string.stateCANorthwestTerritories), "NT"),
            StringWithTag(context.getString(R.string.stateCANunavut), "NU"),
            StringWithTag(context.getString(R.string.stateCAOntario), "ON"),
            StringWithTag(context.getString(R.string.stateCAPrinceEdwardIsland), "PE"),
            StringWithTag(context.getString(R.string.stateCAQuebec), "QC"),
            StringWithTag(context.getString(R.string.stateCASaskatchewan), "SK"),
            StringWithTag(context.getString(R.string.stateCAYukon), "YT")
        )
    }
}
