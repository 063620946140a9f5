package org.zenvodex.annotations;

class RegexHolder {

    @InjectedLanguage("RegExp")
    private static final String regexOne = "";
    @InjectedLanguage("RegExp")
    private static final String regexTwo = "";
    @InjectedLanguage("RegExp")
    private static final String regexThree = "";

    @InjectedLanguage("RegExp")
    private static final String regexFour = "";
    @InjectedLanguage("RegExp")
    private static final String regexFive = "";
    @InjectedLanguage("RegExp")
    static final String regexSix = "";


    @InjectedLanguage("RegExp")
    private static final String regexSeven = "";
}
