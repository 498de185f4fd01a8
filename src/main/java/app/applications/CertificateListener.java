/*
 * Interface declaring two no-argument callbacks, onSaved and onCancelled, for implementers.
 */
package app.applications;

public interface CertificateListener {
    void onSaved();
    void onCancelled();
}
