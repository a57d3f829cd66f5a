// Stand-in for Compose foundation text-selection internals (handles.HandleDefaults.spec = the handle/magnifier animation spec).
package handles

object HandleDefaults {
    @JvmField val spec: animation.AnimationSpec = animation.TweenAnimation(150, 0, animation.Easings.defaultEasing)
}
