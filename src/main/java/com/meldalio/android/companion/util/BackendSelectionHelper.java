/*
 * Binds the shared backend selection logic to this app's EU staging, EU production and US
 * production backend name strings.
 */
package com.meldalio.android.companion.util;

import android.content.Context;

import com.meldalio.android.companion.R;
import com.meldalio.android.util.BaseBackendSelectionHelper;

public class BackendSelectionHelper extends BaseBackendSelectionHelper{

	public BackendSelectionHelper(Context context) {
		super(context, R.string.backendNameEUStaging, R.string.backendNameEUProduction, R.string.backendNameUSProduction, true);
	}
}
