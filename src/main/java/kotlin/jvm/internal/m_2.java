/*
 * Gathers unrelated static helpers that other code calls directly. Nineteen builder methods each
 * create an icon ImageVector on first call and keep it in one of the static fields, so later calls
 * get the same instance. The decoders from G through R walk protocol buffer wire-format bytes.
 * Each takes a position, returns the position just past what it consumed, and leaves decoded
 * values and the nesting depth in a shared registers object, so callers thread position and
 * registers through in sequence. Other helpers read a whole stream into a byte array, turn a
 * ReadRequest into a request message, build flag lookup lists, read composition locals and adjust
 * a typeface's weight.
 */
package kotlin.jvm.internal;

import android.content.res.Configuration;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Typeface;
import android.view.DisplayCutout;

import androidx.compose.runtime.Composer;
import androidx.health.platform.client.proto.b2_2;
import androidx.health.platform.client.proto.s1_2;
import androidx.recyclerview.widget.l3_2;

import com.google.android.gms.internal.play_billing.a2_2;
import com.google.android.gms.internal.play_billing.k2_2;
import com.google.android.gms.internal.play_billing.m1_2;
import com.google.android.gms.internal.play_billing.q2_2;
import com.google.android.gms.internal.play_billing.t2_2;
import com.google.android.gms.internal.play_billing.w1_2;
import com.google.android.gms.internal.play_billing.x1_2;
import com.google.android.gms.internal.play_billing.zzfo;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.SettingsUtils;

import classmetadata.FlagKind;
import classmetadata.MemberKindValue;
import classmetadata.ModalityValue;
import classmetadata.VisibilityValue;
import collectionutils.CollectionUtils2;
import collectionutils.EmptySetHolder;
import collectionutils.EntriesIterator;
import enumentries.EnumEntryList;
import flagvalues.FlagValue;
import graphics.Color2;
import graphics.PathMeasureWrapper;
import androidx.compose.ui.graphics.SolidColor;
import app.icons.PathSegments;
import material.ContentColors;
import app.feature.support.PathBuilders;
import metadataflags.FlagField;
import metadataflags.FlagSet;
import metadataflags.ProtoFlags;
import numberranges.IntRanges;
import origins.DataOrigin;
import pathnodes.PathNodes;
import paths.PathBuilder;
import readrequest.ReadRequest;
import recordnames.RecordTypeNames;
import recordtypes.RecordClass;
import androidx.compose.runtime.ComposerImpl;
import theme.LocalThemeTokens;
import theme.ThemeTokens;
import timefilter.TimeRange;
import vector.BlendModes;
import vector.CloseNode;
import vector.CurveTo;
import vector.HorizontalTo;
import androidx.compose.ui.graphics.vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.LineTo;
import vector.MoveTo;
import vector.RelativeCurveTo;
import vector.RelativeHorizontalTo;
import vector.RelativeLineTo;
import vector.RelativeMoveTo;
import vector.RelativeReflectiveCurveTo;
import vector.RelativeVerticalTo;
import vector.VerticalTo;
import workmodel.GenerationalId;
import workmodel.SystemIdInfo;

import java.io.IOException;
import java.time.Instant;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;

public abstract class m_2 {
    /**
     * Caches for the icon builder methods below, one field each: c() fills a, d() fills b, and so
     * on through l() filling j_2, then n() filling k through v() filling s. Each field stays null
     * until its method first runs.
     */
    public static ImageVector a;
    public static ImageVector b;
    public static ImageVector c;
    public static ImageVector d;
    public static ImageVector e;
    public static ImageVector f;
    public static ImageVector g;
    public static ImageVector h;
    public static ImageVector i;
    public static ImageVector j_2;
    public static ImageVector k;
    public static ImageVector l;
    public static ImageVector m;
    public static ImageVector n;
    public static ImageVector o;
    public static ImageVector p;
    public static ImageVector q;
    public static ImageVector r;
    public static ImageVector s;

    /**
     * Returns the ThemeTokens provided through LocalThemeTokens.local. The A0 call with its fixed
     * key and the v(false) call bracket the read, so keep them paired and in this order.
     */
    public static ThemeTokens A(Composer composer) {
        // The cast means composer must be a ComposerImpl; any other Composer fails here with
        // ClassCastException.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.A0(-1049334809);
        ThemeTokens themeTokens = (ThemeTokens) composerImpl.m(LocalThemeTokens.local);
        composerImpl.v(false);
        return themeTokens;
    }

    /**
     * Copies the id and generation out of generationalId and pairs them with systemId in a new
     * SystemIdInfo.
     */
    public static final SystemIdInfo B(GenerationalId generationalId, int systemId) {
        return new SystemIdInfo(generationalId.id, generationalId.generation, systemId);
    }

    /**
     * Same bracketed read as A, with its own key, but it unwraps the Color2 read from
     * ContentColors.local and returns its long value.
     */
    public static long C(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.A0(1207618099);
        long color = ((Color2) composerImpl.m(ContentColors.local)).value;
        composerImpl.v(false);
        return color;
    }

    // Reads the whole stream into growing chunks and joins them at the end.
    public static byte[] D(com.google.firebase.messaging.d_2 input) throws IOException {
        // Chunks stay in arrival order so that b can join them front to back; the 20 only sets the
        // deque's starting capacity.
        ArrayDeque deque = new ArrayDeque<>(20);
        // highestOneBit(0) is 0, so this is min(8192, max(128, 0)), and the first chunk is always
        // 128 bytes.
        int bufferSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
        int totalRead = 0;
        // 2147483639, which is Integer.MAX_VALUE minus 8, caps the total. The loop ends only at
        // end of stream or when the total reaches this cap.
        while (totalRead < 2147483639) {
            // The chunk is trimmed to what is left below the cap, so totalRead can never pass it.
            // With 100 bytes left, the chunk is 100 bytes even if bufferSize is larger.
            int chunkSize = Math.min(bufferSize, 2147483639 - totalRead);
            byte[] chunk = new byte[chunkSize];
            // The chunk is queued before it is filled, so a partly filled last chunk is still in
            // the deque, and b copies only its used prefix.
            deque.add(chunk);
            int offset = 0;
            // read may return fewer bytes than asked, so the chunk is filled over several calls
            // until it is full or the stream ends.
            while (offset < chunkSize) {
                int read = input.read(chunk, offset, chunkSize - offset);
                // At end of stream, totalRead counts exactly the bytes written into the queued
                // chunks, so b can size the result from it. An empty stream leaves one 128-byte
                // chunk and totalRead 0, which b turns into an empty array.
                if (read == -1) {
                    return b(deque, totalRead);
                }
                offset += read;
                totalRead += read;
            }
            // Sizes grow by 4 while below 4096 and by 2 after that: 128, 512, 2048, 8192, 16384
            // and so on. The long product keeps the growth from wrapping around.
            long nextSize = (long) bufferSize * (bufferSize < 4096 ? 4 : 2);
            // The size is clamped to Integer.MAX_VALUE. The chunk-size step above still caps the
            // actual allocation at what remains below the total limit.
            if (nextSize > 2147483647L) {
                bufferSize = Integer.MAX_VALUE;
                continue;
            }
            if (nextSize < -2147483648L) {
                bufferSize = Integer.MIN_VALUE;
                continue;
            }
            bufferSize = (int) nextSize;
        }
        // The cap was reached exactly, and one more single-byte read tells whether the stream
        // really ended there. Any further byte means the data cannot fit in one array, which is
        // reported as OutOfMemoryError.
        if (input.read() != -1) {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
        // Here the chunks hold exactly the capped number of bytes.
        return b(deque, 2147483639);
    }

    /**
     * Converts a ReadRequest into an s1_2 message by setting, in turn, the record type name, the
     * time range, an origin list, the page size and an optional page token. Each value is set on
     * the builder's b field, and a() produces the result.
     */
    public static final s1_2 E(ReadRequest request) {
        Intrinsics.g(request, "request");
        androidx.health.platform.client.proto.l0_2 requestBuilder = s1_2.u();
        RecordClass recordType = request.recordType;
        Intrinsics.g(recordType, "<this>");
        androidx.health.platform.client.proto.l0_2 dataTypeBuilder = androidx.health.platform.client.proto.t_2.r();
        // Record classes are looked up in RecordTypeNames.NAMES. A class missing from the map is
        // rejected with UnsupportedOperationException before anything is set on the data type.
        String typeName = (String) RecordTypeNames.NAMES.get(recordType);
        if (typeName == null) {
            throw new UnsupportedOperationException("Not supported yet: " + recordType);
        }
        // Every setter on a builder's b field is preceded by c() on that builder. The pattern
        // repeats for each field below, so new setters should keep the same shape.
        dataTypeBuilder.c();
        androidx.health.platform.client.proto.t_2.o((androidx.health.platform.client.proto.t_2) dataTypeBuilder.b,
                typeName);
        androidx.health.platform.client.proto.t_2 dataType = (androidx.health.platform.client.proto.t_2) dataTypeBuilder
                .a();
        requestBuilder.c();
        s1_2.p((s1_2) requestBuilder.b, dataType);
        TimeRange timeRange = request.timeRange;
        Intrinsics.g(timeRange, "<this>");
        androidx.health.platform.client.proto.l0_2 timeSpecBuilder = b2_2.q();
        Instant startTime = timeRange.startTime;
        // The start time is optional and is written only when present, so a range with no start
        // leaves that field unset.
        if (startTime != null) {
            long startMillis = startTime.toEpochMilli();
            timeSpecBuilder.c();
            b2_2.o((b2_2) timeSpecBuilder.b, startMillis);
        }
        // The end time has no null check, so a TimeRange whose endTime is null throws
        // NullPointerException here.
        long endMillis = timeRange.endTime.toEpochMilli();
        timeSpecBuilder.c();
        b2_2.p((b2_2) timeSpecBuilder.b, endMillis);
        b2_2 timeSpec = (b2_2) timeSpecBuilder.a();
        requestBuilder.c();
        s1_2.o((s1_2) requestBuilder.b, timeSpec);
        // Origins come from EmptySetHolder.INSTANCE rather than from the request, so the loop
        // below runs once per element of that set.
        Iterable origins = EmptySetHolder.INSTANCE;
        ArrayList list = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(origins, 10));
        // Each DataOrigin becomes its own n_2 message carrying only its package name, collected in
        // iteration order.
        for (DataOrigin origin : (Iterable<DataOrigin>) origins) {
            androidx.health.platform.client.proto.l0_2 originBuilder = androidx.health.platform.client.proto.n_2.r();
            String packageName = origin.packageName;
            originBuilder.c();
            androidx.health.platform.client.proto.n_2.o((androidx.health.platform.client.proto.n_2) originBuilder.b,
                    packageName);
            list.add((androidx.health.platform.client.proto.n_2) originBuilder.a());
        }
        requestBuilder.c();
        s1_2.q((s1_2) requestBuilder.b, list);
        requestBuilder.c();
        // s1_2.r takes no value from the request and is applied to every message this method
        // builds.
        s1_2.r((s1_2) requestBuilder.b);
        // The page size is always written, zero included.
        int pageSize = request.pageSize;
        requestBuilder.c();
        s1_2.s((s1_2) requestBuilder.b, pageSize);
        String pageToken = request.pageToken;
        // The page token is written only when present, so a request without one carries no token
        // field.
        if (pageToken != null) {
            requestBuilder.c();
            s1_2.t((s1_2) requestBuilder.b, pageToken);
        }
        // a() is called on requestBuilder once, after every setter has run.
        return (s1_2) requestBuilder.a();
    }

    /**
     * Builds an l3_2 from owner, the VISIBILITY flag field, the VisibilityValue entries and a
     * matching list of their protoValue numbers.
     */
    public static final l3_2 F(t_2 owner) {
        FlagField visibility = ProtoFlags.VISIBILITY;
        Intrinsics.f(visibility, "VISIBILITY");
        EnumEntryList entries = VisibilityValue.ENTRIES;
        // The protoValue list follows ENTRIES order, so index i of list and entry i of entries
        // describe the same value.
        ArrayList list = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(entries, 10));
        EntriesIterator iterator = new EntriesIterator(entries);
        while (iterator.hasNext()) {
            list.add(((VisibilityValue) iterator.next()).protoValue);
        }
        return new l3_2(owner, visibility, entries, list);
    }

    /**
     * Reads a length-prefixed byte field at position: L decodes the length into registers.a, and
     * the bytes follow it. For example, a one-byte length of 3 at position 10 gives offset 11, and
     * after the checks the method returns 14.
     */
    public static int G(byte[] data, int position, androidx.health.platform.client.proto.d_2 registers)
            throws zzfo {
        int offset = L(data, position, registers);
        int length = registers.a;
        // A varint longer than four bytes can wrap into a negative int, so the sign is checked
        // separately from the bounds.
        if (length < 0) {
            throw new zzfo("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
        }
        // Comparing against data.length minus offset avoids computing offset plus length, which
        // could overflow for a huge length.
        if (length > data.length - offset) {
            throw new zzfo("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
        }
        // A zero length stores the m1_2.b constant instead of a slice, and offset is already past
        // the field.
        if (length == 0) {
            registers.c = m1_2.b;
            return offset;
        }
        // Otherwise m1_2.p receives the offset, the array and the length, and the result goes to
        // registers.c for the caller to pick up.
        registers.c = m1_2.p(offset, data, length);
        return offset + length;
    }

    /**
     * Assembles the four bytes at position as a little-endian int, the fixed32 layout. Each byte
     * is masked with 0xff so its sign bit does not spread, so bytes 01 02 03 04 give 0x04030201.
     * Callers advance past the four bytes themselves.
     */
    public static int H(int position, byte[] data) {
        int byte0 = data[position] & 0xff;
        int byte1 = data[position + 1] & 0xff;
        int byte2 = data[position + 2] & 0xff;
        return (data[position + 3] & 0xff) << 24 | (byte1 << 8 | byte0 | byte2 << 16);
    }

    /**
     * Parses a run of consecutive length-delimited messages for one repeated field. The first
     * message is read at position, and more are read while offset stays below limit and the next
     * tag equals tag.
     */
    public static int I(q2_2 schema, int tag, byte[] data, int position, int limit, a2_2 messages,
            androidx.health.platform.client.proto.d_2 registers) throws zzfo {
        // schema.d() supplies a new message. After Q fills it, schema.a runs on it, and the
        // message is stored in registers.c and appended to messages.
        w1_2 message = schema.d();
        int offset = Q(message, schema, data, position, limit, registers);
        schema.a(message);
        registers.c = message;
        messages.add(message);
        while (offset < limit) {
            // The next tag is read ahead of time, and offset moves past it only when it matches.
            // On a different tag the method returns the position of that tag, so the caller reads
            // it again.
            int next = L(data, offset, registers);
            if (tag != registers.a) {
                break;
            }
            w1_2 nextMessage = schema.d();
            offset = Q(nextMessage, schema, data, next, limit, registers);
            schema.a(nextMessage);
            registers.c = nextMessage;
            messages.add(nextMessage);
        }
        return offset;
    }

    /**
     * Decodes a packed varint field: a length varint, then varints until that many bytes are used,
     * each appended to ints, which must be an x1_2. For example, length 3 followed by 01 96 01
     * adds 1 and 150 and ends exactly at end.
     */
    public static int J(byte[] data, int position, a2_2 ints, androidx.health.platform.client.proto.d_2 registers)
            throws zzfo {
        x1_2 intList = (x1_2) ints;
        int offset = L(data, position, registers);
        int end = registers.a + offset;
        // An empty packed field, with length 0, skips the loop and returns just past the length.
        while (offset < end) {
            offset = L(data, offset, registers);
            intList.h(registers.a);
        }
        // The last varint can run past end when the stated length splits a value. Requiring an
        // exact match turns that case into zzfo.
        if (offset != end) {
            throw new zzfo("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
        }
        return offset;
    }

    // Stores a field of unknown number into the unknown field set, by wire type.
    public static int K(int tag, byte[] data, int position, int limit, t2_2 unknownFields,
            androidx.health.platform.client.proto.d_2 registers) throws zzfo {
        // Field number zero, which is the tag shifted right by 3, is never valid in the wire
        // format, so it is rejected before the wire type is read.
        if (tag >>> 3 == 0) {
            throw new zzfo("Protocol message contained an invalid tag (zero).");
        }
        // The low three bits select the encoding: 0 is varint, 1 is fixed 64-bit, 2 is
        // length-delimited, 3 starts a group and 5 is fixed 32-bit.
        int wireType = tag & 7;
        if (wireType == 0) {
            // Varints here go through O so that a full 64-bit value survives, and the value is
            // read back from registers.b.
            int end = O(data, position, registers);
            unknownFields.c(tag, registers.b);
            return end;
        }
        if (wireType == 1) {
            // Fixed 64-bit values are read by R, and the position moves on by 8.
            unknownFields.c(tag, R(position, data));
            position += 8;
            return position;
        }
        if (wireType == 2) {
            // The length checks are the same as in G, but the value goes straight into
            // unknownFields instead of registers.c.
            int offset = L(data, position, registers);
            int length = registers.a;
            if (length < 0) {
                throw new zzfo("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
            }
            if (length > data.length - offset) {
                throw new zzfo("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
            }
            if (length == 0) {
                unknownFields.c(tag, m1_2.b);
            } else {
                unknownFields.c(tag, m1_2.p(offset, data, length));
            }
            return offset + length;
        }
        if (wireType == 3) {
            // The matching end-group tag keeps the field number and swaps wire type 3 for 4. For
            // example, tag 0x0B (field 1, start group) pairs with 0x0C.
            int endGroupTag = tag & ~7 | 4;
            t2_2 group = t2_2.b();
            // Each group level raises the depth counter in registers.d, and reaching 100 aborts
            // the parse. P and Q raise the same counter, so mixed nesting of groups and messages
            // is counted together.
            if (++registers.d >= 100) {
                throw new zzfo("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
            }
            int lastTag = 0;
            // Each tag inside the group other than the end tag is handled by calling K recursively
            // into the nested set, which is what the loop's update step does.
            for (; position < limit; position = K(lastTag, data, position, limit, group, registers)) {
                position = L(data, position, registers);
                lastTag = registers.a;
                if (lastTag == endGroupTag) {
                    break;
                }
            }
            // The depth is lowered before the checks, so on success it matches the value it had on
            // entry.
            registers.d--;
            // Running out of input before the end tag, or moving past limit, fails the whole
            // parse.
            if (position > limit || lastTag != endGroupTag) {
                throw new zzfo("Failed to parse the message.");
            }
            // The completed nested set is stored under the original start-group tag, and the
            // returned position is just past the end tag.
            unknownFields.c(tag, group);
            return position;
        }
        // Wire types 4, 6 and 7 end here with zzfo; only 5 continues.
        if (wireType != 5) {
            throw new zzfo("Protocol message contained an invalid tag (zero).");
        }
        // Fixed 32-bit values are read with H, and the position moves on by 4.
        unknownFields.c(tag, H(position, data));
        position += 4;
        return position;
    }

    /**
     * Decodes a 32-bit varint at position into registers.a and returns the position after it.
     * Longer values are finished by M.
     */
    public static int L(byte[] data, int position, androidx.health.platform.client.proto.d_2 registers) {
        int next = position + 1;
        byte first = data[position];
        // A byte that is not negative has its high bit clear, so it is a complete one-byte value.
        // For example, 0x05 gives 5 and returns position + 1.
        if (first >= 0) {
            registers.a = first;
            return next;
        }
        return M(first, data, next, registers);
    }

    /**
     * Finishes a varint whose first byte, already read, had its high bit set; position points at
     * the second byte. Each further byte adds seven bits. For example, first byte 0x96 then 0x01
     * gives 0x16 | 1 << 7 = 150 and returns position + 1.
     */
    public static int M(int firstByte, byte[] data, int position, androidx.health.platform.client.proto.d_2 registers) {
        byte byte1 = data[position];
        int afterByte1 = position + 1;
        int value1 = firstByte & 0x7f;
        if (byte1 >= 0) {
            // A final byte has its high bit clear, so it is or-ed in without a mask.
            registers.a = value1 | byte1 << 7;
            return afterByte1;
        }
        int value2 = value1 | (byte1 & 0x7f) << 7;
        int afterByte2 = position + 2;
        byte byte2 = data[afterByte1];
        if (byte2 >= 0) {
            registers.a = value2 | byte2 << 14;
            return afterByte2;
        }
        int value3 = value2 | (byte2 & 0x7f) << 14;
        int afterByte3 = position + 3;
        byte byte3 = data[afterByte2];
        if (byte3 >= 0) {
            registers.a = value3 | byte3 << 21;
            return afterByte3;
        }
        int value4 = value3 | (byte3 & 0x7f) << 21;
        int cursor = position + 4;
        byte byte4 = data[afterByte3];
        if (byte4 >= 0) {
            // Bits of the fifth byte above its low four are shifted out of the int, so only the
            // low 32 bits of the value remain.
            registers.a = value4 | byte4 << 28;
            return cursor;
        }
        int value5 = value4 | (byte4 & 0x7f) << 28;
        int end;
        // Skips the remaining continuation bytes, which do not fit into an int.
        while (true) {
            // Further bytes, as in the ten-byte form of a negative value, are stepped over until
            // one has its high bit clear; they add nothing to the result.
            end = cursor + 1;
            if (data[cursor] >= 0) {
                break;
            }
            cursor = end;
        }
        // Only the 32-bit value is stored, and the returned position is just past the terminating
        // byte.
        registers.a = value5;
        return end;
    }

    /**
     * Decodes a non-packed repeated varint field: the value at position is added first, then
     * another value while the next tag equals tag. As in I, a different tag is left unread for the
     * caller, and ints must be an x1_2.
     */
    public static int N(int tag, byte[] data, int position, int limit, a2_2 ints,
            androidx.health.platform.client.proto.d_2 registers) {
        x1_2 intList = (x1_2) ints;
        int offset = L(data, position, registers);
        // The first value needs no tag check, because the caller has already read this field's
        // tag.
        intList.h(registers.a);
        // The loop stops at limit or at the first different tag, whichever comes first.
        while (offset < limit) {
            int next = L(data, offset, registers);
            if (tag != registers.a) {
                break;
            }
            // Only after a matching tag is offset moved past it and the value that follows.
            offset = L(data, next, registers);
            intList.h(registers.a);
        }
        return offset;
    }

    /**
     * The 64-bit counterpart of L and M, leaving the value in registers.b. For example, bytes 0xAC
     * 0x02 give 0x2C | 2 << 7 = 300 and return position + 2.
     */
    public static int O(byte[] data, int position, androidx.health.platform.client.proto.d_2 registers) {
        long first = data[position];
        int next = position + 1;
        // A long copied from a byte keeps its sign, so a value that is not negative means a
        // complete one-byte varint.
        if (first >= 0L) {
            registers.b = first;
            return next;
        }
        int cursor = position + 2;
        byte current = data[next];
        long value = first & 0x7fL | (long) (current & 0x7f) << 7;
        int shift = 7;
        // Each continuation byte adds seven more bits at the next shift. The long cast keeps the
        // bits of shifts past 31.
        while (current < 0) {
            current = data[cursor];
            shift += 7;
            value |= (long) (current & 0x7f) << shift;
            cursor++;
        }
        registers.b = value;
        return cursor;
    }

    /**
     * Parses a group-encoded message into message through the t method of the k2_2 schema,
     * stopping at endGroupTag; schema must be a k2_2.
     */
    public static int P(Object message, q2_2 schema, byte[] data, int position, int limit, int endGroupTag,
            androidx.health.platform.client.proto.d_2 registers) throws zzfo {
        k2_2 messageSchema = (k2_2) schema;
        // Depth is counted on the same registers.d counter as in K and Q, with the same limit of
        // 100.
        if (++registers.d >= 100) {
            throw new zzfo("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
        }
        int end = messageSchema.t(message, data, position, limit, endGroupTag, registers);
        registers.d--;
        registers.c = message;
        return end;
    }

    /**
     * Parses a length-prefixed embedded message into message, passing the bytes from offset to
     * offset + length to schema.e.
     */
    public static int Q(Object message, q2_2 schema, byte[] data, int position, int limit,
            androidx.health.platform.client.proto.d_2 registers) throws zzfo {
        // The length is read inline: one byte that is not negative is the length itself, and
        // otherwise M finishes the varint from that first byte.
        int offset = position + 1;
        int length = data[position];
        if (length < 0) {
            offset = M(length, data, offset, registers);
            length = registers.a;
        }
        // Unlike G, the bound here is limit rather than data.length, so an embedded message cannot
        // run past the one that encloses it. For example, a length of 5 at offset 20 with limit 24
        // fails.
        if (length < 0 || length > limit - offset) {
            throw new zzfo("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
        }
        // Depth is raised before descending and lowered after, so registers.d shows the current
        // nesting to any inner call.
        if (++registers.d >= 100) {
            throw new zzfo("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
        }
        int end = offset + length;
        schema.e(message, data, offset, end, registers);
        registers.d--;
        // registers.c hands the filled message back to the caller, and the returned end is the
        // first byte after it.
        registers.c = message;
        return end;
    }

    /**
     * Reads the eight bytes at position as a little-endian long, the fixed64 layout. Each byte is
     * widened with 0xffL so it lands unsigned at its shift.
     */
    public static long R(int position, byte[] data) {
        return data[position] & 0xffL | (data[position + 1] & 0xffL) << 8 | (data[position + 2] & 0xffL) << 16
                | (data[position + 3] & 0xffL) << 24 | (data[position + 4] & 0xffL) << 32
                | (data[position + 5] & 0xffL) << 40 | (data[position + 6] & 0xffL) << 48
                | (data[position + 7] & 0xffL) << 56;
    }

    /**
     * Wraps a new platform PathMeasure, so each call gets its own measuring state.
     */
    public static final PathMeasureWrapper a() {
        return new PathMeasureWrapper(new PathMeasure());
    }

    /**
     * Joins the chunks from D into one array of resultSize bytes, removing them from the deque.
     * For 700 bytes in chunks of 128, 512 and 2048, the first chunk is padded to 700, the 512
     * bytes are copied at 128, and 60 bytes of the last chunk go at 640.
     */
    public static byte[] b(ArrayDeque deque, int resultSize) {
        // An empty deque gives a new empty array. D never passes one, because it queues a chunk
        // before its first read.
        if (deque.isEmpty()) {
            return new byte[0];
        }
        byte[] firstChunk = (byte[]) deque.remove();
        // When the first chunk holds exactly the result, it is returned as it is, with no copy.
        if (firstChunk.length == resultSize) {
            return firstChunk;
        }
        int remaining = resultSize - firstChunk.length;
        // copyOf pads or truncates the first chunk to resultSize. For an empty stream, with a
        // 128-byte chunk and resultSize 0, it yields an empty array, remaining is -128 and the
        // loop is skipped.
        byte[] result = Arrays.copyOf(firstChunk, resultSize);
        while (remaining > 0) {
            byte[] chunk = (byte[]) deque.remove();
            // remaining limits the length, so only the used prefix of the last, partly filled
            // chunk is copied.
            int toCopy = Math.min(remaining, chunk.length);
            System.arraycopy(chunk, 0, result, resultSize - remaining, toCopy);
            remaining -= toCopy;
        }
        return result;
    }

    /**
     * Returns the icon cached in a, building it on the first call from one PathBuilder path. The
     * builder is given the name string and the values 24, 24, 24.0 and 24.0, the same for every
     * icon in this class.
     */
    public static final ImageVector c() {
        ImageVector imageVector = a;
        if (imageVector != null) {
            return imageVector;
        }
        float f = 24;
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.ActionUndo", f, f, 24.0f, 24.0f, 0L, 0, false, 224);
        int defaultMode = BlendModes.defaultMode;
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.m(14.0f, 6.5f);
        pathBuilder.i(7.0f);
        pathBuilder.v(-3.0f);
        pathBuilder.l(-4.0f, 4.0f);
        PathBuilders.addLineAndCorner(pathBuilder, 4.0f, 4.0f, -3.0f, 7.0f);
        pathBuilder.e(5.0f, 5.0f, true, true, 0.0f, 10.0f);
        PathBuilders.addHorizontalCorner(pathBuilder, 7.0f, 2.0f, 7.0f);
        pathBuilder.e(7.0f, 7.0f, true, false, 0.0f, -14.0f);
        // Every addPath call in this class passes a SolidColor of Color2.BLACK along with the
        // path's node list; here the list is taken from pathBuilder.a.
        ImageVectorBuilder.addPath(builder, pathBuilder.a, 0, new SolidColor(Color2.BLACK), null, 0.0f, 0, 4.0f);
        // The vector is built once and then shared; later calls return the same instance for as
        // long as the field is set.
        a = builder.build();
        return a;
    }

    /**
     * Builds on first call and caches in b an icon of one path, started by
     * PathBuilders.startWithRelativeLine and finished with helpers from PathBuilders and
     * PathSegments.
     */
    public static final ImageVector d() {
        ImageVector imageVector = b;
        if (imageVector != null) {
            return imageVector;
        }
        float f = 24;
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Archive", f, f, 24.0f, 24.0f, 0L, 0, false, 224);
        int defaultMode = BlendModes.defaultMode;
        PathBuilder pathBuilder = PathBuilders.startWithRelativeLine(21.41f, 5.42f, -2.83f, -2.83f);
        pathBuilder.g(18.2f, 2.21f, 17.7f, 2.0f, 17.17f, 2.0f);
        pathBuilder.k(6.83f, 2.0f);
        pathBuilder.h(-0.53f, 0.0f, -1.04f, 0.21f, -1.41f, 0.59f);
        pathBuilder.k(2.59f, 5.42f);
        pathBuilder.g(2.21f, 5.8f, 2.0f, 6.3f, 2.0f, 6.83f);
        pathBuilder.k(2.0f, 20.0f);
        pathBuilder.h(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.j(16.0f);
        pathBuilder.h(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.k(22.0f, 6.84f);
        pathBuilder.h(0.0f, -0.53f, -0.21f, -1.04f, -0.59f, -1.41f);
        pathBuilder.f();
        pathBuilder.m(12.0f, 18.01f);
        pathBuilder.l(-4.0f, -4.0f);
        PathBuilders.addArcCorner(pathBuilder, 2.55f, -4.0f, 2.9f, 4.0f);
        PathSegments.addLineSegments(pathBuilder, 16.0f, 14.01f, 4.83f, 6.01f);
        pathBuilder.k(6.83f, 4.01f);
        PathSegments.closeWithLines(pathBuilder, 10.34f, 2.0f, 2.0f);
        ImageVectorBuilder.addPath(builder, pathBuilder.a, 0, new SolidColor(Color2.BLACK), null, 0.0f, 0, 4.0f);
        b = builder.build();
        return b;
    }

    /**
     * Caches in c an icon of two paths: one from a PathBuilder, and one given directly as a node
     * list made of a MoveTo, relative horizontal and vertical steps, a node appended by
     * PathNodes.appendNode and a close.
     */
    public static final ImageVector e() {
        ImageVector imageVector = c;
        if (imageVector != null) {
            return imageVector;
        }
        float f = 24;
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Audio", f, f, 24.0f, 24.0f, 0L, 0, false, 224);
        int defaultMode = BlendModes.defaultMode;
        PathBuilder pathBuilder = PathSegments.startWithBox(19.0f, 2.0f, -7.0f, 5.0f, 7.0f);
        pathBuilder.m(9.5f, 22.0f);
        pathBuilder.e(4.501f, 4.501f, false, false, 1.722f, -8.657f);
        pathBuilder.e(4.501f, 4.501f, false, false, -4.904f, 7.339f);
        pathBuilder.d(4.5f, 4.5f, false, false, 9.5f, 22.0f);
        ImageVectorBuilder.addPath(builder, pathBuilder.a, 0, new SolidColor(Color2.BLACK), null, 0.0f, 0, 4.0f);
        // The 32 only sets the list's starting capacity; the order of the nodes is the drawing
        // order.
        ArrayList arrayList = new ArrayList(32);
        arrayList.add(new MoveTo(14.0f, 2.0f));
        arrayList.add(new RelativeHorizontalTo(-2.0f));
        arrayList.add(new RelativeVerticalTo(15.5f));
        PathNodes.appendNode(2.0f, arrayList);
        arrayList.add(CloseNode.INSTANCE);
        ImageVectorBuilder.addPath(builder, arrayList, 0, new SolidColor(Color2.BLACK), null, 0.0f, 0, 4.0f);
        c = builder.build();
        return c;
    }

    /**
     * Caches in d an icon of two paths, the first added with 1 and the second with 0 as the third
     * addPath argument.
     */
    public static final ImageVector f() {
        ImageVector imageVector = d;
        if (imageVector != null) {
            return imageVector;
        }
        float f = 24;
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.BeforeMeal", f, f, 24.0f, 24.0f, 0L, 0, false, 224);
        int defaultMode = BlendModes.defaultMode;
        PathBuilder pathBuilder = PathBuilders.startWithLine(19.945f, 11.0f, 14.0f, 11.0f);
        pathBuilder.e(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        pathBuilder.v(7.945f);
        pathBuilder.d(9.0f, 9.0f, true, true, 19.945f, 11.0f);
        pathBuilder.m(6.418f, 13.046f);
        pathBuilder.d(1.0f, 1.0f, true, false, 5.31f, 14.71f);
        pathBuilder.l(3.33f, 2.215f);
        pathBuilder.e(1.0f, 1.0f, false, false, 1.108f, -1.665f);
        SettingsUtils.drawRoundedPath(pathBuilder, 10.5f, 5.536f, 12.5f, 9.0f);
        SettingsUtils.lineToAndClose(pathBuilder, -3.464f, 2.0f, -2.0f, -3.464f);
        ImageVectorBuilder.addPath(builder, pathBuilder.a, 1, new SolidColor(Color2.BLACK), null, 0.0f, 0, 4.0f);
        PathBuilder pathBuilder2 = PathBuilders.startWithCorner(15.5f, 21.5f, 1.0f, -4.0f);
        pathBuilder2.p(0.625f, 0.0f, 1.063f, -0.437f);
        pathBuilder2.o(18.0f, 16.625f, 18.0f, 16.0f);
        PathBuilders.addQuadSegment(pathBuilder2, -3.0f, -1.0f, 3.0f, -0.5f);
        PathBuilders.addVerticalCorner(pathBuilder2, -3.0f, -1.0f, 3.0f);
        PathSegments.addMoveSegments(pathBuilder2, 15.0f, 16.0f, -3.0f, -1.0f);
        pathBuilder2.v(3.0f);
        pathBuilder2.p(0.0f, 0.625f, 0.438f, 1.063f);
        pathBuilder2.p(0.437f, 0.437f, 1.062f, 0.437f);
        PathSegments.addHorizontalRun(pathBuilder2, 20.0f, 21.5f, 1.0f);
        pathBuilder2.k(21.0f, 13.0f);
        pathBuilder2.p(-0.824f, 0.0f, -1.413f, 0.588f);
        pathBuilder2.d(1.93f, 1.93f, false, false, 19.0f, 15.0f);
        PathBuilders.addClosingSegment(pathBuilder2, 3.0f, 1.0f);
        ImageVectorBuilder.addPath(builder, pathBuilder2.a, 0, new SolidColor(Color2.BLACK), null, 0.0f, 0, 4.0f);
        d = builder.build();
        return d;
    }

    /**
     * Caches in e an icon whose path is built entirely on one PathBuilder and added by a single
     * addPath call.
     */
    public static final ImageVector g() {
        ImageVector imageVector = e;
        if (imageVector != null) {
            return imageVector;
        }
        float f = 24;
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.BrightnessUp", f, f, 24.0f, 24.0f, 0L, 0, false, 224);
        int defaultMode = BlendModes.defaultMode;
        PathBuilder pathBuilder = PathBuilders.startAt(12.0f, 7.0f);
        pathBuilder.h(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilder.k(13.0f, 3.0f);
        pathBuilder.h(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        pathBuilder.r(-1.0f, 0.45f, -1.0f, 1.0f);
        pathBuilder.v(3.0f);
        pathBuilder.h(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
        pathBuilder.n(0.0f, 8.0f);
        pathBuilder.e(3.0f, 3.0f, true, false, 0.0f, -6.0f);
        pathBuilder.e(3.0f, 3.0f, false, false, 0.0f, 6.0f);
        pathBuilder.n(-1.0f, 3.0f);
        pathBuilder.h(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
        pathBuilder.r(1.0f, 0.45f, 1.0f, 1.0f);
        pathBuilder.v(3.0f);
        pathBuilder.h(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
        pathBuilder.r(-1.0f, -0.45f, -1.0f, -1.0f);
        PathSegments.addHorizontalRun(pathBuilder, 21.0f, 11.0f, -3.0f);
        pathBuilder.h(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        pathBuilder.r(0.45f, 1.0f, 1.0f, 1.0f);
        pathBuilder.j(3.0f);
        pathBuilder.h(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilder.r(-0.45f, -1.0f, -1.0f, -1.0f);
        pathBuilder.m(6.0f, 11.0f);
        pathBuilder.h(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
        pathBuilder.r(-0.45f, 1.0f, -1.0f, 1.0f);
        pathBuilder.k(3.0f, 13.0f);
        pathBuilder.h(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
        pathBuilder.r(0.45f, -1.0f, 1.0f, -1.0f);
        pathBuilder.f();
        pathBuilder.m(16.24f, 8.76f);
        pathBuilder.j(0.01f);
        pathBuilder.f();
        pathBuilder.m(16.245f, 8.76f);
        pathBuilder.h(0.258f, -0.001f, 0.506f, -0.101f, 0.705f, -0.29f);
        pathBuilder.l(2.12f, -2.12f);
        pathBuilder.e(0.997f, 0.997f, true, false, -1.41f, -1.41f);
        pathBuilder.l(-2.12f, 2.12f);
        pathBuilder.e(0.997f, 0.997f, false, false, 0.705f, 1.7f);
        pathBuilder.m(4.93f, 17.66f);
        pathBuilder.l(2.12f, -2.12f);
        pathBuilder.j(0.01f);
        pathBuilder.e(0.997f, 0.997f, true, true, 1.41f, 1.41f);
        pathBuilder.l(-2.12f, 2.12f);
        pathBuilder.h(-0.2f, 0.19f, -0.45f, 0.29f, -0.71f, 0.29f);
        pathBuilder.e(0.996f, 0.996f, false, true, -0.71f, -1.7f);
        pathBuilder.n(10.61f, -2.12f);
        pathBuilder.e(0.994f, 0.994f, false, false, 0.0f, 1.41f);
        pathBuilder.l(2.12f, 2.12f);
        pathBuilder.h(0.19f, 0.2f, 0.45f, 0.29f, 0.71f, 0.29f);
        pathBuilder.r(0.51f, -0.1f, 0.71f, -0.29f);
        pathBuilder.e(0.994f, 0.994f, false, false, 0.0f, -1.41f);
        pathBuilder.l(-2.12f, -2.12f);
        pathBuilder.j(-0.01f);
        pathBuilder.e(0.994f, 0.994f, false, false, -1.41f, 0.0f);
        pathBuilder.m(4.93f, 4.93f);
        pathBuilder.e(0.996f, 0.996f, false, true, 1.41f, 0.0f);
        pathBuilder.j(0.01f);
        pathBuilder.l(2.12f, 2.12f);
        pathBuilder.h(0.39f, 0.39f, 0.39f, 1.02f, 0.0f, 1.41f);
        pathBuilder.h(-0.2f, 0.19f, -0.45f, 0.29f, -0.71f, 0.29f);
        pathBuilder.r(-0.52f, -0.09f, -0.71f, -0.29f);
        pathBuilder.k(4.93f, 6.34f);
        pathBuilder.e(0.996f, 0.996f, false, true, 0.0f, -1.41f);
        ImageVectorBuilder.addPath(builder, pathBuilder.a, 0, new SolidColor(Color2.BLACK), null, 0.0f, 0, 4.0f);
        e = builder.build();
        return e;
    }

    /**
     * Caches in f an icon of one path started with PathBuilders.startAt.
     */
    public static final ImageVector h() {
        ImageVector imageVector = f;
        if (imageVector != null) {
            return imageVector;
        }
        float f = 24;
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Cardiovascular", f, f, 24.0f, 24.0f, 0L, 0, false, 224);
        int defaultMode = BlendModes.defaultMode;
        PathBuilder pathBuilder = PathBuilders.startAt(16.198f, 3.0f);
        pathBuilder.e(5.86f, 5.86f, false, true, 4.048f, 1.605f);
        pathBuilder.h(1.801f, 1.71f, 1.654f, 4.363f, 0.754f, 6.576f);
        pathBuilder.l(-1.113f, -1.845f);
        pathBuilder.h(-0.113f, -0.2f, -0.486f, -0.559f, -0.818f, -0.77f);
        pathBuilder.l(-0.17f, -0.1f);
        pathBuilder.l(-0.168f, -0.084f);
        pathBuilder.e(2.9f, 2.9f, false, false, -1.231f, -0.269f);
        pathBuilder.h(-0.386f, 0.0f, -0.777f, 0.071f, -1.153f, 0.226f);
        pathBuilder.l(-0.162f, 0.07f);
        pathBuilder.h(-0.518f, 0.25f, -0.903f, 0.634f, -1.174f, 1.05f);
        pathBuilder.l(-0.006f, 0.01f);
        pathBuilder.l(-0.007f, 0.008f);
        pathBuilder.l(-1.084f, 1.704f);
        pathBuilder.i(11.0f);
        pathBuilder.v(6.136f);
        pathBuilder.j(4.5f);
        pathBuilder.h(0.23f, 0.0f, 0.453f, -0.03f, 0.67f, -0.08f);
        pathBuilder.l(-3.47f, 3.472f);
        pathBuilder.e(0.985f, 0.985f, false, true, -1.4f, 0.0f);
        pathBuilder.l(-7.48f, -7.482f);
        pathBuilder.h(-2.352f, -2.352f, -2.478f, -6.332f, -0.065f, -8.622f);
        pathBuilder.d(5.86f, 5.86f, false, true, 7.802f, 3.0f);
        pathBuilder.e(5.9f, 5.9f, false, true, 4.168f, 1.713f);
        pathBuilder.l(0.03f, 0.03f);
        pathBuilder.l(0.03f, -0.03f);
        pathBuilder.d(5.9f, 5.9f, false, true, 16.198f, 3.0f);
        pathBuilder.m(17.5f, 10.16f);
        pathBuilder.p(0.25f, 0.0f, 0.463f, 0.114f);
        pathBuilder.p(0.212f, 0.116f, 0.362f, 0.346f);
        PathSegments.addCurveRun(pathBuilder, 20.0f, 13.227f, 2.0f, 2.045f);
        pathBuilder.j(-2.5f);
        pathBuilder.e(0.95f, 0.95f, false, true, -0.475f, -0.128f);
        pathBuilder.e(0.95f, 0.95f, false, true, -0.35f, -0.333f);
        pathBuilder.l(-1.2f, -1.79f);
        pathBuilder.l(-1.15f, 1.79f);
        pathBuilder.e(0.95f, 0.95f, false, true, -0.35f, 0.333f);
        pathBuilder.e(0.95f, 0.95f, false, true, -0.475f, 0.128f);
        PathBuilders.addHorizontalCorner(pathBuilder, 13.0f, -2.046f, 2.0f);
        pathBuilder.l(1.675f, -2.633f);
        pathBuilder.p(0.15f, -0.23f, 0.362f, -0.333f);
        pathBuilder.p(0.213f, -0.101f, 0.463f, -0.101f);
        ImageVectorBuilder.addPath(builder, pathBuilder.a, 0, new SolidColor(Color2.BLACK), null, 0.0f, 0, 4.0f);
        // The local float f declared above shadows the static field f, so the field has to be
        // named as m_2.f here; a bare f would mean the float.
        m_2.f = builder.build();
        return m_2.f;
    }

    /**
     * Caches in g an icon of two paths: one from a PathBuilder and one from a node list that mixes
     * absolute and relative nodes and ends with CloseNode.INSTANCE.
     */
    public static final ImageVector i() {
        ImageVector imageVector = g;
        if (imageVector != null) {
            return imageVector;
        }
        float f = 24;
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Chat", f, f, 24.0f, 24.0f, 0L, 0, false, 224);
        int defaultMode = BlendModes.defaultMode;
        PathBuilder pathBuilder = PathBuilders.startAt(16.545f, 4.001f);
        pathBuilder.h(1.0f, 0.0f, 1.819f, 0.819f, 1.82f, 1.818f);
        pathBuilder.v(9.09f);
        pathBuilder.h(-0.001f, 1.0f, -0.82f, 1.818f, -1.82f, 1.818f);
        pathBuilder.j(-6.363f);
        pathBuilder.l(-5.454f, 3.636f);
        pathBuilder.v(-3.636f);
        pathBuilder.j(-0.91f);
        pathBuilder.h(-1.0f, 0.0f, -1.818f, -0.818f, -1.818f, -1.818f);
        pathBuilder.u(5.817f);
        pathBuilder.g(2.0f, 4.817f, 2.818f, 4.0f, 3.818f, 4.0f);
        pathBuilder.j(12.728f);
        pathBuilder.f();
        ImageVectorBuilder.addPath(builder, pathBuilder.a, 0, new SolidColor(Color2.BLACK), null, 0.0f, 0, 4.0f);
        ArrayList arrayList = new ArrayList(32);
        arrayList.add(new MoveTo(20.182f, 9.455f));
        arrayList.add(new RelativeCurveTo(1.0f, 0.0f, 1.818f, 0.818f, 1.818f, 1.818f));
        arrayList.add(new RelativeVerticalTo(7.272f));
        arrayList.add(new RelativeCurveTo(0.0f, 1.0f, -0.818f, 1.818f, -1.818f, 1.818f));
        arrayList.add(new HorizontalTo(12.0f));
        arrayList.add(new RelativeCurveTo(-1.0f, 0.0f, -1.818f, -0.818f, -1.818f, -1.818f));
        arrayList.add(new RelativeHorizontalTo(10.0f));
        arrayList.add(CloseNode.INSTANCE);
        ImageVectorBuilder.addPath(builder, arrayList, 0, new SolidColor(Color2.BLACK), null, 0.0f, 0, 4.0f);
        g = builder.build();
        return g;
    }

    /**
     * Caches in h a single-path icon begun with PathBuilders.startAt, with its later parts added
     * by PathSegments and PathBuilders helpers.
     */
    public static final ImageVector j() {
        ImageVector imageVector = h;
        if (imageVector != null) {
            return imageVector;
        }
        float f = 24;
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.CircleOpenClose", f, f, 24.0f, 24.0f, 0L, 0, false, 224);
        int defaultMode = BlendModes.defaultMode;
        PathBuilder pathBuilder = PathBuilders.startAt(12.0f, 2.0f);
        pathBuilder.g(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
        pathBuilder.r(4.48f, 10.0f, 10.0f, 10.0f);
        pathBuilder.r(10.0f, -4.48f, 10.0f, -10.0f);
        pathBuilder.q(17.52f, 2.0f, 12.0f, 2.0f);
        pathBuilder.n(4.0f, 14.0f);
        PathSegments.addRectSegments(pathBuilder, 8.0f, 16.0f, -2.0f, 8.0f);
        pathBuilder.m(8.0f, 12.0f);
        PathBuilders.addArcTo(pathBuilder, 12.0f, 7.0f, 16.0f, 12.0f);
        ImageVectorBuilder.addPath(builder, pathBuilder.a, 0, new SolidColor(Color2.BLACK), null, 0.0f, 0, 4.0f);
        h = builder.build();
        return h;
    }

    /**
     * Caches in i an icon of two paths. The first is a node list that opens with a RelativeMoveTo,
     * so that move is measured from the origin, and it is added with 1 as the third addPath
     * argument. The second comes from PathSegments.startWithRun and is added with 0.
     */
    public static final ImageVector k() {
        ImageVector imageVector = i;
        if (imageVector != null) {
            return imageVector;
        }
        float f = 24;
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.CloudUpload", f, f, 24.0f, 24.0f, 0L, 0, false, 224);
        int defaultMode = BlendModes.defaultMode;
        ArrayList arrayList = new ArrayList(32);
        arrayList.add(new RelativeMoveTo(15.636f, 13.39f));
        arrayList.add(new RelativeLineTo(-3.618f, -3.746f));
        arrayList.add(new RelativeLineTo(-3.673f, 3.747f));
        arrayList.add(new RelativeHorizontalTo(2.737f));
        arrayList.add(new VerticalTo(20.0f));
        arrayList.add(new HorizontalTo(12.9f));
        arrayList.add(new RelativeVerticalTo(-6.61f));
        arrayList.add(CloseNode.INSTANCE);
        ImageVectorBuilder.addPath(builder, arrayList, 1, new SolidColor(Color2.BLACK), null, 0.0f, 0, 4.0f);
        PathBuilder pathBuilder = PathSegments.startWithRun(17.946f, 18.117f, -0.492f, -1.883f, 0.491f);
        pathBuilder.h(1.237f, 0.0f, 2.237f, -1.054f, 2.237f, -2.344f);
        pathBuilder.r(-1.01f, -2.345f, -2.236f, -2.345f);
        pathBuilder.j(-0.9f);
        pathBuilder.e(0.92f, 0.92f, false, true, -0.71f, -0.348f);
        pathBuilder.e(0.98f, 0.98f, false, true, -0.181f, -0.79f);
        pathBuilder.h(0.2f, -0.905f, 0.018f, -1.846f, -0.491f, -2.646f);
        pathBuilder.h(-0.591f, -0.923f, -1.591f, -1.582f, -2.737f, -1.799f);
        pathBuilder.h(-2.254f, -0.423f, -4.454f, 0.914f, -4.9f, 2.985f);
        pathBuilder.e(0.91f, 0.91f, false, true, -0.89f, 0.734f);
        pathBuilder.h(-1.828f, 0.0f, -3.319f, 1.469f, -3.319f, 3.277f);
        pathBuilder.e(3.27f, 3.27f, false, false, 2.718f, 3.22f);
        pathBuilder.v(1.901f);
        pathBuilder.e(4.6f, 4.6f, false, true, -1.009f, -0.226f);
        pathBuilder.d(5.14f, 5.14f, false, true, 2.0f, 12.958f);
        pathBuilder.e(5.165f, 5.165f, false, true, 4.455f, -5.113f);
        pathBuilder.g(7.4f, 5.2f, 10.3f, 3.552f, 13.255f, 4.108f);
        pathBuilder.h(1.627f, 0.31f, 3.063f, 1.261f, 3.927f, 2.608f);
        pathBuilder.h(0.573f, 0.903f, 0.873f, 1.92f, 0.873f, 2.956f);
        pathBuilder.h(2.19f, 0.056f, 3.945f, 1.93f, 3.945f, 4.218f);
        pathBuilder.h(0.0f, 2.335f, -1.818f, 4.227f, -4.055f, 4.227f);
        ImageVectorBuilder.addPath(builder, pathBuilder.a, 0, new SolidColor(Color2.BLACK), null, 0.0f, 0, 4.0f);
        i = builder.build();
        return i;
    }

    /**
     * Caches in j_2 a single-path icon, added with 1 as the third addPath argument.
     */
    public static final ImageVector l() {
        ImageVector imageVector = j_2;
        if (imageVector != null) {
            return imageVector;
        }
        float f = 24;
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.CommentWarning", f, f, 24.0f, 24.0f, 0L, 0, false, 224);
        int defaultMode = BlendModes.defaultMode;
        PathBuilder pathBuilder = PathBuilders.startAt(20.095f, 2.0f);
        pathBuilder.d(1.91f, 1.91f, false, true, 22.0f, 3.905f);
        pathBuilder.v(11.428f);
        pathBuilder.e(1.91f, 1.91f, false, true, -1.905f, 1.905f);
        pathBuilder.j(-8.857f);
        pathBuilder.k(4.858f, 22.0f);
        pathBuilder.v(-4.762f);
        pathBuilder.j(-0.953f);
        pathBuilder.d(1.91f, 1.91f, false, true, 2.0f, 15.333f);
        pathBuilder.k(2.0f, 3.905f);
        pathBuilder.d(1.91f, 1.91f, false, true, 3.905f, 2.0f);
        pathBuilder.f();
        pathBuilder.m(11.0f, 11.5f);
        pathBuilder.v(2.0f);
        pathBuilder.j(2.0f);
        pathBuilder.v(-2.0f);
        pathBuilder.f();
        pathBuilder.m(11.0f, 5.5f);
        pathBuilder.v(4.0f);
        pathBuilder.j(2.0f);
        pathBuilder.v(-4.0f);
        pathBuilder.f();
        ImageVectorBuilder.addPath(builder, pathBuilder.a, 1, new SolidColor(Color2.BLACK), null, 0.0f, 0, 4.0f);
        j_2 = builder.build();
        return j_2;
    }

    /**
     * Returns the cutout's path as the platform reports it, which can be null when there is no
     * cutout path.
     */
    public static Path m(DisplayCutout cutout) {
        return cutout.getCutoutPath();
    }

    /**
     * Caches in k an icon of three paths: two PathBuilder paths and a node list of absolute and
     * relative curves.
     */
    public static final ImageVector n() {
        ImageVector imageVector = k;
        if (imageVector != null) {
            return imageVector;
        }
        float f = 24;
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Data", f, f, 24.0f, 24.0f, 0L, 0, false, 224);
        int defaultMode = BlendModes.defaultMode;
        PathBuilder pathBuilder = PathBuilders.startAt(19.83f, 16.02f);
        pathBuilder.g(19.06f, 17.15f, 15.85f, 18.0f, 12.0f, 18.0f);
        pathBuilder.r(-7.06f, -0.85f, -7.83f, -1.98f);
        pathBuilder.h(-0.05f, -0.08f, -0.17f, -0.04f, -0.17f, 0.06f);
        pathBuilder.v(2.42f);
        pathBuilder.h(0.0f, 1.38f, 3.58f, 2.5f, 8.0f, 2.5f);
        pathBuilder.r(8.0f, -1.12f, 8.0f, -2.5f);
        pathBuilder.v(-2.42f);
        pathBuilder.h(0.0f, -0.1f, -0.12f, -0.14f, -0.17f, -0.06f);
        ImageVectorBuilder.addPath(builder, pathBuilder.a, 0, new SolidColor(Color2.BLACK), null, 0.0f, 0, 4.0f);
        // This path repeats the steps of the first one but starts at height 11.02 instead of
        // 16.02, so the same shape sits 5 units higher.
        PathBuilder pathBuilder2 = PathBuilders.startAt(19.83f, 11.02f);
        pathBuilder2.g(19.06f, 12.15f, 15.85f, 13.0f, 12.0f, 13.0f);
        pathBuilder2.r(-7.06f, -0.85f, -7.83f, -1.98f);
        pathBuilder2.h(-0.05f, -0.08f, -0.17f, -0.04f, -0.17f, 0.06f);
        pathBuilder2.v(2.42f);
        pathBuilder2.h(0.0f, 1.38f, 3.58f, 2.5f, 8.0f, 2.5f);
        pathBuilder2.r(8.0f, -1.12f, 8.0f, -2.5f);
        pathBuilder2.v(-2.42f);
        pathBuilder2.h(0.0f, -0.1f, -0.12f, -0.14f, -0.17f, -0.06f);
        ImageVectorBuilder.addPath(builder, pathBuilder2.a, 0, new SolidColor(Color2.BLACK), null, 0.0f, 0, 4.0f);
        ArrayList arrayList = new ArrayList(32);
        arrayList.add(new MoveTo(12.0f, 3.0f));
        arrayList.add(new CurveTo(7.58f, 3.0f, 4.0f, 4.12f, 4.0f, 5.5f));
        arrayList.add(new RelativeVerticalTo(3.0f));
        arrayList.add(new CurveTo(4.0f, 9.88f, 7.58f, 11.0f, 12.0f, 11.0f));
        arrayList.add(new RelativeReflectiveCurveTo(8.0f, -1.12f, 8.0f, -2.5f));
        arrayList.add(new RelativeVerticalTo(-3.0f));
        arrayList.add(new CurveTo(20.0f, 4.12f, 16.42f, 3.0f, 12.0f, 3.0f));
        ImageVectorBuilder.addPath(builder, arrayList, 0, new SolidColor(Color2.BLACK), null, 0.0f, 0, 4.0f);
        k = builder.build();
        return k;
    }

    /**
     * Caches in l a single-path icon started by PathSegments.startWithRun.
     */
    public static final ImageVector o() {
        ImageVector imageVector = l;
        if (imageVector != null) {
            return imageVector;
        }
        float f = 24;
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.DoctorPhysician", f, f, 24.0f, 24.0f, 0L, 0, false, 224);
        int defaultMode = BlendModes.defaultMode;
        PathBuilder pathBuilder = PathSegments.startWithRun(20.0f, 2.0f, -2.0f, 2.0f, 2.0f);
        pathBuilder.v(2.88f);
        pathBuilder.h(0.0f, 1.45f, -0.98f, 2.78f, -2.4f, 3.06f);
        pathBuilder.g(15.68f, 10.31f, 14.0f, 8.85f, 14.0f, 7.0f);
        pathBuilder.u(4.0f);
        pathBuilder.j(2.0f);
        pathBuilder.u(2.0f);
        pathBuilder.j(-2.0f);
        pathBuilder.h(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.v(2.79f);
        pathBuilder.h(0.0f, 2.43f, 1.67f, 4.6f, 4.0f, 5.09f);
        pathBuilder.u(15.0f);
        pathBuilder.h(0.0f, 2.76f, -2.24f, 5.0f, -5.0f, 5.0f);
        pathBuilder.r(-5.0f, -2.24f, -5.0f, -5.0f);
        pathBuilder.v(-3.18f);
        pathBuilder.d(2.996f, 2.996f, false, false, 5.0f, 6.0f);
        pathBuilder.g(3.34f, 6.0f, 2.0f, 7.34f, 2.0f, 9.0f);
        pathBuilder.h(0.0f, 1.3f, 0.84f, 2.4f, 2.0f, 2.82f);
        pathBuilder.u(15.0f);
        pathBuilder.h(0.0f, 3.86f, 3.14f, 7.0f, 7.0f, 7.0f);
        pathBuilder.r(7.0f, -3.14f, 7.0f, -7.0f);
        pathBuilder.v(-3.11f);
        pathBuilder.h(2.28f, -0.46f, 4.0f, -2.48f, 4.0f, -4.89f);
        pathBuilder.u(4.0f);
        pathBuilder.h(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        ImageVectorBuilder.addPath(builder, pathBuilder.a, 0, new SolidColor(Color2.BLACK), null, 0.0f, 0, 4.0f);
        l = builder.build();
        return l;
    }

    /**
     * Caches in m an icon of three separately added paths, each begun with PathBuilders.startAt.
     */
    public static final ImageVector p() {
        ImageVector imageVector = m;
        if (imageVector != null) {
            return imageVector;
        }
        float f = 24;
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.FaceIdAndroid", f, f, 24.0f, 24.0f, 0L, 0, false, 224);
        int defaultMode = BlendModes.defaultMode;
        PathBuilder pathBuilder = PathBuilders.startAt(12.0f, 2.0f);
        pathBuilder.g(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
        pathBuilder.r(4.48f, 10.0f, 10.0f, 10.0f);
        pathBuilder.r(10.0f, -4.48f, 10.0f, -10.0f);
        pathBuilder.q(17.52f, 2.0f, 12.0f, 2.0f);
        pathBuilder.n(0.0f, 18.0f);
        pathBuilder.h(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f);
        pathBuilder.r(3.59f, -8.0f, 8.0f, -8.0f);
        pathBuilder.r(8.0f, 3.59f, 8.0f, 8.0f);
        pathBuilder.r(-3.59f, 8.0f, -8.0f, 8.0f);
        ImageVectorBuilder.addPath(builder, pathBuilder.a, 0, new SolidColor(Color2.BLACK), null, 0.0f, 0, 4.0f);
        PathBuilder pathBuilder2 = PathBuilders.startAt(8.0f, 11.0f);
        pathBuilder2.h(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilder2.u(9.0f);
        pathBuilder2.h(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        pathBuilder2.r(-1.0f, 0.45f, -1.0f, 1.0f);
        pathBuilder2.v(1.0f);
        pathBuilder2.h(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
        pathBuilder2.n(8.0f, -3.0f);
        pathBuilder2.h(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        pathBuilder2.v(1.0f);
        pathBuilder2.h(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
        pathBuilder2.r(1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilder2.u(9.0f);
        pathBuilder2.h(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        pathBuilder2.n(-0.82f, 6.4f);
        pathBuilder2.e(3.96f, 3.96f, false, true, -6.36f, 0.0f);
        pathBuilder2.h(-0.33f, -0.44f, -0.96f, -0.53f, -1.4f, -0.2f);
        pathBuilder2.r(-0.53f, 0.96f, -0.19f, 1.4f);
        pathBuilder2.h(1.15f, 1.52f, 2.89f, 2.4f, 4.78f, 2.4f);
        pathBuilder2.r(3.62f, -0.87f, 4.78f, -2.4f);
        pathBuilder2.e(1.0f, 1.0f, false, false, -0.542f, -1.57f);
        pathBuilder2.e(0.995f, 0.995f, false, false, -1.048f, 0.37f);
        pathBuilder2.f();
        ImageVectorBuilder.addPath(builder, pathBuilder2.a, 0, new SolidColor(Color2.BLACK), null, 0.0f, 0, 4.0f);
        PathBuilder pathBuilder3 = PathBuilders.startAt(11.0f, 14.0f);
        pathBuilder3.h(0.26f, 0.0f, 0.51f, -0.1f, 0.71f, -0.29f);
        pathBuilder3.l(0.41f, -0.41f);
        pathBuilder3.h(0.57f, -0.57f, 0.88f, -1.32f, 0.88f, -2.12f);
        pathBuilder3.u(9.01f);
        pathBuilder3.h(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        pathBuilder3.r(-1.0f, 0.45f, -1.0f, 1.0f);
        pathBuilder3.v(2.17f);
        pathBuilder3.h(0.0f, 0.26f, -0.11f, 0.52f, -0.29f, 0.71f);
        pathBuilder3.l(-0.41f, 0.41f);
        pathBuilder3.e(0.996f, 0.996f, false, false, 0.71f, 1.7f);
        pathBuilder3.f();
        ImageVectorBuilder.addPath(builder, pathBuilder3.a, 0, new SolidColor(Color2.BLACK), null, 0.0f, 0, 4.0f);
        m = builder.build();
        return m;
    }

    /**
     * Caches in n a single-path icon built mostly from SettingsUtils, PathBuilders and
     * PathSegments helpers on one builder.
     */
    public static final ImageVector q() {
        ImageVector imageVector = n;
        if (imageVector != null) {
            return imageVector;
        }
        float f = 24;
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Filter", f, f, 24.0f, 24.0f, 0L, 0, false, 224);
        int defaultMode = BlendModes.defaultMode;
        PathBuilder pathBuilder = SettingsUtils.createPath(21.0f, 6.0f, 3.0f, 6.0f, 2.0f);
        PathBuilders.addLineRun(pathBuilder, 18.0f, 18.0f, 11.0f);
        PathSegments.addRectSegments(pathBuilder, 6.0f, 11.0f, 2.0f, 12.0f);
        SettingsUtils.moveAndCurve(pathBuilder, 14.0f, 16.0f, -4.0f, 2.0f);
        pathBuilder.j(4.0f);
        pathBuilder.f();
        ImageVectorBuilder.addPath(builder, pathBuilder.a, 0, new SolidColor(Color2.BLACK), null, 0.0f, 0, 4.0f);
        n = builder.build();
        return n;
    }

    /**
     * Caches in o an icon of two paths: one from a PathBuilder, and a node list that mixes
     * absolute MoveTo, LineTo and HorizontalTo with relative line and vertical steps.
     */
    public static final ImageVector r() {
        ImageVector imageVector = o;
        if (imageVector != null) {
            return imageVector;
        }
        float f = 24;
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.FolderPrevious", f, f, 24.0f, 24.0f, 0L, 0, false, 224);
        int defaultMode = BlendModes.defaultMode;
        PathBuilder pathBuilder = PathBuilders.startAt(4.0f, 20.0f);
        pathBuilder.p(-0.824f, 0.0f, -1.412f, -0.587f);
        pathBuilder.d(1.93f, 1.93f, false, true, 2.0f, 18.0f);
        pathBuilder.u(6.0f);
        pathBuilder.p(0.0f, -0.824f, 0.587f, -1.412f);
        pathBuilder.d(1.93f, 1.93f, false, true, 4.0f, 4.0f);
        pathBuilder.j(6.0f);
        pathBuilder.l(2.0f, 2.0f);
        pathBuilder.j(8.0f);
        pathBuilder.p(0.824f, 0.0f, 1.413f, 0.588f);
        pathBuilder.o(22.0f, 7.175f, 22.0f, 8.0f);
        pathBuilder.v(4.0f);
        pathBuilder.j(-9.0f);
        pathBuilder.e(2.0f, 2.0f, false, false, -2.0f, 2.0f);
        pathBuilder.v(6.0f);
        pathBuilder.f();
        ImageVectorBuilder.addPath(builder, pathBuilder.a, 0, new SolidColor(Color2.BLACK), null, 0.0f, 0, 4.0f);
        ArrayList arrayList = new ArrayList(32);
        arrayList.add(new MoveTo(17.5f, 14.0f));
        arrayList.add(new LineTo(13.0f, 17.5f));
        arrayList.add(new RelativeLineTo(4.5f, 3.5f));
        arrayList.add(new RelativeVerticalTo(-2.5f));
        arrayList.add(new HorizontalTo(22.0f));
        arrayList.add(new RelativeVerticalTo(-2.0f));
        arrayList.add(new RelativeHorizontalTo(-4.5f));
        arrayList.add(CloseNode.INSTANCE);
        ImageVectorBuilder.addPath(builder, arrayList, 0, new SolidColor(Color2.BLACK), null, 0.0f, 0, 4.0f);
        o = builder.build();
        return o;
    }

    /**
     * Caches in p a single path started by PathBuilders.startWithHorizontalLine and added with 1
     * as the third addPath argument.
     */
    public static final ImageVector s() {
        ImageVector imageVector = p;
        if (imageVector != null) {
            return imageVector;
        }
        float f = 24;
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.HealthCross", f, f, 24.0f, 24.0f, 0L, 0, false, 224);
        int defaultMode = BlendModes.defaultMode;
        PathBuilder pathBuilder = PathBuilders.startWithHorizontalLine(14.0f, 21.0f, -4.0f);
        pathBuilder.e(1.335f, 1.335f, false, true, -1.333f, -1.333f);
        pathBuilder.v(-4.334f);
        pathBuilder.i(4.333f);
        pathBuilder.d(1.335f, 1.335f, false, true, 3.0f, 14.0f);
        pathBuilder.v(-4.0f);
        pathBuilder.h(0.0f, -0.736f, 0.597f, -1.333f, 1.333f, -1.333f);
        pathBuilder.j(4.334f);
        pathBuilder.u(4.333f);
        pathBuilder.h(0.0f, -0.736f, 0.597f, -1.332f, 1.333f, -1.333f);
        pathBuilder.j(4.0f);
        pathBuilder.h(0.736f, 0.0f, 1.333f, 0.597f, 1.333f, 1.333f);
        pathBuilder.v(4.334f);
        pathBuilder.j(4.334f);
        pathBuilder.h(0.736f, 0.0f, 1.332f, 0.597f, 1.333f, 1.333f);
        pathBuilder.v(4.0f);
        pathBuilder.e(1.335f, 1.335f, false, true, -1.333f, 1.333f);
        pathBuilder.j(-4.334f);
        pathBuilder.v(4.334f);
        pathBuilder.d(1.335f, 1.335f, false, true, 14.0f, 21.0f);
        ImageVectorBuilder.addPath(builder, pathBuilder.a, 1, new SolidColor(Color2.BLACK), null, 0.0f, 0, 4.0f);
        p = builder.build();
        return p;
    }

    /**
     * Caches in q an icon of two paths, both begun with PathBuilders.startAt; the first contains
     * several parts built on the same builder.
     */
    public static final ImageVector t() {
        ImageVector imageVector = q;
        if (imageVector != null) {
            return imageVector;
        }
        float f = 24;
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Instagram", f, f, 24.0f, 24.0f, 0L, 0, false, 224);
        int defaultMode = BlendModes.defaultMode;
        PathBuilder pathBuilder = PathBuilders.startAt(20.91f, 8.29f);
        pathBuilder.h(-0.01f, -0.75f, -0.15f, -1.48f, -0.42f, -2.18f);
        pathBuilder.h(-0.21f, -0.6f, -0.56f, -1.14f, -1.0f, -1.59f);
        pathBuilder.e(4.6f, 4.6f, false, false, -1.6f, -1.0f);
        pathBuilder.h(-0.7f, -0.26f, -1.43f, -0.41f, -2.18f, -0.42f);
        pathBuilder.h(-1.01f, -0.1f, -1.32f, -0.1f, -3.8f, -0.1f);
        pathBuilder.r(-2.75f, 0.0f, -3.71f, 0.05f);
        pathBuilder.h(-0.75f, 0.01f, -1.49f, 0.16f, -2.19f, 0.42f);
        pathBuilder.h(-0.59f, 0.24f, -1.12f, 0.6f, -1.57f, 1.05f);
        pathBuilder.r(-0.79f, 1.0f, -1.02f, 1.59f);
        pathBuilder.d(6.8f, 6.8f, false, false, 3.0f, 8.29f);
        pathBuilder.v(7.43f);
        pathBuilder.h(0.02f, 0.74f, 0.16f, 1.48f, 0.42f, 2.18f);
        pathBuilder.h(0.22f, 0.6f, 0.56f, 1.14f, 1.0f, 1.59f);
        pathBuilder.h(0.45f, 0.45f, 0.99f, 0.79f, 1.59f, 1.0f);
        pathBuilder.h(0.71f, 0.3f, 1.46f, 0.48f, 2.23f, 0.51f);
        pathBuilder.j(3.67f);
        pathBuilder.h(2.41f, 0.0f, 2.75f, 0.0f, 3.71f, -0.06f);
        pathBuilder.h(0.75f, 0.0f, 1.48f, -0.15f, 2.18f, -0.42f);
        pathBuilder.h(0.6f, -0.21f, 1.15f, -0.55f, 1.6f, -1.0f);
        pathBuilder.h(0.44f, -0.45f, 0.79f, -0.99f, 1.0f, -1.59f);
        pathBuilder.h(0.3f, -0.7f, 0.47f, -1.45f, 0.51f, -2.21f);
        pathBuilder.h(0.05f, -1.0f, 0.06f, -1.27f, 0.06f, -3.71f);
        pathBuilder.r(-0.06f, -2.76f, -0.06f, -3.72f);
        pathBuilder.n(-5.11f, 6.28f);
        pathBuilder.h(-0.51f, 0.76f, -1.23f, 1.36f, -2.07f, 1.71f);
        pathBuilder.r(-1.77f, 0.45f, -2.67f, 0.27f);
        pathBuilder.e(4.6f, 4.6f, false, true, -2.37f, -1.26f);
        pathBuilder.e(4.7f, 4.7f, false, true, -1.28f, -2.36f);
        pathBuilder.h(-0.18f, -0.9f, -0.1f, -1.83f, 0.25f, -2.67f);
        pathBuilder.h(0.35f, -0.85f, 0.93f, -1.57f, 1.69f, -2.09f);
        pathBuilder.h(0.76f, -0.51f, 1.65f, -0.79f, 2.57f, -0.8f);
        pathBuilder.h(0.61f, 0.0f, 1.22f, 0.11f, 1.78f, 0.34f);
        pathBuilder.h(0.57f, 0.23f, 1.08f, 0.57f, 1.51f, 1.0f);
        pathBuilder.r(0.78f, 0.94f, 1.01f, 1.5f);
        pathBuilder.r(0.36f, 1.17f, 0.36f, 1.78f);
        pathBuilder.h(0.0f, 0.91f, -0.27f, 1.81f, -0.77f, 2.57f);
        pathBuilder.f();
        pathBuilder.m(17.65f, 7.8f);
        pathBuilder.h(-0.12f, 0.18f, -0.29f, 0.32f, -0.48f, 0.4f);
        pathBuilder.h(-0.2f, 0.08f, -0.41f, 0.1f, -0.62f, 0.06f);
        pathBuilder.e(1.0f, 1.0f, false, true, -0.55f, -0.3f);
        pathBuilder.h(-0.15f, -0.15f, -0.25f, -0.34f, -0.3f, -0.55f);
        pathBuilder.h(-0.04f, -0.21f, -0.02f, -0.43f, 0.06f, -0.62f);
        pathBuilder.h(0.08f, -0.2f, 0.22f, -0.37f, 0.4f, -0.48f);
        pathBuilder.h(0.18f, -0.12f, 0.39f, -0.18f, 0.6f, -0.18f);
        pathBuilder.h(0.29f, 0.0f, 0.56f, 0.11f, 0.76f, 0.32f);
        pathBuilder.h(0.2f, 0.2f, 0.32f, 0.48f, 0.32f, 0.76f);
        pathBuilder.h(0.0f, 0.21f, -0.06f, 0.42f, -0.18f, 0.6f);
        pathBuilder.f();
        ImageVectorBuilder.addPath(builder, pathBuilder.a, 0, new SolidColor(Color2.BLACK), null, 0.0f, 0, 4.0f);
        PathBuilder pathBuilder2 = PathBuilders.startAt(13.06f, 9.23f);
        pathBuilder2.h(-0.55f, -0.23f, -1.15f, -0.29f, -1.73f, -0.17f);
        pathBuilder2.r(-1.12f, 0.4f, -1.54f, 0.82f);
        pathBuilder2.r(-0.71f, 0.95f, -0.82f, 1.54f);
        pathBuilder2.h(-0.12f, 0.58f, -0.06f, 1.19f, 0.17f, 1.73f);
        pathBuilder2.h(0.23f, 0.55f, 0.61f, 1.02f, 1.1f, 1.35f);
        pathBuilder2.e(2.99f, 2.99f, false, false, 3.79f, -0.37f);
        pathBuilder2.h(0.56f, -0.56f, 0.88f, -1.33f, 0.88f, -2.12f);
        pathBuilder2.h(0.0f, -0.59f, -0.18f, -1.17f, -0.51f, -1.67f);
        pathBuilder2.h(-0.33f, -0.49f, -0.8f, -0.88f, -1.35f, -1.1f);
        pathBuilder2.f();
        ImageVectorBuilder.addPath(builder, pathBuilder2.a, 0, new SolidColor(Color2.BLACK), null, 0.0f, 0, 4.0f);
        q = builder.build();
        return q;
    }

    /**
     * Caches in r a single-path icon that mixes direct builder steps with SettingsUtils,
     * PathSegments and PathBuilders helpers.
     */
    public static final ImageVector u() {
        ImageVector imageVector = r;
        if (imageVector != null) {
            return imageVector;
        }
        float f = 24;
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.LanguageOff", f, f, 24.0f, 24.0f, 0L, 0, false, 224);
        int defaultMode = BlendModes.defaultMode;
        PathBuilder pathBuilder = PathBuilders.startWithRelativeLine(15.105f, 11.38f, 1.43f, 1.43f);
        pathBuilder.l(0.02f, -0.06f);
        pathBuilder.l(0.04f, 0.12f);
        pathBuilder.l(3.15f, 3.15f);
        pathBuilder.l(-2.14f, -5.71f);
        pathBuilder.j(-2.1f);
        pathBuilder.f();
        pathBuilder.m(9.515f, 5.79f);
        pathBuilder.j(3.0f);
        pathBuilder.h(-0.27f, 0.7f, -0.6f, 1.38f, -0.97f, 2.03f);
        pathBuilder.l(1.15f, 1.15f);
        pathBuilder.h(0.09f, -0.14f, 0.18f, -0.28f, 0.26f, -0.42f);
        pathBuilder.h(0.49f, -0.9f, 0.89f, -1.82f, 1.19f, -2.75f);
        SettingsUtils.drawPathSegments(pathBuilder, 2.3f, 16.445f, 4.18f, -5.69f);
        PathSegments.addCurveRun(pathBuilder, 10.755f, 2.56f, -1.62f, 1.62f);
        PathSegments.closeWithLines(pathBuilder, -1.23f, 1.62f, 1.62f);
        pathBuilder.m(20.925f, 20.03f);
        pathBuilder.k(3.945f, 3.05f);
        pathBuilder.l(-1.41f, 1.41f);
        PathBuilders.addLineAndCorner(pathBuilder, 0.9f, 0.9f, 0.42f, 0.42f);
        pathBuilder.l(4.09f, 4.09f);
        pathBuilder.h(0.3f, 0.41f, 0.61f, 0.81f, 0.96f, 1.21f);
        pathBuilder.l(-4.14f, 4.14f);
        pathBuilder.l(1.12f, 1.12f);
        pathBuilder.l(4.06f, -4.06f);
        pathBuilder.l(2.58f, 2.48f);
        pathBuilder.l(0.09f, -0.23f);
        pathBuilder.l(0.97f, 0.97f);
        pathBuilder.l(-1.88f, 5.04f);
        pathBuilder.j(2.15f);
        pathBuilder.l(0.72f, -2.05f);
        pathBuilder.j(2.01f);
        pathBuilder.l(2.95f, 2.95f);
        pathBuilder.l(0.9f, -0.9f);
        pathBuilder.j(1.03f);
        SettingsUtils.lineToAndClose(pathBuilder, -0.28f, -0.75f, -0.23f, 0.23f);
        ImageVectorBuilder.addPath(builder, pathBuilder.a, 0, new SolidColor(Color2.BLACK), null, 0.0f, 0, 4.0f);
        r = builder.build();
        return r;
    }

    /**
     * Caches in s a single path built with SettingsUtils.createPath, PathBuilders.addLineRun and
     * repeated PathSegments.addRectSegments calls at heights 4.5, 10.5, 11, 16.5 and 17.
     */
    public static final ImageVector v() {
        ImageVector imageVector = s;
        if (imageVector != null) {
            return imageVector;
        }
        float f = 24;
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.List", f, f, 24.0f, 24.0f, 0L, 0, false, 224);
        int defaultMode = BlendModes.defaultMode;
        PathBuilder pathBuilder = SettingsUtils.createPath(21.0f, 5.0f, 9.0f, 5.0f, 2.0f);
        PathBuilders.addLineRun(pathBuilder, 12.0f, 21.0f, 11.0f);
        PathSegments.addRectSegments(pathBuilder, 9.0f, 11.0f, 2.0f, 12.0f);
        pathBuilder.m(6.0f, 4.5f);
        PathSegments.addRectSegments(pathBuilder, 3.0f, 4.5f, 3.0f, 3.0f);
        pathBuilder.m(6.0f, 10.5f);
        PathSegments.addRectSegments(pathBuilder, 3.0f, 10.5f, 3.0f, 3.0f);
        pathBuilder.m(21.0f, 17.0f);
        PathSegments.addRectSegments(pathBuilder, 9.0f, 17.0f, 2.0f, 12.0f);
        pathBuilder.m(6.0f, 16.5f);
        PathSegments.addRectSegments(pathBuilder, 3.0f, 16.5f, 3.0f, 3.0f);
        ImageVectorBuilder.addPath(builder, pathBuilder.a, 0, new SolidColor(Color2.BLACK), null, 0.0f, 0, 4.0f);
        s = builder.build();
        return s;
    }

    /**
     * Returns a copy of typeface with the configuration's font weight adjustment added to its
     * weight, or null when there is nothing to apply. For example, weight 400 with an adjustment
     * of 300 gives 700, while weight 900 with 300 gives 1200, which is coerced to 1000.
     */
    public static Typeface w(Configuration configuration, Typeface typeface) {
        int fontWeightAdjustment = configuration.fontWeightAdjustment;
        // Integer.MAX_VALUE is the platform's undefined value for fontWeightAdjustment, and 0
        // means no change, so both return null, as does a null typeface. The result keeps the
        // original italic style, and its weight is held to 1 to 1000, the range Typeface.create
        // accepts.
        if (fontWeightAdjustment != Integer.MAX_VALUE && fontWeightAdjustment != 0 && typeface != null) {
            return Typeface.create(typeface,
                    IntRanges.coerceIn(typeface.getWeight() + configuration.fontWeightAdjustment, 1, 1000),
                    typeface.isItalic());
        }
        return null;
    }

    /**
     * Collects the protoValue of each MemberKindValue entry, in ENTRIES order, into a local list.
     */
    public static final void x(t_2 owner) {
        Intrinsics.f(ProtoFlags.MEMBER_KIND, "MEMBER_KIND");
        EnumEntryList entries = MemberKindValue.ENTRIES;
        ArrayList list = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(entries, 10));
        EntriesIterator iterator = new EntriesIterator(entries);
        while (iterator.hasNext()) {
            list.add(((MemberKindValue) iterator.next()).protoValue);
        }
    }

    /**
     * Built the same way as F, but with the MODALITY field and the ModalityValue entries, so list
     * index i holds the protoValue of entry i.
     */
    public static final l3_2 y(t_2 owner) {
        FlagField modality = ProtoFlags.MODALITY;
        Intrinsics.f(modality, "MODALITY");
        EnumEntryList entries = ModalityValue.ENTRIES;
        ArrayList list = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(entries, 10));
        EntriesIterator iterator = new EntriesIterator(entries);
        while (iterator.hasNext()) {
            list.add(((ModalityValue) iterator.next()).protoValue);
        }
        return new l3_2(owner, modality, entries, list);
    }

    /**
     * Pairs protoSet with each FlagKind in turn, creating one FlagValue per kind from the kind's
     * ordinal, in ENTRIES order.
     */
    public static final void z(t_2 owner, FlagSet protoSet) {
        Intrinsics.g(protoSet, "protoSet");
        EnumEntryList entries = FlagKind.ENTRIES;
        ArrayList list = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(entries, 10));
        EntriesIterator iterator = new EntriesIterator(entries);
        while (iterator.hasNext()) {
            FlagKind kind = (FlagKind) iterator.next();
            list.add(new FlagValue(protoSet, kind.ordinal()));
        }
    }
}
