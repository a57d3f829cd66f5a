package torch

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Handler
import android.os.Looper
import app.logging.LogFactory
import com.pridatra.flaskalert.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The torch controller (one per app, from the component). It switches the back camera's torch
 * through [CameraManager.setTorchMode] and blinks it on a coroutine ([startFlashing] until
 * [stopFlashing]). [torchState] is the steady torch state: true while the torch is switched on,
 * false while it is off or blinking.
 */
class TorchManager(private val app: App) {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val lock = Any()

    /** Bumped by every switch, so a flash job that was replaced does not turn the torch off. */
    private var generation = 0

    @Volatile
    private var cameraId: String? = null

    private val state = MutableStateFlow(false)
    val torchState: StateFlow<Boolean> = state.asStateFlow()

    /** The running flash job, null when the torch is not blinking. */
    @Volatile
    var job: Job? = null

    /** Torch changes made outside the app (another app, quick settings) update [torchState]. */
    private val torchCallback = object : CameraManager.TorchCallback() {
        override fun onTorchModeChanged(id: String, enabled: Boolean) {
            if (id == cameraId && job?.isActive != true) state.value = enabled
        }
    }

    private val cameraManager: CameraManager?
        get() = app.getSystemService(CameraManager::class.java)

    /** Finds the back camera and follows its torch. */
    fun initialize() {
        camera()
        try {
            cameraManager?.registerTorchCallback(torchCallback, Handler(Looper.getMainLooper()))
        } catch (e: Exception) {
            log("initialize: ${e.message}")
        }
    }

    fun isTorchOn(): Boolean = state.value

    /** Switches the torch on or off for good, stopping any blinking first. */
    fun setTorch(on: Boolean) {
        synchronized(lock) {
            generation++
            job?.cancel()
            job = null
            state.value = light(on) && on
        }
    }

    /** Blinks the torch at a speed level (1 slowest): one on/off step every 1000 / level ms. */
    fun applyLevel(level: Int) = startFlashing(1000 / level.coerceAtLeast(1))

    /**
     * Blinks the torch: on at once, then toggled every [intervalMs] ms on a coroutine until
     * [stopFlashing] (or another switch). A job cancelled from outside leaves the torch off.
     */
    fun startFlashing(intervalMs: Int) {
        synchronized(lock) {
            generation++
            val current = generation
            job?.cancel()
            val period = intervalMs.coerceAtLeast(MIN_INTERVAL_MS).toLong()
            state.value = false
            light(true)
            job = scope.launch {
                var lit = true
                try {
                    while (isActive) {
                        delay(period)
                        lit = !lit
                        synchronized(lock) { if (current == generation) light(lit) } // not after a stop or a new switch
                    }
                } finally {
                    synchronized(lock) {
                        if (current == generation) light(false)
                    }
                }
            }
        }
    }

    /** Stops blinking and turns the torch off. */
    fun stopFlashing() {
        synchronized(lock) {
            generation++
            job?.cancel()
            job = null
            light(false)
            state.value = false
        }
    }

    /** Sets the torch mode of the back camera; false when there is no camera or the call failed. */
    private fun light(on: Boolean): Boolean {
        val id = camera() ?: return false
        return try {
            cameraManager?.setTorchMode(id, on)
            true
        } catch (e: Exception) {
            log("setTorchMode: ${e.message}")
            false
        }
    }

    /** The back-facing camera with a flash unit (else the first camera with one), looked up once found. */
    private fun camera(): String? {
        cameraId?.let { return it }
        val manager = cameraManager ?: return null
        return try {
            val withFlash = manager.cameraIdList.filter {
                manager.getCameraCharacteristics(it).get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
            }
            val found = withFlash.firstOrNull {
                manager.getCameraCharacteristics(it).get(CameraCharacteristics.LENS_FACING) ==
                    CameraCharacteristics.LENS_FACING_BACK
            } ?: withFlash.firstOrNull()
            cameraId = found
            found
        } catch (e: Exception) {
            log("camera: ${e.message}")
            null
        }
    }

    private fun log(message: String) {
        val logger = LogFactory.logger
        logger.setTag("TorchManager")
        logger.debug(message)
    }

    companion object {
        private const val MIN_INTERVAL_MS = 50
    }
}
