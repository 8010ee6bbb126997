package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * The drawer toggle's icon: three bars while the drawer is closed (position 0) that turn into an
 * arrow pointing back as it opens (position 1).
 */
public class DrawerIndicator extends Drawable
{
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int size;
    private float position;

    public DrawerIndicator(Context context)
    {
        float density = context.getResources().getDisplayMetrics().density;
        // A 24dp square; e.g. at density 2 the intrinsic size is 48 pixels.
        size = (int)(24f * density);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2f * density);
        paint.setStrokeCap(Paint.Cap.SQUARE);
    }

    public final void setPosition(float position)
    {
        // Redraws only when the position actually changes.
        if(this.position != position)
        {
            this.position = position;
            invalidateSelf();
        }
    }

    public final float getPosition()
    {
        return position;
    }

    public void draw(Canvas canvas)
    {
        Rect rect = getBounds();
        float cx = rect.exactCenterX();
        float cy = rect.exactCenterY();
        // Bars span three quarters of the width; e.g. 48 px bounds give half 18 and gap 12.
        float half = rect.width() * 3f / 8f;
        float gap = rect.height() / 4f;
        float p = position;
        // Middle bar: the arrow's shaft.
        canvas.drawLine(cx - half, cy, cx + half, cy, paint);
        // Top and bottom bars: their left ends meet at the tip, their right ends fold in to the head.
        float leftY = gap * (1f - p);
        // At p 0 each bar is flat at gap from the centre. At p 1 its left end is at cy (the tip)
        // and its right end at cx, half away, a 45 degree head.
        float rightX = cx + half - p * half;
        float rightY = gap * (1f - p) + p * half;
        canvas.drawLine(cx - half, cy - leftY, rightX, cy - rightY, paint);
        canvas.drawLine(cx - half, cy + leftY, rightX, cy + rightY, paint);
    }

    public void setAlpha(int alpha)
    {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    public void setColorFilter(ColorFilter colorfilter)
    {
        paint.setColorFilter(colorfilter);
        invalidateSelf();
    }

    public int getOpacity()
    {
        // Antialiased strokes leave most pixels transparent or partly covered.
        return PixelFormat.TRANSLUCENT;
    }

    public int getIntrinsicWidth()
    {
        return size;
    }

    public int getIntrinsicHeight()
    {
        return size;
    }
}
