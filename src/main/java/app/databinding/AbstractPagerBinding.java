/*
 * Holds a scrolling pager indicator, a RecyclerView and a text view as final fields. Attaching the
 * indicator to the list is not done here; the constructor only stores the three arguments after
 * the base constructor runs.
 */
package app.databinding;

import android.view.View;

public abstract class AbstractPagerBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator pagerIndicator;
    public final androidx.recyclerview.widget.RecyclerView pagerList;
    public final android.widget.TextView pageText;

    public AbstractPagerBinding(Object bindingComponent, View root, int localFieldCount
        , ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator pagerIndicator
        , androidx.recyclerview.widget.RecyclerView pagerList
        , android.widget.TextView pageText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.pagerIndicator = pagerIndicator;
        this.pagerList = pagerList;
        this.pageText = pageText;
    }
}
