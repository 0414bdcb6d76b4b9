/*
 * Reacts to a movie-detail broadcast by replacing any open DetailActivity with a fresh one for the
 * requested item. onReceive first scans ActivityStack.activities for a DetailActivity. If it finds
 * one, it walks the stack again and finishes the first match that is not already finishing. It
 * then starts DetailActivity with the broadcast's id and sourceKey extras. Broadcasts with another
 * action or with no extras are ignored.
 */
package com.github.tvbox.osc.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.base.ActivityStack;

import com.github.tvbox.osc.ui.activity.DetailActivity;

import java.util.Iterator;

public class DetailReceiver extends BroadcastReceiver {
    public static final int NONE = 0;

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Both checks guard the getExtras() calls below; a missing id or sourceKey still passes
        // and is forwarded as null.
        if ("android.content.movie.detail.Action".equals(intent.getAction()) && intent.getExtras() != null) {
            Activity activity = null;
            if (ActivityStack.activities != null) {
                Iterator<Activity> iterator = ActivityStack.activities.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    Activity current = iterator.next();
                    // Compares exact classes, so a subclass of DetailActivity is not treated as an
                    // open detail screen.
                    if (current.getClass().equals(DetailActivity.class)) {
                        activity = current;
                        break;
                    }
                }
            }
            // Close the open detail screen before starting a new one.
            if (activity != null) {
                Iterator<Activity> finishIterator = ActivityStack.activities.iterator();
                while (true) {
                    if (!finishIterator.hasNext()) {
                        break;
                    }
                    Activity detailActivity = finishIterator.next();
                    if (detailActivity.getClass().equals(DetailActivity.class)) {
                        if (!detailActivity.isFinishing()) {
                            detailActivity.finish();
                        }
                        // Stops after the first match, so if several detail screens are stacked
                        // only the first in iteration order is finished.
                        break;
                    }
                }
            }
            Intent detailIntent = new Intent(context, DetailActivity.class);
            detailIntent.putExtra("id", intent.getExtras().getString("id"));
            detailIntent.putExtra("sourceKey", intent.getExtras().getString("sourceKey"));
            // NEW_TASK is needed when context is not an Activity; CLEAR_TOP removes activities
            // above an existing DetailActivity in the target task.
            detailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(detailIntent);
        }
    }
}
