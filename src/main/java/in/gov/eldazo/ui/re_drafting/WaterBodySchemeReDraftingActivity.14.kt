package `in`.gov.eldazo.ui.re_drafting

import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityWaterBodySchemeReDraftingBinding
import `in`.gov.eldazo.view_model.MicensusViewModel

class WaterBodySchemeReDraftingActivity :
    BaseActivity<ActivityWaterBodySchemeReDraftingBinding>() {

    var saveDraft: String = ""
    var ruralORurban: String = ""

    lateinit var cameraPermission: Array<String>
    /**
     * Must be set before onResume runs, because reading an unassigned lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: MicensusViewModel

    override fun onResume() {
        super.onResume()
        // Fresh observers are registered on every resume.
        mViewModel.responseWBSData.observe(this) { response -> handleWbsResponse(response) }
        // Tied to this activity's lifecycle, so messages arrive only while it is started.
        mViewModel.errorMessage.observe(this) { message -> showErrorMessage(message) }

    }

}
