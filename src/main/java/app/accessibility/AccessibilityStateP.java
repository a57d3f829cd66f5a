/*
 * Empty abstract subtype of AccessibilityStateBase that declares no members.
 */
package app.accessibility;

import app.base.AccessibilityStateBase;

public abstract class AccessibilityStateP extends AccessibilityStateBase {
}
