package app.raltezo;

/**
 * Both setters must run before the fragment creates its view, because controller and adapter are
 * read there.
 */
public final class FragmentInjector {
    public static void injectController(RalteZoFragment detailFragment, RalteZoView ralteZoView) {
        detailFragment.controller = ralteZoView;
    }

    public static void injectAdapter(RalteZoFragment detailFragment, RalteZoAdapter ralteZoAdapter4) {
        detailFragment.adapter = ralteZoAdapter4;
    }
}
