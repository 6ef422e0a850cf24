/*
 * Shared h1_2 constant PROTECTED_STATIC, built from "protected_static" and true; b() supplies its
 * text and c() returns d1_2.c.
 */
package app.visibility;

import qv.d1_2;
import qv.h1_2;

public final class ProtectedStaticModifier extends h1_2 {
    public static final ProtectedStaticModifier PROTECTED_STATIC = new ProtectedStaticModifier("protected_static", true);

    @Override
    public final String b() {
        return "protected/*protected static*/";
    }

    @Override
    public final h1_2 c() {
        return d1_2.c;
    }

    public ProtectedStaticModifier(String str, boolean opposite) {
        super(str, opposite);
    }

}
