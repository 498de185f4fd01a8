package app.base;

import app.activity.base.MainActivityInjector;

/**
 * Abstract and empty; a concrete subclass must implement every method of the listed interfaces.
 */
public abstract class BaseActivity
        implements
        MainActivityInjector,
        sp.a_2,
        vp.a_2.a_3,
        wp.f_2.a_2,
        yp.a_2 {
}
