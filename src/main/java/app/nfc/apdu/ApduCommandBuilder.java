/*
 * Serves two unrelated roles through one set of fields. Built from a name, it collects the parts
 * of an ApduCommand and build() freezes them; createSelect and createUpdate preset the instruction
 * type and an n_2 parser. Built from spans and an item provider, the same fields hold
 * line-measurement state, and buildPage measures each span of a page through getRangeLength. The
 * methods of each role cast the fields to that role's types, so calling the other role's methods
 * throws ClassCastException.
 */
package app.nfc.apdu;

import com.google.firebase.messaging.n_2;

import app.codec.MixedHolder;

import signal.wave.WaveEnvelope;

import ieee11073.apdu.ApduBase;

import valtavex.ByteArray;

import java.util.List;

import lazygrid.ItemSpan;
import lazygrid.MeasuredItem;
import lazygrid.MeasuredItemProvider;
import lazygrid.MeasuredLine;

import kotlin.Unit;

import ui.jello2.ArgumentChecks;

import ui.jello2.ConstraintsUtil;

import app.core3.MultiHolder;

public final class ApduCommandBuilder {
    public final Object name;
    public int instructionType;
    public Object header;
    public Object data;
    public int expectedLength;
    public Object responseParser;

    /**
     * Header defaults to 0,0 and expectedLength to -1, so send appends no expected-length byte
     * unless one is set.
     */
    public ApduCommandBuilder(String name) {
        this.name = name;
        this.header = ByteArray.ofRaw(0, 0);
        this.expectedLength = -1;
    }

    // Reuses the same fields to measure a line of items.
    public ApduCommandBuilder(MultiHolder spans, int lineCount, int spacing, MeasuredItemProvider itemProvider, WaveEnvelope lines) {
        this.responseParser = spans;
        this.name = spans;
        this.instructionType = lineCount;
        this.expectedLength = spacing;
        this.header = itemProvider;
        this.data = lines;
    }

    public static ApduCommandBuilder createSelect(String name) {
        ApduCommandBuilder builder = new ApduCommandBuilder(name);
        builder.instructionType = 1;
        builder.responseParser = new n_2(name, 7);
        return builder;
    }

    public static ApduCommandBuilder createUpdate(String name) {
        ApduCommandBuilder builder = new ApduCommandBuilder(name);
        builder.instructionType = 3;
        builder.responseParser = new n_2(name, 8);
        return builder;
    }

    /**
     * Stores data as a two-byte prefix (0, then the body size) followed by the header, one flags
     * byte and the payload. Example: a 2-byte header and a 4-byte payload give a body size of 7,
     * so data is 0,7 plus those 7 bytes; send then adds its own length prefix of 9.
     */
    public final void setPayload(ApduBase apduBase) {
        int[] lengthHeader = new int[2];
        lengthHeader[0] = 0;
        ByteArray apduHeader = apduBase.header;
        int headerFlags = apduBase.headerFlags;
        int[] flags = {headerFlags};

        ByteArray flagBytes = ByteArray.ofRaw(flags);
        ByteArray withFlags = apduHeader.append(flagBytes);

        ByteArray payload = apduBase.payload;
        ByteArray body = withFlags.append(payload);

        lengthHeader[1] = body.bytes.length;
        ByteArray lengthBytes = ByteArray.ofRaw(lengthHeader);

        ByteArray finalData = lengthBytes.append(body);
        this.data = finalData;
    }

    public final ApduCommand build() {
        return new ApduCommand((String) this.name, this.instructionType, (ByteArray) this.header, (ByteArray) this.data, this.expectedLength, (ResponseParser) this.responseParser);
    }

    /**
     * Reads the two int arrays held in the spans holder. A single page returns first[startPage].
     * Otherwise, with start 0 and count 3, width = second[2] + first[2] - second[0]; for first
     * {10,20,30} and second {0,12,24} that is 24 + 30 - 0 = 54. Negative widths become 0, and the
     * result packs the width twice together with 0 and Integer.MAX_VALUE.
     */
    public final long getRangeLength(int startPage, int pageCount) {
        int width;

        MultiHolder holder = (MultiHolder) this.name;
        int[] first = (int[]) holder.first;

        if (pageCount == 1) {
            // Single page: return first[startPage]
            width = first[startPage];
        } else {
            // Multiple pages: calculate the range
            int endPage = startPage + pageCount - 1;
            int[] second = (int[]) holder.second;
            int startOffset = second[startPage];
            int endOffset = first[endPage];

            int diff = endOffset - startOffset;
            width = second[endPage] + diff;
        }

        if (width < 0) width = 0;

        if (width < 0) {
            ArgumentChecks.throwIllegalArgument("width must be >= 0");
        }

        return ConstraintsUtil.create(width, width, 0, Integer.MAX_VALUE);
    }

    /**
     * Every item gets the spacing (expectedLength) unless the page is empty or ends exactly at
     * lineCount (instructionType). With lineCount 10, start 8 and two spans, 8 + 2 = 10, so the
     * spacing is 0. offset advances by each span's packed size, so each item is measured from
     * where the previous one ended.
     */
    public final MeasuredLine buildPage(int pageIndex) {

        MixedHolder currentHolder = ((WaveEnvelope) this.data).pageAt(pageIndex);
        int startIndex = currentHolder.position;
        List<ItemSpan> payload = (List<ItemSpan>) currentHolder.payload;
        int payloadSize = payload.size();
        int adjustedSize = 0;
        if (payloadSize != 0 && startIndex + payloadSize != this.instructionType) {
            adjustedSize = this.expectedLength;
        }
        MeasuredItem[] chunkArray = new MeasuredItem[payloadSize];
        int offset = 0;

        for (int i = 0; i < payloadSize; i++) {
            ItemSpan chunk = payload.get(i);
            int chunkSize = (int) chunk.packedValue;
            long rangeLength = this.getRangeLength(offset, chunkSize);

            MeasuredItem packet = ((MeasuredItemProvider) this.header).measure(startIndex + i, rangeLength, offset, chunkSize, adjustedSize);
            offset += chunkSize;

            Unit unit = Unit.INSTANCE;
            chunkArray[i] = packet;
        }


        return new MeasuredLine(
                pageIndex,
                chunkArray,
                (MultiHolder) this.responseParser,
                (List) currentHolder.payload,
                adjustedSize
        );
    }
}
