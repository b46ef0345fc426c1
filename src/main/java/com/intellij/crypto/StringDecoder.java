package com.intellij.crypto;

import com.intellij.ide.bitkey.BitKeyNode;

import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class StringDecoder {

    private final static long seed = BitKeyNode.register(5612504087909947530L, -6337720483681652625L, null).advance(243086086161755L);
    /**
     * The encrypted strings, decrypted once at class initialization.
     */
    private final static String[] strings;
    /**
     * Cache decoded strings.
     */
    private final static String[] decodedCache;

    /**
     * Keeps a cipher, key factory and IV for each thread (thread id -> Object[3]),
     * so they are not recreated on every lookup.
     */
    private final static Map cipherByThread = new HashMap(13);

    static {
        try {
            {
                long keySeed = seed ^ 0xccf64cc5271L;
                SecretKey key;
                final Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
                SecretKeyFactory kf = SecretKeyFactory.getInstance("DES");
                byte raw[] = new byte[8];
                raw[0] = (byte) (keySeed >>> 56);
                for (int i = 1; i < raw.length; i++) {
                    raw[i] = (byte) ((keySeed << (i * 8)) >>> 56);
                }
                key = kf.generateSecret(new DESKeySpec(raw));
                cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(new byte[8]));

                String[] decoded = new String[10];
                // Entries are length-prefixed; the first one has a fixed length of 16.
                int i = 0;
                String p = "";
                int plen = p.length();
                char c0 = 16;
                int pi = -1;
                do {
                    String s = p.substring(++pi, pi + c0);
                    decoded[i++] = decodeUtf8(cipher.doFinal(s.getBytes("ISO-8859-1"))).intern();
                    pi += c0;
                    if (pi >= plen) {
                        break;
                    }
                    c0 = p.charAt(pi);
                } while (true);

                p = "";
                plen = p.length();
                c0 = 16;
                pi = -1;
                do {
                    String s = p.substring(++pi, pi + c0);
                    decoded[i++] = decodeUtf8(cipher.doFinal(s.getBytes("ISO-8859-1"))).intern();
                    pi += c0;
                    if (pi >= plen) {
                        break;
                    }
                    c0 = p.charAt(pi);
                } while (true);

                strings = decoded;
                decodedCache = new String[10];
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static String message(int index, long key) {
        long mixed = seed ^ key;
        try {
            switch (index) {
                case 1:
                    return lookup(15587, 0x7d898a345e5ec204L ^ mixed);
                case 4:
                    return lookup(21016, 0x24c94aa043222cfeL ^ mixed);
                case 5:
                    return lookup(32565, 0x4e025a0f303801d0L ^ mixed);
                case 6:
                    return lookup(31983, 0x72a3b124ec69020bL ^ mixed);
                case 7:
                    return lookup(7645, 0x1c3efd45bb68633eL ^ mixed);
                case 8:
                    return lookup(22381, 0x5004849ee073298fL ^ mixed);
                case 9:
                    return lookup(25537, 0x62d15c77a7139d20L ^ mixed);
                case 10:
                    return lookup(7140, 0x5564a6bcc7b26504L ^ mixed);
                case 11:
                    return lookup(26102, 0x57afa0a3ee729b19L ^ mixed);
            }

        } catch (IllegalArgumentException e) {
            throw rethrown(e);
        }
        throw new IllegalArgumentException(lookup(6550, 0x479d44536c516778L ^ mixed) + index);
    }

    private static IllegalArgumentException rethrown(IllegalArgumentException e) {
        return e;
    }

    private static String decodeUtf8(byte[] buffer) {
        char[] characters = new char[buffer.length];
        int next = 0; // pointer to the next available cell in characters[]
        int i = 0; // pointer to the parsed position of buffer[]
        while (i < buffer.length) {
            int ch = buffer[i] & 0xFF;
            if (ch < 0xC0) { // case for 1-byte sequence
                characters[next++] = (char) ch;
            }
            else if (ch < 0xE0) { // case for 2-byte sequence
                characters[next++] = (char) (((ch & 0x1F) << 6) |
                                             (buffer[++i] & 0x3F));
            }
            else if (i < buffer.length - 2) { // case for 3-byte sequence
                characters[next++] = (char) (((ch & 0xF) << 12) |
                                             ((buffer[++i] & 0x3F) << 6) |
                                             (buffer[++i] & 0x3F));
            }
            i++;
        }
        return new String(characters, 0, next);
    }

    private static String lookup(int index, long seed) {
        try {
            final int adjustedIndex = index ^ (int) (seed & 0x7FFF) ^ 0x3be;
            if (decodedCache[adjustedIndex] == null) {
                Object[] cRef;
                try {
                    Long T = Thread.currentThread().getId();
                    cRef = (Object[]) cipherByThread.get(T);
                    if (null == cRef) {
                        cRef = new Object[3];
                        cRef[0] = Cipher.getInstance("DES/CBC/PKCS5Padding");
                        cRef[1] = SecretKeyFactory.getInstance("DES");
                        cRef[2] = new IvParameterSpec(new byte[8]);
                        cipherByThread.put(T, cRef);
                    }
                } catch (Exception e) {
                    throw new RuntimeException("", e);
                }

                byte raw[] = new byte[8];
                raw[0] = (byte) (seed >>> 56);
                for (int i = 1; i < raw.length; i++) {
                    raw[i] = (byte) ((seed << (i * 8)) >>> 56);
                }
                DESKeySpec spec = new DESKeySpec(raw);
                SecretKey key = ((SecretKeyFactory) cRef[1]).generateSecret(spec);
                ((Cipher) cRef[0]).init(Cipher.DECRYPT_MODE, key, (IvParameterSpec) cRef[2]);
                byte[] bytes = strings[adjustedIndex].getBytes("ISO-8859-1");
                decodedCache[adjustedIndex] = decodeUtf8(((Cipher) cRef[0]).doFinal(bytes));
            }
            return decodedCache[adjustedIndex];
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
