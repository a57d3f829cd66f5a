package entrypoints

/** Entry point a receiver resolves its bindings through; the app's component implements it. */
interface ReminderEntryPoint
