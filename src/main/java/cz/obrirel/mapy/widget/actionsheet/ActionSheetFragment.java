package cz.obrirel.mapy.widget.actionsheet;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.annotation.Keep;
import androidx.annotation.MenuRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import cz.telsavan.cardlayout.view.CardLayout;
import cz.obrirel.mapy.BaseFragment;
import cz.obrirel.mapy.R;
import cz.obrirel.mapy.app.IBackKeyCallback;
import cz.obrirel.mapy.databinding.FragmentActionsheetBinding;
import cz.obrirel.mapy.databinding.ListActivityBinding;
import cz.obrirel.mapy.utils.TintUtils;

/**
 * Fragment for displaying card on map with list of available actions.
 * Uses Android menu as its model.
 * <p>
 * You can create its instance via {@link #createInstance(String, int, ActionSheetResultListener)}.
 * <p>
 * The chosen action or cancellation is delivered as an {@link ActionSheetResult}
 * under the request key of the passed {@link ActionSheetResultListener}.
 */
@Keep
public class ActionSheetFragment extends BaseFragment implements IBackKeyCallback {

    private static final String EXTRA_TITLE = "extraTitle";
    private static final String EXTRA_MENU = "extraMenu";
    private static final String EXTRA_ACTION_SHEET_REQUEST_KEY = "actionSheetRequestKey";

    private FragmentActionsheetBinding mUiBind;
    private LayoutInflater mLayoutInflater;
    private Menu mMenu;
    @Nullable
    private OnActionSelectedListener mActionListener;

    @Nullable
    private String mTitle;
    @MenuRes
    private int mMenuRes;
    @Nullable
    private String mRequestKey;


    /**
     * Creates new instance of this fragment filled with necessary properties.
     *
     * @param title               Title of the action sheet
     * @param menuRes             Menu resource with actions
     * @param actionSheetListener listener for results
     * @return New instance of this fragment
     */
    @NonNull
    public static ActionSheetFragment createInstance(@Nullable String title, @MenuRes int menuRes, @NonNull ActionSheetResultListener actionSheetListener) {
        ActionSheetFragment fragment = new ActionSheetFragment();
        Bundle arguments = new Bundle();
        arguments.putString(EXTRA_TITLE, title);
        arguments.putInt(EXTRA_MENU, menuRes);
        // Only the request key goes into the arguments, never the listener object. Results reach
        // the listener by that key, so the link still holds after the fragment is recreated from
        // its arguments.
        arguments.putString(EXTRA_ACTION_SHEET_REQUEST_KEY, actionSheetListener.getRequestKey());
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // Without arguments the title stays null, the menu resource stays 0 and the request key
        // stays null.
        if (args != null) {
            mTitle = args.getString(EXTRA_TITLE);
            mMenuRes = args.getInt(EXTRA_MENU);
            mRequestKey = args.getString(EXTRA_ACTION_SHEET_REQUEST_KEY);
        }
    }

    @SuppressLint("InflateParams")
    @UiThread
    @Override
    @NonNull
    public View onCreateContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // add escape key ability
        getMapActivity().addBackKeyCallback(this);

        mLayoutInflater = inflater;
        mUiBind = DataBindingUtil.inflate(inflater, R.layout.fragment_actionsheet, container, false);

        mUiBind.card.setHeaderHeight(0);
        mUiBind.card.setCornerRadius(getResources().getDimensionPixelSize(R.dimen.map_card_radius));
        mUiBind.card.setCardElevation(getResources().getDimensionPixelSize(R.dimen.map_card_elevation));
        mUiBind.card.setCornersAndElevationEnabled(true);
        mUiBind.card.addOnCardStateChangedListener(new CardLayout.OnCardStateChangedListener() {

            @Override
            public void onCardClosed(@NonNull View view, int cardState, boolean withAnimation) {
                // Closing the card, for example by dragging it away, counts as a cancel, just like
                // the back key or a tap on the dim zone.
                onBackKeyPressed();
            }
        });

        mUiBind.touchableZone.setOnClickListener(v -> onBackKeyPressed());

        mUiBind.title.setText(mTitle);

        mActionListener = new OnActionSelectedListener();

        // Inflate menu
        inflateMenu();

        // Open card to show all items at once
        mUiBind.card.openCard();

        return mUiBind.getRoot();
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // We need to hide completely layout while showing enter transition to prevent
        // Android from displaying little card at left-top corner as it does not respect
        // our custom animation
        if (enter && nextAnim > 0) {
            // This runs only when entering with a custom animation resource (nextAnim > 0). The
            // alpha is set back to 1 in onCreateEnterTransition.
            mUiBind.getRoot().setAlpha(0f);
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        getMapActivity().removeBackKeyCallback(this);

        if (mUiBind != null) {
            mUiBind.unbind();
            mUiBind = null;
        }

        // These are rebuilt in onCreateContentView, so they only live as long as the view.
        mMenu = null;
        mLayoutInflater = null;
        mActionListener = null;
    }

    private void inflateMenu() {
        // Android built-in/support class to inflate menu xml to menu object
        mMenu = new MenuBuilder(getActivity());
        MenuInflater inflater = new MenuInflater(getActivity());
        inflater.inflate(mMenuRes, mMenu);

        // Create view for each item
        final int itemCount = mMenu.size();
        FragmentActivity activity = getActivity();
        for (int i = 0; i < itemCount; i++) {
            MenuItem item = mMenu.getItem(i);
            // attachToParent is true, so the rows are appended to the list in menu order.
            ListActivityBinding itemUiBind = DataBindingUtil.inflate(mLayoutInflater, R.layout.list_activity, mUiBind.actionList, true);
            itemUiBind.activityName.setText(item.getTitle());
            // Items without an icon keep the icon from the row layout.
            if (item.getIcon() != null) {
                itemUiBind.activityIcon.setImageDrawable(TintUtils.getTintedDrawable(activity, item.getIcon(), R.color.color_icon_gray, true));
            }
            // The click listener reads this tag to find out which item was chosen.
            itemUiBind.activity.setTag(item);
            itemUiBind.activity.setOnClickListener(mActionListener);
        }
    }

    @Override
    protected Animator onCreateEnterTransition(View fragemtView) {
        // This fragment overrides standard system animation, so to be sure that
        // we will undo our changes made onCreateAnimation (like alpha = 0)
        fragemtView.findViewById(R.id.root).setAlpha(1f);

        // Read the open translation before hiding the card, because the card animates from its
        // hidden translation back to this captured value.
        int cardTranslation = mUiBind.card.getCardTranslation();

        // Hide card while animating to prevent it from displaying
        // for the first time expanded
        mUiBind.card.setCardHidden(true);

        ObjectAnimator dimAnim = ObjectAnimator.ofFloat(mUiBind.touchableZone, "alpha", 0f, 1f);
        ObjectAnimator cardAnim = ObjectAnimator.ofInt(mUiBind.card, "cardTranslation", mUiBind.card.getCardTranslation(), cardTranslation);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(dimAnim, cardAnim);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The card is hidden only for the length of the enter animation, and becomes
                // visible again once it finishes.
                mUiBind.card.setCardHidden(false);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        animatorSet.setDuration(200);
        return animatorSet;
    }

    @Override
    protected Animator onCreateExitTransition(View fragemtView) {
        ObjectAnimator dimAnim = ObjectAnimator.ofFloat(fragemtView.findViewById(R.id.touchableZone), "alpha", 1f, 0f);
        // The card slides down by its own full height while the dim zone fades out.
        ObjectAnimator cardAnim = ObjectAnimator.ofInt(mUiBind.card, "cardTranslation", mUiBind.card.getCardTranslation(), mUiBind.card.getHeight());
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(dimAnim, cardAnim);
        animatorSet.setDuration(200);
        return animatorSet;
    }

    @Override
    public boolean onBackKeyPressed() {
        // Navigation goes back first, and the result is published afterwards. If no request key
        // came in the arguments, nothing is delivered to the listener.
        getFlowController().back();

        if (mRequestKey != null) {
            ActionSheetResultKt.setActionSheetResult(this, mRequestKey, ActionSheetResult.Canceled.INSTANCE);
        }
        // Always consume the back key so it does not reach other handlers.
        return true;
    }

    private class OnActionSelectedListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // A tap on an action closes the sheet the same way the back key does, but it delivers
            // the item id instead of Canceled.
            getFlowController().back();

            // This is the MenuItem stored as the row's tag in inflateMenu.
            MenuItem item = (MenuItem) v.getTag();
            if (mRequestKey != null) {
                ActionSheetResultKt.setActionSheetResult(ActionSheetFragment.this, mRequestKey, new ActionSheetResult.ItemSelected(item.getItemId()));
            }
        }
    }

}
