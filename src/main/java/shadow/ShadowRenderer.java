/*
 * Draws soft shadows. setColor derives three shades from one color; drawLinearShadow paints a
 * rectangle with a vertical gradient across them, and drawArcShadow paints an arc with a radial
 * gradient across them. Both draw under the given matrix, restore the canvas afterwards, and
 * change the bounds they are passed. The gradient color and stop arrays are static, so all
 * instances share them and each draw rewrites them.
 */
package shadow;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import colors.ColorMath;

public class ShadowRenderer {
	public final Paint fillPaint;
	/**
	 * Color 0; used to draw the wedge path after it has been clipped out.
	 */
	public Paint clipPaint;

	public final Paint linearPaint;
	public final Paint radialPaint;

	public int mainColor;
	public int midColor;
	public int outerColor;

	public static final int[] gradientColors = new int[3];
	/**
	 * Places the outer, mid and main shades at the start, middle and end of the gradient.
	 */
	public static final float[] gradientStops = { 0.0f, 0.5f, 1.0f };

	public static final int[] circleColors = new int[4];
	/**
	 * Stops 1 and 2 are rewritten for each arc from the ratio of offset to radius.
	 */
	public static final float[] circleStops = { 0.0f, 0.0f, 0.5f, 1.0f };

	public final Path path = new Path();

	public ShadowRenderer() {
		this(Color.BLACK);
	}
	
	public ShadowRenderer(int color) {
		fillPaint = new Paint();

		setColor(color);
		clipPaint = new Paint();
		clipPaint.setColor(0);
		
		radialPaint = new Paint(Paint.DITHER_FLAG);
		radialPaint.setStyle(Paint.Style.FILL);

		// Copies radialPaint's dither flag and fill style.
		linearPaint = new Paint(radialPaint);
	}

	public Paint getPaint() {
		return fillPaint;
	}

	// draws a linear gradient shadow from the top to the bottom of the bounds
	public void drawLinearShadow(Canvas canvas, Matrix matrix, RectF bounds, int offset) {
		// Together with the next line this grows the bounds upward by offset and leaves the bottom
		// unchanged: top 10, bottom 50, offset 5 becomes top 5, bottom 50. The caller's RectF is
		// changed.
		bounds.bottom += offset;
		bounds.offset(0, -offset);

		gradientColors[0] = outerColor;
		gradientColors[1] = midColor;
		gradientColors[2] = mainColor;

		// Vertical gradient from the outer shade at the top to the main shade at the bottom.
		linearPaint.setShader(new LinearGradient(bounds.left, bounds.top, bounds.left, bounds.bottom,
				gradientColors, gradientStops, Shader.TileMode.CLAMP));

		canvas.save();
		canvas.concat(matrix);
		canvas.drawRect(bounds, linearPaint);
		canvas.restore();
	}

	// draws a radial shadow along an arc; a negative sweep draws it on the inner side
	public void drawArcShadow(Canvas canvas, Matrix matrix, RectF bounds, int offset, float startAngle, float sweepAngle) {
		boolean inner = sweepAngle < 0f;

		Path enlargedPath = this.path;

		// The inner case keeps the bounds as given and puts the main shade at the rim.
		if(inner) {
			circleColors[0] = 0;
			circleColors[1] = outerColor;
			circleColors[2] = midColor;
			circleColors[3] = mainColor;
		} else {
			// For an outward arc, the original wedge is recorded as a path before the bounds grow
			// by offset on every side, so the wedge can be excluded from drawing.
			enlargedPath.rewind();
			enlargedPath.moveTo(bounds.centerX(), bounds.centerY());
			enlargedPath.arcTo(bounds, startAngle, sweepAngle);
			enlargedPath.close();
			
			bounds.inset(-offset, -offset);
			

			circleColors[0] = 0;
			circleColors[1] = mainColor;
			circleColors[2] = midColor;
			circleColors[3] = outerColor;
		}

		float r = bounds.width()/ 2f;
		
		// A zero or negative width leaves nothing to draw and avoids dividing by zero below.
		if(r <= 0) {
			return;
		}

		// With r 50 and offset 10, scale is 0.8 and the stops become 0, 0.8, 0.9, 1. The three
		// shades therefore span the outer band of width offset, between 0.8 and the rim.
		float widthOffsetCoef = (float) offset / r;
		float scale = 1 - widthOffsetCoef;
		
		circleStops[1] = scale;
		circleStops[2] = scale + (1f - scale)  / 2f;

		RadialGradient radialGradient = new RadialGradient(bounds.centerX(), bounds.centerY(), r, circleColors, circleStops, Shader.TileMode.CLAMP);
		radialPaint.setShader(radialGradient);

		canvas.save();
		canvas.concat(matrix);

		// scale so that the circular gradient follows the ellipse of the bounds
		canvas.scale(1, bounds.height()/bounds.width());

		if(!inner) {
			// Drawing is limited to the area outside the wedge, so the shadow rings the shape
			// instead of covering it.
			canvas.clipPath(enlargedPath, Region.Op.DIFFERENCE);
			canvas.drawPath(enlargedPath, clipPaint);
		}
		
		canvas.drawArc(bounds, startAngle, sweepAngle, true, radialPaint);
		canvas.restore();
	}

	public void setColor(int color) {
		// Three shades come from ColorMath.channel with different arguments; the main shade is
		// also the plain fill paint's color.
		mainColor = ColorMath.channel(color, 68);
		midColor = ColorMath.channel(color, 20);
		outerColor = ColorMath.channel(color, 0);
		
		fillPaint.setColor(mainColor);
	}
}
