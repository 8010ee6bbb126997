/*
 * Launches TestActivity with a question category and a stored mode, answers questions by clicking
 * its views and checks the result panel after each answer. Mode true offers four choice buttons.
 * Mode false hides them and asks for a typed answer, with submit and hint buttons. A last test
 * checks that the ad banner follows its loading.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ndm.korean.ui.TestActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {

    Application app = RuntimeEnvironment.getApplication();

    TestActivity open(String category, boolean mode) {
        // The mode is stored before the activity is built, so it is in place when the activity
        // starts.
        PreferenceUtils.setMode(app, mode);
        Intent intent = new Intent(app, TestActivity.class).putExtra(AppConstants.testCurrentKey, category);
        return Robolectric.buildActivity(TestActivity.class, intent).setup().get();
    }

    String text(TestActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Checks the result shown: panel visible, title text and colour for right or wrong, and the
     * subtitle and footer lines under it.
     */
    void assertResult(TestActivity a, int title, int color, String subtitle, String footer) {
        assertEquals(View.VISIBLE, a.completeLayout.getVisibility());
        assertEquals(a.getString(title), text(a, R.id.test_result_title));
        assertEquals(a.getColor(color), a.titleText.getCurrentTextColor());
        assertEquals(subtitle, text(a, R.id.test_result_subtitle));
        assertEquals(footer, text(a, R.id.test_result_footer));
    }

    @After
    public void restoreMode() {
        // Clears the stored mode after every test, so one test's mode does not carry into the
        // next.
        PreferenceUtils.getPrefs(app).edit().remove(AppConstants.testPrefsKey).commit();
    }

    @Test
    public void picksRightThenWrongChoiceAndEndsAfterLastQuestion() {
        TestActivity a = open("2", true);
        int[] choices = {R.id.test_choice_0, R.id.test_choice_1, R.id.test_choice_2, R.id.test_choice_3};
        String[] english = {"One", "Two", "Three", "Four"};
        String[] khmer = {"មួយ", "ពីរ", "បី", "បួន"};
        for (int q = 0; q < 4; q++) {
            assertEquals(View.GONE, a.completeLayout.getVisibility());
            assertEquals(a.questions.get(q).thai, text(a, R.id.test_question));
            // right is the button showing the English answer; wrong ends as the last other button
            // in choice order.
            Button right = null, wrong = null;
            for (int id : choices) {
                Button b = a.findViewById(id);
                if (b.getText().toString().equals(english[q])) right = b; else wrong = b;
            }
            assertNotNull(right);
            // Only the second question is answered wrongly. That result names the right answer and
            // the picked one, while a right result shows the English and Khmer words.
            if (q == 1) {
                String picked = wrong.getText().toString();
                assertNotEquals(english[q], picked);
                wrong.performClick();
                assertResult(a, R.string.title_wrong_answer, R.color.wrong_answer,
                        "Right answer: " + english[q], "Your answer: " + picked);
            } else {
                right.performClick();
                assertResult(a, R.string.title_right_answer, R.color.right_answer, english[q], khmer[q]);
            }
            // Moving on from the fourth question finishes the activity.
            a.findViewById(R.id.test_next).performClick();
        }
        assertTrue(a.isFinishing());
    }

    @Test
    public void typedAnswerIsCheckedAndSubmitStaysDisabledUntilTyped() {
        TestActivity a = open("3", false);
        EditText input = a.findViewById(R.id.test_answer_input);
        assertEquals(View.GONE, a.findViewById(R.id.test_choices).getVisibility());
        assertFalse(a.submitButton.isEnabled());

        a.hintButton.performClick();
        assertEquals(View.VISIBLE, a.hintText.getVisibility());
        assertEquals("nam kha", a.hintText.getText().toString());
        a.hintText.performClick();
        // Tapping the hint text starts playback, seen in the speaker button's playing background.
        assertEquals(R.drawable.btn_play_playing, shadowOf(a.speakerButton.getBackground()).getCreatedFromResId());

        // Surrounding spaces and lower case still match Water, so the typed answer is trimmed and
        // compared without case.
        input.setText(" water ");
        assertTrue(a.submitButton.isEnabled());
        a.submitButton.performClick();
        assertResult(a, R.string.title_right_answer, R.color.right_answer, "Water", "ទឹក");

        // Next clears the input, disables submit again and hides the hint.
        a.findViewById(R.id.test_next).performClick();
        assertEquals("", input.getText().toString());
        assertFalse(a.submitButton.isEnabled());
        assertEquals(View.GONE, a.hintText.getVisibility());
        input.setText("Water");
        a.submitButton.performClick();
        // In typed mode a wrong answer's footer shows the Khmer word, not what was typed.
        assertResult(a, R.string.title_wrong_answer, R.color.wrong_answer, "Right answer: Rice", "បាយ");
    }

    @Test
    public void bannerHidesWhenNoAdLoadsAndShowsWhenOneDoes() {
        TestActivity a = open("1", true);
        // A failed load hides the banner; a delivered ad shows it again.
        a.adView.failToLoad(3);
        assertEquals(View.GONE, a.adView.getVisibility());
        a.adView.deliverAd();
        assertEquals(View.VISIBLE, a.adView.getVisibility());
    }
}
