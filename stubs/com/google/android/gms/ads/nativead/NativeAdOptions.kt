// Stand-in for GMA NativeAdOptions.
package com.google.android.gms.ads.nativead

import com.google.android.gms.ads.VideoOptions

class NativeAdOptions private constructor(val videoOptions: VideoOptions?) {
    class Builder {
        private var videoOptions: VideoOptions? = null

        fun setVideoOptions(options: VideoOptions): Builder = apply { videoOptions = options }

        fun build(): NativeAdOptions = NativeAdOptions(videoOptions)
    }
}
