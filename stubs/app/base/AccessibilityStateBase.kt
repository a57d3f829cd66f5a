// Stand-in for the base of androidx.core's per-API accessibility impl classes (app.base.AccessibilityStateBase); no members.
package app.base

abstract class AccessibilityStateBase
