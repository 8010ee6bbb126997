/*
 * Static stream and text helpers: splitting a line on semicolons outside double quotes, copying
 * one stream into another and closing both, positioning a zip stream at its first entry, and
 * reading a whole stream into a string. Exceptions are rethrown unchanged through sneakyThrow
 * without being declared, so callers see no checked exceptions in the signatures.
 */
package unnamed;

import android.util.Log;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

final class StreamUtils
{
    //region Private
    private static final String TAG = DatabaseHelper.class.getSimpleName();
    //endregion

    //region Method
    public static List<String> splitSemicolons(String line)
    {
        List<String> pieces = new ArrayList<String>();
        StringBuilder current = new StringBuilder();
        boolean inQuote = false;
        char[] chars = line.toCharArray();

        for (int i = 0; i < line.length(); i++)
        {
            if (chars[i] == '"')
            {
                // Quote characters are kept in the piece; they only toggle whether ';' splits.
                inQuote = !inQuote;
            }

            if(chars[i] == ';' && !inQuote)
            {
                // Empty pieces are dropped and each piece is trimmed, e.g. " a ;; b " gives [a,
                // b].
                if(current.length() > 0)
                {
                    pieces.add(current.toString().trim());
                    current = new StringBuilder();
                }
            }
            else
            {
                current.append(chars[i]);
            }
        }

        if(current.length() > 0)
        {
            pieces.add(current.toString().trim());
        }

        return pieces;
    }

    public static void copyStream(InputStream input, OutputStream output)
    {
        try
        {
            byte[] buffer = new byte[1024];

            int read;
            while ((read = input.read(buffer)) > 0) output.write(buffer, 0, read);

            output.flush();
            // Both streams are closed only after a successful copy; callers must not reuse them
            // afterwards.
            output.close();
            input.close();
        }
        catch (Throwable ex) { throw sneakyThrow(ex); }
    }

    public static ZipInputStream openFirstZipEntry(InputStream stream)
    {
        try
        {
            ZipInputStream zipStream = new ZipInputStream(stream);
            // Leaves the stream positioned at the first entry so reads return its bytes. A zip
            // with no entries returns null.
            ZipEntry entry = zipStream.getNextEntry();

            if (entry != null)
                Log.w(TAG, "extracting file: '" + entry.getName() + "'...");
            else
                zipStream = null;

            return zipStream;
        }
        catch (Throwable ex) { throw sneakyThrow(ex); }
    }

    public static String readAll(InputStream stream)
    {
        // "\\A" matches only at input start, so next() returns the whole stream as one token; an
        // empty stream throws NoSuchElementException.
        Scanner scanner = new Scanner(stream).useDelimiter("\\A");

        return scanner.next();
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is erased at runtime, so nothing is checked. The RuntimeException return
        // type lets callers write throw sneakyThrow(ex) to satisfy the compiler.
        throw (T) thrown;
    }
    //endregion
}
