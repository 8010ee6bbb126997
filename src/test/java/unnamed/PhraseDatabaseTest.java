package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhraseDatabaseTest {

    @Test
    public void listsAllCategoriesInOrder() {
        Context context = RuntimeEnvironment.getApplication();
        PhraseDatabase.getInstance(context);
        ArrayList<Category> categories = PhraseDatabase.getAllCategories();
        assertEquals(22, categories.size());
        assertEquals("Greetings", categories.get(0).name);
        assertEquals(context.getString(R.string.title_right_answer), "Correct!");
    }
}
