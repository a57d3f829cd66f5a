// Stand-in name for androidx.fragment.app.FragmentActivity (shrunk androidx.fragment.app.G_2).
package androidx.fragment.app

typealias G_2 = FragmentActivity
