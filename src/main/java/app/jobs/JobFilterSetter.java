/*
 * Assigns the given JobFilterModel directly to the presenter's public filterModel field.
 */
package app.jobs;

import com.zalvinix.app.lists.models.filters.JobFilterModel;

public final class JobFilterSetter {
    public static void setFilterModel(JobListPresenter jobListPresenter, JobFilterModel filterModel) {
        jobListPresenter.filterModel = filterModel;
    }
}
