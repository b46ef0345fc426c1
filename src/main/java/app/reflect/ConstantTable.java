/*
 * Maps numeric key pairs to reflective handles (classes, fields and methods) and to decoded
 * strings, caching every result in static arrays shared by all callers. The static block sizes
 * those arrays, and initConstants then fills the leading slots of constants with strings from
 * decodeString, seeding a few slots with primitive classes instead. resolveClass, resolveField and
 * resolveMethod each pass their key pair through decryptEntry to pick a slot. While that slot
 * still holds a String, they look up the target by reflection from the descriptor at the same
 * index and store it back, so later calls return the stored object. Field and method descriptors
 * name their owner and types by further base-36 keys, so one resolution can resolve and cache
 * several class slots along the way. The pack methods are separate helpers that box their
 * arguments into a new Object array.
 */
package app.reflect;

import com.intellij.ide.U.i.kt;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

// Resolves classes, fields and methods from encoded descriptors and decodes
// encoded strings. Each result is cached after the first lookup.
public class ConstantTable {
    /**
     * Entries run parallel to descriptors by index. A String entry is unresolved; a resolved entry
     * holds the Class, Field or Method, after which its descriptor is no longer read.
     * Indices 0 through 544 are written here, so this array needs at least 545 slots before
     * initConstants runs. If it is shorter, the first out-of-range store throws
     * ArrayIndexOutOfBoundsException and every later slot stays unset. It is typed Object because
     * it mixes decode results with Class objects.
     */
    private static final Object[] constants;

    /**
     * Decoded text for each constants slot, written by decryptEntry and filled directly by
     * initConstants for the slots it seeds with primitive classes. A non-null entry makes
     * decryptEntry return at once without decoding again. It is sized to 262144 in the static
     * block, the full range of indices decryptEntry can produce.
     */
    private static final String[] decryptedStrings;

    /**
     * Per-slot descriptor text, read at the index decryptEntry returns: a class name for
     * resolveClass, or '\b'-separated base-36 keys around a member name for resolveField and
     * resolveMethod. Its length is copied from constants, so any index valid there is valid here.
     */
    private static final String[] descriptors;

    /**
     * Computed once during class initialization from the chained kt calls. Static initializers run
     * in textual order, so this runs before the static block allocates the arrays. An unchecked
     * exception here aborts class initialization with ExceptionInInitializerError.
     */
    private static final long key = kt.a(7105592325095425193L, 6774045313124852109L, null).a(215210854188294L);

    /**
     * Encoded input for decodeString, addressed by the 16-bit slot number it derives, which is why
     * it has exactly 65536 entries. The slot must hold a non-empty string the first time
     * decodeString reaches it. A null slot throws NullPointerException on toCharArray, and an
     * empty one throws ArrayIndexOutOfBoundsException when the first character is read.
     */
    private static final String[] encodedStrings;

    /**
     * Holds decodeString results, parallel to encodedStrings by slot. It is keyed only by that
     * slot, so once a slot is filled, every later call that lands on it gets the stored string
     * whatever seed and salt it passes.
     */
    private static final String[] decodedStrings;

    static {
        // 2^18 slots, matching decryptEntry's index, which keeps the top 18 bits of a 64-bit value
        // and so runs from 0 to 262143. A smaller array would let some key pairs index past its
        // end.
        constants = new Object[262144];
        // Allocated after constants and sized from it, so the two stay parallel by index even if
        // the constants size is changed.
        descriptors = new String[constants.length];
        // Sized separately from constants but to the same 262144, because decryptEntry reads and
        // writes both with one index.
        decryptedStrings = new String[262144];
        // Both string tables hold 65536 slots, the range of decodeString's 16-bit mask. They are
        // indexed independently of the 262144-slot tables used by decryptEntry.
        encodedStrings = new String[65536];
        decodedStrings = new String[65536];
    }

    // Decodes the encoded string entry selected by the combined key and caches the result.
    private static int decryptEntry(long encryptedIndex, long key) {
        // The key parameter shadows the static field of the same name, so that field plays no part
        // here. The key is ORed with a copy of itself shifted left 48 bits, so its low 16 bits
        // also reach the top bits that choose the slot and seed. With key 0, as every resolveClass
        // call made by resolveField and resolveMethod passes, the combined key equals
        // encryptedIndex unchanged.
        final long combinedKey = encryptedIndex ^ (key << 48 | key);
        // The unsigned shift keeps the top 18 bits, so the index always lies from 0 to 262143 and
        // fits every table of that size; the int cast cannot overflow. Example: a combined key of
        // (5L << 46) | 50 gives index 5.
        final int index = (int) (combinedKey >>> 46);

        // A decoded entry already exists for this slot, so the work below is skipped and the slot
        // is reused as is.
        if (decryptedStrings[index] != null) {
            return index;
        }

        final Object rawValue = constants[index];
        // Only String entries are decoded. A slot that is null, or already resolved to a Class,
        // Field or Method, returns its index without touching decryptedStrings.
        if (!(rawValue instanceof String encryptedString)) {
            return index;
        }

        // Bits 42 to 47 pick one of 64 seeds. Bits 46 and 47 are also the two lowest bits of the
        // index, so the slot limits which seeds are possible. Continuing the example, (5L << 46) |
        // 50 gives selector (5 << 4) & 0x3F = 16, so the seed is 43. Selector 63 falls to the
        // default.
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

        // Six 7-bit groups are taken from bits 0 to 41, most significant first, and each is
        // lowered by the seed modulo 128, so every key value lies from 0 to 127. In the example
        // the lowest group is 50, giving 50 - 43 = 7. The other groups are 0, giving -43, which
        // wraps to 85.
        final int[] keyBytes = new int[6];
        for (int i = 0; i < keyBytes.length; i++) {
            // For i = 0 the shift is 35, reading bits 35 to 41; for i = 5 it is 0, reading bits 0
            // to 6.
            int b = (int) ((combinedKey >>> (7 * (5 - i))) & 0x7F) - seed;
            keyBytes[i] = (b < 0) ? b + 128 : b;
        }

        // toCharArray returns a copy, so the String held in constants stays in its encoded form.
        final char[] chars = encryptedString.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            // Key values repeat every six characters: the seventh character, index 6, uses
            // keyBytes[0] again.
            final int k = keyBytes[i % keyBytes.length];
            // A zero key value ends the pass, and every character from that position on is kept as
            // stored. A value is zero exactly when its 7-bit group equals the seed.
            if (k == 0) {
                break;
            }

            // XOR with a value below 128 changes only the low 7 bits of each char, and applying
            // the same step twice restores the input.
            chars[i] ^= k;
        }

        // The decoded text goes to decryptedStrings while constants keeps the encoded String, so
        // the slot still counts as unresolved for the resolve methods.
        decryptedStrings[index] = new String(chars);
        // The index is returned on every path, decoded or not, so callers always read constants at
        // the slot their key pair names.
        return index;
    }

    // Fills the constant table from encoded entries; the seed is mixed with a derived key first.
    private static void initConstants(long seed) {
        // The parameter is overwritten in place, and its low 32 bits become the salt of every
        // decodeString call below. Both the string slot each call reads and its key stream
        // therefore depend on the seed passed in.
        seed ^= kt.a(5116716252206000521L, -1348480295244116409L, null).a(125574211314080L);
        // A char cast of a negative literal wraps modulo 65536, so (char) -19580 is 45956. The
        // first argument here is 1554621270 + 45956 = 1554667226, which cannot overflow because
        // the sum stays below 2147483647.
        constants[0] = decodeString(1554621270 + (char) -19580, 1554621270 + (char) -14963, (int) seed);
        // Here the char cast gives 35385, and negating it makes the second argument -1554621270 -
        // 35385 = -1554656655. decodeString uses only bits 0 to 15 of this value XORed with the
        // salt.
        constants[1] = decodeString(1554621270 + (char) -19579, -1554621270 + -(char) -30151, (int) seed);
        constants[2] = decodeString(1554621270 + (char) -19582, 1554621270 + (char) -30011, (int) seed);
        // Slots 3, 6, 7, 10 and 13 hold primitive classes from the start, so resolveClass returns
        // them without Class.forName, which does not accept primitive type names. Their decoded
        // strings go to decryptedStrings instead of constants.
        constants[3] = long.class;
        // Written straight into decryptedStrings, so decryptEntry finds this slot already decoded.
        // Since constants[3] is a Class, decryptEntry would not decode it in any case.
        decryptedStrings[3] = decodeString(1554621270 + (char) -19581, 1554621270 + (char) -23169, (int) seed);
        // Where a positive literal is added, as in 1554621270 + 31554, no char wrap is involved.
        // The decoding keys still come only from the low 16 bits after the XOR with the salt.
        constants[4] = decodeString(1554621270 + (char) -19576, 1554621270 + 31554, (int) seed);
        // Changing a literal in any of these calls moves that entry to a different hpos and a
        // different key stream. The literals and the contents of encodedStrings must therefore be
        // changed together.
        constants[5] = decodeString(1554621270 + (char) -19575, 1554621270 + 32710, (int) seed);
        constants[6] = boolean.class;
        decryptedStrings[6] = decodeString(1554621270 + (char) -19578, 1554621270 + (char) -23102, (int) seed);
        constants[7] = int.class;
        decryptedStrings[7] = decodeString(1554621270 + (char) -19577, -1554621270 + -(char) -29509, (int) seed);
        // A plain negative literal such as -1554621270 - 25658 involves no cast and is simply
        // -1554646928.
        constants[8] = decodeString(1554621270 + (char) -19588, -1554621270 - 25658, (int) seed);
        constants[9] = decodeString(1554621270 + (char) -19587, 1554621270 + (char) -22230, (int) seed);
        constants[10] = char.class;
        decryptedStrings[10] = decodeString(1554621270 + (char) -19590, -1554621270 + -(char) -23365, (int) seed);
        constants[11] = decodeString(1554621270 + (char) -19589, -1554621270 + -(char) -9309, (int) seed);
        constants[12] = decodeString(1554621270 + (char) -19584, -1554621270 + -(char) -31596, (int) seed);
        // void.class is an ordinary Class object, so findDeclaredMethod can match it by identity
        // against getReturnType for methods that return void.
        constants[13] = void.class;
        decryptedStrings[13] = decodeString(1554621270 + (char) -19583, 1554621270 + (char) -14811, (int) seed);
        constants[14] = decodeString(1554621270 + (char) -19586, -1554621270 + -(char) -13500, (int) seed);
        constants[15] = decodeString(1554621270 + (char) -19585, -1554621270 + -(char) -31245, (int) seed);
        constants[16] = decodeString(1554621270 + (char) -19596, -1554621270 - 27165, (int) seed);
        // If two calls here map to the same hpos, the later one receives the string decoded for
        // the earlier one, because decodedStrings is keyed by hpos alone.
        constants[17] = decodeString(1554621270 + (char) -19595, 1554621270 + (char) -30435, (int) seed);
        constants[18] = decodeString(1554621270 + (char) -19598, -1554621270 - 31475, (int) seed);
        constants[19] = decodeString(1554621270 + (char) -19597, -1554621270 - 23955, (int) seed);
        constants[20] = decodeString(1554621270 + (char) -19592, 1554621270 + (char) -32673, (int) seed);
        constants[21] = decodeString(1554621270 + (char) -19591, -1554621270 - 30109, (int) seed);
        constants[22] = decodeString(1554621270 + (char) -19594, -1554621270 - 30345, (int) seed);
        constants[23] = decodeString(1554621270 + (char) -19593, -1554621270 + -(char) -29197, (int) seed);
        constants[24] = decodeString(1554621270 + (char) -19604, -1554621270 + -(char) -19036, (int) seed);
        constants[25] = decodeString(1554621270 + (char) -19603, -1554621270 - 26626, (int) seed);
        constants[26] = decodeString(1554621270 + (char) -19606, 1554621270 + 24217, (int) seed);
        constants[27] = decodeString(1554621270 + (char) -19605, -1554621270 + -(char) -31507, (int) seed);
        constants[28] = decodeString(1554621270 + (char) -19600, -1554621270 + -(char) -22923, (int) seed);
        constants[29] = decodeString(1554621270 + (char) -19599, 1554621270 + (char) -16006, (int) seed);
        constants[30] = decodeString(1554621270 + (char) -19602, 1554621270 + (char) -19314, (int) seed);
        constants[31] = decodeString(1554621270 + (char) -19601, -1554621270 - 25439, (int) seed);
        constants[32] = decodeString(1554621270 + (char) -19548, -1554621270 - 32598, (int) seed);
        constants[33] = decodeString(1554621270 + (char) -19547, 1554621270 + (char) -21986, (int) seed);
        constants[34] = decodeString(1554621270 + (char) -19550, 1554621270 + (char) -13088, (int) seed);
        constants[35] = decodeString(1554621270 + (char) -19549, 1554621270 + (char) -14738, (int) seed);
        constants[36] = decodeString(1554621270 + (char) -19544, -1554621270 - 30625, (int) seed);
        constants[37] = decodeString(1554621270 + (char) -19543, -1554621270 + -(char) -24177, (int) seed);
        constants[38] = decodeString(1554621270 + (char) -19546, 1554621270 + 28060, (int) seed);
        constants[39] = decodeString(1554621270 + (char) -19545, 1554621270 + (char) -12626, (int) seed);
        constants[40] = decodeString(1554621270 + (char) -19556, 1554621270 + 29126, (int) seed);
        constants[41] = decodeString(1554621270 + (char) -19555, -1554621270 + -(char) -11900, (int) seed);
        constants[42] = decodeString(1554621270 + (char) -19558, -1554621270 - 24708, (int) seed);
        constants[43] = decodeString(1554621270 + (char) -19557, -1554621270 + -(char) -26942, (int) seed);
        constants[44] = decodeString(1554621270 + (char) -19552, 1554621270 + (char) -11350, (int) seed);
        constants[45] = decodeString(1554621270 + (char) -19551, -1554621270 + -(char) -26445, (int) seed);
        constants[46] = decodeString(1554621270 + (char) -19554, 1554621270 + (char) -21958, (int) seed);
        constants[47] = decodeString(1554621270 + (char) -19553, -1554621270 + -(char) -23658, (int) seed);
        constants[48] = decodeString(1554621270 + (char) -19564, 1554621270 + (char) -28210, (int) seed);
        constants[49] = decodeString(1554621270 + (char) -19563, -1554621270 + -(char) -17134, (int) seed);
        constants[50] = decodeString(1554621270 + (char) -19566, 1554621270 + 30818, (int) seed);
        constants[51] = decodeString(1554621270 + (char) -19565, -1554621270 + -(char) -31290, (int) seed);
        constants[52] = decodeString(1554621270 + (char) -19560, 1554621270 + (char) -18563, (int) seed);
        constants[53] = decodeString(1554621270 + (char) -19559, 1554621270 + (char) -29578, (int) seed);
        constants[54] = decodeString(1554621270 + (char) -19562, -1554621270 + -(char) -13011, (int) seed);
        constants[55] = decodeString(1554621270 + (char) -19561, 1554621270 + (char) -13101, (int) seed);
        constants[56] = decodeString(1554621270 + (char) -19572, -1554621270 - 29646, (int) seed);
        constants[57] = decodeString(1554621270 + (char) -19571, -1554621270 - 31940, (int) seed);
        constants[58] = decodeString(1554621270 + (char) -19574, 1554621270 + (char) -28326, (int) seed);
        constants[59] = decodeString(1554621270 + (char) -19573, 1554621270 + (char) -10825, (int) seed);
        constants[60] = decodeString(1554621270 + (char) -19568, -1554621270 + -(char) -24967, (int) seed);
        constants[61] = decodeString(1554621270 + (char) -19567, -1554621270 + -(char) -30559, (int) seed);
        constants[62] = decodeString(1554621270 + (char) -19570, -1554621270 - 28405, (int) seed);
        constants[63] = decodeString(1554621270 + (char) -19569, -1554621270 + -(char) -12139, (int) seed);
        constants[64] = decodeString(1554621270 + (char) -19644, -1554621270 + -(char) -13668, (int) seed);
        constants[65] = decodeString(1554621270 + (char) -19643, 1554621270 + (char) -32735, (int) seed);
        constants[66] = decodeString(1554621270 + (char) -19646, 1554621270 + (char) -23387, (int) seed);
        constants[67] = decodeString(1554621270 + (char) -19645, -1554621270 + -(char) -23328, (int) seed);
        constants[68] = decodeString(1554621270 + (char) -19640, 1554621270 + (char) -26927, (int) seed);
        constants[69] = decodeString(1554621270 + (char) -19639, -1554621270 + -(char) -21554, (int) seed);
        constants[70] = decodeString(1554621270 + (char) -19642, 1554621270 + (char) -28097, (int) seed);
        constants[71] = decodeString(1554621270 + (char) -19641, 1554621270 + (char) -19975, (int) seed);
        constants[72] = decodeString(1554621270 + (char) -19652, 1554621270 + (char) -14695, (int) seed);
        constants[73] = decodeString(1554621270 + (char) -19651, -1554621270 + -(char) -18421, (int) seed);
        constants[74] = decodeString(1554621270 + (char) -19654, -1554621270 + -(char) -23279, (int) seed);
        constants[75] = decodeString(1554621270 + (char) -19653, -1554621270 + -(char) -19114, (int) seed);
        constants[76] = decodeString(1554621270 + (char) -19648, 1554621270 + (char) -15323, (int) seed);
        constants[77] = decodeString(1554621270 + (char) -19647, 1554621270 + (char) -21368, (int) seed);
        constants[78] = decodeString(1554621270 + (char) -19650, 1554621270 + (char) -30313, (int) seed);
        constants[79] = decodeString(1554621270 + (char) -19649, -1554621270 + -(char) -16690, (int) seed);
        constants[80] = decodeString(1554621270 + (char) -19660, -1554621270 - 23752, (int) seed);
        constants[81] = decodeString(1554621270 + (char) -19659, 1554621270 + 23747, (int) seed);
        constants[82] = decodeString(1554621270 + (char) -19662, -1554621270 - 31173, (int) seed);
        constants[83] = decodeString(1554621270 + (char) -19661, -1554621270 + -(char) -16642, (int) seed);
        constants[84] = decodeString(1554621270 + (char) -19656, 1554621270 + 25501, (int) seed);
        constants[85] = decodeString(1554621270 + (char) -19655, 1554621270 + (char) -24203, (int) seed);
        constants[86] = decodeString(1554621270 + (char) -19658, 1554621270 + (char) -18444, (int) seed);
        constants[87] = decodeString(1554621270 + (char) -19657, -1554621270 + -(char) -21497, (int) seed);
        constants[88] = decodeString(1554621270 + (char) -19668, -1554621270 + -(char) -22889, (int) seed);
        constants[89] = decodeString(1554621270 + (char) -19667, 1554621270 + (char) -31124, (int) seed);
        constants[90] = decodeString(1554621270 + (char) -19670, -1554621270 - 25911, (int) seed);
        constants[91] = decodeString(1554621270 + (char) -19669, 1554621270 + (char) -21565, (int) seed);
        constants[92] = decodeString(1554621270 + (char) -19664, 1554621270 + (char) -23478, (int) seed);
        constants[93] = decodeString(1554621270 + (char) -19663, -1554621270 - 27063, (int) seed);
        constants[94] = decodeString(1554621270 + (char) -19666, 1554621270 + (char) -25798, (int) seed);
        constants[95] = decodeString(1554621270 + (char) -19665, -1554621270 + -(char) -28382, (int) seed);
        constants[96] = decodeString(1554621270 + (char) -19612, -1554621270 + -(char) -16519, (int) seed);
        constants[97] = decodeString(1554621270 + (char) -19611, -1554621270 + -(char) -11559, (int) seed);
        constants[98] = decodeString(1554621270 + (char) -19614, 1554621270 + 30033, (int) seed);
        constants[99] = decodeString(1554621270 + (char) -19613, 1554621270 + 31551, (int) seed);
        constants[100] = decodeString(1554621270 + (char) -19608, -1554621270 + -(char) -18203, (int) seed);
        constants[101] = decodeString(1554621270 + (char) -19607, -1554621270 + -(char) -23148, (int) seed);
        constants[102] = decodeString(1554621270 + (char) -19610, 1554621270 + (char) -11700, (int) seed);
        constants[103] = decodeString(1554621270 + (char) -19609, 1554621270 + (char) -25593, (int) seed);
        constants[104] = decodeString(1554621270 + (char) -19620, 1554621270 + 27579, (int) seed);
        constants[105] = decodeString(1554621270 + (char) -19619, 1554621270 + (char) -28662, (int) seed);
        constants[106] = decodeString(1554621270 + (char) -19622, 1554621270 + (char) -31816, (int) seed);
        constants[107] = decodeString(1554621270 + (char) -19621, 1554621270 + 32507, (int) seed);
        constants[108] = decodeString(1554621270 + (char) -19616, 1554621270 + (char) -22291, (int) seed);
        constants[109] = decodeString(1554621270 + (char) -19615, -1554621270 + -(char) -17377, (int) seed);
        constants[110] = decodeString(1554621270 + (char) -19618, -1554621270 + -(char) -19693, (int) seed);
        constants[111] = decodeString(1554621270 + (char) -19617, 1554621270 + 28365, (int) seed);
        constants[112] = decodeString(1554621270 + (char) -19628, -1554621270 + -(char) -28179, (int) seed);
        constants[113] = decodeString(1554621270 + (char) -19627, 1554621270 + (char) -21318, (int) seed);
        constants[114] = decodeString(1554621270 + (char) -19630, -1554621270 - 28837, (int) seed);
        constants[115] = decodeString(1554621270 + (char) -19629, 1554621270 + (char) -9352, (int) seed);
        constants[116] = decodeString(1554621270 + (char) -19624, 1554621270 + (char) -15887, (int) seed);
        constants[117] = decodeString(1554621270 + (char) -19623, -1554621270 + -(char) -31119, (int) seed);
        constants[118] = decodeString(1554621270 + (char) -19626, 1554621270 + (char) -27014, (int) seed);
        constants[119] = decodeString(1554621270 + (char) -19625, -1554621270 - 30561, (int) seed);
        constants[120] = decodeString(1554621270 + (char) -19636, 1554621270 + 32049, (int) seed);
        constants[121] = decodeString(1554621270 + (char) -19635, 1554621270 + 32524, (int) seed);
        constants[122] = decodeString(1554621270 + (char) -19638, -1554621270 + -(char) -31438, (int) seed);
        constants[123] = decodeString(1554621270 + (char) -19637, -1554621270 - 27809, (int) seed);
        constants[124] = decodeString(1554621270 + (char) -19632, -1554621270 - 30630, (int) seed);
        constants[125] = decodeString(1554621270 + (char) -19631, -1554621270 - 29826, (int) seed);
        constants[126] = decodeString(1554621270 + (char) -19634, 1554621270 + (char) -28675, (int) seed);
        constants[127] = decodeString(1554621270 + (char) -19633, 1554621270 + (char) -22070, (int) seed);
        constants[128] = decodeString(1554621270 + (char) -19708, 1554621270 + (char) -24388, (int) seed);
        constants[129] = decodeString(1554621270 + (char) -19707, 1554621270 + (char) -16191, (int) seed);
        constants[130] = decodeString(1554621270 + (char) -19710, -1554621270 + -(char) -11157, (int) seed);
        constants[131] = decodeString(1554621270 + (char) -19709, -1554621270 + -(char) -25393, (int) seed);
        constants[132] = decodeString(1554621270 + (char) -19704, -1554621270 - 27638, (int) seed);
        constants[133] = decodeString(1554621270 + (char) -19703, 1554621270 + (char) -32128, (int) seed);
        constants[134] = decodeString(1554621270 + (char) -19706, 1554621270 + (char) -23421, (int) seed);
        constants[135] = decodeString(1554621270 + (char) -19705, 1554621270 + 31396, (int) seed);
        constants[136] = decodeString(1554621270 + (char) -19716, 1554621270 + (char) -32379, (int) seed);
        constants[137] = decodeString(1554621270 + (char) -19715, -1554621270 + -(char) -19395, (int) seed);
        constants[138] = decodeString(1554621270 + (char) -19718, -1554621270 + -(char) -13718, (int) seed);
        constants[139] = decodeString(1554621270 + (char) -19717, 1554621270 + (char) -30231, (int) seed);
        constants[140] = decodeString(1554621270 + (char) -19712, -1554621270 + -(char) -21823, (int) seed);
        constants[141] = decodeString(1554621270 + (char) -19711, 1554621270 + (char) -9218, (int) seed);
        constants[142] = decodeString(1554621270 + (char) -19714, 1554621270 + 31047, (int) seed);
        constants[143] = decodeString(1554621270 + (char) -19713, 1554621270 + (char) -25946, (int) seed);
        constants[144] = decodeString(1554621270 + (char) -19724, -1554621270 + -(char) -27157, (int) seed);
        constants[145] = decodeString(1554621270 + (char) -19723, 1554621270 + (char) -16934, (int) seed);
        constants[146] = decodeString(1554621270 + (char) -19726, 1554621270 + (char) -16671, (int) seed);
        constants[147] = decodeString(1554621270 + (char) -19725, -1554621270 + -(char) -26611, (int) seed);
        constants[148] = decodeString(1554621270 + (char) -19720, 1554621270 + (char) -13049, (int) seed);
        constants[149] = decodeString(1554621270 + (char) -19719, -1554621270 + -(char) -15375, (int) seed);
        constants[150] = decodeString(1554621270 + (char) -19722, 1554621270 + (char) -28470, (int) seed);
        constants[151] = decodeString(1554621270 + (char) -19721, 1554621270 + (char) -24378, (int) seed);
        constants[152] = decodeString(1554621270 + (char) -19732, -1554621270 + -(char) -9160, (int) seed);
        constants[153] = decodeString(1554621270 + (char) -19731, 1554621270 + 29453, (int) seed);
        constants[154] = decodeString(1554621270 + (char) -19734, 1554621270 + (char) -29845, (int) seed);
        constants[155] = decodeString(1554621270 + (char) -19733, -1554621270 + -(char) -26338, (int) seed);
        constants[156] = decodeString(1554621270 + (char) -19728, -1554621270 + -(char) -28832, (int) seed);
        constants[157] = decodeString(1554621270 + (char) -19727, 1554621270 + 30055, (int) seed);
        constants[158] = decodeString(1554621270 + (char) -19730, 1554621270 + (char) -13287, (int) seed);
        constants[159] = decodeString(1554621270 + (char) -19729, 1554621270 + (char) -9487, (int) seed);
        constants[160] = decodeString(1554621270 + (char) -19676, 1554621270 + (char) -9241, (int) seed);
        constants[161] = decodeString(1554621270 + (char) -19675, -1554621270 - 26665, (int) seed);
        constants[162] = decodeString(1554621270 + (char) -19678, -1554621270 - 30665, (int) seed);
        constants[163] = decodeString(1554621270 + (char) -19677, -1554621270 - 32342, (int) seed);
        constants[164] = decodeString(1554621270 + (char) -19672, -1554621270 + -(char) -19017, (int) seed);
        constants[165] = decodeString(1554621270 + (char) -19671, -1554621270 + -(char) -14147, (int) seed);
        constants[166] = decodeString(1554621270 + (char) -19674, -1554621270 + -(char) -21120, (int) seed);
        constants[167] = decodeString(1554621270 + (char) -19673, 1554621270 + (char) -16372, (int) seed);
        constants[168] = decodeString(1554621270 + (char) -19684, 1554621270 + (char) -21350, (int) seed);
        constants[169] = decodeString(1554621270 + (char) -19683, -1554621270 + -(char) -13127, (int) seed);
        constants[170] = decodeString(1554621270 + (char) -19686, 1554621270 + (char) -31781, (int) seed);
        constants[171] = decodeString(1554621270 + (char) -19685, -1554621270 + -(char) -18114, (int) seed);
        constants[172] = decodeString(1554621270 + (char) -19680, 1554621270 + (char) -15391, (int) seed);
        constants[173] = decodeString(1554621270 + (char) -19679, 1554621270 + 24742, (int) seed);
        constants[174] = decodeString(1554621270 + (char) -19682, 1554621270 + 25114, (int) seed);
        constants[175] = decodeString(1554621270 + (char) -19681, -1554621270 - 24967, (int) seed);
        constants[176] = decodeString(1554621270 + (char) -19692, 1554621270 + (char) -31985, (int) seed);
        constants[177] = decodeString(1554621270 + (char) -19691, -1554621270 - 31653, (int) seed);
        constants[178] = decodeString(1554621270 + (char) -19694, -1554621270 + -(char) -24781, (int) seed);
        constants[179] = decodeString(1554621270 + (char) -19693, 1554621270 + (char) -30067, (int) seed);
        constants[180] = decodeString(1554621270 + (char) -19688, -1554621270 + -(char) -28295, (int) seed);
        constants[181] = decodeString(1554621270 + (char) -19687, 1554621270 + (char) -30359, (int) seed);
        constants[182] = decodeString(1554621270 + (char) -19690, 1554621270 + (char) -9859, (int) seed);
        constants[183] = decodeString(1554621270 + (char) -19689, -1554621270 + -(char) -32272, (int) seed);
        constants[184] = decodeString(1554621270 + (char) -19700, 1554621270 + (char) -16544, (int) seed);
        constants[185] = decodeString(1554621270 + (char) -19699, 1554621270 + 32185, (int) seed);
        constants[186] = decodeString(1554621270 + (char) -19702, -1554621270 + -(char) -15186, (int) seed);
        constants[187] = decodeString(1554621270 + (char) -19701, -1554621270 + -(char) -29206, (int) seed);
        constants[188] = decodeString(1554621270 + (char) -19696, -1554621270 - 23771, (int) seed);
        constants[189] = decodeString(1554621270 + (char) -19695, -1554621270 + -(char) -15527, (int) seed);
        constants[190] = decodeString(1554621270 + (char) -19698, -1554621270 + -(char) -16362, (int) seed);
        constants[191] = decodeString(1554621270 + (char) -19697, -1554621270 + -(char) -20392, (int) seed);
        constants[192] = decodeString(1554621270 + (char) -19772, 1554621270 + 25529, (int) seed);
        constants[193] = decodeString(1554621270 + (char) -19771, -1554621270 - 23775, (int) seed);
        constants[194] = decodeString(1554621270 + (char) -19774, 1554621270 + (char) -31582, (int) seed);
        constants[195] = decodeString(1554621270 + (char) -19773, 1554621270 + (char) -11113, (int) seed);
        constants[196] = decodeString(1554621270 + (char) -19768, -1554621270 + -(char) -22660, (int) seed);
        constants[197] = decodeString(1554621270 + (char) -19767, 1554621270 + 32034, (int) seed);
        constants[198] = decodeString(1554621270 + (char) -19770, 1554621270 + (char) -32446, (int) seed);
        constants[199] = decodeString(1554621270 + (char) -19769, -1554621270 + -(char) -25703, (int) seed);
        constants[200] = decodeString(1554621270 + (char) -19780, 1554621270 + 28467, (int) seed);
        constants[201] = decodeString(1554621270 + (char) -19779, 1554621270 + (char) -25039, (int) seed);
        constants[202] = decodeString(1554621270 + (char) -19782, -1554621270 + -(char) -24450, (int) seed);
        constants[203] = decodeString(1554621270 + (char) -19781, 1554621270 + (char) -24591, (int) seed);
        constants[204] = decodeString(1554621270 + (char) -19776, -1554621270 - 25402, (int) seed);
        constants[205] = decodeString(1554621270 + (char) -19775, -1554621270 + -(char) -10735, (int) seed);
        constants[206] = decodeString(1554621270 + (char) -19778, 1554621270 + 24423, (int) seed);
        constants[207] = decodeString(1554621270 + (char) -19777, 1554621270 + (char) -11530, (int) seed);
        constants[208] = decodeString(1554621270 + (char) -19788, 1554621270 + (char) -15877, (int) seed);
        constants[209] = decodeString(1554621270 + (char) -19787, -1554621270 + -(char) -18051, (int) seed);
        constants[210] = decodeString(1554621270 + (char) -19790, -1554621270 + -(char) -24779, (int) seed);
        constants[211] = decodeString(1554621270 + (char) -19789, 1554621270 + (char) -22808, (int) seed);
        constants[212] = decodeString(1554621270 + (char) -19784, -1554621270 + -(char) -12992, (int) seed);
        constants[213] = decodeString(1554621270 + (char) -19783, -1554621270 - 25507, (int) seed);
        constants[214] = decodeString(1554621270 + (char) -19786, -1554621270 + -(char) -15011, (int) seed);
        constants[215] = decodeString(1554621270 + (char) -19785, 1554621270 + 32049, (int) seed);
        constants[216] = decodeString(1554621270 + (char) -19796, 1554621270 + 28692, (int) seed);
        constants[217] = decodeString(1554621270 + (char) -19795, -1554621270 + -(char) -21799, (int) seed);
        constants[218] = decodeString(1554621270 + (char) -19798, -1554621270 + -(char) -16858, (int) seed);
        constants[219] = decodeString(1554621270 + (char) -19797, 1554621270 + (char) -10885, (int) seed);
        constants[220] = decodeString(1554621270 + (char) -19792, -1554621270 - 24129, (int) seed);
        constants[221] = decodeString(1554621270 + (char) -19791, -1554621270 + -(char) -20772, (int) seed);
        constants[222] = decodeString(1554621270 + (char) -19794, -1554621270 + -(char) -12707, (int) seed);
        constants[223] = decodeString(1554621270 + (char) -19793, -1554621270 + -(char) -28293, (int) seed);
        constants[224] = decodeString(1554621270 + (char) -19740, 1554621270 + (char) -19558, (int) seed);
        constants[225] = decodeString(1554621270 + (char) -19739, -1554621270 + -(char) -22693, (int) seed);
        constants[226] = decodeString(1554621270 + (char) -19742, -1554621270 + -(char) -12711, (int) seed);
        constants[227] = decodeString(1554621270 + (char) -19741, -1554621270 + -(char) -27497, (int) seed);
        constants[228] = decodeString(1554621270 + (char) -19736, -1554621270 + -(char) -23688, (int) seed);
        constants[229] = decodeString(1554621270 + (char) -19735, 1554621270 + (char) -21337, (int) seed);
        constants[230] = decodeString(1554621270 + (char) -19738, 1554621270 + (char) -27294, (int) seed);
        constants[231] = decodeString(1554621270 + (char) -19737, 1554621270 + (char) -31619, (int) seed);
        constants[232] = decodeString(1554621270 + (char) -19748, 1554621270 + (char) -12557, (int) seed);
        constants[233] = decodeString(1554621270 + (char) -19747, -1554621270 - 31853, (int) seed);
        constants[234] = decodeString(1554621270 + (char) -19750, -1554621270 + -(char) -29751, (int) seed);
        constants[235] = decodeString(1554621270 + (char) -19749, 1554621270 + (char) -13443, (int) seed);
        constants[236] = decodeString(1554621270 + (char) -19744, -1554621270 - 25656, (int) seed);
        constants[237] = decodeString(1554621270 + (char) -19743, -1554621270 + -(char) -18194, (int) seed);
        constants[238] = decodeString(1554621270 + (char) -19746, 1554621270 + (char) -18661, (int) seed);
        constants[239] = decodeString(1554621270 + (char) -19745, 1554621270 + (char) -31957, (int) seed);
        constants[240] = decodeString(1554621270 + (char) -19756, -1554621270 + -(char) -24568, (int) seed);
        constants[241] = decodeString(1554621270 + (char) -19755, 1554621270 + 24437, (int) seed);
        constants[242] = decodeString(1554621270 + (char) -19758, -1554621270 - 31335, (int) seed);
        constants[243] = decodeString(1554621270 + (char) -19757, 1554621270 + (char) -32437, (int) seed);
        constants[244] = decodeString(1554621270 + (char) -19752, 1554621270 + 28637, (int) seed);
        constants[245] = decodeString(1554621270 + (char) -19751, -1554621270 + -(char) -25550, (int) seed);
        constants[246] = decodeString(1554621270 + (char) -19754, -1554621270 - 25578, (int) seed);
        constants[247] = decodeString(1554621270 + (char) -19753, -1554621270 + -(char) -29690, (int) seed);
        constants[248] = decodeString(1554621270 + (char) -19764, -1554621270 - 27013, (int) seed);
        constants[249] = decodeString(1554621270 + (char) -19763, -1554621270 + -(char) -18726, (int) seed);
        constants[250] = decodeString(1554621270 + (char) -19766, 1554621270 + 25075, (int) seed);
        constants[251] = decodeString(1554621270 + (char) -19765, -1554621270 + -(char) -21532, (int) seed);
        constants[252] = decodeString(1554621270 + (char) -19760, 1554621270 + (char) -29433, (int) seed);
        constants[253] = decodeString(1554621270 + (char) -19759, -1554621270 + -(char) -26129, (int) seed);
        constants[254] = decodeString(1554621270 + (char) -19762, -1554621270 + -(char) -23775, (int) seed);
        constants[255] = decodeString(1554621270 + (char) -19761, 1554621270 + 26110, (int) seed);
        constants[256] = decodeString(1554621270 + (char) -19324, 1554621270 + (char) -15437, (int) seed);
        constants[257] = decodeString(1554621270 + (char) -19323, -1554621270 + -(char) -23529, (int) seed);
        constants[258] = decodeString(1554621270 + (char) -19326, -1554621270 + -(char) -21859, (int) seed);
        constants[259] = decodeString(1554621270 + (char) -19325, 1554621270 + 24422, (int) seed);
        constants[260] = decodeString(1554621270 + (char) -19320, -1554621270 - 32464, (int) seed);
        constants[261] = decodeString(1554621270 + (char) -19319, -1554621270 + -(char) -9120, (int) seed);
        constants[262] = decodeString(1554621270 + (char) -19322, -1554621270 + -(char) -23153, (int) seed);
        constants[263] = decodeString(1554621270 + (char) -19321, -1554621270 - 26159, (int) seed);
        constants[264] = decodeString(1554621270 + (char) -19332, -1554621270 - 29587, (int) seed);
        constants[265] = decodeString(1554621270 + (char) -19331, 1554621270 + 29101, (int) seed);
        constants[266] = decodeString(1554621270 + (char) -19334, -1554621270 - 25966, (int) seed);
        constants[267] = decodeString(1554621270 + (char) -19333, -1554621270 + -(char) -13898, (int) seed);
        constants[268] = decodeString(1554621270 + (char) -19328, -1554621270 - 29946, (int) seed);
        constants[269] = decodeString(1554621270 + (char) -19327, -1554621270 + -(char) -18080, (int) seed);
        constants[270] = decodeString(1554621270 + (char) -19330, -1554621270 + -(char) -10654, (int) seed);
        constants[271] = decodeString(1554621270 + (char) -19329, 1554621270 + 28356, (int) seed);
        constants[272] = decodeString(1554621270 + (char) -19340, 1554621270 + (char) -18870, (int) seed);
        constants[273] = decodeString(1554621270 + (char) -19339, 1554621270 + (char) -16710, (int) seed);
        constants[274] = decodeString(1554621270 + (char) -19342, 1554621270 + (char) -11549, (int) seed);
        constants[275] = decodeString(1554621270 + (char) -19341, 1554621270 + (char) -14596, (int) seed);
        constants[276] = decodeString(1554621270 + (char) -19336, -1554621270 - 26009, (int) seed);
        constants[277] = decodeString(1554621270 + (char) -19335, -1554621270 + -(char) -32712, (int) seed);
        constants[278] = decodeString(1554621270 + (char) -19338, -1554621270 + -(char) -28784, (int) seed);
        constants[279] = decodeString(1554621270 + (char) -19337, -1554621270 + -(char) -14477, (int) seed);
        constants[280] = decodeString(1554621270 + (char) -19348, -1554621270 + -(char) -18447, (int) seed);
        constants[281] = decodeString(1554621270 + (char) -19347, -1554621270 + -(char) -23118, (int) seed);
        constants[282] = decodeString(1554621270 + (char) -19350, -1554621270 - 31070, (int) seed);
        constants[283] = decodeString(1554621270 + (char) -19349, 1554621270 + 27122, (int) seed);
        constants[284] = decodeString(1554621270 + (char) -19344, -1554621270 + -(char) -14362, (int) seed);
        constants[285] = decodeString(1554621270 + (char) -19343, 1554621270 + 30510, (int) seed);
        constants[286] = decodeString(1554621270 + (char) -19346, -1554621270 + -(char) -27176, (int) seed);
        constants[287] = decodeString(1554621270 + (char) -19345, -1554621270 + -(char) -16286, (int) seed);
        constants[288] = decodeString(1554621270 + (char) -19292, 1554621270 + (char) -26499, (int) seed);
        constants[289] = decodeString(1554621270 + (char) -19291, -1554621270 - 26585, (int) seed);
        constants[290] = decodeString(1554621270 + (char) -19294, 1554621270 + (char) -15735, (int) seed);
        constants[291] = decodeString(1554621270 + (char) -19293, -1554621270 + -(char) -22057, (int) seed);
        constants[292] = decodeString(1554621270 + (char) -19288, 1554621270 + (char) -10424, (int) seed);
        constants[293] = decodeString(1554621270 + (char) -19287, -1554621270 + -(char) -26637, (int) seed);
        constants[294] = decodeString(1554621270 + (char) -19290, -1554621270 + -(char) -9484, (int) seed);
        constants[295] = decodeString(1554621270 + (char) -19289, -1554621270 + -(char) -20739, (int) seed);
        constants[296] = decodeString(1554621270 + (char) -19300, 1554621270 + 26346, (int) seed);
        constants[297] = decodeString(1554621270 + (char) -19299, 1554621270 + 29690, (int) seed);
        constants[298] = decodeString(1554621270 + (char) -19302, 1554621270 + 31372, (int) seed);
        constants[299] = decodeString(1554621270 + (char) -19301, -1554621270 + -(char) -14481, (int) seed);
        constants[300] = decodeString(1554621270 + (char) -19296, -1554621270 - 30274, (int) seed);
        constants[301] = decodeString(1554621270 + (char) -19295, 1554621270 + 29715, (int) seed);
        constants[302] = decodeString(1554621270 + (char) -19298, -1554621270 + -(char) -32439, (int) seed);
        constants[303] = decodeString(1554621270 + (char) -19297, 1554621270 + (char) -20992, (int) seed);
        constants[304] = decodeString(1554621270 + (char) -19308, -1554621270 + -(char) -14768, (int) seed);
        constants[305] = decodeString(1554621270 + (char) -19307, 1554621270 + (char) -16424, (int) seed);
        constants[306] = decodeString(1554621270 + (char) -19310, -1554621270 + -(char) -16944, (int) seed);
        constants[307] = decodeString(1554621270 + (char) -19309, 1554621270 + (char) -32738, (int) seed);
        constants[308] = decodeString(1554621270 + (char) -19304, 1554621270 + (char) -15437, (int) seed);
        constants[309] = decodeString(1554621270 + (char) -19303, 1554621270 + 30280, (int) seed);
        constants[310] = decodeString(1554621270 + (char) -19306, -1554621270 + -(char) -26774, (int) seed);
        constants[311] = decodeString(1554621270 + (char) -19305, 1554621270 + (char) -25697, (int) seed);
        constants[312] = decodeString(1554621270 + (char) -19316, -1554621270 + -(char) -10290, (int) seed);
        constants[313] = decodeString(1554621270 + (char) -19315, 1554621270 + (char) -12921, (int) seed);
        constants[314] = decodeString(1554621270 + (char) -19318, 1554621270 + (char) -11672, (int) seed);
        constants[315] = decodeString(1554621270 + (char) -19317, 1554621270 + (char) -27755, (int) seed);
        constants[316] = decodeString(1554621270 + (char) -19312, -1554621270 + -(char) -17340, (int) seed);
        constants[317] = decodeString(1554621270 + (char) -19311, -1554621270 + -(char) -23054, (int) seed);
        constants[318] = decodeString(1554621270 + (char) -19314, 1554621270 + (char) -21168, (int) seed);
        constants[319] = decodeString(1554621270 + (char) -19313, 1554621270 + (char) -18610, (int) seed);
        constants[320] = decodeString(1554621270 + (char) -19388, 1554621270 + (char) -14676, (int) seed);
        constants[321] = decodeString(1554621270 + (char) -19387, -1554621270 + -(char) -15326, (int) seed);
        constants[322] = decodeString(1554621270 + (char) -19390, 1554621270 + (char) -20495, (int) seed);
        constants[323] = decodeString(1554621270 + (char) -19389, 1554621270 + (char) -32643, (int) seed);
        constants[324] = decodeString(1554621270 + (char) -19384, 1554621270 + (char) -27144, (int) seed);
        constants[325] = decodeString(1554621270 + (char) -19383, -1554621270 + -(char) -12387, (int) seed);
        constants[326] = decodeString(1554621270 + (char) -19386, -1554621270 + -(char) -17839, (int) seed);
        constants[327] = decodeString(1554621270 + (char) -19385, -1554621270 - 23812, (int) seed);
        constants[328] = decodeString(1554621270 + (char) -19396, -1554621270 - 25547, (int) seed);
        constants[329] = decodeString(1554621270 + (char) -19395, -1554621270 - 23929, (int) seed);
        constants[330] = decodeString(1554621270 + (char) -19398, -1554621270 + -(char) -31827, (int) seed);
        constants[331] = decodeString(1554621270 + (char) -19397, -1554621270 - 27912, (int) seed);
        constants[332] = decodeString(1554621270 + (char) -19392, 1554621270 + (char) -27460, (int) seed);
        constants[333] = decodeString(1554621270 + (char) -19391, 1554621270 + 25465, (int) seed);
        constants[334] = decodeString(1554621270 + (char) -19394, 1554621270 + 29465, (int) seed);
        constants[335] = decodeString(1554621270 + (char) -19393, -1554621270 + -(char) -9123, (int) seed);
        constants[336] = decodeString(1554621270 + (char) -19404, -1554621270 + -(char) -25390, (int) seed);
        constants[337] = decodeString(1554621270 + (char) -19403, -1554621270 + -(char) -12828, (int) seed);
        constants[338] = decodeString(1554621270 + (char) -19406, 1554621270 + (char) -22420, (int) seed);
        constants[339] = decodeString(1554621270 + (char) -19405, -1554621270 - 24745, (int) seed);
        constants[340] = decodeString(1554621270 + (char) -19400, 1554621270 + (char) -18125, (int) seed);
        constants[341] = decodeString(1554621270 + (char) -19399, 1554621270 + (char) -25330, (int) seed);
        constants[342] = decodeString(1554621270 + (char) -19402, -1554621270 + -(char) -15477, (int) seed);
        constants[343] = decodeString(1554621270 + (char) -19401, 1554621270 + 24671, (int) seed);
        constants[344] = decodeString(1554621270 + (char) -19412, 1554621270 + (char) -31028, (int) seed);
        constants[345] = decodeString(1554621270 + (char) -19411, 1554621270 + (char) -25721, (int) seed);
        constants[346] = decodeString(1554621270 + (char) -19414, -1554621270 - 25677, (int) seed);
        constants[347] = decodeString(1554621270 + (char) -19413, 1554621270 + (char) -25733, (int) seed);
        constants[348] = decodeString(1554621270 + (char) -19408, -1554621270 - 29752, (int) seed);
        constants[349] = decodeString(1554621270 + (char) -19407, -1554621270 + -(char) -22749, (int) seed);
        constants[350] = decodeString(1554621270 + (char) -19410, -1554621270 + -(char) -11767, (int) seed);
        constants[351] = decodeString(1554621270 + (char) -19409, -1554621270 + -(char) -11672, (int) seed);
        constants[352] = decodeString(1554621270 + (char) -19356, -1554621270 + -(char) -16852, (int) seed);
        constants[353] = decodeString(1554621270 + (char) -19355, 1554621270 + (char) -23201, (int) seed);
        constants[354] = decodeString(1554621270 + (char) -19358, 1554621270 + 24111, (int) seed);
        constants[355] = decodeString(1554621270 + (char) -19357, 1554621270 + (char) -10471, (int) seed);
        constants[356] = decodeString(1554621270 + (char) -19352, -1554621270 - 25850, (int) seed);
        constants[357] = decodeString(1554621270 + (char) -19351, -1554621270 + -(char) -10199, (int) seed);
        constants[358] = decodeString(1554621270 + (char) -19354, 1554621270 + 32184, (int) seed);
        constants[359] = decodeString(1554621270 + (char) -19353, 1554621270 + (char) -14279, (int) seed);
        constants[360] = decodeString(1554621270 + (char) -19364, -1554621270 - 24491, (int) seed);
        constants[361] = decodeString(1554621270 + (char) -19363, -1554621270 + -(char) -10880, (int) seed);
        constants[362] = decodeString(1554621270 + (char) -19366, 1554621270 + (char) -15330, (int) seed);
        constants[363] = decodeString(1554621270 + (char) -19365, 1554621270 + (char) -22103, (int) seed);
        constants[364] = decodeString(1554621270 + (char) -19360, -1554621270 + -(char) -11565, (int) seed);
        constants[365] = decodeString(1554621270 + (char) -19359, 1554621270 + (char) -26010, (int) seed);
        constants[366] = decodeString(1554621270 + (char) -19362, -1554621270 + -(char) -30005, (int) seed);
        constants[367] = decodeString(1554621270 + (char) -19361, -1554621270 + -(char) -15393, (int) seed);
        constants[368] = decodeString(1554621270 + (char) -19372, -1554621270 + -(char) -17890, (int) seed);
        constants[369] = decodeString(1554621270 + (char) -19371, 1554621270 + (char) -18898, (int) seed);
        constants[370] = decodeString(1554621270 + (char) -19374, 1554621270 + (char) -11914, (int) seed);
        constants[371] = decodeString(1554621270 + (char) -19373, -1554621270 - 25525, (int) seed);
        constants[372] = decodeString(1554621270 + (char) -19368, -1554621270 + -(char) -31697, (int) seed);
        constants[373] = decodeString(1554621270 + (char) -19367, 1554621270 + (char) -25929, (int) seed);
        constants[374] = decodeString(1554621270 + (char) -19370, -1554621270 + -(char) -13042, (int) seed);
        constants[375] = decodeString(1554621270 + (char) -19369, -1554621270 - 32756, (int) seed);
        constants[376] = decodeString(1554621270 + (char) -19380, 1554621270 + (char) -29320, (int) seed);
        constants[377] = decodeString(1554621270 + (char) -19379, -1554621270 + -(char) -27857, (int) seed);
        constants[378] = decodeString(1554621270 + (char) -19382, -1554621270 + -(char) -26074, (int) seed);
        constants[379] = decodeString(1554621270 + (char) -19381, -1554621270 + -(char) -20124, (int) seed);
        constants[380] = decodeString(1554621270 + (char) -19376, 1554621270 + (char) -14563, (int) seed);
        constants[381] = decodeString(1554621270 + (char) -19375, 1554621270 + 25119, (int) seed);
        constants[382] = decodeString(1554621270 + (char) -19378, -1554621270 + -(char) -11228, (int) seed);
        constants[383] = decodeString(1554621270 + (char) -19377, 1554621270 + (char) -16627, (int) seed);
        constants[384] = decodeString(1554621270 + (char) -19452, -1554621270 + -(char) -28453, (int) seed);
        constants[385] = decodeString(1554621270 + (char) -19451, -1554621270 + -(char) -29641, (int) seed);
        constants[386] = decodeString(1554621270 + (char) -19454, 1554621270 + 26544, (int) seed);
        constants[387] = decodeString(1554621270 + (char) -19453, 1554621270 + (char) -30481, (int) seed);
        constants[388] = decodeString(1554621270 + (char) -19448, -1554621270 + -(char) -25950, (int) seed);
        constants[389] = decodeString(1554621270 + (char) -19447, -1554621270 - 31567, (int) seed);
        constants[390] = decodeString(1554621270 + (char) -19450, -1554621270 - 31987, (int) seed);
        constants[391] = decodeString(1554621270 + (char) -19449, -1554621270 + -(char) -23699, (int) seed);
        constants[392] = decodeString(1554621270 + (char) -19460, -1554621270 + -(char) -23636, (int) seed);
        constants[393] = decodeString(1554621270 + (char) -19459, -1554621270 - 30392, (int) seed);
        constants[394] = decodeString(1554621270 + (char) -19462, -1554621270 + -(char) -28804, (int) seed);
        constants[395] = decodeString(1554621270 + (char) -19461, -1554621270 - 28460, (int) seed);
        constants[396] = decodeString(1554621270 + (char) -19456, -1554621270 + -(char) -17726, (int) seed);
        constants[397] = decodeString(1554621270 + (char) -19455, -1554621270 + -(char) -32684, (int) seed);
        constants[398] = decodeString(1554621270 + (char) -19458, -1554621270 + -(char) -17389, (int) seed);
        constants[399] = decodeString(1554621270 + (char) -19457, -1554621270 + -(char) -32184, (int) seed);
        constants[400] = decodeString(1554621270 + (char) -19468, -1554621270 + -(char) -17819, (int) seed);
        constants[401] = decodeString(1554621270 + (char) -19467, 1554621270 + 24420, (int) seed);
        constants[402] = decodeString(1554621270 + (char) -19470, 1554621270 + 26938, (int) seed);
        constants[403] = decodeString(1554621270 + (char) -19469, -1554621270 + -(char) -30093, (int) seed);
        constants[404] = decodeString(1554621270 + (char) -19464, -1554621270 + -(char) -21644, (int) seed);
        constants[405] = decodeString(1554621270 + (char) -19463, -1554621270 + -(char) -10116, (int) seed);
        constants[406] = decodeString(1554621270 + (char) -19466, -1554621270 + -(char) -30893, (int) seed);
        constants[407] = decodeString(1554621270 + (char) -19465, -1554621270 + -(char) -16642, (int) seed);
        constants[408] = decodeString(1554621270 + (char) -19476, -1554621270 - 27526, (int) seed);
        constants[409] = decodeString(1554621270 + (char) -19475, -1554621270 - 24765, (int) seed);
        constants[410] = decodeString(1554621270 + (char) -19478, -1554621270 - 25246, (int) seed);
        constants[411] = decodeString(1554621270 + (char) -19477, 1554621270 + 28908, (int) seed);
        constants[412] = decodeString(1554621270 + (char) -19472, -1554621270 + -(char) -20950, (int) seed);
        constants[413] = decodeString(1554621270 + (char) -19471, 1554621270 + 28400, (int) seed);
        constants[414] = decodeString(1554621270 + (char) -19474, 1554621270 + 24261, (int) seed);
        constants[415] = decodeString(1554621270 + (char) -19473, -1554621270 + -(char) -20884, (int) seed);
        constants[416] = decodeString(1554621270 + (char) -19420, 1554621270 + (char) -17882, (int) seed);
        constants[417] = decodeString(1554621270 + (char) -19419, -1554621270 + -(char) -24159, (int) seed);
        constants[418] = decodeString(1554621270 + (char) -19422, -1554621270 + -(char) -13437, (int) seed);
        constants[419] = decodeString(1554621270 + (char) -19421, 1554621270 + 24039, (int) seed);
        constants[420] = decodeString(1554621270 + (char) -19416, 1554621270 + (char) -18371, (int) seed);
        constants[421] = decodeString(1554621270 + (char) -19415, 1554621270 + 30076, (int) seed);
        constants[422] = decodeString(1554621270 + (char) -19418, 1554621270 + (char) -25204, (int) seed);
        constants[423] = decodeString(1554621270 + (char) -19417, -1554621270 + -(char) -30456, (int) seed);
        constants[424] = decodeString(1554621270 + (char) -19428, -1554621270 + -(char) -10768, (int) seed);
        constants[425] = decodeString(1554621270 + (char) -19427, -1554621270 - 25466, (int) seed);
        constants[426] = decodeString(1554621270 + (char) -19430, -1554621270 + -(char) -12703, (int) seed);
        constants[427] = decodeString(1554621270 + (char) -19429, 1554621270 + (char) -11500, (int) seed);
        constants[428] = decodeString(1554621270 + (char) -19424, 1554621270 + (char) -10009, (int) seed);
        constants[429] = decodeString(1554621270 + (char) -19423, 1554621270 + 30428, (int) seed);
        constants[430] = decodeString(1554621270 + (char) -19426, 1554621270 + (char) -19088, (int) seed);
        constants[431] = decodeString(1554621270 + (char) -19425, -1554621270 + -(char) -24066, (int) seed);
        constants[432] = decodeString(1554621270 + (char) -19436, 1554621270 + 32173, (int) seed);
        constants[433] = decodeString(1554621270 + (char) -19435, -1554621270 + -(char) -18241, (int) seed);
        constants[434] = decodeString(1554621270 + (char) -19438, 1554621270 + (char) -21374, (int) seed);
        constants[435] = decodeString(1554621270 + (char) -19437, 1554621270 + (char) -21848, (int) seed);
        constants[436] = decodeString(1554621270 + (char) -19432, -1554621270 - 29172, (int) seed);
        constants[437] = decodeString(1554621270 + (char) -19431, -1554621270 + -(char) -18921, (int) seed);
        constants[438] = decodeString(1554621270 + (char) -19434, -1554621270 + -(char) -29521, (int) seed);
        constants[439] = decodeString(1554621270 + (char) -19433, 1554621270 + (char) -13906, (int) seed);
        constants[440] = decodeString(1554621270 + (char) -19444, 1554621270 + (char) -23735, (int) seed);
        constants[441] = decodeString(1554621270 + (char) -19443, -1554621270 + -(char) -32370, (int) seed);
        constants[442] = decodeString(1554621270 + (char) -19446, 1554621270 + (char) -29330, (int) seed);
        constants[443] = decodeString(1554621270 + (char) -19445, 1554621270 + (char) -28798, (int) seed);
        constants[444] = decodeString(1554621270 + (char) -19440, -1554621270 - 26632, (int) seed);
        constants[445] = decodeString(1554621270 + (char) -19439, 1554621270 + (char) -14964, (int) seed);
        constants[446] = decodeString(1554621270 + (char) -19442, 1554621270 + (char) -14094, (int) seed);
        constants[447] = decodeString(1554621270 + (char) -19441, -1554621270 + -(char) -23865, (int) seed);
        constants[448] = decodeString(1554621270 + (char) -19516, -1554621270 - 30257, (int) seed);
        constants[449] = decodeString(1554621270 + (char) -19515, 1554621270 + 29944, (int) seed);
        constants[450] = decodeString(1554621270 + (char) -19518, -1554621270 - 24719, (int) seed);
        constants[451] = decodeString(1554621270 + (char) -19517, 1554621270 + (char) -12850, (int) seed);
        constants[452] = decodeString(1554621270 + (char) -19512, 1554621270 + 25907, (int) seed);
        constants[453] = decodeString(1554621270 + (char) -19511, 1554621270 + 25952, (int) seed);
        constants[454] = decodeString(1554621270 + (char) -19514, -1554621270 - 28928, (int) seed);
        constants[455] = decodeString(1554621270 + (char) -19513, -1554621270 + -(char) -18867, (int) seed);
        constants[456] = decodeString(1554621270 + (char) -19524, -1554621270 + -(char) -31026, (int) seed);
        constants[457] = decodeString(1554621270 + (char) -19523, -1554621270 + -(char) -23880, (int) seed);
        constants[458] = decodeString(1554621270 + (char) -19526, 1554621270 + (char) -22363, (int) seed);
        constants[459] = decodeString(1554621270 + (char) -19525, -1554621270 - 30013, (int) seed);
        constants[460] = decodeString(1554621270 + (char) -19520, -1554621270 + -(char) -29264, (int) seed);
        constants[461] = decodeString(1554621270 + (char) -19519, -1554621270 + -(char) -21191, (int) seed);
        constants[462] = decodeString(1554621270 + (char) -19522, -1554621270 + -(char) -20060, (int) seed);
        constants[463] = decodeString(1554621270 + (char) -19521, -1554621270 + -(char) -31571, (int) seed);
        constants[464] = decodeString(1554621270 + (char) -19532, 1554621270 + (char) -31578, (int) seed);
        constants[465] = decodeString(1554621270 + (char) -19531, -1554621270 + -(char) -9929, (int) seed);
        constants[466] = decodeString(1554621270 + (char) -19534, -1554621270 + -(char) -21070, (int) seed);
        constants[467] = decodeString(1554621270 + (char) -19533, 1554621270 + (char) -26707, (int) seed);
        constants[468] = decodeString(1554621270 + (char) -19528, 1554621270 + 28776, (int) seed);
        constants[469] = decodeString(1554621270 + (char) -19527, -1554621270 + -(char) -13668, (int) seed);
        constants[470] = decodeString(1554621270 + (char) -19530, 1554621270 + 31466, (int) seed);
        constants[471] = decodeString(1554621270 + (char) -19529, -1554621270 + -(char) -23329, (int) seed);
        constants[472] = decodeString(1554621270 + (char) -19540, 1554621270 + 30223, (int) seed);
        constants[473] = decodeString(1554621270 + (char) -19539, 1554621270 + (char) -29454, (int) seed);
        constants[474] = decodeString(1554621270 + (char) -19542, 1554621270 + 32329, (int) seed);
        constants[475] = decodeString(1554621270 + (char) -19541, 1554621270 + 31380, (int) seed);
        constants[476] = decodeString(1554621270 + (char) -19536, 1554621270 + (char) -25919, (int) seed);
        constants[477] = decodeString(1554621270 + (char) -19535, 1554621270 + 30928, (int) seed);
        constants[478] = decodeString(1554621270 + (char) -19538, 1554621270 + 28419, (int) seed);
        constants[479] = decodeString(1554621270 + (char) -19537, 1554621270 + (char) -21668, (int) seed);
        constants[480] = decodeString(1554621270 + (char) -19484, -1554621270 + -(char) -11359, (int) seed);
        constants[481] = decodeString(1554621270 + (char) -19483, -1554621270 + -(char) -14226, (int) seed);
        constants[482] = decodeString(1554621270 + (char) -19486, 1554621270 + (char) -25753, (int) seed);
        constants[483] = decodeString(1554621270 + (char) -19485, -1554621270 + -(char) -13359, (int) seed);
        constants[484] = decodeString(1554621270 + (char) -19480, 1554621270 + 27579, (int) seed);
        constants[485] = decodeString(1554621270 + (char) -19479, -1554621270 - 24759, (int) seed);
        constants[486] = decodeString(1554621270 + (char) -19482, 1554621270 + (char) -17968, (int) seed);
        constants[487] = decodeString(1554621270 + (char) -19481, -1554621270 + -(char) -12101, (int) seed);
        constants[488] = decodeString(1554621270 + (char) -19492, -1554621270 + -(char) -11209, (int) seed);
        constants[489] = decodeString(1554621270 + (char) -19491, 1554621270 + (char) -13083, (int) seed);
        constants[490] = decodeString(1554621270 + (char) -19494, -1554621270 + -(char) -9828, (int) seed);
        constants[491] = decodeString(1554621270 + (char) -19493, 1554621270 + (char) -28583, (int) seed);
        constants[492] = decodeString(1554621270 + (char) -19488, -1554621270 + -(char) -9573, (int) seed);
        constants[493] = decodeString(1554621270 + (char) -19487, -1554621270 + -(char) -23351, (int) seed);
        constants[494] = decodeString(1554621270 + (char) -19490, 1554621270 + (char) -21691, (int) seed);
        constants[495] = decodeString(1554621270 + (char) -19489, 1554621270 + (char) -12273, (int) seed);
        constants[496] = decodeString(1554621270 + (char) -19500, -1554621270 + -(char) -31886, (int) seed);
        constants[497] = decodeString(1554621270 + (char) -19499, 1554621270 + (char) -9327, (int) seed);
        constants[498] = decodeString(1554621270 + (char) -19502, -1554621270 - 26643, (int) seed);
        constants[499] = decodeString(1554621270 + (char) -19501, 1554621270 + (char) -24873, (int) seed);
        constants[500] = decodeString(1554621270 + (char) -19496, 1554621270 + (char) -13654, (int) seed);
        constants[501] = decodeString(1554621270 + (char) -19495, 1554621270 + 24118, (int) seed);
        constants[502] = decodeString(1554621270 + (char) -19498, 1554621270 + 29883, (int) seed);
        constants[503] = decodeString(1554621270 + (char) -19497, -1554621270 + -(char) -17645, (int) seed);
        constants[504] = decodeString(1554621270 + (char) -19508, -1554621270 + -(char) -19779, (int) seed);
        constants[505] = decodeString(1554621270 + (char) -19507, 1554621270 + (char) -19603, (int) seed);
        constants[506] = decodeString(1554621270 + (char) -19510, -1554621270 + -(char) -27963, (int) seed);
        constants[507] = decodeString(1554621270 + (char) -19509, -1554621270 - 28751, (int) seed);
        constants[508] = decodeString(1554621270 + (char) -19504, 1554621270 + (char) -24577, (int) seed);
        constants[509] = decodeString(1554621270 + (char) -19503, -1554621270 + -(char) -21097, (int) seed);
        constants[510] = decodeString(1554621270 + (char) -19506, 1554621270 + (char) -15561, (int) seed);
        constants[511] = decodeString(1554621270 + (char) -19505, 1554621270 + (char) -16982, (int) seed);
        constants[512] = decodeString(1554621270 + (char) -20092, 1554621270 + (char) -14627, (int) seed);
        constants[513] = decodeString(1554621270 + (char) -20091, -1554621270 - 24272, (int) seed);
        constants[514] = decodeString(1554621270 + (char) -20094, -1554621270 + -(char) -16976, (int) seed);
        constants[515] = decodeString(1554621270 + (char) -20093, -1554621270 - 25511, (int) seed);
        constants[516] = decodeString(1554621270 + (char) -20088, -1554621270 + -(char) -9815, (int) seed);
        constants[517] = decodeString(1554621270 + (char) -20087, -1554621270 - 24014, (int) seed);
        constants[518] = decodeString(1554621270 + (char) -20090, 1554621270 + (char) -31086, (int) seed);
        constants[519] = decodeString(1554621270 + (char) -20089, -1554621270 + -(char) -12152, (int) seed);
        constants[520] = decodeString(1554621270 + (char) -20100, 1554621270 + (char) -32121, (int) seed);
        constants[521] = decodeString(1554621270 + (char) -20099, 1554621270 + (char) -15077, (int) seed);
        constants[522] = decodeString(1554621270 + (char) -20102, -1554621270 + -(char) -18649, (int) seed);
        constants[523] = decodeString(1554621270 + (char) -20101, 1554621270 + (char) -24349, (int) seed);
        constants[524] = decodeString(1554621270 + (char) -20096, -1554621270 - 31651, (int) seed);
        constants[525] = decodeString(1554621270 + (char) -20095, -1554621270 - 31193, (int) seed);
        constants[526] = decodeString(1554621270 + (char) -20098, 1554621270 + (char) -23743, (int) seed);
        constants[527] = decodeString(1554621270 + (char) -20097, 1554621270 + (char) -29745, (int) seed);
        constants[528] = decodeString(1554621270 + (char) -20108, -1554621270 - 26644, (int) seed);
        constants[529] = decodeString(1554621270 + (char) -20107, -1554621270 + -(char) -11380, (int) seed);
        constants[530] = decodeString(1554621270 + (char) -20110, -1554621270 + -(char) -31881, (int) seed);
        constants[531] = decodeString(1554621270 + (char) -20109, -1554621270 - 23929, (int) seed);
        constants[532] = decodeString(1554621270 + (char) -20104, -1554621270 + -(char) -27493, (int) seed);
        constants[533] = decodeString(1554621270 + (char) -20103, -1554621270 - 30701, (int) seed);
        constants[534] = decodeString(1554621270 + (char) -20106, -1554621270 - 27907, (int) seed);
        constants[535] = decodeString(1554621270 + (char) -20105, 1554621270 + (char) -24121, (int) seed);
        constants[536] = decodeString(1554621270 + (char) -20116, -1554621270 + -(char) -30354, (int) seed);
        constants[537] = decodeString(1554621270 + (char) -20115, 1554621270 + 26274, (int) seed);
        constants[538] = decodeString(1554621270 + (char) -20118, 1554621270 + 27247, (int) seed);
        constants[539] = decodeString(1554621270 + (char) -20117, 1554621270 + (char) -12407, (int) seed);
        constants[540] = decodeString(1554621270 + (char) -20112, 1554621270 + (char) -29188, (int) seed);
        constants[541] = decodeString(1554621270 + (char) -20111, 1554621270 + 32225, (int) seed);
        constants[542] = decodeString(1554621270 + (char) -20114, 1554621270 + (char) -24264, (int) seed);
        constants[543] = decodeString(1554621270 + (char) -20113, 1554621270 + (char) -30076, (int) seed);
        // This is the last slot filled. The calls run in sequence, so an exception from any
        // earlier decodeString call leaves this slot and every one after it null.
        constants[544] = decodeString(1554621270 + (char) -20060, -1554621270 + -(char) -22738, (int) seed);
    }


    /**
     * Returns the Class for a key pair, loading it by name on first use and storing it in
     * constants. Resolved slots, including the primitive slots set by initConstants, are returned
     * directly. A null slot returns null, and a slot holding a Field or Method fails the final
     * cast with ClassCastException.
     */
    private static Class resolveClass(long k1, long k2) {
        // decryptEntry picks the slot for the key pair and decodes its string into
        // decryptedStrings if that has not been done yet.
        int idx = decryptEntry(k1, k2);
        Object cached = constants[idx];
        try {
            // A String entry means the slot is not yet resolved, and the class name is taken from
            // descriptors at the same index.
            if (cached instanceof String) {
                // Single-argument Class.forName loads through the class loader of ConstantTable
                // and initializes the class it returns.
                Class c = Class.forName(descriptors[idx]);
                // Replacing the String with the Class makes later calls for this slot skip
                // Class.forName.
                constants[idx] = c;
                return c;
            }
        } catch (Exception e) {
            // Any failure, such as ClassNotFoundException, is rethrown unchecked with only its
            // toString text as the message. The slot keeps its String, so a later call tries the
            // lookup again.
            throw new RuntimeException(e.toString());
        }
        return (Class) cached;
    }

    /**
     * Searches only the fields cls declares itself, public or not, and requires both the name and
     * the exact type, the type compared by identity. Inherited fields are not seen. Returns the
     * first match in getDeclaredFields order, or null.
     */
    private static Field findDeclaredField(Class cls, String fieldName, Class fieldType) {
        Field[] fields = cls.getDeclaredFields();
        for ( int i = 0; i < fields.length; i++) {
            Field field = fields[i];
            if (field.getName().equals(fieldName) && (field.getType() == fieldType)) {
                return field;
            }
        }
        return null;
    }

    /**
     * Checks cls, then each of its superinterfaces depth-first in declaration order, and stops at
     * the first match. It does not look at superclasses; resolveField walks those itself.
     */
    private static Field findField(Class cls, String fieldName, Class fieldType) {
        Field found = findDeclaredField(cls, fieldName, fieldType);
        if (found != null) return found;
        Class interfaces[] = cls.getInterfaces();
        if (interfaces != null) {
            for (int i = 0; i < interfaces.length; i++) {
                found = findField(interfaces[i], fieldName, fieldType);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Resolves a Field from its key pair and stores it in constants. Each level of the superclass
     * chain is searched as declared fields first, then its interfaces, and only then is its
     * superclass tried.
     */
    public static Field resolveField(long k1, long k2) {
        int idx = decryptEntry(k1, k2);
        Object cached = constants[idx];
        if (cached instanceof String) {
            // Descriptor: owner class key (base 36), field name, field type key (base 36), separated by '\b'
            String encoded = descriptors[idx];
            // indexOf(8) finds the '\b' separator. Example: the descriptor "a\bcount\bz" gives
            // owner key Long.parseLong("a", 36) = 10, name count and type key parseLong("z", 36) =
            // 35. A missing separator makes indexOf return -1, and substring then throws
            // StringIndexOutOfBoundsException.
            int p1 = encoded.indexOf(8);
            // The owner key goes to resolveClass with a zero second key, so it is used directly as
            // the combined key there, and that class is stored in its own slot.
            Class cls = resolveClass(Long.parseLong(encoded.substring(0, p1), 36), 0L);
            p1++;
            int p2 = encoded.indexOf(8, p1);
            String fieldName = encoded.substring(p1, p2);
            p2++;
            // Everything after the second separator is the type key, so a field descriptor has
            // exactly two separators. A third would put '\b' into the key, and parseLong would
            // throw NumberFormatException.
            Class fieldType = resolveClass(Long.parseLong(encoded.substring(p2), 36), 0L);
            // cls stays fixed for the error message while scls climbs the hierarchy.
            Class scls = cls;
            // Walk the superclass chain, checking declared fields and interfaces at each level
            while (true) {
                Field found = findDeclaredField(scls, fieldName, fieldType);
                if (found != null) {
                    constants[idx] = found;
                    return found;
                }
                // The interfaces of the current level are searched depth-first before the walk
                // moves to its superclass.
                Class interfaces[] = scls.getInterfaces();
                if (interfaces != null) {
                    for (int i = 0; i < interfaces.length; i++) {
                        found = findField(interfaces[i], fieldName, fieldType);
                        if (found != null) {
                            constants[idx] = found;
                            return found;
                        }
                    }
                }
                // The walk ends at a class named java.lang.Object only after that level's own
                // fields and interfaces have been checked. The message names the owner, the field
                // type and the field name.
                if (scls.getName().equals("java.lang.Object")) {
                    StringBuffer sb = new StringBuffer();
                    sb.append("NoSuchFieldException in ").append(cls.getName()).append(' ').append(fieldType.getName()).append(' ').append(fieldName);
                    throw new RuntimeException(sb.toString());
                }
                scls = scls.getSuperclass();
                // getSuperclass returns null for interfaces and primitive types. The walk then
                // continues from the class at the fixed key 1275696356997367L, which is resolved
                // and stored like any other key.
                if (scls == null) scls = resolveClass(1275696356997367L, 0L);
            }
        }
        // A resolved slot returns without parsing. null gives null, and a slot holding a Class or
        // Method fails the cast.
        return (Field) cached;
    }

        /**
         * Matches a method that cls declares by name, exact return type and exact parameter types
         * in order, each type compared by identity. The first match in getDeclaredMethods order
         * wins, and because the return type is part of the match, methods that differ only in
         * return type are told apart.
         */
        private static Method findDeclaredMethod(Class cls, String methodName, Class returnType, int paramCount, Class paramTypes[]) {
            Method methods[] = cls.getDeclaredMethods();
        for (int i = 0; i < methods.length; i++) {
            Method method = methods[i];
            // The name and return type must both match before the parameter types are fetched.
            if (method.getName().equals(methodName) && (method.getReturnType() == returnType)) {
                Class types[] = method.getParameterTypes();
                // The array length must equal paramCount first, so paramTypes is read only at
                // indices below it.
                if (types.length == paramCount) {
                    int j = 0;
                    while (true) {
                        // Reaching paramCount means every parameter matched. With paramCount 0,
                        // the first method with the right name, the right return type and no
                        // parameters is returned at once.
                        if (j >= paramCount) return method;
                        // On the first mismatch the inner loop breaks and the outer loop tries the
                        // next declared method.
                        if (types[j] != paramTypes[j]) break;
                        j++;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Checks cls, then each superinterface depth-first in declaration order, and stops at the
     * first match, just as findField does for fields.
     */
    private static Method findMethod(Class cls, String methodName, Class returnType, int paramCount, Class paramTypes[]) {
        Method found = findDeclaredMethod(cls, methodName, returnType, paramCount, paramTypes);
        if (found != null) return found;
        Class interfaces[] = cls.getInterfaces();
        if (interfaces != null) {
            for (int i = 0; i < interfaces.length; i++) {
                found = findMethod(interfaces[i], methodName, returnType, paramCount, paramTypes);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Resolves a Method from its key pair and stores it in constants. The search makes two passes
     * up the superclass chain, first over declared methods and then over interfaces. A match
     * declared anywhere in the superclass chain is therefore chosen over one reachable only
     * through an interface.
     */
    public static Method resolveMethod(long k1, long k2) {
        int idx = decryptEntry(k1, k2);
        Object cached = constants[idx];
        if (cached instanceof String) {
            // Descriptor: owner class key, method name, parameter type keys, return type key (keys in base 36), separated by '\b'
            String encoded = descriptors[idx];
            int p1 = encoded.indexOf(8);
            Class cls = resolveClass(Long.parseLong(encoded.substring(0, p1), 36), 0L);
            // The method name sits between the first two separators, and p2 marks where the type
            // keys begin.
            p1++;
            int p2 = encoded.indexOf(8, p1);
            String methodName = encoded.substring(p1, p2);
            // Counts the separators after the name; each type key is followed by one, the last
            // included. Example: "a\brun\bb\bc\b" has two such separators, so parts is 2,
            // paramCount 1, b is the parameter and c the return type. Without the trailing
            // separator, b would be read as the return type and c ignored; "a\brun\bc" would give
            // paramCount -1 and a NegativeArraySizeException.
            int parts = -1;
            int pp = p2;
            do {
                parts++;
                pp++;
            } while ((pp = encoded.indexOf(8, pp)) > -1);
            int paramCount = parts - 1;
            Class[] paramTypes = new Class[paramCount];
            Class returnType = null;

            // The last type key is the return type; the ones before it are the parameter types
            for (int i = 0, start = p2 + 1 ; i < parts; i++)
            {
                int end = encoded.indexOf(8, start);
                // Each key is resolved, and stored, through resolveClass. returnType holds each
                // parameter type in turn until the final iteration leaves the return type in it.
                returnType = resolveClass(Long.parseLong(encoded.substring(start, end), 36), 0L);
                if (i < paramCount) paramTypes[i] = returnType;
                start = end+1;
            }

            // First pass: declared methods only, from cls up to java.lang.Object, with the same
            // fallback for a null superclass as in resolveField.
            Class scls2 = cls;
            Method found;
            while (true)
            {
                found = findDeclaredMethod(scls2, methodName, returnType, paramCount, paramTypes);
                if (found != null) {
                    constants[idx] = found;
                    return found;
                }
                // Stops once a class named java.lang.Object has been searched.
                if (scls2.getName().equals("java.lang.Object")) break;
                scls2 = scls2.getSuperclass();
                // Interfaces and primitive types have no superclass, so the walk continues from
                // the class at the fixed key, as in resolveField.
                if (scls2 == null) scls2 = resolveClass(1275696356997367L, 0L);
            }
            // Second pass: starts again at cls and searches the interfaces of each class in the
            // chain, again ending after java.lang.Object.
            scls2 = cls;
            while (true)
            {
                Class interfaces[] = scls2.getInterfaces();
                if (interfaces != null) {
                    for (int i = 0; i < interfaces.length; i++) {
                        // Each interface and all its superinterfaces are searched before the next
                        // interface of this class, so declaration order decides between
                        // interfaces.
                        found = findMethod(interfaces[i], methodName, returnType, paramCount, paramTypes);
                        if (found != null) {
                            // Storing the hit means later calls for this key pair skip both
                            // passes.
                            constants[idx] = found;
                            return found;
                        }
                    }
                }
                if (scls2.getName().equals("java.lang.Object")) break;
                scls2 = scls2.getSuperclass();
                if (scls2 == null) scls2 = resolveClass(1275696356997367L, 0L);
            }
            // Neither pass matched. The message lists owner, return type, name and the parameter
            // types in parentheses, for example "NoSuchMethodException in a.B int run(long,
            // char)".
            StringBuffer sb = new StringBuffer();
            sb.append("NoSuchMethodException in ").append(cls.getName()).append(' ').append(returnType.getName()).append(' ').append(methodName).append('(');
            // The counter advances inside the body, so a comma is written only between names and
            // never after the last one.
            for (int i = 0; i < paramCount; )
            {
                sb.append(paramTypes[i].getName());
                if (++i < paramCount) sb.append(", ");
            }
            sb.append(')');
            throw new RuntimeException(sb.toString());
        }
        // A resolved slot returns without parsing. null gives null, and a slot holding a Class or
        // Field fails the cast.
        return (Method) cached;
    }

    /**
     * Returns a new zero-length array on each call, so no two callers share one instance.
     */
    public static Object[] emptyArgs() { return new Object[0]; }
    /**
     * new Long creates a fresh boxed object on each call rather than a shared one from
     * Long.valueOf, so two results are never the same instance under ==.
     */
    public static Object[] packLong(long v1) { return new Object[] { new Long(v1) }; }
    /**
     * Primitive arguments are boxed and object arguments stored as passed, each at the position of
     * its parameter.
     */
    public static Object[] packLongObject(long v1, Object v2) { return new Object[] { new Long(v1), v2 }; }
    /**
     * Three elements in parameter order: the boxed int, then each char boxed as its own Character.
     */
    public static Object[] packIntCharChar(int v1, char v2, char v3) { return new Object[] { new Integer(v1), new Character(v2), new Character(v3) }; }
    /**
     * References go in unchanged. No copy is made and nulls become null elements.
     */
    public static Object[] packPair(Object v1, Object v2) { return new Object[] { v1, v2 }; }
    public static Object[] packSingle(Object v1) { return new Object[] { v1 }; }
    /**
     * new Boolean gives a fresh instance on each call, so the element is never identical to
     * Boolean.TRUE or Boolean.FALSE.
     */
    public static Object[] packBoolean(boolean v1) { return new Object[] { new Boolean(v1) }; }
    /**
     * The long in the middle is boxed, and the two objects on either side are stored as passed.
     */
    public static Object[] packObjectLongObject(Object v1, long v2, Object v3) { return new Object[] { v1, new Long(v2), v3 }; }
    public static Object[] packInt(int v1) { return new Object[] { new Integer(v1) }; }
    public static Object[] packTriple(Object v1, Object v2, Object v3) { return new Object[] { v1, v2, v3 }; }
    /**
     * Four elements: the first object, two separately boxed longs, then the last object.
     */
    public static Object[] packObjectTwoLongsObject(Object v1, long v2, long v3, Object v4) { return new Object[] { v1, new Long(v2), new Long(v3), v4 }; }
    /**
     * Each boolean gets its own Boolean instance, followed by the boxed int as the fourth element.
     */
    public static Object[] packThreeBoolsInt(boolean v1, boolean v2, boolean v3, int v4) { return new Object[] { new Boolean(v1), new Boolean(v2), new Boolean(v3), new Integer(v4) }; }
    public static Object[] packIntObject(int v1, Object v2) { return new Object[] { new Integer(v1), v2 }; }
    public static Object[] packBooleanPair(boolean v1, boolean v2) { return new Object[] { new Boolean(v1), new Boolean(v2) }; }
    public static Object[] packQuad(Object v1, Object v2, Object v3, Object v4) { return new Object[] { v1, v2, v3, v4 }; }
    public static Object[] packObjectInt(Object v1, int v2) { return new Object[] { v1, new Integer(v2) }; }
    /**
     * Each int is boxed into its own new Integer, in parameter order.
     */
    public static Object[] packIntPair(int v1, int v2) { return new Object[] { new Integer(v1), new Integer(v2) }; }
    public static Object[] packObjectIntObject(Object v1, int v2, Object v3) { return new Object[] { v1, new Integer(v2), v3 }; }
    public static Object[] packObjectBoolean(Object v1, boolean v2) { return new Object[] { v1, new Boolean(v2) }; }
    /**
     * Four elements: the boxed int, the first char boxed, the object as passed, then the last char
     * boxed.
     */
    public static Object[] packIntCharObjectChar(int v1, char v2, Object v3, char v4) { return new Object[] { new Integer(v1), new Character(v2), v3, new Character(v4) }; }

    /**
     * Returns the string for an index, seed and salt, decoding it from encodedStrings on first use
     * and serving it from decodedStrings afterwards.
     */
    private static String decodeString(int index, int seed, int salt) {
        // Only the low 16 bits survive the mask, so hpos lies from 0 to 65535 and fits both string
        // arrays. Example: index 5 and salt 3 give 5 ^ 3 = 6, and 6 ^ 0xFFFFAFB0 masked is 0xAFB6,
        // which is 44982.
        int hpos = (index ^ salt ^ 0xFFFFAFB0) & 0xFFFF;

        if (decodedStrings[hpos] == null) {
            // toCharArray returns a copy, so encodedStrings keeps its encoded text while buf is
            // decoded in place.
            char buf[] = encodedStrings[hpos].toCharArray();

            // The first character selects the base offset of the key stream
            int tab;
            // The switch reads the first character before it is decoded. Only its low byte counts,
            // and byte 255 takes the default.
            switch (buf[0] & 0xFF) {
                case 0: tab = 109; break;
                case 1: tab = 106; break;
                case 2: tab = 223; break;
                case 3: tab = 84; break;
                case 4: tab = 8; break;
                case 5: tab = 14; break;
                case 6: tab = 149; break;
                case 7: tab = 197; break;
                case 8: tab = 124; break;
                case 9: tab = 141; break;
                case 10: tab = 45; break;
                case 11: tab = 27; break;
                case 12: tab = 110; break;
                case 13: tab = 87; break;
                case 14: tab = 168; break;
                case 15: tab = 255; break;
                case 16: tab = 9; break;
                case 17: tab = 225; break;
                case 18: tab = 231; break;
                case 19: tab = 65; break;
                case 20: tab = 7; break;
                case 21: tab = 210; break;
                case 22: tab = 47; break;
                case 23: tab = 216; break;
                case 24: tab = 22; break;
                case 25: tab = 237; break;
                case 26: tab = 191; break;
                case 27: tab = 64; break;
                case 28: tab = 209; break;
                case 29: tab = 241; break;
                case 30: tab = 212; break;
                case 31: tab = 36; break;
                case 32: tab = 134; break;
                case 33: tab = 150; break;
                case 34: tab = 113; break;
                case 35: tab = 215; break;
                case 36: tab = 218; break;
                case 37: tab = 152; break;
                case 38: tab = 92; break;
                case 39: tab = 178; break;
                case 40: tab = 222; break;
                case 41: tab = 198; break;
                case 42: tab = 31; break;
                case 43: tab = 104; break;
                case 44: tab = 37; break;
                case 45: tab = 82; break;
                case 46: tab = 151; break;
                case 47: tab = 100; break;
                case 48: tab = 103; break;
                case 49: tab = 79; break;
                case 50: tab = 11; break;
                case 51: tab = 102; break;
                case 52: tab = 187; break;
                case 53: tab = 44; break;
                case 54: tab = 50; break;
                case 55: tab = 204; break;
                case 56: tab = 67; break;
                case 57: tab = 242; break;
                case 58: tab = 69; break;
                case 59: tab = 117; break;
                case 60: tab = 29; break;
                case 61: tab = 236; break;
                case 62: tab = 194; break;
                case 63: tab = 224; break;
                case 64: tab = 59; break;
                case 65: tab = 205; break;
                case 66: tab = 116; break;
                case 67: tab = 226; break;
                case 68: tab = 135; break;
                case 69: tab = 112; break;
                case 70: tab = 169; break;
                case 71: tab = 62; break;
                case 72: tab = 39; break;
                case 73: tab = 247; break;
                case 74: tab = 17; break;
                case 75: tab = 75; break;
                case 76: tab = 208; break;
                case 77: tab = 133; break;
                case 78: tab = 99; break;
                case 79: tab = 172; break;
                case 80: tab = 245; break;
                case 81: tab = 76; break;
                case 82: tab = 51; break;
                case 83: tab = 253; break;
                case 84: tab = 244; break;
                case 85: tab = 126; break;
                case 86: tab = 111; break;
                case 87: tab = 142; break;
                case 88: tab = 19; break;
                case 89: tab = 56; break;
                case 90: tab = 163; break;
                case 91: tab = 144; break;
                case 92: tab = 68; break;
                case 93: tab = 115; break;
                case 94: tab = 143; break;
                case 95: tab = 132; break;
                case 96: tab = 164; break;
                case 97: tab = 180; break;
                case 98: tab = 233; break;
                case 99: tab = 28; break;
                case 100: tab = 81; break;
                case 101: tab = 70; break;
                case 102: tab = 201; break;
                case 103: tab = 38; break;
                case 104: tab = 189; break;
                case 105: tab = 30; break;
                case 106: tab = 123; break;
                case 107: tab = 182; break;
                case 108: tab = 73; break;
                case 109: tab = 129; break;
                case 110: tab = 171; break;
                case 111: tab = 18; break;
                case 112: tab = 88; break;
                case 113: tab = 175; break;
                case 114: tab = 96; break;
                case 115: tab = 20; break;
                case 116: tab = 32; break;
                case 117: tab = 121; break;
                case 118: tab = 6; break;
                case 119: tab = 147; break;
                case 120: tab = 207; break;
                case 121: tab = 248; break;
                case 122: tab = 140; break;
                case 123: tab = 246; break;
                case 124: tab = 108; break;
                case 125: tab = 179; break;
                case 126: tab = 203; break;
                case 127: tab = 127; break;
                case 128: tab = 118; break;
                case 129: tab = 188; break;
                case 130: tab = 158; break;
                case 131: tab = 101; break;
                case 132: tab = 107; break;
                case 133: tab = 95; break;
                case 134: tab = 23; break;
                case 135: tab = 74; break;
                case 136: tab = 53; break;
                case 137: tab = 94; break;
                case 138: tab = 105; break;
                case 139: tab = 185; break;
                case 140: tab = 86; break;
                case 141: tab = 184; break;
                case 142: tab = 195; break;
                case 143: tab = 41; break;
                case 144: tab = 33; break;
                case 145: tab = 238; break;
                case 146: tab = 42; break;
                case 147: tab = 196; break;
                case 148: tab = 91; break;
                case 149: tab = 199; break;
                case 150: tab = 166; break;
                case 151: tab = 125; break;
                case 152: tab = 1; break;
                case 153: tab = 148; break;
                case 154: tab = 54; break;
                case 155: tab = 214; break;
                case 156: tab = 234; break;
                case 157: tab = 63; break;
                case 158: tab = 145; break;
                case 159: tab = 5; break;
                case 160: tab = 83; break;
                case 161: tab = 249; break;
                case 162: tab = 90; break;
                case 163: tab = 170; break;
                case 164: tab = 146; break;
                case 165: tab = 34; break;
                case 166: tab = 192; break;
                case 167: tab = 49; break;
                case 168: tab = 228; break;
                case 169: tab = 78; break;
                case 170: tab = 186; break;
                case 171: tab = 10; break;
                case 172: tab = 43; break;
                case 173: tab = 232; break;
                case 174: tab = 162; break;
                case 175: tab = 173; break;
                case 176: tab = 250; break;
                case 177: tab = 220; break;
                case 178: tab = 40; break;
                case 179: tab = 202; break;
                case 180: tab = 3; break;
                case 181: tab = 161; break;
                case 182: tab = 153; break;
                case 183: tab = 165; break;
                case 184: tab = 21; break;
                case 185: tab = 71; break;
                case 186: tab = 239; break;
                case 187: tab = 157; break;
                case 188: tab = 16; break;
                case 189: tab = 229; break;
                case 190: tab = 80; break;
                case 191: tab = 0; break;
                case 192: tab = 25; break;
                case 193: tab = 159; break;
                case 194: tab = 48; break;
                case 195: tab = 190; break;
                case 196: tab = 227; break;
                case 197: tab = 89; break;
                case 198: tab = 155; break;
                case 199: tab = 46; break;
                case 200: tab = 77; break;
                case 201: tab = 154; break;
                case 202: tab = 160; break;
                case 203: tab = 181; break;
                case 204: tab = 35; break;
                case 205: tab = 98; break;
                case 206: tab = 206; break;
                case 207: tab = 122; break;
                case 208: tab = 26; break;
                case 209: tab = 139; break;
                case 210: tab = 66; break;
                case 211: tab = 61; break;
                case 212: tab = 93; break;
                case 213: tab = 252; break;
                case 214: tab = 136; break;
                case 215: tab = 137; break;
                case 216: tab = 114; break;
                case 217: tab = 72; break;
                case 218: tab = 97; break;
                case 219: tab = 12; break;
                case 220: tab = 15; break;
                case 221: tab = 130; break;
                case 222: tab = 200; break;
                case 223: tab = 58; break;
                case 224: tab = 57; break;
                case 225: tab = 2; break;
                case 226: tab = 213; break;
                case 227: tab = 193; break;
                case 228: tab = 177; break;
                case 229: tab = 221; break;
                case 230: tab = 211; break;
                case 231: tab = 13; break;
                case 232: tab = 219; break;
                case 233: tab = 235; break;
                case 234: tab = 60; break;
                case 235: tab = 119; break;
                case 236: tab = 254; break;
                case 237: tab = 251; break;
                case 238: tab = 128; break;
                case 239: tab = 156; break;
                case 240: tab = 183; break;
                case 241: tab = 120; break;
                case 242: tab = 176; break;
                case 243: tab = 217; break;
                case 244: tab = 230; break;
                case 245: tab = 55; break;
                case 246: tab = 243; break;
                case 247: tab = 174; break;
                case 248: tab = 4; break;
                case 249: tab = 85; break;
                case 250: tab = 138; break;
                case 251: tab = 52; break;
                case 252: tab = 240; break;
                case 253: tab = 131; break;
                case 254: tab = 167; break;
                default: tab = 24; break;
            }
            int offset = tab;
            // The second argument and the salt are XORed. The low byte of the result keys even
            // positions and the next byte keys odd ones, each lowered by the offset modulo 256.
            // Example: a mixed value of 0x1234 with offset 109 gives evenKey 52 - 109 + 256 = 199
            // and oddKey 18 - 109 + 256 = 165.
            int mixed = seed ^ salt;
            int evenKey = (mixed & 0xFF) - offset;
            if (evenKey < 0) evenKey += 256;
            int oddKey = ((mixed & 0xFFFF) >>> 8) - offset;
            if (oddKey < 0) oddKey += 256;

            // Even and odd positions use separate key streams, each fed back from the decoded character
            for (int j = 0; j < buf.length; j++) {
                char ch = buf[j];
                if (j % 2 == 0) {
                    // The keys never exceed 255, so only the low byte of each char changes. The
                    // first character is decoded and kept in the output like the rest.
                    buf[j] = (char) (ch ^ evenKey);
                    // The key is rotated right by 3 within 8 bits and XORed with the decoded
                    // char's low byte, so each key depends on every earlier decoded character of
                    // the same parity. Example: 199 rotates to 248 before the XOR.
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ buf[j]) & 0xFF;
                } else {
                    buf[j] = (char) (ch ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ buf[j]) & 0xFF;
                }
            }

            // Interning makes equal decoded strings the same instance, so they also compare equal
            // with ==.
            decodedStrings[hpos] = new String(buf).intern();
        }
        // Also reached when the slot was already filled, in which case seed and salt have no
        // effect.
        return decodedStrings[hpos];
    }

}
