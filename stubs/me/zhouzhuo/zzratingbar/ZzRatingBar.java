/*
 * Stand-in for ZzRatingBar (not served here): a row of five stars, as many filled as the rating
 * it is given.
 */
package me.zhouzhuo.zzratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class ZzRatingBar extends View {
    private static final int STARS = 5;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mStarSize;
    private int mRating;

    public ZzRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mStarSize = 16 * getResources().getDisplayMetrics().density;
    }

    public void setRating(int rating) {
        mRating = Math.max(0, Math.min(STARS, rating));
        invalidate();
    }

    public int getRating() {
        return mRating;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension((int) (mStarSize * STARS), (int) mStarSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < STARS; i++) {
            mPaint.setColor(i < mRating ? Color.parseColor("#FFD126") : Color.parseColor("#585A5E"));
            canvas.drawPath(star(i * mStarSize + mStarSize / 2, mStarSize / 2, mStarSize / 2), mPaint);
        }
    }

    private static Path star(float cx, float cy, float radius) {
        Path path = new Path();
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? radius : radius * 0.4f;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        return path;
    }
}
