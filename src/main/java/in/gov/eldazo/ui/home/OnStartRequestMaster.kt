/*
 * Wraps HomeFragment.requestMaster so it can be called like a function.
 */
package `in`.gov.eldazo.ui.home

class OnStartRequestMaster(private val fragment: HomeFragment) {
    operator fun invoke() {
        fragment.requestMaster()
    }
}
