package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.widget.EditText;
import android.widget.TextView;

import com.ndm.korean.ui.TranslateActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class TranslateActivityTest {

    TranslateActivity activity;

    @Before
    public void setUp() throws Exception {
        StandInServers.start();
        // The translate task runs at once; its result is posted to the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        activity = Robolectric.buildActivity(TranslateActivity.class).setup().get();
    }

    String translate(String text, int direction) {
        ((EditText) activity.findViewById(R.id.translate_input)).setText(text);
        activity.findViewById(direction).performClick();
        activity.findViewById(R.id.translate_button).performClick();
        ShadowLooper.idleMainLooper();
        return ((TextView) activity.findViewById(R.id.translate_result)).getText().toString();
    }

    void speakAndWait() throws InterruptedException {
        activity.findViewById(R.id.translate_speak).performClick();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof SpeechPlayerThread) {
                thread.join();
            }
        }
    }

    @Test
    public void translatesEitherWayThroughTheStandIn() {
        assertEquals("good morning", translate("good morning", R.id.translate_khmer_to_thai));
        assertEquals("km", StandInServers.lastTranslateForm.get("sl"));
        assertEquals("th", StandInServers.lastTranslateForm.get("tl"));

        assertEquals("thank you", translate("thank you", R.id.translate_thai_to_khmer));
        assertEquals("th", StandInServers.lastTranslateForm.get("sl"));
        assertEquals("km", StandInServers.lastTranslateForm.get("tl"));
    }

    @Test
    public void speechIsDownloadedOnceThenPlayedFromTheCache() throws Exception {
        translate("see you", R.id.translate_thai_to_khmer);
        File cached = new File(activity.getCacheDir(), "see+you%0Akm.mp3");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(cached.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        List<ShadowMediaPlayer> players = new ArrayList<ShadowMediaPlayer>();
        ShadowMediaPlayer.setCreateListener((MediaPlayer player, ShadowMediaPlayer shadow) -> players.add(shadow));
        int downloads = StandInServers.speechRequests.get();

        speakAndWait();
        assertEquals(downloads + 1, StandInServers.speechRequests.get());
        assertTrue(StandInServers.lastSpeechQuery.endsWith("q=see+you%0A&tl=km&textlen=10"));
        // 44 header bytes, then 8000 samples a second for 200 ms + 60 ms per character.
        assertEquals(44 + 8 * (200 + 60 * 10), cached.length());
        ShadowMediaPlayer played = players.get(players.size() - 1);
        assertEquals(ShadowMediaPlayer.State.STARTED, played.getState());
        assertEquals(DataSource.toDataSource(cached.getAbsolutePath()), played.getDataSource());

        speakAndWait();
        assertEquals(downloads + 1, StandInServers.speechRequests.get());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(players.size() - 1).getState());
    }

    @Test
    public void emptyBoxDoesNothing() throws Exception {
        int requests = StandInServers.translateRequests.get() + StandInServers.speechRequests.get();
        assertEquals("", translate("", R.id.translate_khmer_to_thai));
        speakAndWait();
        assertEquals(requests, StandInServers.translateRequests.get() + StandInServers.speechRequests.get());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void withoutNetworkItSaysSoAndSendsNothing() {
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setDefaultNetworkActive(false);
        int requests = StandInServers.translateRequests.get();
        assertEquals("", translate("good night", R.id.translate_khmer_to_thai));
        assertEquals(requests, StandInServers.translateRequests.get());
        assertEquals(activity.getString(R.string.toast_no_network_connection), ShadowToast.getTextOfLatestToast());
    }
}
