/*
 * Dispatches on the integer kind to one of 29 numbered computations over the same untyped state,
 * casting the state to whatever type that branch expects. Several branches gather members from
 * every supertype and merge them by name or by signature. Others wrap the state in a new object,
 * read one of its fields, or build a one-entry annotation-argument map. Branch 21 keeps its result
 * in a ConcurrentHashMap reached through the module data, so repeated calls reuse one scope per
 * class id. Any kind without a branch falls through to wrapping the state as a3_2.
 */
package app.reflect

import androidx.recyclerview.widget.l3_2
import androidx.room.y0_2
import app.util2.k
import gx.h_2
import gx.i_2
import gx.u_2
import app.dispatch6.o0_2
import hw.f_2
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap
import app.ui.icons.a0_2
import app.ui.icons.e0_2
import app.ui.icons.z_2
import jx.g_2
import kotlin.jvm.internal.Intrinsics
import icons3.a3_2
import icons3.b3_2
import icons3.e2_2
import icons3.f2_2
import icons3.g2_2
import icons3.h1_2
import icons3.h2_2
import icons3.i2_2
import icons3.j2_2
import icons3.l2_2
import icons3.m1_2
import icons3.m2_2
import icons3.n_2
import icons3.p0_2
import icons3.p2_2
import icons3.r1_2
import icons3.s0_2
import icons3.v1_2
import icons3.w0_2
import icons3.w1_2
import nx.r0_2
import nx.v0_2
import nx.y_2
import rw.c0_2
import rw.k0_2
import sv.v_2
import tv.o_2
import velvoVia.l0_2
import velvoVia.m_2
import w.m0_2
import yv.t_2
import yx.p_2
import zw.j

/**
 * Computes one of several lazily evaluated values; [kind] selects the computation applied to [state].
 */
class LazyComputation(val state: Any?, val kind: Int) : Function0<Any?> {

    /**
     * Each branch casts state unchecked to its own expected type, so a kind paired with state of a
     * different type fails with ClassCastException. The class keeps no state of its own, so each
     * call recomputes its branch from scratch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // These shared empty values are the fallbacks for branches 1, 5, 6 and 21, so those
        // branches return an empty collection rather than null.
        val emptyMap = emptyMap<Any?, Any?>()
        val emptyList = emptyList<Any?>()
        val target = state
        when (kind) {
            0 -> {
                val it = target as r0_2
                return it.b()
            }

            1 -> {
                val scope = target as i_2
                // The declared functions are kept whole and come first in the result; generated
                // only receives whatever h_2 adds while j.c.h runs.
                val declaredFunctions = scope.h()
                val generated = ArrayList<Any?>(3)
                val owner = scope.b
                val contributed = ArrayList<Any?>()
                // Descriptors from every supertype of owner are pooled before grouping, so a name
                // declared in two supertypes lands in one group.
                for (supertype in owner.e().n()) {
                    contributed.addAll(k.y((supertype as y_2).z(), null, 3) as Iterable<Any?>)
                }
                // Grouping is by name, then within a name by whether the entry is a v_2. For
                // example, a name with two v_2 entries and one other entry produces two calls to
                // j.c.h.
                val byName = contributed.filterIsInstance<sv.c_2>().groupBy { it.name }
                for ((name, group) in byName) {
                    val byIsFunction = group.groupBy { it is v_2 }
                    for ((isFunction, descriptors) in byIsFunction) {
                        val fromCurrent = if (isFunction) {
                            // Only the v_2 group is given this class's declared functions of the
                            // same name; the other group always gets the empty list.
                            declaredFunctions.filter { (it as m_2).name == name }
                        } else {
                            emptyList
                        }
                        j.c.h(name, descriptors, fromCurrent, owner, h_2(generated, scope))
                    }
                }
                // Declared functions precede generated ones in the returned list.
                return declaredFunctions + wx.j.b(generated)
            }

            2 -> {
                val property = target as v0_2
                val supertypes = property.g()
                return v0_2(supertypes)
            }

            3 -> {
                val typeImpl = target as u_2
                return typeImpl.h(k.y(typeImpl.b, null, 3))
            }

            4 -> {
                val items = (target as o0_2).a
                val builder = m0_2(items.size)
                for (i in 0 until items.size) {
                    val item = items[i] as k1.e_2
                    val tag = item.b
                    val id = item.a
                    // With a non-null tag the key pairs id and tag, so items sharing an id but
                    // differing in tag get separate keys. Items with the same id and no tag share
                    // the plain id as key.
                    val key: Any = if (tag != null) h1.t0_2(id, item.b) else id
                    i1.a_2.a(builder, key, item)
                }
                return i1.a_2(builder)
            }

            5 -> {
                val annotated = target as hw.j
                val descriptor = annotated.d
                // Only a t_2 descriptor is looked up. Any other descriptor, or a name missing from
                // f_2.b, yields null and ends in the empty map.
                val javaDescriptor = if (descriptor is t_2) descriptor else null
                val enumValue = if (javaDescriptor != null) {
                    (f_2.b as Map<Any?, Any?>)[ww.e_2.e(javaDescriptor.b.name).b()] as o_2?
                } else {
                    null
                }
                val argument = if (enumValue != null) {
                    val fqName = pv.m_2.v
                    // The argument refers to the entry named after enumValue inside the class
                    // built from pv.m_2.v.
                    bx.i_2(ww.b_2(fqName.b(), fqName.a.g()), ww.e_2.e(enumValue.name))
                } else {
                    null
                }
                val arguments = if (argument != null) mapOf(Pair(hw.d_2.c, argument)) else null
                return arguments ?: emptyMap
            }

            6 -> {
                val descriptor = (target as hw.k).d
                // A yv.h_2 descriptor is passed in through a(), and a t_2 descriptor goes through
                // ev.b_2.f0. Any other descriptor gives no argument and therefore an empty map.
                val argument = if (descriptor is yv.h_2) {
                    f_2.a(descriptor.a())
                } else if (descriptor is t_2) {
                    f_2.a(ev.b_2.f0(descriptor))
                } else {
                    null
                }
                val arguments = if (argument != null) mapOf(Pair(hw.d_2.b, argument)) else null
                return arguments ?: emptyMap
            }

            7 -> {
                // Reading keys from the LinkedHashMap keeps insertion order. Ids for which g() is
                // true, and ids present in g_2.c, are dropped before each remaining id is mapped
                // through f().
                val classIds = ((target as kx.c_2).i.e as LinkedHashMap<*, *>).keys
                return classIds.filter { classId ->
                    classId as ww.b_2;
                    !classId.g() && !g_2.c.contains(classId)
                }.map { (it as ww.b_2).f() }
            }

            8 -> {
                val l3 = target as l3_2
                val names = HashSet<Any?>()
                val classScope = l3.e as lx.i_2
                val typeConstructor = classScope.n
                val context = classScope.l
                val classProto = classScope.e
                // Only l0_2 and sv.m0_2 descriptors of supertypes contribute names; every other
                // descriptor is skipped.
                for (supertype in typeConstructor.n()) {
                    for (descriptor in k.y((supertype as y_2).z(), null, 3) as Collection<sv.k>) {
                        if (descriptor !is l0_2 && descriptor !is sv.m0_2) {
                            continue
                        }
                        names.add((descriptor as sv.c_2).name)
                    }
                }
                // Names of the class's own function and property protos are resolved through
                // context.b. The HashSet keeps one copy of a name that is both inherited and
                // declared.
                for (function in classProto.q) {
                    names.add(og.b_2.A(context.b as tw.g_2, (function as c0_2).f))
                }
                for (property in classProto.r) {
                    names.add(og.b_2.A(context.b as tw.g_2, (property as k0_2).f))
                }
                return q4.f_2.U(names, names)
            }

            9 -> {
                val scope = target as lx.v_2
                val context = scope.k
                // The result is copied into a list, so later changes to the source do not alter
                // what is returned.
                return (context.a as jx.i_2).e.a(scope.l, context.b as tw.g_2).toList()
            }

            10 -> {
                // Returns the state itself, unchanged.
                return target as Class<*>
            }

            11 -> {
                val result = (target as kotlin.jvm.internal.Ref.ObjectRef<Any?>).element
                // An element that was never assigned raises UninitializedPropertyAccessException
                // naming "result" instead of returning null.
                if (result == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("result")
                }
                return result as p_2
            }

            12 -> {
                val lazyType = (target as yx.a_2).a
                val type = lazyType?.invoke() as Type?
                return yv.d_2.c(type!!)
            }

            // Kinds 13 to 17 each wrap the state in a new object of the matching type.
            13 -> return n_2(target as mv.o_2)
            14 -> return mv.p_2(target as mv.q_2)
            15 -> return mv.r_2(target as mv.s_2)
            16 -> return mv.t_2(target as mv.u_2)
            17 -> return mv.o0_2(target as p0_2)
            18 -> {
                val classImpl = target as m1_2
                // Entries from b() come first, followed by the collection produced by q.
                return classImpl.b() + (classImpl.q.invoke() as Collection<Any?>)
            }
            19 -> {
                val classImpl = target as r1_2
                // Keys are signatures whose last component is supertypeOverrides. A later member
                // with an equal signature either replaces or is merged with the earlier one.
                val unwrappedOverridden = HashMap<mv.t0_2, mv.k>()
                val receiverParameter = classImpl.X().p0()
                // Whether the class carries Kotlin Metadata decides the order of steps. With it,
                // the class's own members are collected first and block inherited copies with the
                // same signature. Without it, they are added last and overwrite inherited entries.
                val isK = bv.a_2.D(classImpl).getAnnotation(Metadata::class.java) != null
                val hiddenFakeOverrides = HashMap<mv.t0_2, mv.k>()
                val fakeOverrides = s0_2.k
                if (isK) {
                    for (kCallableMemberDescriptor in w0_2.c(classImpl) as Collection<mv.k>) {
                        // Private members never take part in the result.
                        if (kCallableMemberDescriptor.visibility == e0_2.PRIVATE) continue
                        if (w0_2.e(kCallableMemberDescriptor) && classImpl.W() == bw.t_2.INTERFACE) {
                            // In interfaces such members count only when backed by a field of a class without Kotlin metadata
                            if (kCallableMemberDescriptor !is z_2) continue
                            val field = k.C(kCallableMemberDescriptor) ?: continue
                            val declaringClass = field.declaringClass
                            if (declaringClass == null || declaringClass.getAnnotation(Metadata::class.java) != null) continue
                        }
                        // Keys here use fakeOverrides as their last component so they can be
                        // matched against inherited copies keyed the same way; they are re-keyed
                        // with supertypeOverrides later.
                        hiddenFakeOverrides[w0_2.g(kCallableMemberDescriptor, fakeOverrides)] = kCallableMemberDescriptor
                    }
                }
                val unwrappedSupertypes = classImpl.n()
                var hasStable = false
                var hasMutable = false
                val supertypeOverrides = mv.r0_2.k
                for (element in unwrappedSupertypes) {
                    val unwrappedSupertype = element as a0_2
                    // A supertype whose i() is not a jv.d_2 aborts the whole computation with
                    // IllegalStateException.
                    val supertypeDescriptor = unwrappedSupertype.i() as? jv.d_2
                        ?: throw IllegalStateException("Non-denotable supertypes are not possible. Supertype '$unwrappedSupertype' appears non-denotable in class '$classImpl'")

                    val erasureType = tv.k.h(unwrappedSupertype)
                    val supertypeMembersSet = w0_2.d(supertypeDescriptor)
                    // The two flags are ORed over all supertypes, so one supertype reporting b or
                    // c is enough to set them.
                    hasStable = hasStable || supertypeMembersSet.b
                    hasMutable = hasMutable || supertypeMembersSet.c
                    val supertypeMembers = supertypeMembersSet.a
                    for (member in supertypeMembers.values) {
                        val inherited = member as mv.k
                        // The copy gets no receiver when w0_2.e holds for the member, and the
                        // class's own receiver parameter otherwise.
                        val contravariantType = if (w0_2.e(inherited)) null else receiverParameter
                        var substitutedType = inherited.b.b
                        val ownArguments = substitutedType.a
                        // A type with no arguments of its own is replaced by the erasure. When
                        // both have arguments, each projection carrying both a type and a variance
                        // is mapped through erasureType.a and others are kept. If only the
                        // member's type has arguments, it stays unchanged.
                        if (ownArguments.isEmpty()) {
                            substitutedType = erasureType
                        } else if (!erasureType.a.isEmpty()) {
                            substitutedType = yx.j(ownArguments.mapValues { (_, value) ->
                                val projection = value as jv.c0_2
                                val projectionType = projection.b
                                val variance = projection.a
                                if (projectionType != null && variance != null) {
                                    erasureType.a(projectionType, variance)
                                } else {
                                    projection
                                }
                            })
                        }
                        val copiedFunction0 = inherited.H(
                            h1_2.a(
                                inherited.b,
                                contravariantType,
                                substitutedType,
                                null,
                                false,
                                false,
                                false,
                                false,
                                244
                            )
                        )

                        val fakeOverrideSignature0 = w0_2.g(copiedFunction0, fakeOverrides)
                        // An inherited copy is dropped when one of the class's own members,
                        // collected above, has the same signature.
                        if (!hiddenFakeOverrides.containsKey(fakeOverrideSignature0)) {
                            // The signature is rebuilt with supertypeOverrides as its last
                            // component so it shares the key shape used at 339 and 363.
                            val signature = mv.t0_2(
                                fakeOverrideSignature0.a,
                                fakeOverrideSignature0.b,
                                fakeOverrideSignature0.c,
                                fakeOverrideSignature0.d,
                                fakeOverrideSignature0.e,
                                fakeOverrideSignature0.f,
                                fakeOverrideSignature0.g,
                                fakeOverrideSignature0.h,
                                supertypeOverrides
                            )
                            val existing = unwrappedOverridden[signature]
                            var copiedFunction = copiedFunction0

                            if (existing != null) {
                                // When two supertypes supply the same signature, comparator
                                // mv.h_2.b picks one; on a tie (result 0) the existing entry is
                                // kept.
                                var preferred = if (mv.h_2.b.compare(
                                        existing,
                                        copiedFunction0
                                    ) <= 0
                                ) existing else copiedFunction0

                                // For two jv.g_2 entries the modifier flags are ORed. For example,
                                // an existing operator merged with a non-operator copy stays an
                                // operator. F() comes from whichever entry w0_2.a orders first.
                                if (existing is jv.g_2 && copiedFunction0 is jv.g_2) {
                                    val isOperator = existing.isOperator || copiedFunction0.isOperator
                                    val isInfix = existing.isInfix || copiedFunction0.isInfix
                                    val isInline = existing.isInline || copiedFunction0.isInline
                                    val isExternal = existing.isExternal || copiedFunction0.isExternal
                                    val earliest = if (w0_2.a.compare(
                                            existing,
                                            copiedFunction0
                                        ) > 0
                                    ) copiedFunction0 else existing
                                    preferred = preferred.H(
                                        h1_2.a(
                                            preferred.b,
                                            null,
                                            null,
                                            earliest.F(),
                                            isExternal,
                                            isOperator,
                                            isInfix,
                                            isInline,
                                            11
                                        )
                                    )
                                }
                                if (preferred != null) {
                                    copiedFunction = preferred
                                }
                            }
                            unwrappedOverridden[signature] = copiedFunction
                        }
                    }
                }
                // The class's own members overwrite any inherited entry with the same signature,
                // and they also feed the two flags.
                for ((signature, member) in hiddenFakeOverrides) {
                    hasStable = hasStable || w0_2.e(member)
                    hasMutable = hasMutable || Intrinsics.areEqual(member.A().visibility, gw.p_2.a)
                    unwrappedOverridden[mv.t0_2(
                        signature.a,
                        signature.b,
                        signature.c,
                        signature.d,
                        signature.e,
                        signature.f,
                        signature.g,
                        signature.h,
                        supertypeOverrides
                    )] = member
                }
                // Without Kotlin Metadata, the class's own members are filtered the same way but
                // written last, so they replace inherited entries directly.
                if (!isK) {
                    for (kCallableMemberDescriptor2 in w0_2.c(classImpl) as Collection<mv.k>) {
                        if (kCallableMemberDescriptor2.visibility == e0_2.PRIVATE) continue
                        if (w0_2.e(kCallableMemberDescriptor2) && classImpl.W() == bw.t_2.INTERFACE) {
                            if (kCallableMemberDescriptor2 !is z_2) continue
                            val field = k.C(kCallableMemberDescriptor2) ?: continue
                            val declaringClass = field.declaringClass
                            if (declaringClass == null || declaringClass.getAnnotation(Metadata::class.java) != null) continue
                        }
                        hasStable = hasStable || w0_2.e(kCallableMemberDescriptor2)
                        hasMutable =
                            hasMutable || Intrinsics.areEqual(kCallableMemberDescriptor2.A().visibility, gw.p_2.a)
                        unwrappedOverridden[w0_2.g(kCallableMemberDescriptor2, supertypeOverrides)] =
                            kCallableMemberDescriptor2
                    }
                }
                // The merged map is returned together with both accumulated flags.
                return mv.v0_2(unwrappedOverridden, hasStable, hasMutable)
            }
            20 -> return q4.f_2.o((target as w1_2).b)
            21 -> {
                val packageFragmentDescriptorImpl = target as v1_2
                // A null from b() skips all lookup and yields gx.o_2.b.
                val kotlinClass = packageFragmentDescriptorImpl.b()
                val value: gx.p_2
                if (kotlinClass != null) {
                    val moduleData = packageFragmentDescriptorImpl.a.invoke() as xv.f_2
                    val cacheHolder = moduleData.b
                    val deserialization = cacheHolder.c as pw.g_2
                    val cache = cacheHolder.b as ConcurrentHashMap<Any, Any>
                    val jClass = kotlinClass.a
                    val classId = yv.d_2.a(jClass)
                    // The cache is keyed by the class id of jClass and lives in the module data,
                    // so it is shared across calls and threads.
                    var scope = cache[classId]
                    if (scope == null) {
                        val packageFqName = yv.d_2.a(jClass).a
                        val header = kotlinClass.b
                        val headerKind = header.d as qw.b_2
                        // For a MULTIFILE_CLASS header, each part name is turned into a class id
                        // and looked up, and parts that cannot be found are skipped. Any other
                        // header kind uses the single list from ev.b_2.f0.
                        val parts: List<*> = if (headerKind == qw.b_2.MULTIFILE_CLASS) {
                            val partNames = if (headerKind == qw.b_2.MULTIFILE_CLASS) header.f as Array<String>? else null
                            val names: List<Any?> = partNames?.asList() ?: emptyList
                            val found = ArrayList<Any?>()
                            for (partName in names) {
                                val internalName = ex.b_2.c(partName as String)
                                val fqName = ww.c_2(internalName.a.replace('/', '.'))
                                val partClassId = ww.b_2(fqName.b(), fqName.a.g())
                                val part = gs.b_2.n(cacheHolder.d as xv.b_2, partClassId, tw.f_2.g)
                                if (part != null) {
                                    found.add(part)
                                }
                            }
                            found
                        } else {
                            ev.b_2.f0(kotlinClass)
                        }
                        val packageFragment = vv.o_2(deserialization.c().b, packageFqName)
                        val memberScopes = ArrayList<lx.r_2>()
                        // Parts for which deserialization yields no member scope are dropped
                        // rather than failing the whole scope.
                        for (part in parts) {
                            val memberScope = deserialization.a(packageFragment, part as xv.c_2)
                            if (memberScope != null) {
                                memberScopes.add(memberScope)
                            }
                        }
                        val created = y0_2.o("package $packageFqName ($kotlinClass)", memberScopes.toList())
                        // If another thread stored a scope first, putIfAbsent returns that one and
                        // the freshly created scope is discarded, so each class id maps to a
                        // single scope.
                        scope = cache.putIfAbsent(classId, created) ?: created
                    }
                    value = scope as gx.p_2
                } else {
                    value = gx.o_2.b
                }
                return value
            }
            22 -> return kv.c_2.e(target as r1_2)
            23 -> return e2_2(target as f2_2)
            24 -> return g2_2(target as h2_2)
            25 -> return i2_2(target as j2_2)
            26 -> {
                val signature = target as l2_2
                // When l1.a_2.q gives null, the declared return type of l() is used instead.
                val type = l1.a_2.q(signature)
                return type ?: signature.l().returnType
            }
            27 -> {
                val parameter = target as m2_2
                val callable = parameter.b
                // Only a callable whose u() is a w1_2, or for which mv.l3_2.D holds, is accepted;
                // any other throws IllegalArgumentException.
                if (callable.u() !is w1_2 && !mv.l3_2.D(callable)) {
                    throw IllegalArgumentException("Only constructors and top-level callables are supported for now: $callable")
                }
                // parameter.d is used as the index into the array from a(), so it must lie within
                // that array.
                return callable.l().a()[parameter.d] as Type
            }
            28 -> return gs.i_2.h(target as p2_2, true)
        }
        // Any kind without its own branch, including negative values and values above 28, ends
        // here.
        val it2 = target as b3_2
        return a3_2(it2)
    }
}
