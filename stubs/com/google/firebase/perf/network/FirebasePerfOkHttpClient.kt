// Stand-in for Firebase Performance's OkHttp instrumentation (FirebasePerfOkHttpClient): a() records the response metric.
package com.google.firebase.perf.network

import okhttp3.Response

object FirebasePerfOkHttpClient {
    @JvmStatic
    fun a(response: Response, builder: r7.e_2, startTime: Long, currentTime: Long) {
        val request = response.request
        builder.l(request.url.toString())
        builder.e(request.method)
        builder.h(startTime)
        builder.responseCode = response.code
        builder.endMicros = currentTime
        builder.build()
    }
}
