// Stand-in for GMA VideoOptions.
package com.google.android.gms.ads

class VideoOptions private constructor(val startMuted: Boolean) {
    class Builder {
        private var startMuted = true

        fun setStartMuted(value: Boolean): Builder = apply { startMuted = value }

        fun build(): VideoOptions = VideoOptions(startMuted)
    }
}
