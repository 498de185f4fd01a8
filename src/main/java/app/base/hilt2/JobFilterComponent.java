/*
 * Declares one inject method that takes a JobFilterFragment instance.
 */
package app.base.hilt2;

public interface JobFilterComponent {
    void inject(JobFilterFragment fragment);
}
