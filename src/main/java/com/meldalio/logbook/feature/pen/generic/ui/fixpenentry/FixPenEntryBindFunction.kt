/*
 * A one-argument function object that turns an inflated View into an InnerUpdatePenEntryBinding by
 * calling that binding's static bind, usable wherever a (View) -> InnerUpdatePenEntryBinding is
 * expected.
 */
package com.meldalio.logbook.feature.pen.generic.ui.fixpenentry

import android.view.View

/**
 * The arity of 1, the name "bind" and the JVM signature describe the referenced bind method for
 * reflection, equality and toString.
 */
internal object FixPenEntryBindFunction : kotlin.jvm.internal.FunctionReferenceImpl(
    1,
    com.meldalio.logbook.feature.pen.generic.ui.databinding.InnerUpdatePenEntryBinding::class.java,
    "bind",
    "bind(Landroid/view/View;)Lcom/meldalio/logbook/feature/pen/generic/ui/databinding/InnerUpdatePenEntryBinding;",
    0,
),
    Function1<View, com.meldalio.logbook.feature.pen.generic.ui.databinding.InnerUpdatePenEntryBinding> {
    override fun invoke(p0: View): com.meldalio.logbook.feature.pen.generic.ui.databinding.InnerUpdatePenEntryBinding =
        com.meldalio.logbook.feature.pen.generic.ui.databinding.InnerUpdatePenEntryBinding
            .bind(p0)
}
