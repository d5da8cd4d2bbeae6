/*
 * Plays the device's default notification sound through Android's RingtoneManager each time an
 * alert is requested.
 */
package cz.obrirel.mapy.navigation.notification;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

public class SoundAlertPlayer implements ISoundAlertPlayer {

    @SuppressWarnings("FieldCanBeLocal") 
    private Context mContext;
    private Uri mNotificationUri;

    public SoundAlertPlayer(Context context) {
        mContext = context;
        mNotificationUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    }
    @Override
    public void playAlert() {
        // A new Ringtone is looked up on every call, and getRingtone can return null, in which
        // case nothing plays.
        Ringtone r = RingtoneManager.getRingtone(mContext, mNotificationUri);
        if (r != null) {
            r.play();
        }
    }
}
