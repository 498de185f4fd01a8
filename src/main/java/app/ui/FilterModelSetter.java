package app.ui;

import com.zalvinix.app.lists.models.filters.InternshipFilterModel;

public final class FilterModelSetter {
    public static void applyFilter(InternshipListFragment frag,InternshipFilterModel model) {
        frag.filterModel = model;
    }
}
