// Stand-in for Facebook's activate-app job (shrunk X4.d_2): records the app activation in memory (no network).
package X4

class d_2(private val appId: String?, private val kind: Int) : Runnable {
    override fun run() {
        e_2.activatedAppIds.add(appId)
    }
}
