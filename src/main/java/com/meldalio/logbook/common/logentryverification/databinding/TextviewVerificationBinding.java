/*
 * Gives typed access to the verification layout, whose root is a single TextView. inflate() loads
 * the layout and passes the result to bind(), which wraps it.
 */
package com.meldalio.logbook.common.logentryverification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.meldalio.logbook.common.logentryverification.R;

public final class TextviewVerificationBinding implements ViewBinding {
    private final TextView rootView;
    public final TextView verifiedBy;

    private TextviewVerificationBinding(TextView textView, TextView textView2) {
        this.rootView = textView;
        this.verifiedBy = textView2;
    }

    public static TextviewVerificationBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // The cast requires the layout root to be a TextView; any other root fails here with
        // ClassCastException.
        TextView textView = (TextView) view;
        // The same view fills both slots, so getRoot() and verifiedBy are one object.
        return new TextviewVerificationBinding(textView, textView);
    }

    public static TextviewVerificationBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static TextviewVerificationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent is passed only so it can supply layout params, while attachToRoot stays
        // false; z alone decides the addView below.
        View inflate = layoutInflater.inflate(R.layout.textview_verification, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public TextView getRoot() {
        return this.rootView;
    }

}
