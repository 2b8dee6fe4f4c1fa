// Stand-in for SimpleRatingBar's BaseRatingBar (com.willy.ratingbar, served by no registry): a row of stars; a touch picks the rating and the listener hears it.
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

public class BaseRatingBar extends LinearLayout {

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    private int numStars;
    private float rating;
    private float stepSize = 1f;
    private float minimumStars;
    private boolean clickToRate = true;
    private OnRatingChangeListener listener;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // This stub reads none of the rating attributes from attrs and always starts with five
        // stars. SimpleRatingBar takes the star count, rating, step size and star drawables from
        // those attributes.
        setNumStars(5);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    public int getNumStars() {
        return numStars;
    }

    public void setNumStars(int numStars) {
        // A count of zero or less is kept here and leaves the bar with no stars, whereas
        // SimpleRatingBar ignores such a count.
        this.numStars = numStars;
        removeAllViews();
        int size = Math.round(36 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < numStars; i++) {
            addView(new StarView(getContext()), new LayoutParams(size, size));
        }
        showRating();
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    public float getStepSize() {
        return stepSize;
    }

    public void setStepSize(float stepSize) {
        this.stepSize = stepSize;
    }

    public void setMinimumStars(float minimumStars) {
        this.minimumStars = minimumStars;
    }

    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);
        clickToRate = clickable;
    }

    protected void setRating(float newRating, boolean fromUser) {
        float clamped = Math.max(minimumStars, Math.min(newRating, numStars));
        if (clamped == rating) {
            return;
        }
        rating = clamped;
        showRating();
        if (listener != null) {
            listener.onRatingChange(this, rating, fromUser);
        }
    }

    /** Called for each star whose fill changed to show the new rating. */
    protected void onStarChanged(View star, float fill) {
    }

    private void showRating() {
        for (int i = 0; i < getChildCount(); i++) {
            StarView star = (StarView) getChildAt(i);
            float fill = Math.max(0f, Math.min(1f, rating - i));
            if (star.fill != fill) {
                star.fill = fill;
                star.invalidate();
                onStarChanged(star, fill);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || !clickToRate) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float width = getWidth() - getPaddingLeft() - getPaddingRight();
            if (width > 0) {
                float position = (event.getX() - getPaddingLeft()) / width * numStars;
                float steps = (float) Math.ceil(position / stepSize);
                // In this stub, a tap on the rating already shown leaves it unchanged.
                // SimpleRatingBar, with its default clear-rating setting, resets it to the minimum
                // instead.
                setRating(steps * stepSize, true);
            }
            return true;
        }
        return false;
    }

    /** One star, filled from the left by [fill] (0..1). */
    private static final class StarView extends View {
        float fill = -1f;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path star = new Path();

        StarView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            float outer = Math.min(cx, cy) * 0.9f;
            float inner = outer * 0.45f;
            star.rewind();
            for (int i = 0; i < 10; i++) {
                double angle = Math.PI / 5 * i - Math.PI / 2;
                float r = i % 2 == 0 ? outer : inner;
                float x = cx + (float) (r * Math.cos(angle));
                float y = cy + (float) (r * Math.sin(angle));
                if (i == 0) {
                    star.moveTo(x, y);
                } else {
                    star.lineTo(x, y);
                }
            }
            star.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.LTGRAY);
            canvas.drawPath(star, paint);
            if (fill > 0f) {
                canvas.save();
                canvas.clipRect(0, 0, getWidth() * fill, getHeight());
                paint.setColor(Color.rgb(0xFF, 0xC1, 0x07));
                canvas.drawPath(star, paint);
                canvas.restore();
            }
        }
    }
}
