/*
 * Holds typed references to the views of fragment_novo_troubleshoot_connection_view. Both inflate
 * methods inflate the layout and delegate to bind, which builds the binding only when every
 * required child is found. A binding therefore always holds a non-null content column, instruction
 * list and contact support button, with the ScrollView root returned by getRoot.
 */
package com.meldalio.logbook.feature.pen.ralnenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.meldalio.logbook.feature.pen.ralnenex.R;
import com.meldalio.ui.components.instructionview.android.InstructionView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Binding of fragment_novo_troubleshoot_connection_view: the instructions and the contact support
 * button inside the padded content column.
 */
public final class FragmentNovoTroubleshootConnectionViewBinding implements ViewBinding {

    private final ScrollView rootView;
    public final LinearLayout content;
    public final InstructionView novoTroubleshootConnectionInstructionList;
    public final Button novoTroubleshootConnectionContactSupportButton;

    /**
     * Only bind calls this, after checking that each view is non-null.
     */
    private FragmentNovoTroubleshootConnectionViewBinding(ScrollView rootView, LinearLayout content,
            InstructionView novoTroubleshootConnectionInstructionList,
            Button novoTroubleshootConnectionContactSupportButton) {
        this.rootView = rootView;
        this.content = content;
        this.novoTroubleshootConnectionInstructionList = novoTroubleshootConnectionInstructionList;
        this.novoTroubleshootConnectionContactSupportButton = novoTroubleshootConnectionContactSupportButton;
    }

    /**
     * The lookup order is content, then the instruction list, then the contact support button.
     * Because id is reassigned before each lookup, the exception names the first view missing; if
     * only the button is absent, the message names novoTroubleshootConnectionContactSupportButton.
     * A root that is not a ScrollView fails the cast with ClassCastException.
     */
    public static FragmentNovoTroubleshootConnectionViewBinding bind(View view) {
        int id = R.id.content;
        LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (content != null) {
            id = R.id.novoTroubleshootConnectionInstructionList;
            InstructionView instructions = (InstructionView) ViewBindings.findChildViewById(view, id);
            if (instructions != null) {
                id = R.id.novoTroubleshootConnectionContactSupportButton;
                Button button = (Button) ViewBindings.findChildViewById(view, id);
                if (button != null) {
                    return new FragmentNovoTroubleshootConnectionViewBinding((ScrollView) view, content, instructions, button);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Passes no parent, so the inflated root gets no layout params from a parent and is not
     * attached anywhere.
     */
    public static FragmentNovoTroubleshootConnectionViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflating with attachToRoot false and then calling addView lets the caller choose
     * attachment. attachToParent true with a null viewGroup fails at addView.
     */
    public static FragmentNovoTroubleshootConnectionViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_novo_troubleshoot_connection_view, viewGroup, false);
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
