package lockscreen

import androidx.lifecycle.ViewModel

/** The lock screen's view model; the clock it shows keeps its own state. */
class LockScreenViewModel : ViewModel()
