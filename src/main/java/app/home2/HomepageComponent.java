/*
 * Declares the method that supplies a HomepageFragment with its dependencies.
 */
package app.home2;

public interface HomepageComponent {

    void inject(HomepageFragment fragment);
}
