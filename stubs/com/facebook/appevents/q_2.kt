// Stand-in for Facebook FlushReason (shrunk com.facebook.appevents.q_2).
package com.facebook.appevents

enum class q_2 { EXPLICIT, TIMER, SESSION_CHANGE, PERSISTED_EVENTS, EVENT_THRESHOLD, EAGER_FLUSHING_EVENT }
