/*
 * On each screen-off broadcast, removes any lock screen already shown and adds a new full-screen
 * overlay view built from the lock_screen layout. One random phrase fills its two texts. Its
 * buttons, video and ad each get a listener that holds this receiver, so they can read and change
 * its public fields. A stored int chooses between the intro panel and the main panel. The two
 * static fields hold the current overlay and its window manager, so closeLockScreen can remove it
 * from any caller, including the next broadcast.
 */
package com.ndm.korean.lockscreen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import unnamed.AdLoadCallback;
import unnamed.AppConstants;
import unnamed.DismissListener;
import unnamed.EnableToggleClickListener;
import unnamed.ExitClickListener;
import unnamed.LockScreenAdView;
import unnamed.OpenSettingsClickListener;
import unnamed.Phrase;
import unnamed.PhraseDatabase;
import unnamed.PreferenceUtils;
import unnamed.R;
import unnamed.RefreshClickListener;
import unnamed.ResetCounterClickListener;
import unnamed.StartLoadClickListener;
import unnamed.VideoController;
import unnamed.VideoFinishedListener;

/**
 * When the screen turns off, shows a random phrase over other apps. The intro shows instead while
 * the stored lock screen state is not 1. One lock screen shows at a time.
 */
public class LockScreenReceiver extends BroadcastReceiver {

    private static WindowManager windowManager;
    private static View lockView;

    public Context context;
    public String logTag = "LockScreenReceiver";
    public VideoController videoController;
    public View introLayout;
    public View mainLayout;
    public Phrase phrase;
    public TextView meaningText;
    public TextView wordText;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action returns before anything is built or changed.
        if (!Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            return;
        }
        // Must run before the new view is added; otherwise a second screen-off would stack a
        // second overlay, and the static lockView would lose track of the first.
        closeLockScreen();
        this.context = context;
        // The layout is inflated with no parent, since the window manager gives the view its
        // layout params when it is added.
        View view = LayoutInflater.from(context).inflate(R.layout.lock_screen, null);
        introLayout = view.findViewById(R.id.lock_intro);
        mainLayout = view.findViewById(R.id.lock_main);
        wordText = (TextView) view.findViewById(R.id.lock_word);
        meaningText = (TextView) view.findViewById(R.id.lock_meaning);

        phrase = PhraseDatabase.getInstance(context).getRandomPhrase();
        meaningText.setText(phrase.thai);
        wordText.setText(phrase.khmer);

        // Each listener gets this receiver rather than the view, and works through the fields set
        // above, so those fields must be filled before any click can arrive.
        view.findViewById(R.id.lock_refresh).setOnClickListener(new RefreshClickListener(this));
        view.findViewById(R.id.lock_play).setOnClickListener(new StartLoadClickListener(this));
        view.findViewById(R.id.lock_settings).setOnClickListener(new OpenSettingsClickListener(this));
        view.findViewById(R.id.lock_exit).setOnClickListener(new ExitClickListener(this));
        view.findViewById(R.id.lock_intro_enable).setOnClickListener(new EnableToggleClickListener(this));
        view.findViewById(R.id.lock_intro_later).setOnClickListener(new ResetCounterClickListener(this));

        // With nothing stored the default is 0, so the intro shows; only an exact 1 shows the main
        // panel. For example, a stored 2 still shows the intro.
        boolean introDone = PreferenceUtils.getPrefs(context).getInt(AppConstants.isLockScreenKey, 0) == 1;
        introLayout.setVisibility(introDone ? View.GONE : View.VISIBLE);
        mainLayout.setVisibility(introDone ? View.VISIBLE : View.GONE);

        // The video callbacks are set before loadAd, so they are in place whenever the ad's video
        // reports back.
        LockScreenAdView adView = (LockScreenAdView) view.findViewById(R.id.lock_ad);
        videoController = adView.getVideoController();
        videoController.setVideoCallbacks(new VideoFinishedListener(this));
        adView.setAdListener(new AdLoadCallback(this));
        adView.setDismissCallback(new DismissListener(this));
        adView.loadAd();

        // The overlay fills the screen and is drawn above other apps, with a translucent pixel
        // format so transparent parts of the layout show what is behind.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, PixelFormat.TRANSLUCENT);
        // Kept static together with lockView, because closeLockScreen is static and must remove
        // the view through the same window manager that added it.
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.addView(view, params);
        // Set only after addView succeeds, so closeLockScreen never tries to remove a view that
        // was never added.
        lockView = view;
    }

    /**
     * Does nothing when no overlay is shown; clearing lockView after removal makes repeated calls
     * harmless no-ops.
     */
    public static void closeLockScreen() {
        if (lockView != null) {
            windowManager.removeView(lockView);
            lockView = null;
        }
    }
}
