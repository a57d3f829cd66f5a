package app.actions

/** A remembered click handler: runs [onClick]. [kind] is kept from the merged class. */
class ClickAction(private val onClick: Function0<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        onClick.invoke()
    }
}
