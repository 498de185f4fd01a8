/* Stand-in for the FancyShowCaseView library (me.toptas.fancyshowcase, not served by the registry): the custom view callback. */
package me.toptas.fancyshowcase;

import android.view.View;

public interface OnViewInflateListener {
    void onViewInflated(View view);
}
