/*
 * Static setters that place a presenter and an adapter into NewResumeFragment's public fields,
 * before the fragment's onCreateView uses them.
 */
package app.resume;

public final class ResumeBinder {

    public static void bindPresenter(NewResumeFragment fragment, ResumePresenter resumePresenter) {
        fragment.presenter = resumePresenter;
    }

    public static void bindAdapter(NewResumeFragment fragment, SectionAdapter adapter) {
        fragment.adapter = adapter;
    }
}
