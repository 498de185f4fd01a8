/*
 * Character span that underlines text in its own color by reflectively calling TextPaint's
 * setUnderlineText(int, float) with a thickness of 3; if that lookup or call throws, it falls back
 * to a plain underline.
 */
package app.util2;

import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public class ColoredUnderlineSpan extends CharacterStyle implements UpdateAppearance {
    public final int color;

    public ColoredUnderlineSpan(int color) {
        this.color = color;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        try {
            TextPaint.class
                    .getMethod("setUnderlineText", int.class, float.class)
                    .invoke(textPaint, color, 3f);
        } catch (Exception e) {
            textPaint.setUnderlineText(true);
        }
    }
}
