/*
 * Turns touches on RecyclerView children into item click and long-press callbacks on a
 * MainActivity.NavItemListener, using a GestureDetector to tell taps from long presses.
 * Interception consumes the event only when a tap completes on a child.
 */
package app.ui.listeners;

import android.content.Context;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvinix.app.activities.MainActivity;

public class GestureTouchListener implements RecyclerView.OnItemTouchListener {

    public final GestureDetector gestureDetector;

    public final MainActivity.NavItemListener clickListener;

    public GestureTouchListener(Context context, final RecyclerView recyclerView, final MainActivity.NavItemListener clickListener) {
        this.clickListener = clickListener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes the detector report the tap-up as handled, which is what
                // triggers onItemClick in onInterceptTouchEvent.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(),e.getY());
                if (child != null && clickListener != null) {
                    clickListener.onItemLongClick(child,recyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(),e.getY());
        try {
            // The detector is fed only events that land on a child while a listener is set, since
            // the && stops early; a callback that throws is logged and the event is left
            // unconsumed.
            if(child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
                clickListener.onItemClick(child,rv.getChildAdapterPosition(child));
                return true;
            }
        }
        catch (Exception ex) {
            Log.e("GestureTouchListener", "Item click callback failed", ex);
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}
