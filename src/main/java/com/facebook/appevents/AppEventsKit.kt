package com.facebook.appevents

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A drawable icon (subscription details), tinted the content colour as Icon's default tint is. */
@Composable
fun a(modifier: Modifier, resId: Int) = h_2.a(modifier, resId, LocalContentColor.current)

/** A drawable image (subscription details). */
@Composable
fun b(modifier: Modifier, resId: Int) = h_2.b(modifier, resId)

/** A click on the modified element. */
fun Modifier.H(onClick: () -> Unit): Modifier = k_2.H(this, onClick)
