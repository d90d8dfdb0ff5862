/*
 * Encodes text as one row of Code 93 bar modules. It first rewrites each character into the
 * extended alphabet, where a character outside the core set becomes a shift letter a to d followed
 * by a base character. Each symbol then becomes a 9-module pattern. The row is framed by start and
 * stop patterns, with two check symbols from computeChecksum before the stop and one termination
 * module at the end.
 */
package app.core;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.oned.OneDimensionalCodeWriter;

import java.util.Collections;
import java.util.Set;

public final class Code93Writer
extends OneDimensionalCodeWriter {
    /**
     * Writes the low 9 bits of pattern, most significant first, into target[position] through
     * target[position + 8]; the caller must leave 9 free slots.
     */
    public static void appendPattern(boolean[] target, int position, int pattern) {
        for (int i = 0; i < 9; ++i) {
            // Precedence makes this (1 << (8 - i)) & pattern, so i = 0 tests bit 8 and i = 8 tests
            // bit 0.
            int bit = 1 << 8 - i & pattern;
            boolean set = bit != 0;
            int index = position + i;
            target[index] = set;
        }
    }

    /**
     * Walks the string from right to left, multiplying each character's alphabet index by a weight
     * that counts 1, 2, and so on up to maxWeight and then wraps back to 1, and returns the sum
     * mod 47. For example, "AB" with maxWeight 20 gives 11*1 + 10*2 = 31, and an empty string
     * gives 0.
     */
    public static int computeChecksum(int maxWeight, String string) {
        int index = string.length() - 1;
        int total = 0;
        int weight = 1;
        while (index >= 0) {
            char c = string.charAt(index);
            String alphabet = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*";
            int value = alphabet.indexOf(c);
            total += value * weight;
            if (++weight > maxWeight) {
                weight = 1;
            }
            index += -1;
        }
        return total % 47;
    }

    @Override
    public final boolean[] encode(String contents) {
        int length = contents.length();
        StringBuilder extended = new StringBuilder(length << 1);
        int position = 0;
        // map every character to its extended-encoding form
        for (int j = 0; j < length; j++) {
            // Worked mappings: code 1 becomes "aA", 27 becomes "bA", 33 becomes "cA", 59 becomes
            // "bF", 91 becomes "bK", 97 becomes "dA" and 123 becomes "bP".
            int ch = contents.charAt(j);
            if (ch == 0) {
                extended.append("");
            } else if (ch <= 26) {
                extended.append('a');
                extended.append((char) (ch + 65 - 1));
            } else if (ch <= 31) {
                extended.append('b');
                extended.append((char) (ch + 65 - 27));
            } else if (ch != 32 && ch != 36 && ch != 37 && ch != 43) {
                if (ch <= 44) {
                    extended.append('c');
                    extended.append((char) (ch + 65 - 33));
                } else if (ch <= 57) {
                    // Codes 45 to 57, which are '-', '.', '/' and the digits, are core symbols and
                    // are copied as they are.
                    extended.append((char) ch);
                } else if (ch == 58) {
                    extended.append("");
                } else if (ch <= 63) {
                    extended.append('b');
                    extended.append((char) (ch + 70 - 59));
                } else if (ch == 64) {
                    extended.append("");
                } else if (ch <= 90) {
                    extended.append((char) ch);
                } else if (ch <= 95) {
                    extended.append('b');
                    extended.append((char) (ch + 75 - 91));
                } else if (ch == 96) {
                    extended.append("");
                } else if (ch <= 122) {
                    extended.append('d');
                    extended.append((char) (ch + 65 - 97));
                } else {
                    // Only 7-bit ASCII can be encoded; any code above 127 aborts the whole encode.
                    if (ch > 127) {
                        throw new IllegalArgumentException("Requested content contains a non-encodable character: '"
                                + (char) ch + "'");
                    }
                    extended.append('b');
                    extended.append((char) (ch + 80 - 123));
                }
            } else {
                extended.append((char) ch);
            }
        }
        String converted = extended.toString();
        int convertedLength = converted.length();
        // Shift pairs double the length, so 41 lowercase letters already give 82 symbols and are
        // rejected.
        if (convertedLength > 80) {
            throw new IllegalArgumentException("Requested contents should be less than 80 digits long after converting to extended encoding, but got "
                    .concat(String.valueOf(convertedLength)));
        }
        // n data symbols plus two checks, start and stop, at 9 modules each, plus one termination
        // module; for n = 3 this is 7 * 9 + 1 = 64.
        boolean[] result = new boolean[(converted.length() + 2 + 2) * 9 + 1];
        appendPattern(result, 0, Code93Tables.startStop);
        int offset = 9;
        for (; position < convertedLength; position++) {
            // A symbol's position in the alphabet string is also its index in the pattern table,
            // and that includes the shift letters a to d.
            int index = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*".indexOf(converted.charAt(position));
            appendPattern(result, offset, Code93Tables.patterns[index]);
            offset += 9;
        }
        // The first check weights the data symbols with weights running up to 20.
        int firstCheck = computeChecksum(20, converted);
        int[] patterns = Code93Tables.patterns;
        appendPattern(result, offset, patterns[firstCheck]);
        int secondOffset = offset + 9;
        // The second check weights up to 15 and covers the data with the first check character
        // appended, so it has to be computed after the first.
        appendPattern(result, secondOffset, patterns[computeChecksum(15, new StringBuilder(converted).append("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*".charAt(firstCheck)).toString())]);
        int endOffset = secondOffset + 9;
        appendPattern(result, endOffset, Code93Tables.startStop);
        // termination bar
        result[endOffset + 9] = true;
        return result;
    }

    @Override
    public final Set getSupportedWriteFormats() {
        return (Set) Collections.singleton(BarcodeFormat.CODE_93);
    }
}
