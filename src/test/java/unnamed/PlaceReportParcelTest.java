/*
 * Checks PlaceReportCreator against parcels built in several ways. A PlaceReport written by
 * writeToParcel reads back equal. A field number the reader does not know is skipped. An object
 * whose stated length ends before its field does not read on but throws ParcelReadException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.os.Parcel;

import com.google.android.gms.location.places.PlaceReport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlaceReportParcelTest {
    /**
     * The creator keeps no state between reads, so both tests share one instance.
     */
    private final PlaceReportCreator creator = new PlaceReportCreator();

    @Test
    public void placeReportReadsBackEqual() {
        PlaceReport report = new PlaceReport(1, "tag", "com.ndm.korean", null);
        Parcel parcel = Parcel.obtain();
        PlaceReportCreator.writeToParcel(report, parcel);
        // Rewinds to the start, since writing left the position at the end of the data.
        parcel.setDataPosition(0);
        assertEquals(report, creator.createFromParcel(parcel));
    }

    @Test
    public void unknownFieldIsSkippedAndAnOverreadThrows() {
        Parcel parcel = Parcel.obtain();
        int start = ParcelWriter.beginObject(parcel, 20293);
        // Field 9 comes before field 1, so the reader has to step over it to reach the value 3.
        ParcelWriter.writeString(parcel, 9, "extra");
        ParcelWriter.writeInt(parcel, 1, 3);
        ParcelWriter.endObject(parcel, start);
        parcel.setDataPosition(0);
        assertEquals(new PlaceReport(3, null, null, null), creator.createFromParcel(parcel));

        Parcel overread = Parcel.obtain();
        // The object header and a length int of 4 are written by hand. Field 1, written in full
        // after them by ParcelWriter, overruns that stated length, so the read must throw.
        overread.writeInt(0xFFFF0000 | 20293);
        overread.writeInt(4);
        ParcelWriter.writeInt(overread, 1, 3);
        overread.setDataPosition(0);
        try {
            creator.createFromParcel(overread);
            fail();
        } catch (ParcelReadException expected) {
        }
    }
}
