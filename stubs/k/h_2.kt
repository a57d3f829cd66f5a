// Stand-in for androidx.appcompat.app.AppCompatActivity (shrunk k.h_2): the app's activities only need the real FragmentActivity under it.
package k

import androidx.fragment.app.FragmentActivity

abstract class h_2 : FragmentActivity()
