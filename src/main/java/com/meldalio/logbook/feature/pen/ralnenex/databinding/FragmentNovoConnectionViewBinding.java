/*
 * Holds typed references to the views of the fragment_novo_connection_view layout so callers avoid
 * repeated id lookups. Either inflate method inflates the layout and hands the result to bind.
 * bind looks up each required child and builds a binding only when all four are found. A binding
 * from bind or inflate therefore always holds non-null child views, and getRoot returns the
 * ScrollView that bind received.
 */
package com.meldalio.logbook.feature.pen.ralnenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.meldalio.logbook.feature.pen.ralnenex.R;
import com.meldalio.ui.components.instructionview.android.InstructionView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Binding of fragment_novo_connection_view: the scan animation, the instructions and the "scan not
 * working" label inside the padded content column.
 */
public final class FragmentNovoConnectionViewBinding implements ViewBinding {

    private final ScrollView rootView;
    public final LinearLayout content;
    public final LottieAnimationView novoConnectionImage;
    public final InstructionView novoConnectionInstructionList;
    public final TextView scanNotWorkingLabel;

    /**
     * Private, so bind is the only way to build a binding, and it passes only views it has found.
     */
    private FragmentNovoConnectionViewBinding(ScrollView rootView, LinearLayout content,
            LottieAnimationView novoConnectionImage, InstructionView novoConnectionInstructionList,
            TextView scanNotWorkingLabel) {
        this.rootView = rootView;
        this.content = content;
        this.novoConnectionImage = novoConnectionImage;
        this.novoConnectionInstructionList = novoConnectionInstructionList;
        this.scanNotWorkingLabel = scanNotWorkingLabel;
    }

    /**
     * Children are looked up in a fixed order, and id is set before each lookup, so on failure it
     * still holds the first id that was not found. For example, if content is present but
     * novoConnectionImage is absent, the exception names novoConnectionImage. The root must itself
     * be a ScrollView, or the cast throws ClassCastException.
     */
    public static FragmentNovoConnectionViewBinding bind(View view) {
        int id = R.id.content;
        LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (content != null) {
            id = R.id.novoConnectionImage;
            LottieAnimationView image = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
            if (image != null) {
                id = R.id.novoConnectionInstructionList;
                InstructionView instructions = (InstructionView) ViewBindings.findChildViewById(view, id);
                if (instructions != null) {
                    id = R.id.scanNotWorkingLabel;
                    TextView label = (TextView) ViewBindings.findChildViewById(view, id);
                    if (label != null) {
                        return new FragmentNovoConnectionViewBinding((ScrollView) view, content, image, instructions, label);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentNovoConnectionViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The layout is inflated with attachToRoot false, so a given parent only supplies layout
     * params. The view is added by hand when attachToParent is true, which needs a non-null
     * viewGroup.
     */
    public static FragmentNovoConnectionViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_novo_connection_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }
}
