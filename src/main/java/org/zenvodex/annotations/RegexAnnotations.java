/*
 * Groups fifteen empty nested annotation types that carry no elements. None declares a retention
 * policy, so Java's default class-file retention applies and they cannot be read by reflection at
 * runtime.
 */
package org.zenvodex.annotations;

public class RegexAnnotations {
    public @interface RegexValue {
    }
    public @interface EmailPattern {
    }
    public @interface UrlPattern {
    }
    public @interface DigitPattern {
    }
    public @interface TokenPattern {
    }
    public @interface NumberPattern {
    }
    public @interface WordPattern {
    }
    public @interface TagPattern {
    }
    public @interface PhonePattern {
    }
    public @interface DatePattern {
    }
    public @interface AsciiPattern {
    }
    public @interface HostPattern {
    }
    public @interface KeyPattern {
    }
    public @interface VersionPattern {
    }

    @SuppressWarnings("unused")
    public @interface ColorPattern {
    }
}
