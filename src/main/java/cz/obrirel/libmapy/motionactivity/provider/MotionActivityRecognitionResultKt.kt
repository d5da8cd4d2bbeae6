/*
 * Converts a Play Services recognition result into the library's type, mapping each activity's
 * code through MotionType and keeping the result's time.
 */
@file:JvmName("MotionActivityRecognitionResultKt")

package cz.obrirel.libmapy.motionactivity.provider

import com.google.android.gms.location.ActivityRecognitionResult

// Keeps only the first activity of each motion type.
fun ActivityRecognitionResult.toMotionActivityRecognitionResult() =
    MotionActivityRecognitionResult(
        activities = probableActivities.map {
            // For example, ON_FOOT 80, WALKING 78 and STILL 10 become Walking 80 and Stationary
            // 10.
            MotionActivity(type = MotionType.fromDetectedActivityType(it.type), confidence = it.confidence)
        }.distinctBy { it.type },
        recognitionTimestamp = time
    )
