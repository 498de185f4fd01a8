/*
 * Injection entry point that fills a ShareCertificateFragment's dependencies.
 */
package app.share;

public interface ShareCertificateInjector {
    void inject(ShareCertificateFragment target);
}
