/*
 * Cast target that HiltEditEmailBase uses to inject an EditEmailFragment once.
 */
package app.verify;

public interface EditEmailInjector {
    void inject(EditEmailFragment fragment);
}
