/*
 * Stand-in for Yandex DivKit's page-indicator animator (com.yandex.div:div, AAR-only); used only as a type here.
 */
package com.yandex.div.internal.widget.indicator.animations;

public interface IndicatorAnimator {
}
