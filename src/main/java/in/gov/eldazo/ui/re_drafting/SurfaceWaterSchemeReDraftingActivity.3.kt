package `in`.gov.eldazo.ui.re_drafting

import android.view.View
import `in`.gov.eldazo.R
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivitySurfaceWaterSchemeReDraftingBinding
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.ui.account.CommonHelper

class SurfaceWaterSchemeReDraftingActivity :
    BaseActivity<ActivitySurfaceWaterSchemeReDraftingBinding>() {
    /**
     * Must be assigned before any tab is clicked; every spinner lookup below reads it and throws
     * UninitializedPropertyAccessException while it is unset.
     */
    private lateinit var mMasterData: MiCensusResponseMasterModel
    /**
     * Each id stays "" until a matching master entry is found, and after that it is overwritten
     * only by a later match.
     */
    private var slnosbsUniqueId: String = ""
    private var mRefTypeOfSchemeId: String = ""
    private var mRefTypeOfSurfaceFlowId: String = ""
    private var mRefTypeOfSurfaceLiftId: String = ""
    private var mRefSchemeOwnerId: String = ""
    private var mSocialStatusOfOwnerId: String = ""
    private var mGenderOfOwnerId: String = ""
    private var mYearOfCommissioningId: String = ""
    /**
     * Holds the slash-joined coordinate text built when the scheme-details tab is clicked; ""
     * before that.
     */
    private var latDecimal: String = ""
    private var lngDecimal: String = ""

    // Tab handlers: each one shows one form section, hides the others,
    // and reads the selected spinner values into ids.
    private fun onClickOperation() {
        // This handler also reads the basic-details spinners, so those ids only refresh when this
        // tab is clicked.
        binding.swsTabSchemaDetails.setOnClickListener {
            // Each call in the chain paints the tab it is given and returns an object cast to this
            // binding, and the next tab is taken from that. The cast throws ClassCastException if
            // the helper returns anything else. Only the call given color_selected_tab marks the
            // active tab (here swsTabSchemaDetails); every other tab is painted white.
            val swsTabSchemaDetails = (CommonHelper.applyColorSurfaceWaterRedraft(
                resources,
                R.color.white,
                binding.swsTabBasicDetails,
                this
            ) as ActivitySurfaceWaterSchemeReDraftingBinding).swsTabSchemaDetails
            val swsTabCostDetails = (CommonHelper.applyColorSurfaceWaterRedraft(
                resources,
                R.color.color_selected_tab,
                swsTabSchemaDetails,
                this
            ) as ActivitySurfaceWaterSchemeReDraftingBinding).swsTabCostDetails
            val swsTabStatus = (CommonHelper.applyColorSurfaceWaterRedraft(
                resources,
                R.color.white,
                swsTabCostDetails,
                this
            ) as ActivitySurfaceWaterSchemeReDraftingBinding).swsTabStatus
            val swsTabWaterDistribution = (CommonHelper.applyColorSurfaceWaterRedraft(
                resources,
                R.color.white,
                swsTabStatus,
                this
            ) as ActivitySurfaceWaterSchemeReDraftingBinding).swsTabWaterDistribution
            val swsTabPumpOperation = (CommonHelper.applyColorSurfaceWaterRedraft(
                resources,
                R.color.white,
                swsTabWaterDistribution,
                this
            ) as ActivitySurfaceWaterSchemeReDraftingBinding).swsTabPumpOperation
            val swsTabCommand = (CommonHelper.applyColorSurfaceWaterRedraft(
                resources,
                R.color.white,
                swsTabPumpOperation,
                this
            ) as ActivitySurfaceWaterSchemeReDraftingBinding).swsTabCommand
            val swsTabIrrigationDetails = (CommonHelper.applyColorSurfaceWaterRedraft(
                resources,
                R.color.white,
                swsTabCommand,
                this
            ) as ActivitySurfaceWaterSchemeReDraftingBinding).swsTabIrrigationDetails
            (CommonHelper.applyColorSurfaceWaterRedraft(
                resources,
                R.color.white,
                swsTabIrrigationDetails,
                this
            ) as ActivitySurfaceWaterSchemeReDraftingBinding).layarSwsBasicDetails.root.visibility =
                View.GONE
            // Exactly one section stays visible. The basic-details layout was already hidden
            // through the result of the last call in the chain.
            binding.layoutSwsSchemeDetails.root.visibility = View.VISIBLE
            binding.layoutSwsCostDetails.root.visibility = View.GONE
            binding.layoutSwsStatus.root.visibility = View.GONE
            binding.layoutSwsWaterDistribution.root.visibility = View.GONE
            binding.layoutSwsPumpOperation.root.visibility = View.GONE
            binding.layoutSwsCommand.root.visibility = View.GONE
            binding.layoutSwsIrrigationDetails.root.visibility = View.GONE

            // Posted instead of called directly, so the scroll runs on a later turn of the UI
            // thread, after the section swap above.
            binding.mScrollView.post(Runnable {
                binding.mScrollView.scrollTo(0, 0)
            })
            // Degree 12 and minute 30 give "12/30/" here, and the seconds field is then passed to
            // CommonHelper.appendTextToString along with this builder.
            val latitudeBuilder = StringBuilder()
                .append(binding.layarSwsBasicDetails.swsLatitudeDegree.text).append('/')
                .append(binding.layarSwsBasicDetails.swsLatitudeMinute.text).append('/')
            latDecimal = CommonHelper.appendTextToString(
                binding.layarSwsBasicDetails.swsLatitudeSecond,
                latitudeBuilder
            )
            val longitudeBuilder = StringBuilder()
                .append(binding.layarSwsBasicDetails.swsLongitudeDegree.text).append('/')
                .append(binding.layarSwsBasicDetails.swsLongitudeMinute.text).append('/')
            lngDecimal = CommonHelper.appendTextToString(
                binding.layarSwsBasicDetails.swsLongitudeSecond,
                longitudeBuilder
            )
            // Read from the irrigation-details section even though that layout has just been
            // hidden.
            slnosbsUniqueId =
                binding.layoutSwsIrrigationDetails.swsUniqueIdSelection.selectedItem.toString()

            // Skipped when CommonHelper.isSpinnerSelection reports the "Select" entry, and the
            // previous id is kept in that case.
            if (!CommonHelper.isSpinnerSelection(
                    binding.layarSwsBasicDetails.swsTypeOfScheme,
                    "Select"
                )
            ) {
                val splitSchemeTypeCode =
                    binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                // Items must have the form "code-name": "01-Name" splits into [0] = "01" and [1] =
                // "Name". Without a '-', index 1 throws IndexOutOfBoundsException. The scheme type
                // is matched by the name part, exactly and case-sensitively.
                val arrSchemeType = splitSchemeTypeCode.split("-")
                // There is no break, so if several entries match, the last one's id wins. If none
                // match, the earlier id is kept.
                for (schemeNames in mMasterData.refSchemeType) {
                    if (schemeNames.schemeTypeName.equals(arrSchemeType[1])) {
                        mRefTypeOfSchemeId = schemeNames.id.toString()
                    }
                }
            }

            if (!CommonHelper.isSpinnerSelection(
                    binding.layarSwsBasicDetails.swsSurfaceFlowScheme,
                    "Select"
                )
            ) {
                val splitSwsSurfaceFlowScheme =
                    binding.layarSwsBasicDetails.swsSurfaceFlowScheme.selectedItem.toString()
                val arrSwsSurfaceFlowScheme = splitSwsSurfaceFlowScheme.split("-")
                for (swsSurfaceFlowScheme in mMasterData.refSchemeTypeSurfaceFlow) {
                    // Surface-flow entries are matched by the code part, [0], not the name.
                    if (swsSurfaceFlowScheme.surfaceFlowTypeCode.equals(arrSwsSurfaceFlowScheme[0])) {
                        mRefTypeOfSurfaceFlowId = swsSurfaceFlowScheme.id.toString()
                    }
                }
            }

            if (!CommonHelper.isSpinnerSelection(
                    binding.layarSwsBasicDetails.swsSurfaceLiftScheme,
                    "Select"
                )
            ) {
                val splitSwsSurfaceLiftScheme =
                    binding.layarSwsBasicDetails.swsSurfaceLiftScheme.selectedItem.toString()
                val arrSwsSurfaceLiftScheme = splitSwsSurfaceLiftScheme.split("-")
                for (swsSurfaceLiftScheme in mMasterData.refSchemeTypeSurfaceLift) {
                    // Surface-lift entries are also matched by the code part.
                    if (swsSurfaceLiftScheme.surfaceLiftTypeCode.equals(arrSwsSurfaceLiftScheme[0])) {
                        mRefTypeOfSurfaceLiftId = swsSurfaceLiftScheme.id.toString()
                    }
                }
            }
            if (!CommonHelper.isSpinnerSelection(
                    binding.layarSwsBasicDetails.swsOwnerOfScheme,
                    "Select"
                )
            ) {
                val splitSwsSurfaceLiftScheme =
                    binding.layarSwsBasicDetails.swsOwnerOfScheme.selectedItem.toString()
                val arrSwsSurfaceLiftScheme = splitSwsSurfaceLiftScheme.split("-")
                for (swsOwnerOfScheme in mMasterData.refSchemeOwner) {
                    // The owner is matched by the name part, [1], so the item needs a '-'.
                    if (swsOwnerOfScheme.schemeOwnerName.equals(arrSwsSurfaceLiftScheme[1])) {
                        mRefSchemeOwnerId = swsOwnerOfScheme.id.toString()
                    }
                }
            }
        }

        // Reads the scheme-details spinners, so these three ids only refresh when this tab is
        // clicked.
        binding.swsTabCostDetails.setOnClickListener {
            val swsTabSchemaDetails = (CommonHelper.applyColorSurfaceWaterRedraft(
                resources,
                R.color.white,
                binding.swsTabBasicDetails,
                this
            ) as ActivitySurfaceWaterSchemeReDraftingBinding).swsTabSchemaDetails
            val swsTabCostDetails = (CommonHelper.applyColorSurfaceWaterRedraft(
                resources,
                R.color.white,
                swsTabSchemaDetails,
                this
            ) as ActivitySurfaceWaterSchemeReDraftingBinding).swsTabCostDetails
            // The third call in this chain gets color_selected_tab because it is the one handed
            // swsTabCostDetails.
            val swsTabStatus = (CommonHelper.applyColorSurfaceWaterRedraft(
                resources,
                R.color.color_selected_tab,
                swsTabCostDetails,
                this
            ) as ActivitySurfaceWaterSchemeReDraftingBinding).swsTabStatus
            val swsTabWaterDistribution = (CommonHelper.applyColorSurfaceWaterRedraft(
                resources,
                R.color.white,
                swsTabStatus,
                this
            ) as ActivitySurfaceWaterSchemeReDraftingBinding).swsTabWaterDistribution
            val swsTabPumpOperation = (CommonHelper.applyColorSurfaceWaterRedraft(
                resources,
                R.color.white,
                swsTabWaterDistribution,
                this
            ) as ActivitySurfaceWaterSchemeReDraftingBinding).swsTabPumpOperation
            val swsTabCommand = (CommonHelper.applyColorSurfaceWaterRedraft(
                resources,
                R.color.white,
                swsTabPumpOperation,
                this
            ) as ActivitySurfaceWaterSchemeReDraftingBinding).swsTabCommand
            val swsTabIrrigationDetails = (CommonHelper.applyColorSurfaceWaterRedraft(
                resources,
                R.color.white,
                swsTabCommand,
                this
            ) as ActivitySurfaceWaterSchemeReDraftingBinding).swsTabIrrigationDetails
            (CommonHelper.applyColorSurfaceWaterRedraft(
                resources,
                R.color.white,
                swsTabIrrigationDetails,
                this
            ) as ActivitySurfaceWaterSchemeReDraftingBinding).layarSwsBasicDetails.root.visibility =
                View.GONE
            binding.layoutSwsSchemeDetails.root.visibility = View.GONE
            binding.layoutSwsCostDetails.root.visibility = View.VISIBLE
            binding.layoutSwsStatus.root.visibility = View.GONE
            binding.layoutSwsWaterDistribution.root.visibility = View.GONE
            binding.layoutSwsPumpOperation.root.visibility = View.GONE
            binding.layoutSwsCommand.root.visibility = View.GONE
            binding.layoutSwsIrrigationDetails.root.visibility = View.GONE

            binding.mScrollView.post(Runnable {
                binding.mScrollView.scrollTo(0, 0)
            })

            if (!CommonHelper.isSpinnerSelection(
                    binding.layoutSwsSchemeDetails.swsSocialStatusOfOwner,
                    "Select"
                )
            ) {
                val splitSwsSocialStatusOfOwner =
                    binding.layoutSwsSchemeDetails.swsSocialStatusOfOwner.selectedItem.toString()
                val arrSwsSocialStatusOfOwner = splitSwsSocialStatusOfOwner.split("-")
                for (socialStatusOfOwner in mMasterData.refSchemeOwnerSocialStatus) {
                    // Social status is matched by the code part, [0].
                    if (socialStatusOfOwner.schemeOwnerSocialStatusCode.equals(
                            arrSwsSocialStatusOfOwner[0]
                        )
                    ) {
                        mSocialStatusOfOwnerId = socialStatusOfOwner.id.toString()
                    }
                }
            }
            if (!CommonHelper.isSpinnerSelection(
                    binding.layoutSwsSchemeDetails.swsGenderOfOwner,
                    "Select"
                )
            ) {
                val splitGenderOfOwner =
                    binding.layoutSwsSchemeDetails.swsGenderOfOwner.selectedItem.toString()
                val arrGenderOfOwner = splitGenderOfOwner.split("-")
                for (genderOfOwner in mMasterData.refGenderList) {
                    // Gender is matched by the name part, [1].
                    if (genderOfOwner.genderName.equals(arrGenderOfOwner[1])) {
                        mGenderOfOwnerId = genderOfOwner.id.toString()
                    }
                }
            }
            if (!CommonHelper.isSpinnerSelection(
                    binding.layoutSwsSchemeDetails.swsYearOfCommission,
                    "Select"
                )
            ) {
                val splitYearOfCommissioning =
                    binding.layoutSwsSchemeDetails.swsYearOfCommission.selectedItem.toString()
                val arrYearOfCommissioning = splitYearOfCommissioning.split("-")
                for (yearOfCommissioning in mMasterData.refCommissioningPeriod) {
                    // Commissioning period is matched by the code part, [0].
                    if (yearOfCommissioning.commissioningPeriodCode.equals(
                            arrYearOfCommissioning[0]
                        )
                    ) {
                        mYearOfCommissioningId = yearOfCommissioning.id.toString()
                    }
                }
            }
        }

        // The first call gets color_selected_tab because it is handed swsTabBasicDetails. This
        // handler reads no spinners, so every id keeps whatever the other tabs last stored.
        binding.swsTabBasicDetails.setOnClickListener {
            val swsTabSchemaDetails = (CommonHelper.applyColorSurfaceWaterRedraft(
                resources,
                R.color.color_selected_tab,
                binding.swsTabBasicDetails,
                this
            ) as ActivitySurfaceWaterSchemeReDraftingBinding).swsTabSchemaDetails
            val swsTabCostDetails = (CommonHelper.applyColorSurfaceWaterRedraft(
                resources,
                R.color.white,
                swsTabSchemaDetails,
                this
            ) as ActivitySurfaceWaterSchemeReDraftingBinding).swsTabCostDetails
            val swsTabStatus = (CommonHelper.applyColorSurfaceWaterRedraft(
                resources,
                R.color.white,
                swsTabCostDetails,
                this
            ) as ActivitySurfaceWaterSchemeReDraftingBinding).swsTabStatus
            val swsTabWaterDistribution = (CommonHelper.applyColorSurfaceWaterRedraft(
                resources,
                R.color.white,
                swsTabStatus,
                this
            ) as ActivitySurfaceWaterSchemeReDraftingBinding).swsTabWaterDistribution
            val swsTabPumpOperation = (CommonHelper.applyColorSurfaceWaterRedraft(
                resources,
                R.color.white,
                swsTabWaterDistribution,
                this
            ) as ActivitySurfaceWaterSchemeReDraftingBinding).swsTabPumpOperation
            val swsTabCommand = (CommonHelper.applyColorSurfaceWaterRedraft(
                resources,
                R.color.white,
                swsTabPumpOperation,
                this
            ) as ActivitySurfaceWaterSchemeReDraftingBinding).swsTabCommand
            val swsTabIrrigationDetails = (CommonHelper.applyColorSurfaceWaterRedraft(
                resources,
                R.color.white,
                swsTabCommand,
                this
            ) as ActivitySurfaceWaterSchemeReDraftingBinding).swsTabIrrigationDetails
            (CommonHelper.applyColorSurfaceWaterRedraft(
                resources,
                R.color.white,
                swsTabIrrigationDetails,
                this
            ) as ActivitySurfaceWaterSchemeReDraftingBinding).layarSwsBasicDetails.root.visibility =
                View.VISIBLE
            binding.layoutSwsSchemeDetails.root.visibility = View.GONE
            binding.layoutSwsCostDetails.root.visibility = View.GONE
            binding.layoutSwsStatus.root.visibility = View.GONE
            binding.layoutSwsWaterDistribution.root.visibility = View.GONE
            binding.layoutSwsPumpOperation.root.visibility = View.GONE
            binding.layoutSwsCommand.root.visibility = View.GONE
            binding.layoutSwsIrrigationDetails.root.visibility = View.GONE
        }
    }
}
