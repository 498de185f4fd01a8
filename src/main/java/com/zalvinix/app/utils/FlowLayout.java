/*
 * Places child views along a line, left to right or right to left, and wraps to a new line when
 * the next child would exceed the available width. onMeasure does the line breaking and records
 * per-line item counts, heights, content widths and horizontal gaps in four parallel lists, plus a
 * vertical gap and the total height in fields. onLayout replays those lists to position each
 * child, so it relies on onMeasure having run over the same children. Spacing, wrapping, maximum
 * line count, direction and both gravities come from styleable attributes read once in the
 * constructor.
 */
package com.zalvinix.app.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import com.zalvinix.app.R;

public class FlowLayout extends ViewGroup {

    /**
     * These marker values are compared against attribute results to select spacing modes.
     * SPACING_UNSPECIFIED and SPACING_AUTO are equal, so a value matching one matches both.
     */
    private static final float LINE_SPACING_EVENLY = -65537;
    private static final float LINE_SPACING_DEFAULT = -65538;
    private static final float SPACING_UNSPECIFIED = -65536;
    private static final int SPACING_AUTO = -65536;

    public final boolean wrapEnabled;
    public final int horizontalSpacing;
    public final int defaultSpacing;
    /**
     * Vertical gap between lines, set by onMeasure and added after each line in onLayout. It is
     * separate from the per-line horizontal gaps in lineSpacings.
     */
    public float lineSpacing = 0;
    public final int lineSpacingMode;
    public final float verticalSpacing;
    public final int maxLines;
    public final boolean rtl;
    public final int gravity;
    public final int childGravity;

    /**
     * These four lists are parallel by index: horizontal gap, tallest child including margins,
     * width without the leading gap, and number of visible children. Each gets exactly one entry
     * per line on every measure pass.
     */
    public final List<Float> lineSpacings = new ArrayList<>();
    public final List<Integer> lineHeights = new ArrayList<>();
    public final List<Integer> lineWidths = new ArrayList<>();
    public final List<Integer> lineItemCounts = new ArrayList<>();
    /**
     * Measured height including padding and vertical gaps. onLayout uses it to center or
     * bottom-align the block of lines.
     */
    public int totalHeight;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray attr = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FlowLayout, 0, 0);
        try {
            // Indices into the FlowLayout styleable array
            wrapEnabled = attr.getBoolean(3, true);
            // Spacing attributes may be either a dimension or a plain integer, which lets the
            // marker values through, so each is read with getDimensionOrInt.
            horizontalSpacing = getDimensionOrInt(attr, 1, (int)dpToPx(0));
            defaultSpacing = getDimensionOrInt(attr, 5, (int)dpToPx(0));
            lineSpacingMode = getDimensionOrInt(attr, 2, (int) LINE_SPACING_DEFAULT);
            verticalSpacing = getDimensionOrInt(attr, 6, (int)dpToPx(0));
            maxLines = attr.getInt(4, Integer.MAX_VALUE);
            rtl = attr.getBoolean(8, false);
            gravity = attr.getInt(0, -1);
            childGravity = attr.getInt(7, (int) SPACING_UNSPECIFIED);

        } finally {
            // The finally block recycles the TypedArray even if one of the reads throws.
            attr.recycle();
        }
    }

    public final float dpToPx(float dp){
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
    }

    /**
     * Checks the stored value's type first. A dimension is converted to whole pixels, and anything
     * else is read as an integer, so integer markers pass through unchanged. An absent attribute
     * takes the integer branch and yields defaultValue.
     */
    public final int getDimensionOrInt(TypedArray typedArray, int index, int defaultValue) {
        TypedValue value = new TypedValue();
        typedArray.getValue(index, value);
        if (value.type == TypedValue.TYPE_DIMENSION) {
            return typedArray.getDimensionPixelSize(index, defaultValue);
        } else {
            return typedArray.getInt(index, defaultValue);
        }
    }

    /**
     * Shifts a line for center or right gravity, using the space left after padding and the line's
     * width. For example, width 300, padding 20 and line width 200 give 40 when centered or 80
     * when right-aligned. Returns 0 in auto spacing mode, for other gravities, for an index past
     * the recorded lines, or for a line with no items.
     */
    public final int getAlignmentOffset(int gravity, int width, int paddingWidths, int line) {
        int alignmentOffset = 0;
        if (horizontalSpacing != SPACING_AUTO &&  line < lineWidths.size() && line < lineItemCounts.size() && lineItemCounts.get(line) > 0) {
            switch (gravity) {
                case Gravity.CENTER_HORIZONTAL:
                    alignmentOffset = (width - paddingWidths - lineWidths.get(line)) / 2;
                    break;
                // gravity arrives masked to its horizontal bits, so END shows up as RIGHT
                case Gravity.RIGHT:
                    alignmentOffset = width - paddingWidths - lineWidths.get(line);
                    break;
            }
        }
        return alignmentOffset;
    }


    /**
     * In auto mode, spreads the free width into count - 1 equal gaps; otherwise returns spacing
     * unchanged. Callers pass the line's summed child widths as padding, so width 300, children
     * 240 and count 4 give 20.
     */
    public final float computeLineSpacing(int spacing, int width, int padding, int count) {
        float lineSpacing = spacing;
        if (spacing ==  SPACING_AUTO) {
            if (count > 1) {
                // The division is done on integers, so remainders are dropped: 61 free pixels over
                // 3 gaps gives 20.
                lineSpacing = (float) ((width - padding) / (count - 1));
            } else {
                lineSpacing = 0;
            }
        }
        return lineSpacing;
    }

    @Override
    public LayoutParams generateLayoutParams(LayoutParams p) {
        // Converted params become margin params, so children added with plain params still go
        // through the margin handling.
        return new MarginLayoutParams(p);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();

        // x starts at the inner edge that lines grow from: the right padding edge in RTL,
        // otherwise the left.
        int x =rtl ? getWidth() - paddingRight : paddingLeft ;
        int y =  paddingTop;

        // Vertical gravity moves the whole block of lines using totalHeight. For example, a
        // 500-pixel view with totalHeight 300 starts 100 lower when centered and 200 lower when
        // bottom-aligned.
        if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.CENTER_VERTICAL) {
            y += (b - t - totalHeight) / 2;
        } else if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
            y += (b - t - totalHeight);
        }

        int paddingWidths = paddingLeft + paddingRight;
        int width = r - l;
        int line = 0;
        // The offset is subtracted in RTL because x moves leftward there.
        x += (rtl ? -1 : 1) * getAlignmentOffset(gravity & Gravity.HORIZONTAL_GRAVITY_MASK, width, paddingWidths, line);

        int childGravityVertical = childGravity & Gravity.VERTICAL_GRAVITY_MASK;

        int count = 0;
        // Lines past maxLines are not placed here; their children are collapsed by the loop at the
        // end.
        int maxLines = Math.min(lineItemCounts.size(), this.maxLines);
        for (int i = 0; i < maxLines; i++) {
            int itemCount = lineItemCounts.get(i);
            int lineHeight = lineHeights.get(i);
            float lineSpacing = lineSpacings.get(i);
            int j = 0;
            // count walks every child, including GONE ones, while j counts only visible ones,
            // matching how onMeasure counted lineItemCount. The getChildCount check stops at the
            // real number of children.
            while (j < itemCount && count < getChildCount()) {
                View view = getChildAt(count++);
                if (view.getVisibility() == View.GONE) {
                    continue;
                }
                j++;

                int leftMargin = 0;
                int topMargin = 0;
                int rightMargin = 0;
                int bottomMargin = 0;
                LayoutParams lp = view.getLayoutParams();
                if (lp instanceof MarginLayoutParams) {
                    LayoutParams params = lp;
                    leftMargin = ((MarginLayoutParams)params).leftMargin;
                    rightMargin = ((MarginLayoutParams)params).rightMargin;
                    topMargin = ((MarginLayoutParams)params).topMargin;
                    bottomMargin = ((MarginLayoutParams)params).bottomMargin;
                }

                int childw = view.getMeasuredWidth();
                int childh = view.getMeasuredHeight();

                int cy = y + topMargin;
                // Bottom gravity puts the child's bottom margin edge on the line's bottom. Center
                // gravity splits the leftover line height evenly above and below the child.
                if (childGravityVertical == Gravity.BOTTOM) {
                    cy = y + lineHeight - bottomMargin - childh;
                } else if (childGravityVertical == Gravity.CENTER_VERTICAL) {
                    cy += (lineHeight - topMargin - bottomMargin - childh) / 2;
                }


                if (rtl){
                    view.layout(
                            x - rightMargin -childw,
                            cy, x - rightMargin,
                            cy + childh
                    );
                    // x advances past the child, its margins and the line's horizontal gap. x is
                    // reset after each line, so the gap after the last item has no effect.
                    x -= (childw + lineSpacing + leftMargin + rightMargin);
                }else{
                    view.layout(
                            x + leftMargin,
                            cy,x + leftMargin + childw,
                            cy + childh
                    );
                    x += (childw + lineSpacing + leftMargin + rightMargin);
                }
            }

            // x returns to the starting edge and takes the next line's alignment offset. After the
            // last recorded line, index i + 1 is past the lists and the offset is 0.
            x = rtl ? getWidth() - paddingRight : paddingLeft;
            x += (rtl ? -1 : 1) * getAlignmentOffset(gravity & Gravity.HORIZONTAL_GRAVITY_MASK, width, paddingWidths, i + 1);
            // Adds the vertical gap computed in onMeasure.
            y += lineHeight + this.lineSpacing;

        }

        // Visible children past the laid-out lines get a zero-size frame at the origin.
        while (count < getChildCount()) {
            View view = getChildAt(count++);
            if (view.getVisibility() != GONE) {
                view.layout(0, 0, 0, 0);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure sets a provisional size, which the setMeasuredDimension call at the end
        // replaces.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int width = 0;
        int height = 0;

        // The per-line lists are rebuilt on every pass because onLayout reads them by index.
        lineSpacings.clear();
        lineHeights.clear();
        lineWidths.clear();
        lineItemCounts.clear();

        int lineWidth = 0;
        int lineHeight = 0;
        int lineItemCount = 0;
        // Sum of the children's widths on the current line, without spacing
        int lineChildrenWidth = 0;

        // Content width inside the padding; it acts as a limit only when autoBreak is true.
        int horizontalDemand = widthSize;

        int childCount = getChildCount();
        horizontalDemand -= getPaddingLeft() + getPaddingRight();

        // Wrapping needs a width limit, so an UNSPECIFIED width keeps every child on one line.
        boolean autoBreak = wrapEnabled && widthMode != MeasureSpec.UNSPECIFIED;
        int horizontalSpacing = this.horizontalSpacing;
        // Auto spacing cannot be spread over an unbounded width, so it falls back to no gap.
        if (horizontalSpacing == SPACING_AUTO && widthMode == MeasureSpec.UNSPECIFIED) {
            horizontalSpacing = 0;
        }

        // Gap assumed while summing line widths. In auto mode, defaultSpacing stands in until
        // computeLineSpacing works out each line's real gap.
        float lineSpacing = horizontalSpacing == SPACING_AUTO ? defaultSpacing : horizontalSpacing;
        for (int i = 0; i < childCount; i++) {

            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp;
            int childWidthPlus = 0;
            int childHeightPlus = 0;

            if (child.getLayoutParams() instanceof MarginLayoutParams) {
                lp = (MarginLayoutParams) child.getLayoutParams();
                // Passing height as heightUsed reduces each later child's available height by the
                // height of the lines already completed.
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, height);
                childWidthPlus = lp.leftMargin + lp.rightMargin;
                childHeightPlus = lp.topMargin + lp.bottomMargin;
            } else {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
            }
            int childWidth = child.getMeasuredWidth() + childWidthPlus;
            int childHeight = child.getMeasuredHeight() + childHeightPlus;

            // A gap is counted before every child, including the first, so lineWidth carries one
            // extra gap that is subtracted when the line is recorded.
            if (autoBreak && lineWidth + childWidth > horizontalDemand) {
                lineSpacings.add(computeLineSpacing(horizontalSpacing, horizontalDemand, lineChildrenWidth, lineItemCount));
                lineItemCounts.add(lineItemCount);
                lineHeights.add(lineHeight);
                lineWidths.add(lineWidth - (int)lineSpacing);
                // lineSpacings.size() is the number of lines recorded so far, so only the first
                // maxLines lines add to height.
                if (lineSpacings.size() <= maxLines) {
                    height += lineHeight;
                }
                lineHeight = childHeight;
                width = Math.max(width, lineWidth);
                lineWidth = (int) lineSpacing + childWidth;
                lineItemCount = 1;
                lineChildrenWidth = childWidth;
            } else {
                lineWidth += (int) lineSpacing + childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
                ++lineItemCount;
                lineChildrenWidth += childWidth;
            }
        }


        // Sets the last line's gap. EVENLY reuses the previous line's gap, DEFAULT computes it
        // from horizontalSpacing like the other lines, and any other value is used directly as the
        // spacing.
        if (lineSpacingMode == LINE_SPACING_EVENLY) {
            if (lineSpacings.size() >= 1) {
                lineSpacings.add(lineSpacings.get(lineSpacings.size() - 1));
            } else {
                lineSpacings.add(computeLineSpacing(horizontalSpacing, horizontalDemand, lineChildrenWidth, lineItemCount));
            }
        } else if (lineSpacingMode == LINE_SPACING_DEFAULT) {
            lineSpacings.add(computeLineSpacing(horizontalSpacing, horizontalDemand, lineChildrenWidth, lineItemCount));
        } else {
            lineSpacings.add(computeLineSpacing(lineSpacingMode, horizontalDemand, lineChildrenWidth, lineItemCount));
        }
        // The loop records a line only when a later child forces a break, so the final line is
        // recorded here. With no visible children, this yields one line with zero items.
        lineItemCounts.add(lineItemCount);
        lineHeights.add(lineHeight);
        lineWidths.add(lineWidth - (int) lineSpacing);
        if (lineSpacings.size() <= maxLines) {
            height += lineHeight;
        }
        width = Math.max(width, lineWidth);

        // Auto spacing fills the whole offered width. Otherwise the widest line plus padding is
        // used, capped by the offered size unless the mode is UNSPECIFIED.
        if (horizontalSpacing == SPACING_AUTO) {
            width = widthSize;
        } else {
            if (widthMode != MeasureSpec.UNSPECIFIED) {
                width = Math.min(width + getPaddingLeft() + getPaddingRight(), widthSize);
            } else {
                width = width + getPaddingLeft() + getPaddingRight();
            }
        }

        height += getPaddingTop() + getPaddingBottom();

        int lines = Math.min(lineSpacings.size(), maxLines);
        float verticalSpacing = this.verticalSpacing;
        // With unspecified vertical spacing and a bounded height, the leftover height is split
        // between lines and the layout takes the full offered height. For example, heightSize 600,
        // content 450 and 4 lines give a 50-pixel gap.
        if (verticalSpacing == SPACING_UNSPECIFIED && heightMode == MeasureSpec.UNSPECIFIED) {
            verticalSpacing = 0;
        }
        if (verticalSpacing == SPACING_UNSPECIFIED) {
            if (lines > 1) {
                this.lineSpacing = (heightSize - height) / (lines - 1);
            } else {
                this.lineSpacing = 0;
            }
            height = heightSize;
        } else {
            this.lineSpacing = verticalSpacing;
            // Fixed spacing adds lines - 1 gaps, so 3 lines at 8 pixels add 16. The result is
            // capped by the offered height unless that height is unspecified.
            if (lines > 1) {
                if (heightMode != MeasureSpec.UNSPECIFIED) {
                    height = Math.min((int)(height + verticalSpacing * (lines - 1)), heightSize);
                } else {
                    height = (int)(height + verticalSpacing * (lines - 1));
                }
            }
        }

        // Stored for the vertical gravity in onLayout; it can differ from the reported height when
        // the mode is EXACTLY.
        totalHeight = height;
        setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? widthSize : width, heightMode == MeasureSpec.EXACTLY ? heightSize : height);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Children declared in XML get margin params, so their margin attributes are applied
        // during measure and layout.
        return new MarginLayoutParams(getContext(), attrs);
    }
}
