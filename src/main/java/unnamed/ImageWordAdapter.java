/*
 * List adapter that shows each category of the main activity as a row with an icon and its
 * translation. The icon comes from a fixed array indexed by list position, and the text comes from
 * the activity's categories list at that same position.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ndm.korean.ui.MainActivity;

public final class ImageWordAdapter extends ArrayAdapter<Category>
{
    final MainActivity activity;
    /**
     * Holds one icon per row position, 22 entries, and some icons repeat. Position n uses entry n,
     * so a list of more than 22 categories makes getView throw ArrayIndexOutOfBoundsException.
     */
    int iconResIds[] = {
            R.drawable.category_icon_12, R.drawable.category_icon_11, R.drawable.category_icon_14,
            R.drawable.category_icon_16, R.drawable.category_icon_05, R.drawable.category_icon_19,
            R.drawable.category_icon_01, R.drawable.category_icon_06, R.drawable.category_icon_15,
            R.drawable.category_icon_02, R.drawable.category_icon_18, R.drawable.category_icon_03,
            R.drawable.category_icon_17, R.drawable.category_icon_08, R.drawable.category_icon_04,
            R.drawable.category_icon_07, R.drawable.category_icon_10, R.drawable.category_icon_11,
            R.drawable.category_icon_04, R.drawable.category_icon_08, R.drawable.category_icon_09,
            R.drawable.category_icon_13
    };

    public ImageWordAdapter(MainActivity mainactivity)
    {
        // The adapter is backed by the activity's categories list itself, so the row count follows
        // that list's size.
        super(mainactivity.getApplicationContext(), R.layout.item_category, mainactivity.categories);
        activity = mainactivity;
    }

    public final View getView(int position, View convertView, ViewGroup parent)
    {
        // A new row is inflated on every call and convertView is ignored; with a null parent, the
        // layout's root layout parameters are not applied.
        View rowView = activity.getLayoutInflater().inflate(R.layout.item_category, null);
        TextView nameText = (TextView)rowView.findViewById(R.id.word_thai);
        ((ImageView)rowView.findViewById(R.id.category_icon)).setBackgroundResource(iconResIds[position]);
        nameText.setText(activity.categories.get(position).translation);
        return rowView;
    }
}
