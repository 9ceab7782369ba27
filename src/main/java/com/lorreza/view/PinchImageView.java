/*
 * ImageView that fits the image centred at first and then lets the user pinch-zoom and drag it
 * through a single Matrix. resetMatrix sets the fitted matrix and records its scale as baseScale
 * whenever the drawable or the view size changes. The scale listener and the drag code in
 * onTouchEvent change the matrix, and each change ends with fixBounds, which centres or edge-locks
 * the image. Zoom stays between 1 and MAX_SCALE times baseScale.
 */
package com.lorreza.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * 可双指缩放、单指拖动的图片控件。图片先居中完整显示，最多放大到 4 倍，拖动时不露出图片外的空白
 */
public class PinchImageView extends ImageView {

    private static final float MAX_SCALE = 4f;

    private Matrix matrix = new Matrix();
    /**
     * Zoom limits are relative to this value, so 4x means four times the fitted size, not four
     * times the raw bitmap.
     */
    private float baseScale = 1f; // 居中完整显示时的缩放比例
    private float lastX, lastY;
    /**
     * Pointer count from the previous event, so a change in the number of fingers can reset the
     * drag origin.
     */
    private int lastCount;
    private ScaleGestureDetector scaleDetector;

    public PinchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The superclass method is called directly because the override below always forces MATRIX
        // anyway.
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float[] values = new float[9];
                matrix.getValues(values);
                float scale = values[Matrix.MSCALE_X] / baseScale;
                // The target zoom is clamped to 1..4. At 2x with a gesture factor of 3, the target
                // is min(4, 6) = 4, so the post-scale is 4/2 = 2.
                float target = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                matrix.postScale(target / scale, target / scale, detector.getFocusX(), detector.getFocusY());
                // Scaling around the fingers can push the image off-centre or expose the
                // background, so bounds are corrected after each step.
                fixBounds();
                return true;
            }
        });
    }

    /**
     * 始终使用矩阵方式显示（图片加载库会设置其他缩放方式）
     */
    @Override
    public void setScaleType(ScaleType scaleType) {
        // Whatever type is requested, MATRIX is set, so the custom matrix is never replaced.
        super.setScaleType(ScaleType.MATRIX);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // A new drawable drops any earlier zoom and fits from scratch.
        resetMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetMatrix();
    }

    /**
     * 图片居中完整显示
     */
    private void resetMatrix() {
        Drawable d = getDrawable();
        // 父类构造时 matrix 尚未创建
        if (matrix == null || d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0
                || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // CENTER keeps the aspect ratio: a 2000x1000 image in a 1000x1000 view scales by 0.5 and
        // is moved 250 px down, giving 1000x500 centred.
        matrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        float[] values = new float[9];
        matrix.getValues(values);
        // With uniform scaling, MSCALE_X holds the single fit scale.
        baseScale = values[Matrix.MSCALE_X];
        setImageMatrix(matrix);
    }

    /**
     * 比控件小的方向居中，比控件大的方向不露出边缘
     */
    private void fixBounds() {
        Drawable d = getDrawable();
        if (d == null) {
            return;
        }
        // Maps the drawable's bounds through the matrix to find where the image currently sits on
        // screen.
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        matrix.mapRect(rect);
        float dx = 0, dy = 0;
        // A narrow image is centred; a wide one is pulled back only if an edge shows. If 1500 px
        // wide with left at 100, it shifts by -100.
        if (rect.width() <= getWidth()) {
            dx = getWidth() / 2f - rect.centerX();
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < getWidth()) {
            dx = getWidth() - rect.right;
        }
        // The vertical pass uses the same rules independently of the horizontal one.
        if (rect.height() <= getHeight()) {
            dy = getHeight() / 2f - rect.centerY();
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < getHeight()) {
            dy = getHeight() - rect.bottom;
        }
        matrix.postTranslate(dx, dy);
        setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first, so pinch and drag can act on the same move.
        scaleDetector.onTouchEvent(event);
        // 以所有手指的中心点计算拖动
        int count = event.getPointerCount();
        float x = 0, y = 0;
        for (int i = 0; i < count; i++) {
            x += event.getX(i);
            y += event.getY(i);
        }
        x /= count;
        y /= count;
        // 手指数变化时重新记录起点，避免图片跳动
        if (count != lastCount) {
            lastX = x;
            lastY = y;
            lastCount = count;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Drags by the movement of the finger centroid since the last event, so two-finger
                // moves pan while they zoom.
                matrix.postTranslate(x - lastX, y - lastY);
                fixBounds();
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Resetting the count makes the next touch start a fresh drag origin.
                lastCount = 0;
                break;
        }
        // Consuming every event keeps the following move events coming to this view.
        return true;
    }
}
