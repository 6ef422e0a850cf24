/*
 * View binding for a layout whose root is itself a single TextView. Both inflate overloads end in
 * bind, which casts the root to TextView and uses that same object as both the root and
 * valueTextView.
 */
package com.meldalio.android.boluscalculator.common.sharesettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldalio.android.boluscalculator.common.sharesettings.R;

import androidx.viewbinding.ViewBinding;

public final class MsbcTextviewPdfItemBinding implements ViewBinding {
    private final TextView rootView;
    public final TextView valueTextView;

    private MsbcTextviewPdfItemBinding(TextView rootView, TextView valueTextView) {
        this.rootView = rootView;
        this.valueTextView = valueTextView;
    }

    /**
     * A null view throws NullPointerException with message rootView; a root that is not a TextView
     * throws ClassCastException at the cast.
     */
    public static MsbcTextviewPdfItemBinding bind(View rootView) {
        if (rootView != null) {
            TextView textView = (TextView) rootView;
            return new MsbcTextviewPdfItemBinding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }

    /**
     * Inflates with no parent and no attachment.
     */
    public static MsbcTextviewPdfItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MsbcTextviewPdfItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and adds the view afterwards; a non-null parent still supplies
        // layout params, but attachToParent true with a null parent fails at addView.
        View inflate = inflater.inflate(R.layout.msbc_textview_pdf_item, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public TextView getRoot() {
        return this.rootView;
    }
}
