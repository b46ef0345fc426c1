// Stand-in for the host's key source used by app.reflect.ConstantTable: it derives no key.
package com.intellij.ide.U.i;

public class kt {

    public static kt a(long a, long b, Object c) {
        return new kt();
    }

    public long a(long a) {
        return 0L;
    }
}
