/* Stand-in for the FancyShowCaseView library (me.toptas.fancyshowcase, not served by the registry): the focus shapes the app names. */
package me.toptas.fancyshowcase;

public enum FocusShape {
    CIRCLE,
    ROUNDED_RECTANGLE
}
