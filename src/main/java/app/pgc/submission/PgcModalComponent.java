/*
 * Declares the single method that supplies a PgcModalFragment's injected dependencies.
 */
package app.pgc.submission;

public interface PgcModalComponent {
    void inject7(PgcModalFragment pgcCourseModalFragment);
}
