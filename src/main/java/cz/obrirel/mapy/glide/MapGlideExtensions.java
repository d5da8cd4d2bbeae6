package cz.obrirel.mapy.glide;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.bumptech.glide.annotation.GlideExtension;
import com.bumptech.glide.annotation.GlideOption;
import com.bumptech.glide.request.BaseRequestOptions;

/**
 * Supplies custom extensions for the auto-generated {@link GlideApp} class.
 * Transformations supplied by this class automatically appear in the request options
 * when specifying requests using GlideApp, e.g. {@code GlideApp.with(context).load(...).rounded()}
 */
@GlideExtension
public class MapGlideExtensions {

    /**
     * Only holds static extension methods, so it is never instantiated.
     */
    private MapGlideExtensions() {
    }

    /**
     * Rounds an image using {@link RoundTransformation}.
     * @param options Options to apply the transformation to.
     * @return Options with added transformation.
     */
    @NonNull
    @GlideOption
    @CheckResult
    @SuppressWarnings({"unused", "rawtypes"})
    public static BaseRequestOptions<?> rounded(BaseRequestOptions<?> options) {
        // @GlideOption makes this available as rounded() on the generated options and requests.
        // @CheckResult flags callers that drop the returned options.
        return options.transform(new RoundTransformation(RoundTransformation.RADIUS_CIRCLE));
    }
}
