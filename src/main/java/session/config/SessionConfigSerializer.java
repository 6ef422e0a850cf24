/*
 * Reads and writes a stored JelloSizeMapping for a datastore. a supplies the default, c parses a
 * stream and b writes a value.
 */
package session.config;

import ah.w1_2;

import androidx.datastore.core.CorruptionException;

import ay.a0_2;

import java.io.FileInputStream;
import java.io.IOException;

import k5.d1_2;
import k5.v0_2;

import kotlin.Unit;
import kotlinx.serialization.KSerializer;

public final class SessionConfigSerializer implements v0_2 {
    public static final SessionConfigSerializer INSTANCE = new SessionConfigSerializer();
    /**
     * Default returned by a: a JelloSizeMapping built with all five constructor arguments null.
     */
    public static final JelloSizeMapping DEFAULT = new JelloSizeMapping(null, null, null, null, null);

    public SessionConfigSerializer() {
        super();
    }

    @Override
    public final Object a() {
        return SessionConfigSerializer.DEFAULT;
    }

    /**
     * Passes the stream through the helper calls with JelloSizeMapping's serializer. Any exception
     * during parsing or the cast is wrapped in a CorruptionException with the cause kept.
     */
    @Override
    public final Object c(FileInputStream input) throws CorruptionException {
        try {
            return (JelloSizeMapping) bz.c_2.d.a(a0_2.j0(w1_2.i0(input)), (KSerializer) JelloSizeMapping.Companion.serializer());
        } catch(Exception e) {
            throw new CorruptionException("Cannot parse session configs", ((Throwable)e));
        }
    }

    /**
     * The value must be a JelloSizeMapping, or the cast throws; the converted bytes go to output
     * and IOException propagates.
     */
    @Override
    public final Unit b(Object value, d1_2 output) throws IOException {
        JelloSizeMapping configs = (JelloSizeMapping)value;
        output.write(a0_2.k0(bz.c_2.d.b((KSerializer) JelloSizeMapping.Companion
                .serializer(), configs)));
        return Unit.INSTANCE;
    }
}
