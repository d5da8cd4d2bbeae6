/*
 * Sends a star rating through GeneralPurposeJobService.sendJob and checks that the job scheduler
 * holds a pending job for that service under its ID. It then runs the service's onHandleWork
 * directly with the intent the system would pass. The ShadowReviews stub records each rating it
 * gets, here as the three values of the job data joined by spaces.
 */
package cz.obrirel.mapy.job;

import static org.junit.Assert.assertEquals;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Intent;

import cz.obrirel.mapy.MapActivity;
import cz.obrirel.mapy.MapStart;
import cz.obrirel.mapy.poirating.job.PoiRatingJobData;
import cz.obrirel.mapy.poirating.job.SendPoiRatingJobHandler;
import cz.obrirel.stubs.ShadowReviews;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A star-only rating of the started program: queued on the general purpose job service, which hands it to the core. */
@RunWith(RobolectricTestRunner.class)
public class StarRatingJobTest {

    @Test
    public void starRatingRunsThroughTheJobService() throws Exception {
        MapActivity activity = MapStart.launch();
        PoiRatingJobData data = new PoiRatingJobData(123L, 3f, "");
        GeneralPurposeJobService.Companion.sendJob(activity, data, SendPoiRatingJobHandler.class);
        // getPendingJob returns null when nothing is scheduled under the ID, which makes the next
        // line fail.
        JobInfo job = activity.getSystemService(JobScheduler.class).getPendingJob(GeneralPurposeJobService.ID);
        assertEquals(GeneralPurposeJobService.class.getName(), job.getService().getClassName());

        // the system hands the queued work to the service
        Intent work = new Intent(activity, GeneralPurposeJobService.class)
                .putExtra(GeneralPurposeJobService.JOB_DATA, data)
                .putExtra(GeneralPurposeJobService.JOB_HANDLER, SendPoiRatingJobHandler.class.getName());
        Robolectric.setupService(GeneralPurposeJobService.class).onHandleWork(work);
        assertEquals(List.of("123 3.0 "), ShadowReviews.RATED);
    }
}
