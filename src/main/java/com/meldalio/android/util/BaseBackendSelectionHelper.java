/*
 * Chooses and persists which REST backend the app talks to. A productive build offers an EU and a
 * US server, and any other build offers only EU staging. The choice lives in preferences through
 * PreferencesHelperCore, and the static methods read it back without an instance. An instance ties
 * a spinner to that setting: initBackendSpinner lists the display names, stores a locale-based
 * default and writes each later pick, and getSelectedBackendName maps the stored URL back to a
 * name.
 */
package com.meldalio.android.util;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import com.meldalio.android.preferences.PreferencesHelperCore;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class BaseBackendSelectionHelper {
	public static final String BACKEND_URL_EU_PRODUCTIVE = "https://secure.backend.example/rest/v2/";
	public static final String BACKEND_URL_US_PRODUCTIVE = "https://secure-us.backend.example/rest/v2/";
	public static final String BACKEND_URL_EU_STAGING = "https://staging.backend.example/rest/v2/";

    /**
     * These are templates for String.format: %1$d takes an integer and %2$s takes a string.
     */
    protected static final String TOS_URL_EU_PRODUCTIVE = "http://assets.backend.example/tos/EU/%1$d/%2$s.html";
    protected static final String TOS_URL_EU_STAGING = "http://assets.backend.example/tos/EU/%1$d/%2$s.html";
    protected static final String TOS_URL_US_PRODUCTIVE = "http://assets.backend.example/tos/US/%1$d/%2$s.html";

    /**
     * Holds the URLs in the same order as mBackendNameIds, so a spinner position or list index
     * means the same backend in both.
     */
    private final List<String> mBackendUrls;
	private final Context mContext;
	private final int[] mBackendNameIds;
    private final boolean isProductive;

    private final String mDefaultBackendUrl;


    protected BaseBackendSelectionHelper(final Context context, final int backendNameIdEuStaging,
                                         final int backendNameIdEuProd, final int backendNameIdUsProd,
                                         final boolean isProductiveVersion) {
        mContext = context;
        mBackendUrls = new ArrayList<String>(2);
        isProductive = isProductiveVersion;

        if (isProductiveVersion) {
            mBackendNameIds = new int[]{backendNameIdEuProd, backendNameIdUsProd};
            mBackendUrls.add(BACKEND_URL_EU_PRODUCTIVE);
            mBackendUrls.add(BACKEND_URL_US_PRODUCTIVE);
            mDefaultBackendUrl = BACKEND_URL_EU_PRODUCTIVE;
        } else {
            mBackendNameIds = new int[]{backendNameIdEuStaging};
            mBackendUrls.add(BACKEND_URL_EU_STAGING);
            mDefaultBackendUrl = BACKEND_URL_EU_STAGING;
        }
    }

    /**
     * get all valid backend urls depending on the used Version (staging of prod)
     *
     * @return List of all possible backends
     */
    public static List<String> getAllBackends(final boolean isProductiveVersion) {
        List<String> allBackends = new ArrayList<String>();
        if (isProductiveVersion) {
            allBackends.add(BACKEND_URL_EU_PRODUCTIVE);
            allBackends.add(BACKEND_URL_US_PRODUCTIVE);
        } else {
            allBackends.add(BACKEND_URL_EU_STAGING);
        }
        return allBackends;
    }

    private static String getDefaultBackendUrl(final boolean isProductiveVersion) {
        if (isProductiveVersion) {
            return BACKEND_URL_EU_PRODUCTIVE;
        } else {
            return BACKEND_URL_EU_STAGING;
        }
    }

    public static String getCurrentBackendUrl(final Context context, final boolean isProductiveVersion) {
        // The stored URL wins; the build's default is returned only when preferences hold none.
        return PreferencesHelperCore.getBackendBaseUrl(context, getDefaultBackendUrl(isProductiveVersion));
    }

    /**
     * Returns null when the stored URL matches none of the three known backends.
     */
    public static String getTosUrl(final Context context, final boolean isProductiveVersion) {
        final String currentBackendUrl = getCurrentBackendUrl(context, isProductiveVersion);
        if (BACKEND_URL_EU_STAGING.equals(currentBackendUrl)) {
            return TOS_URL_EU_STAGING;
        } else if (BACKEND_URL_EU_PRODUCTIVE.equals(currentBackendUrl)) {
            return TOS_URL_EU_PRODUCTIVE;
        } else if (BACKEND_URL_US_PRODUCTIVE.equals(currentBackendUrl)) {
            return TOS_URL_US_PRODUCTIVE;
        } else {
            return null;
        }
    }

	public void initBackendSpinner(final Spinner spinner, final int spinnerItemLayoutId,
			final AdapterView.OnItemSelectedListener additionalListener) {
		final int n = mBackendNameIds.length;
		final String[] backendNames = new String[n];
		for (int i = 0; i < n; i++) {
			backendNames[i] = mContext.getString(mBackendNameIds[i]);
		}
		final SpinnerAdapter backendNamesAdapter = new ArrayAdapter<String>(mContext, spinnerItemLayoutId,
				backendNames);
		spinner.setAdapter(backendNamesAdapter);

		// select the default backend and save it
		spinner.setSelection(0);
		// Every call overwrites the stored backend with a default. Only a default locale exactly
		// equal to en_US picks the US server at position 1, so en_GB or es_US still get EU.
		if (isProductive) {
			if (Locale.getDefault().equals(Locale.US)) {
				PreferencesHelperCore.setBackendBaseUrl(mContext, BACKEND_URL_US_PRODUCTIVE);
				spinner.setSelection(1);
			} else {
				PreferencesHelperCore.setBackendBaseUrl(mContext, BACKEND_URL_EU_PRODUCTIVE);
			}
		} else {
			PreferencesHelperCore.setBackendBaseUrl(mContext, BACKEND_URL_EU_STAGING);
		}

		// listener
		final AdapterView.OnItemSelectedListener listener = new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(final AdapterView<?> parent, final View view, final int pos, final long id) {
				// pos indexes mBackendUrls directly, which relies on the adapter listing names in
				// the same order.
				PreferencesHelperCore.setBackendBaseUrl(mContext, mBackendUrls.get(pos));
				if (additionalListener != null) {
					additionalListener.onItemSelected(parent, view, pos, id);
				}
			}

			@Override
			public void onNothingSelected(final AdapterView<?> parent) {
				if (additionalListener != null) {
					additionalListener.onNothingSelected(parent);
				}
			}
		};

		// The listener is attached from a posted runnable, so it is not registered during this
		// call, and the selections made above are not written again through it.
		spinner.post(new Runnable() {
			@Override
			public void run() {
				spinner.setOnItemSelectedListener(listener);
			}
		});

	}

    /**
     * only saves the default backendUrl if no backend Url is saved yet
     */
    public void saveDefaultBackendUrlToPreferencesIfNotSet() {
        // Reads without a default so that an absent value can be told apart from a stored one.
        final String url = PreferencesHelperCore.getBackendBaseUrlWithoutDefault(mContext);
        if (url == null) {
            PreferencesHelperCore.setBackendBaseUrl(mContext, mDefaultBackendUrl);
        }
    }

    public String getSelectedBackendName() {
        int index = mBackendUrls.indexOf(PreferencesHelperCore.getBackendBaseUrl(mContext, mDefaultBackendUrl));
        // A URL stored by the other build type, such as the US server in a staging build, is not
        // in the list, so the first name is shown instead.
        if (index == -1) {
            index = 0;
        }
        final String name = mContext.getString(mBackendNameIds[index]);
        return name;
    }


}
