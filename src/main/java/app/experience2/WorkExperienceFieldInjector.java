/*
 * Each static method writes one public field of the fragment, replacing any earlier value. The
 * fragment reads these fields from onCreateView onward.
 */
package app.experience2;

import app.util3.ViewHelper;

// Field setters used to inject the dependencies of WorkExperienceFragment.
public final class WorkExperienceFieldInjector {

    public static void injectAdapter(WorkExperienceFragment fragment, ExperienceAdapter adapter) {
        fragment.adapter = adapter;
    }

    public static void injectPresenter(WorkExperienceFragment fragment, WorkExperiencePresenter presenter) {
        fragment.presenter = presenter;
    }

    public static void injectDialogs(WorkExperienceFragment fragment, ViewHelper dialogs) {
        fragment.dialogs = dialogs;
    }
}
