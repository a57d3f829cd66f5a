package com.facebook.appevents

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/** A drawable icon (subscription details). */
@Composable
fun a(modifier: Modifier, resId: Int) {
    Icon(painter = painterResource(resId), contentDescription = null, modifier = modifier)
}

/** A drawable image (subscription details). */
@Composable
fun b(modifier: Modifier, resId: Int) {
    Image(painter = painterResource(resId), contentDescription = null, modifier = modifier)
}

/** A click on the modified element. */
fun Modifier.H(onClick: () -> Unit): Modifier = clickable(onClick = onClick)
