// Stand-in for PatternLockView (com.andrognito.patternlockview, served by no registry): touches select the dots, the path is drawn, listeners hear the pattern.
package com.andrognito.patternlockview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import com.andrognito.patternlockview.listener.PatternLockViewListener;

import java.util.ArrayList;
import java.util.List;

public class PatternLockView extends View {

    public interface AspectRatio {
        int ASPECT_RATIO_SQUARE = 0;
        int ASPECT_RATIO_WIDTH_BIAS = 1;
        int ASPECT_RATIO_HEIGHT_BIAS = 2;
    }

    public interface PatternViewMode {
        int CORRECT = 0;
        int AUTO_DRAW = 1;
        int WRONG = 2;
    }

    /** One dot of the grid. */
    public static class Dot {
        private final int row;
        private final int column;

        /**
         * This stub does no range check; the library builds dots through Dot.of, which throws
         * IllegalArgumentException for a row or column outside the grid.
         */
        public Dot(int row, int column) {
            this.row = row;
            this.column = column;
        }

        public int getRow() {
            return row;
        }

        public int getColumn() {
            return column;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Dot && ((Dot) other).row == row && ((Dot) other).column == column;
        }

        @Override
        public int hashCode() {
            return 31 * row + column;
        }

        @Override
        public String toString() {
            return "(Row = " + row + ", Col = " + column + ")";
        }
    }

    private int dotCount = 3;
    private boolean aspectRatioEnabled;
    private int aspectRatio = AspectRatio.ASPECT_RATIO_SQUARE;
    private int viewMode = PatternViewMode.CORRECT;
    private int normalStateColor = Color.WHITE;
    private int correctStateColor = Color.WHITE;
    private int wrongStateColor = Color.RED;
    private int dotAnimationDuration = 190;
    private int pathEndAnimationDuration = 100;
    private boolean tactileFeedbackEnabled = true;
    private boolean inputEnabled = true;
    private boolean inStealthMode;

    private final float dotNormalRadius;
    private final float dotSelectedRadius;
    private final List<PatternLockViewListener> listeners = new ArrayList<>();
    private final ArrayList<Dot> pattern = new ArrayList<>();
    private boolean[][] selected = new boolean[3][3];
    private float[][] dotScale = new float[3][3];
    private boolean patternInProgress;
    private float inProgressX = -1;
    private float inProgressY = -1;
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public PatternLockView(Context context) {
        this(context, null);
    }

    public PatternLockView(Context context, AttributeSet attrs) {
        // This stub reads no XML attributes; the library takes dot count, colours, dot sizes, path
        // width and animation durations from them.
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        dotNormalRadius = 5 * density;
        dotSelectedRadius = 12 * density;
        pathPaint.setStyle(Paint.Style.STROKE);
        pathPaint.setStrokeJoin(Paint.Join.ROUND);
        pathPaint.setStrokeCap(Paint.Cap.ROUND);
        pathPaint.setStrokeWidth(3 * density);
        setClickable(true);
    }

    public int getDotCount() {
        return dotCount;
    }

    public void setDotCount(int dotCount) {
        this.dotCount = dotCount;
        selected = new boolean[dotCount][dotCount];
        dotScale = new float[dotCount][dotCount];
        pattern.clear();
        requestLayout();
        invalidate();
    }

    public boolean isAspectRatioEnabled() {
        return aspectRatioEnabled;
    }

    public void setAspectRatioEnabled(boolean aspectRatioEnabled) {
        this.aspectRatioEnabled = aspectRatioEnabled;
        requestLayout();
    }

    public int getAspectRatio() {
        return aspectRatio;
    }

    public void setAspectRatio(int aspectRatio) {
        this.aspectRatio = aspectRatio;
        requestLayout();
    }

    public int getPatternViewMode() {
        return viewMode;
    }

    /** CORRECT or WRONG colours the pattern drawn so far. */
    public void setViewMode(int patternViewMode) {
        viewMode = patternViewMode;
        invalidate();
    }

    public int getNormalStateColor() {
        return normalStateColor;
    }

    public void setNormalStateColor(int normalStateColor) {
        this.normalStateColor = normalStateColor;
        invalidate();
    }

    public int getCorrectStateColor() {
        return correctStateColor;
    }

    public void setCorrectStateColor(int correctStateColor) {
        this.correctStateColor = correctStateColor;
        invalidate();
    }

    public int getWrongStateColor() {
        return wrongStateColor;
    }

    public void setWrongStateColor(int wrongStateColor) {
        this.wrongStateColor = wrongStateColor;
        invalidate();
    }

    public int getDotAnimationDuration() {
        return dotAnimationDuration;
    }

    public void setDotAnimationDuration(int dotAnimationDuration) {
        this.dotAnimationDuration = dotAnimationDuration;
    }

    public int getPathEndAnimationDuration() {
        return pathEndAnimationDuration;
    }

    /**
     * This stub only stores the value; the library uses it to time the animation of the path's end
     * towards a newly reached dot.
     */
    public void setPathEndAnimationDuration(int pathEndAnimationDuration) {
        this.pathEndAnimationDuration = pathEndAnimationDuration;
    }

    public boolean isTactileFeedbackEnabled() {
        return tactileFeedbackEnabled;
    }

    public void setTactileFeedbackEnabled(boolean tactileFeedbackEnabled) {
        this.tactileFeedbackEnabled = tactileFeedbackEnabled;
    }

    public boolean isInputEnabled() {
        return inputEnabled;
    }

    public void setInputEnabled(boolean inputEnabled) {
        this.inputEnabled = inputEnabled;
    }

    public boolean isInStealthMode() {
        return inStealthMode;
    }

    /** In stealth mode the dots reached and the path are not shown. */
    public void setInStealthMode(boolean inStealthMode) {
        this.inStealthMode = inStealthMode;
        invalidate();
    }

    public void addPatternLockListener(PatternLockViewListener listener) {
        listeners.add(listener);
    }

    public void removePatternLockListener(PatternLockViewListener listener) {
        listeners.remove(listener);
    }

    public List<Dot> getPattern() {
        return new ArrayList<>(pattern);
    }

    public void clearPattern() {
        pattern.clear();
        for (int r = 0; r < dotCount; r++) {
            for (int c = 0; c < dotCount; c++) {
                selected[r][c] = false;
                dotScale[r][c] = 0f;
            }
        }
        patternInProgress = false;
        viewMode = PatternViewMode.CORRECT;
        invalidate();
        for (PatternLockViewListener listener : new ArrayList<>(listeners)) {
            listener.onCleared();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!aspectRatioEnabled) {
            return;
        }
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int side = Math.min(width, height);
        switch (aspectRatio) {
            case AspectRatio.ASPECT_RATIO_WIDTH_BIAS:
                setMeasuredDimension(width, side);
                break;
            case AspectRatio.ASPECT_RATIO_HEIGHT_BIAS:
                setMeasuredDimension(side, height);
                break;
            // This stub treats an unknown value as square; the library throws
            // IllegalStateException.
            default:
                setMeasuredDimension(side, side);
        }
    }

    private float cellWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) dotCount;
    }

    private float cellHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) dotCount;
    }

    private float centerX(int column) {
        return getPaddingLeft() + column * cellWidth() + cellWidth() / 2f;
    }

    private float centerY(int row) {
        return getPaddingTop() + row * cellHeight() + cellHeight() / 2f;
    }

    /** The dot whose touch area holds (x, y), or null. */
    private Dot hitDot(float x, float y) {
        float hitRadius = Math.min(cellWidth(), cellHeight()) * 0.35f;
        for (int r = 0; r < dotCount; r++) {
            for (int c = 0; c < dotCount; c++) {
                float dx = x - centerX(c);
                float dy = y - centerY(r);
                if (dx * dx + dy * dy <= hitRadius * hitRadius) {
                    return new Dot(r, c);
                }
            }
        }
        return null;
    }

    private void addDot(Dot dot) {
        if (!pattern.isEmpty()) {
            // A dot skipped over on a straight line between the last dot and this one is taken too.
            Dot last = pattern.get(pattern.size() - 1);
            int dRow = dot.getRow() - last.getRow();
            int dCol = dot.getColumn() - last.getColumn();
            // This stub fills every grid point on the line, so (0,0) to (0,3) on a 4x4 grid also
            // takes (0,1) and (0,2); the library fills at most one dot, and only for a jump of
            // exactly two rows or columns.
            int steps = gcd(Math.abs(dRow), Math.abs(dCol));
            for (int i = 1; i < steps; i++) {
                Dot between = new Dot(last.getRow() + dRow / steps * i, last.getColumn() + dCol / steps * i);
                if (!selected[between.getRow()][between.getColumn()]) {
                    selectDot(between);
                }
            }
        }
        selectDot(dot);
        if (tactileFeedbackEnabled) {
            performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY,
                    HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING);
        }
    }

    private void selectDot(final Dot dot) {
        selected[dot.getRow()][dot.getColumn()] = true;
        pattern.add(dot);
        ValueAnimator grow = ValueAnimator.ofFloat(0f, 1f);
        grow.setDuration(dotAnimationDuration);
        grow.addUpdateListener(animation -> {
            if (dot.getRow() < dotCount && dot.getColumn() < dotCount) {
                dotScale[dot.getRow()][dot.getColumn()] = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        grow.start();
        List<Dot> progress = getPattern();
        for (PatternLockViewListener listener : new ArrayList<>(listeners)) {
            listener.onProgress(progress);
        }
    }

    private static int gcd(int a, int b) {
        return b == 0 ? Math.max(a, 1) : gcd(b, a % b);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!inputEnabled || !isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // While a finger is down the pattern owns the gesture: a scrolling parent must not take it over.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (!pattern.isEmpty()) {
                    clearPattern();
                }
                handleMove(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < event.getHistorySize(); i++) {
                    handleMove(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                handleMove(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
                if (!pattern.isEmpty()) {
                    patternInProgress = false;
                    invalidate();
                    List<Dot> done = getPattern();
                    for (PatternLockViewListener listener : new ArrayList<>(listeners)) {
                        listener.onComplete(done);
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (patternInProgress) {
                    clearPattern();
                }
                return true;
            default:
                return false;
        }
    }

    private void handleMove(float x, float y) {
        inProgressX = x;
        inProgressY = y;
        Dot dot = hitDot(x, y);
        if (dot != null && !selected[dot.getRow()][dot.getColumn()]) {
            if (!patternInProgress) {
                patternInProgress = true;
                viewMode = PatternViewMode.CORRECT;
                for (PatternLockViewListener listener : new ArrayList<>(listeners)) {
                    listener.onStarted();
                }
            }
            addDot(dot);
        }
        invalidate();
    }

    private int stateColor(boolean isSelected) {
        // In this stub a pattern still being drawn takes the correct or wrong colour at once; the
        // library keeps it in the normal colour while the pattern is in progress.
        if (!isSelected || inStealthMode) {
            return normalStateColor;
        }
        return viewMode == PatternViewMode.WRONG ? wrongStateColor : correctStateColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!inStealthMode && !pattern.isEmpty()) {
            path.rewind();
            for (int i = 0; i < pattern.size(); i++) {
                Dot dot = pattern.get(i);
                if (i == 0) {
                    path.moveTo(centerX(dot.getColumn()), centerY(dot.getRow()));
                } else {
                    path.lineTo(centerX(dot.getColumn()), centerY(dot.getRow()));
                }
            }
            if (patternInProgress) {
                path.lineTo(inProgressX, inProgressY);
            }
            pathPaint.setColor(stateColor(true));
            canvas.drawPath(path, pathPaint);
        }
        for (int r = 0; r < dotCount; r++) {
            for (int c = 0; c < dotCount; c++) {
                boolean isSelected = selected[r][c] && !inStealthMode;
                float radius = isSelected
                        ? dotNormalRadius + (dotSelectedRadius - dotNormalRadius) * dotScale[r][c]
                        : dotNormalRadius;
                dotPaint.setColor(stateColor(selected[r][c]));
                canvas.drawCircle(centerX(c), centerY(r), radius, dotPaint);
            }
        }
    }
}
