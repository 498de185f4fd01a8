/*
 * Hilt entry point that fills a WorkExperienceFragment's fields; HiltBaseFragment calls it on
 * attach.
 */
package app.experience2;

public interface ExperienceInjector {

    void inject(WorkExperienceFragment fragment);

}
