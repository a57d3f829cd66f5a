// Stand-in for Compose foundation (androidx.compose.foundation.interaction): interaction sources (no touch stream here).
package androidx.compose.foundation.interaction

interface InteractionSource

interface MutableInteractionSource : InteractionSource

private class MutableInteractionSourceImpl : MutableInteractionSource

fun MutableInteractionSource(): MutableInteractionSource = MutableInteractionSourceImpl()
