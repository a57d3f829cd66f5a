package app.home

import com.pridatra.flaskalert.ui.screen.home.HomeFragment

/**
 * Supplies the activity's view model store, creation extras or factory, selected by [kind].
 */
class ActivityViewModelSource(private val fragment: HomeFragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return with(fragment) {
            when (kind) {
                // Values come from the activity, so view models resolved with them are scoped to
                // the activity. requireActivity throws while the fragment is detached.
                0 -> requireActivity().viewModelStore

                1 -> requireActivity().defaultViewModelCreationExtras

                else -> requireActivity().defaultViewModelProviderFactory
            }
        }
    }
}
