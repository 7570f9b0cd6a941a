package `in`.gov.eldazo.ui.water_body_census.water_body_schedule

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityWaterBodyScheduleBinding
import `in`.gov.eldazo.interfaces.WbsCallback
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.ui.account.CommonHelper
import java.math.BigDecimal

class WaterBodyScheduleActivity : BaseActivity<ActivityWaterBodyScheduleBinding>(), LocationListener,
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener, WbsCallback {

    /**
     * Supplies the area and depth conversion factors that scale the thresholds below. It must be
     * assigned before any threshold field receives text, because reading an unassigned lateinit
     * property throws.
     */
    private lateinit var mSessionManager: UserSessionManager


    //wbs
    // Attaches text-change watchers to the form fields that check entered values against limits and decimal-place rules.
    private fun onFieldInputListner() {
        binding.layarWbInfoTwo.wbsCCAofWaterBody.addTextChangedListener( object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) return
                if (s.toString() == ".") {
                    binding.layarWbInfoTwo.wbsCCAofWaterBody.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(6(3))")
                } else if (s.toString().contains(".")) {
                    val value = s.toString().split('.')
                    // More than four digits after the point makes the text one character shorter
                    // in its fractional part. setText fires this watcher again with the new text,
                    // so a pasted value with several extra digits is shortened one character per
                    // pass, each pass raising its own alert, until four remain.
                    if (value[1].length > 4) {
                        binding.layarWbInfoTwo.wbsCCAofWaterBody
                            .setText(buildString {
                                append(value[0])
                                append('.')
                                append(value[1].substring(1))
                            })
                        showAlert("Alert, after decimal only four value allowed in item no.(6(3))")
                    }
                }
            }
        })

        binding.layarWbInfoTwo.wbsIPCofWaterBody.addTextChangedListener( object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return
                if (s.toString() == ".") {
                    binding.layarWbInfoTwo.wbsIPCofWaterBody.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(6(3))")
                    // This return is required. setText("") re-fires this watcher, which returns on
                    // the empty text, but this call would otherwise go on to parse the field as a
                    // BigDecimal and compare it.
                    return
                } else if (s.toString().contains(".")) {
                    val value = s.toString().split('.')
                    if (value[1].length > 4) {
                        binding.layarWbInfoTwo.wbsIPCofWaterBody
                            .setText(buildString {
                                append(value[0])
                                append('.')
                                append(value[1].substring(1))
                            })
                        showAlert("Alert, after decimal only four value allowed in item no.(6(3))")
                    }
                }
                // Convert the input string to BigDecimal
                val inputValue = BigDecimal(s.toString())
                // The limit is 100 times the session's area conversion factor, read on every edit
                // rather than cached. Example: a factor of 2.5 gives 250, shown in the alert as
                // 250.0000. The comparison uses the unrounded product; the four-place value is
                // only for the log and the alert.
                val d2 = BigDecimal("100")
                val areaConversion = mSessionManager.areaConversion
                val thresholdArea = d2.multiply(BigDecimal(areaConversion))
                val thresholdValue =
                    String.format("%.4f", thresholdArea).toBigDecimal() // Convert threshold to BigDecimal
                // Perform the comparison
                val comparisonResult = inputValue.compareTo(thresholdArea) > 0

                // Use the function to log comparison details
                CommonHelper.logComparison(
                    inputValue,
                    thresholdValue,
                    CommonHelper.buildRangeString(
                        "Input: ", inputValue, ", Threshold: ", thresholdValue, ", Compare: "
                    ), "DEBUG"
                )

                // Apply the condition
                if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoTwo.wbsOwnership, "Select") &&
                    binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")[0]
                        .toInt() == 6 &&
                    comparisonResult
                ) {
                    // Reached only when a real ownership option is chosen, the text before the
                    // first "-" in its item is code 6, and the input exceeds the limit. The
                    // "Select" test runs first and short-circuits, so the placeholder item is
                    // never parsed as a number.
                    Log.e("DEBUG", "Input is greater than threshold")
                    showAlert("Alert, you have inputted value above $thresholdValue for individual ownership in item no.(6(3))")
                } else {
                    Log.e("DEBUG", "Input is NOT greater than threshold")
                }
            }
        })

        binding.layarWbInfoFour.wbsWaterSpreadAreaDuringRefYear.addTextChangedListener( object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return
                if (s.toString() == ".") {
                    binding.layarWbInfoFour.wbsWaterSpreadAreaDuringRefYear.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(13)")
                    return
                } else if (s.toString().contains(".")) {
                    val value = s.toString().split('.')
                    // At most three digits after the point for this field; extra digits are
                    // removed one per pass as described for the fields above.
                    if (value[1].length > 3) {
                        binding.layarWbInfoFour.wbsWaterSpreadAreaDuringRefYear
                            .setText(buildString {
                                append(value[0])
                                append('.')
                                append(value[1].substring(1))
                            })
                        showAlert("Alert, after decimal only three value allowed in item no.(13)")
                    }
                }

                // Convert the input string to BigDecimal
                val inputValue = BigDecimal(s.toString())
                // Same rule with a factor of 50, so an area factor of 2.5 gives a limit of
                // 125.0000. Unlike the check above, this alert does not depend on ownership.
                val d2 = BigDecimal("50")
                val areaConversion = mSessionManager.areaConversion
                val thresholdArea = d2.multiply(BigDecimal(areaConversion))
                val thresholdValue =
                    String.format("%.4f", thresholdArea).toBigDecimal() // Convert threshold to BigDecimal
                // Perform the comparison
                if (CommonHelper.compareAndLog(
                        inputValue, thresholdValue, CommonHelper.buildRangeString(
                            "Input: ",
                            inputValue,
                            ", Threshold: ",
                            thresholdValue,
                            ", Compare: "
                        ), "DEBUG", thresholdArea
                    ) > 0
                ) {
                    // Alerts whenever compareAndLog reports the input above the limit, with no
                    // ownership condition.
                    Log.e("DEBUG", "Input is greater than threshold")
                    showAlert("Alert, you have inputted value above $thresholdValue for water spread area in item no.(13).")
                } else {
                    // Input value is not greater, only log it
                    Log.e("DEBUG", "Input is NOT greater than threshold")
                }
            }
        })


        binding.layarWbInfoFour.wbsWaterSpreadAreaDuringCurrentYear.addTextChangedListener( object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return
                // Nothing follows the decimal handling in this watcher, so clearing a lone "."
                // needs no early return.
                if (s.toString() == ".") {
                    binding.layarWbInfoFour.wbsWaterSpreadAreaDuringCurrentYear.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(13(1))")
                } else if (s.toString().contains(".")) {
                    val value = s.toString().split('.')
                    // Three fractional digits allowed; the same one-character-per-pass shortening
                    // applies.
                    if (value[1].length > 3) {
                        binding.layarWbInfoFour.wbsWaterSpreadAreaDuringCurrentYear
                            .setText(buildString {
                                append(value[0])
                                append('.')
                                append(value[1].substring(1))
                            })
                        showAlert("Alert, after decimal only three value allowed in item no.(13(1))")
                    }
                }

            }
        })
        binding.layarWbInfoFour.wbsMinimumWaterSpreadArea.addTextChangedListener( object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return
                if (s.toString() == ".") {
                    binding.layarWbInfoFour.wbsMinimumWaterSpreadArea.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(13(2))")
                } else if (s.toString().contains(".")) {
                    val value = s.toString().split('.')
                    // Three fractional digits allowed; no threshold check follows.
                    if (value[1].length > 3) {
                        binding.layarWbInfoFour.wbsMinimumWaterSpreadArea
                            .setText(buildString {
                                append(value[0])
                                append('.')
                                append(value[1].substring(1))
                            })
                        showAlert("Alert, after decimal only three value allowed in item no.(13(2))")
                    }
                }
            }
        })
        binding.layarWbInfoFour.wbsMaximumWaterSpreadArea.addTextChangedListener( object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return
                if (s.toString() == ".") {
                    binding.layarWbInfoFour.wbsMaximumWaterSpreadArea.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(13(3))")
                } else if (s.toString().contains(".")) {
                    val value = s.toString().split('.')
                    // Three fractional digits allowed; no threshold check follows.
                    if (value[1].length > 3) {
                        binding.layarWbInfoFour.wbsMaximumWaterSpreadArea
                            .setText(buildString {
                                append(value[0])
                                append('.')
                                append(value[1].substring(1))
                            })
                        showAlert("Alert, after decimal only three value allowed in item no.(13(3))")
                    }
                }
            }
        })
        binding.layarWbInfoFour.wbsStorageCapacityWaterBodyOriginal.addTextChangedListener( object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return
                if (s.toString() == ".") {
                    binding.layarWbInfoFour.wbsStorageCapacityWaterBodyOriginal.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(15)")
                } else if (s.toString().contains(".")) {
                    val value = s.toString().split('.')
                    // Storage capacity allows two fractional digits and has no threshold check.
                    if (value[1].length > 2) {
                        binding.layarWbInfoFour.wbsStorageCapacityWaterBodyOriginal
                            .setText(buildString {
                                append(value[0])
                                append('.')
                                append(value[1].substring(1))
                            })
                        showAlert("Alert, after decimal only two value allowed in item no.(15)")
                    }
                }
            }
        })
        binding.layarWbInfoFour.wbsStorageCapacityWaterBodyPresent.addTextChangedListener( object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return
                if (s.toString() == ".") {
                    binding.layarWbInfoFour.wbsStorageCapacityWaterBodyPresent.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(15)")
                } else if (s.toString().contains(".")) {
                    val value = s.toString().split('.')
                    // Same two-digit rule as the original storage capacity, with no threshold
                    // check.
                    if (value[1].length > 2) {
                        binding.layarWbInfoFour.wbsStorageCapacityWaterBodyPresent
                            .setText(buildString {
                                append(value[0])
                                append('.')
                                append(value[1].substring(1))
                            })
                        showAlert("Alert, after decimal only two value allowed in item no.(15)")
                    }
                }
            }
        })
        binding.layarWbInfoThree.wbsOriginalCost.addTextChangedListener( object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return
                // Ownership codes 6, 7 and 9, which the alerts label individual, group of
                // individuals and other private body, share the limit of 10000000; any other code
                // raises no alert. The "Select" test short-circuits before the code is parsed. The
                // amount is read with toInt(), so these checks rely on the field holding a whole
                // number.
                if (!CommonHelper.isSpinnerSelection(
                        binding.layarWbInfoTwo.wbsOwnership,
                        "Select"
                    ) && binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")[0]
                        .toInt() == 6 && s.toString()
                        .toInt() > 10000000
                ) {
                    showAlert("Alert, you have inputted value above 10000000 in case of individual ownership in item no.(8)")
                } else if (!CommonHelper.isSpinnerSelection(
                        binding.layarWbInfoTwo.wbsOwnership,
                        "Select"
                    ) && binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")[0]
                        .toInt() == 7 && s.toString()
                        .toInt() > 10000000
                ) {
                    showAlert("Alert, you have inputted value above 10000000 in case of group of individuals in item no.(8)")
                } else if (!CommonHelper.isSpinnerSelection(
                        binding.layarWbInfoTwo.wbsOwnership,
                        "Select"
                    ) && binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")[0]
                        .toInt() == 9 && s.toString()
                        .toInt() > 10000000
                ) {
                    showAlert("Alert, you have inputted value above 10000000 in case of other private body's in item no.(8)")
                }
            }
        })
        binding.layarWbInfoThree.wbsCostOfLastRepair.addTextChangedListener( object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return
                // Same three ownership codes with a limit of 1000000. At most one branch can match
                // because the spinner holds a single code.
                if (!CommonHelper.isSpinnerSelection(
                        binding.layarWbInfoTwo.wbsOwnership,
                        "Select"
                    ) && binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")[0]
                        .toInt() == 6 && s.toString()
                        .toInt() > 1000000
                ) {
                    showAlert("Alert, you have inputted value above 1000000 in case of individual ownership in item no.(9)")
                } else if (!CommonHelper.isSpinnerSelection(
                        binding.layarWbInfoTwo.wbsOwnership,
                        "Select"
                    ) && binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")[0]
                        .toInt() == 7 && s.toString()
                        .toInt() > 1000000
                ) {
                    showAlert("Alert, you have inputted value above 1000000 in case of group of individuals in item no.(9)")
                } else if (!CommonHelper.isSpinnerSelection(
                        binding.layarWbInfoTwo.wbsOwnership,
                        "Select"
                    ) && binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")[0]
                        .toInt() == 9 && s.toString()
                        .toInt() > 1000000
                ) {
                    showAlert("Alert, you have inputted value above 1000000 in case of other private body's in item no.(9)")
                }
            }
        })
        binding.layarWbInfoThree.wbsEstimatedCost.addTextChangedListener( object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return
                // Same three ownership codes with a limit of 1000000 for the estimated cost.
                if (!CommonHelper.isSpinnerSelection(
                        binding.layarWbInfoTwo.wbsOwnership,
                        "Select"
                    ) && binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")[0]
                        .toInt() == 6 && s.toString()
                        .toInt() > 1000000
                ) {
                    showAlert("Alert, you have inputted value above 1000000 in case of individual ownership in item no.(10(4))")
                } else if (!CommonHelper.isSpinnerSelection(
                        binding.layarWbInfoTwo.wbsOwnership,
                        "Select"
                    ) && binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")[0]
                        .toInt() == 7 && s.toString()
                        .toInt() > 1000000
                ) {
                    showAlert("Alert, you have inputted value above 1000000 in case of group of individuals in item no.(10(4))")
                } else if (!CommonHelper.isSpinnerSelection(
                        binding.layarWbInfoTwo.wbsOwnership,
                        "Select"
                    ) && binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")[0]
                        .toInt() == 9 && s.toString()
                        .toInt() > 1000000
                ) {
                    showAlert("Alert, you have inputted value above 1000000 in case of other private body's in item no.(10(4))")
                }
            }
        })

        binding.layarWbInfoThree.wbsTargetOfPotentialRevival.addTextChangedListener( object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return
                // Convert the input string to BigDecimal
                val inputValue = BigDecimal(s.toString())
                // The limit is 2000 times the area conversion factor, so a factor of 2.5 gives
                // 5000.0000.
                val d2 = BigDecimal("2000")
                val areaConversion = mSessionManager.areaConversion
                val thresholdArea =
                    d2.multiply(BigDecimal(areaConversion))
                val thresholdValue =
                    String.format("%.4f", thresholdArea).toBigDecimal() // Convert threshold to BigDecimal

                // Perform the comparison
                val comparisonResult = inputValue.compareTo(thresholdArea) > 0

                // The three checks are separate ifs rather than an else-if chain, but they test
                // different codes from the same spinner, so at most one alert fires per edit.
                if (!CommonHelper.isSpinnerSelection(
                        binding.layarWbInfoTwo.wbsOwnership,
                        "Select"
                    ) && binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")[0]
                        .toInt() == 6 && comparisonResult
                ) {
                    showAlert("Alert, you have inputted value above $thresholdValue in case of individual ownership in item no.(10(5))")
                }
                if (!CommonHelper.isSpinnerSelection(
                        binding.layarWbInfoTwo.wbsOwnership,
                        "Select"
                    ) && binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")[0]
                        .toInt() == 7 && comparisonResult
                ) {
                    showAlert("Alert, you have inputted value above $thresholdValue in case of individual ownership in item no.(10(5))")
                }
                if (!CommonHelper.isSpinnerSelection(
                        binding.layarWbInfoTwo.wbsOwnership,
                        "Select"
                    ) && binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")[0]
                        .toInt() == 9 && comparisonResult
                ) {
                    showAlert("Alert, you have inputted value above $thresholdValue in case of individual ownership in item no.(10(5))")
                }
            }
        })

        binding.layarWbInfoThree.wbsIrrigationPotentialRevived.addTextChangedListener( object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return
                // Convert the input string to BigDecimal
                val inputValue = BigDecimal(s.toString())
                // Same limit as the field above: 2000 times the area factor, so 2.5 gives
                // 5000.0000.
                val d2 = BigDecimal("2000")
                val areaConversion = mSessionManager.areaConversion
                val thresholdArea =
                    d2.multiply(BigDecimal(areaConversion))
                val thresholdValue =
                    String.format("%.4f", thresholdArea).toBigDecimal() // Convert threshold to BigDecimal

                // Perform the comparison
                val comparisonResult = inputValue.compareTo(thresholdArea) > 0

                // As above, only one of these three ownership checks can match for a given
                // selection.
                if (!CommonHelper.isSpinnerSelection(
                        binding.layarWbInfoTwo.wbsOwnership,
                        "Select"
                    ) && binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")[0]
                        .toInt() == 6 && comparisonResult
                ) {
                    showAlert("Alert, you have inputted value above $thresholdValue in case of individual ownership in item no.(10(6))")
                }
                if (!CommonHelper.isSpinnerSelection(
                        binding.layarWbInfoTwo.wbsOwnership,
                        "Select"
                    ) && binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")[0]
                        .toInt() == 7 && comparisonResult
                ) {
                    showAlert("Alert, you have inputted value above $thresholdValue in case of individual ownership in item no.(10(6))")
                }
                if (!CommonHelper.isSpinnerSelection(
                        binding.layarWbInfoTwo.wbsOwnership,
                        "Select"
                    ) && binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")[0]
                        .toInt() == 9 && comparisonResult
                ) {
                    showAlert("Alert, you have inputted value above $thresholdValue in case of individual ownership in item no.(10(6))")
                }
            }
        })
        binding.layarWbInfoThree.wbsYrrOfRenovation.addTextChangedListener( object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // The cost of last repair can be entered only once a year of renovation is
                // present. Clearing the year disables that field but leaves any amount already
                // typed in it.
                if (s.isEmpty()) {
                    binding.layarWbInfoThree.wbsCostOfLastRepair.isEnabled = false
                } else {
                    binding.layarWbInfoThree.wbsCostOfLastRepair.isEnabled = true
                }
            }
        })

        binding.layarWbInfoFour.wbsMaxDepthWaterBody.addTextChangedListener( object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return
                // A lone "." is cleared and the return stops the depth check from parsing the
                // field.
                if (s.toString() == ".") {
                    binding.layarWbInfoFour.wbsMaxDepthWaterBody.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(14)")
                    return
                } else if (s.toString().contains(".")) {
                    val value = s.toString().split('.')
                    // Depth allows two fractional digits, shortened one character per pass like
                    // the area fields.
                    if (value[1].length > 2) {
                        binding.layarWbInfoFour.wbsMaxDepthWaterBody
                            .setText(buildString {
                                append(value[0])
                                append('.')
                                append(value[1].substring(1))
                            })
                        showAlert("Alert, after decimal only two value allowed in item no.(14)")
                    }
                }

                // Convert the input string to BigDecimal
                val inputValue = BigDecimal(s.toString())
                // The depth limit is 100 times the session's depth conversion factor, not the area
                // factor. Example: a factor of 0.5 gives 50.0000.
                val d2 = BigDecimal("100")
                val depthConversion = mSessionManager.depthConversion
                val thresholdDepth = d2.multiply(BigDecimal(depthConversion))
                val thresholdValue =
                    String.format("%.4f", thresholdDepth).toBigDecimal() // Convert threshold to BigDecimal
                // Perform the comparison
                if (CommonHelper.compareAndLog(
                        inputValue, thresholdValue, CommonHelper.buildRangeString(
                            "Input: ",
                            inputValue,
                            ", Threshold: ",
                            thresholdValue,
                            ", Compare: "
                        ), "DEBUG", thresholdDepth
                    ) > 0
                ) {
                    // Alerts whenever compareAndLog reports the depth above the limit, whatever
                    // the ownership.
                    Log.e("DEBUG", "Input is greater than threshold")
                    showAlert("Alert, you have inputted value above $thresholdValue in item no.(14).")
                } else {
                    // Input value is not greater, only log it
                    Log.e("DEBUG", "Input is NOT greater than threshold")
                }
            }
        })

        binding.layarWbInfoFive.wbsBenifitedTownCities.addTextChangedListener( object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) return
                // Read as a whole number; more than 10 raises an alert, but the value is kept.
                if (s.toString().toInt() > 10) {
                    showAlert("Alert, you have inputted value above 10 in item no.(19(1))")
                }
            }
        })
        binding.layarWbInfoFive.wbsBenifitedVillage.addTextChangedListener( object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) return
                // Read as a whole number; more than 100 raises an alert, but the value is kept.
                if (s.toString().toInt() > 100) {
                    showAlert("Alert, you have inputted value above 100 in item no.(19(1))")
                }
            }
        })

    }
}
