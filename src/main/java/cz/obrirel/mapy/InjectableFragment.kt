/*
 * Base fragment that passes its host activity's component to a subclass hook during creation.
 */
package cz.obrirel.mapy

import android.os.Bundle
import androidx.fragment.app.Fragment
import cz.obrirel.mapy.dependency.ActivityComponent

abstract class InjectableFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        (activity as MapActivity).activityComponent!!.let { inject(it) }
        super.onCreate(savedInstanceState)
    }

    // Subclasses override this to receive their dependencies before onCreate.
    protected open fun inject(activityComponent: ActivityComponent) {

    }

}
