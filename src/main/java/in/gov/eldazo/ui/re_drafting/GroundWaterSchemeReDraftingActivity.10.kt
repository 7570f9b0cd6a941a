package `in`.gov.eldazo.ui.re_drafting

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.AdapterView
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityGroundWaterSchemeReDraftingBinding
import `in`.gov.eldazo.session_manager.UserSessionManager
import java.math.BigDecimal

/**
 * This screen re-drafts a ground water scheme form, and the code here checks each field as it is
 * typed. Out-of-range values only raise alerts and stay in the field. The two exceptions are that
 * a lone "." is cleared and one extra decimal digit is trimmed.
 */
class GroundWaterSchemeReDraftingActivity : BaseActivity<ActivityGroundWaterSchemeReDraftingBinding>() {

    /**
     * This must be initialised before any watcher for items 6a, 8a, 8c or 21 fires, because those
     * read areaConversion or depthConversion. Reading an uninitialised lateinit throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mSessionManager: UserSessionManager


    // Attaches the input validation watchers and selection listeners to the form fields.
    private fun onFieldInputListner() {
        // Item 6a allows at most three decimals and alerts above 1000 scaled by the session's area
        // conversion.
        binding.layoutGwsSchemeDetails.gwsTotalOwnershipHolding.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable) {
                // This return is needed because setText("") below fires this watcher again with
                // empty text, and BigDecimal("") would throw NumberFormatException.
                if (s.isEmpty()) return
                // A lone "." can't be parsed as a number. A leading "." is caught here while it is
                // still the whole text, so ".5" can't be reached by typing.
                if (s.toString() == ".") {
                    binding.layoutGwsSchemeDetails.gwsTotalOwnershipHolding.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(6a)")
                    return
                }
                if (s.toString().contains(".")) {
                    // Kotlin's split keeps empty parts, so "12." gives "12" and "", an empty
                    // fraction that passes the length check.
                    val temp = s.toString().split(".")
                    // For example, "12.3456" splits into "12" and "3456". Four digits exceed
                    // three, so the field becomes "12.345".
                    if (temp[1].length > 3) {
                        binding.layoutGwsSchemeDetails.gwsTotalOwnershipHolding.setText(
                            StringBuilder().run {
                                append(temp[0])
                                append('.')
                                // Only the last digit is dropped. setText fires this watcher
                                // again, so a pasted longer fraction is cut one digit per pass,
                                // with an alert each time, until three digits remain.
                                append(temp[1].substring(0, temp[1].length - 1))
                                toString()
                            }
                        )
                        showAlert("Alert, after decimal only three value allowed in item no.(6a)")
                    }
                }

                // A trailing dot, as in "12." while typing, parses as 12.
                val area = BigDecimal(s.toString())
                val maxVal = BigDecimal("1000")
                // This scales the limit into the session's area unit. For example, a factor of 2.5
                // gives 1000 × 2.5 = 2500.0.
                val conversionValue = mSessionManager.areaConversion.toBigDecimal()
                val maxVal1 = maxVal.multiply(conversionValue)
                // The rounded value is used only for the message and the log. Formatter rounds a
                // BigDecimal half up to four places, so 2500.0 prints as 2500.0000.
                val threshold =
                    BigDecimal(String.format("%.4f", maxVal1))

                Log.e("DEBUG", buildString {
                    append("Input: ")
                    append(area)
                    append(", Threshold: ")
                    append(threshold.toString())
                    append(", Compare: ")
                    append(area.compareTo(threshold))
                })

                // The decision uses the unrounded product, not threshold. compareTo ignores scale,
                // so 2500.000 against 2500.0 counts as equal and raises no alert; only strictly
                // larger values alert.
                if (area.compareTo(maxVal1) > 0) {
                    Log.e("DEBUG", "Input is greater than threshold")
                    showAlert("Alert, you have inputted value above $threshold in item(6a).")

                } else {
                    Log.e("DEBUG", "Input is NOT greater than threshold")
                }

            }
        })

        // Item 8a allows two decimals. Its limit depends on the scheme type: 150 for code 2 (tube
        // well) and 50 for code 1 (dug well), each multiplied by depthConversion.
        binding.layoutGwsSchemeDetails.gwsDepthOfDugwellTubewell.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return

                if (s.toString() == ".") {
                    binding.layoutGwsSchemeDetails.gwsDepthOfDugwellTubewell.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(8a)")
                    return
                } else if (s.toString().contains(".")) {
                    val temp = s.toString().split(".")
                    if (temp[1].length > 2) {
                        binding.layoutGwsSchemeDetails.gwsDepthOfDugwellTubewell.setText(
                            StringBuilder().run {
                                append(temp[0])
                                append('.')
                                append(temp[1].substring(0, temp[1].length - 1))
                                toString()
                            }
                        )

                        showAlert("Alert, after decimal only two value allowed in item no.(8a)")
                    }
                }

                val valueInMeters = s.toString().toBigDecimal()

                // These are the base limits; they are multiplied by the session's depth factor
                // below before any comparison.
                val thresholdForTubeWellInMeters = BigDecimal("150")
                val thresholdForDugWellInMeters = BigDecimal("50")
                val sessionConversionValue = mSessionManager.depthConversion.toBigDecimal()

                val sessionThresholdForTubeWell = thresholdForTubeWellInMeters
                    .multiply(sessionConversionValue)

                val sessionThresholdForDigWell = thresholdForDugWellInMeters
                    .multiply(sessionConversionValue)


                // The formatted copies feed only the messages and logs, while the checks below
                // compare against the unrounded session thresholds. With a factor of 2, the tube
                // well limit is 300 and prints as 300.0000.
                val thresholdForTubeWell =
                    BigDecimal(String.format("%.4f", sessionThresholdForTubeWell))

                val thresholdForDigWell =
                    BigDecimal(String.format("%.4f", sessionThresholdForDigWell))

                // Both checks below take the scheme code from the selected item's text before the
                // first "-", so that text must start with a whole number; toInt throws on anything
                // else. Kotlin's > on BigDecimal calls compareTo, so only a strictly larger value
                // alerts. A code other than 1 or 2 gets no depth alert.
                Log.e("DEBUG", buildString {
                    append("Input: ")
                    append(valueInMeters)
                    append(", Threshold: ")
                    append(thresholdForTubeWell.toString())
                    append(", Compare: ")
                    append(valueInMeters.compareTo(thresholdForTubeWell))
                })

                // thresholdForTubeWell &&  tube-well
                if ((binding.layarGwsBasicDetails.gwsTypeOfScheme.selectedItem
                        .toString().split("-")[0].toInt()) == 2
                    && valueInMeters > sessionThresholdForTubeWell
                ) {
                    Log.e("DEBUG", "Input is greater than threshold")
                    showAlert("Alert, you have inputted value above $thresholdForTubeWell in case of tube well type of scheme in item(8a).")
                }


                Log.e("DEBUG", buildString {
                    append("Input: ")
                    append(valueInMeters)
                    append(", Threshold: ")
                    append(thresholdForDigWell.toString())
                    append(", Compare: ")
                    append(valueInMeters.compareTo(thresholdForDigWell))
                })

                // thresholdForDugWell && dug-well
                if ((binding.layarGwsBasicDetails.gwsTypeOfScheme.selectedItem
                        .toString().split("-")[0].toInt()) == 1
                    && valueInMeters > sessionThresholdForDigWell
                ) {
                    Log.e("DEBUG", "Input is greater than threshold")
                    showAlert("Alert, you have inputted value above $thresholdForDigWell in case of dug well type of scheme in item(8a).")
                }


            }
        }
        )

        // Item 8b runs only one branch of this chain per edit. For scheme code 1, a value above 20
        // shows both a toast and an alert and skips the decimal check for that edit. This limit is
        // not scaled by any conversion. toFloat reads a trailing dot, as in "21.", as 21.0.
        binding.layoutGwsSchemeDetails.gwsDiameterOfDugwellTubewell.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable) {

                if (s.isEmpty()) return

                if (s.toString() == ".") {
                    binding.layoutGwsSchemeDetails.gwsDiameterOfDugwellTubewell.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(8b)")

                } else if ((binding.layarGwsBasicDetails.gwsTypeOfScheme.selectedItem
                        .toString().split("-")[0].toInt()) == 1
                    && s.toString().toFloat() > 20
                ) {
                    showToastLong(
                        "You have inputted valve above 20 in case of dug well type of scheme",
                        this@GroundWaterSchemeReDraftingActivity
                    )
                    showAlert("You have inputted value above 20 in case of dug well type of scheme in item(8b)")

                } else if (s.toString().contains(".")) {
                    val temp = s.toString().split(".")
                    if (temp[1].length > 2) {
                        binding.layoutGwsSchemeDetails.gwsDiameterOfDugwellTubewell.setText(
                            StringBuilder().run {
                                append(temp[0])
                                append('.')
                                append(temp[1].substring(0, temp[1].length - 1))
                                toString()
                            }
                        )

                        showAlert("Alert, after decimal only two value allowed in item no.(8b)")
                    }
                }
            }
        }
        )

        // Item 8c allows at most two decimals and alerts above 150 × depthConversion for every
        // scheme type, unlike item 8a, which depends on the type.
        binding.layoutGwsSchemeDetails.gwsDepthOfBore.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return
                if (s.toString() == ".") {
                    binding.layoutGwsSchemeDetails.gwsDepthOfBore.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(8c)")
                    return
                } else if (s.toString().contains(".")) {
                    val temp = s.toString().split(".")

                    if (temp[1].length > 2) {
                        binding.layoutGwsSchemeDetails.gwsDepthOfBore.setText(
                            StringBuilder().run {
                                append(temp[0])
                                append('.')
                                append(temp[1].substring(0, temp[1].length - 1))
                                toString()
                            }
                        )

                        showAlert("Alert, after decimal only two value allowed in item no.(8c)")
                    }
                }

                val area = BigDecimal(s.toString())
                val maxVal = BigDecimal("150")
                val conversionValue = mSessionManager.depthConversion.toBigDecimal()
                val maxVal1 = maxVal.multiply(conversionValue)
                val threshold =
                    BigDecimal(String.format("%.4f", maxVal1))

                Log.e("DEBUG", buildString {
                    append("Input: ")
                    append(area)
                    append(", Threshold: ")
                    append(threshold.toString())
                    append(", Compare: ")
                    append(area.compareTo(threshold))
                })

                // As in item 6a, the decision uses the unrounded product and alerts only on
                // strictly larger values.
                if (area.compareTo(maxVal1) > 0) {
                    Log.e("DEBUG", "Input is greater than threshold")
                    showAlert("Alert, you have inputted value above $threshold in item(8c)")

                } else {
                    Log.e("DEBUG", "Input is NOT greater than threshold")
                }

            }
        }
        )

        // Item 8d's limit of 500 applies to every scheme type and is not scaled. It is tested
        // before the decimal check, so a single edit gives at most one of the two alerts.
        binding.layoutGwsSchemeDetails.gwsDistanceFormNearestDugwellTubewell.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                @SuppressLint("SetTextI18n")
                override fun afterTextChanged(s: Editable) {

                    if (s.isEmpty()) return

                    if (s.toString() == ".") {
                        binding.layoutGwsSchemeDetails.gwsDistanceFormNearestDugwellTubewell.setText("")
                        showAlert("Alert, can't start directly from decimal in item no.(8d)")

                    } else if (s.toString().toFloat() > 500) {
                        showToastLong(
                            "You have inputted valve above 500 ",
                            this@GroundWaterSchemeReDraftingActivity
                        )
                        showAlert("You have inputted value above 500 in item(8d)")

                    } else if (s.toString().contains(".")) {
                        val temp = s.toString().split(".")
                        if (temp[1].length > 2) {
                            binding.layoutGwsSchemeDetails.gwsDistanceFormNearestDugwellTubewell.setText(
                                StringBuilder().run {
                                    append(temp[0])
                                    append('.')
                                    append(temp[1].substring(0, temp[1].length - 1))
                                    toString()
                                }
                            )
                            showAlert("Alert, after decimal only two value allowed in item no.(8d)")
                        }
                    }

                }
            }
        )

        // Item 9a sets cost limits by scheme type and tube well type. In the messages, 1.0 lakh is
        // 100000.
        binding.layoutGwsCostDetails.gwsCostOfConstruction.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return

                // Only one branch of this chain runs per edit. Text containing "." goes to the
                // decimal check and skips every cost limit below, so the limits are tested on
                // whole-number text only.
                if (s.toString() == ".") {
                    binding.layoutGwsCostDetails.gwsCostOfConstruction.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(9a)")

                } else if (s.toString().contains(".")) {
                    val temp = s.toString().split(".")

                    if (temp[1].length > 2) {
                        binding.layoutGwsCostDetails.gwsCostOfConstruction.setText(
                            StringBuilder().run {
                                append(temp[0])
                                append('.')
                                append(temp[1].substring(0, temp[1].length - 1))
                                toString()
                            }
                        )

                        showAlert("Alert, after decimal only two value allowed in item no.(9a)")
                    }
                } else if ((binding.layarGwsBasicDetails.gwsTypeOfScheme.selectedItem
                        .toString().split("-")[0].toInt()) == 1
                    && s.toString().toFloat() > 200000
                ) {
                    // 2.0 lakhs is 200000. For scheme code 1 at or under that value, the chain
                    // goes on to the tube well checks. toFloat holds whole numbers up to
                    // 16,777,216 exactly, so these limits compare exactly.
                    showAlert("You have inputted value above 2.0 lakhs for scheme type dugwell in item(9a)")

                } else if (binding.layarGwsBasicDetails.gwsTypeOfTubewell.selectedItem
                        .toString() != "Select"
                    && (binding.layarGwsBasicDetails.gwsTypeOfTubewell.selectedItem
                        .toString().split("-")[0].toInt()) == 1
                    && s.toString().toFloat() > 100000
                ) {
                    // "Select" is compared before toInt, so an unselected tube well spinner is
                    // skipped rather than parsed. Codes 1 and 2 share the 100000 limit, and code 3
                    // allows 500000.
                    showAlert("You have inputted value above 1.0 lakh in case of shallow tube well in item(9a)")

                } else if (binding.layarGwsBasicDetails.gwsTypeOfTubewell.selectedItem
                        .toString() != "Select"
                    && (binding.layarGwsBasicDetails.gwsTypeOfTubewell.selectedItem
                        .toString().split("-")[0].toInt()) == 2
                    && s.toString().toFloat() > 100000
                ) {
                    showAlert("You have inputted value above 1.0 lakh in case of medium tube well in item(9a)")

                } else if (binding.layarGwsBasicDetails.gwsTypeOfTubewell.selectedItem
                        .toString() != "Select"
                    && (binding.layarGwsBasicDetails.gwsTypeOfTubewell.selectedItem
                        .toString().split("-")[0].toInt()) == 3
                    && s.toString().toFloat() > 500000
                ) {
                    showAlert("You have inputted value above 5.0 lakhs in case of deep tube well in item(9a)")

                }


            }
        }
        )

        // Item 9b uses the same chain order and the same limits as item 9a.
        binding.layoutGwsCostDetails.gwsCostOfMachinery.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable) {

                if (s.isEmpty()) return

                if (s.toString() == ".") {
                    binding.layoutGwsCostDetails.gwsCostOfMachinery.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(9b)")

                } else if (s.toString().contains(".")) {
                    val temp = s.toString().split(".")

                    if (temp[1].length > 2) {
                        binding.layoutGwsCostDetails.gwsCostOfMachinery.setText(
                            StringBuilder().run {
                                append(temp[0])
                                append('.')
                                append(temp[1].substring(0, temp[1].length - 1))
                                toString()
                            }
                        )

                        showAlert("Alert, after decimal only two value allowed in item no.(9b)")
                    }
                } else if ((binding.layarGwsBasicDetails.gwsTypeOfScheme.selectedItem
                        .toString().split("-")[0].toInt()) == 1
                    && s.toString().toFloat() > 200000
                ) {
                    showAlert("You have inputted value above 2.0 lakhs for scheme type dugwell in item(9b)")

                } else if (binding.layarGwsBasicDetails.gwsTypeOfTubewell.selectedItem
                        .toString() != "Select"
                    && (binding.layarGwsBasicDetails.gwsTypeOfTubewell.selectedItem
                        .toString().split("-")[0].toInt()) == 1
                    && s.toString().toFloat() > 100000
                ) {
                    showAlert("You have inputted value above 1.0 lakh in case of shallow tube well in item(9b)")

                } else if (binding.layarGwsBasicDetails.gwsTypeOfTubewell.selectedItem
                        .toString() != "Select"
                    && (binding.layarGwsBasicDetails.gwsTypeOfTubewell.selectedItem
                        .toString().split("-")[0].toInt()) == 2
                    && s.toString().toFloat() > 100000
                ) {
                    showAlert("You have inputted value above 1.0 lakh in case of medium tube well in item(9b)")

                } else if (binding.layarGwsBasicDetails.gwsTypeOfTubewell.selectedItem
                        .toString() != "Select"
                    && (binding.layarGwsBasicDetails.gwsTypeOfTubewell.selectedItem
                        .toString().split("-")[0].toInt()) == 3
                    && s.toString().toFloat() > 500000
                ) {
                    showAlert("You have inputted value above 5.0 lakhs in case of deep tube well in item(9b)")

                }
            }
        }
        )



        // Item 9c uses the same chain order as item 9a but lower limits: 100000 for scheme code 1
        // and for tube well codes 1 and 2, and 200000 for tube well code 3.
        binding.layoutGwsCostDetails.gwsCostOfMaintainenance.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable) {

                if (s.isEmpty()) return

                // The comparison with the construction cost is the last branch. It runs only when
                // the text has no "." and no limit alert fired. For example, scheme code 1 with no
                // tube well type selected, construction 50000 and maintenance 60000 passes the
                // 100000 limit and reaches the cost alert.
                if (s.toString() == ".") {
                    binding.layoutGwsCostDetails.gwsCostOfMaintainenance.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(9c)")

                } else if (s.toString().contains(".")) {
                    val temp = s.toString().split(".")

                    if (temp[1].length > 2) {
                        binding.layoutGwsCostDetails.gwsCostOfMaintainenance.setText(
                            StringBuilder().run {
                                append(temp[0])
                                append('.')
                                append(temp[1].substring(0, temp[1].length - 1))
                                toString()
                            }
                        )

                        showAlert("Alert, after decimal only two value allowed in item no.(9c)")
                    }
                } else if ((binding.layarGwsBasicDetails.gwsTypeOfScheme.selectedItem
                        .toString().split("-")[0].toInt()) == 1
                    && s.toString().toFloat() > 100000
                ) {
                    showAlert("You have inputted value above 1.0 lakh for scheme type dugwell in item no.(9c)")

                } else if (binding.layarGwsBasicDetails.gwsTypeOfTubewell.selectedItem
                        .toString() != "Select"
                    && (binding.layarGwsBasicDetails.gwsTypeOfTubewell.selectedItem
                        .toString().split("-")[0].toInt()) == 1
                    && s.toString().toFloat() > 100000
                ) {
                    showAlert("You have inputted value above 1.0 lakh in case of shallow tube well in item no.(9c)")

                } else if (binding.layarGwsBasicDetails.gwsTypeOfTubewell.selectedItem
                        .toString() != "Select"
                    && (binding.layarGwsBasicDetails.gwsTypeOfTubewell.selectedItem
                        .toString().split("-")[0].toInt()) == 2
                    && s.toString().toFloat() > 100000
                ) {
                    showAlert("You have inputted value above 1.0 in case of medium tube well in item no.(9c)")

                } else if (binding.layarGwsBasicDetails.gwsTypeOfTubewell.selectedItem
                        .toString() != "Select"
                    && (binding.layarGwsBasicDetails.gwsTypeOfTubewell.selectedItem
                        .toString().split("-")[0].toInt()) == 3
                    && s.toString().toFloat() > 200000
                ) {
                    // Tube well code 3 allows 200000 here, not the 500000 used in items 9a and 9b.
                    showAlert("You have inputted value above 2.0 in case of deep tube well in item no.(9c)")

                } else if ((binding.layoutGwsCostDetails.gwsCostOfConstruction.text.toString()
                        .toFloatOrNull() ?: Float.MAX_VALUE)
                    < s.toString().toFloat()
                ) {
                    // An empty construction cost is skipped instead of being compared.
                    showAlert("Alert: ‘Cost of maintenance’ is more than ‘Cost of construction’")

                }


            }
        }
        )

        // Items 10b(i) and 10b(ii) get only the lone-dot check and the two-decimal check, with no
        // upper limit.
        binding.layoutGwsCostDetails.gwsConstructionOfSchemeDrillingDigging.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable) {
                    if (s.isEmpty()) return

                    if (s.toString() == ".") {
                        binding.layoutGwsCostDetails.gwsConstructionOfSchemeDrillingDigging.setText(
                            ""
                        )
                        showAlert("Alert, can't start directly from decimal in item no.(10b(i))")

                    } else if (s.toString().contains(".")) {
                        val temp = s.toString().split(".")

                        if (temp[1].length > 2) {
                            binding.layoutGwsCostDetails.gwsConstructionOfSchemeDrillingDigging.setText(
                                StringBuilder().run {
                                    append(temp[0])
                                    append('.')
                                    append(temp[1].substring(0, temp[1].length - 1))
                                    toString()
                                }
                            )

                            showAlert("Alert, after decimal only two value allowed in item no.(10b(i))")
                        }
                    }

                }
            }
        )


        binding.layoutGwsCostDetails.gwsCostOfMachinaryDistributionDevice.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                @SuppressLint("SetTextI18n")
                override fun afterTextChanged(s: Editable) {
                    if (s.isEmpty()) return

                    if (s.toString() == ".") {
                        binding.layoutGwsCostDetails.gwsCostOfMachinaryDistributionDevice.setText(
                            ""
                        )
                        showAlert("Alert, can't start directly from decimal in item no.(10b(ii))")

                    } else if (s.toString().contains(".")) {
                        val temp = s.toString().split(".")

                        if (temp[1].length > 2) {
                            binding.layoutGwsCostDetails.gwsCostOfMachinaryDistributionDevice.setText(
                                StringBuilder().run {
                                    append(temp[0])
                                    append('.')
                                    append(temp[1].substring(0, temp[1].length - 1))
                                    toString()
                                }
                            )

                            showAlert("Alert, after decimal only two value allowed in item no.(10b(ii))")
                        }
                    }
                }
            }
        )


        // This keeps the two major-source spinners from holding the same item. The spinner that
        // just changed is reset to position 0, and the other keeps its choice.
        binding.layoutGwsCostDetails.gwsMajorSouceOfFinance.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                @SuppressLint("SuspiciousIndentation")
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // Android also calls onItemSelected when a spinner is first laid out, so this
                    // runs once with the initial item, and "Select" ends that pass.
                    val itemValue = binding.layoutGwsCostDetails.gwsMajorSouceOfFinance.selectedItem.toString()

                    if (itemValue == "Select") {
                        return
                    } else {
                        if (itemValue == binding.layoutGwsCostDetails.gwsMajorSouceOfFinanceSecond.selectedItem
                                .toString()
                        ) {
                            // Changing the selection calls onItemSelected again for this spinner.
                            // That pass stops at the "Select" check when item 0 reads "Select".
                            binding.layoutGwsCostDetails.gwsMajorSouceOfFinance.setSelection(0)
                            showAlert("Alert, major source of finance couldn't be same")
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

            }


        binding.layoutGwsCostDetails.gwsMajorSouceOfFinanceSecond.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                @SuppressLint("SuspiciousIndentation")
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    val itemValue =
                        binding.layoutGwsCostDetails.gwsMajorSouceOfFinanceSecond.selectedItem.toString()

                    if (itemValue == "Select") {
                        return
                    } else {
                        if (itemValue == binding.layoutGwsCostDetails.gwsMajorSouceOfFinance.selectedItem
                                .toString()
                        ) {
                            // This mirrors the first spinner's check, so whichever spinner is
                            // changed second is the one that gets reset.
                            binding.layoutGwsCostDetails.gwsMajorSouceOfFinanceSecond.setSelection(0)
                            showAlert("Alert, major source of finance couldn't be same")
                        }
                    }

                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }


            }


        // Item 17 has no decimal-place limit. Anything above 30 alerts, but 30 itself does not.
        // toFloat reads "30." as 30.0.
        binding.layoutGwsWaterDistribution.gwsHorsePowerOfLiftingDevice.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable) {
                    if (s.isEmpty()) return

                    if (s.toString() == ".") {
                        binding.layoutGwsWaterDistribution.gwsHorsePowerOfLiftingDevice.setText("")
                        showAlert("Alert, can't start directly from decimal in item no.(17)")

                    } else if (s.toString().toFloat() > 30) {
                        showAlert("You have inputted value above 30 in item no.(17)")
                    }


                }
            }
        )

        // All four pumping-hour fields report as item no. (19). Each allows two decimals and has
        // no upper limit.
        binding.layoutGwsPumpOperation.gwsAvgHrsPumpingKharifSeason.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                @SuppressLint("SetTextI18n")
                override fun afterTextChanged(s: Editable) {
                    if (s.isEmpty()) return

                    if (s.toString() == ".") {
                        binding.layoutGwsPumpOperation.gwsAvgHrsPumpingKharifSeason.setText("")
                        showAlert("Alert, can't start directly from decimal in item no.(19)")
                    } else if (s.toString().contains(".")) {
                        val temp = s.toString().split(".")

                        if (temp[1].length > 2) {
                            binding.layoutGwsPumpOperation.gwsAvgHrsPumpingKharifSeason.setText(
                                StringBuilder().run {
                                    append(temp[0])
                                    append('.')
                                    append(temp[1].substring(0, temp[1].length - 1))
                                    toString()
                                }
                            )
                            showAlert("Alert, after decimal only two value allowed in item no.(19)")
                        }
                    }


                }
            }
        )

        binding.layoutGwsPumpOperation.gwsAvgHrsPumpingRabiSeason.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return

                if (s.toString() == ".") {
                    binding.layoutGwsPumpOperation.gwsAvgHrsPumpingRabiSeason.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(19)")
                } else if (s.toString().contains(".")) {
                    val temp = s.toString().split(".")

                    if (temp[1].length > 2) {
                        binding.layoutGwsPumpOperation.gwsAvgHrsPumpingRabiSeason.setText(
                            StringBuilder().run {
                                append(temp[0])
                                append('.')
                                append(temp[1].substring(0, temp[1].length - 1))
                                toString()
                            }
                        )
                        showAlert("Alert, after decimal only two value allowed in item no.(19)")
                    }
                }



            }
        }
        )

        binding.layoutGwsPumpOperation.gwsAvgHrsPumpingParennialCrop.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                @SuppressLint("SetTextI18n")
                override fun afterTextChanged(s: Editable) {
                    if (s.isEmpty()) return

                    if (s.toString() == ".") {
                        binding.layoutGwsPumpOperation.gwsAvgHrsPumpingParennialCrop.setText("")
                        showAlert("Alert, can't start directly from decimal in item no.(19)")
                    } else if (s.toString().contains(".")) {
                        val temp = s.toString().split(".")

                        if (temp[1].length > 2) {
                            binding.layoutGwsPumpOperation.gwsAvgHrsPumpingParennialCrop.setText(
                                StringBuilder().run {
                                    append(temp[0])
                                    append('.')
                                    append(temp[1].substring(0, temp[1].length - 1))
                                    toString()
                                }
                            )
                            showAlert("Alert, after decimal only two value allowed in item no.(19)")
                        }
                    }

                }
            }
        )

        binding.layoutGwsPumpOperation.gwsAvgHrsPumpingOtherSeason.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return

                if (s.toString() == ".") {
                    binding.layoutGwsPumpOperation.gwsAvgHrsPumpingOtherSeason.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(19)")
                } else if (s.toString().contains(".")) {
                    val temp = s.toString().split(".")

                    if (temp[1].length > 2) {
                        binding.layoutGwsPumpOperation.gwsAvgHrsPumpingOtherSeason.setText(
                            StringBuilder().run {
                                append(temp[0])
                                append('.')
                                append(temp[1].substring(0, temp[1].length - 1))
                                toString()
                            }
                        )

                        showAlert("Alert, after decimal only two value allowed in item no.(19)")

                    }
                }
            }
        }
        )


        // Item 21 allows up to four decimals and alerts above 100 scaled by the session's area
        // conversion. It uses the same unrounded comparison as item 6a; for example, a factor of
        // 2.5 gives 250.0.
        binding.layoutGwsCommand.gwsCulturableCommandArea.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}


            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return

                if (s.toString() == ".") {
                    binding.layoutGwsCommand.gwsCulturableCommandArea.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(21)")
                    return
                } else if (s.toString().contains(".")) {
                    val temp = s.toString().split(".")

                    if (temp[1].length > 4) {
                        binding.layoutGwsCommand.gwsCulturableCommandArea.setText(
                            StringBuilder().run {
                                append(temp[0])
                                append('.')
                                append(temp[1].substring(0, temp[1].length - 1))
                                toString()
                            }
                        )

                        showAlert("Alert, after decimal only four value allowed in item no.(21)")
                    }
                }

                val area = BigDecimal(s.toString())
                val maxVal = BigDecimal("100")
                val conversionValue = mSessionManager.areaConversion.toBigDecimal()
                val maxVal1 = maxVal.multiply(conversionValue)
                val threshold =
                    BigDecimal(String.format("%.4f", maxVal1))

                Log.e("DEBUG", buildString {
                    append("Input: ")
                    append(area)
                    append(", Threshold: ")
                    append(threshold.toString())
                    append(", Compare: ")
                    append(area.compareTo(threshold))
                })

                if (area.compareTo(maxVal1) > 0) {
                    Log.e("DEBUG", "Input is greater than threshold")
                    showAlert("Alert, you have inputted value above $threshold in item no.(21).")

                } else {
                    Log.e("DEBUG", "Input is NOT greater than threshold")
                }
            }
        }
        )


        // Items 22 to 25 each allow four decimals and feed the IPC total. Items 27 to 30 below do
        // the same for the IPU total.
        binding.layoutGwsIrrigationDetails.gwsIPCKharif.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return

                if (s.toString() == ".") {
                    binding.layoutGwsIrrigationDetails.gwsIPCKharif.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(22)")

                } else if (s.toString().contains(".")) {
                    val temp = s.toString().split(".")

                    if (temp[1].length > 4) {
                        binding.layoutGwsIrrigationDetails.gwsIPCKharif.setText(
                            StringBuilder().run {
                                append(temp[0])
                                append('.')
                                append(temp[1].substring(0, temp[1].length - 1))
                                toString()
                            }
                        )

                        showAlert("Alert, after decimal only four value allowed in item no.(22)")
                    }
                }

                // This runs after the checks on every non-empty edit. When a trim calls setText,
                // the nested pass also runs it, so the total is computed from the trimmed text as
                // well.
                updateTotalIPCField()
            }
        }
        )


        binding.layoutGwsIrrigationDetails.gwsIPCRabi.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return

                if (s.toString() == ".") {
                    binding.layoutGwsIrrigationDetails.gwsIPCRabi.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(23)")

                } else if (s.toString().contains(".")) {
                    val temp = s.toString().split(".")
                    if (temp[1].length > 4) {
                        binding.layoutGwsIrrigationDetails.gwsIPCRabi.setText(
                            StringBuilder().run {
                                append(temp[0])
                                append('.')
                                append(temp[1].substring(0, temp[1].length - 1))
                                toString()
                            }
                        )

                        showAlert("Alert, after decimal only four value allowed in item no.(23)")
                    }
                }
                updateTotalIPCField()
            }
        }
        )


        binding.layoutGwsIrrigationDetails.gwsIPCParennial.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {

                if (s.isEmpty()) return


                if (s.toString() == ".") {
                    binding.layoutGwsIrrigationDetails.gwsIPCParennial.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(24)")

                } else if (s.toString().contains(".")) {
                    val temp = s.toString().split(".")

                    if (temp[1].length > 4) {
                        binding.layoutGwsIrrigationDetails.gwsIPCParennial.setText(
                            StringBuilder().run {
                                append(temp[0])
                                append('.')
                                append(temp[1].substring(0, temp[1].length - 1))
                                toString()
                            }
                        )

                        showAlert("Alert, after decimal only four value allowed in item no.(24)")
                    }
                }

                updateTotalIPCField()
            }
        }
        )


        binding.layoutGwsIrrigationDetails.gwsIPCOther.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return

                if (s.toString() == ".") {
                    binding.layoutGwsIrrigationDetails.gwsIPCOther.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(25)")

                } else if (s.toString().contains(".")) {
                    val temp = s.toString().split(".")

                    if (temp[1].length > 4) {
                        binding.layoutGwsIrrigationDetails.gwsIPCOther.setText(
                            StringBuilder().run {
                                append(temp[0])
                                append('.')
                                append(temp[1].substring(0, temp[1].length - 1))
                                toString()
                            }
                        )

                        showAlert("Alert, after decimal only four value allowed in item no.(25)")
                    }
                }

                updateTotalIPCField()
            }
        }
        )

        binding.layoutGwsIrrigationDetails.gwsIPUKharif.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {

                if (s.isEmpty()) return

                if (s.toString() == ".") {
                    binding.layoutGwsIrrigationDetails.gwsIPUKharif.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(27)")

                } else if (s.toString().contains(".")) {
                    val temp = s.toString().split(".")

                    if (temp[1].length > 4) {
                        binding.layoutGwsIrrigationDetails.gwsIPUKharif.setText(
                            StringBuilder().run {
                                append(temp[0])
                                append('.')
                                append(temp[1].substring(0, temp[1].length - 1))
                                toString()
                            }
                        )

                        showAlert("Alert, after decimal only four value allowed in item no.(27)")
                    }
                }

                // As with the IPC fields, the IPU total is recomputed after every non-empty edit,
                // including the nested pass after a trim.
                updateTotalIPUField()
            }
        }
        )


        binding.layoutGwsIrrigationDetails.gwsIPURabi.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {

                if (s.isEmpty()) return

                if (s.toString() == ".") {
                    binding.layoutGwsIrrigationDetails.gwsIPURabi.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(28)")

                } else if (s.toString().contains(".")) {
                    val temp = s.toString().split(".")
                    if (temp[1].length > 4) {
                        binding.layoutGwsIrrigationDetails.gwsIPURabi.setText(
                            StringBuilder().run {
                                append(temp[0])
                                append('.')
                                append(temp[1].substring(0, temp[1].length - 1))
                                toString()
                            }
                        )

                        showAlert("Alert, after decimal only four value allowed in item no.(28)")
                    }
                }

                updateTotalIPUField()

            }
        }
        )


        binding.layoutGwsIrrigationDetails.gwsIPUParennial.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {

                if (s.isEmpty()) return

                if (s.toString() == ".") {
                    binding.layoutGwsIrrigationDetails.gwsIPUParennial.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(29)")

                } else if (s.toString().contains(".")) {
                    val temp = s.toString().split(".")

                    if (temp[1].length > 4) {
                        binding.layoutGwsIrrigationDetails.gwsIPUParennial.setText(
                            StringBuilder().run {
                                append(temp[0])
                                append('.')
                                append(temp[1].substring(0, temp[1].length - 1))
                                toString()
                            }
                        )

                        showAlert("Alert, after decimal only four value allowed in item no.(29)")
                    }
                }
                updateTotalIPUField()

            }
        }
        )

        binding.layoutGwsIrrigationDetails.gwsIPUOther.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {

                if (s.isEmpty()) return

                if (s.toString() == ".") {
                    binding.layoutGwsIrrigationDetails.gwsIPUOther.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(30)")

                } else if (s.toString().contains(".")) {
                    val temp = s.toString().split(".")

                    if (temp[1].length > 4) {
                        binding.layoutGwsIrrigationDetails.gwsIPUOther.setText(
                            StringBuilder().run {
                                append(temp[0])
                                append('.')
                                append(temp[1].substring(0, temp[1].length - 1))
                                toString()
                            }
                        )

                        showAlert("Alert, after decimal only four value allowed in item no.(30)")
                    }
                }

                updateTotalIPUField()
            }
        }
        )

    }

}
