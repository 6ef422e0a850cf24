/*
 * Wraps the fragment_rdcp_login_webview layout, whose root is itself the web view, so the binding
 * exposes only getRoot. inflate builds the view without attaching it, adds it to the parent if
 * asked, and passes it to bind for the null and type checks.
 */
package com.meldalio.logbook.feature.rochediabetescareplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meldalio.logbook.feature.rochediabetescareplatform.R;
import com.meldalio.ui.components.web.MeldaLioWebView;

import androidx.viewbinding.ViewBinding;

public final class FragmentRdcpLoginWebviewBinding implements ViewBinding {

    private final MeldaLioWebView rootView;

    private FragmentRdcpLoginWebviewBinding(final MeldaLioWebView rootView) {
        this.rootView = rootView;
    }

    /**
     * No child views are looked up. Only a null view is rejected, and a root that is not a
     * MeldaLioWebView fails the cast with ClassCastException.
     */
    public static FragmentRdcpLoginWebviewBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new FragmentRdcpLoginWebviewBinding((MeldaLioWebView) view);
    }

    public static FragmentRdcpLoginWebviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentRdcpLoginWebviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the web view itself. If attachToParent
        // is true, a null parent fails in addView.
        View view = inflater.inflate(R.layout.fragment_rdcp_login_webview, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public MeldaLioWebView getRoot() {
        return rootView;
    }
}
