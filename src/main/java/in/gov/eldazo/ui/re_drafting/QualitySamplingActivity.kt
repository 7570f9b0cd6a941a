package `in`.gov.eldazo.ui.re_drafting

import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityQualitySamplingBinding

/**
 * Opened by GroundWaterSchemeReDraftingActivity once the server has answered a resubmitted ground
 * water scheme. It tells the user the corrected record went back for quality sampling; okay closes
 * it and returns to the re-drafting screen.
 */
class QualitySamplingActivity : BaseActivity<ActivityQualitySamplingBinding>() {

    override fun getViewBinding() = ActivityQualitySamplingBinding.inflate(layoutInflater)

    override fun initUI() {
        binding.txtOkay.setOnClickListener { finish() }
    }
}
