/*
 * Packs many small zero-argument callbacks into one Function0. Each instance holds one captured
 * object and a case index, and invoke() casts the capture to the type that case expects and runs
 * that body. Most cases are short actions: cancelling a job, flipping a toggle or expanded flag,
 * dropping cached text layout and invalidating the node, or reading arguments, a system service or
 * an observed value. Any index outside 0 to 28 runs a full bitmap decode. That decode probes
 * bounds, may read EXIF orientation, picks config, sample size and density scaling, decodes, then
 * flips or rotates the result and wraps it in a drawable.
 */
package app.thunk

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelStoreOwner
import anchor.AnchorTarget
import anchored.AnchoredValue
import anchored.ValueProducer
import com.facebook.internal.L_2
import com.pridatra.flaskalert.R
import com.pridatra.flaskalert.ui.screen.advance_setting.AdvanceSettingFragment
import com.pridatra.flaskalert.ui.screen.camera.gallery.GalleryFragment
import com.pridatra.flaskalert.ui.screen.camera.imageview.ImageViewFragment
import com.pridatra.flaskalert.ui.screen.language.LanguageAlterFragment
import com.pridatra.flaskalert.ui.screen.led.LedFragment
import com.pridatra.flaskalert.ui.screen.led.colorpicker.ColorPickerFragment
import com.pridatra.flaskalert.ui.screen.led.textled.TextLedFragment
import decode.BitmapDecodeTask
import decode.BitmapPaints
import decode.DecodedBitmap
import decode.ExifMimeTypes
import decode.ExifStreamAdapter
import decode.ExifTransform
import decode.FailureTrackingSource
import decode.ResourceSource
import dimensions.Dimensions
import errors.UnexpectedBranchError
import exif.ExifReader
import expand.ExpandNode
import expand.ExpandState
import geometry.PackedOffset
import geometry.PackedSize
import handles.HandleDefaults
import input.InputHost
import input.InputTarget
import interaction.ClickHandler
import interaction.InteractionNode
import interaction.InteractionTask
import kotlin.jvm.internal.Lambda
import kotlin.math.max
import kotlin.math.min
import loader.LoaderHost
import maths.Rounding
import nodes.NodeInvalidation
import owner.CapturedOwner
import popup.PopupHost
import progress.ProgressSource
import request.RequestDefaults
import runtime.ObservableValue
import size.TargetSize
import sizing.SizeTracker
import status.IdleStatus
import status.StatusHolder
import streams.Buffering
import streams.SourceStream
import text.AnnotatedTextNode
import text.TextLayoutNode
import toggle.ToggleNode
import units.DensityScale
import units.IntSizeValue
import units.SizeReader
import kotlinx.coroutines.launch

/**
 * capture is the only object a case reads, and caseIndex is never range-checked. Each index must
 * therefore be paired with a capture of the type its case casts to, or invoke throws
 * ClassCastException at the first cast.
 */
class ThunkFunction(
    @JvmField val capture: Any?,
    @JvmField val caseIndex: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Action-only cases return Unit, cases 12, 13 and 28 return a Boolean, and the rest return the
     * value their case builds.
     */
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                val owner = capture as JobOwner
                // A null job does nothing; otherwise the job is cancelled with a null cause.
                owner.job?.cancel(null)
                Unit
            }

            1 -> {
                val state = capture as ToggleNode
                // Passes the negation of the current checked value, so a node at checked = true
                // asks for false. The node's own field is not written here; only its callback is
                // told.
                state.onToggle.invoke(!state.checked)
                Unit
            }

            2 -> {
                // Returns the captured fragment unchanged; case 4 does the same for a
                // CapturedOwner.
                capture as AdvanceSettingFragment
            }

            3 -> {
                // The capture is itself a ThunkFunction, so its own case runs on every call, and
                // its result must cast to ViewModelStoreOwner.
                val thunk = capture as ThunkFunction
                // Runs the captured thunk and hands back its result as a ViewModelStoreOwner.
                thunk.invoke() as ViewModelStoreOwner
            }

            4 -> {
                capture as CapturedOwner
            }

            5 -> {
                val state = capture as StatusHolder
                // Writes IdleStatus.DEFAULT whatever the previous status was.
                state.status.value = IdleStatus.DEFAULT
                Unit
            }

            6 -> {
                val producer = capture as ValueProducer
                producer.produce()
            }

            7 -> {
                val target = capture as AnchorTarget

                // A new AnchoredValue starting at 0f is built on every invoke, so callers get a
                // fresh instance each time.
                AnchoredValue(target, 0f)
            }

            8 -> {
                val handle = capture as SizeReader
                // Reads the size at call time, so each invoke reflects the value current at that
                // moment.
                IntSizeValue(handle.read())
            }

            9 -> {
                val fragment = capture as GalleryFragment
                // Cases 23, 25 and 26 make the same call shape on their own fragments with
                // R.id.led_graph instead of R.id.nav_graph.
                L_2.y(fragment).e(R.id.nav_graph)
            }

            10 -> {
                // Goes through the host view's context; the cast to View fails if the host's view
                // is some other type.
                val view = (capture as InputHost).view as View
                val service = view.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                service as InputMethodManager
            }

            11 -> {
                val textView = (capture as InputTarget).view
                // The false argument is BaseInputConnection's fullEditor flag, so the connection
                // is created as a non-full editor over the target's view.
                BaseInputConnection(textView, false)
            }

            12 -> {
                val state = capture as TextLayoutNode
                // Clearing the cached layout first means the next measure pass must build a new
                // one. Measure, layout and draw are then all invalidated; case 13 repeats this for
                // the annotated node.
                state.cachedLayout = null
                NodeInvalidation.invalidateMeasure(state)
                NodeInvalidation.invalidateLayout(state)
                NodeInvalidation.invalidateDraw(state)
                true
            }

            13 -> {
                val state = capture as AnnotatedTextNode
                state.cachedLayout = null
                NodeInvalidation.invalidateMeasure(state)
                NodeInvalidation.invalidateLayout(state)
                NodeInvalidation.invalidateDraw(state)
                true
            }

            14 -> {
                val fragment = capture as ImageViewFragment
                // Null arguments throw IllegalStateException naming the fragment rather than
                // returning null; case 21 behaves the same.
                fragment.arguments
                    ?: error("Fragment $fragment has null arguments")
            }

            15 -> {
                val spec = HandleDefaults.spec
                // Reads the observed value now and rewraps its packed Long, so the result equals
                // the current offset.
                val state = (capture as ObservableValue).value

                val result = (state as PackedOffset).packed

                PackedOffset(result)
            }

            16 -> {
                val state = capture as ExpandState
                // Inverts the stored flag: a current true is written back as false.
                val current = state.expanded.value as Boolean
                state.expanded.value = !current
                Unit
            }

            17 -> {
                val state = capture as ExpandNode
                // Only the draw phase is invalidated here; measure and layout are left as they
                // are.
                NodeInvalidation.invalidateDraw(state)
                Unit
            }

            18 -> {
                val vm = capture as InteractionNode

                val scope = vm.coroutineScope()

                // Launches InteractionTask in the node's own scope and returns at once without
                // waiting for it to finish.
                scope.launch(block = InteractionTask(vm, null))
                Unit
            }

            19 -> {
                val density = capture as DensityScale
                // The returned pixel count depends on the density held by the capture, so
                // different densities give different results for the same 125.
                density.toPixels(125)
            }

            20 -> {
                val state = capture as ClickHandler
                val busy = state.busy.value as Boolean
                // A click is dropped while busy is true, and a null onClick is ignored as well.
                if (!busy) {
                    state.onClick?.invoke()
                }
                Unit
            }

            21 -> {
                val fragment = capture as LanguageAlterFragment
                fragment.arguments
                    ?: error("Fragment ${fragment} has null arguments")
            }

            22 -> {
                var result: Any? = null
                val state = capture as SizeTracker

                val sizeState = state.size
                // Case 22 yields null unless the packed size is both specified and non-empty.
                val packed = (sizeState.value as PackedSize).packed

                // The constant is the packed "unspecified" size.
                val shouldProcess = packed != 9205357640488583168L &&
                        !PackedSize.isEmpty((sizeState.value as PackedSize).packed)

                if (shouldProcess) {
                    // The packed value is read again from state.size, so resolve gets whatever the
                    // state holds at this point.
                    val current = (sizeState.value as PackedSize).packed
                    val resolved = state.resolver.resolve(current)
                    result = resolved
                }
                result
            }

            23 -> {
                val fragment = capture as LedFragment
                L_2.y(fragment).e(R.id.led_graph)
            }

            24 -> {
                val state = capture as ProgressSource
                state.current()
            }

            25 -> {
                val fragment = capture as ColorPickerFragment
                L_2.y(fragment).e(R.id.led_graph)
            }

            26 -> {
                val fragment = capture as TextLedFragment
                L_2.y(fragment).e(R.id.led_graph)
            }

            27 -> {
                val state = capture as LoaderHost
                val current = state.defaults
                // Unboxes the host's observable defaults at call time; a value of another type
                // fails the cast.
                current.value as RequestDefaults
            }

            28 -> {
                val popup = capture as PopupHost
                // The result is true only when parent coordinates exist, are attached and a
                // content size is known. A null anchor short-circuits to false before isAttached
                // is called.
                val anchor = PopupHost.parentCoordinates(popup)

                if (anchor != null && anchor.isAttached()) {
                    val content = popup.popupContentSize
                    content != null
                } else {
                    false
                }
            }

            else -> {
                // One options object serves both the bounds probe and the real decode. The probe's
                // outMimeType, outConfig, outWidth and outHeight therefore drive every later
                // choice.
                val options = BitmapFactory.Options()
                val request = capture as BitmapDecodeTask
                val decodeSource = request.source
                val source = decodeSource.openSource()
                // Read errors are recorded on this wrapper and rethrown after each BitmapFactory
                // call instead of only showing up as a null or partial bitmap.
                val exceptionRef = FailureTrackingSource(source)
                val buffer = Buffering.buffer(exceptionRef)
                // Read only the bounds and mime type first.
                options.inJustDecodeBounds = true
                // peek reads ahead without consuming the buffer, so the final decode still starts
                // at the first byte.
                val inputStream = buffer.peek()
                val stream = SourceStream(inputStream)
                BitmapFactory.decodeStream(stream, null, options)
                exceptionRef.failure?.let { throw it }
                options.inJustDecodeBounds = false

                val paint = BitmapPaints.paint

                val outMimeType = options.outMimeType
                val supportedMimeTypes = ExifMimeTypes.supported
                // Decide whether the EXIF data is read for this request.
                val readExif = when (request.exifPolicy.ordinal) {
                    0 -> false
                    // Ordinal 1 reads EXIF only for supported mime types; a probe that produced no
                    // mime type skips it.
                    1 -> outMimeType != null && outMimeType in ExifMimeTypes.supported
                    2 -> true
                    else -> throw UnexpectedBranchError(0)
                }
                val transform = if (!readExif) {
                    ExifTransform.NONE
                } else {
                    val debugEnabled = ExifReader.debug
                    val exifSource = buffer.peek()
                    val exifStream = SourceStream(exifSource)
                    val adapter = ExifStreamAdapter(exifStream)
                    val reader = ExifReader(adapter)
                    // Orientations 2, 4, 5 and 7 are mirrored. For example, 7 gives isFlipped =
                    // true with 90 degrees, 3 gives no flip with 180, and any unlisted value gives
                    // no flip and 0.
                    val orientation = reader.readInt(1, "Orientation")
                    val isFlipped = orientation == 2 || orientation == 7 ||
                            orientation == 4 || orientation == 5
                    val rotationDegrees = when (reader.readInt(1, "Orientation")) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    ExifTransform(isFlipped, rotationDegrees)
                }

                // Rethrows any failure recorded while peeking the EXIF data.
                exceptionRef.failure?.let { throw it }

                options.inMutable = false

                val decodeOptions = request.options
                val colorSpace = decodeOptions.colorSpace

                if (colorSpace != null) {
                    options.inPreferredColorSpace = colorSpace
                }
                options.inPremultiplied = decodeOptions.premultiplied

                var finalConfig = decodeOptions.config
                if ((transform.isFlipped || transform.rotationDegrees > 0) &&
                    (finalConfig == null || finalConfig == Bitmap.Config.HARDWARE)
                ) {
                    // Always decode transformable bitmaps to ARGB_8888 to support transformation.
                    finalConfig = Bitmap.Config.ARGB_8888
                }
                // RGB_565 is only chosen for JPEG: with allowRgb565, an ARGB_8888 JPEG drops to
                // RGB_565 while a PNG keeps ARGB_8888.
                if (decodeOptions.allowRgb565 && finalConfig == Bitmap.Config.ARGB_8888 &&
                    options.outMimeType == "image/jpeg"
                ) {
                    finalConfig = Bitmap.Config.RGB_565
                }
                // Set the config.
                options.inPreferredConfig = if (options.outConfig == Bitmap.Config.RGBA_F16 &&
                    finalConfig != Bitmap.Config.HARDWARE
                ) {
                    // A source probed as RGBA_F16 keeps that depth unless HARDWARE was requested.
                    Bitmap.Config.RGBA_F16
                } else {
                    finalConfig
                }
                val sizingDrawable = decodeSource.metadata()
                val context = decodeOptions.context
                val size = decodeOptions.size
                // A resource at original size is decoded at full resolution and scaled only by
                // density, from the resource's density to the display's densityDpi.
                if (
                    sizingDrawable is ResourceSource && size == TargetSize.ORIGINAL
                ) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = sizingDrawable.density
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else {
                    val srcWidth = options.outWidth
                    // A probe that gave no positive width or height falls back to a plain decode
                    // with no sampling or scaling.
                    if (srcWidth > 0) {
                        val srcHeight = options.outHeight
                        if (srcHeight > 0) {
                            // Swap the width and height for 90 and 270 degree rotations.
                            val isSwapped = transform.rotationDegrees == 90 || transform.rotationDegrees == 270
                            // A 4000x3000 source rotated 90 degrees is sized as 3000x4000,
                            // matching the bitmap after rotation.
                            val outWidth = if (isSwapped) srcHeight else srcWidth
                            val outHeight = if (isSwapped) srcWidth else srcHeight

                            // Determine the maximum allowed image size.
                            val scale = decodeOptions.scale
                            val dstWidth = if (size == TargetSize.ORIGINAL) {
                                outWidth
                            } else {
                                Dimensions.toPx(size.width, scale)
                            }
                            val dstHeight = if (size == TargetSize.ORIGINAL) {
                                outHeight
                            } else {
                                Dimensions.toPx(size.height, scale)
                            }

                            // Calculate the power of 2 sample size.
                            val widthSample = Integer.highestOneBit(outWidth / dstWidth)
                            // For a 4000x3000 source and a 1000x1000 target, 4000/1000 = 4 gives 4
                            // and 3000/1000 = 3 gives highestOneBit 2. Ordinal 0 then picks 2 and
                            // ordinal 1 picks 4.
                            val heightSample = Integer.highestOneBit(outHeight / dstHeight)
                            var sampleSize = when (scale.ordinal) {
                                0 -> min(widthSample, heightSample)
                                1 -> max(widthSample, heightSample)
                                else -> throw UnexpectedBranchError(0)
                            }
                            // A target larger than the source makes the quotient 0 and
                            // highestOneBit 0, so the sample is clamped to 1.
                            if (sampleSize < 1) {
                                sampleSize = 1
                            }
                            options.inSampleSize = sampleSize

                            // Scale the rest of the way through 'inDensity'/'inTargetDensity'.
                            val widthPercent = dstWidth / (outWidth / sampleSize.toDouble())
                            // Continuing the example: with sample 2 the percents are 1000/2000 =
                            // 0.5 and 1000/1500 ≈ 0.667, and ordinal 0 keeps 0.667. With sample 4
                            // they are 1.0 and ≈1.333, and ordinal 1 keeps 1.0, so no scaling
                            // follows.
                            val heightPercent = dstHeight / (outHeight / sampleSize.toDouble())
                            var computedScale = when (scale.ordinal) {
                                0 -> max(widthPercent, heightPercent)
                                1 -> min(widthPercent, heightPercent)
                                else -> throw UnexpectedBranchError(0)
                            }
                            // With allowInexactSize, upscaling is capped at 1.0, which turns
                            // scaling off below.
                            if (decodeOptions.allowInexactSize && computedScale > 1.0) {
                                computedScale = 1.0
                            }
                            if (computedScale == 1.0) {
                                options.inScaled = false
                            } else {
                                options.inScaled = true
                                // The scale becomes the ratio inTargetDensity/inDensity, with
                                // Int.MAX_VALUE as the larger side to keep precision. For example,
                                // 0.5 sets inTargetDensity to about half of Int.MAX_VALUE.
                                when {
                                    computedScale > 1.0 -> {
                                        options.inDensity = Rounding.round(Int.MAX_VALUE / computedScale)
                                        options.inTargetDensity = Int.MAX_VALUE
                                    }
                                    else -> {
                                        options.inDensity = Int.MAX_VALUE
                                        options.inTargetDensity = Rounding.round(Int.MAX_VALUE * computedScale)
                                    }
                                }
                            }
                        } else {
                            options.inSampleSize = 1
                            options.inScaled = false
                        }
                    } else {
                        options.inSampleSize = 1
                        options.inScaled = false
                    }
                }

                // This is the only read that consumes the buffer, since earlier reads were peeks;
                // use closes the buffer afterwards.
                var bitmap = buffer.use { BitmapFactory.decodeStream(SourceStream(it), null, options) }
                exceptionRef.failure?.let { throw it }

                if (bitmap == null) {
                    throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                }

                // Sets the bitmap density to the display's densityDpi, the same value used as the
                // target density on the resource path.
                bitmap.setDensity(context.resources.displayMetrics.densityDpi)

                // Apply any necessary rotations/flips after decoding the bitmap.
                if (transform.isFlipped || transform.rotationDegrees > 0) {
                    val matrix = Matrix()
                    val x = bitmap.width / 2f
                    val y = bitmap.height / 2f

                    // Flip
                    if (transform.isFlipped) {
                        // Flipping is applied before rotation, both about the bitmap's centre.
                        matrix.postScale(-1f, 1f, x, y)
                    }

                    // Rotate
                    if (transform.rotationDegrees > 0) {
                        matrix.postRotate(transform.rotationDegrees.toFloat(), x, y)
                    }

                    // Maintain the width & height of the bitmap by ensuring (0, 0) is the top left corner.
                    val rect = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                    // Rotating about the centre can move the bounds off the origin. A 400x200
                    // bitmap turned 90 degrees maps to left 100, top -100, so it is shifted by
                    // (-100, 100).
                    matrix.mapRect(rect)
                    if (rect.left != 0f || rect.top != 0f) {
                        matrix.postTranslate(-rect.left, -rect.top)
                    }

                    // Create the new bitmap.
                    val outWidth: Int
                    val outHeight: Int
                    if (transform.rotationDegrees == 90 || transform.rotationDegrees == 270) {
                        outWidth = bitmap.height
                        outHeight = bitmap.width
                    } else {
                        outWidth = bitmap.width
                        outHeight = bitmap.height
                    }
                    val newBitmap =
                        Bitmap.createBitmap(outWidth, outHeight, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    Canvas(newBitmap).drawBitmap(bitmap, matrix, paint)

                    // Update the result.
                    bitmap.recycle()
                    // The original is recycled only after it has been drawn into the new bitmap.
                    bitmap = newBitmap
                }

                // Convert the bitmap to the correct type.
                val drawable = BitmapDrawable(context.resources, bitmap)
                // sampled is true whenever downsampling or density scaling was requested, such as
                // sample size 2 or inScaled from the resource path, even if the final ratio came
                // out as 1.
                val sampled = options.inSampleSize > 1 || options.inScaled
                DecodedBitmap(drawable, sampled)
            }
        }
    }
}
