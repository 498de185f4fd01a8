/*
 * Declares the single injection method that fills an InterviewRescheduleFragment's dependencies.
 */
package interview;

public interface FragmentComponent {

    void inject11(InterviewRescheduleFragment fragment);
}
