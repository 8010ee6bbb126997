/*
 * Tests ListWordActivity: the phrase list of a category, rows that expand and play their sound,
 * stars, the test button behind an interstitial ad, the banner, and speech practice through
 * Robolectric's SpeechRecognizer shadow. A last test drives NotifySoundService directly, loading a
 * sound, playing it and stopping itself after the given length. open() builds the activity with a
 * category id extra and idles the main looper. The small helpers find a row's view, the resource a
 * background was made from, a view's text and the next started TestActivity. Sound playback is
 * observed as a started NotifySoundService intent carrying an "ID" asset path and a "DUR" length.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.widget.TextView;

import com.ndm.korean.ui.ListWordActivity;
import com.ndm.korean.ui.TestActivity;
import com.ndm.korean.untils.NotifySoundService;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ListWordActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void runTasksInline() {
        // AudioPlayTask's background work (which sleeps the sound's length on the paused clock)
        // runs at execute(), its end when the main looper idles.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private ListWordActivity open(String categoryId) {
        Intent intent = new Intent(app, ListWordActivity.class)
                .putExtra(AppConstants.categoryIdKey, categoryId);
        ListWordActivity activity = Robolectric.buildActivity(ListWordActivity.class, intent)
                .setup().get();
        // Runs whatever the activity posted during setup, so assertions see the settled state.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static View row(ListWordActivity a, int position, int id) {
        // getChildAt indexes laid-out children, so a position works only for rows on screen; the
        // categories used here have at most five rows.
        return a.listView.getChildAt(position).findViewById(id);
    }

    private static int background(View v) {
        // Gives the drawable resource id the background was inflated from, which is compared
        // against R.drawable ids.
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    private Intent nextStartedTest() {
        // Removes the intent it returns, and fails with an exception if no activity was started.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(TestActivity.class.getName(), started.getComponent().getClassName());
        return started;
    }

    @Test
    public void listsCategoryPhrasesAndStartsItsTest() {
        ListWordActivity a = open("1");
        assertEquals("ការស្វាគមន៍", a.getTitle().toString());
        // Category "1" has five phrases; the first row shows the first phrase's three texts, with
        // its detail table hidden and its star off.
        assertEquals(5, a.listView.getCount());
        assertEquals("សួស្តី", text(row(a, 0, R.id.word_thai)));
        assertEquals("สวัสดีค่ะ", text(row(a, 0, R.id.word_meaning)));
        assertEquals("sa-wat-dee kha", text(row(a, 0, R.id.word_phonetic)));
        assertEquals(View.GONE, row(a, 0, R.id.word_deatail_table).getVisibility());
        assertEquals(R.drawable.blue_unstar_icon, background(row(a, 0, R.id.word_star_button)));

        // With no interstitial loaded, the click opens the test at once with the category id.
        a.findViewById(R.id.list_start_test).performClick();
        assertEquals("1", nextStartedTest().getStringExtra(AppConstants.testCurrentKey));
        // With an interstitial loaded, the test opens when the ad closes, and the ad is used once.
        a.interstitialAd.deliverAd();
        a.findViewById(R.id.list_start_test).performClick();
        assertEquals("1", nextStartedTest().getStringExtra(AppConstants.testCurrentKey));
        assertNull(a.interstitialAd);

        // A failed banner load hides the banner, and a later delivered ad shows it again.
        a.adView.failToLoad(3);
        assertEquals(View.GONE, a.adView.getVisibility());
        a.adView.deliverAd();
        assertEquals(View.VISIBLE, a.adView.getVisibility());

        a.findViewById(R.id.list_close).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void categoryWithoutPhrasesStartsNoTest() {
        // Category "18" has no phrases, so the start button opens nothing.
        ListWordActivity a = open("18");
        assertEquals(0, a.listView.getCount());
        a.findViewById(R.id.list_start_test).performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void expandingRowPlaysItsSoundAndCollapsesTheOther() {
        ListWordActivity a = open("1");
        View speak = row(a, 0, R.id.word_speak);
        // Tapping a row's delimiter expands its detail table and plays its sound; the female file
        // is used because no male voice is stored.
        row(a, 0, R.id.word_delimiter).performClick();
        assertEquals(View.VISIBLE, row(a, 0, R.id.word_deatail_table).getVisibility());
        assertPlaying("audiodata/g1_f.ogg");
        // The speak button shows the playing drawable until the main looper delivers the task's
        // end, which restores the play drawable.
        assertEquals(R.drawable.btn_play_playing, background(speak));
        ShadowLooper.idleMainLooper();
        assertEquals(R.drawable.btn_play, background(speak));

        // Expanding row 1 collapses row 0, so at most one row is open.
        row(a, 1, R.id.word_delimiter).performClick();
        assertEquals(View.GONE, row(a, 0, R.id.word_deatail_table).getVisibility());
        assertEquals(View.VISIBLE, row(a, 1, R.id.word_deatail_table).getVisibility());
        assertPlaying("audiodata/g2_f.ogg");
        // A second tap on the open row closes it without playing.
        row(a, 1, R.id.word_delimiter).performClick();
        assertEquals(View.GONE, row(a, 1, R.id.word_deatail_table).getVisibility());
        // Earlier started services were already taken by assertPlaying, so null here means the
        // second tap played nothing.
        assertNull(shadowOf(app).getNextStartedService());
    }

    private void assertPlaying(String asset) {
        // Takes the next started-service intent, so each call checks one sound in order.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(NotifySoundService.class.getName(), service.getComponent().getClassName());
        assertEquals(asset, service.getStringExtra("ID"));
        // DUR must carry a positive sound length.
        assertTrue(service.getLongExtra("DUR", 0) > 0);
    }

    @Test
    public void starIsSavedAndShownAfterReopening() {
        ListWordActivity a = open("2");
        // The star is written to the database, so a reopened activity shows row 1 starred.
        row(a, 1, R.id.word_star_button).performClick();
        assertEquals(R.drawable.blue_star_icon, background(row(a, 1, R.id.word_star_button)));
        a.finish();

        ListWordActivity b = open("2");
        View star = row(b, 1, R.id.word_star_button);
        assertEquals(R.drawable.blue_star_icon, background(star));
        star.performClick();
        assertEquals(R.drawable.blue_unstar_icon, background(star));
        // Reads the database, not the view, to prove the unstar was stored as 0.
        assertEquals(0, PhraseDatabase.getInstance(app).getPhrasesByCategory("2").get(1).favorite);
    }

    @Test
    public void speechPracticeJudgesSpokenAnswers() {
        ListWordActivity a = open("1");
        // Selecting a row for speech shows the panel with the phrase's text, its pronunciation in
        // parentheses, and the placeholder result.
        row(a, 0, R.id.word_select_for_speech).performClick();
        assertEquals(View.VISIBLE, a.speechLayout.getVisibility());
        assertEquals("สวัสดีค่ะ(sa-wat-dee kha)", a.selectedWordText.getText().toString());
        assertEquals(app.getString(R.string.text_translate), a.resultText.getText().toString());

        ShadowSpeechRecognizer recognizer = speak(a);
        // The recognizer is asked for the Thai language tag.
        assertEquals("th-TH", recognizer.getLastRecognizerIntent().getStringExtra(
                android.speech.RecognizerIntent.EXTRA_LANGUAGE));
        recognizer.triggerOnReadyForSpeech(new Bundle());
        assertEquals(app.getString(R.string.status_listening), a.statusText.getText().toString());
        // Any candidate may count: the second one, which differs from the selected text only by a
        // space, is accepted and becomes the shown result.
        recognizer.triggerOnResults(results("สวัสดีครับ", "สวัสดี ค่ะ"));
        assertEquals(app.getString(R.string.status_said_right), a.statusText.getText().toString());
        assertEquals("สวัสดี ค่ะ", a.resultText.getText().toString());
        // The mic returns to its idle drawable once results arrive.
        assertEquals(R.drawable.blue_mic_icon, background(a.micButton));

        ShadowSpeechRecognizer first = recognizer;
        // Starting again destroys the previous recognizer before a new one is made.
        recognizer = speak(a);
        assertTrue(first.isDestroyed());
        // A single wrong candidate gives the wrong status but is still shown as the result.
        recognizer.triggerOnResults(results("ขอบคุณค่ะ"));
        assertEquals(app.getString(R.string.status_said_wrong), a.statusText.getText().toString());
        assertEquals("ขอบคุณค่ะ", a.resultText.getText().toString());

        // "No match" keeps the recognizer; a client error drops it and restores the idle mic.
        recognizer = speak(a);
        recognizer.triggerOnError(SpeechRecognizer.ERROR_NO_MATCH);
        assertNotNull(a.speechRecognizer);
        recognizer.triggerOnError(SpeechRecognizer.ERROR_CLIENT);
        assertNull(a.speechRecognizer);
        assertTrue(recognizer.isDestroyed());
        assertEquals(app.getString(R.string.status_not_recognised), a.statusText.getText().toString());
        assertEquals(R.drawable.blue_mic_icon, background(a.micButton));

        // The panel's speak button plays the selected phrase's sound, the same file as row 0.
        a.selectedSpeakButton.performClick();
        assertPlaying("audiodata/g1_f.ogg");
        speak(a);
        // Closing the panel drops the recognizer and clears the result text.
        a.findViewById(R.id.speech_close).performClick();
        assertEquals(View.GONE, a.speechLayout.getVisibility());
        assertNull(a.speechRecognizer);
        assertEquals("", a.resultText.getText().toString());

        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, selecting a row only shows a toast; idling lets the toast
        // appear, and the panel stays hidden.
        shadowOf(cm).setDefaultNetworkActive(false);
        row(a, 1, R.id.word_select_for_speech).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(app.getString(R.string.toast_no_network_connection), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, a.speechLayout.getVisibility());
    }

    private static ShadowSpeechRecognizer speak(ListWordActivity a) {
        // A mic click creates a recognizer, shows the pressed drawable and keeps the recognizer in
        // the activity's field.
        a.micButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.drawable.blue_mic_icon_touch, background(a.micButton));
        SpeechRecognizer recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        assertSame(recognizer, a.speechRecognizer);
        return shadowOf(recognizer);
    }

    private static Bundle results(String... heard) {
        Bundle bundle = new Bundle();
        // Results go under the platform's recognition key as an ArrayList, as the listener reads
        // them.
        bundle.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList(heard)));
        return bundle;
    }

    @Test
    public void serviceLoadsPlaysAndStopsAfterTheLength() throws Exception {
        // The service is started with an asset path and a length of 800 ms.
        Intent intent = new Intent(app, NotifySoundService.class)
                .putExtra("ID", "audiodata/g2_m.ogg").putExtra("DUR", 800L);
        ServiceController<NotifySoundService> controller =
                Robolectric.buildService(NotifySoundService.class, intent).create().startCommand(0, 1);
        NotifySoundService service = controller.get();
        // Waits for each SoundLoadThread, so the asset load has finished before the pool is read.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof SoundLoadThread) {
                thread.join();
            }
        }
        SoundPool pool = NotifySoundService.getSoundPool(service);
        // The platform reports the load; Robolectric's SoundPool does not for asset descriptors.
        SoundPool.OnLoadCompleteListener loaded = ReflectionHelpers.getField(shadowOf(pool), "listener");
        // Reporting sample 1 loaded with status 0 makes the service play it, so one sound is
        // recorded.
        loaded.onLoadComplete(pool, 1, 0);
        List<?> played = ReflectionHelpers.getField(shadowOf(pool), "playedSounds");
        assertEquals(1, played.size());

        // After 799 ms the service is still running, and one more millisecond reaches the 800 ms
        // DUR, when it stops itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(799));
        assertFalse(shadowOf(service).isStoppedBySelf());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(shadowOf(service).isStoppedBySelf());
        controller.destroy();
        // Destroying the service releases its pool, so it no longer holds one.
        assertNull(NotifySoundService.getSoundPool(service));
    }
}
