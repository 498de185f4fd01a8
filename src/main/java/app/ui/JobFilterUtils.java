/*
 * Sets the jobs fragment's filter model by writing its field directly.
 */
package app.ui;

import com.zalvinix.app.lists.models.filters.JobFilterModel;

public final class JobFilterUtils {

    public static void applyJobFilter(JobsFragment jobsFragment, JobFilterModel filterModel) {
        jobsFragment.filterModel = filterModel;
    }
}
