package cz.obrirel.mapy.job

import android.content.Context
import android.content.Intent

/**
 * Job processing handler
 *
 * Implement job logic here
 */
interface IJobHandler {
    /**
     * Receives the application context, not an activity.
     */
    fun handleJobData(context: Context, jobData: IJobData, intent: Intent)
}
