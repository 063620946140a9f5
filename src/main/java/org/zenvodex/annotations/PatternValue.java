package org.zenvodex.annotations;

public @interface PatternValue {
    String value();
}
