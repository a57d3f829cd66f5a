// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging.FirebaseMessaging): the token is generated locally.
package com.google.firebase.messaging

import android.content.Context
import appcore.AppHub
import java.util.UUID
import java.util.concurrent.Executor

class FirebaseMessaging(context: Context) {
    /** The init executor (runs in place here). */
    @JvmField
    val f: Executor = Executor { it.run() }

    private val prefs = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE)

    /** blockingGetToken: the registration token, made once and kept in the SDK's prefs. */
    @Synchronized
    fun a(): String =
        prefs.getString("token", null) ?: UUID.randomUUID().toString().also { prefs.edit().putString("token", it).apply() }

    companion object {
        @JvmStatic
        fun getInstance(app: AppHub): FirebaseMessaging = app.get(FirebaseMessaging::class.java)
    }
}
