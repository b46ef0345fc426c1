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
     */
    private static final Object[] constants;

    private static final String[] descriptors;

    private static final long key = kt.a(7105592325095425193L, 6774045313124852109L, null).a(215210854188294L);

    private static final String[] encodedStrings;

    /**
     * Decoded results are parallel to encodedStrings by slot; null means not yet decoded.
     */
    private static final String[] decodedStrings;

    /**
     * The entry keeps its descriptor string until first use, then holds the Class. A failed lookup
     * keeps only the exception text, not its cause, and leaves the entry unresolved so the next
     * call tries again.
     */
    private static Class resolveClass(long k1, long k2) {
        int idx = decryptEntry(k1, k2);
        Object cached = constants[idx];
        try {
            if (cached instanceof String) {
                Class c = Class.forName(descriptors[idx]);
                constants[idx] = c;
                return c;
            }
        } catch (Exception e) {
            throw new RuntimeException(e.toString());
        }
        return (Class) cached;
    }

    private static Field findDeclaredField(Class cls, String fieldName, Class fieldType) {
        Field[] fields = cls.getDeclaredFields();
        for ( int i = 0; i < fields.length; i++) {
            Field field = fields[i];
            // The type must match exactly; a field whose type is a subclass or superclass of
            // fieldType is skipped.
            if (field.getName().equals(fieldName) && (field.getType() == fieldType)) {
                return field;
            }
        }
        return null;
    }

    /**
     * Searches the class's own fields, then each interface depth-first in declared order.
     * Superclasses are not searched; the caller walks them.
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
     * The resolved Field is cached in its constants slot; later calls skip parsing and lookup.
     */
    public static Field resolveField(long k1, long k2) {
        int idx = decryptEntry(k1, k2);
        Object cached = constants[idx];
        if (cached instanceof String) {
            // Descriptor: owner class key (base 36), field name, field type key (base 36), separated by '\b'
            String encoded = descriptors[idx];
            int p1 = encoded.indexOf(8);
            // Class keys are base-36 text and are resolved with 0 as the second argument.
            Class cls = resolveClass(Long.parseLong(encoded.substring(0, p1), 36), 0L);
            p1++;
            int p2 = encoded.indexOf(8, p1);
            String fieldName = encoded.substring(p1, p2);
            p2++;
            // The field type key runs to the end of the descriptor and has no trailing '\b',
            // unlike the method descriptor format.
            Class fieldType = resolveClass(Long.parseLong(encoded.substring(p2), 36), 0L);
            // At each level, declared fields are checked before that level's interfaces, and both
            // before the superclass. A field in an interface therefore hides a same-named field
            // further up the class chain.
            Class scls = cls;
            // Walk the superclass chain, checking declared fields and interfaces at each level
            while (true) {
                Field found = findDeclaredField(scls, fieldName, fieldType);
                if (found != null) {
                    constants[idx] = found;
                    return found;
                }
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
                // The walk ends by name at java.lang.Object, and only there. Reaching it without a
                // match raises a RuntimeException naming the owner, type and field.
                if (scls.getName().equals("java.lang.Object")) {
                    StringBuffer sb = new StringBuffer();
                    sb.append("NoSuchFieldException in ").append(cls.getName()).append(' ').append(fieldType.getName()).append(' ').append(fieldName);
                    throw new RuntimeException(sb.toString());
                }
                scls = scls.getSuperclass();
                // Interfaces and primitive types have a null superclass; the walk continues from
                // the class resolved under this fixed key.
                if (scls == null) scls = resolveClass(1275696356997367L, 0L);
            }
        }
        return (Field) cached;
    }

        private static Method findDeclaredMethod(Class cls, String methodName, Class returnType, int paramCount, Class paramTypes[]) {
            Method methods[] = cls.getDeclaredMethods();
        for (int i = 0; i < methods.length; i++) {
            Method method = methods[i];
            // Return and parameter types must match exactly by identity, not by assignability. A
            // method with a covariant return or widened parameters is not found. The first
            // matching method in declared order is returned.
            if (method.getName().equals(methodName) && (method.getReturnType() == returnType)) {
                Class types[] = method.getParameterTypes();
                if (types.length == paramCount) {
                    int j = 0;
                    while (true) {
                        if (j >= paramCount) return method;
                        if (types[j] != paramTypes[j]) break;
                        j++;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Searches the class's own methods, then each interface depth-first in declared order.
     * Superclasses are not searched.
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
     * The resolved Method is cached in its constants slot. If nothing matches, the message lists
     * the return type, name and parameter types.
     */
    public static Method resolveMethod(long k1, long k2) {
        int idx = decryptEntry(k1, k2);
        Object cached = constants[idx];
        if (cached instanceof String) {
            // Descriptor: owner class key, method name, parameter type keys, return type key (keys in base 36), separated by '\b'
            String encoded = descriptors[idx];
            int p1 = encoded.indexOf(8);
            Class cls = resolveClass(Long.parseLong(encoded.substring(0, p1), 36), 0L);
            p1++;
            int p2 = encoded.indexOf(8, p1);
            String methodName = encoded.substring(p1, p2);
            // This counts the '\b' separators after the method name, which equals the number of
            // type keys. For "A\bm\bX\bY\bR\b" that is 3, giving 2 parameter types (X, Y) and
            // return type R.
            int parts = -1;
            int pp = p2;
            do {
                parts++;
                pp++;
            } while ((pp = encoded.indexOf(8, pp)) > -1);
            // The last key is always the return type, so a descriptor needs at least one key after
            // the name. With none, paramCount is -1 and the array allocation throws.
            int paramCount = parts - 1;
            Class[] paramTypes = new Class[paramCount];
            Class returnType = null;

            // The last type key is the return type; the ones before it are the parameter types
            for (int i = 0, start = p2 + 1 ; i < parts; i++)
            {
                int end = encoded.indexOf(8, start);
                // Every type key, the last included, must be followed by '\b'. Otherwise indexOf
                // returns -1 here and substring throws.
                returnType = resolveClass(Long.parseLong(encoded.substring(start, end), 36), 0L);
                if (i < paramCount) paramTypes[i] = returnType;
                start = end+1;
            }

            // The first pass checks declared methods along the whole superclass chain. Any class
            // in that chain wins over an interface method, which is only searched in the second
            // pass.
            Class scls2 = cls;
            Method found;
            while (true)
            {
                found = findDeclaredMethod(scls2, methodName, returnType, paramCount, paramTypes);
                if (found != null) {
                    constants[idx] = found;
                    return found;
                }
                if (scls2.getName().equals("java.lang.Object")) break;
                scls2 = scls2.getSuperclass();
                if (scls2 == null) {
                    resolveClass(1275696356997367L, 0L);
                    break;
                }
            }
            // The second pass restarts at the owner class and searches the interfaces of each
            // level in turn, each recursively through its super-interfaces.
            scls2 = cls;
            while (true)
            {
                Class interfaces[] = scls2.getInterfaces();
                if (interfaces != null) {
                    for (int i = 0; i < interfaces.length; i++) {
                        found = findMethod(interfaces[i], methodName, returnType, paramCount, paramTypes);
                        if (found != null) {
                            constants[idx] = found;
                            return found;
                        }
                    }
                }
                if (scls2.getName().equals("java.lang.Object")) break;
                scls2 = scls2.getSuperclass();
                if (scls2 == null) scls2 = resolveClass(1275696356997367L, 0L);
            }
            StringBuffer sb = new StringBuffer();
            // returnType here is the last key of the descriptor, which is never null once the key
            // loop has run.
            sb.append("NoSuchMethodException in ").append(cls.getName()).append(' ').append(returnType.getName()).append(' ').append(methodName).append('(');
            for (int i = 0; i < paramCount; )
            {
                sb.append(paramTypes[i].getName());
                if (++i < paramCount) sb.append(", ");
            }
            sb.append(')');
            throw new RuntimeException(sb.toString());
        }
        return (Method) cached;
    }

    /**
     * These build argument arrays for reflective calls, boxing primitives in parameter order. Each
     * call returns a new array, and the boxing constructors always create new wrapper objects.
     */
    public static Object[] emptyArgs() { return new Object[0]; }
    public static Object[] packLong(long v1) { return new Object[] { new Long(v1) }; }
    public static Object[] packLongObject(long v1, Object v2) { return new Object[] { new Long(v1), v2 }; }
    public static Object[] packIntCharChar(int v1, char v2, char v3) { return new Object[] { new Integer(v1), new Character(v2), new Character(v3) }; }
    public static Object[] packPair(Object v1, Object v2) { return new Object[] { v1, v2 }; }
    public static Object[] packSingle(Object v1) { return new Object[] { v1 }; }
    public static Object[] packBoolean(boolean v1) { return new Object[] { new Boolean(v1) }; }
    public static Object[] packObjectLongObject(Object v1, long v2, Object v3) { return new Object[] { v1, new Long(v2), v3 }; }
    public static Object[] packInt(int v1) { return new Object[] { new Integer(v1) }; }
    public static Object[] packTriple(Object v1, Object v2, Object v3) { return new Object[] { v1, v2, v3 }; }
    public static Object[] packObjectTwoLongsObject(Object v1, long v2, long v3, Object v4) { return new Object[] { v1, new Long(v2), new Long(v3), v4 }; }
    public static Object[] packThreeBoolsInt(boolean v1, boolean v2, boolean v3, int v4) { return new Object[] { new Boolean(v1), new Boolean(v2), new Boolean(v3), new Integer(v4) }; }
    public static Object[] packIntObject(int v1, Object v2) { return new Object[] { new Integer(v1), v2 }; }
    public static Object[] packBooleanPair(boolean v1, boolean v2) { return new Object[] { new Boolean(v1), new Boolean(v2) }; }
    public static Object[] packQuad(Object v1, Object v2, Object v3, Object v4) { return new Object[] { v1, v2, v3, v4 }; }
    public static Object[] packObjectInt(Object v1, int v2) { return new Object[] { v1, new Integer(v2) }; }
    public static Object[] packIntPair(int v1, int v2) { return new Object[] { new Integer(v1), new Integer(v2) }; }
    public static Object[] packObjectIntObject(Object v1, int v2, Object v3) { return new Object[] { v1, new Integer(v2), v3 }; }
    public static Object[] packObjectBoolean(Object v1, boolean v2) { return new Object[] { v1, new Boolean(v2) }; }
    public static Object[] packIntCharObjectChar(int v1, char v2, Object v3, char v4) { return new Object[] { new Integer(v1), new Character(v2), v3, new Character(v4) }; }

    private static String decodeString(int index, int seed, int salt) {
        // Only the low 16 bits are kept, so the slot is in 0..65535 and must exist in both string
        // arrays.
        int hpos = (index ^ salt ^ 0xFFFFAFB0) & 0xFFFF;

        // Results are cached by slot alone. Once a slot is decoded, later calls return the cached
        // string whatever seed and salt they pass.
        if (decodedStrings[hpos] == null) {
            char buf[] = encodedStrings[hpos].toCharArray();

            // The first character selects the base offset of the key stream
            int tab;
            // Only the low byte of the first character selects the offset. Value 255 falls to the
            // default. An empty encoded string fails here with an index error.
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
            // The two starting keys are bytes of seed^salt minus the offset, wrapped into 0..255.
            // For mixed 0x1234 and offset 0x40: evenKey = 0x34 - 0x40 = -12 -> 244, and oddKey =
            // 0x12 - 0x40 = -46 -> 210.
            int offset = tab;
            int mixed = seed ^ salt;
            int evenKey = (mixed & 0xFF) - offset;
            if (evenKey < 0) evenKey += 256;
            int oddKey = ((mixed & 0xFFFF) >>> 8) - offset;
            if (oddKey < 0) oddKey += 256;

            // Even and odd positions use separate key streams, each fed back from the decoded character
            for (int j = 0; j < buf.length; j++) {
                char ch = buf[j];
                if (j % 2 == 0) {
                    buf[j] = (char) (ch ^ evenKey);
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ buf[j]) & 0xFF;
                } else {
                    buf[j] = (char) (ch ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ buf[j]) & 0xFF;
                }
            }

            // Interning makes equal decoded strings share one instance, so callers may compare
            // them by reference.
            decodedStrings[hpos] = new String(buf).intern();
        }
        return decodedStrings[hpos];
    }

}
