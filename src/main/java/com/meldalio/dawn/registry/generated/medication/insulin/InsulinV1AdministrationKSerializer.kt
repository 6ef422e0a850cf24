package com.meldalio.dawn.registry.generated.medication.insulin

import com.quanoto.rmf.dawn.serialization.decodeElementIndexStrictly
import com.quanoto.rmf.dawn.serialization.requireEnd

import ix.b_2

import kx.a_2
import kx.h_2
import kx.i_2
import kx.l_2

import lx.c_2
import lx.d_2

import nw.r_2

/**
 * Encodes Insulin.Administration as a one-element structure named ADMINISTRATION whose only
 * element, dosage, has index 0.
 */
internal object InsulinV1AdministrationKSerializer : b_2<Insulin.Administration> {

    // Class descriptor without type parameters
    override val descriptor: h_2 = run {
        if (r_2.f1("ADMINISTRATION")) {
            throw IllegalArgumentException("Blank serial names are prohibited")
        }
        val builder = a_2("ADMINISTRATION")
        builder.a("dosage", InsulinDosageV1KSerializer.descriptor, false)
        i_2("ADMINISTRATION", l_2.b, builder.c.size, at.r_2.g1(emptyArray<h_2>()), builder)
    }

    override fun deserialize(decoder: c_2): Insulin.Administration {
        val composite = decoder.c(descriptor)
        val administration = Insulin.Administration(
            composite.m(
                InsulinV1AdministrationKSerializer.descriptor,
                composite.decodeElementIndexStrictly(InsulinV1AdministrationKSerializer.descriptor, 0),
                InsulinDosageV1KSerializer,
                null
            )
        )
        // Reached only after the dosage element is read, so the value is returned only if this
        // completes.
        composite.requireEnd(descriptor)
        composite.b(descriptor)
        return administration
    }

    override fun serialize(encoder: d_2, value: Insulin.Administration) {
        val composite = encoder.c(descriptor)
        // The wrapped value is written as element 0, named dosage.
        composite.z(InsulinV1AdministrationKSerializer.descriptor, 0, InsulinDosageV1KSerializer, value.value)
        composite.b(descriptor)
    }
}
