/*
 * Checks the camera screens under Robolectric: capturing a photo to app files, toggling the torch,
 * leaving the camera, listing photos in the gallery, viewing one, and saving it to a document
 * picked through a content URI. openCamera runs before each test. It resets the AdsManager
 * counters, adds a back camera, grants CAMERA, launches, and opens the camera screen. tearDown
 * destroys the activity through its controller and resets the counters again. The helpers build on
 * each other: takePhoto waits for a new file in the photos folder, openPhoto opens that file from
 * the gallery, and saveTo works from the image view that openPhoto leaves open.
 */
package com.pridatra.flaskalert

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import app.ads2.AdsManager
import com.pridatra.flaskalert.ui.activity.main.MainActivity
import com.pridatra.flaskalert.ui.screen.camera.CameraFragment
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.delay
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** J34-J36: camera capture and flash, gallery, image view and saving a photo to a document. */
@RunWith(RobolectricTestRunner::class)
class CameraTest {
    /**
     * Kept so tearDown can drive the activity lifecycle through pause, stop and destroy.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()
    /**
     * Recomputed on each read; the folder under the app's files directory where captures are
     * written.
     */
    private val photos get() = File(AppDriver.app.filesDir, "photos")

    @Before
    fun openCamera() {
        // Static ad counters persist across tests in the same process, so they are zeroed before
        // each launch.
        AdsManager.screenCount = 0
        AdsManager.lastScreen = ""
        AppDriver.addBackCamera()
        // Granted before launch so the camera screen opens without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        AppDriver.prefs.edit().putBoolean("is_onboard_shown", false).commit()
        controller = AppDriver.launch()
        AppDriver.click("Camera")
        assertEquals("cameraFragment", AppDriver.destination(activity))
    }

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
        AdsManager.screenCount = 0
        AdsManager.lastScreen = ""
    }

    /** Until [done] holds (the capture saves on a background dispatcher in real time). */
    private fun takePhoto(): File {
        // A missing folder (listFiles returns null) counts as zero, so the first capture is seen
        // as growth from 0 to 1.
        val before = photos.listFiles()?.size ?: 0
        AppDriver.click("Take photo")
        // Also waits until no dialog node is left, so the save has finished before the file is
        // returned.
        AppDriver.waitFor("the saved photo") {
            (photos.listFiles()?.size ?: 0) > before && AppDriver.nodes().none { it.kind == "dialog" }
        }
        // Returns the file whose name sorts last in the folder.
        return photos.listFiles()!!.maxBy { it.name }
    }

    /** Takes a photo and opens it from the gallery in the image view. */
    private fun openPhoto(): File {
        val photo = takePhoto()
        AppDriver.click("Gallery")
        // Gallery tiles carry the photo's absolute path as their text.
        AppDriver.click(photo.absolutePath) // the tile
        assertEquals("imageViewFragment", AppDriver.destination(activity))
        return photo
    }

    /** Clicks "Save image" and answers the document picker with [result]. */
    private fun saveTo(result: Intent?, code: Int = Activity.RESULT_OK) {
        AppDriver.click("Save image")
        // Takes the picker launch off the queue with its request code, so receiveResult routes the
        // reply to the screen's result callback.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        // The code defaults to RESULT_OK; passing RESULT_CANCELED with a null intent simulates
        // backing out of the picker.
        shadowOf(activity).receiveResult(picker.intent, code, result)
        AppDriver.idle()
    }

    @Test
    fun takePhotoSavesJpegInAppFiles() {
        // No photos exist before the first capture.
        assertEquals(0, photos.listFiles()?.size ?: 0)
        val photo = takePhoto()
        assertTrue(photo.name, photo.name.matches(Regex("IMG_.*\\.jpg")))
        val bytes = photo.readBytes()
        // JPEG data begins with the FF D8 start-of-image marker.
        assertTrue("a JPEG", bytes.size > 2 && bytes[0] == 0xFF.toByte() && bytes[1] == 0xD8.toByte())

        // a photo still saving when the gallery opens: back on the camera, its saving dialog is gone
        AppDriver.click("Take photo")
        AppDriver.click("Gallery")
        AppDriver.waitFor("the photo in the gallery") { AppDriver.nodes().count { it.kind == "image" } == 2 }
        AppDriver.click("Back")
        assertEquals("cameraFragment", AppDriver.destination(activity))
        assertTrue(AppDriver.texts(), AppDriver.nodes().none { it.kind == "dialog" })
    }

    @Test
    fun flashTogglesTorchAndBackReturnsHome() {
        AppDriver.click("Flash off")
        AppDriver.waitFor("the torch on") { AppDriver.torchOn() }
        AppDriver.node("Flash on")
        AppDriver.click("Flash on")
        AppDriver.waitFor("the torch off") { !AppDriver.torchOn() }

        // The view model is read from the shown fragment so a job can be started on it directly.
        val viewModel = (AppDriver.currentFragment(activity) as CameraFragment).viewModel.value
        // A one-minute delay keeps the job running well past the Back click.
        viewModel.launchTry({ delay(60_000) })
        val running = viewModel.jobs.last()
        AppDriver.click("Back")
        assertEquals("homeFragment", AppDriver.destination(activity))
        // A cancelled job shows the view model was cleared when the camera screen was left.
        assertTrue("leaving clears the camera's view model and cancels its jobs", running.isCancelled)
    }

    @Test
    fun galleryEmptyThenListsPhotoAndOpensItInImageView() {
        AppDriver.click("Gallery")
        assertEquals("galleryFragment", AppDriver.destination(activity))
        AppDriver.node(AppDriver.app.getString(R.string.gallery_empty))
        AppDriver.click("Back")
        assertEquals("cameraFragment", AppDriver.destination(activity))

        val photo = openPhoto()
        // The image view receives the file's path and name as navigation arguments.
        val args = AppDriver.currentFragment(activity)!!.requireArguments()
        assertEquals(photo.absolutePath, args.getString("path"))
        assertEquals(photo.name, args.getString("name"))
    }

    @Test
    fun imageViewShowsPhotoAndSavesItToPickedDocument() {
        val photo = openPhoto()
        AppDriver.node("View image")
        // In the image view, the first image node's text is the photo's file name.
        assertEquals(photo.name, AppDriver.nodes().first { it.kind == "image" }.text)

        val uri = Uri.parse("content://docs/picked.jpg")
        val out = ByteArrayOutputStream()
        // The shadow resolver routes writes for this URI into out, so the saved bytes can be
        // compared.
        shadowOf(AppDriver.app.contentResolver).registerOutputStream(uri, out)
        saveTo(Intent().setData(uri))
        // The document receives the photo's bytes unchanged.
        assertArrayEquals(photo.readBytes(), out.toByteArray())
        assertEquals(AppDriver.app.getString(R.string.image_saved), ShadowToast.getTextOfLatestToast())

        AppDriver.click("Back")
        assertEquals("galleryFragment", AppDriver.destination(activity))
    }

    @Test
    fun saveCancelledDoesNothingAndNoOutputStreamStillShowsMessage() {
        openPhoto()
        saveTo(null, Activity.RESULT_CANCELED)
        // Cancelling the picker shows no toast at all.
        assertNull(ShadowToast.getTextOfLatestToast())

        // Registers the provider under the "nostream" authority used by the URI below.
        Robolectric.setupContentProvider(NoStreamProvider::class.java, "nostream")
        saveTo(Intent().setData(Uri.parse("content://nostream/picked.jpg")))
        // The saved message shows even when the resolver gives no output stream.
        assertEquals(AppDriver.app.getString(R.string.image_saved), ShadowToast.getTextOfLatestToast())
    }

    /** A document provider whose files open to no stream (openOutputStream returns null). */
    class NoStreamProvider : ContentProvider() {
        override fun onCreate() = true
        /**
         * A null file descriptor is what leaves the resolver with no output stream; the other
         * overrides only satisfy ContentProvider with empty answers.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor? = null
        override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }
}
