/*
 * Holds an update's version and type; typeUpdate maps nonzero types to 1.
 */
package com.pridatra.flaskalert.domain.model

data class UpdateConfig(
    val version: String = "1.0.0",
    val type: Int = 0) {
    val typeUpdate: Int
        get() =
            if(type==0) 0
            else 1
}
