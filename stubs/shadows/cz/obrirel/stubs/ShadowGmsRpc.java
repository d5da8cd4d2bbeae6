package cz.obrirel.stubs;

import android.os.Bundle;

import com.google.android.gms.cloudmessaging.Rpc;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the device's Google Play services instance-id service, which the host lacks: Firebase's instance id
 * asks it (Rpc.send) for the push token of the app instance and a sender; it issues "appid:sender".
 */
@Implements(value = Rpc.class, isInAndroidSdk = false)
public class ShadowGmsRpc {

    @Implementation
    protected Task<Bundle> send(Bundle request) {
        Bundle response = new Bundle();
        response.putString("registration_id", request.getString("appid") + ":" + request.getString("sender"));
        return Tasks.forResult(response);
    }
}
