/*
 * Injection contract that the base fragment casts its Hilt component to before filling the
 * fragment's fields.
 */
package app.ui.moreoptions;

public interface MoreOptionsInjector {
    void inject(MoreOptionsFragment fragment);
}
