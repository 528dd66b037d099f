/*
 * Draws a rounded-rectangle outline whose stroke is coloured by a sweep gradient centred on the
 * bounds. Once started, it turns that gradient one full turn per durationMs. The shader is rebuilt
 * whenever the bounds change. draw rotates it through a shared matrix and invalidates itself while
 * running, so the host redraws every frame until stop.
 */
package app.ad.base.common.ui.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/** Strokes its bounds with a rounded rectangle painted by a sweep of colours that turns once per duration while started. */
public final class RunningBorderDrawable extends Drawable implements Animatable {
    private final float strokeWidth;
    private final float cornerRadius;
    private final int[] colors;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    private final RectF rect = new RectF();
    private final long durationMs;
    private long startTime;
    private boolean running;

    /**
     * durationMs must be above zero before start, since draw takes the remainder by it and divides
     * by it.
     */
    public RunningBorderDrawable(float strokeWidth, float cornerRadius, long durationMs, int[] colors) {
        this.strokeWidth = strokeWidth;
        this.cornerRadius = cornerRadius;
        this.colors = colors;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        this.durationMs = durationMs;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // The shader stays null until the first bounds change, which is why draw checks it before
        // rotating.
        paint.setShader(new SweepGradient(bounds.exactCenterX(), bounds.exactCenterY(), colors, null));
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if (bounds.isEmpty()) {
            return;
        }
        float half = strokeWidth / 2.0f;
        // Insets by half the stroke, because the stroke straddles the path; this keeps the whole
        // line inside the bounds.
        rect.set(bounds.left + half, bounds.top + half, bounds.right - half, bounds.bottom - half);
        // Elapsed time wraps to one duration and scales to degrees: with durationMs 2000 and 500
        // ms elapsed, 500 * 360 / 2000 gives 90.
        float angle = running ? ((SystemClock.uptimeMillis() - startTime) % durationMs) * 360.0f / durationMs : 0.0f;
        matrix.setRotate(angle, bounds.exactCenterX(), bounds.exactCenterY());
        if (paint.getShader() != null) {
            paint.getShader().setLocalMatrix(matrix);
        }
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        if (running) {
            // asks for the next frame while the sweep turns
            invalidateSelf();
        }
    }

    @Override
    public void start() {
        if (!running) {
            running = true;
            startTime = SystemClock.uptimeMillis();
            invalidateSelf();
        }
    }

    @Override
    public void stop() {
        // Only clears the flag; the next draw, when one happens, paints the sweep at angle zero
        // and requests no further frame.
        running = false;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
