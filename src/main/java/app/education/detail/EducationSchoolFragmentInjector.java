/*
 * Component contract that fills an EducationSchoolFragment's fields; InjectableFragment.injectOnce
 * casts its generated component to this type.
 */
package app.education.detail;

public interface EducationSchoolFragmentInjector {
  void inject(EducationSchoolFragment fragment);
}
