/* Stand-in for DivKit (AAR-only library; "UNM_2"/"SeHbXnv_2" are the obfuscated build's names): the least that lets the classes placed in its packages compile. */
package com.yandex.div.core.images;

public interface LoadReference {
}
