/*
 * Static setters that write a presenter, a ViewHelper and a FormValidator straight into a
 * SkillLevelDetailsFragment's public fields; presenter and styler must be set before onCreateView
 * and setupViews use them.
 */
package skilllevel;

import app.common.FormValidator;
import app.util3.ViewHelper;

public final class FragmentFieldInjector {
    public static void setPresenter(SkillLevelDetailsFragment fragment, SkillLevelDetailsPresenter presenter) {
        fragment.presenter = presenter;
    }

    public static void setStyler(SkillLevelDetailsFragment fragment, ViewHelper styler) {
        fragment.styler = styler;
    }

    public static void setNavigator(SkillLevelDetailsFragment fragment, FormValidator navigator) {
        fragment.navigator = navigator;
    }
}
