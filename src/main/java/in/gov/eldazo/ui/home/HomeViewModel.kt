/*
 * Holds one fixed heading string and exposes it read-only as LiveData for observers.
 */
package `in`.gov.eldazo.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class HomeViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "7th MI CENSUS"
    }
    val text: LiveData<String> = _text
}
