package app.base;

/**
 * Abstract and empty; a concrete subclass must implement every method of the listed interfaces.
 */
public abstract class BaseFragment2 implements sp.b_2, wp.a_2.a_3,
        wp.b_2.d_2, yp.a_2 {

}
