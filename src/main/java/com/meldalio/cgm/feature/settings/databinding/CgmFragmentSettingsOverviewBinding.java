/*
 * Binds the settings overview layout, whose root is the RecyclerView itself. inflate loads the
 * layout, and bind casts that root and stores it as both rootView and rvSettings. No child is
 * searched, so the only failures are a null root or a root that is not a RecyclerView.
 */
package com.meldalio.cgm.feature.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalio.cgm.feature.settings.R;

import androidx.viewbinding.ViewBinding;

@SuppressWarnings({"checkstyle:DeclarationOrder", "checkstyle:MissingJavadocType"})
public final class CgmFragmentSettingsOverviewBinding implements ViewBinding {
	@NonNull
	private final RecyclerView rootView;

	@NonNull
	public final RecyclerView rvSettings;

	private CgmFragmentSettingsOverviewBinding(@NonNull RecyclerView rootView,
			@NonNull RecyclerView rvSettings) {
		this.rootView = rootView;
		this.rvSettings = rvSettings;
	}

	@Override
	@NonNull
	public RecyclerView getRoot() {
		return rootView;
	}

	@NonNull
	public static CgmFragmentSettingsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static CgmFragmentSettingsOverviewBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Attaching happens after inflation through addView, so parent must be non-null when
		// attachToParent is true.
		View root = inflater.inflate(R.layout.cgm_fragment_settings_overview, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static CgmFragmentSettingsOverviewBinding bind(@NonNull View rootView) {
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		// rvSettings and the root are one object, and this cast throws ClassCastException for any
		// other root type.
		RecyclerView rvSettings = (RecyclerView) rootView;

		return new CgmFragmentSettingsOverviewBinding((RecyclerView) rootView, rvSettings);
	}
}
