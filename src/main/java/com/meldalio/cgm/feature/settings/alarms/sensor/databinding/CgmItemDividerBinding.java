/*
 * Wraps the divider item layout, whose root view is itself the divider. inflate loads the layout,
 * and bind stores that same view as both rootView and divider, so there is no child lookup and no
 * missing-id failure.
 */
package com.meldalio.cgm.feature.settings.alarms.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalio.cgm.feature.settings.alarms.sensor.R;

import androidx.viewbinding.ViewBinding;

@SuppressWarnings({"checkstyle:DeclarationOrder", "checkstyle:MissingJavadocType"})
public final class CgmItemDividerBinding implements ViewBinding {
	@NonNull
	private final View rootView;

	@NonNull
	public final View divider;

	private CgmItemDividerBinding(@NonNull View rootView, @NonNull View divider) {
		this.rootView = rootView;
		this.divider = divider;
	}

	@Override
	@NonNull
	public View getRoot() {
		return rootView;
	}

	@NonNull
	public static CgmItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static CgmItemDividerBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.cgm_item_divider, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static CgmItemDividerBinding bind(@NonNull View rootView) {
		// This explicit null check is the only failure bind raises, and its message names the
		// parameter.
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		// divider and rootView are the same object, so a change made through either affects the
		// one view.
		View divider = rootView;

		return new CgmItemDividerBinding(rootView, divider);
	}
}
