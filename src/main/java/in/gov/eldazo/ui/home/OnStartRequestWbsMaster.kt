/*
 * Wraps HomeFragment.requestWBSMasterData so it can be called like a function.
 */
package `in`.gov.eldazo.ui.home

class OnStartRequestWbsMaster(private val fragment: HomeFragment) {
    operator fun invoke() {
        fragment.requestWBSMasterData()
    }
}
