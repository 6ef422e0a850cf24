/*
 * Binds the msbc_textview_pdf_item layout, whose root is a single TextView, to a typed holder so
 * callers reach that view without lookups. inflate builds the view tree and hands it to bind,
 * which casts the root, so getRoot and valueTextView return the same TextView object.
 */
package com.meldalio.android.boluscalculator.features.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldalio.android.boluscalculator.features.settings.R;

public final class MsbcTextviewPdfItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView valueTextView;

    private MsbcTextviewPdfItemBinding(@NonNull TextView rootView, @NonNull TextView valueTextView) {
        this.rootView = rootView;
        this.valueTextView = valueTextView;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static MsbcTextviewPdfItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MsbcTextviewPdfItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and then calling addView still returns the layout root
        // rather than the parent, which is the view bind must cast.
        View root = inflater.inflate(R.layout.msbc_textview_pdf_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MsbcTextviewPdfItemBinding bind(@NonNull View rootView) {
        // The explicit check makes a null root fail at once with a NullPointerException naming
        // rootView, despite the @NonNull annotation.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the layout's root is ever not a TextView.
        TextView valueTextView = (TextView) rootView;

        return new MsbcTextviewPdfItemBinding((TextView) rootView, valueTextView);
    }
}
