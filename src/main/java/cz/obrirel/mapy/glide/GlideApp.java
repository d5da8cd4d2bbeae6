package cz.obrirel.mapy.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

/**
 * Entry point of the app's Glide requests, as Glide's annotation processor generates it: the request manager of a
 * context is a {@link GlideRequests} (see com.bumptech.glide.GeneratedAppGlideModuleImpl), whose requests offer the
 * options of {@link MapGlideExtensions}.
 */
public final class GlideApp {

    private GlideApp() {
    }

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        return (GlideRequests) Glide.with(context);
    }
}
