/* Stand-in for DivKit (AAR-only library): the least that lets the classes placed in its packages compile. */
package com.yandex.div.data;

import java.util.ArrayList;
import java.util.List;

/** Collects the parsing errors handed to it. */
public class ErrorsCollectorEnvironment {
    public final List<Exception> errors = new ArrayList<>();

    public static void collectError(ErrorsCollectorEnvironment environment, Exception exc) {
        environment.errors.add(exc);
    }
}
