/*
 * Component contract: HiltBaseFragment.inject calls inject10 once per fragment.
 */
package ispro;

public interface IsProFragmentInjector {
    void inject10(IsProFragment fragment);
}
