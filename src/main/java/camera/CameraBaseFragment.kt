package camera

import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import app.home2.BaseFragment
import com.pridatra.flaskalert.R

/**
 * Base of the camera screen: the camera_graph view model it shares with the gallery, and the
 * observeData hook, run with the other observers once the view exists.
 */
abstract class CameraBaseFragment : BaseFragment() {
    val sharedViewModel: CameraViewModel by hiltNavGraphViewModels(R.id.camera_graph)

    protected open fun observeData() {
    }

    override fun setupObservers() {
        super.setupObservers()
        observeData()
    }
}
