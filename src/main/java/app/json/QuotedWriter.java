/*
 * JsonPrinter that writes byte, short, int and long values as text. int and long are rendered
 * unsigned, byte and short go through helper conversions, and every value is wrapped in quotes
 * when quoted is set.
 */
package app.json;

import androidx.room.f0_2;

public final class QuotedWriter extends JsonPrinter {
    /**
     * Fixed at construction; it applies to all four numeric writers.
     */
    public final boolean quoted;

    public QuotedWriter(f0_2 output, boolean quoted) {
        super(output);
        this.quoted = quoted;
    }

    @Override
    public final void writeByte(byte b) {
        String a3 = ju.q_2.a(b);
        if (this.quoted) {
            printQuoted(a3);
        } else {
            print(a3);
        }
    }

    @Override
    public final void writeInt(int i) {
        // The bits are read as unsigned, so -1 prints as 4294967295.
        String unsignedString = Integer.toUnsignedString(i);
        if (this.quoted) {
            printQuoted(unsignedString);
        } else {
            print(unsignedString);
        }
    }

    @Override
    public final void writeLong(long value) {
        // Likewise unsigned, so -1L prints as 18446744073709551615.
        String unsignedString = Long.toUnsignedString(value);
        if (this.quoted) {
            printQuoted(unsignedString);
        } else {
            print(unsignedString);
        }
    }

    @Override
    public final void writeShort(short value) {
        String b = ju.b0_2.b(value);
        if (this.quoted) {
            printQuoted(b);
        } else {
            print(b);
        }
    }
}
