/*
 * Turns accelerometer and magnetometer readings into a compass heading in whole degrees and passes
 * it to a CompassListener2. The default sensors are looked up once at construction, and a lookup
 * that throws reports through the error callback. Each event is smoothed into a per-sensor array
 * kept across calls. The heading is then recomputed from the latest values of both arrays, so an
 * update from either sensor produces a new heading.
 */
package app.sensor

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.fragment.app.FragmentActivity
import app.compass.CompassListener2
import app.ui.util.UiUtils
import com.pridatra.flaskalert.ui.screen.home.HomeFragment
import kotlin.math.atan2
import kotlin.math.sqrt

class OrientationListener(
  activity: FragmentActivity,
  val compassListener: CompassListener2,
  callBackError: () -> Unit
) : SensorEventListener {

  val sensorManager = activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager
  val accelerometerReading = FloatArray(3)
  val magnetometerReading = FloatArray(3)
  var accelerometer: Sensor? = null
  var magnetometer: Sensor? = null
  var rotationSensor: Sensor? = null

  /**
   * getDefaultSensor returns null when a device lacks that sensor type, and that case leaves the
   * field null without calling callBackError.
   */
  init {

    try {
      accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    }catch (e:Exception){
      callBackError.invoke()
    }

    try {
      magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
    }catch (e:Exception){
      callBackError.invoke()
    }

    // A failure here is ignored and not reported, unlike the other two lookups.
    try {
      rotationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
    }catch (e:Exception){

    }

  }

  override fun onSensorChanged(event: SensorEvent?) {
    if (event != null) {
      event.sensor?.let {
        if (it.type == Sensor.TYPE_ACCELEROMETER) {
          // A copy of the event values is passed, and the stored array holds the smoothed result
          // that later events build on.
          UiUtils.smoothValues(event.values.clone(), accelerometerReading)
        }
        if (it.type == Sensor.TYPE_MAGNETIC_FIELD) {
          UiUtils.smoothValues(event.values.clone(), magnetometerReading)
        }
        if (it.type == Sensor.TYPE_ACCELEROMETER || it.type == Sensor.TYPE_MAGNETIC_FIELD) {

          // Store quick access to the accel values
          val accX = accelerometerReading[0]
          val accY = accelerometerReading[1]
          val accZ = accelerometerReading[2]

          // Store quick access to the mag sensor values
          val magX = magnetometerReading[0]
          val magY = magnetometerReading[1]
          val magZ = magnetometerReading[2]

          // compute the cross product of the magnetometer and accelerometer vectors
          var crossX = (magY * accZ) - (magZ * accY)
          var crossY = (magZ * accX) - (magX * accZ)
          var crossZ = (magX * accY) - (magY * accX)

          // normalize the cross-product vector E
          val crossModuleInv = 1.0f / sqrt(crossX * crossX + crossY * crossY + crossZ * crossZ)
          crossX = crossX * crossModuleInv
          crossY = crossY * crossModuleInv
          crossZ = crossZ * crossModuleInv

          // normalize acceleration vector A
          val accModuleInv = 1.0f / sqrt(accX * accX + accY * accY + accZ * accZ)
          val accNormalizedX = accX * accModuleInv
          val accNormalizedZ = accZ * accModuleInv

          // y component of the normal of the plane defined by A and E
          val normY = accNormalizedZ * crossX - accNormalizedX * crossZ

          // atan2 of the east and north y components gives the device heading in radians, within
          // -π to π.
          val azimuth = atan2(crossY.toDouble(), normY.toDouble()).toFloat()

          // This drops the NaN produced by zero-length vectors, for example before both sensors
          // have reported.
          if (azimuth.isInfinite() || azimuth.isNaN()) {
            return
          }

          // The value is truncated toward zero, so -0.5 rad, about -28.6°, is sent as -28, and
          // headings fall within -180 to 180.
          compassListener.onRotation(Math.toDegrees(azimuth.toDouble()).toInt())
        }
      }
    }
  }

  override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    // Handle accuracy changes if necessary
  }

}
