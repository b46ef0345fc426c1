/*
 * An interface mapping an int and two chars to a label, and checking a long.
 */
package com.intellij.labels;

public interface LabelProvider {
    String getLabel(int i, char c1, char c2);

    boolean verify(long bits);
}
