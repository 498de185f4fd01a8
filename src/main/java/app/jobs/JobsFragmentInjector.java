/*
 * Injection entry point; Hilt_JobsFragment casts its component to this and calls injectInto once.
 */
package app.jobs;

public interface JobsFragmentInjector {
  void injectInto(JobsFragment jobsFragment);
}
