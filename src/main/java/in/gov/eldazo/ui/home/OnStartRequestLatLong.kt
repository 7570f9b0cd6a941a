/*
 * Wraps HomeFragment.requestLatLongData so it can be called like a function.
 */
package `in`.gov.eldazo.ui.home

class OnStartRequestLatLong(private val fragment: HomeFragment) {
    operator fun invoke() {
        fragment.requestLatLongData()
    }
}
