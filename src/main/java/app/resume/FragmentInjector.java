/*
 * Declares one hook, inject3, that receives a NewResumeFragment instance for injection.
 */
package app.resume;

public interface FragmentInjector {
    void inject3(NewResumeFragment fragment);
}
