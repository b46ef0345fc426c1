// Stand-in for the host's key source used by com.intellij.crypto.StringDecoder: it derives no key.
package com.intellij.ide.bitkey;

public class BitKeyNode {

    public static BitKeyNode register(long a, long b, Object c) {
        return new BitKeyNode();
    }

    public long advance(long a) {
        return 0L;
    }
}
