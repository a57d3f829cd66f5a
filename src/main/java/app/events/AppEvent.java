/*
 * Holds one named event with a category and a parameter list, plus a static listener set shared by
 * the whole process; the copy-on-write set allows iteration while others add or remove. Each
 * accessor first asks CrashTracker about the class or instance and returns null if it is flagged;
 * any throwable inside is passed to CrashTracker.trackCrash and also gives null.
 */
package app.events;

import app.crash2.CrashTracker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public final class AppEvent {
    public final String category;

    public final String name;

    public final List params;

    public static final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();

    public AppEvent(String name, List params, String category) {
        this.name = name;
        this.category = category;
        this.params = params;
    }

    public static final CopyOnWriteArraySet getListeners() {
        if (CrashTracker.isTracked(AppEvent.class)) {
            return null;
        }
        try {
            return listeners;
        } catch (Throwable th) {
            CrashTracker.trackCrash(AppEvent.class, th);
            return null;
        }
    }

    public final ArrayList getParams() {
        if (CrashTracker.isTracked(this)) {
            return null;
        }
        try {
            // Returns a new ArrayList copy, so callers can change it without touching params; a
            // null params throws inside the try and so ends as null.
            return new ArrayList((Collection) params);
        } catch (Throwable th) {
            CrashTracker.trackCrash(this, th);
            return null;
        }
    }

    public final String getName() {
        if (CrashTracker.isTracked(this)) {
            return null;
        }
        try {
            return name;
        } catch (Throwable th) {
            CrashTracker.trackCrash(this, th);
            return null;
        }
    }
}
