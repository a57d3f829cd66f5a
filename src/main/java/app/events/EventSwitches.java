/*
 * Holds a single global on/off flag as a static field, false until set.
 */
package app.events;

public final class EventSwitches
{
    public static final EventSwitches INSTANCE = new EventSwitches();

    public static boolean enabled;
}
