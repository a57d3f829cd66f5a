/*
 * Runs one of several small actions chosen by kind. The inputs come from first and second, which
 * are stored untyped and cast inside the matching branch, so each kind must be built with the
 * argument types its branch expects or the cast throws ClassCastException. ScreenContent builds
 * kinds 0 and 1 as dialog click handlers. Kind 8 returns a Float and every other branch returns
 * Unit.
 */
package app.screen

import L0.B2

import O0.Y0_2
import O0.h0_2
import O0.k0_2

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

import app.ads.BannerSlot

import com.pridatra.flaskalert.device.receiver.OffOnSplashByNotifyReceiver
import com.pridatra.flaskalert.ui.screen.camera.imageview.ImageViewFragment
import com.pridatra.flaskalert.ui.screen.widget.provider.TorchWidgetProvider

import java.io.File
import java.io.FileInputStream

import app.ads.nativead.NativeAdLoader
import app.purchases.ui.ItemModel
import app.notification.NotificationHelper
import app.adstate.AdLoadState
import util.DelayedViewTask

import androidx.compose.foundation.ScrollState
import com.pridatra.flaskalert.R

class ActionRunner(val kind: Int, val first: Any?, val second: Any?) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            3 -> {
                val loader = first as NativeAdLoader
                val view = second as View
                // Only a loader reporting AdLoadState.SUCCESS schedules the task, and the same 500
                // ms value goes both to DelayedViewTask and to postDelayed on the root view.
                if (loader.currentState() == AdLoadState.SUCCESS) {
                    val root = view.rootView
                    root.postDelayed(DelayedViewTask(root, 500L, 0), 500L)
                }
                Unit
            }
            4 -> {
                val fragment = first as ImageViewFragment
                val uri = second as Uri
                // Copies the file at the view model's imagePath to the uri through an 8192-byte
                // buffer. A 20000-byte file is written in chunks of 8192, 8192 and 3616 before
                // read returns -1 and ends the loop. use closes both streams even if a read or
                // write throws, and that exception then propagates before onContentChanged is
                // reached.
                val input = FileInputStream(File(fragment.viewModel.value.imagePath))
                input.use {
                    val output = fragment.requireContext().contentResolver.openOutputStream(uri)
                    if (output != null) output.use {
                        val buf = ByteArray(8192)
                        var len = input.read(buf)
                        while (len > 0) { output.write(buf, 0, len); len = input.read(buf) }
                        output.flush()
                    }
                }
                val message = fragment.requireContext().getString(R.string.image_saved)
                fragment.onContentChanged(message)
                Unit
            }
            5 -> {
                val slot = second as BannerSlot
                // enabled is the inverse of what the slot reports, so each run flips the torch
                // relative to isOn.
                val enabled = !slot.isOn()
                (first as torch.TorchManager).setTorch(enabled)
                // isOn is read again after setTorch(enabled), and its negation is what state receives.
                val newValue = !slot.isOn()
                (slot.state as k0_2).setValue(newValue)
                Unit
            }
            7 -> {
                val slot = second as BannerSlot
                // Takes the a field of the value held by slot.state and wraps it in a new h1.w_2
                // before handing it to the first function.
                val colorValue = ((slot.state as k0_2).value as h1.w_2).a
                val color = h1.w_2(colorValue)
                (first as Function1<Any?, Any?>).invoke(color)
                Unit
            }
            8 -> {
                val scrollState = first as ScrollState
                // Returns 0.0f when h() is 0. Otherwise it subtracts h() from 4000 as an Int and
                // divides by the second value as a Float, so h() of 1000 with a value of 3000
                // gives 1.0f.
                if ((scrollState.e as h0_2).h() == 0) 0.0f
                else (4000 - (scrollState.e as h0_2).h()) / ((second as Y0_2).value as Number).toFloat()
            }
            6 -> {
                (first as Function1<Any?, Any?>).invoke(second as ItemModel)
                Unit
            }
            2 -> {
                (first as Function1<Any?, Any?>).invoke(second as ScreenItem)
                Unit
            }
            0 -> {
                val pickerState = second as B2
                val hour = pickerState.d()
                // The hour from pickerState.d() and the minute from pickerState.e.h() are read at
                // click time and passed to the two-argument callback in that order.
                val minute = pickerState.e.h()
                (first as Function2<Any?, Any?, Any?>).invoke(hour, minute)
                Unit
            }
            1 -> {
                (first as Function0<Any?>).invoke()
                (second as Function0<Any?>).invoke()
                Unit
            }
            else -> {
                // Every kind not matched above lands here. It flips the torch from its current
                // isTorchOn value and rebuilds and posts the pinned notification with the new
                // state.
                val receiver = first as OffOnSplashByNotifyReceiver
                val state = !receiver.torchManager.isTorchOn()
                receiver.torchManager.setTorch(state)
                val context = second as Context
                val notification = NotificationHelper.buildPinnedNotification(context, state)
                NotificationHelper.postNotification(context, notification)
                // When at least one TorchWidgetProvider widget exists, an explicit
                // APPWIDGET_UPDATE broadcast carries all their ids to the provider; with none
                // placed, nothing is sent.
                val widgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context, TorchWidgetProvider::class.java))
                if (widgetIds.isNotEmpty()) {
                    val intent = Intent(context, TorchWidgetProvider::class.java)
                    intent.action = "android.appwidget.action.APPWIDGET_UPDATE"
                    intent.putExtra("appWidgetIds", widgetIds)
                    context.sendBroadcast(intent)
                }
                Unit
            }
        }
    }
}
