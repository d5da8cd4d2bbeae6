/*
 * Static helpers that each apply one bound value to an Android view: visibility, typeface, HTML
 * text, images, compound drawables, button icons and actions, seek bar range, and layout size. No
 * state is held between calls. Several helpers treat a resource id of 0 or below as "none" and
 * clear the target, while others return early and leave the view unchanged. Float sizes are
 * truncated to int pixels.
 */
package cz.obrirel.mapy.viewbinding;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;

import cz.obrirel.kommons.kexts.TextViewExtensionsKt;
import cz.obrirel.mapy.R;
import cz.obrirel.mapy.app.Action;
import cz.obrirel.mapy.utils.TintUtils;

public class ViewBindAdapters {

    /**
     * false maps to GONE, so the view also gives up its layout space; setInvisible keeps the
     * space.
     */
    public static void setVisible(@NonNull View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The sense is inverted compared with setVisible: true hides the view but keeps its space
     * (INVISIBLE).
     */
    public static void setInvisible(@NonNull View view, boolean inVisible) {
        view.setVisibility(inVisible ? View.INVISIBLE : View.VISIBLE);
    }

    public static void setBold(@NonNull TextView view, boolean bold) {
        view.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    public static void setClickable(@NonNull View view, boolean clickable) {
        view.setClickable(clickable);
    }

    /**
     * With clickableLinks false, links are shown styled but do not respond to taps.
     */
    public static void setHtmlText(TextView view, String html) {
        setHtmlText(view, html, false);
    }

    public static void setHtmlText(TextView view, String html, boolean clickableLinks) {
        view.setText(Html.fromHtml(html));
        // Only enabling is done: passing false does not remove a movement method set by an earlier
        // call on the same view.
        if (clickableLinks) {
            view.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public static void setImageTint(@NonNull ImageView imageView, @ColorInt int color) {
        imageView.setColorFilter(color);
    }

    public static void setImageRes(@NonNull ImageView imageView, @DrawableRes int res) {
        // Resource ids are positive, so 0 means "no image" and clears whatever was shown before.
        if (res > 0)
            imageView.setImageResource(res);
        else
            imageView.setImageDrawable(null);
    }

    public static void setContentDescriptionRes(@NonNull ImageView imageView, @StringRes int res) {
        // A non-positive id gives an empty description instead of a string lookup, which would
        // fail for id 0.
        if (res > 0)
            imageView.setContentDescription(imageView.getContext().getString(res));
        else
            imageView.setContentDescription("");
    }

    public static void setImportantForAccessibility(@NonNull View view, boolean included) {
        view.setImportantForAccessibility(included ? View.IMPORTANT_FOR_ACCESSIBILITY_YES
                                                   : View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    public static void setEnabled(@NonNull View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    public static void setDrawableTopRes(@NonNull TextView textView, @DrawableRes int res) {
        // The zeros remove any left, right and bottom drawables, and res 0 clears all four.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, res, 0, 0);
    }

    public static void setDrawableTopRes(@NonNull TextView textView, @DrawableRes int res, @ColorInt int tint,
                                         float padding) {
        Context context = textView.getContext();
        Drawable drawable = context.getResources().getDrawable(res);
        drawable = TintUtils.getTintedDrawableByColor(context, drawable, tint, true);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        // Truncates toward zero, e.g. 7.9f becomes 7 pixels. Unlike the three-argument left
        // overload, there is no guard for res 0.
        textView.setCompoundDrawablePadding((int)padding);
    }

    public static void setDrawableLeftRes(@NonNull TextView textView, @DrawableRes int res, @ColorInt int tint,
                                          float padding) {
        Context context = textView.getContext();
        Drawable drawable = context.getResources().getDrawable(res);
        drawable = TintUtils.getTintedDrawableByColor(context, drawable, tint, true);
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        textView.setCompoundDrawablePadding((int)padding);
    }

    public static void setDrawableLeftRes(@NonNull TextView textView, @DrawableRes int res, @ColorInt int tint) {
        // Returns early for 0, so the current drawables stay as they are.
        if (res == 0)
            return;

        Context context = textView.getContext();
        Drawable drawable = context.getResources().getDrawable(res);
        drawable = TintUtils.getTintedDrawableByColor(context, drawable, tint, true);
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    public static void setPageMargin(@NonNull ViewPager viewPager, float margin) {
        viewPager.setPageMargin((int)margin);
    }

    public static void setAction(@NonNull Button button, Action action) {
        // Null or the shared empty Action leaves the previous text and listener on the button. The
        // comparison is by reference, so only that exact instance is skipped.
        if (action == null || action == Action.Companion.getEmpty())
            return;

        button.setText(action.getActionTitle());
        // The lambda captures this action, so every later click runs it until another action is
        // bound.
        button.setOnClickListener(v -> action.getAction().invoke());
        // MaterialButton has its own icon slot, and other buttons get the icon as a left compound
        // drawable.
        if (button instanceof MaterialButton) {
            MaterialButton materialButton = (MaterialButton) button;
            materialButton.setIcon(materialButton.getContext()
                    .getResources()
                    .getDrawable(action.getActionIconRes()));
        }
        else {
            TextViewExtensionsKt.setDrawableLeft(button,
                    button.getContext().getResources().getDrawable(action.getActionIconRes()));
        }
    }

    public static void setIconRes(@NonNull Button button, @DrawableRes int iconRes) {
        if (button instanceof MaterialButton) {
            MaterialButton materialButton = (MaterialButton) button;
            // 0 clears the icon, following the same "non-positive means none" rule as setImageRes.
            materialButton.setIcon(iconRes > 0 ? materialButton.getContext()
                                                       .getResources()
                                                       .getDrawable(iconRes)
                                               : null);
        }
        else {
            TextViewExtensionsKt.setDrawableLeft(button,
                    iconRes > 0 ? button.getContext().getResources().getDrawable(iconRes) : null);
        }
    }

    public static void setIconDrawable(@NonNull Button button, @Nullable Drawable drawable) {
        if (button instanceof MaterialButton) {
            MaterialButton materialButton = (MaterialButton) button;
            materialButton.setIcon(drawable);
        }
        else {
            TextViewExtensionsKt.setDrawableLeft(button, drawable);
        }
    }

    public static void setSeekBar(@NonNull SeekBar seekBar, int max, int progress) {
        // max is set first because setProgress clamps to the current max: with an old max of 50,
        // setting progress 80 first would store 50.
        seekBar.setMax(max);
        seekBar.setProgress(progress);
    }

    public static void setBoldTrivia(@NonNull TextView view, boolean bold) {
        if (bold) {
            // Looks up the font resource on every call; medium is used for bold, regular
            // otherwise.
            view.setTypeface(
                    ResourcesCompat.getFont(view.getContext(), R.font.family_trivia_sans_medium));
        }
        else {
            view.setTypeface(
                    ResourcesCompat.getFont(view.getContext(), R.font.family_trivia_sans_regular));
        }
    }

    public static void setLayoutWidth(@NonNull View view, float width) {
        // Changes the existing params in place, so the view must already have LayoutParams. -1f
        // truncates to -1, which is MATCH_PARENT.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = (int) width;
        view.setLayoutParams(params);
    }

    public static void setLayoutHeight(@NonNull View view, float height) {
        // Same rules as setLayoutWidth, e.g. -2f becomes WRAP_CONTENT.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = (int) height;
        view.setLayoutParams(params);
    }
}
