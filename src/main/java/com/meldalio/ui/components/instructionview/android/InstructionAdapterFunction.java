/*
 * Wraps one of two bullet-binding calls of InstructionView.Adapter as a one-argument Function1.
 * The kind set at construction picks the call, and item is passed to it on every invoke.
 */
package com.meldalio.ui.components.instructionview.android;

import android.widget.ImageView;

import com.meldalio.ui.components.instructionview.android.internal.BulletPointTextView;
import com.meldalio.ui.components.instructionview.api.InstructionListViewItem;

import kotlin.jvm.functions.Function1;

import java.io.Serializable;

public final class InstructionAdapterFunction implements Function1 {
    public final int kind;
    /**
     * Held as Serializable but cast on use. It must be an InstructionListViewItem when kind is 0
     * and an Integer otherwise, or invoke throws ClassCastException.
     */
    public final Serializable item;

    public InstructionAdapterFunction(Serializable item, int kind) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object invoke(Object value) {
        // kind 0 binds the bullet text, any other kind binds the bullet image
        switch (this.kind) {
        case 0:
            return InstructionView.Adapter.bindBulletPointText((InstructionListViewItem)this.item, (BulletPointTextView)value);
        default:
            return InstructionView.Adapter.bindBulletPointImage((Integer)this.item, (ImageView)value);
        }
    }
}
