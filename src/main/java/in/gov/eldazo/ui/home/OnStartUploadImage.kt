/*
 * Wraps HomeFragment.requestUploadImage so it can be called like a function.
 */
package `in`.gov.eldazo.ui.home

class OnStartUploadImage (private val fragment: HomeFragment) {
    operator fun invoke() {
        fragment.requestUploadImage()
    }
}
