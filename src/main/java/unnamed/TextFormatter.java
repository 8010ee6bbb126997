package unnamed;

import android.content.Context;

public final class TextFormatter
{
    //region Method
    /**
     * The database keeps a line break as the two characters backslash and n.
     */
    public static String format(Context context, String text)
    {
        // A literal backslash-n becomes a real newline; the context is unused.
        return text.replace("\\n", "\n");
    }
    //endregion
}
