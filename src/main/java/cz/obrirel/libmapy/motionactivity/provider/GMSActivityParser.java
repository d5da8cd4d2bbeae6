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

    private static MotionType getMotionActivityType(int gmsActivityType){
        MotionType mappedActivityType;
        switch (gmsActivityType) {
            case DetectedActivity.IN_VEHICLE:
                mappedActivityType = MotionType.InVehicle;
                break;
            case DetectedActivity.ON_BICYCLE:
                mappedActivityType = MotionType.Cycling;
                break;
            // ON_FOOT and WALKING both map to Walking. The duplicate is collapsed in
            // mapToMotionActivityRecognitionResult.
            case DetectedActivity.ON_FOOT:
                mappedActivityType = MotionType.Walking;
                break;
            case DetectedActivity.RUNNING:
                mappedActivityType = MotionType.Running;
                break;
            case DetectedActivity.WALKING:
                mappedActivityType = MotionType.Walking;
                break;
            case DetectedActivity.STILL:
                mappedActivityType = MotionType.Stationary;
                break;

            // UNKNOWN, TILTING and any type not listed here all become Unknown.
            case DetectedActivity.UNKNOWN:
            case DetectedActivity.TILTING:
            default:
                mappedActivityType = MotionType.Unknown;
                break;
        }
        return mappedActivityType;
    }

    static MotionActivityRecognitionResult mapToMotionActivityRecognitionResult(ActivityRecognitionResult gmsActivityResult){
        // Only the first activity for each mapped type is kept, with its own confidence. Later
        // ones are dropped, not summed. For example, ON_FOOT 70 followed by WALKING 65 gives a
        // single Walking entry with 70. Input order is preserved.
        Set<MotionType> mappedTypes = new HashSet<>();
        List<MotionActivity> mappedActivities = new ArrayList<>();
        Iterator<DetectedActivity> iter = gmsActivityResult.getProbableActivities().iterator();
        while(iter.hasNext()) {
            DetectedActivity activity = iter.next();
            MotionType mappedActivityType = getMotionActivityType(activity.getType());
            if(!mappedTypes.contains(mappedActivityType)) {
                mappedActivities.add(new MotionActivity(mappedActivityType, activity.getConfidence()));
                mappedTypes.add(mappedActivityType);
            }
        }
        return new MotionActivityRecognitionResult(mappedActivities, gmsActivityResult.getTime());
    }
}
