// Stand-in for Compose animation core under invented names (animation.*): animation specs (tween, keyframes), the default easing and a Float Animatable; nothing animates over time here, animateTo jumps to the target.
package animation

interface AnimationSpec

object Easings {
    @JvmField val defaultEasing: (Float) -> Float = { it }
}

data class TweenAnimation(val durationMillis: Int, val delayMillis: Int, val easing: (Float) -> Float) : AnimationSpec

class KeyframesConfig {
    var durationMillis = 300
    val keyframes = LinkedHashMap<Int, Keyframe>()

    fun at(timeMillis: Int, value: Float): Keyframe = Keyframe(value).also { keyframes[timeMillis] = it }

    class Keyframe(val value: Float) {
        var easing: (Float) -> Float = Easings.defaultEasing
    }
}

class KeyframesSpec(val config: KeyframesConfig) : AnimationSpec

object AnimatableFactory {
    @JvmStatic fun create(initialValue: Float) = FloatAnimatable(initialValue)

    class FloatAnimatable(initialValue: Float) {
        var value: Float = initialValue
            private set

        @Suppress("UNUSED_PARAMETER")
        suspend fun animateTo(targetValue: Float, animationSpec: AnimationSpec) {
            value = targetValue
        }
    }
}
