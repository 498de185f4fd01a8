/*
 * Declares a single injection entry point for the project form fragment.
 */
package app.base3;

public interface OtherExperienceProjectComponent {
    void inject(OtherExperienceProjectFragment fragment);
}
