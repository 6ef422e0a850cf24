/*
 * A FileFilter that accepts files whose bare name, not their path, fully matches the pattern:
 * "cpu10" matches cpu[0-9]+, while "cpufreq" does not.
 */
package app.threading;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Pattern;

public final class PatternFileFilter implements FileFilter {
    public final Pattern pattern;

    public PatternFileFilter(Pattern pattern) {
        this.pattern = pattern;
    }

    @Override // java.io.FileFilter
    public final boolean accept(File file) {
        return this.pattern.matcher(file.getName()).matches();
    }
}
