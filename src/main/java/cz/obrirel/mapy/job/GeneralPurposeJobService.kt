package cz.obrirel.mapy.job

import android.content.Context
import android.content.Intent

import androidx.core.app.JobIntentService

/**
 * Generic job intent service providing feature of launching batched job framework with provided [IJobData] and [IJobHandler]
 *
 * Usage is simple:
 * At first [IJobData] needs to be implemented as data holder for job processing and [IJobHandler] for job execution logic.
 * After that when we want to enqueue our job, call [sendJob]  method as follows.
 * sendJob(context, [IJobData] implementation, [IJobHandler] implementation::class.java)
 */
class GeneralPurposeJobService : JobIntentService() {

  override fun onHandleWork(intent: Intent) {
    // Missing data or handler name drops the work without any error.
    val jobData = intent.getParcelableExtra<IJobData>(JOB_DATA) ?: return
    val handlerClass = intent.getStringExtra(JOB_HANDLER) ?: return
    // The handler is built by reflection from its class name, so it needs a public no-arg
    // constructor. Every job gets a fresh instance.
    val handler = Class.forName(handlerClass).newInstance() as IJobHandler
    handler.handleJobData(applicationContext, jobData, intent)
  }

  companion object {
    /**
     * Every job enqueued through sendJob uses this one ID.
     */
    const val ID = 12345
    const val JOB_DATA = "jobData"
    const val JOB_HANDLER = "jobHandler"

    fun <T> sendJob(context: Context, jobData: IJobData, jobHandler: Class<T>): Unit
        where T : IJobHandler {
      val intent = Intent(context, GeneralPurposeJobService::class.java)
          .putExtra(JOB_DATA, jobData)
          .putExtra(JOB_HANDLER, jobHandler.name)

      enqueueWork(context, GeneralPurposeJobService::class.java, ID, intent)
    }
  }
}
