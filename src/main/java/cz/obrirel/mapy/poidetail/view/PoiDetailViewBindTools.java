/*
 * Data binding adapters that load the POI header icon into an ImageView with Glide. When the model
 * has an image URL, the icon is loaded rounded, and the drawable already shown stays in place as
 * the placeholder. A listener then reshapes the view once the image is ready. With no model or an
 * empty URL, a rounded folder placeholder is loaded without animation.
 */
package cz.obrirel.mapy.poidetail.view;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.glide.GlideApp;
import cz.obrirel.mapy.glide.GlideRequest;
import cz.obrirel.mapy.poidetail.viewmodel.HeaderImageViewModel;

/**
 * Třída nabízející statické metody pro nastavení hodnot vybrané View.
 */
public class PoiDetailViewBindTools {

    /**
     * Runs only for ImageView targets. It sets a background, copies the layout width into the
     * height so the view becomes square, and center-crops. Both callbacks return false, so Glide
     * still sets the resource or handles the failure itself.
     */
    private static class PoiImageRequestListener<M> implements RequestListener<Drawable> {

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            if (target instanceof ImageViewTarget) {
                ImageView imageView = (ImageView) ((ImageViewTarget) target).getView();

                imageView.setBackgroundResource(R.drawable.bg_catalog_item_image);
                imageView.getLayoutParams().height = imageView.getLayoutParams().width;
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }

            return false;
        }

        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            return false;
        }
    }

    @BindingAdapter({"loadHeaderIconImage"})
    public static void loadHeaderIconImage(ImageView where, HeaderImageViewModel model) {
        if (model != null && !model.getImageUrl().isEmpty()) {
            // Reusing the current drawable keeps the previous icon on screen while the new one
            // loads, instead of blanking the view.
            Drawable placeholder = where.getDrawable();
            GlideRequest<Drawable> request = GlideApp.with(where.getContext()).load(model.getImageUrl()).rounded();
            if (placeholder != null) {
                request.placeholder(placeholder);
            }
            request
                    .listener(new PoiImageRequestListener<>())
                    .into(where);
        } else {
            // Taken for a null model as well as an empty URL. dontAnimate avoids a cross-fade into
            // the placeholder.
            GlideApp.with(where.getContext())
                    .load(R.drawable.bm_folder_placeholder).rounded()
                    .dontAnimate()
                    .into(where);
        }
    }

    @BindingAdapter({"loadHeaderImage"})
    public static void loadHeaderImage(ImageView where, HeaderImageViewModel model) {
    }
}
