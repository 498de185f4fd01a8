/*
 * Declares one entry point that receives a JobDetailFragment for injection.
 */
package app.jobdetail;

public interface JobDetailInjector {
    void injectFragment(JobDetailFragment fragment);
}
