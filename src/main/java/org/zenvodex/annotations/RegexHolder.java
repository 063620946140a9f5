package org.zenvodex.annotations;

import org.intellij.lang.annotations.Language;

class RegexHolder {

    @Language("RegExp")
    private static final String regexOne = "";
    @Language("RegExp")
    private static final String regexTwo = "";
    @Language("RegExp")
    private static final String regexThree = "";

    @Language("RegExp")
    private static final String regexFour = "";
    @Language("RegExp")
    private static final String regexFive = "";
    @Language("RegExp")
    static final String regexSix = "";


    @Language("RegExp")
    private static final String regexSeven = "";
}
