/*
 * Applies a network request requirement to a JobInfo builder.
 */
package jobs.scheduler

import android.app.job.JobInfo
import android.net.NetworkRequest

internal fun setRequiredNetwork(builder: JobInfo.Builder, request: NetworkRequest?) {
  builder.setRequiredNetwork(request)
}
