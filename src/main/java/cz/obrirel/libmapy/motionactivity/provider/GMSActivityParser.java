package cz.obrirel.libmapy.motionactivity.provider;

import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Maps a Play Services activity recognition result to the library's own result type.
 */
class GMSActivityParser {

    private static MotionActivityRecognitionResult.MotionActivity.MotionType getMotionActivityType(int gmsActivityType){
        MotionActivityRecognitionResult.MotionActivity.MotionType mappedActivityType;
        switch (gmsActivityType) {
            case DetectedActivity.IN_VEHICLE:
                mappedActivityType = MotionActivityRecognitionResult.MotionActivity.MotionType.IN_VEHICLE;
                break;
            case DetectedActivity.ON_BICYCLE:
                mappedActivityType = MotionActivityRecognitionResult.MotionActivity.MotionType.CYCLING;
                break;
            // ON_FOOT and WALKING both map to WALKING. The duplicate is collapsed in
            // mapToMotionActivityRecognitionResult.
            case DetectedActivity.ON_FOOT:
                mappedActivityType = MotionActivityRecognitionResult.MotionActivity.MotionType.WALKING;
                break;
            case DetectedActivity.RUNNING:
                mappedActivityType = MotionActivityRecognitionResult.MotionActivity.MotionType.RUNNING;
                break;
            case DetectedActivity.WALKING:
                mappedActivityType = MotionActivityRecognitionResult.MotionActivity.MotionType.WALKING;
                break;
            case DetectedActivity.STILL:
                mappedActivityType = MotionActivityRecognitionResult.MotionActivity.MotionType.STATIONARY;
                break;

            // UNKNOWN, TILTING and any type not listed here all become UNKNOWN.
            case DetectedActivity.UNKNOWN:
            case DetectedActivity.TILTING:
            default:
                mappedActivityType = MotionActivityRecognitionResult.MotionActivity.MotionType.UNKNOWN;
                break;
        }
        return mappedActivityType;
    }

    static MotionActivityRecognitionResult mapToMotionActivityRecognitionResult(ActivityRecognitionResult gmsActivityResult){
        // Only the first activity for each mapped type is kept, with its own confidence. Later
        // ones are dropped, not summed. For example, ON_FOOT 70 followed by WALKING 65 gives a
        // single WALKING entry with 70. Input order is preserved.
        Set<MotionActivityRecognitionResult.MotionActivity.MotionType> mappedTypes = new HashSet<>();
        List<MotionActivityRecognitionResult.MotionActivity> mappedActivities = new ArrayList<>();
        Iterator<DetectedActivity> iter = gmsActivityResult.getProbableActivities().iterator();
        while(iter.hasNext()) {
            DetectedActivity activity = iter.next();
            MotionActivityRecognitionResult.MotionActivity.MotionType mappedActivityType = getMotionActivityType(activity.getType());
            if(!mappedTypes.contains(mappedActivityType)) {
                mappedActivities.add(new MotionActivityRecognitionResult.MotionActivity(mappedActivityType, activity.getConfidence()));
                mappedTypes.add(mappedActivityType);
            }
        }
        return new MotionActivityRecognitionResult(mappedActivities, gmsActivityResult.getTime());
    }
}
