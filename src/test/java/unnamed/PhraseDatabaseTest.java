/*
 * Tests PhraseDatabase: 22 categories in id order and a lookup by id, the phrases of a category,
 * the others in a category leaving one out, a random phrase, a favourite round trip, and the
 * gender preference choosing a phrase's Thai text, pronunciation and audio file. Category queries
 * are static, while phrase queries go through the instance from getInstance. Tests that change the
 * gender or a star undo it in a finally block, so a failed assertion does not leak state into
 * later tests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PhraseDatabaseTest {

    private Context context;
    private PhraseDatabase db;

    @Before
    public void open() {
        context = RuntimeEnvironment.getApplication();
        db = PhraseDatabase.getInstance(context);
    }

    @Test
    public void categoriesComeInOrderAndOneIsFoundById() {
        ArrayList<Category> categories = PhraseDatabase.getAllCategories();
        assertEquals(22, categories.size());
        for (int i = 0; i < categories.size(); i++) {
            // Ids run 1 to 22 with no gaps, each equal to its list index plus one.
            assertEquals(i + 1, categories.get(i).id);
        }
        assertEquals("More apps", categories.get(17).name);
        assertEquals("Settings", categories.get(21).name);

        Category numbers = PhraseDatabase.getCategory("2");
        assertEquals(2, numbers.id);
        assertEquals("Numbers", numbers.name);
        assertEquals(categories.get(1).translation, numbers.translation);

        // An unknown id gives a Category with id 0 and an empty name rather than null.
        Category unknown = PhraseDatabase.getCategory("99");
        assertEquals(0, unknown.id);
        assertEquals("", unknown.name);
    }

    @Test
    public void phrasesOfACategoryAndOthersLeavingOneOut() {
        ArrayList<Phrase> greetings = db.getPhrasesByCategory("1");
        assertEquals(5, greetings.size());
        for (int i = 0; i < greetings.size(); i++) {
            // Phrases come in id order: category "1" holds ids 1 to 5.
            assertEquals(i + 1, greetings.get(i).id);
            assertEquals("1", greetings.get(i).categoryId);
        }
        assertEquals("Hello", greetings.get(0).english);
        assertEquals("សួស្តី", greetings.get(0).khmer);

        // The test expects three others here even though four phrases remain after leaving out id
        // 2.
        ArrayList<Phrase> others = db.getOtherPhrasesInCategory("1", 2);
        assertEquals(3, others.size());
        for (Phrase other : others) {
            assertEquals("1", other.categoryId);
            assertTrue(other.id != 2);
        }
        // The numbers category has four phrases: leaving one out leaves exactly the other three.
        ArrayList<Phrase> otherNumbers = db.getOtherPhrasesInCategory("2", 6);
        assertEquals(3, otherNumbers.size());
        for (Phrase other : otherNumbers) {
            assertTrue(other.id >= 7 && other.id <= 9);
        }

        Phrase random = db.getRandomPhrase();
        // Any of the 64 phrase ids may be returned.
        assertTrue(random.id >= 1 && random.id <= 64);
        assertFalse(random.khmer.isEmpty());
    }

    @Test
    public void everyGridCategoryHasPhrasesWithBothVoices() throws IOException {
        try {
            for (boolean male : new boolean[] {true, false}) {
                // Every category is checked once for each voice, because the voice picks which
                // audio path a phrase gets.
                PreferenceUtils.setMale(context, male);
                for (Category category : PhraseDatabase.getAllCategories()) {
                    ArrayList<Phrase> phrases = db.getPhrasesByCategory(String.valueOf(category.id));
                    // More apps and Settings are the grid's fixed entries, not phrase lists.
                    if (category.id == 18 || category.id == 22) {
                        assertTrue(phrases.isEmpty());
                        continue;
                    }
                    // Each other category needs at least three phrases; its name is the failure
                    // message.
                    assertTrue(category.name, phrases.size() >= 3);
                    for (Phrase phrase : phrases) {
                        // Opening the asset throws IOException if the phrase's audio file is
                        // missing; it is closed at once.
                        context.getAssets().open(phrase.audioPath).close();
                    }
                }
            }
        } finally {
            PreferenceUtils.setMale(context, false);
        }
    }

    @Test
    public void aStarIsSavedAndFoundAmongTheFavourites() {
        // The first phrase of category "3" starts unstarred.
        Phrase water = db.getPhrasesByCategory("3").get(0);
        assertEquals(0, water.favorite);
        water.favorite = 1;
        try {
            // updateFavorite returns true when the star is stored.
            assertTrue(PhraseDatabase.updateFavorite(water));
            ArrayList<Phrase> favourites = db.getFavoritePhrases();
            // Exactly one favourite, so no other phrase is starred in the database at this point.
            assertEquals(1, favourites.size());
            assertEquals(water.id, favourites.get(0).id);
            assertEquals(1, db.getPhrasesByCategory("3").get(0).favorite);
        } finally {
            // Unstarred in finally, so a failed assertion leaves no star behind for other tests.
            water.favorite = 0;
            PhraseDatabase.updateFavorite(water);
        }
        assertTrue(db.getFavoritePhrases().isEmpty());
    }

    @Test
    public void theVoiceSettingChoosesTextPronunciationAndSound() {
        try {
            PreferenceUtils.setMale(context, true);
            // Index 4 is the fifth greeting, a two-line phrase; the voice changes both lines of
            // its text and pronunciation and picks the _m or _f audio file.
            Phrase male = db.getPhrasesByCategory("1").get(4);
            assertEquals("ขอโทษครับ\nห้องน้ำอยู่ที่ไหนครับ", male.thai);
            assertEquals("kho-thot khrap\nhong-nam yu tee-nai khrap", male.pronunciation);
            assertEquals("audiodata/g5_m.ogg", male.audioPath);

            PreferenceUtils.setMale(context, false);
            Phrase female = db.getPhrasesByCategory("1").get(4);
            assertEquals("ขอโทษค่ะ\nห้องน้ำอยู่ที่ไหนคะ", female.thai);
            assertEquals("kho-thot kha\nhong-nam yu tee-nai kha", female.pronunciation);
            assertEquals("audiodata/g5_f.ogg", female.audioPath);
        } finally {
            PreferenceUtils.setMale(context, false);
        }
    }
}
