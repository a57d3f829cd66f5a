// Stand-in for Facebook AppEventsLogger.FlushBehavior (shrunk com.facebook.appevents.l).
package com.facebook.appevents

enum class l { AUTO, EXPLICIT_ONLY }
