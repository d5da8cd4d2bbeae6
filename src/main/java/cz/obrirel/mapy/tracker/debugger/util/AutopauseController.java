/*
 * Hysteresis switch that starts paused. It resumes only above 1.5 and pauses again only below 1.0.
 */
package cz.obrirel.mapy.tracker.debugger.util;

public class AutopauseController {
        private final float mOnThreshold = 1.5f;
        private final float mOffThreshold = 1.0f;
        private boolean mPaused = true;

        public boolean isPaused() {
            return mPaused;
        }

        /**
         * Example: while paused, 1.2 stays paused and 1.6 resumes. While running, 1.2 keeps
         * running and 0.9 pauses.
         */
        public boolean process(float value) {
            if(mPaused) {
                if(value > mOnThreshold) {
                    mPaused = false;
                }
            } else {
                if(value < mOffThreshold) {
                    mPaused = true;
                }
            }

            return mPaused;
        }
}
