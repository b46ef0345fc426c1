package com.intellij.labels;

import java.util.Date;

public interface DateResolver {
    Date resolveDate(int data, char first, char second);
}
