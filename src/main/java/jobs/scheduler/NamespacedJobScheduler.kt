package jobs.scheduler

import android.app.job.JobScheduler

/**
 * Helpers to deal with JobScheduler namespaces.
 */
internal object NamespacedJobScheduler {

  /**
   * Returns a scheduler in the WorkManager namespace.
   */
  fun getNamespacedScheduler(jobScheduler: JobScheduler): JobScheduler =
    jobScheduler.forNamespace("androidx.work.systemjobscheduler")
}
