/*
 * Shows the app's imprint screen. After the layout is inflated, onActivityCreated hides the shared
 * toolbar controls and sets the title. It then fills the version text with the app name, version
 * name and code, a localization abbreviation, the selected backend name and, when readable, a
 * build time. The build time is the stored modification time of the classes.dex entry inside the
 * installed APK, whose path comes from the package manager.
 */
package com.meldalio.android.companion.imprint;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldalio.android.companion.BaseFragment;
import com.meldalio.android.companion.R;
import com.meldalio.android.companion.util.BackendSelectionHelper;
import com.meldalio.android.text.UtcDateFormat;
import com.meldalio.android.util.MLog;

import java.io.IOException;
import java.util.Date;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ImprintFragment extends BaseFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflates without a parent, so no layout params from the container are applied at
		// inflation; the fragment framework attaches the returned view afterwards.
		return inflater.inflate(R.layout.fragment_imprint, null);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// The screen only shows text, so every shared control from the base fragment is hidden.
		setDoneButtonVisibility(View.GONE);
		setAddButtonVisibility(View.GONE);
		setSearchButtonVisibility(View.GONE);
		setLogoVisibility(View.GONE);
		setChallengeButtonVisibility(View.GONE);
		setTitle(R.string.sideMenuItemImprint);

		Activity activity = getActivity();

		// PackageInfo provides version name, version code and the APK location.
		PackageInfo pInfo = null;
		try {
			// Flag 0 asks for no extra package data; versionName, versionCode and applicationInfo
			// are filled regardless.
			pInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {}

		// Attempt to retrieve build-time of this apk by opening the classes.dex ZipFileEntry.
		long buildTimeMs = 0;
		ZipFile zipFile = null;
		try {
			// sourceDir is the path of the installed APK, which is a zip archive.
			zipFile = new ZipFile(pInfo.applicationInfo.sourceDir);
			ZipEntry ze = zipFile.getEntry("classes.dex");
			// getTime returns the entry's modification time from the zip header in epoch
			// milliseconds, i.e. when the APK was packaged.
			buildTimeMs = ze.getTime();
		} catch (IOException e) {
			MLog.e("ImprintFragment", "Error while accessing classes.dex in APK-File: " + e);
		} finally {
			// Closed in finally so the archive's file handle is released even when the lookup
			// throws.
			if (zipFile != null) {
				try {
					zipFile.close();
				} catch (IOException e) {}
			}
		}
		// Only print the build time if we actually could determine it.
		String buildTime = "";
		// 0 means the archive could not be read, so the text ends after the backend name with no
		// extra line.
		if (buildTimeMs != 0) {
			buildTime = "\n" + UtcDateFormat.getDateFormat(getActivity()).format(new Date(buildTimeMs));
		}
		TextView versionTextView = (TextView) activity.findViewById(R.id.text_version_legalnote);
		// Result has the form "<app name> <versionName> (<versionCode>), <localization>
		// @<backend>", followed by the UTC-formatted build time on a second line when known.
		versionTextView.setText(activity.getString(R.string.companionAppName)
		                        + " "
		                        + pInfo.versionName
		                        + " ("
		                        + pInfo.versionCode
		                        + "), "
		                        + activity.getString(R.string.currentLocalizationAbbreviation)
		                        + " @"
		                        + new BackendSelectionHelper(activity).getSelectedBackendName()
		                        + buildTime);
	}
}
