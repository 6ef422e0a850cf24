/*
 * Function object that casts its argument to ViewParent and returns that parent's own parent.
 */
package app.view

import android.view.ViewParent

import kotlin.jvm.internal.l_2

object ViewParentGetter : l_2(1, ViewParent::class.java, "getParent", "getParent()Landroid/view/ViewParent;", 0), Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? = (p1 as ViewParent).parent
}
