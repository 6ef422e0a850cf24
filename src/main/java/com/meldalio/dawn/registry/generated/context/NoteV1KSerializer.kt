package com.meldalio.dawn.registry.generated.context

import ix.b_2

import kx.h_2

import lx.c_2
import lx.d_2

import mx.w1_2

/**
 * Both directions handle only the single value field of Note, so serialize and deserialize must
 * change together.
 */
public object NoteV1KSerializer : b_2<Note> {
    override val descriptor: h_2 = w1_2.b

    override fun serialize(encoder: d_2, value: Note) {
        encoder.r(value.value)
    }

    override fun deserialize(decoder: c_2): Note {
        return Note(
            decoder.v()
        )
    }

}
