/*
 * String helpers for file extensions, ordinal suffixes, 1024-based file sizes and capitalising
 * text.
 */
package app.util3;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class StringFormatUtils {

    // Function to get the file extension from a given path
    public static String getFileExtension(String path) {
        // Takes the part after the last '/'. A dot at index 0 does not count, so "a/b.tar.gz"
        // gives "gz" while ".bashrc" and "name" give the empty string.
        String fileName = path.substring(path.lastIndexOf("/") + 1);

        String outputPath = "";
        int lastDot = fileName.lastIndexOf('.');
        if (lastDot > 0) {
            outputPath = fileName.substring(lastDot + 1);
        }

        return outputPath;
    }

    public static String getOrdinalSuffix(final int n) {
        // Numbers ending in 11 to 13 take "th" despite their last digit: 112 gives "th" and 121
        // gives "st". A negative n yields a negative remainder and lands on "th".
        if (n % 100 >= 11 && n % 100 <= 13) {
            return "th";
        }
        switch (n % 10) {
            case 1:
                return "st";
            case 2:
                return "nd";
            case 3:
                return "rd";
            default:
                return "th";
        }
    }

    // Function to format a integer file size value into a readable format
    public static String formatFileSize(long size) {
        String className = "";
        NumberFormat df = new DecimalFormat("0.00");
        float sizeKb = 1024.0f;
        float sizeMb = (float) Math.pow(1024, 2);
        float sizeGb = (float) Math.pow(1024, 3);
        float sizeTerra = (float) Math.pow(1024, 4);

        // Units step by 1024 and show two decimals, and anything under 1 MiB is shown in KB: 512
        // gives "0.50 KB" and 1048576 gives "1.00 MB".
        if (size < sizeMb)
            className = df.format(size / sizeKb) + " KB";
        else if (size < sizeGb)
            className = df.format(size / sizeMb) + " MB";
        else if (size < sizeTerra)
            className = df.format(size / sizeGb) + " GB";

        return className;
    }

    public static String toTitleCase(String str) {
        if (str == null) {
            return "";
        }

        boolean space = true;
        StringBuilder builder = new StringBuilder(str);
        final int len = builder.length();

        // Uppercases the first non-whitespace character at the start or after a '.', and
        // lowercases all others. Whitespace keeps the flag only if it is already set, so "  hi.
        // THERE you" becomes "  Hi. There you".
        for (int i = 0; i < len; ++i) {
            if (space && !Character.isWhitespace(builder.charAt(i))) {
                builder.setCharAt(i, Character.toUpperCase(builder.charAt(i)));
            } else if (!space && !Character.isWhitespace(builder.charAt(i))) {
                builder.setCharAt(i, Character.toLowerCase(builder.charAt(i)));
            }
            if (builder.charAt(i) == '.' || space && Character.isWhitespace(builder.charAt(i))) {
                space = true;
            } else {
                space = false;
            }
        }
        return (builder.toString());
    }
}
