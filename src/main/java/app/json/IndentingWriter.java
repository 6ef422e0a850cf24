/*
 * JsonPrinter that pretty-prints JSON. startBlock and endBlock raise and lower an indent depth,
 * and each newline is followed by the settings' indent string once per level. firstInBlock lets
 * maybeNewline skip the newline for the first item after a block opens.
 */
package app.json;

import androidx.room.f0_2;

public final class IndentingWriter extends JsonPrinter {
    public final zy.c_2 settings;
    public int indentLevel;

    public IndentingWriter(f0_2 output, zy.c_2 settings) {
        super(output);
        this.settings = settings;
    }

    @Override
    public final void newlineIndent() {
        // Clearing the flag here as well means a later maybeNewline in the same block is not
        // skipped.
        firstInBlock = false;
        print("\n");
        for (int i = 0; i < this.indentLevel; i++) {
            print(this.settings.a.f);
        }
    }

    @Override
    public final void maybeNewline() {
        // Reading the flag and clearing it together makes the skip happen at most once per block.
        boolean z = firstInBlock;
        firstInBlock = false;
        if (z) {
            return;
        }
        newlineIndent();
    }

    @Override
    public final void startBlock() {
        firstInBlock = true;
        this.indentLevel++;
    }

    @Override
    public final void endBlock() {
        // Must pair with startBlock; for a level of zero or below, the loop in newlineIndent
        // prints no indent.
        this.indentLevel--;
    }

    @Override
    public final void writeSpace() {
        printChar(' ');
    }
}
