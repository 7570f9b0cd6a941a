/*
 * Screen that inflates its view binding for the base activity and performs no setup of its own in
 * initUI.
 */
package `in`.gov.eldazo.ui.major_medium_census

import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityMajorAndMediumCensusBinding

class MajorAndMediumCensus : BaseActivity<ActivityMajorAndMediumCensusBinding>() {

    override fun getViewBinding(): ActivityMajorAndMediumCensusBinding =
        ActivityMajorAndMediumCensusBinding.inflate(layoutInflater)

    override fun initUI() {
    }

}
