package cz.obrirel.mapy.job

import android.os.Parcelable

/**
 * Data information for job processing in GeneralPurposeJobService
 */
interface IJobData : Parcelable {
    /**
     * Parcelable so it can travel as an Intent extra to the service.
     */
    val jobId: String
}
