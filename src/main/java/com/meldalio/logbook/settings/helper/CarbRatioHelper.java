/*
 * Builds the list of carb units a user can choose from, based on the device's country and the
 * user's stored carb unit preference, and maps a stored unit back to its entry. The constructor
 * fills a fixed table of units, each with a display name, a short label and default grams per
 * unit. getCarbRatiosForRegion picks from that table by country and then moves the preferred unit
 * into second place. getCarbRatioForId reads the same table with a fallback, and getIndexOf is the
 * id search the region list relies on.
 */
package com.meldalio.logbook.settings.helper;

import android.content.Context;
import androidx.collection.ArrayMap;

import com.meldalio.android.domain.user.UserPreferenceKey;
import com.meldalio.android.domain.user.UserPreferences;
import com.meldalio.android.domain.user.UserPreferences.CarbsUnit;
import com.meldalio.android.objectgraph.CoreInjector;
import com.meldalio.logbook.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.meldalio.android.domain.user.UserPreferences.CarbsUnit.CH_BROTEINHEITEN;
import static com.meldalio.android.domain.user.UserPreferences.CarbsUnit.CUSTOM;
import static com.meldalio.android.domain.user.UserPreferences.CarbsUnit.DE_BROTEINHEITEN;
import static com.meldalio.android.domain.user.UserPreferences.CarbsUnit.DE_KOHLEHYDRATEINHEITEN;
import static com.meldalio.android.domain.user.UserPreferences.CarbsUnit.GB_CARB_PORTION;
import static com.meldalio.android.domain.user.UserPreferences.CarbsUnit.GB_EXCHANGE;
import static com.meldalio.android.domain.user.UserPreferences.CarbsUnit.GRAM;
import static com.meldalio.android.domain.user.UserPreferences.CarbsUnit.IT_UNITA_PANE;
import static com.meldalio.android.domain.user.UserPreferences.CarbsUnit.PL_JEDNOSTKA_CHLEBOWA;
import static com.meldalio.android.domain.user.UserPreferences.CarbsUnit.SV_KOLHYDRATSENHETER;
import static com.meldalio.android.domain.user.UserPreferences.CarbsUnit.US_EXCHANGE;

/**
 * The order of the chart entries for carbs depends on the locale.
 * So we provide a helper to deliver the entries after the devices locale.
 */
public class CarbRatioHelper {

    /**
     * One selectable carb unit: its id, display name, short label and how many grams one unit
     * stands for by default, e.g. the DE_BROTEINHEITEN entry is labelled "BE" at 12 grams.
     */
    public static class CarbRatio {
        public CarbsUnit id;
        public String name;
        public String unit;
        public int defaultGramsPerUnit;

        public CarbRatio(CarbsUnit id, String name, String unit, int defaultGramsPerUnit) {
            this.id = id;
            this.name = name;
            this.unit = unit;
            this.defaultGramsPerUnit = defaultGramsPerUnit;
        }
    }

    /**
     * Lookup table from unit id to its entry, filled once in the constructor and only read
     * afterwards.
     */
    private final Map<CarbsUnit, CarbRatio> carbRatioHashMap;
    private final Context context;

    public CarbRatioHelper(Context context) {
        // The application context is kept so the helper does not hold on to a passed-in activity;
        // it is used later for the grams strings.
        this.context = context.getApplicationContext();
        carbRatioHashMap = new ArrayMap<>();
        // Grams is the only entry whose name and label come from string resources; every other
        // entry uses fixed strings.
        carbRatioHashMap.put(GRAM, new CarbRatio(GRAM, context.getString(R.string.settingsUnitGrams), context.getString(R.string.g), 1));
        carbRatioHashMap.put(CUSTOM, new CarbRatio(CUSTOM, "Exchanges", "ex", 15));
        carbRatioHashMap.put(DE_BROTEINHEITEN, new CarbRatio(DE_BROTEINHEITEN, "Broteinheiten", "BE", 12));
        carbRatioHashMap.put(DE_KOHLEHYDRATEINHEITEN, new CarbRatio(DE_KOHLEHYDRATEINHEITEN, "Kohlenhydrateinheiten", "KE", 10));
        carbRatioHashMap.put(US_EXCHANGE, new CarbRatio(US_EXCHANGE, "Exchanges", "ex.", 15));
        carbRatioHashMap.put(GB_CARB_PORTION, new CarbRatio(GB_CARB_PORTION, "Carb Portions", "CP", 10));
        carbRatioHashMap.put(GB_EXCHANGE, new CarbRatio(GB_EXCHANGE, "Exchanges", "ex.", 12));
        carbRatioHashMap.put(IT_UNITA_PANE, new CarbRatio(IT_UNITA_PANE, "Unità pane", "UP", 15));
        carbRatioHashMap.put(SV_KOLHYDRATSENHETER, new CarbRatio(SV_KOLHYDRATSENHETER, "Kolhydratsenheter ", "KH", 12));
        carbRatioHashMap.put(PL_JEDNOSTKA_CHLEBOWA, new CarbRatio(PL_JEDNOSTKA_CHLEBOWA, "Jednostka Chlebowa ", "WW", 10));
        carbRatioHashMap.put(CH_BROTEINHEITEN, new CarbRatio(CH_BROTEINHEITEN, "Broteinheiten", "BE", 10));
    }

    public ArrayList<CarbRatio> getCarbRatiosForRegion() {
        // Capacity 4 matches the largest list this method can build: grams, two country units and
        // the preferred unit.
        ArrayList<CarbRatio> carbRatios = new ArrayList<>(4);
        carbRatios.add(new CarbRatio(GRAM, context.getString(R.string.settingsUnitGrams), context.getString(R.string.g), 1));
        // The country code is lowercased to match the literals below; a code not listed, including
        // a locale with no country, falls to the last branch and gets the CUSTOM entry.
        String coutnry = Locale.getDefault().getCountry().toLowerCase();
        if ("at".equals(coutnry)) {
            carbRatios.add(carbRatioHashMap.get(DE_BROTEINHEITEN));
        } else if ("de".equals(coutnry)) {
            carbRatios.add(carbRatioHashMap.get(DE_BROTEINHEITEN));
            carbRatios.add(carbRatioHashMap.get(DE_KOHLEHYDRATEINHEITEN));
        } else if ("gb".equals(coutnry) || "ie".equals(coutnry)) {
            carbRatios.add(carbRatioHashMap.get(GB_CARB_PORTION));
            carbRatios.add(carbRatioHashMap.get(GB_EXCHANGE));
        } else if ("it".equals(coutnry)) {
            carbRatios.add(carbRatioHashMap.get(IT_UNITA_PANE));
        } else if ("se".equals(coutnry)) {
            carbRatios.add(carbRatioHashMap.get(SV_KOLHYDRATSENHETER));
        } else if ("pl".equals(coutnry)) {
            carbRatios.add(carbRatioHashMap.get(PL_JEDNOSTKA_CHLEBOWA));
        } else if ("ch".equals(coutnry)) {
            carbRatios.add(carbRatioHashMap.get(CH_BROTEINHEITEN));
        } else if ("nl".equals(coutnry)) {
            // the NL only get the gram unit
        } else {
            carbRatios.add(carbRatioHashMap.get(CUSTOM));
        }
        // The current user preferences carb locale unit has precedence, so we insert it as
        // second carbratio (if not already present).
        UserPreferences userPreferences = CoreInjector.INSTANCE.getCoreComponent().getUserPreferences();
        // The stored preference is cast to CarbsUnit, so this key must hold a CarbsUnit or null.
        UserPreferences.CarbsUnit unit = (UserPreferences.CarbsUnit) userPreferences.getValue(UserPreferenceKey.THERAPY_CARBS_LOCALE_UNIT);
        if (unit != null) {
            // Matching is by id, so a preferred GRAM is found at index 0 even though the grams
            // entry at the front is a fresh object and not the table's.
            int i = getIndexOf(carbRatios, unit);
            if (i == -1) {
                CarbRatio carbRatio = carbRatioHashMap.get(unit);
                if (carbRatio != null) { // unit might be unknown to this helper
                    // Index 1 puts it right after grams. Example: country "de" gives GRAM,
                    // DE_BROTEINHEITEN, DE_KOHLEHYDRATEINHEITEN, and a preference of
                    // GB_CARB_PORTION turns that into GRAM, GB_CARB_PORTION, DE_BROTEINHEITEN,
                    // DE_KOHLEHYDRATEINHEITEN. With "nl" the list holds only grams, so the insert
                    // lands at the end.
                    carbRatios.add(1, carbRatio);
                }
            }
        }
        return carbRatios;
    }

    /**
     * The result is never null, because both fallback entries are put in the table by the
     * constructor.
     */
    public CarbRatio getCarbRatioForId(CarbsUnit id, int gramPerUnit) {
        CarbRatio carbRatio = carbRatioHashMap.get(id);
        // Unknown units fall back to grams or the custom unit.
        if (carbRatio == null) {
            // A ratio of exactly 1 gram per unit is treated as grams; any other value, e.g. 15,
            // gives the CUSTOM entry.
            if (gramPerUnit == 1) {
                carbRatio = carbRatioHashMap.get(GRAM);
            } else {
                carbRatio = carbRatioHashMap.get(CUSTOM);
            }
        }
        return carbRatio;
    }

    /**
     * Linear search comparing ids with equals; it returns the first matching position, or -1 when
     * nothing matches, including for an empty list.
     */
    public static int getIndexOf(List<CarbRatio> carbRatios, CarbsUnit carbRatioId) {
        int size = carbRatios.size();
        for (int i = 0; i < size; i++) {
            CarbRatio carbRatio = carbRatios.get(i);
            if (carbRatio.id.equals(carbRatioId)) {
                return i;
            }
        }
        return -1;
    }

}
