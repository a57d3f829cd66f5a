package app.state

import android.content.Context
import app.ads.nativead.NativeAdLoader

/** What a screen reloads when it resumes: a native slot and the context to load it with. */
class ResumeState(val loader: NativeAdLoader, val context: Context)
