// Stand-in for Compose foundation internals under invented names (toggle.ToggleNode = ToggleableNode: value and onValueChange).
package toggle

class ToggleNode(@JvmField var checked: Boolean, @JvmField var onToggle: (Boolean) -> Unit)
