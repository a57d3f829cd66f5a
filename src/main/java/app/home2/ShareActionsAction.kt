package app.home2

/** Posts the pinned torch notification ([shareActions]) for [fragment], as a plain action. */
class ShareActions(private val fragment: BaseFragment, private val actionId: Int) : () -> Unit {
    override fun invoke() {
        shareActions(fragment, actionId)
    }
}
