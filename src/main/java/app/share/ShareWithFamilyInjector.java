/*
 * Injection entry point that fills a ShareWithFamilyFragment's dependencies.
 */
package app.share;

public interface ShareWithFamilyInjector {
    void inject(ShareWithFamilyFragment target);
}
