/*
 * Supplies the choices for a US state picker as StringWithTag pairs of an English display name and
 * a two-letter postal abbreviation as tag, in alphabetical order of the names. Unlike the Canadian
 * list, the names are literals rather than string resources, so they are not localized and no
 * Context is needed.
 */
package com.meldalio.logbook.hardware.ordering;

import com.meldalio.logbook.util.StringWithTag;

import java.util.ArrayList;
import java.util.List;

public final class USStatesListFactory {

    /**
     * Throws so that no instance can be created, even through reflection; only the static method
     * is meant to be used.
     */
    private USStatesListFactory() {
        // forbidden constructor for utils class
        throw new IllegalStateException("no instances");
    }

    /**
     * Returns a new mutable ArrayList on each call, so a caller can change its list without
     * affecting later calls.
     */
    public static List<StringWithTag> getStates() {
        List<StringWithTag> states = new ArrayList<>(52);

        // The display name comes first and the tag second, the same order the Canadian list uses.
        states.add(new StringWithTag("Alabama", "AL"));
        states.add(new StringWithTag("Alaska", "AK"));
        states.add(new StringWithTag("Arizona", "AZ"));
        states.add(new StringWithTag("Arkansas", "AR"));
        states.add(new StringWithTag("California", "CA"));
        states.add(new StringWithTag("Colorado", "CO"));
        states.add(new StringWithTag("Connecticut", "CT"));
        states.add(new StringWithTag("Delaware", "DE"));
        // The District of Columbia is included, so the list holds 51 entries: the 50 states plus
        // DC.
        states.add(new StringWithTag("District of Columbia", "DC"));
        states.add(new StringWithTag("Florida", "FL"));
        states.add(new StringWithTag("Georgia", "GA"));
        states.add(new StringWithTag("Hawaii", "HI"));
        states.add(new StringWithTag("Idaho", "ID"));
        states.add(new StringWithTag("Illinois", "IL"));
        states.add(new StringWithTag("Indiana", "IN"));
        states.add(new StringWithTag("Iowa", "IA"));
        states.add(new StringWithTag("Kansas", "KS"));
        states.add(new StringWithTag("Kentucky", "KY"));
        states.add(new StringWithTag("Louisiana", "LA"));
        states.add(new StringWithTag("Maine", "ME"));
        states.add(new StringWithTag("Maryland", "MD"));
        states.add(new StringWithTag("Massachusetts", "MA"));
        states.add(new StringWithTag("Michigan", "MI"));
        states.add(new StringWithTag("Minnesota", "MN"));
        states.add(new StringWithTag("Mississippi", "MS"));
        states.add(new StringWithTag("Missouri", "MO"));
        states.add(new StringWithTag("Montana", "MT"));
        states.add(new StringWithTag("Nebraska", "NE"));
        states.add(new StringWithTag("Nevada", "NV"));
        states.add(new StringWithTag("New Hampshire", "NH"));
        states.add(new StringWithTag("New Jersey", "NJ"));
        states.add(new StringWithTag("New Mexico", "NM"));
        states.add(new StringWithTag("New York", "NY"));
        states.add(new StringWithTag("North Carolina", "NC"));
        states.add(new StringWithTag("North Dakota", "ND"));
        states.add(new StringWithTag("Ohio", "OH"));
        states.add(new StringWithTag("Oklahoma", "OK"));
        states.add(new StringWithTag("Oregon", "OR"));
        states.add(new StringWithTag("Pennsylvania", "PA"));
        states.add(new StringWithTag("Rhode Island", "RI"));
        states.add(new StringWithTag("South Carolina", "SC"));
        states.add(new StringWithTag("South Dakota", "SD"));
        states.add(new StringWithTag("Tennessee", "TN"));
        states.add(new StringWithTag("Texas", "TX"));
        states.add(new StringWithTag("Utah", "UT"));
        states.add(new StringWithTag("Vermont", "VT"));
        states.add(new StringWithTag("Virginia", "VA"));
        states.add(new StringWithTag("Washington", "WA"));
        states.add(new StringWithTag("West Virginia", "WV"));
        states.add(new StringWithTag("Wisconsin", "WI"));
        states.add(new StringWithTag("Wyoming", "WY"));

        return states;
    }
}
