// Stand-in for an IronSource controller (shrunk com.ironsource.sdk.controller.v_2): l(controller, event) handles a controller event; no mediation here.
package com.ironsource.sdk.controller

class v_2 {
    companion object {
        @JvmStatic
        fun l(controller: v_2?, event: com.ironsource.zf?) {}
    }
}
