// Stand-in for SimpleRatingBar's ScaleRatingBar (com.willy.ratingbar, served by no registry): a BaseRatingBar whose stars pop when filled.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ScaleRatingBar extends BaseRatingBar {

    public ScaleRatingBar(Context context) {
        super(context);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onStarChanged(View star, float fill) {
        if (fill > 0f) {
            star.animate().scaleX(1.2f).scaleY(1.2f).setDuration(100)
                    .withEndAction(() -> star.animate().scaleX(1f).scaleY(1f).setDuration(100).start())
                    .start();
        }
    }
}
