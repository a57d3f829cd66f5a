// Stand-in for Facebook LoggingBehavior (shrunk com.facebook.H_2).
package com.facebook

enum class H_2 { REQUESTS, INCLUDE_ACCESS_TOKENS, INCLUDE_RAW_RESPONSES, CACHE, APP_EVENTS, DEVELOPER_ERRORS, GRAPH_API_DEBUG_WARNING, GRAPH_API_DEBUG_INFO }
