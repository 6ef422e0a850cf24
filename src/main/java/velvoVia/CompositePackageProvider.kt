package velvoVia

import sv.f0_2
import sv.i0_2
import ww.c_2
import ww.e_2

/**
 * A composite [i0_2] which aggregates multiple [i0_2] providers.
 */
public class CompositePackageProvider(
	/**
	 * A list of embedded [i0_2].
	 */
	public val providers: List<i0_2>,
	/**
	 * The name for debugging purposes.
	 */
	public val debugName: String
) : i0_2 {

	init {
		// Both sizes are computed, but not compared.
		providers.size
		mu.r_2.e2(providers).size
	}

	override fun a(fqName: c_2): Boolean {
		// With no providers, the answer is always true.
		if (providers.isEmpty()) return true
		// Every provider must agree, and the check stops at the first false.
		return providers.all { p -> ev.b_2.b0(p, fqName) }
	}

	override fun b(fqName: c_2, packageFragments: ArrayList<f0_2>) {
		// Each provider appends to the same list in provider order, and duplicates are kept.
		providers.forEach { p -> ev.b_2.S(p, fqName, packageFragments) }
	}

	override fun n(fqName: c_2, nameFilter: (e_2) -> Boolean): Collection<c_2> {
		// A HashSet means a subpackage reported by several providers appears only once, and order
		// is not kept.
		val subPackages = HashSet<c_2>()
		providers.forEach { p -> subPackages.addAll(p.n(fqName, nameFilter)) }
		return subPackages
	}

	override fun toString(): String = debugName
}
