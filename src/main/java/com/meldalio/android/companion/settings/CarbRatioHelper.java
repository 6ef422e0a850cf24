/*
 * Holds a fixed, id-keyed table of carbohydrate counting units, each with a display name, unit
 * label and default grams per unit. getCarbRatiosForRegion builds the unit choices for the
 * device's country, always with grams first. It also adds the unit stored in TherapySettings when
 * the country list lacks it. getCarbRatioForId resolves a stored id back to an entry, and
 * getIndexOf finds an id's position in such a list.
 */
package com.meldalio.android.companion.settings;

import android.content.Context;

import com.meldalio.android.companion.R;
import com.meldalio.android.domain.TherapySettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Singleton for CarbRatios (BE, KE, CP, ...)
 */
public class CarbRatioHelper {
	/**
	 * Created lazily by the first getInstance call and kept for the process. Later calls ignore
	 * their context argument.
	 */
	private static CarbRatioHelper uniqueInstance;
	private final Context mContext;
	private final HashMap<String, CarbRatio> mCarbRatioMap;
	
	
	public static class CarbRatio {
		public String id, name, unit;
		public int defaultGramsPerUnit;
		
		public CarbRatio(String id, String name, String unit, int defaultGramsPerUnit) {
			this.id = id;
			this.name = name;
			this.unit = unit;
			this.defaultGramsPerUnit = defaultGramsPerUnit;
		}
	}
	
	public static CarbRatioHelper getInstance(Context context) {
		if (uniqueInstance == null) {
			uniqueInstance = new CarbRatioHelper(context);
		}
		return uniqueInstance;
	}
	
	private CarbRatioHelper(Context context) {
		// The application context is kept so the singleton does not hold on to the Activity that
		// created it.
		mContext = context.getApplicationContext();

		mCarbRatioMap = new HashMap<String, CarbRatio>();
		mCarbRatioMap.put("g",		new CarbRatio("g",			context.getString(R.string.settingsUnitGrams),	 context.getString(R.string.g),	 1));
		mCarbRatioMap.put("custom",	new CarbRatio("custom",		context.getString(R.string.settingsUnitExchanges), context.getString(R.string.Ex), 15));	// Just a placeholder
		mCarbRatioMap.put("de_be",	new CarbRatio("de_be",		"Broteinheiten",	"BE",	12));
		mCarbRatioMap.put("de_de_ke", new CarbRatio("de_de_ke",	"Kohlenhydrateinheiten", "KE", 10));
		mCarbRatioMap.put("us_ex",	new CarbRatio("us_ex",		"Exchanges",		"ex.",	15));
		mCarbRatioMap.put("gb_cp",	new CarbRatio("gb_cp",		"Carb Portions",	"CP",	10));
		mCarbRatioMap.put("gb_ex",	new CarbRatio("gb_ex",		"Exchanges",		"ex.",	12));
		mCarbRatioMap.put("it_up",	new CarbRatio("it_up",		"Unità pane",		"UP",	15));
		mCarbRatioMap.put("sv_se_ke",new CarbRatio("sv_se_ke",	"Kolhydratsenheter ",		"KH",	12));
		mCarbRatioMap.put("pl_jc",	new CarbRatio("pl_jc",	"Jednostka Chlebowa ",		"WW",	12));
		mCarbRatioMap.put("de_ch_be",	new CarbRatio("de_ch_be","Broteinheiten",		"BE",	10));
	}

	/**
	 * Grams is always at index 0, followed by the entries for the country, then the stored unit if
	 * it is not already in the list. For example, a device in "de" gives [g, de_be, de_de_ke]. A
	 * device in "nl" with the stored unit "it_up" gives [g, it_up].
	 */
	public ArrayList<CarbRatio> getCarbRatiosForRegion() {
		ArrayList<CarbRatio> carbRatios = new ArrayList<CarbRatio>(4);
		
		// A new grams entry is built here rather than taken from the map, so its strings are read
		// again from the current resources.
		carbRatios.add(new CarbRatio("g", mContext.getString(R.string.settingsUnitGrams), mContext.getString(R.string.g), 1));

		String coutnry = Locale.getDefault().getCountry().toLowerCase();
		if ("at".equals(coutnry)) {
			carbRatios.add(mCarbRatioMap.get("de_be"));
		}
		else if ("de".equals(coutnry)) {
			carbRatios.add(mCarbRatioMap.get("de_be"));
			carbRatios.add(mCarbRatioMap.get("de_de_ke"));
		}
		else if ("gb".equals(coutnry) || "ie".equals(coutnry)) {
			carbRatios.add(mCarbRatioMap.get("gb_cp"));
			carbRatios.add(mCarbRatioMap.get("gb_ex"));
		} else if ("it".equals(coutnry)) {
			carbRatios.add(mCarbRatioMap.get("it_up"));
		} else if ("se".equals(coutnry)) {
			carbRatios.add(mCarbRatioMap.get("sv_se_ke"));
		} else if ("pl".equals(coutnry)) {
			carbRatios.add(mCarbRatioMap.get("pl_jc"));
		} else if ("ch".equals(coutnry)) {
			carbRatios.add(mCarbRatioMap.get("de_ch_be"));
		} else if ("nl".equals(coutnry)) {
			// grams only
		} else {
			// Any country not listed above gets the "custom" entry with a default of 15 grams per
			// unit.
			carbRatios.add(mCarbRatioMap.get("custom"));
		}
		
		String unitId = TherapySettings.getInstance(mContext).getCarbsLocalUnitId();
		if (unitId != null && getIndexOf(carbRatios, unitId) == -1) {
			CarbRatio carbRatio = mCarbRatioMap.get(unitId);
			if (carbRatio != null) {
				// Inserting at index 1 places the stored unit directly after grams, ahead of the
				// region's own entries. An id that is not in the map is not added.
				carbRatios.add(1, carbRatio);
			}
		}

		return carbRatios;
	}
	
	/**
	 * An unknown id falls back by ratio: 1 gives grams, and any other value gives "custom". For
	 * example, ("xx", 12) returns the custom entry, whose default stays 15 and not 12.
	 */
	public CarbRatio getCarbRatioForId(String id, int ratio) {
		CarbRatio carbRatio = mCarbRatioMap.get(id);
		if (carbRatio == null)	{
			if (ratio == 1)
				carbRatio = mCarbRatioMap.get("g");
			else
				carbRatio = mCarbRatioMap.get("custom");
		}
		return carbRatio;	
	}

	/**
	 * Matches on id only, by linear scan, and returns the first hit or -1.
	 */
	public int getIndexOf(List<CarbRatio> carbRatios, String carbRatioId) {
		int count = carbRatios.size();

		for (int i = 0; i < count; i++) {
			CarbRatio carbRatio = carbRatios.get(i);
			if (carbRatio.id.equals(carbRatioId)) {
				return i;
			}
		}
		return -1;
	}

}
