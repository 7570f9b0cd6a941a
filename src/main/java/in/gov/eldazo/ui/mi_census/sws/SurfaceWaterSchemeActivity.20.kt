package `in`.gov.eldazo.ui.mi_census.sws

import android.app.AlertDialog
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import app.dialog.DialogButtonListener
import `in`.gov.eldazo.R
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivitySwsBinding
import `in`.gov.eldazo.interfaces.SwsCallback
import `in`.gov.eldazo.ui.account.CommonHelper

/**
 * Entry screen for a surface water scheme, split into tab sections. It also receives location
 * updates and Google API client connection callbacks, and acts as the SwsCallback.
 */
class SurfaceWaterSchemeActivity : BaseActivity<ActivitySwsBinding>(),
    LocationListener, GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener, SwsCallback {

    /**
     * Starts empty; the save handler refuses to submit while it still equals "".
     */
    private var mImageBase64: String = ""
    /**
     * Starts at 0, which turns on the designed storage and filled-up storage checks in the save
     * handler.
     */
    private var flagSurfaceScheme = 0
    private lateinit var saveDraft: String

    /**
     * Wires the save button. Validation is one if/else chain: the first failing rule shows its
     * message and nothing else happens. Only a form that passes every rule opens the final submit
     * dialog.
     */
    private fun onClickOperation() {
            binding.btnSave.setOnClickListener {
                // Set on every tap before validation runs, so it holds "Completed" even when a
                // rule below rejects the form.
                saveDraft = "Completed"
                // Each spinner entry read this way must start with an integer before its first
                // hyphen, such as "2-...", because split("-")[0].toInt() throws
                // NumberFormatException on any other prefix. All IPC and IPU checks below run only
                // when the recharge spinner's leading code is 2; with any other code they are
                // skipped.
                if (binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.selectedItem.toString()
                        .split("-")[0].toInt() == 2 && binding.layoutSwsIrrigationDetails.swsIPCKharif.text.toString().length == 0)
                    // Each field gets its empty check before its range check, so the range branch
                    // only ever sees non-empty text. The chain stops at the first failure, so the
                    // user sees one message per tap.
                    showValidationAlertInfo("Enter IPC- Kharif")
                else if (binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.selectedItem.toString()
                        .split("-")[0].toInt() == 2 && binding.layoutSwsIrrigationDetails.swsIPCKharif.text.toString().length > 0 && CommonHelper.getFloatValue(
                        binding.layoutSwsIrrigationDetails.swsIPCKharif
                    ) > CommonHelper.getFloatValue(binding.layoutSwsCommand.swsCulturableCommandArea)
                )
                    // A value above the culturable command area is rejected, e.g. Kharif 120 with
                    // CCA 100. The same pattern repeats for Rabi, Perennial and Other.
                    showValidationAlertInfo(
                        "IPC-Kharif must be greater than or equal to 0 AND less than equal " +
                                "Culturable command area "
                    )
                else if (binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.selectedItem.toString()
                        .split("-")[0].toInt() == 2 && binding.layoutSwsIrrigationDetails.swsIPCRabi.text.toString().length == 0)
                    showValidationAlertInfo("Enter IPC- Rabi")
                else if (binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.selectedItem.toString()
                        .split("-")[0].toInt() == 2 && binding.layoutSwsIrrigationDetails.swsIPCRabi.text.toString().length > 0 && CommonHelper.getFloatValue(
                        binding.layoutSwsIrrigationDetails.swsIPCRabi
                    ) > CommonHelper.getFloatValue(binding.layoutSwsCommand.swsCulturableCommandArea)
                )
                    showValidationAlertInfo(
                        "IPC-Rabi must be greater than or equal to 0 AND less than equal " +
                                "Culturable command area "
                    )
                else if (binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.selectedItem.toString()
                        .split("-")[0].toInt() == 2 && binding.layoutSwsIrrigationDetails.swsIPCParennial.text.toString().length == 0)
                    showValidationAlertInfo("Enter IPC- Perennial")
                else if (binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.selectedItem.toString()
                        .split("-")[0].toInt() == 2 && binding.layoutSwsIrrigationDetails.swsIPCParennial.text.toString().length > 0 && CommonHelper.getFloatValue(
                        binding.layoutSwsIrrigationDetails.swsIPCParennial
                    ) > CommonHelper.getFloatValue(binding.layoutSwsCommand.swsCulturableCommandArea)
                )
                    showValidationAlertInfo(
                        "IPC-Perennial must be greater than or equal to 0 AND less " +
                        "than equal Culturable command area "
                    )
                else if (binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.selectedItem.toString()
                        .split("-")[0].toInt() == 2 && binding.layoutSwsIrrigationDetails.swsIPCOther.text.toString().length == 0)
                    showValidationAlertInfo("Enter IPC- Other")
                else if (binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.selectedItem.toString()
                        .split("-")[0].toInt() == 2 && binding.layoutSwsIrrigationDetails.swsIPCOther.text.toString().length > 0 && CommonHelper.getFloatValue(
                        binding.layoutSwsIrrigationDetails.swsIPCOther
                    ) > CommonHelper.getFloatValue(binding.layoutSwsCommand.swsCulturableCommandArea)
                )
                    showValidationAlertInfo(
                        "IPC-Other must be greater than or equal to 0 AND less than equal " +
                                "Culturable command area "
                    )
                else if (binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.selectedItem.toString()
                        .split("-")[0].toInt() == 2 && CommonHelper.getFloatValue(binding.layoutSwsIrrigationDetails.swsIPCTotal) < CommonHelper.getFloatValue(
                        binding.layoutSwsCommand.swsCulturableCommandArea
                    )
                )
                    // The total is read from its own IPC-Total field, not summed from the four
                    // seasons here. A total below CCA stops submission.
                    showValidationAlertInfo(
                        "IPC-Total must be greater than or equal to Culturable command area "
                    )
                else {
                    // Each IPC value has already passed its own bound against CCA, so these
                    // branches catch combinations. Example: with CCA 100, Kharif 60 and Perennial
                    // 50 each pass alone, but 50 + 60 = 110 fails here.
                    if (binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.selectedItem.toString()
                            .split("-")[0].toInt() == 2 && !(CommonHelper.addToFloat(
                            binding.layoutSwsIrrigationDetails.swsIPCParennial, CommonHelper.getFloatValue(
                                binding.layoutSwsIrrigationDetails.swsIPCKharif
                            )
                        ) <= CommonHelper.getFloatValue(
                            binding.layoutSwsCommand.swsCulturableCommandArea
                        ))
                    ) {
                        showValidationAlertInfo(
                            "Sum of IPC-Perennial & IPC- Kharif  must be less than or" +
                                    " equal to Culturable Command Area (CCA) ")
                    } else if (binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.selectedItem.toString()
                            .split("-")[0].toInt() == 2 && !(CommonHelper.addToFloat(
                            binding.layoutSwsIrrigationDetails.swsIPCParennial, CommonHelper.getFloatValue(
                                binding.layoutSwsIrrigationDetails.swsIPCRabi
                            )
                        ) <= CommonHelper.getFloatValue(
                            binding.layoutSwsCommand.swsCulturableCommandArea
                        ))
                    ) {
                        showValidationAlertInfo(
                            "Sum of IPC-Perennial & IPC- Rabi  must be less than or" +
                                    " equal to Culturable Command Area (CCA)")
                    } else if (binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.selectedItem.toString()
                            .split("-")[0].toInt() == 2 && !(CommonHelper.addToFloat(
                            binding.layoutSwsIrrigationDetails.swsIPCParennial, CommonHelper.getFloatValue(
                                binding.layoutSwsIrrigationDetails.swsIPCOther
                            )
                        ) <= CommonHelper.getFloatValue(
                            binding.layoutSwsCommand.swsCulturableCommandArea
                        ))
                    ) {
                        showValidationAlertInfo(
                            "Sum of IPC-Perennial & IPC- Other  must be less than or" +
                                    " equal to Culturable Command Area (CCA)")
                    } else if (binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.selectedItem.toString()
                            .split("-")[0].toInt() == 2 && !(CommonHelper.addToFloat(
                            binding.layoutSwsIrrigationDetails.swsIPCOther, CommonHelper.addToFloat(
                                binding.layoutSwsIrrigationDetails.swsIPCParennial, CommonHelper.addToFloat(
                                    binding.layoutSwsIrrigationDetails.swsIPCRabi, CommonHelper.getFloatValue(
                                        binding.layoutSwsIrrigationDetails.swsIPCKharif
                                    )
                                )
                            )
                        ) >= CommonHelper.getFloatValue(
                            binding.layoutSwsCommand.swsCulturableCommandArea
                        ))
                    ) {
                        // Reached when the four IPC values add up to less than CCA. For example,
                        // CCA 100 with 20 in each season gives 80 and stops here.
                        showValidationAlertInfo(
                            "Sum of IPC-Total must be greater than or" +
                                    " equal to Culturable Command Area (CCA)")
                    } else if (binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.selectedItem.toString()
                            .split("-")[0].toInt() == 2 && binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                            .split("-")[0].toInt() != 3 && binding.layoutSwsIrrigationDetails.swsIPUKharif.text.toString().length == 0
                    ) {
                        showValidationAlertInfo(
                            "Enter IPU- Kharif"
                        )
                    } else if (binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.selectedItem.toString()
                            .split("-")[0].toInt() == 2 && binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                            .split("-")[0].toInt() != 3 && !(CommonHelper.getFloatValue(binding.layoutSwsIrrigationDetails.swsIPUKharif) <=
                                CommonHelper.getFloatValue(binding.layoutSwsIrrigationDetails.swsIPCKharif))
                    ) {
                        // IPU checks also need the status spinner's leading code to differ from 3;
                        // with code 3 no IPU value is required or bounded. Each IPU is bounded by
                        // the IPC of the same season, so IPU-Kharif 30 against IPC-Kharif 25 is
                        // rejected.
                        showValidationAlertInfo(
                            "IPU-Kharif must be greater than or equal to 0 AND less than " +
                                    "or equal to IPC- Kharif "
                        )
                    } else if (binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.selectedItem.toString()
                            .split("-")[0].toInt() == 2 && binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                            .split("-")[0].toInt() != 3 && binding.layoutSwsIrrigationDetails.swsIPURabi.text.toString().length == 0
                    ) {
                        showValidationAlertInfo(
                            "Enter IPU- Rabi"
                        )
                    } else if (binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.selectedItem.toString()
                            .split("-")[0].toInt() == 2 && binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                            .split("-")[0].toInt() != 3 && !(CommonHelper.getFloatValue(binding.layoutSwsIrrigationDetails.swsIPURabi) <=
                                CommonHelper.getFloatValue(binding.layoutSwsIrrigationDetails.swsIPCRabi))
                    ) {
                        showValidationAlertInfo(
                            "IPU-Rabi must be greater than or equal to 0 AND less than " +
                                    "or equal to IPC- Rabi "
                        )
                    } else if (binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.selectedItem.toString()
                            .split("-")[0].toInt() == 2 && binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                            .split("-")[0].toInt() != 3 && binding.layoutSwsIrrigationDetails.swsIPUParennial.text.toString().length == 0
                    ) {
                        showValidationAlertInfo(
                            "Enter IPU- Perennial"
                        )
                    } else if (binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.selectedItem.toString()
                            .split("-")[0].toInt() == 2 && binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                            .split("-")[0].toInt() != 3 && !(CommonHelper.getFloatValue(binding.layoutSwsIrrigationDetails.swsIPUParennial) <=
                                CommonHelper.getFloatValue(binding.layoutSwsIrrigationDetails.swsIPCParennial))
                    ) {
                        showValidationAlertInfo(
                            "IPU-Perennial must be greater than or equal to 0 AND less than " +
                                    "or equal to IPC- Perennial "
                        )
                    } else if (binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.selectedItem.toString()
                            .split("-")[0].toInt() == 2 && binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                            .split("-")[0].toInt() != 3 && binding.layoutSwsIrrigationDetails.swsIPUOther.text.toString().length == 0
                    ) {
                        showValidationAlertInfo(
                            "Enter IPU- Other"
                        )
                    } else if (binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.selectedItem.toString()
                            .split("-")[0].toInt() == 2 && binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                            .split("-")[0].toInt() != 3 && !(CommonHelper.getFloatValue(binding.layoutSwsIrrigationDetails.swsIPUOther) <=
                                CommonHelper.getFloatValue(binding.layoutSwsIrrigationDetails.swsIPCOther))
                    ) {
                        showValidationAlertInfo(
                            "IPU-Other must be greater than or equal to 0 AND less than " +
                                    "or equal to IPC- Other "
                        )
                    } else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                            .split("-")[0].toInt() == 1 && CommonHelper.isSpinnerSelection(
                            binding.layoutSwsIrrigationDetails.swsWhetherSchemeUnderUtilised,
                            "Select"
                        )
                    ) {
                        // Whether the scheme is under utilised is only asked when the status
                        // spinner's leading code is 1.
                        showValidationAlertInfo(
                            "Select, whether the scheme is under utilised."
                        )
                    } else if (binding.layoutSwsStatus.swsCurrentStatusOfScheme.selectedItem.toString()
                            .split("-")[0].toInt() == 1 && binding.layoutSwsIrrigationDetails.swsWhetherSchemeUnderUtilised
                            .selectedItem.toString().split("-")[0].toInt() == 1 && CommonHelper.isSpinnerSelection(
                            binding.layoutSwsIrrigationDetails.swsSchemeUnderUtilisedReason, "Select"
                        )
                    ) {
                        // The reason is demanded only when the status code is 1 and the
                        // under-utilised spinner's leading code is also 1.
                        showValidationAlertInfo(
                            "Select, reason for under utilisation of scheme."
                        )
                    }  else if (binding.layoutSwsIrrigationDetails.swsNumberOfVillCovered.text.toString().length == 0) {
                        showValidationAlertInfo(
                            "Enter number of village covered by the scheme"
                        )
                    } else if (binding.layoutSwsIrrigationDetails.swsNumberOfVillCovered.text.toString().length > 0 &&
                        CommonHelper.getIntValue(binding.layoutSwsIrrigationDetails.swsNumberOfVillCovered) < 1
                    ) {
                        // The empty case has already returned, so getIntValue only sees non-empty
                        // text here. 0 is rejected and 1 is the smallest accepted count.
                        showValidationAlertInfo(
                            "Number of village covered by the scheme must be equal to 1 or" +
                                    " greater than 1"
                        )
                    } else if (flagSurfaceScheme == 0 && binding.layoutSwsIrrigationDetails.swsDesinedSTtorage.text.toString().length == 0) {
                        // The designed storage and filled-up storage questions apply only while
                        // flagSurfaceScheme is 0; with any other value all four of these branches
                        // are skipped.
                        showValidationAlertInfo(
                            "Enter designed storage"
                        )
                    } else if (flagSurfaceScheme == 0 &&
                        binding.layoutSwsIrrigationDetails.swsDesinedSTtorage.text.toString().length > 0 &&
                        CommonHelper.getFloatValue(binding.layoutSwsIrrigationDetails.swsDesinedSTtorage) < 1.0f
                    ) {
                        // Any value under 1.0 is rejected, so 0.5 fails just as 0 does.
                        showValidationAlertInfo(
                            "designed storage must be greater than zero (0)"
                        )
                    } else if (flagSurfaceScheme == 0 && CommonHelper.isSpinnerSelection(
                            binding.layoutSwsIrrigationDetails.swsFilledUpStorageYearWise, "Select"
                        )
                    ) {
                        showValidationAlertInfo(
                            "Select, Filled up Storage(during 2023-24)"
                        )
                    } else if (flagSurfaceScheme == 0 && CommonHelper.isSpinnerSelection(
                            binding.layoutSwsIrrigationDetails.swsStatusFilledUpStorageSpace, "Select"
                        )
                    ) {
                        showValidationAlertInfo(
                            "Select, Status of filling up of storage space"
                        )
                    } else if (CommonHelper.isSpinnerSelection(
                            binding.layoutSwsIrrigationDetails.swsWhetherDrinkingWaterPurpose, "Select"
                        )
                    ) {
                        showValidationAlertInfo(
                            "Select, whether the MI Scheme is used for 'Drinking Water' purpose?"
                        )
                    } else if (mImageBase64 == "") {
                        // The image check comes last, so every other rule must pass before a
                        // missing capture is reported.
                        showValidationAlertInfo("Capture image"
                        )
                    } else {
                        // All rules passed. The seven other tab headers are set to white before
                        // the irrigation-details tab gets the selected color, so exactly one tab
                        // shows as selected.
                        binding.apply {
                            CommonHelper.applyColorSurfaceWater(
                                resources,
                                R.color.white,
                                swsTabBasicDetails,
                                this@SurfaceWaterSchemeActivity
                            )

                            CommonHelper.applyColorSurfaceWater(
                                resources,
                                R.color.white,
                                swsTabSchemaDetails,
                                this@SurfaceWaterSchemeActivity
                            )

                            CommonHelper.applyColorSurfaceWater(
                                resources,
                                R.color.white,
                                swsTabCostDetails,
                                this@SurfaceWaterSchemeActivity
                            )

                            CommonHelper.applyColorSurfaceWater(
                                resources,
                                R.color.white,
                                swsTabStatus,
                                this@SurfaceWaterSchemeActivity
                            )

                            CommonHelper.applyColorSurfaceWater(
                                resources,
                                R.color.white,
                                swsTabWaterDistribution,
                                this@SurfaceWaterSchemeActivity
                            )

                            CommonHelper.applyColorSurfaceWater(
                                resources,
                                R.color.white,
                                swsTabPumpOperation,
                                this@SurfaceWaterSchemeActivity
                            )

                            CommonHelper.applyColorSurfaceWater(
                                resources,
                                R.color.white,
                                swsTabCommand,
                                this@SurfaceWaterSchemeActivity
                            )

                            CommonHelper.applyColorSurfaceWater(
                                resources,
                                R.color.color_selected_tab,
                                swsTabIrrigationDetails,
                                this@SurfaceWaterSchemeActivity
                            )

                            // Every section except irrigation details is hidden, so the content
                            // behind the dialog matches the highlighted tab.
                            layarSwsBasicDetails.root.visibility = View.GONE
                            layoutSwsSchemeDetails.root.visibility = View.GONE
                            layoutSwsCostDetails.root.visibility = View.GONE
                            layoutSwsStatus.root.visibility = View.GONE
                            layoutSwsWaterDistribution.root.visibility = View.GONE
                            layoutSwsPumpOperation.root.visibility = View.GONE
                            layoutSwsCommand.root.visibility = View.GONE
                            layoutSwsIrrigationDetails.root.visibility = View.VISIBLE
                        }
                        // Posted so the scroll runs after the layout pass triggered by the
                        // visibility changes. Scrolling at once would use the old content height.
                        binding.mScrollView.post { binding.mScrollView.scrollTo(0, 0) }
                        // The dialog is only created here. It is shown after its view and button
                        // listeners are attached.
                        val alertDialog = AlertDialog.Builder(this@SurfaceWaterSchemeActivity).create()
                        // Inflated with a null parent, so the layout params on the layout's root
                        // view are not applied.
                        val view = layoutInflater.inflate(R.layout.alert_final_submit, null)
                        val proceed = view.findViewById<AppCompatTextView>(R.id.txt_proceed)
                        val edit = view.findViewById<AppCompatTextView>(R.id.txt_edit)
                        alertDialog.setView(view)
                        proceed.setOnClickListener(
                            SurfaceWaterDialogClickListener(
                                this@SurfaceWaterSchemeActivity,
                                alertDialog,
                                1
                            )
                        )
                        edit.setOnClickListener(
                            DialogButtonListener(
                                alertDialog,
                                10
                            )
                        )
                        // Touching outside does not dismiss the dialog, so the user has to pick
                        // proceed or edit. The back key can still cancel it, because setCancelable
                        // is left at its default.
                        alertDialog.setCanceledOnTouchOutside(false)
                        // Color 0 is fully transparent, so only the inflated layout's own
                        // background shows, without the default dialog frame.
                        alertDialog.window?.setBackgroundDrawable(ColorDrawable(0))
                        alertDialog.show()
                    }
                }
            }
    }
}
