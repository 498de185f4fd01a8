/*
 * Draws a solid triangle across the top of the view, from the top-right corner down the right edge
 * to 33 pixels above the bottom and back to the top-left corner. For example, with a height of 100
 * the right-hand point sits at y = 67. The colour is parsed from a shared constant on every draw.
 */
package com.zalvinix.app.fragments.rating;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import app.util2.AppConstants;

public class SlantView extends View {

    public Paint paint;
    public Path path;

    public SlantView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {

        int w = getWidth();
        int h = getHeight();
        paint.setStrokeWidth(2);
        paint.setColor(Color.parseColor(AppConstants.SLANT_COLOR));

        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setAntiAlias(true);

        // A new path is built on each draw so its corners follow the current width and height.
        path  = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);

        path.moveTo(w, 0);
        path.lineTo(w, h - 33);
        path.lineTo(0, 0);
        path.close();

        canvas.drawPath(path, paint);
    }
}
