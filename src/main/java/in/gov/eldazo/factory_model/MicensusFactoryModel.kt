/*
 * Builds MicensusViewModel instances for ViewModelProvider, each sharing the repository passed to
 * the constructor.
 */
package `in`.gov.eldazo.factory_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import `in`.gov.eldazo.repositary.MicensusRepository
import `in`.gov.eldazo.view_model.MicensusViewModel

class MicensusFactoryModel(private val repository: MicensusRepository) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts MicensusViewModel or any supertype of it, such as ViewModel itself.
        if (modelClass.isAssignableFrom(MicensusViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST") return MicensusViewModel(repository) as T
        }
        throw IllegalArgumentException("ViewModel Not Found")
    }
}
