/*
 * Runs TranslateActivity against the local servers of StandInServers. The translation server
 * echoes the sent text, and the speech server answers with a WAV tone sized by the query text.
 * Translation runs through an AsyncTask executed in place, with its result delivered by idling the
 * main looper. Speech is fetched and played on SpeechPlayerThread, which the tests join. The
 * checks cover the form for each direction, a single download then playback from the cache,
 * players being released, and nothing sent for empty input or no network.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.ndm.korean.ui.TranslateActivity;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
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
        // Starts the servers if not yet running and points WebUtil's addresses at them again,
        // undoing a test that changed them.
        StandInServers.start();
        // The translate task runs at once; its result is posted to the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        activity = Robolectric.buildActivity(TranslateActivity.class).setup().get();
    }

    /**
     * Types the text, picks the direction, presses translate and idles the main looper so the
     * result reaches its view.
     */
    String translate(String text, int direction) {
        ((EditText) activity.findViewById(R.id.translate_input)).setText(text);
        activity.findViewById(direction).performClick();
        activity.findViewById(R.id.translate_button).performClick();
        ShadowLooper.idleMainLooper();
        return ((TextView) activity.findViewById(R.id.translate_result)).getText().toString();
    }

    void speakAndWait() throws InterruptedException {
        activity.findViewById(R.id.translate_speak).performClick();
        // Joins each SpeechPlayerThread alive at this moment, so the download and the start of
        // playback are done before the checks.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof SpeechPlayerThread) {
                thread.join();
            }
        }
    }

    @Test
    public void translatesEitherWayThroughTheStandIn() {
        // The translation server returns the text it got, so only the sl and tl fields tell the
        // two directions apart.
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
        // The cache file is named after the encoded query text followed by the target language
        // code.
        File cached = new File(activity.getCacheDir(), "see+you%0Akm.mp3");
        // Registers that file as a 1000 ms sound with no preparation delay, so the shadow player
        // can play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(cached.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        List<ShadowMediaPlayer> players = new ArrayList<ShadowMediaPlayer>();
        ShadowMediaPlayer.setCreateListener((MediaPlayer player, ShadowMediaPlayer shadow) -> players.add(shadow));
        int downloads = StandInServers.speechRequests.get();

        speakAndWait();
        assertEquals(downloads + 1, StandInServers.speechRequests.get());
        // Here q is see+you%0A, 10 characters, so the tone lasts 800 ms: 6400 samples after the
        // 44-byte header, 6444 bytes.
        assertTrue(StandInServers.lastSpeechQuery.endsWith("q=see+you%0A&tl=km&textlen=10"));
        // 44 header bytes, then 8000 samples a second for 200 ms + 60 ms per character.
        assertEquals(44 + 8 * (200 + 60 * 10), cached.length());
        assertEquals(1, players.size());
        ShadowMediaPlayer played = players.get(0);
        assertEquals(ShadowMediaPlayer.State.STARTED, played.getState());
        assertEquals(DataSource.toDataSource(cached.getAbsolutePath()), played.getDataSource());
        // The player is released once the sound has played.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(ShadowMediaPlayer.State.END, played.getState());

        // A second speak makes no new request and starts a new player on the cached file.
        speakAndWait();
        assertEquals(downloads + 1, StandInServers.speechRequests.get());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(1).getState());

        // A sound that can't be played leaves no player behind either.
        translate("no sound", R.id.translate_thai_to_khmer);
        // No media info is registered for this file, so its player cannot play, yet it still ends
        // released.
        speakAndWait();
        assertEquals(3, players.size());
        assertEquals(ShadowMediaPlayer.State.END, players.get(2).getState());
    }

    @Test
    public void speechSentWithoutALengthIsCachedWhole() throws Exception {
        // A separate server on a free loopback port, answering every path without a
        // Content-Length.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // A length of 0 sends the body in chunks, with no Content-Length.
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write(new byte[] {1, 2, 3, 4, 5});
            exchange.close();
        });
        server.start();
        // The speech address is kept as Base64; setUp puts the usual one back for the next test.
        WebUtil.ttsUrlEncoded = StandInServers.encode("http://127.0.0.1:" + server.getAddress().getPort() + "/?q=");
        translate("no length", R.id.translate_thai_to_khmer);
        speakAndWait();
        server.stop(0);
        // All 5 bytes reach the cache although no length was sent.
        assertEquals(5, new File(activity.getCacheDir(), "no+length%0Akm.mp3").length());
    }

    @Test
    public void emptyBoxDoesNothing() throws Exception {
        // Both request counters are summed before and after, to show neither server is reached.
        int requests = StandInServers.translateRequests.get() + StandInServers.speechRequests.get();
        assertEquals("", translate("", R.id.translate_khmer_to_thai));
        speakAndWait();
        assertEquals(requests, StandInServers.translateRequests.get() + StandInServers.speechRequests.get());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void withoutNetworkItSaysSoAndSendsNothing() {
        // With the default network inactive, translate sends no request and shows the no-network
        // toast instead.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setDefaultNetworkActive(false);
        int requests = StandInServers.translateRequests.get();
        assertEquals("", translate("good night", R.id.translate_khmer_to_thai));
        assertEquals(requests, StandInServers.translateRequests.get());
        assertEquals(activity.getString(R.string.toast_no_network_connection), ShadowToast.getTextOfLatestToast());
    }
}
