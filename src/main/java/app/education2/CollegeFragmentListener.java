/*
 * Declares one callback that receives a CollegeEducationFragment instance to act on.
 */
package app.education2;

public interface CollegeFragmentListener {
    void injectInto(CollegeEducationFragment collegeEducationFragment);
}
