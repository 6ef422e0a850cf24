/*
 * Implements many unrelated one-argument callbacks in one Function1 class, where the branch that
 * runs is fixed by caseIndex at construction. Each branch casts captured and p1 to the types it
 * expects, then returns a Boolean, a looked-up object, a list, null or Unit. The branches cover
 * key-event handling, classifier and type lookups, method filtering, cancellation and collection
 * callbacks. The only state is captured, which branches read and, in case 17, write through. If
 * captured or the argument does not match the chosen branch, the cast throws ClassCastException
 * when the function is invoked, not when it is built.
 */
package app.dispatch4

import app.concurrent.ValueFuture
import app.dispatch6.CancelableJob
import app.support.CounterTask
import app.ui.icons.DataPointType
import builtins.BuiltInsTable
import builtins.ClassifierLookup
import checks.ChipCheckController
import com.google.firebase.messaging.f0_2
import compiler.resolve.LazyTypeParameters
import compiler.resolve.MethodFilter
import compiler.resolve.TypeParameterBridge
import compiler.resolve.TypeParameterImpl
import components.DescriptorCollector
import contexts.ContextUtils
import descriptors.AnnotatedOwner
import descriptors.BridgeType
import descriptors.CallableNode
import descriptors.DeclarationNode
import descriptors.ModuleNode
import deserialization.ResolverHolder
import flexible.RawLikeType
import focus.FeatureState
import focus.FeatureStateImpl
import graphics.ImageHolder
import iterables.CollectionUtils
import iterables.IterableSizes
import java.lang.reflect.Method
import java.util.LinkedHashSet
import java.util.concurrent.atomic.AtomicInteger
import javaload.QualifierMerger
import javaload.SpecialClasses
import javamodel.ClassifierTypeElement
import javamodel.EnumFilterHolder
import javamodel.MethodElement
import javamodel.TypeParamElement
import javamodel.ValueParamElement
import javaresolve.ResolverComponents
import keyinput.KeyCode
import keyinput.KeyEventHolder
import keys.Keys
import kotlin.jvm.internal.n0_2
import layout.RenderContext
import layout.RenderTarget
import lazyinit.LazyRef
import markers.ArgumentToken
import markers.ParameterToken
import velvoVia.ClassKey
import velvoVia.ClassLookupFilter
import velvoVia.ParameterRef
import outline.ClassNameAppender
import protos.ResolvedDescriptor
import qualifiers.TypeWithAnnotations
import refinement.TypeRefiner
import refinement.TypeSystem
import signal.wave.WaveEnvelope
import sinks.CollectionSink
import tables.TypeTable
import textinput.ClipboardAction
import textinput.KeyMappings
import toggles.ToggleState
import types.ClassDescriptorAlias
import types.IntersectionType
import types.ResolvedType
import types.TypeChecks
import types.TypeVariance
import typetables.TypeTables
import utils.DescriptorNames
import utils.KeyEventUtils
import utils.TypeSystemUtils

/** Several one-argument lambdas in one class: [caseIndex] picks the body, [captured] holds its captured value. */
class LambdaFunction(@JvmField var captured: Any?, @JvmField val caseIndex: Int) : Function1<Any?, Any?> {
    /**
     * Selects case 17 with a null capture, so invoking it only checks that p1 is a Boolean and
     * returns Unit without writing anything.
     */
    constructor() : this(null, 17)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Indices 0 to 22 each have their own branch; any other index, including negatives, falls
        // to the last branch, which adds p1 to a CollectionSink.
        when (caseIndex) {
            0 -> {
                val ctrl = captured as ClipboardController
                val keyEvent = (p1 as KeyEventHolder).event
                // Returns true only when the default key mapping maps the event to COPY, and the
                // copy runs only in that case; any other key leaves the selection untouched and
                // returns false.
                return (KeyMappings.defaultMapping.lookup(keyEvent) == ClipboardAction.COPY).also {
                    if (it) ctrl.copySelection()
                }
            }
            1 -> {
                val name = captured as ClassifierLookup
                val holder = p1 as ModuleNode
                return holder.builtIns().findClassifier(name)
            }
            // The module is only type-checked, so every module gets the same captured type back.
            2 -> {
                val type = captured as ResolvedType
                p1 as ModuleNode
                return type
            }
            3 -> {
                var z = false
                val event = (p1 as KeyEventHolder).event
                val writer = captured as FeatureState
                // Backward, or Shift with the cycle key, applies state 2; forward or cycle without
                // Shift applies state 1; any other key returns false and leaves the state alone.
                // Example: Shift+cycle gives 2, while cycle alone gives 1.
                if (KeyCode.same(KeyEventUtils.keyOf(event), KeyCode.backwardKey)
                    || (event.isShiftPressed && KeyCode.same(Keys.fromNativeCode(event.keyCode), KeyCode.cycleKey))
                ) {
                    (writer as FeatureStateImpl).apply(2, true)
                    z = true
                } else if (!KeyCode.same(Keys.fromNativeCode(event.keyCode), KeyCode.forwardKey) &&
                    !KeyCode.same(Keys.fromNativeCode(event.keyCode), KeyCode.cycleKey)
                ) {
                    z = false
                } else {
                    (writer as FeatureStateImpl).apply(1, true)
                    z = true
                }
                return z
            }
            4 -> {
                val name = captured as ClassKey
                val holder = p1 as CallableNode
                // True only when the name derived from the captured key is a key of
                // SpecialClasses.map; the callable argument is cast but not read.
                val classId = DescriptorNames.nameOf(name)
                return SpecialClasses.map.containsKey(classId)
            }
            5 -> {
                // The throwable may be null and is only cast, so the job is cancelled whether or
                // not a cause arrives.
                p1 as Throwable?
                val job = captured as CancelableJob
                job.cancel()
                return Unit
            }
            6 -> {
                val newDesc = p1 as CallableNode
                val holder = captured as DescriptorCollector
                // Hands each descriptor to the collector's callback in the order the calls arrive.
                holder.callback.accept(newDesc)
                return Unit
            }
            7 -> {
                val envelope = captured as WaveEnvelope
                val parameterOffset2 = p1 as TypeParamElement
                val indexMap = envelope.indexMap as LinkedHashMap<Any?, Any?>
                val owner = envelope.owner as AnnotatedOwner
                // Type parameters missing from the envelope's index map yield null; otherwise the
                // index is shifted by the envelope's offset, so an offset of 2 with a mapped index
                // of 1 gives 3.
                val offset = indexMap[parameterOffset2] as Int? ?: return null
                val parameterOffset = offset.toInt()
                val ctx = envelope.context as f0_2
                val components = ctx.b as ResolverComponents
                val lazyRef = ctx.d
                // A fresh context is built from the components, envelope and lazy reference, then
                // given the owner's annotations, so the created type parameter carries them.
                val childContext = ContextUtils.withAnnotations(
                    f0_2(components, envelope, lazyRef as LazyRef),
                    owner.annotations
                )
                return TypeParameterImpl(
                    childContext,
                    parameterOffset2,
                    envelope.offset + parameterOffset,
                    owner
                )
            }
            8 -> {
                val value = captured as ResolverHolder
                // The type is read through the type table of the captured holder's context, not
                // through any table on the descriptor.
                return TypeTables.typeOf(p1 as ResolvedDescriptor, value.context.typeTable as TypeTable)
            }
            9 -> {
                val p = captured as DataPointType
                // Captured is cast as non-null, so a null argument always yields false.
                return (p1 as DataPointType?) == p
            }
            10 -> {
                val filter = captured as MethodFilter
                val arg = p1 as MethodElement
                // The filter's own predicate runs first, and only methods it accepts reach the
                // interface check.
                var needsTypeParams = filter.predicate.invoke(arg) as Boolean
                if (needsTypeParams) {
                    // Object methods declared on an interface are left out
                    if (arg.declaringClass().klass.isInterface) {
                        val methodName = arg.name().asString()
                        // The result becomes false for interface methods matching equals with a
                        // single Object-classified parameter, hashCode() or toString(). For
                        // example, equals(String) or hashCode(int) on an interface keeps the
                        // predicate's true.
                        needsTypeParams =
                            !when (methodName) {
                                "equals" -> {
                                    val paramType =
                                        (CollectionUtils.onlyOrNull(arg.valueParameters()) as ValueParamElement?)?.type
                                    // If the parameter type is not a classifier type, the equals
                                    // match fails and the method is kept.
                                    val classifier = (paramType as? ClassifierTypeElement)?.classifier
                                    classifier is EnumFilterHolder &&
                                        classifier.fqName().let { it != null && it.raw.text == "java.lang.Object" }
                                }
                                "hashCode" -> arg.valueParameters().isEmpty()
                                "toString" -> arg.valueParameters().isEmpty()
                                else -> false
                            }
                    }
                }
                return needsTypeParams
            }
            11 -> {
                val params = captured as LazyTypeParameters
                p1 as TypeRefiner
                // A new bridge is built on every call from the captured parameters; the refiner is
                // not read, and the boolean argument is true exactly when an outer class is
                // present.
                val typeConstructor = TypeParameterBridge(
                    params.context,
                    params,
                    params.source,
                    params.outerClass != null,
                    params.scopeFilter
                )
                return typeConstructor
            }
            12 -> {
                val holder = captured as IntersectionType
                val refiner = p1 as TypeRefiner
                val types = holder.intersectedTypes as Iterable<ResolvedType>
                // Capacity comes from the size hint, falling back to 10 when sizeOrDefault cannot
                // tell.
                val refinedTypes = ArrayList<ResolvedType>(IterableSizes.sizeOrDefault(types, 10))
                var changed = false
                // Every member is refined, and changed turns true on the first one, so only an
                // empty intersection reuses holder.
                for (type in types) {
                    refinedTypes.add(type.refine(refiner))
                    changed = true
                }
                var refined: IntersectionType? = null
                if (changed) {
                    val refinedSingleType = holder.alternative?.refine(refiner)
                    refinedTypes.isEmpty()
                    // The LinkedHashSet drops duplicate refined types but keeps first-seen order;
                    // the alternative is refined separately and set on the new intersection.
                    val set = LinkedHashSet(refinedTypes)
                    set.hashCode()
                    refined = IntersectionType(set).apply { alternative = refinedSingleType }
                }
                val typeConstructor = (refined ?: holder).toType()
                return typeConstructor
            }
            13 -> {
                val ctrl = captured as ChipCheckController
                val annotations = p1 as TypeWithAnnotations
                val annotatedType = annotations.qualifiers
                val astNode = annotations.type
                // With checkTypes on, a non-null type that is not a ResolvedType raises
                // IllegalArgumentException naming its class, and a RawLikeType yields null; with
                // it off, both checks are skipped.
                if (ctrl.checkTypes && astNode != null) {
                    if (astNode !is ResolvedType) {
                        val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ")
                            .append(astNode).append(", ")
                        throw IllegalArgumentException(
                            ClassNameAppender.append(n0_2.a, astNode.javaClass, builder).toString()
                        )
                    }
                    if (astNode is RawLikeType)
                        return null
                }
                if (astNode == null)
                    return null
                val typeSystem = TypeSystem.instance
                // Null is returned for a missing type or for a type without a constructor.
                val typeConstructor = typeSystem.constructorOf(astNode) ?: return null
                val parameters = TypeSystemUtils.parametersOf(typeConstructor)
                val arguments = TypeSystemUtils.argumentsOf(astNode)
                val it = parameters.iterator()
                val typeProjection = arguments.iterator()
                // The minimum only sizes the list; the loop stops at the shorter sequence, so 2
                // parameters with 3 arguments produce 2 entries and the extra argument is dropped.
                val minCount: Int = Math.min(
                    IterableSizes.sizeOrDefault(parameters, 10),
                    IterableSizes.sizeOrDefault(arguments, 10)
                )
                val typeWrapper = ArrayList<TypeWithAnnotations>(minCount)
                while (it.hasNext() && typeProjection.hasNext()) {
                    val parameter = it.next()
                    val argument = typeProjection.next() as ArgumentToken
                    val parameterToken = parameter as ParameterToken
                    val argumentType = TypeSystemUtils.typeOfArgument(typeSystem, argument)
                    // An argument without a type keeps the outer qualifiers and a null type.
                    // Otherwise the outer qualifiers are merged with the argument's own
                    // annotations under the resolver's qualifier settings.
                    val typeType =
                        if (argumentType == null) {
                            TypeWithAnnotations(null, annotatedType, parameterToken)
                        } else {
                            TypeWithAnnotations(
                                argumentType,
                                QualifierMerger.merge(
                                    ((ctrl.context as f0_2).b as ResolverComponents).qualifierSettings,
                                    annotatedType,
                                    argumentType.annotations
                                ),
                                parameterToken
                            )
                        }
                    typeWrapper.add(typeType)
                }
                return typeWrapper
            }
            14 -> {
                val parameterOffset = captured as ParameterRef
                val it = p1 as CallableNode
                // The captured index picks the callable's value parameter and must be within its
                // parameter list, or the list access throws.
                return (it.valueParameters()[parameterOffset.getIndex()] as ParameterRef).getType()
            }
            15 -> {
                p1 as Throwable?
                val job = captured as ValueFuture
                // Cancels with a false flag regardless of the throwable passed in, mirroring case
                // 5 for a different job type.
                job.cancel(false)
                return Unit
            }
            16 -> {
                val image = (p1 as ImageHolder).values
                val renderTarget = captured as RenderTarget
                // The transform is applied only while the target is attached; otherwise the image
                // values are ignored.
                if (renderTarget.isAttached()) RenderContext.ownerOf(renderTarget).applyTransform(renderTarget, image)
                return Unit
            }
            17 -> {
                val isBoundOrFakeOverride = p1 as Boolean
                // A null capture is tolerated, and the call then does nothing but check the
                // argument's type.
                val holder = captured as ToggleState?
                if (holder != null) {
                    holder.enabled = isBoundOrFakeOverride
                }
                return Unit
            }
            18 -> {
                val nullableAnyType = captured as BuiltInsTable
                val module = p1 as ModuleNode
                val builtIns = module.builtIns()
                val variance = TypeVariance.INVARIANT
                val typeConstructor =
                    builtIns.typeFor(nullableAnyType.baseType())
                return typeConstructor
            }
            19 -> {
                val name = captured as CounterTask
                val arg = p1 as String
                // The string is ignored; the counter's value before incrementing is returned, so
                // two calls on a counter at 5 give 5 then 6.
                return (name.counter as AtomicInteger).getAndIncrement()
            }
            20 -> {
                val filter = captured as ClassLookupFilter
                val it = p1 as ClassDescriptorAlias
                // Excluded aliases give false; otherwise the result is true only for a BridgeType
                // classifier whose containing declaration is not equal to the captured filter.
                return if (TypeChecks.isExcluded(it)) false else it.typeConstructor().classifier().let {
                    it is BridgeType && it.containingDeclaration() != filter
                }
            }
            21 -> {
                val holder = captured as EnumFilterHolder
                val method = p1 as Method
                // Synthetic methods are rejected, and so are values() with no parameters and
                // valueOf(String) on enum classes. Everything else passes, so valueOf(String, int)
                // or any non-enum method gives true.
                return when {
                    method.isSynthetic -> false
                    else -> when {
                        !holder.klass.isEnum -> true
                        method.name == "values" -> method.parameterTypes.size != 0
                        method.name == "valueOf" -> !method.parameterTypes.contentEquals(
                            arrayOf(String::class.java)
                        )
                        else -> true
                    }
                }
            }
            22 -> {
                val holder = captured as DeclarationNode
                val it = p1 as CallableNode
                // Uses identity, so an equal but distinct declaration object gives false.
                return it.containingDeclaration() === holder
            }
            else -> {
                val idx = captured as CollectionSink
                // A null argument throws NullPointerException before anything is added.
                idx.add(p1!!)
                return Unit
            }
        }
    }
}
