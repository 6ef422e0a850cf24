/*
 * Base class for a module's package fragment; X hands this fragment to the visitor's m, and
 * toString returns a description built once at construction.
 */
package velvoVia

import sv.ModuleDescriptor
import sv.f0_2
import sv.m_2
import sv.o0_2
import velvoVia.n_2
import ww.c_2
import ww.d_2

public abstract class ModulePackageFragment(module: ModuleDescriptor, public val fqName: c_2) :
	n_2(module, tv.g_2.a, if (fqName.a.c()) d_2.e else fqName.a.g(), o0_2.c0),
	f0_2 {

	public val description: String = "package $fqName of $module"

	final override fun <R : Any?, D : Any?> X(visitor: m_2<R, D>, data: D): R = visitor.m(this, data)

	override fun d(): o0_2 = o0_2.c0

	override fun toString(): String = description

	/**
	 * Casts super.h_4() to ModuleDescriptor; a result of any other type throws ClassCastException.
	 */
	final override fun h_4(): ModuleDescriptor = super.h_4() as ModuleDescriptor
}
