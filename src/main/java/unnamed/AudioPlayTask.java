/*
 * Plays an asset sound through NotifySoundService and shows a playing state on a button meanwhile.
 * The button switches to the playing image on the UI thread. The background step then reads the
 * asset's duration, starts the service with the asset name and duration, and sleeps for that long.
 * When the background step finishes, the button returns to the play image.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.widget.ImageButton;

import com.ndm.korean.untils.NotifySoundService;

import java.io.IOException;

public final class AudioPlayTask extends AsyncTask<Void, Void, Void> {
    String assetName = "";
    ImageButton button;
    Context context;

    public AudioPlayTask(Context context, ImageButton button, String assetName) {
        this.button = button;
        this.assetName = assetName;
        this.context = context;
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        // The button is optional; a null button just skips the image change.
        if (this.button != null) {
            this.button.setBackgroundResource(R.drawable.btn_play_playing);
        }
    }

    @Override
    protected final Void doInBackground(Void... voids) {
        return notifyAfterDuration();
    }

    private Void notifyAfterDuration() {
        long duration;
        try {
            AssetFileDescriptor assetFd = this.context.getAssets().openFd(this.assetName);
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            mediaMetadataRetriever.setDataSource(assetFd.getFileDescriptor(), assetFd.getStartOffset(), assetFd.getLength());
            // The duration metadata is a string of milliseconds and may be null or not numeric.
            String metaData = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            mediaMetadataRetriever.release();
            try {
                // A missing or unparsable duration falls back to 3000 ms, and so does a zero one
                // below, so the button then stays in the playing state for three seconds.
                duration = Long.parseLong(metaData);
            } catch (Exception e) {
                duration = 3000;
            }
            if (duration == 0) {
                duration = 3000;
            }
            Intent intent = new Intent(this.context, NotifySoundService.class);
            intent.putExtra("ID", this.assetName);
            intent.putExtra("DUR", duration);
            this.context.startService(intent);
            // Sleeping keeps the task running for the sound's length, which delays onPostExecute
            // until playback should have ended.
            SystemClock.sleep(duration);
            assetFd.close();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
        return null;
    }

    @Override
    protected final void onPostExecute(Void result) {
        super.onPostExecute(result);
        if (this.button != null) {
            this.button.setBackgroundResource(R.drawable.btn_play);
        }
    }
}
