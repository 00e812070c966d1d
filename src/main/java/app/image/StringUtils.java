/*
 * Checks strings for emptiness through TextUtils and counts format-like tokens with a regex.
 */
package app.image;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class StringUtils {
    public static boolean isNotEmpty(String str) {
        return !TextUtils.isEmpty(str);
    }

    public static int countFormatSpecifiers(String input) {
        int n = 0;
        // A match runs from a percent sign over non-percent characters to a digit: "%1$s of %2$d"
        // counts 2, while "%s" counts 0.
        Matcher matcher = Pattern.compile("%[^%]*\\d").matcher(input);
        while (matcher.find()) {
            n++;
        }
        return n;
    }
}
