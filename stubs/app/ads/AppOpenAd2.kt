// Stand-in for Facebook AppEventsLoggerImpl / GraphRequest statics: there is no network, so a graph post answers with an error.
package app.ads

import android.util.Log
import com.facebook.F_2
import com.facebook.H_2
import com.facebook.appevents.l
import org.json.JSONObject

object AppOpenAd2 {
    @JvmStatic
    fun getInstallReferrer(): String? = null

    @JvmStatic
    fun getFlushBehavior(): l = l.AUTO

    /** GraphRequest.newPostRequest: the request; c() runs it (executeAndWait). */
    @JvmStatic
    fun post(accessToken: Any?, graphPath: String, params: JSONObject?, callback: Any?): Request = Request(graphPath, params)

    @JvmStatic
    fun log(behavior: H_2, tag: String, message: String) {
        Log.d(tag, "[$behavior] $message")
    }

    class Request(@JvmField val graphPath: String, @JvmField val params: JSONObject?) {
        fun c(): F_2 = F_2(null, "No network connection: $graphPath not sent")
    }
}
