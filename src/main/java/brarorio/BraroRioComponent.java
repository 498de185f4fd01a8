/*
 * Declares the injection call that InjectableFragment makes once per fragment instance.
 */
package brarorio;

public interface BraroRioComponent {

    void inject16(BraroRioFragment fragment);

}
