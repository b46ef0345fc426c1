package app.reflect;

public class ConstantTable {

    private static final Object[] constants;

    private static final String[] decryptedStrings;

    // Decodes the encoded string entry selected by the combined key and caches the result.
    private static int decryptEntry(long encryptedIndex, long key) {
        // The key fills both the low bits and the bits from 48 up, so it alters the index bits as
        // well as the key bits below.
        final long combinedKey = encryptedIndex ^ (key << 48 | key);
        // The top 18 bits form the index; the unsigned shift keeps it between 0 and 262143.
        final int index = (int) (combinedKey >>> 46);

        if (decryptedStrings[index] != null) {
            return index;
        }

        final Object rawValue = constants[index];
        // Non-string constants are returned without caching, so each call checks them again.
        if (!(rawValue instanceof String encryptedString)) {
            return index;
        }

        // Bits 42 to 47 select one of 64 seeds; default covers value 63.
        final int seed = switch ((int) ((combinedKey >>> 42) & 0x3F)) {
            case 0 -> 41;
            case 1 -> 37;
            case 2 -> 53;
            case 3 -> 48;
            case 4 -> 19;
            case 5 -> 61;
            case 6 -> 36;
            case 7 -> 7;
            case 8 -> 17;
            case 9 -> 32;
            case 10 -> 11;
            case 11 -> 25;
            case 12 -> 10;
            case 13 -> 60;
            case 14 -> 55;
            case 15 -> 39;
            case 16 -> 43;
            case 17 -> 16;
            case 18 -> 21;
            case 19 -> 0;
            case 20 -> 23;
            case 21 -> 38;
            case 22 -> 27;
            case 23 -> 40;
            case 24 -> 46;
            case 25 -> 58;
            case 26 -> 13;
            case 27 -> 1;
            case 28 -> 8;
            case 29 -> 54;
            case 30 -> 2;
            case 31 -> 22;
            case 32 -> 3;
            case 33 -> 5;
            case 34 -> 14;
            case 35 -> 18;
            case 36 -> 33;
            case 37 -> 44;
            case 38 -> 57;
            case 39 -> 45;
            case 40 -> 4;
            case 41 -> 52;
            case 42 -> 59;
            case 43 -> 31;
            case 44 -> 24;
            case 45 -> 56;
            case 46 -> 30;
            case 47 -> 42;
            case 48 -> 6;
            case 49 -> 35;
            case 50 -> 63;
            case 51 -> 51;
            case 52 -> 50;
            case 53 -> 62;
            case 54 -> 20;
            case 55 -> 15;
            case 56 -> 47;
            case 57 -> 9;
            case 58 -> 12;
            case 59 -> 29;
            case 60 -> 49;
            case 61 -> 26;
            case 62 -> 34;
            default -> 28;
        };

        final int[] keyBytes = new int[6];
        for (int i = 0; i < keyBytes.length; i++) {
            // Six 7-bit groups from bit 35 down, reduced by the seed modulo 128; group 5 with seed
            // 41 gives 92.
            int b = (int) ((combinedKey >>> (7 * (5 - i))) & 0x7F) - seed;
            keyBytes[i] = (b < 0) ? b + 128 : b;
        }

        final char[] chars = encryptedString.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            final int k = keyBytes[i % keyBytes.length];
            // A zero key byte stops decoding, leaving the remaining chars as stored.
            if (k == 0) {
                break;
            }

            chars[i] ^= k;
        }

        decryptedStrings[index] = new String(chars);
        return index;
    }
}
