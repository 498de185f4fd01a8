package app.ui;

public interface FragmentInjector {
    void inject(InternshipListFragment fragment);
}
