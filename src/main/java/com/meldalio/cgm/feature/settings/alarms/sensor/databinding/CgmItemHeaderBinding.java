/*
 * Binds the header item layout. inflate loads it and passes the root to bind, which requires a
 * TextView child with the header text id and returns a holder in which header and rootView are the
 * same FrameLayout.
 */
package com.meldalio.cgm.feature.settings.alarms.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalio.cgm.feature.settings.alarms.sensor.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

@SuppressWarnings({"checkstyle:DeclarationOrder", "checkstyle:MissingJavadocType"})
public final class CgmItemHeaderBinding implements ViewBinding {
	@NonNull
	private final FrameLayout rootView;

	@NonNull
	public final TextView cgmHeaderTextView;

	@NonNull
	public final FrameLayout header;

	private CgmItemHeaderBinding(@NonNull FrameLayout rootView,
			@NonNull TextView cgmHeaderTextView, @NonNull FrameLayout header) {
		this.rootView = rootView;
		this.cgmHeaderTextView = cgmHeaderTextView;
		this.header = header;
	}

	@Override
	@NonNull
	public FrameLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static CgmItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static CgmItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Attaching is done by hand after inflating, so a true attachToParent with a null parent
		// fails inside addView.
		View root = inflater.inflate(R.layout.cgm_item_header, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static CgmItemHeaderBinding bind(@NonNull View rootView) {
		int id;
		// If the TextView is missing, the block is left early, and id, still holding the header
		// text id, is turned into its resource name for the exception message.
		missingId: {
			id = R.id.cgm_headerTextView;
			TextView cgmHeaderTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (cgmHeaderTextView == null) {
				break missingId;
			}

			// The root doubles as header, and this cast fails with ClassCastException if the
			// layout root is not a FrameLayout.
			FrameLayout header = (FrameLayout) rootView;

			return new CgmItemHeaderBinding((FrameLayout) rootView, cgmHeaderTextView, header);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
