/*
 * Two-way mapping between Priority constants and small integers, built once in the static
 * initializer. valueByPriority is filled first and priorityByValue is derived from it, so the two
 * directions always agree. toValue and fromValue each look up one direction and throw for anything
 * unmapped.
 */
package app.priority;

import android.util.SparseArray;

import java.util.HashMap;
import java.util.Iterator;

import app.transport.Priority;

public abstract class PriorityMapping {
    public static final SparseArray priorityByValue;
    public static final HashMap valueByPriority;

    static {
        HashMap hashMap = new HashMap();
        valueByPriority = hashMap;
        priorityByValue = new SparseArray();
        // For example, DEFAULT maps to 0 and fromValue(0) returns DEFAULT.
        hashMap.put(Priority.DEFAULT, 0);
        hashMap.put(Priority.VERY_LOW, 1);
        hashMap.put(Priority.HIGHEST, 2);
        // HashMap key order is not sorted; SparseArray.append still stores out-of-order keys
        // correctly, at the cost of a slower insert.
        for (Iterator keyIterator = hashMap.keySet().iterator(); keyIterator.hasNext(); ) {
            Priority priority = (Priority) keyIterator.next();
            priorityByValue.append(((Integer) hashMap.get(priority)).intValue(), priority);
        }
    }

    public static int toValue(Priority priority) {
        Integer valueObj = (Integer) valueByPriority.get(priority);
        if (valueObj != null) {
            return valueObj.intValue();
        }
        // Reaching this line means a Priority constant was never added to the map above.
        throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
    }

    public static Priority fromValue(int value) {
        Priority priority = (Priority) priorityByValue.get(value);
        if (priority != null) {
            return priority;
        }
        // Only 0, 1 and 2 have entries, so for example fromValue(3) throws here.
        throw new IllegalArgumentException(com.google.android.gms.ads.internal.client.a_2.e(value, "Unknown Priority for value "));
    }
}
