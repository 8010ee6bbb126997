/*
 * On a background thread, plays spoken audio of a text in a given language. It builds a request
 * address from an encoded base plus the text and language, downloads the audio into the cache
 * directory when no file exists yet, then plays the file and releases the player once playback
 * ends.
 */
package unnamed;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Base64;

import java.io.File;
import java.io.IOException;

final class SpeechPlayerThread extends Thread {
    final String text;
    final String language;
    final Context context;

    SpeechPlayerThread(String text, String language, Context context) {
        this.text = text;
        this.language = language;
        this.context = context;
    }

    @Override
    public final void run() {
        MediaPlayer mediaPlayer = new MediaPlayer();
        // Spaces become '+' and line breaks '.', with "%0A" appended; for example "hi there" gives
        // "hi+there%0A", whose length of 11 is sent as textlen.
        String query = this.text.replace(' ', '+').replace('\n', '.') + "%0A";
        try {
            // The text placed in the address is percent-encoded except for spaces, which are then
            // turned into '+'.
            String url = new String(Base64.decode(WebUtil.ttsUrlEncoded, Base64.DEFAULT)) + Uri.encode(this.text.replace('\n', '.'), " ").replace(' ', '+') + "%0A&tl=" + this.language + "&textlen=" + query.length();
            // Speech is cached per text and language
            File file = new File(this.context.getCacheDir(), query + this.language + ".mp3");
            if (!file.exists()) {
                file.createNewFile();
                if (!WebUtil.downloadTo(url, file)) {
                    // A failed download deletes the new file, so a later call tries the download
                    // again.
                    file.delete();
                }
            }
            mediaPlayer.setDataSource(file.getAbsolutePath());
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {
                    player.release();
                }
            });
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IllegalArgumentException e) {
            mediaPlayer.release();
        } catch (IllegalStateException e) {
            mediaPlayer.release();
        } catch (IOException e) {
            mediaPlayer.release();
        }
    }
}
