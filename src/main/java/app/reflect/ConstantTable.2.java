package app.reflect;

import com.intellij.ide.U.i.kt;

/**
 * Holds values built once by initConstants. Each slot of constants holds either a decoded string
 * or, at slots 3, 6, 7, 10 and 13, a primitive Class object. For those five slots the decoded
 * string goes into the same slot of decryptedStrings instead. Code that reads by index has to
 * respect this split, because constants[3] is a Class, not a String.
 */
public class ConstantTable {

    /**
     * Indices 0 through 544 are written here, so this array needs at least 545 slots before
     * initConstants runs. If it is shorter, the first out-of-range store throws
     * ArrayIndexOutOfBoundsException and every later slot stays unset. It is typed Object because
     * it mixes decode results with Class objects.
     */
    private static final Object[] constants;

    /**
     * initConstants writes only slots 3, 6, 7, 10 and 13 of this array, so it needs at least 14
     * slots. Every other slot is left as this method finds it.
     */
    private static final String[] decryptedStrings;

    // Fills the constant table from encoded entries; the seed is mixed with a derived key first.
    private static void initConstants(long seed) {
        // This XOR must stay ahead of the first decodeString call, because every entry below is
        // decoded with the mixed value. Moving it down would decode the earlier entries with the
        // unmixed seed, and their results would change. Reassigning the parameter changes only the
        // local copy, never the caller's variable. XOR undoes itself, so applying the same value
        // twice gives back the original seed. The stores below run strictly in order: if
        // decodeString throws for one entry, that slot and every later slot stay unfilled.
        seed ^= kt.a(5116716252206000521L, -1348480295244116409L, null).a(125574211314080L);
        // Every decode receives (int) seed, which keeps only the low 32 bits of the mixed long.
        // Seeds that differ only in the high 32 bits therefore pass the same third argument;
        // 0x0000000100000007L and 0x0000000000000007L both pass 7. A (char) cast on a negative
        // literal wraps it into 0..65535 before it widens back to int. Here (char) -19580 is 65536
        // - 19580 = 45956, so the first argument is 1554621270 + 45956 = 1554667226. Likewise
        // (char) -14963 is 50573, so the second argument is 1554671843. No added or subtracted
        // part exceeds 65535, so every argument stays within plus or minus 1554686805 and never
        // overflows int.
        constants[0] = decodeString(1554621270 + (char) -19580, 1554621270 + (char) -14963, (int) seed);
        // In the form -1554621270 + -(char) x, the widened char is negated, which gives a negative
        // argument. Here (char) -30151 is 35385, so the call passes -1554621270 - 35385 =
        // -1554656655.
        constants[1] = decodeString(1554621270 + (char) -19579, -1554621270 + -(char) -30151, (int) seed);
        constants[2] = decodeString(1554621270 + (char) -19582, 1554621270 + (char) -30011, (int) seed);
        // At this slot the Class object goes into constants, and the decoded string goes into
        // decryptedStrings[3] on the next line. Keep the two stores together when moving entries.
        // If the decode on the next line throws, constants[3] is already set while
        // decryptedStrings[3] is not.
        constants[3] = long.class;
        decryptedStrings[3] = decodeString(1554621270 + (char) -19581, 1554621270 + (char) -23169, (int) seed);
        // Without a cast the literal is added as written: 1554621270 + 31554 = 1554652824,
        // positive like the cast form above.
        constants[4] = decodeString(1554621270 + (char) -19576, 1554621270 + 31554, (int) seed);
        constants[5] = decodeString(1554621270 + (char) -19575, 1554621270 + 32710, (int) seed);
        // This slot follows the same split as slot 3: boolean.class stays in constants and its
        // decoded string goes into decryptedStrings[6].
        constants[6] = boolean.class;
        decryptedStrings[6] = decodeString(1554621270 + (char) -19578, 1554621270 + (char) -23102, (int) seed);
        constants[7] = int.class;
        decryptedStrings[7] = decodeString(1554621270 + (char) -19577, -1554621270 + -(char) -29509, (int) seed);
        // The plain subtraction form is also negative: -1554621270 - 25658 = -1554646928.
        constants[8] = decodeString(1554621270 + (char) -19588, -1554621270 - 25658, (int) seed);
        constants[9] = decodeString(1554621270 + (char) -19587, 1554621270 + (char) -22230, (int) seed);
        constants[10] = char.class;
        decryptedStrings[10] = decodeString(1554621270 + (char) -19590, -1554621270 + -(char) -23365, (int) seed);
        constants[11] = decodeString(1554621270 + (char) -19589, -1554621270 + -(char) -9309, (int) seed);
        constants[12] = decodeString(1554621270 + (char) -19584, -1554621270 + -(char) -31596, (int) seed);
        // void.class is the last primitive slot. From index 14 on, every decode result lands in
        // constants and decryptedStrings is no longer written.
        constants[13] = void.class;
        decryptedStrings[13] = decodeString(1554621270 + (char) -19583, 1554621270 + (char) -14811, (int) seed);
        constants[14] = decodeString(1554621270 + (char) -19586, -1554621270 + -(char) -13500, (int) seed);
        constants[15] = decodeString(1554621270 + (char) -19585, -1554621270 + -(char) -31245, (int) seed);
        constants[16] = decodeString(1554621270 + (char) -19596, -1554621270 - 27165, (int) seed);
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
        // This second argument, -1554621270 - 51868 = -1554673138, is passed again at index 469.
        // Those two entries differ only in the first argument.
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
        // The second argument 1554621270 + 27579 = 1554648849 is used again at index 484. The
        // second argument alone therefore does not tell entries apart.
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
        // The second argument 1554621270 + 32049 = 1554653319 appears again at index 215.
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
        // Here (char) -19324 is 46212, so the first argument is 1554667482. (char) -15437 is
        // 50099, which makes the second argument 1554671369, the same as at index 288.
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
        // The second argument -1554621270 - 23929 = -1554645199 appears again at index 531.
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
        // The first arguments do not rise with the index. Here (char) -20092 is 45444, giving
        // 1554666714, which is below the 1554667226 passed at index 0.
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
        // Index 544 is the last slot written, which is where the 545-slot minimum for constants
        // comes from. Adding an entry after it means the array has to grow to match.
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
        constants[544] = decodeString(1554621270 + (char) -20060, -1554621270 + -(char) -22738, (int) seed);
    }
}
