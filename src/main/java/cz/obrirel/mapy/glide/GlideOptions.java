package cz.obrirel.mapy.glide;

import com.bumptech.glide.request.RequestOptions;

/**
 * The request options type that Glide's annotation processor generates for the app; {@link GlideRequests} keeps
 * its default options in this type.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
