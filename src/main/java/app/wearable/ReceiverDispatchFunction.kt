/*
 * A single Function1 that uses kind to choose one of many one-argument operations on the receiver:
 * writing values to an ObjectOutputStream, revoking permissions on a Context, resolving a
 * mutability qualifier, forwarding a Throwable to a CompletionHandler, looking up members by name,
 * parsing a name, or wrapping a number in a unit type. Most branches cast p1, and the receiver, to
 * the type they expect, so a kind paired with the wrong argument throws ClassCastException. The
 * secondary constructor fixes kind 6.
 */
package app.wearable

import android.content.Context
import android.support.wearable.complications.f_2

import annotations.Color2
import annotations.Options
import annotations.QualifierResolver
import annotations.ReportSeverity

import java.io.ObjectOutputStream

import jobs.CompletionHandler

import kotlin.jvm.internal.l_2

import names.ElementHolder

import parsing.NameParser

import qualifiers.Mutability
import qualifiers.RelativeCurveTo

import scopes.MemberScope

import units.AmountFactory
import units.Measure
import units.RateFactory
import units.ScaleFactory
import units.Volume
import units.VolumeUnit

/**
 * kind chooses the branch in invoke; the other arguments go unchanged to l_2, and receiver is read
 * back in invoke as the object most branches act on.
 */
class ReceiverDispatchFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int,
) : l_2(arity, flags, owner, receiver, name, signature),
    Function1<Any?, Any?> {
    /**
     * Binds a CompletionHandler as the receiver with kind 6, so invoke forwards the Throwable to
     * handler.invoke and returns Unit.
     */
    constructor(handler: CompletionHandler) : this(1, handler, CompletionHandler::class.java, "invoke", "invoke(Ljava/lang/Throwable;)V", 0, 6)

    /**
     * Returns the branch's value, or Unit for branches that only write; any kind above 28, and any
     * negative kind, falls into the else branch.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // The permission names are passed to revokeSelfPermissionsOnKill, and the Unit
                // that call returns becomes the result.
                val permissions = p1 as Collection<String>
                (receiver as Context).revokeSelfPermissionsOnKill(permissions)
            }

            1 -> {
                // Kinds 1 and 4 behave the same way, handing the stream and the array to f_2.H.
                val values = p1 as IntArray
                f_2.H(receiver as ObjectOutputStream, values)
                Unit
            }

            2 -> {
                val boolean = p1 as Boolean
                (receiver as ObjectOutputStream).writeBoolean(boolean)
            }

            3 -> {
                val floats = p1 as FloatArray
                val stream = receiver as ObjectOutputStream
                // The length is written first so a reader knows how many floats follow; for
                // example, [1.5f, 2f] writes int 2 and then two floats, 12 data bytes.
                stream.writeInt(floats.size)
                for (value in floats) {
                    stream.writeFloat(value)
                }
                Unit
            }

            4 -> {
                val values = p1 as IntArray
                f_2.H(receiver as ObjectOutputStream, values)
                Unit
            }

            5 -> {
                val typeName = receiver as QualifierResolver
                // A null from fqNameOf makes this branch return null through the safe call.
                QualifierResolver.fqNameOf(p1)?.let { type ->
                    val mutability =
                        when {
                            // Read-only names are checked first, so a name in both sets counts as
                            // READ_ONLY; a name in neither set makes invoke itself return null,
                            // because let is inline and the return leaves invoke.
                            type in Options.readOnlyNames -> Mutability.READ_ONLY
                            type in Options.mutableNames -> Mutability.MUTABLE
                            else -> return null
                        }
                    // The name's severity comes from calling the configured reportLevels, cast to
                    // Color2, with the name.
                    val level = (typeName.settings.reportLevels as Color2).invoke(type) as ReportSeverity
                    // Only a level other than IGNORE produces a RelativeCurveTo, and IGNORE
                    // gives null.
                    if (level != ReportSeverity.IGNORE) {
                        RelativeCurveTo(mutability, level.isWarning())
                    } else {
                        null
                    }
                }
            }

            6 -> {
                val throwable = p1 as Throwable
                (receiver as CompletionHandler).invoke(throwable)
                Unit
            }

            7 -> {
                // Kinds 7 and 8 pass the same ElementHolder to the scope's function or property
                // lookup and return that lookup's result unchanged.
                val completer = p1 as ElementHolder
                (receiver as MemberScope).functionsByName(completer)
            }

            8 -> {
                val completer = p1 as ElementHolder
                (receiver as MemberScope).propertiesByName(completer)
            }

            9 -> {
                // A non-String argument throws ClassCastException before parsing starts.
                NameParser.parse(p1 as String)
            }

            10 -> {
                val double = (p1 as Number).toDouble()
                // Kinds 10 and 11 both go through ScaleFactory.of.
                ScaleFactory.of(double)
            }

            11 -> {
                val double = (p1 as Number).toDouble()
                ScaleFactory.of(double)
            }

            12 -> {
                val double = (p1 as Number).toDouble()
                // Kinds 12 to 17 all build a Measure directly from the double.
                Measure(double)
            }

            13 -> {
                val double = (p1 as Number).toDouble()
                Measure(double)
            }

            14 -> {
                val double = (p1 as Number).toDouble()
                Measure(double)
            }

            15 -> {
                val double = (p1 as Number).toDouble()
                Measure(double)
            }

            16 -> {
                val double = (p1 as Number).toDouble()
                Measure(double)
            }

            17 -> {
                val double = (p1 as Number).toDouble()
                Measure(double)
            }

            18 -> {
                val double = (p1 as Number).toDouble()
                // Kinds 18 to 22 all go through AmountFactory.of.
                AmountFactory.of(double)
            }

            19 -> {
                val double = (p1 as Number).toDouble()
                AmountFactory.of(double)
            }

            20 -> {
                val double = (p1 as Number).toDouble()
                AmountFactory.of(double)
            }

            21 -> {
                val double = (p1 as Number).toDouble()
                AmountFactory.of(double)
            }

            22 -> {
                val double = (p1 as Number).toDouble()
                AmountFactory.of(double)
            }

            23 -> {
                val double = (p1 as Number).toDouble()
                // Kind 23 is the only numeric kind that fixes a unit, and it always uses LITERS.
                Volume(double, VolumeUnit.LITERS)
            }

            24 -> {
                val double = (p1 as Number).toDouble()
                // Kinds 24 to 28 go through RateFactory.of.
                RateFactory.of(double)
            }

            25 -> {
                val double = (p1 as Number).toDouble()
                RateFactory.of(double)
            }

            26 -> {
                val double = (p1 as Number).toDouble()
                RateFactory.of(double)
            }

            27 -> {
                val double = (p1 as Number).toDouble()
                RateFactory.of(double)
            }

            28 -> {
                val double = (p1 as Number).toDouble()
                RateFactory.of(double)
            }

            else -> {
                // No kind is rejected: an unknown kind is treated like kinds 24 to 28 and wrapped
                // as a rate.
                val double = (p1 as Number).toDouble()
                RateFactory.of(double)
            }
        }
    }
}
