package `in`.gov.eldazo.ui.re_drafting

import android.annotation.SuppressLint
import android.os.Build
import android.view.View
import android.widget.AdapterView
import androidx.annotation.RequiresApi
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivitySurfaceWaterSchemeReDraftingBinding
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.ui.account.CommonHelper

class SurfaceWaterSchemeReDraftingActivity : BaseActivity<ActivitySurfaceWaterSchemeReDraftingBinding>() {

 /**
  * This must be assigned before any village selection fires, or reading it throws
  * UninitializedPropertyAccessException.
  */
 private lateinit var mMasterData: MiCensusResponseMasterModel

    // Sets up the spinner selection handlers and the navigation and save click listeners.
    @SuppressLint("SuspiciousIndentation")
    @RequiresApi(Build.VERSION_CODES.O)
    private fun onClickOperation() {
        // The two total fields are disabled here and are not enabled again anywhere in this
        // method.
        binding.layoutSwsIrrigationDetails.swsIPCTotal.isEnabled = false
        binding.layoutSwsIrrigationDetails.swsIPUTotal.isEnabled = false
        binding.layarSwsBasicDetails.swsVillage.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val selectedVillageCode = binding.layarSwsBasicDetails.swsVillage.selectedItem.toString()
                // "Select" is the placeholder entry, so no village lookup is done for it.
                if (selectedVillageCode != "Select") {
                    for (village in mMasterData.refVillage) {
                        // Village entries are formatted "<lgdCode>-<villageName>" and the whole
                        // string must match. The loop stops at the first match, so with duplicate
                        // labels only the first village is used.
                        if (village.run { "$lgdCode-${village.villageName}" } == selectedVillageCode) {
                            val villageStatus = village.villStatus
                            break
                        }
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }
        binding.layarSwsBasicDetails.swsOwnerOfScheme.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                val schemeType = binding.layarSwsBasicDetails.swsOwnerOfScheme.selectedItem.toString()

                when {
                    schemeType == "Select" -> {
                        binding.layarSwsBasicDetails.swsIndividualFarmerName.setVisibility(
                            View.GONE)
                    }
                    // Owner entries are coded "<code>-<label>", and the text before the first '-'
                    // must parse as an Int or toInt() throws. Codes 1, 2, 3, 4 and 9 (e.g. "9-…"
                    // gives 9) clear and lock the holding, social status, gender and both finance
                    // fields, and hide the farmer name.
                    schemeType.split("-")[0].toInt() == 1
                            || schemeType.split("-")[0].toInt() == 2
                            || schemeType.split("-")[0].toInt() == 3
                            || schemeType.split("-")[0].toInt() == 4
                            || schemeType.split("-")[0].toInt() == 9  -> {
                        //Total Area
                        binding.layoutSwsSchemeDetails.swsTotalOwnershipHolding.setText("")
                        // The text is cleared before the field is disabled, so a value typed
                        // earlier is not left behind in a field the user can no longer edit.
                        binding.layoutSwsSchemeDetails.swsTotalOwnershipHolding.isEnabled = false
                        //social status
                        binding.layoutSwsSchemeDetails.swsSocialStatusOfOwner.setSelection(0)
                        binding.layoutSwsSchemeDetails.swsSocialStatusOfOwner.isEnabled = false

                        binding.layoutSwsSchemeDetails.swsGenderOfOwner.setSelection(0)
                        binding.layoutSwsSchemeDetails.swsGenderOfOwner.isEnabled = false

                        //Cost details
                        binding.layoutSwsCostDetails.swsMajorSouceOfFinance.setSelection(0)
                        binding.layoutSwsCostDetails.swsMajorSouceOfFinance.isEnabled = false


                        binding.layoutSwsCostDetails.swsMajorSouceOfFinanceSecond.setSelection(0)
                        binding.layoutSwsCostDetails.swsMajorSouceOfFinanceSecond.isEnabled =
                            false

                        binding.layarSwsBasicDetails.swsIndividualFarmerName.setText("")
                        binding.layarSwsBasicDetails.swsIndividualFarmerName.setVisibility(
                            View.GONE)

                    }

                    else -> {
                        // Only the farmer name field becomes visible here. Fields locked by the
                        // branch above stay disabled, because nothing in this listener re-enables
                        // them.
                        binding.layarSwsBasicDetails.swsIndividualFarmerName.setVisibility(
                            View.VISIBLE)

                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }
        binding.layoutSwsIrrigationDetails.swsWhetherSchemeUnderUtilised.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                val selectedOption = binding.layoutSwsIrrigationDetails.swsWhetherSchemeUnderUtilised.selectedItem.toString()
                when {
                    selectedOption == "Select" -> {
                    }
                    // Code 1 unlocks the reason spinner. Code 2 resets it to its first entry and
                    // locks it. "Select" and any other code leave it unchanged.
                    selectedOption.split("-")[0].toInt() == 1 -> {
                        binding.layoutSwsIrrigationDetails.swsSchemeUnderUtilisedReason.setEnabled(true)
                    }
                    selectedOption.split("-")[0].toInt() == 2 -> {
                        binding.layoutSwsIrrigationDetails.swsSchemeUnderUtilisedReason.setSelection(
                            0
                        )
                        binding.layoutSwsIrrigationDetails.swsSchemeUnderUtilisedReason.setEnabled(false)
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }
        binding.layoutSwsIrrigationDetails.swsUniqueIdSelection.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The "Select" placeholder disables both scheme-count fields. Any real choice
                // enables them again.
                if (CommonHelper.isSpinnerSelection(
                        binding.layoutSwsIrrigationDetails.swsUniqueIdSelection,
                        "Select"
                    )
                ) {
                    binding.layoutSwsIrrigationDetails.swsTotalNoOfSchemeInVillage.setEnabled(
                        false
                    )
                    binding.layoutSwsIrrigationDetails.swsSLNoOfSchemeInVillage.setEnabled(
                        false
                    )
                } else {
                    binding.layoutSwsIrrigationDetails.swsTotalNoOfSchemeInVillage.setEnabled(
                        true
                    )
                    binding.layoutSwsIrrigationDetails.swsSLNoOfSchemeInVillage.setEnabled(
                        true
                    )
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }
        // Each button passes its own integer to the listener, and the values 0 to 15 are each used
        // exactly once. A new button needs an unused value so it stays distinguishable.
        binding.onClickBack.setOnClickListener(SurfaceWaterReDraftClickListener(this, 0))
        binding.layarSwsBasicDetails.onClicSwsBasicDetailsNext.setOnClickListener(SurfaceWaterReDraftClickListener(this, 7))
        binding.layoutSwsSchemeDetails.onClickSwsSchemeDetialsNext.setOnClickListener(SurfaceWaterReDraftClickListener(this, 8))
        binding.layoutSwsSchemeDetails.onClickSwsSchemeDetialsBack.setOnClickListener(SurfaceWaterReDraftClickListener(this, 9))
        binding.layoutSwsCostDetails.onClickSwsCostDetialsNext.setOnClickListener(SurfaceWaterReDraftClickListener(this, 10))
        binding.layoutSwsCostDetails.onClickSwsCostDetialsBack.setOnClickListener(SurfaceWaterReDraftClickListener(this, 11))
        binding.layoutSwsStatus.onClickSwsStatusNext.setOnClickListener(SurfaceWaterReDraftClickListener(this, 12))
        binding.layoutSwsStatus.onClickSwsStatusBack.setOnClickListener(SurfaceWaterReDraftClickListener(this, 13))
        binding.layoutSwsWaterDistribution.onClickSwsWaterDistNext.setOnClickListener(SurfaceWaterReDraftClickListener(this, 14))
        binding.layoutSwsWaterDistribution.onClickSwsWaterDistBack.setOnClickListener(SurfaceWaterReDraftClickListener(this, 15))
        binding.layoutSwsPumpOperation.onClickSwsPumpOperationNext.setOnClickListener(SurfaceWaterReDraftClickListener(this, 1))
        binding.layoutSwsPumpOperation.onClickSwsPumpOperationBack.setOnClickListener(SurfaceWaterReDraftClickListener(this, 2))
        binding.layoutSwsCommand.onClickSwsCommandNext.setOnClickListener((SurfaceWaterReDraftClickListener(this, 3)))
        binding.layoutSwsCommand.onClickSwsCommandBack.setOnClickListener((SurfaceWaterReDraftClickListener(this, 4)))
        binding.layoutSwsIrrigationDetails.onClickSwsIrrDetailsBack.setOnClickListener(SurfaceWaterReDraftClickListener(this, 5))
        binding.layoutSwsIrrigationDetails.onClickSwsIrrDetailsSave.setOnClickListener(SurfaceWaterReDraftClickListener(this, 6))
    }
}
