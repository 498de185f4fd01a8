/*
 * Declares the injection entry point that fills an ApplicationFormFragment's dependencies.
 */
package app.application;

public interface ApplicationComponent {

    void inject(ApplicationFormFragment fragment);
}
