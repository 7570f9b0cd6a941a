/*
 * Wraps HomeFragment.requestValidationData so it can be called like a function.
 */
package `in`.gov.eldazo.ui.home

class OnStartRequestValidation(private val fragment: HomeFragment) {
    operator fun invoke() {
        fragment.requestValidationData()
    }
}
