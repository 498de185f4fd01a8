package app.assignment3;

/**
 * The fragment component's member injection for the assignment submission screen; BaseChatFragment
 * calls it once, on attach (the DI graph sets the collaborators through FragmentInjector).
 */
public interface AssignmentSubmissionComponent {

    void injectAssignmentSubmissionFragment(AssignmentSubmissionFragment fragment);
}
