/*
 * A RequestManager subclass whose overrides narrow the base return types, so callers get
 * GlideRequest builders and, from the default-option setters, GlideRequests, and can keep chaining
 * this package's options. Each override calls the RequestManager method and casts the result. The
 * builder casts hold because the base class creates its builders through as(), which here returns
 * GlideRequest. setRequestOptions makes the stored defaults a GlideOptions, so requests started
 * from this manager share those options.
 */
package cz.obrirel.mapy.glide;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.net.URL;

/**
 * Extension for specifying requests generated using Glide annotation processor.
 */
@SuppressLint("VisibleForTests")
public class GlideRequests extends RequestManager {

    /**
     * Creates the request manager.
     * @param glide The glide class.
     * @param lifecycle The current lifecycle.
     * @param treeNode The request tree for handling multiple requests at the same time.
     * @param context The context of a request.
     */
    public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @NotNull
    @Override
    public <ResourceType> GlideRequest<ResourceType> as(@NotNull Class<ResourceType> resourceClass) {
        // Every typed builder in this class comes from here: resourceClass picks the decoded type,
        // e.g. Bitmap.class for asBitmap(), and the new GlideRequest is tied to this manager and
        // its glide and context.
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    @NotNull
    @Override
    public synchronized GlideRequests applyDefaultRequestOptions(@NotNull RequestOptions requestOptions) {
        // The base method merges the options into the current defaults and returns this manager,
        // so the cast to GlideRequests holds; synchronized matches the base method.
        return (GlideRequests) super.applyDefaultRequestOptions(requestOptions);
    }

    @NotNull
    @Override
    public synchronized GlideRequests setDefaultRequestOptions(@NotNull RequestOptions requestOptions) {
        // Unlike applyDefaultRequestOptions, this replaces the defaults instead of merging into
        // them; it also returns this manager.
        return (GlideRequests) super.setDefaultRequestOptions(requestOptions);
    }

    @NotNull
    @Override
    public GlideRequests addDefaultRequestListener(@NotNull RequestListener<Object> requestListener) {
        // The listener is added to the defaults used by requests started from this manager.
        return (GlideRequests) super.addDefaultRequestListener(requestListener);
    }

    @NotNull
    @Override
    public GlideRequest<Bitmap> asBitmap() {
        // The base method builds its request through as(Bitmap.class), so the object is a
        // GlideRequest and the cast holds.
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @NotNull
    @Override
    public GlideRequest<GifDrawable> asGif() {
        return (GlideRequest<GifDrawable>) super.asGif();
    }

    @NotNull
    @Override
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    @NotNull
    @Override
    public GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
        return (GlideRequest<Drawable>) super.load(bitmap);
    }

    @NotNull
    @Override
    public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
        return (GlideRequest<Drawable>) super.load(drawable);
    }

    @NotNull
    @Override
    public GlideRequest<Drawable> load(@Nullable String string) {
        // The string is handed on unchanged as the model, e.g. a URL or file path, and loads as a
        // Drawable.
        return (GlideRequest<Drawable>) super.load(string);
    }

    @NotNull
    @Override
    public GlideRequest<Drawable> load(@Nullable Uri uri) {
        return (GlideRequest<Drawable>) super.load(uri);
    }

    @NotNull
    @Override
    public GlideRequest<Drawable> load(@Nullable File file) {
        return (GlideRequest<Drawable>) super.load(file);
    }

    @NotNull
    @Override
    public GlideRequest<Drawable> load(@Nullable @DrawableRes @RawRes Integer id) {
        // The id may name a drawable or a raw resource, as the annotations allow.
        return (GlideRequest<Drawable>) super.load(id);
    }

    @NotNull
    @Override
    @Deprecated
    public GlideRequest<Drawable> load(@Nullable URL url) {
        return (GlideRequest<Drawable>) super.load(url);
    }

    @NotNull
    @Override
    public GlideRequest<Drawable> load(@Nullable byte[] bytes) {
        return (GlideRequest<Drawable>) super.load(bytes);
    }

    @NotNull
    @Override
    public GlideRequest<Drawable> load(@Nullable Object model) {
        // Catch-all for model types without their own overload.
        return (GlideRequest<Drawable>) super.load(model);
    }

    @NotNull
    @Override
    public GlideRequest<File> downloadOnly() {
        return (GlideRequest<File>) super.downloadOnly();
    }

    @NotNull
    @Override
    public GlideRequest<File> download(@Nullable Object model) {
        // Like downloadOnly(), but the model is set in the same call.
        return (GlideRequest<File>) super.download(model);
    }

    @NotNull
    @Override
    public GlideRequest<File> asFile() {
        return (GlideRequest<File>) super.asFile();
    }

    @Override
    protected void setRequestOptions(@NotNull RequestOptions requestOptions) {
        // Keeps stored options as GlideOptions so extension options such as rounded() can be
        // applied to them; any other RequestOptions is copied into a new GlideOptions through
        // apply, e.g. plain options with centerCrop become GlideOptions with centerCrop.
        if (requestOptions instanceof GlideOptions) super.setRequestOptions(requestOptions);
        else super.setRequestOptions(new GlideOptions().apply(requestOptions));
    }
}
