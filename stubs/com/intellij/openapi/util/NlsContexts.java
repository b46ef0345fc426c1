// Stand-in for the IDE platform's NlsContexts, which marks localized strings by context.
package com.intellij.openapi.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class NlsContexts {

    @Retention(RetentionPolicy.CLASS)
    public @interface Label {
    }
}
