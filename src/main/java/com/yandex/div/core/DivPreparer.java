package com.yandex.div.core;

public final class DivPreparer {
    static {
        // Reads the companion so that Disposable gets initialized with this class.
        Disposable.Companion companion = Disposable.Companion;
    }

    /**
     * Has an empty body. Calling it only loads the class, which runs the static block above.
     */
    public static void prepare() {
    }
}
