/*
 * Injection entry point that BaseInjectFragment casts its generated component to.
 */
package app.homepage3;

public interface HomeFragmentComponent {
    void inject(HomePageLoggedOutFragment fragment);
}
