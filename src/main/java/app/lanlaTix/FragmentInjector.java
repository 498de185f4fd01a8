/*
 * Lets the generated component inject dependencies into a WorkSamplesFragment.
 */
package app.lanlaTix;

public interface FragmentInjector {
    void injectFragment(WorkSamplesFragment fragment);
}
