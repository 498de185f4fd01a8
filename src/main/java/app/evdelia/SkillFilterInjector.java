/*
 * Static setters that place a presenter and a ViewHelper into a SkillFilterFragment's public
 * fields.
 */
package app.evdelia;

import app.util3.ViewHelper;

public final class SkillFilterInjector {
    public static void setPresenter(SkillFilterFragment fragment, SkillFilterPresenter presenter) {
        fragment.presenter = presenter;
    }

    public static void setNavigator(SkillFilterFragment fragment, ViewHelper navigator) {
        fragment.navigator = navigator;
    }
}
