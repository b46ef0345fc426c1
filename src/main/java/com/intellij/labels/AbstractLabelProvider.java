package com.intellij.labels;

import com.intellij.openapi.util.NlsContexts;

import org.jetbrains.annotations.Nullable;

/**
 * Abstract label provider.
 */
public abstract class AbstractLabelProvider implements LabelProvider {

    protected AbstractLabelProvider() {
    }

    @Override
    @Nullable
    @NlsContexts.Label
    public String getLabel(int i, char c1, char c2) {
        return null;
    }

    public boolean checkFlag(boolean allow, int value, char high, char low) {
        long bits = value;
        bits <<= 32;
        long lowBits = low;
        bits |= ((lowBits << 48) >>> 48)
                | ((((long) high) << 48) >>> 32);

        return verify(bits ^ 0x4c49103fd92aL);
    }

    public static void setFlags(int[] flags) {
        AbstractLabelProvider.flags = flags;
    }

    public static int[] getFlags() {
        return flags;
    }

    private static int[] flags;

    static {
        if (getFlags() == null) {
            setFlags(new int[5]);
        }
    }

}
