/*
 * Wraps HomeFragment.requestSWSMasterData so it can be called like a function.
 */
package `in`.gov.eldazo.ui.home

class OnStartRequestSwsMaster(private val fragment: HomeFragment) {
    operator fun invoke() {
        fragment.requestSWSMasterData()
    }
}
