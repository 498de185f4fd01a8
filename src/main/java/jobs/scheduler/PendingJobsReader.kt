/*
 * Returns the scheduler's pending jobs as a list of JobInfo.
 */
package jobs.scheduler

import android.app.job.JobInfo
import android.app.job.JobScheduler

internal object PendingJobsReader {
  fun getPendingJobs(jobScheduler: JobScheduler): List<JobInfo> = jobScheduler.allPendingJobs
}
