/*
 * Declares one method, inject2, which takes the WorkExperienceFragment to be supplied with its
 * dependencies.
 */
package app.base.hilt;

public interface WorkExperienceComponent {
    void inject2(WorkExperienceFragment fragment);
}
