/* Stand-in for DivKit (AAR-only library): the least that lets the classes placed in its packages compile. */
package com.yandex.div.core.view2;

public class Div2View {
}
