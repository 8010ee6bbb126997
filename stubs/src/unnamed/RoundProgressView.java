package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the round progress view of a circle-progress library (not served here) that the
 * speech panel of the word list uses, with the members it calls: setProgress and
 * setUnfinishedColor. It draws a ring in the unfinished colour and, over it, an arc clockwise from
 * the top for the progress out of 100.
 */
public class RoundProgressView extends View {

    private static final int MAX = 100;
    private static final int FINISHED_COLOR = 0xFF0D47A1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int progress;
    private int unfinishedColor = 0xFFFFFFFF;

    public RoundProgressView(Context context) {
        super(context);
    }

    public RoundProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setUnfinishedColor(int color) {
        this.unfinishedColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        bounds.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);

        paint.setColor(unfinishedColor);
        canvas.drawOval(bounds, paint);

        int shown = Math.max(0, Math.min(progress, MAX));
        paint.setColor(FINISHED_COLOR);
        canvas.drawArc(bounds, -90f, 360f * shown / MAX, false, paint);
    }
}
