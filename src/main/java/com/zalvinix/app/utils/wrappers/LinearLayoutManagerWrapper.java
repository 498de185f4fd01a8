/*
 * A LinearLayoutManager for RecyclerView that turns off predictive item animations and keeps two
 * kinds of layout-pass exception from propagating.
 */
package com.zalvinix.app.utils.wrappers;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.AppConstants;
import app.util2.LogHelper;

public class LinearLayoutManagerWrapper extends LinearLayoutManager {

    public LinearLayoutManagerWrapper(Context context) {
        super(context);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        // Returning false tells RecyclerView not to run predictive item animations with this
        // manager.
        return false;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // If the superclass throws, this layout pass ends early. The log gets only a fixed
            // debug message, not the exception's own details.
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException | IllegalStateException e) {
            // Layout inconsistencies are logged instead of crashing the app
            LogHelper.logDebug(AppConstants.stackTraceLogKey, "RecyclerView Index out of bound exception");
        }
    }
}
