/*
 * Supplies the choices for a Canadian province and territory picker as StringWithTag pairs. Each
 * pair holds a localized display name read from string resources and a fixed two-letter postal
 * code as its tag.
 */
package com.meldalio.logbook.hardware.ordering;

import android.content.Context;

import com.meldalio.logbook.R;
import com.meldalio.logbook.util.StringWithTag;

import java.util.ArrayList;
import java.util.List;

public final class CanadaStatesListFactory {

    /**
     * Throws even when invoked through reflection, so the class is only used through its static
     * method.
     */
    private CanadaStatesListFactory() {
        // forbidden constructor for utils class
        throw new IllegalStateException("no instances");
    }

    /**
     * Builds a new list on each call with 13 entries sorted by code, and needs a Context to
     * resolve the names in the current locale.
     */
    public static List<StringWithTag> getStates(Context context) {
        List<StringWithTag> states = new ArrayList<>(14);

        // The second argument is the two-letter tag carried with the displayed name.
        states.add(new StringWithTag(context.getString(R.string.stateAlbertaRocheCandaOrder), "AB"));
        states.add(new StringWithTag(context.getString(R.string.stateBritishColumbiaRocheCandaOrder), "BC"));
        states.add(new StringWithTag(context.getString(R.string.stateManitobaRocheCandaOrder), "MB"));
        states.add(new StringWithTag(context.getString(R.string.stateNewBrunswickRoceCandaOrder), "NB"));
        states.add(new StringWithTag(context.getString(R.string.satetNewfoundlandAndLabradorRocheCandaOrder), "NL"));
        states.add(new StringWithTag(context.getString(R.string.stateNovaScotiaRocheCandaOrder), "NS"));
        states.add(new StringWithTag(context.getString(R.string.stateNorthwestTerritoriesRocheCandaOrder), "NT"));
        states.add(new StringWithTag(context.getString(R.string.stateNunavutRocheCandaOrder), "NU"));
        states.add(new StringWithTag(context.getString(R.string.stateOntarioRocheCandaOrder), "ON"));
        states.add(new StringWithTag(context.getString(R.string.statePrinceEdwardIslandRocheCandaOrder), "PE"));
        states.add(new StringWithTag(context.getString(R.string.stateQuebecRocheCandaOrder), "QC"));
        states.add(new StringWithTag(context.getString(R.string.stateSaskatchewanRocheCandaOrder), "SK"));
        states.add(new StringWithTag(context.getString(R.string.stateYukonRocheCandaOrder), "YT"));

        return states;
    }
}
