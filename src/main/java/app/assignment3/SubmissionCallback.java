package app.assignment3;

/**
 * Single-method callback receiving the AssignmentSubmissionFragment through onSubmitSuccess.
 */
public interface SubmissionCallback {
    void onSubmitSuccess(AssignmentSubmissionFragment assignmentSubmissionFragment);
}
