/*
 * Packs many unrelated one-argument callbacks into one class: kind picks the branch, target is the
 * object the branch acts on, and p1 is the argument the caller supplies. Each branch casts target
 * and p1 to the types it expects, so pairing a kind with the wrong target or argument fails with
 * ClassCastException when invoked, not when built. Kind 0 returns a View and kind 12 returns the
 * result of v_2.l; every other branch returns Unit. Kinds 0 to 16 have their own branches, and any
 * other value, negative ones included, falls through to the color-picker point selection.
 */
package app.ui.callbacks

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import errors.AdShowError
import androidx.compose.foundation.lazy.LazyListScope
import androidx.core.os.bundleOf
import app.ads.resume.AppOpenManager
import app.settings.ui.AnalyticsEvent
import app.apps.AppItem
import app.tryblock.BaseViewModel
import app.camera.CameraCapture
import app.colorpicker.ColorPickerController
import app.colorpicker.PickedColor
import app.gallery.GalleryNavigation
import app.items.ItemContent
import app.list.ItemContentType
import app.list.ItemKey
import app.logging.LogFactory
import app.navigation.FragmentNavigation
import app.settings.SettingFragmentItem
import app.ui.StateHolder
import app.ui.Analytics
import com.ironsource.sdk.controller.v_2
import com.ironsource.zf
import com.pridatra.flaskalert.R
import com.pridatra.flaskalert.device.service.NLService
import com.pridatra.flaskalert.domain.model.Photo
import com.pridatra.flaskalert.ui.screen.camera.CameraFragment
import com.pridatra.flaskalert.ui.screen.camera.gallery.GalleryFragment
import com.pridatra.flaskalert.ui.screen.language.LanguageAlterFragment
import com.pridatra.flaskalert.ui.screen.language.LanguageSettingFragment
import com.pridatra.flaskalert.ui.screen.led.LedFragment
import com.pridatra.flaskalert.ui.screen.select_application.SelectApplicationFragment
import com.pridatra.flaskalert.ui.screen.setting.SettingFragment
import com.pridatra.flaskalert.ui.screen.splash.SplashFragment

internal class LambdaAction(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            // Kind 0 is the view factory that BannerAnimatedContent stores for a ViewSlot. Before
            // slot.view is returned, Analytics.execute gets two ViewCleanupAction objects. Kind 0
            // removes every child of the view's current parent, so the view can be placed in a new
            // parent. Kind 1 posts a DelayedViewTask on the view for 400 ms later. If anything in
            // the try throws, an empty View on the supplied context is returned, so the caller
            // still gets a view.
            0 -> {
                val slot = target as ViewSlot
                val ctx = p1 as Context
                try {
                    Analytics.execute(ViewCleanupAction(slot, 0))
                    Analytics.execute(ViewCleanupAction(slot, 1))
                    slot.view
                } catch (e: Exception) {
                    View(ctx)
                }
            }

            // The bitmap goes into a CameraCapture built with the fragment's view model, and that
            // capture is passed to BaseViewModel.launch together with the same view model.
            1 -> {
                val bitmap = p1 as Bitmap
                val vm = (target as CameraFragment).viewModel.value
                BaseViewModel.launch(
                    vm,
                    CameraCapture(vm, bitmap, null),
                    null,
                    null,
                    14
                )
                Unit
            }

            // The event name is the screen name plus a suffix, so a screen named gallery sends
            // gallery_image_view; the event goes out before navigating with the photo's path and
            // name.
            2 -> {
                val photo = p1 as Photo
                val fragment = target as GalleryFragment
                Analytics.execute(AnalyticsEvent(fragment.screenName + "_image_view", 6))
                fragment.navigate(
                    GalleryNavigation(
                        photo.path,
                        photo.name,
                    )
                )
                Unit
            }

            3 -> {
                val ad = p1 as AdShowError?
                val heldAd = (target as AppOpenManager).appOpenAd
                Unit
            }

            // The count is the list size read at this moment, while the key, content-type and
            // content objects each keep a reference to the same list taken from holder.first.
            4 -> {
                val scope = p1 as LazyListScope
                val holder = target as StateHolder
                val list = holder.first as Y0.r_2
                val key = ItemKey(1)
                val size = list.size
                val keyAtIndex = A1.r0_2(17, key, list)
                val contentType = ItemContentType(list, 1)
                val content = ItemContent(list, holder, 0)
                scope.I(size, keyAtIndex, contentType, W0.a_2(-1091073711, content, true))
                Unit
            }

            5 -> {
                val state = p1 as h1.M_2
                state.g(((target as O0.Y0_2).value as Number).toFloat())
                Unit
            }

            // Kinds 6 and 7 differ only in fragment and field. Kind 6 writes the code to
            // LanguageAlterFragment.languageCode and kind 7 to
            // LanguageSettingFragment.selectedCode. Each first passes screenName plus _change to
            // b_2.m.
            6 -> {
                val code = p1 as String
                val fragment = target as LanguageAlterFragment
                com.google.android.gms.internal.ads.b_2.m(fragment.screenName + "_change")
                fragment.languageCode.value = code
                Unit
            }

            7 -> {
                val code = p1 as String
                val fragment = target as LanguageSettingFragment
                com.google.android.gms.internal.ads.b_2.m(fragment.screenName + "_change")
                fragment.selectedCode.value = code
                Unit
            }

            // The picked Int travels in a bundle under the key code, so 3 arrives as code=3;
            // whatever reads it on the color picker side needs that same key.
            8 -> {
                val code = p1 as Int
                val fragment = target as LedFragment
                Analytics.execute(AnalyticsEvent(fragment.screenName + "_select_color", 6))
                FragmentNavigation.navigate(fragment, R.id.action_ledFragment_to_colorPickerFragment, bundleOf("code" to code), 4)
                Unit
            }

            // The picked color is split three ways: the color itself into slot.second, the value
            // of h1.w_2.d into slot.first and the largest channel into slot.third; channels of
            // 0.2, 0.7 and 0.5 put 0.7 there.
            9 -> {
                val picked = p1 as PickedColor
                val color = picked.color
                val tag = LogFactory.logger
                tag.tag("ColorPickerView")
                tag.debug("ColorPickerView: $picked")
                val slot = target as StateHolder
                (slot.second as O0.k0_2).value = h1.w_2(color)
                val alpha = h1.w_2.d(color)
                (slot.first as O0.g0_2).i(alpha)
                // Brightness is the largest of the three color channels.
                val brightness = Math.max(
                    Math.max(h1.w_2.h(color), h1.w_2.g(color)),
                    h1.w_2.e(color)
                )
                (slot.third as O0.g0_2).i(brightness)
                Unit
            }

            // A null target makes this branch do nothing; a non-null target must also be an
            // A1.R0_2, or the cast throws.
            10 -> {
                val controller = target as A1.y1_2?
                if (controller != null) {
                    (controller as A1.R0_2).a()
                }
                Unit
            }

            // The third argument to h_2.B is the absolute sum of state.j() and the float in
            // state.c.d, clamped to 0..1. For example, -1.3 and 0.5 give 0.8, while 0.7 and 0.6
            // give 1.3, which is clamped to 1.0.
            11 -> {
                val scope = p1 as h1.M_2
                val state: A0.S_2 = target as A0.e_2
                val start = state.j()
                scope.j(
                    com.facebook.appevents.h_2.B(
                        1.0f,
                        0.8f,
                        Math.abs((state.c.d as O0.g0_2).h() + start).coerceIn(
                            0.0f,
                            1.0f
                        )
                    )
                )
                Unit
            }

            // Both target and p1 may be null here, and this branch returns whatever v_2.l returns
            // rather than Unit.
            12 -> v_2.l(target as v_2?, p1 as zf?)

            13 -> {
                val item = p1 as AppItem
                val fragment = target as SelectApplicationFragment
                com.google.android.gms.internal.ads.b_2.m(fragment.screenName + "_select")
                val viewModel = fragment.viewModel.value
                val wasSelected = item.isSelected
                val isSelected = !wasSelected
                // The stored set is copied into a new HashSet before the change, so the set
                // returned by getNotificationApps is not modified in place; adding a package
                // already present or removing an absent one leaves the copy unchanged.
                val newSelected = HashSet(viewModel.preferences().getNotificationApps() as Collection<String>)
                val packageName = item.packageName
                if (!wasSelected) {
                    newSelected.add(packageName)
                } else {
                    newSelected.remove(packageName)
                }
                // If prefs.edit() returns null, the safe calls skip the write and nothing is
                // saved.
                viewModel.preferences().prefs.edit()?.putStringSet(
                    "notificationApps",
                    newSelected
                )?.apply()
                // An unselected item gets its package added and is replaced by a new AppItem with
                // isSelected true. If indexOf finds no match, the list stays as it is, although
                // the preference has already been written.
                val items = viewModel.items
                val index = items.indexOf(item)
                if (index != -1) {
                    items[index] = AppItem(packageName, item.label, item.icon, isSelected)
                }
                Unit
            }

            14 -> {
                val it = p1 as SettingFragmentItem
                val fragment = target as SettingFragment
                Analytics.execute(AnalyticsEvent(fragment.screenName + "_" + it.name, 6))
                // it.ordinal picks the action: 0 opens language settings, 1 the developer store
                // page, 2 the share chooser, 3 and 4 the two policy pages, and 5 sets
                // isRefreshing. Any other ordinal throws, so a new SettingFragmentItem constant
                // needs its own branch here.
                when (it.ordinal) {
                    0 -> {
                        FragmentNavigation.navigate(fragment, R.id.action_settingFragment_to_languageSettingFragment, null, 6)
                    }

                    1 -> {
                        // The three link branches call prepareExternalLaunch before startActivity,
                        // and any exception from startActivity is swallowed; the share branch does
                        // not call prepareExternalLaunch.
                        fragment.prepareExternalLaunch()
                        val context = fragment.requireContext()
                        try {
                            context.startActivity(
                                Intent(
                                    "android.intent.action.VIEW",
                                    Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID")
                                )
                            )
                        } catch (e: Exception) {
                            // No activity can open the link.
                        }
                    }

                    2 -> {
                        try {
                            val activity: Context = fragment.requireActivity()
                            val share = Intent().setAction("android.intent.action.SEND")
                            // The calling package here and the calling activity below are each set
                            // under both the androidx key and the older support key.
                            share.putExtra(
                                "androidx.core.app.EXTRA_CALLING_PACKAGE",
                                activity.packageName
                            )
                            share.putExtra(
                                "android.support.v4.app.EXTRA_CALLING_PACKAGE",
                                activity.packageName
                            )
                            share.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                            // Because requireActivity already returns an Activity, the loop stops
                            // on its first pass; if no Activity were found in the wrapper chain,
                            // the calling-activity extras would be left out.
                            var ctx: Context? = activity
                            var userActivity: Activity? = null
                            while (ctx is ContextWrapper) {
                                if (ctx is Activity) {
                                    userActivity = ctx
                                    break
                                }
                                ctx = ctx.baseContext
                            }
                            userActivity?.let {
                                val cn = it.componentName
                                share.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", cn)
                                share.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", cn)
                            }
                            share.type = "text/plain"
                            val chooserTitle = fragment.getString(R.string.share_app)
                            // The shared text is the store details address ending in the app's own
                            // package name.
                            val url =
                                "http://play.google.com/store/apps/details?id=" + fragment.requireContext().packageName
                            share.putExtra("android.intent.extra.TEXT", url as CharSequence)
                            share.action = "android.intent.action.SEND"
                            // Removing any stream extra and clip data, together with the flag
                            // change below, leaves the share carrying text only.
                            share.removeExtra("android.intent.extra.STREAM")
                            share.clipData = null
                            // Drop the read-URI grant flag.
                            share.flags = share.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION.inv()
                            activity.startActivity(
                                Intent.createChooser(
                                    share,
                                    chooserTitle
                                )
                            )
                        } catch (e: Exception) {
                            // Any failure while building or starting the chooser is printed and
                            // otherwise ignored.
                            e.printStackTrace()
                        }
                    }

                    3 -> {
                        fragment.prepareExternalLaunch()
                        val context = fragment.requireContext()
                        try {
                            context.startActivity(
                                Intent(
                                    "android.intent.action.VIEW",
                                    Uri.parse("https://app.example/privacy-policy")
                                )
                            )
                        } catch (e: Exception) {
                            // No activity can open the link.
                        }
                    }

                    4 -> {
                        fragment.prepareExternalLaunch()
                        val context = fragment.requireContext()
                        try {
                            context.startActivity(
                                Intent(
                                    "android.intent.action.VIEW",
                                    Uri.parse("https://app.example/terms-of-service")
                                )
                            )
                        } catch (e: Exception) {
                            // No activity can open the link.
                        }
                    }

                    5 -> {
                        fragment.isRefreshing.value = true
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }

            15 -> {
                val error = p1 as AdShowError?
                val tag = LogFactory.logger
                val fragment = target as SplashFragment
                tag.tag(fragment.screenName)
                tag.error("onAdFailedToShow: $error")
                // Only an error whose code is 1 keeps the splash screen in place; a null error or
                // any other code, such as 3, logs the reason and calls navigateToStart.
                if (error != null) {
                    // Code 1 means the ad failed because the app was in background.
                    if (error.code != 1) {
                        tag.tag(fragment.screenName)
                        tag.error("onAdFailedToShow: not by background")
                        fragment.navigateToStart()
                    }
                } else {
                    tag.tag(fragment.screenName)
                    tag.error("onAdFailedToShow: not by background")
                    fragment.navigateToStart()
                }
                Unit
            }

            16 -> {
                val sig = p1 as Throwable?
                (target as NLService).torchManager.stopFlashing()
                Unit
            }

            else -> {
                // Reached by any kind not listed above; x and y are both taken from offset.a, and
                // true is passed through to selectByPoint.
                val offset = p1 as g1.c_2
                val x = g1.c_2.e(offset.a)
                val y = g1.c_2.f(offset.a)
                (target as ColorPickerController).selectByPoint(x, y, true)
                Unit
            }
        }
}
