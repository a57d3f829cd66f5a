package app.config

import adsconfig.AdsConfig
import java.util.concurrent.atomic.AtomicReference

/** The ads SDK config in force, set when the SDK is built. */
object AppConfig {
    val current: AtomicReference<AdsConfig?> = AtomicReference(null)
}
