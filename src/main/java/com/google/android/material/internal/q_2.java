/*
 * Static view helpers. For padding, a reads three boolean flags from the view's styled attributes
 * and passes b a callback that grows an f_2, applies it and then defers to an optional e_2. b
 * snapshots the view's padding once and hands each i0_2 callback a fresh copy, and j then calls
 * r0_2.l0 at once or on first attach. Other methods find a root container, sum a value over
 * ancestors, test layout direction, map int codes to PorterDuff modes, show the keyboard and
 * convert dp to pixels.
 */
package com.google.android.material.internal;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;

import r0.c1_2;
import r0.i0_2;
import r0.r0_2;

public class q_2 {

  public interface e_2 {
    c1_2 a(View view, c1_2 insets, f_2 relativePadding);
  }

  public static p_2 e(View sourceView) {
    return f(d(sourceView));
  }

  public static p_2 f(View hostView) {
    if (hostView == null) {
      return null;
    }
    return new o_2(hostView);
  }

  /**
   * Prefers the android.R.id.content view found under the root, which may be the root itself;
   * otherwise returns the root only if it is a ViewGroup other than the given view, so a lone
   * detached view yields null, as does a null view.
   */
  public static ViewGroup d(View view) {
    if (view == null) {
      return null;
    }
    View rootView = view.getRootView();
    ViewGroup contentView = rootView.findViewById(android.R.id.content);
    if (contentView != null) {
      return contentView;
    } else if (rootView != view && (rootView instanceof ViewGroup)) {
      return (ViewGroup) rootView;
    } else {
      return null;
    }
  }

  public static void a(
      View view,
      AttributeSet attrs,
      int defStyleAttr,
      int defStyleRes,
      final e_2 insetsListener) {
    // Each flag defaults to false when the attribute is absent; the values are copied into finals
    // the callback captures before the array is recycled.
    TypedArray a =
        view.getContext()
            .obtainStyledAttributes(
                attrs, d7.l_2.Insets, defStyleAttr, defStyleRes);
    final boolean paddingBottomSystemWindowInsets =
        a.getBoolean(d7.l_2.Insets_paddingBottomSystemWindowInsets, false);
    final boolean paddingLeftSystemWindowInsets =
        a.getBoolean(d7.l_2.Insets_paddingLeftSystemWindowInsets, false);
    final boolean paddingRightSystemWindowInsets =
        a.getBoolean(d7.l_2.Insets_paddingRightSystemWindowInsets, false);
    a.recycle();

    b(
        view,
        new e_2() {
          @Override
          public c1_2 a(
              View v, c1_2 insets, f_2 padding) {
            if (paddingBottomSystemWindowInsets) {
              padding.d += insets.i();
            }

            // Under RTL the left and right flags swap target fields: with RTL and the left flag
            // set, an insets.j() of 24 turns end field c from 8 into 32 and leaves start field a
            // alone.
            boolean isRtl = h(v);
            if (paddingLeftSystemWindowInsets) {
              if (isRtl) {
                padding.c += insets.j();
              } else {
                padding.a += insets.j();
              }
            }
            if (paddingRightSystemWindowInsets) {
              if (isRtl) {
                padding.a += insets.k();
              } else {
                padding.c += insets.k();
              }
            }

            // Padding is applied before the optional listener runs, so that listener receives the
            // adjusted f_2; any edits it makes reach the view only if it calls padding.a again.
            padding.a(v);

            // Finally allow the optional listener to override handled insets.
            if (insetsListener != null) {
              return insetsListener.a(v, insets, padding);
            }

            return insets;
          }
        });
  }


  public static void b(View view, final e_2 insetsListener) {
    // Captured once at registration; each callback starts from a new copy, so repeated callbacks
    // do not stack: with start 16 and an added 24, every pass yields 40, never 64.
    final f_2 initialPadding =
        new f_2(r0_2.F(view), view.getPaddingTop(), r0_2.E(view), view.getPaddingBottom());

      r0_2.D0(
              view,
              new i0_2() {
                  @Override
                  public c1_2 a(View v, c1_2 insets) {
                      return insetsListener.a(v, insets, new f_2(initialPadding));
                  }
              });


    // We request apply insets in case we are attached to the window currently.
    j(view);
  }

  /**
   * Sums r0_2.v over each ancestor that is a View, stopping at a null or non-View parent; a view
   * with no parent gives 0.
   */
  public static float g(View view) {
    float offset = 0;
    ViewParent parent = view.getParent();
    while (parent instanceof View) {
      offset += r0_2.v((View) parent);
      parent = parent.getParent();
    }
    return offset;
  }


  public static void j(View view) {
    if (r0_2.R(view)) {
      // We're already attached, just request as normal.
      r0_2.l0(view);
    } else {
      // We're not attached to the hierarchy, add a listener to request when we are.
      view.addOnAttachStateChangeListener(
              new View.OnAttachStateChangeListener() {
                  @Override
                  public void onViewAttachedToWindow(View v) {
                      // Removing itself first makes the listener one-shot, so later detach and
                      // reattach cycles do not trigger it again.
                      v.removeOnAttachStateChangeListener(this);
                      r0_2.l0(v);
                  }

                  @Override
                  public void onViewDetachedFromWindow(View v) {}
              });
    }
  }

  public static boolean h(View view) {
    return r0_2.A(view) == View.LAYOUT_DIRECTION_RTL;
  }

  // Maps a tint mode attribute value to its PorterDuff mode.
  public static PorterDuff.Mode i(int mode, PorterDuff.Mode defaultMode) {
    switch (mode) {
      case 3:
        return PorterDuff.Mode.SRC_OVER;
      case 5:
        return PorterDuff.Mode.SRC_IN;
      case 9:
        return PorterDuff.Mode.SRC_ATOP;
      case 14:
        return PorterDuff.Mode.MULTIPLY;
      case 15:
        return PorterDuff.Mode.SCREEN;
      case 16:
        return PorterDuff.Mode.ADD;
      default:
        return defaultMode;
    }
  }


  public static void k(final View view) {
    view.requestFocus();
    // Focus is requested now, while the keyboard request is posted to run later from the view's
    // message queue.
    view.post(
        new Runnable() {
          @Override
          public void run() {
            InputMethodManager imm =
                (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
          }
        });
  }

  /**
   * Fields hold start, top, end and bottom in that order, the same order a passes them to r0_2.E0;
   * the copy constructor lets b hand out independent instances.
   */
  public static class f_2 {
    public int a;
    public int b;
    public int c;
    public int d;

    public f_2(int start, int top, int end, int bottom) {
      this.a = start;
      this.b = top;
      this.c = end;
      this.d = bottom;
    }

    public f_2(f_2 other) {
      this.a = other.a;
      this.b = other.b;
      this.c = other.c;
      this.d = other.d;
    }

    public void a(View view) {
      r0_2.E0(view, a, b, c, d);
    }
  }

  /**
   * Multiplies dp by the display density: 16 dp at density 2.0 gives 32.0f, with no rounding.
   */
  public static float c(Context context, int dp) {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, (float) dp, context.getResources().getDisplayMetrics());
  }
}
