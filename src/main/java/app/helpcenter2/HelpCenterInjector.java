/*
 * Hook that HiltBaseFragment.inject calls once to inject a HelpCenterFragment.
 */
package app.helpcenter2;

public interface HelpCenterInjector {
    void injectHelpCenterFragment(HelpCenterFragment fragment);
}
