/*
 * Hosts a Callback inside a real activity so other code can receive touch events, permission
 * results and activity results. The order is fixed: put a Callback in the static pendingCallback,
 * then start this activity; onCreate moves it into the callbacks map keyed by this instance and
 * clears the pending slot, and onDestroy removes the entry. Each forwarding method looks up its
 * own instance in that map, so an activity started with no pending callback finishes at once and
 * forwards nothing. Both maps are static and unsynchronized and are touched only from lifecycle
 * methods on the main thread.
 */
package com.evnevio.projectcore.util.blankj;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class UtilsTransActivity extends AppCompatActivity {

    /**
     * One shared slot: whichever onCreate runs next takes it, so it must be set just before each
     * start.
     */
    public static Callback pendingCallback;
    /**
     * An entry lives from onCreate to onDestroy of its activity.
     */
    public static final Map<UtilsTransActivity, Callback> callbacks = new HashMap<>();

    /**
     * Every hook has an empty default so a subclass overrides only what it needs; returning true
     * from dispatchTouchEvent consumes the event.
     */
    public abstract static class Callback {
        public void onCreate(@NonNull final UtilsTransActivity activity,
                      @Nullable final Bundle savedInstanceState) {
        }

        public boolean dispatchTouchEvent(@NonNull UtilsTransActivity activity, MotionEvent ev) {
            return false;
        }

        public void onRequestPermissionsResult(@NonNull UtilsTransActivity activity, int requestCode, String[] permissions, int[] grantResults) {
        }

        public void onActivityResult(@NonNull UtilsTransActivity activity, int requestCode, int resultCode, Intent data) {
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Callback callback = callbacks.get(this);
        if (callback == null) {
            return super.dispatchTouchEvent(ev);
        }

        // The activity's normal dispatch still runs unless the callback returns true.
        if (callback.dispatchTouchEvent(this, ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Callback callback = callbacks.get(this);
        if (callback == null) return;
        callback.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Passing 0, 0 turns off the opening animation; onPause does the same for the closing one.
        overridePendingTransition(0, 0);
        if (pendingCallback == null) {
            // super.onCreate must run even on this early exit, since the framework rejects an
            // activity whose onCreate skips it.
            super.onCreate(savedInstanceState);
            finish();
            return;
        }
        // Registered before the callback's own onCreate so anything it triggers is forwarded from
        // the start.
        callbacks.put(this, pendingCallback);
        Objects.requireNonNull(pendingCallback);
        super.onCreate(savedInstanceState);
        pendingCallback.onCreate(this, savedInstanceState);
        // Cleared after the hand-off so a later start with no new callback finishes at once
        // instead of reusing this one.
        pendingCallback = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Callback callback = callbacks.get(this);
        if (callback == null) return;
        // Dropping the entry releases the static map's hold on this destroyed activity and its
        // callback.
        callbacks.remove(this);
    }

    @Override
    public void onPause() {
        overridePendingTransition(0, 0);
        super.onPause();
        Callback callback = callbacks.get(this);
        if (callback == null) return;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                              String[] permissions,
                                              int[] grantResults) {
        // Forwarded after super, so the callback sees the result once the activity's fragments
        // have had it.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Callback callback = callbacks.get(this);
        if (callback == null) return;
        callback.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        Callback callback = callbacks.get(this);
        if (callback == null) return;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Callback callback = callbacks.get(this);
        if (callback == null) return;
    }

    @Override
    public void onStart() {
        super.onStart();
        Callback callback = callbacks.get(this);
        if (callback == null) return;
    }

    @Override
    public void onStop() {
        super.onStop();
        Callback callback = callbacks.get(this);
        if (callback == null) return;
    }


}
