// Stand-in for Jetpack Compose UI (androidx.compose.ui.text.android, shrunk V2.w_2): a text span class the compiled code removes from Spannables.
package V2

class w_2
