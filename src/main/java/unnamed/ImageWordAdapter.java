package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ndm.korean.ui.MainActivity;

/**
 * Category grid adapter that pairs each position with a fixed icon.
 */
public final class ImageWordAdapter extends ArrayAdapter<Category>
{
    final MainActivity activity;
    /**
     * Icons are indexed by list position, not category id. A list longer than 22 entries has no
     * icon for the extra positions, so order and length must match the categories.
     */
    int iconResIds[] = {
            2130837638, 2130837635, 2130837680, 2130837688, 2130837629, 2130837693, 2130837587, 2130837630,
            2130837686, 2130837601, 2130837690, 2130837621, 2130837689, 2130837632, 2130837622, 2130837631,
            2130837634, 2130837635, 2130837622, 2130837632, 2130837633, 2130837666
    };

    public ImageWordAdapter(MainActivity mainactivity)
    {
        super(mainactivity.getApplicationContext(), 2130968629, mainactivity.categories);
        activity = mainactivity;
    }

    public final View getView(int i, View view, ViewGroup viewgroup)
    {
        // A new row is inflated every time, and the recycled view is ignored.
        View view1 = activity.getLayoutInflater().inflate(2130968629, null);
        TextView textview = (TextView)view1.findViewById(2131558620);
        ((ImageView)view1.findViewById(2131558619)).setBackgroundResource(iconResIds[i]);
        textview.setText(((Category)activity.categories.get(i)).translation);
        return view1;
    }
}
