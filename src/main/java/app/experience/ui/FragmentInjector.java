/*
 * Contract for an object that fills an OtherExperienceTrainingFragment's dependencies.
 */
package app.experience.ui;

public interface FragmentInjector {
    void inject(OtherExperienceTrainingFragment fragment);
}
