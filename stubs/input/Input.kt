// Stand-in for Compose text-input internals under invented names (input.InputHost / InputTarget: the view that takes text input).
package input

import android.view.View

class InputHost(@JvmField val view: View)

class InputTarget(@JvmField val view: View)
