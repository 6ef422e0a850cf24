/*
 * Holds one shared style constant, DEFAULT_STYLE, which is set once when the class is first
 * initialized.
 */
package app.ui.defaults;

import app.textfield.InputFieldDefaults;

import valtavex.VariantHandler;

import androidx.compose.foundation.text.KeyboardActions;
import q0.p0_2;

import y1.e_2;
import y1.l_2;
import y1.m_2;

public abstract class UiDefaults {
    public static final e_2 DEFAULT_STYLE;

    static {
        // Reading these InputFieldDefaults fields and m_2.a makes the JVM initialize those classes
        // first, and getClass throws if m_2.a is null.
        p0_2 colors = InputFieldDefaults.defaultColors;
        KeyboardActions textStyle = InputFieldDefaults.defaultTextStyle;
        VariantHandler interaction = InputFieldDefaults.defaultInteraction;
        m_2.a.getClass();
        DEFAULT_STYLE = l_2.c;
    }
}
