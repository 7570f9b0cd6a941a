/*
 * Wraps HomeFragment.requestActiveVersion so it can be called like a function.
 */
package `in`.gov.eldazo.ui.home

class OnStartRequestActiveVersion (private val fragment: HomeFragment){
    operator fun invoke() {
        fragment.requestActiveVersion()
    }
}
