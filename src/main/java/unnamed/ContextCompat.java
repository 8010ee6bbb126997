/*
 * Reads a color resource resolved against the context's current theme.
 */
package unnamed;

import android.content.Context;

public final class ContextCompat {

    public static int getColor(Context context, int id) {
        return context.getResources().getColor(id, context.getTheme());
    }
}
