/*
 * Static setters that assign the adapter, presenter and navigator fields of a JobDetailFragment
 * directly, one field per call, with no null checks.
 */
package app.jobdetail;

import app.util3.ViewHelper;

public final class JobDetailInjections {

    public static void setAdapter(JobDetailFragment receiver, FeedAdapter adapter) {
        receiver.adapter = adapter;
    }

    public static void setPresenter(JobDetailFragment receiver, JobDetailView presenter) {
        receiver.presenter = presenter;
    }

    public static void setNavigator(JobDetailFragment receiver, ViewHelper navigator) {
        receiver.navigator = navigator;
    }
}
