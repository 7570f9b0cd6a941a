/*
 * Wraps HomeFragment.requestUSMasterData so it can be called like a function.
 */
package `in`.gov.eldazo.ui.home

class OnStartRequestUsMaster(private val fragment: HomeFragment) {
    operator fun invoke() {
        fragment.requestUSMasterData()
    }
}
