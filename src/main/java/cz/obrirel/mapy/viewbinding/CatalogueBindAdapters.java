/*
 * Data-binding adapter that shows a region's icon from a local file in an ImageView, loading it
 * with Glide and revealing the view only once the image is ready.
 */
package cz.obrirel.mapy.viewbinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import cz.obrirel.mapy.glide.GlideApp;
import cz.obrirel.mapy.offlinemanager.data.IRegion;
import cz.obrirel.mapy.utils.GlideUtils;

import java.io.File;

public class CatalogueBindAdapters {

    @BindingAdapter("region:background")
    public static void setRegionImage(ImageView image, IRegion region) {
        // The view is hidden up front with INVISIBLE, which keeps its layout space, so a reused
        // view never shows an old icon while the new one loads or when there is none.
        image.setVisibility(View.INVISIBLE);
        
        if (region == null) {
            GlideUtils.cancelRequest(Glide.with(image.getContext()), image);
            return;
        }
        
        String url = region.getIconPath();
        
        // The icon path is read as a local file path. A missing path, or one that names a
        // directory, ends here and the view stays hidden.
        File file = new File(url);
        if (!file.exists() || !file.isFile()) {
            GlideUtils.cancelRequest(Glide.with(image.getContext()), image);
            return;
        }

        GlideApp
                .with(image.getContext())
                .load(file)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide go on with its usual failure handling, and
                        // the view is left invisible.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // The view becomes visible only after a successful load, and returning
                        // false still lets Glide place the drawable into the view itself.
                        image.setVisibility(View.VISIBLE);
                        return false;
                    }
                })
                .rounded()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(image);
    }
}
