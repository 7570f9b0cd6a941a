package `in`.gov.eldazo.ui.mi_census.sws

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.AdapterView
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivitySwsBinding
import `in`.gov.eldazo.interfaces.SwsCallback
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.ui.account.CommonHelper
import java.math.BigDecimal

/**
 * This Activity hosts the surface water scheme form. It registers as a location listener and
 * Google API client callback, and receives SwsCallback events.
 */
class SurfaceWaterSchemeActivity : BaseActivity<ActivitySwsBinding>()
    , LocationListener
    , GoogleApiClient.ConnectionCallbacks
    , GoogleApiClient.OnConnectionFailedListener, SwsCallback {
    // The watchers for item 6a and item 20 read the area factor from this. It must be assigned
    // before those fields can change.
    private lateinit var mSessionManager: UserSessionManager

    // Attaches the field watchers. Decimal-place rules rewrite the field text, while range rules
    // only show an alert and keep the value. Must be called after binding is available.
    private fun onFieldInputListner() {

        binding.layoutSwsSchemeDetails.swsTotalOwnershipHolding.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // toFloat and BigDecimal further down throw NumberFormatException on "", so this
                // return has to come before any parsing.
                if (s.isEmpty()) return  // Skip validation if input is empty

                // Prevent input from starting with "."
                if (s.toString() == ".") {
                    // Clearing the field re-enters this watcher with empty text, which returns at
                    // the check above.
                    binding.layoutSwsSchemeDetails.swsTotalOwnershipHolding.setText("")
                    showAlert("Alert, can't start directly from decimal ")
                    return
                }

                // Prevent more than 3 decimal places
                if (s.toString().contains(".")) {
                    // The guard on "." above guarantees at least two parts here, so parts[1]
                    // exists. For example, "12.3456" splits to ["12", "3456"].
                    val parts = s.toString().split(".")
                    // Four or more decimals trigger the trim and the alert. For example, "12.3456"
                    // has 4 decimals, and the limit is 3.
                    if (parts[1].length > 3) {
                        val builder = StringBuilder()
                        CommonHelper.trimAndSetText(
                            CommonHelper.appendAndGetItem(builder, parts[0], '.', parts, 1) as String,
                            1,
                            builder,
                            binding.layoutSwsSchemeDetails.swsTotalOwnershipHolding
                        )
                        showAlert("Alert, after decimal only three value allowed in item no.(6a)")
                    }
                }

                // Warn on zero or negative input
                if (s.toString().toFloat() <= 0f) {
                    showAlert("Alert, You have inputted 0 value for total holding of owner in item no.(6a)")
                }

                // The range check runs even when the decimal check above just shortened the field,
                // and it reads the same s.
                val INPUT_TEXT = s.toString()
                val DISPLAY_TEXT = "100"
                val inputValue = BigDecimal(INPUT_TEXT)
                val thresholdValue = BigDecimal(DISPLAY_TEXT)

                // The session's area factor scales the fixed 100 threshold. With a factor of 0.5,
                // the threshold becomes 50.0000. mSessionManager must already be initialised when
                // this runs, or the lateinit access throws.
                val hectare = mSessionManager.getAreaConversion()
                val thresholdInHectare = thresholdValue.multiply(BigDecimal(hectare))
                // The product is rounded to four decimals so the alert shows a short figure, such
                // as 50.0000. The rounded text is parsed back, so the comparison and the message
                // use the same number.
                val formattedThreshold =
                    String.format("%.4f", thresholdInHectare)
                val formattedDecimal = BigDecimal(formattedThreshold)
                val message = CommonHelper.buildRangeString(
                    "Input: ",
                    inputValue,
                    ", Threshold: ",
                    formattedDecimal,
                    ", Compare: ")
                val result =
                    CommonHelper.compareAndLog(inputValue, formattedDecimal, message, "DEBUG", thresholdInHectare)
                // Only a positive comparison result raises the alert. An input equal to the
                // rounded threshold is logged but not flagged.
                if (result > 0) {
                    Log.e("DEBUG", "Input is greater than threshold")
                    showAlert("Alert, you have inputted value above " + formattedDecimal + " for total holding of owner in item no.(6a).")
                } else {
                    Log.e("DEBUG", "Input is NOT greater than threshold")
                }
            }
        })

        // This field gets a second watcher further down. Android runs every added TextWatcher in
        // the order it was registered, so this one runs first on each edit.
        binding.layoutSwsIrrigationDetails.swsIPCKharif.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return  // Skip validation if input is empty

                // Prevent input from starting with "."
                if (s.toString() == ".") {
                    // Clearing re-enters the watchers with "", and each of them returns at its
                    // emptiness check.
                    binding.layoutSwsIrrigationDetails.swsIPCKharif.setText("")
                    showAlert("Alert, can't start directly from decimal in item(21)")
                    return
                }
            }
        })

        binding.layoutSwsIrrigationDetails.swsIPCRabi.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return  // Skip validation if input is empty

                // Prevent input from starting with "."
                if (s.toString() == ".") {
                    binding.layoutSwsIrrigationDetails.swsIPCRabi.setText("")
                    showAlert("Alert, can't start directly from decimal in item(22)")
                    return
                }
            }
        })

        binding.layoutSwsIrrigationDetails.swsIPCParennial.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return  // Skip validation if input is empty

                // Prevent input from starting with "."
                if (s.toString() == ".") {
                    binding.layoutSwsIrrigationDetails.swsIPCParennial.setText("")
                    showAlert("Alert, can't start directly from decimal in item(23)")
                    return
                }
            }
        })

        binding.layoutSwsIrrigationDetails.swsIPCOther.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return  // Skip validation if input is empty

                // Prevent input from starting with "."
                if (s.toString() == ".") {
                    binding.layoutSwsIrrigationDetails.swsIPCOther.setText("")
                    showAlert("Alert, can't start directly from decimal in item(24)")
                    return
                }
            }
        })

        binding.layoutSwsIrrigationDetails.swsIPUKharif.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return  // Skip validation if input is empty

                // Prevent input from starting with "."
                if (s.toString() == ".") {
                    binding.layoutSwsIrrigationDetails.swsIPUKharif.setText("")
                    showAlert("Alert, can't start directly from decimal in item(26)")
                    return
                }
            }
        })

        binding.layoutSwsIrrigationDetails.swsIPURabi.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return  // Skip validation if input is empty

                // Prevent input from starting with "."
                if (s.toString() == ".") {
                    binding.layoutSwsIrrigationDetails.swsIPURabi.setText("")
                    showAlert("Alert, can't start directly from decimal in item(27)")
                    return
                }
            }
        })


        binding.layoutSwsIrrigationDetails.swsIPUParennial.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return  // Skip validation if input is empty

                // Prevent input from starting with "."
                if (s.toString() == ".") {
                    binding.layoutSwsIrrigationDetails.swsIPUParennial.setText("")
                    showAlert("Alert, can't start directly from decimal in item(28)")
                    return
                }
            }
        })

        binding.layoutSwsIrrigationDetails.swsIPUOther.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return  // Skip validation if input is empty

                // Prevent input from starting with "."
                if (s.toString() == ".") {
                    binding.layoutSwsIrrigationDetails.swsIPUOther.setText("")
                    showAlert("Alert, can't start directly from decimal in item(29)")
                    return
                }
            }
        })

        //item 33a Desined SW Scheme Storage
        binding.layoutSwsIrrigationDetails.swsDesinedSTtorage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Holds the last text this watcher wrote itself. The setText call further down fires
            // afterTextChanged again on this same watcher, and this value lets that second call be
            // recognised and ignored.
            private var currentText: String = ""

            override fun afterTextChanged(s: Editable) {
                var inputText = s.toString()

                // Stops the re-entrant call made by setText(finalText). Without it, each rewrite
                // would trigger another pass. currentText is set before setText, so the nested
                // call sees equal text and returns at once.
                if (inputText == currentText) return // Prevent loop

                // An empty field is left as it is, so the user can clear the whole entry.
                if (inputText.isEmpty()) return // Allow empty input

                // Prevent input from starting with "."
                if (inputText == ".") {
                    showAlert("Alert: Can't start directly from decimal")
                    // Clearing the text re-enters this watcher with "", which returns at the
                    // emptiness check.
                    binding.layoutSwsIrrigationDetails.swsDesinedSTtorage.setText("")
                    return
                }

                // Kotlin split with a String delimiter matches "." literally, not as a regex. For
                // example, "1234.567" gives ["1234", "567"], and "1234" gives a single part, so
                // decimalPart is "".
                val parts = inputText.split(".")
                val integerPart = parts[0]
                val decimalPart = if (parts.size > 1) parts[1] else ""

                // Limit integer part to 15 digits
                val formattedIntegerPart = if (integerPart.length > 15) {
                    showAlert("Alert: Only 15 digits are allowed before the decimal in item no.(33a)")
                    integerPart.take(15) + if (decimalPart.isNotEmpty()) ".${decimalPart}" else ""
                } else {
                    inputText
                }

                // Limit decimal part to 2 digits
                val formattedInput = if (decimalPart.length > 2) {
                    showAlert("Alert: Only 2 digits are allowed after the decimal in item no.(33a)")
                    integerPart + "." + decimalPart.take(2)
                } else {
                    formattedIntegerPart
                }

                // Enforce overall max length (15 integer digits + 1 decimal point + 2 decimal places = 18 characters)
                val finalText = if (formattedInput.length > 18) {
                    showAlert("Alert: Maximum length is 18 characters (including decimal point and 2 decimal places).")
                    formattedInput.take(18)
                } else {
                    formattedInput
                }

                // Update text only if changes are made
                if (finalText != inputText) {
                    // Must be assigned before setText: setText calls afterTextChanged
                    // synchronously, and the guard at the top compares against this value.
                    currentText = finalText
                    binding.layoutSwsIrrigationDetails.swsDesinedSTtorage.setText(finalText)
                    // setText puts the cursor at the start, so it is moved back to the end to let
                    // typing continue where it was.
                    binding.layoutSwsIrrigationDetails.swsDesinedSTtorage.setSelection(finalText.length) // Move cursor to end
                }
            }
        })


        binding.layoutSwsCostDetails.swsMajorSouceOfFinance.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                @SuppressLint("SuspiciousIndentation")
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long,
                ) {
                    // The text of the selected item is compared, not the position, so the two
                    // spinners are matched by their labels.
                    val mainSector =
                        binding.layoutSwsCostDetails.swsMajorSouceOfFinance.getSelectedItem()
                            .toString()
                    // "Select" is taken as the unchosen state, so nothing is compared until a real
                    // source is picked. This also covers the first onItemSelected call the spinner
                    // makes when it is laid out.
                    if (mainSector == "Select") return
                    val subSector =
                        binding.layoutSwsCostDetails.swsMajorSouceOfFinanceSecond.getSelectedItem()
                            .toString()

                    // Both finance spinners must hold different sources. The spinner that was just
                    // changed is the one reset, so the earlier choice in the other spinner
                    // survives.
                    if (mainSector == subSector) {
                        // Resetting to position 0 fires onItemSelected again. That call returns at
                        // the "Select" check as long as position 0 shows "Select".
                        binding.layoutSwsCostDetails.swsMajorSouceOfFinance.setSelection(0)
                        showAlert("Alert, major source of finance couldn't be same")
                    }

                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }

        binding.layoutSwsCostDetails.swsMajorSouceOfFinanceSecond.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                @SuppressLint("SuspiciousIndentation")
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long,
                ) {
                    // This mirrors the first finance spinner with the roles swapped: here the
                    // second spinner is reset when it matches the first.
                    val mainSector =
                        binding.layoutSwsCostDetails.swsMajorSouceOfFinanceSecond.getSelectedItem()
                            .toString()
                    if (mainSector == "Select") return
                    val subSector =
                        binding.layoutSwsCostDetails.swsMajorSouceOfFinance.getSelectedItem()
                            .toString()

                    if (mainSector == subSector) {
                        // Same reset rule as above: only the spinner just changed goes back to
                        // position 0.
                        binding.layoutSwsCostDetails.swsMajorSouceOfFinanceSecond.setSelection(0)
                        showAlert("Alert, major source of finance couldn't be same")
                    }

                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
        //item 8a : Cost of Construction
        binding.layoutSwsCostDetails.swsCostOfConstruction.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return  // Skip validation if input is empty

                // Prevent input from starting with "."
                if (s.toString() == ".") {
                    // Clearing the field re-enters this watcher with empty text, which stops at
                    // the first check.
                    binding.layoutSwsCostDetails.swsCostOfConstruction.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(8a)")
                    return
                }
                // Prevent more than 2 decimal places
                else if (s.toString().contains(".")) {
                    val parts = s.toString().split(".")
                    // Three or more decimals trigger the trim. For example, "1500.255" has 3
                    // decimals, and the limit is 2.
                    if (parts[1].length > 2) {
                        val builder = StringBuilder()
                        CommonHelper.trimAndSetText(
                            CommonHelper.appendAndGetItem(builder, parts[0], '.', parts, 1) as String,
                            1,
                            builder,
                            binding.layoutSwsCostDetails.swsCostOfConstruction
                        )
                        showAlert("Alert, after decimal only two value allowed in item no.(8a)")
                    }
                } else {

                    //Alert message on entering value on a match
                  if(binding.layarSwsBasicDetails.swsTypeOfScheme.getSelectedItem().toString().split("-")[0].toInt() == 1 && s.toString().toFloat() > 1000000f)
                     // Reached only when the text contains no "."; entries with decimals skip
                     // these range alerts. The scheme type is the number before the first "-" in
                     // the spinner text, so that text must start with digits. Type 1 alerts above
                     // 1,000,000 (10 lakh).
                     showAlert("Alert, you have inputted value above 10 lakh in case of surface flow scheme in item(8a)")

                 else if(binding.layarSwsBasicDetails.swsTypeOfScheme.getSelectedItem().toString().split("-")[0].toInt() == 2 && s.toString().toFloat() > 200000f)
                     // Type 2 alerts above 200,000 (2 lakh). Any other type code raises no alert.
                     showAlert("Alert, you have inputted value above 2 lakh in case of surface lift scheme in item(8a)")

                }
            }
        })

        //item 8b : Cost of Machinery

        binding.layoutSwsCostDetails.swsCostOfMachinery.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return  // Skip validation if input is empty

                // Prevent input from starting with "."
                if (s.toString() == ".") {
                    binding.layoutSwsCostDetails.swsCostOfMachinery.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(8b)")
                    return
                }
                else if (s.toString().contains(".")) {
                    val parts = s.toString().split(".")
                    if (parts[1].length > 2) {
                        val builder = StringBuilder()
                        CommonHelper.trimAndSetText(
                            CommonHelper.appendAndGetItem(builder, parts[0], '.', parts, 1) as String,
                            1,
                            builder,
                            binding.layoutSwsCostDetails.swsCostOfMachinery
                        )
                        showAlert("Alert, after decimal only two value allowed in item no.(8b)")
                    }
                } else {
                    //Alert message on entering value on a match
                    if(binding.layarSwsBasicDetails.swsTypeOfScheme.getSelectedItem().toString().split("-")[0].toInt() == 1 && s.toString().toFloat() > 100000f)
                        // As in 8a, only whole-number entries get here. Type 1 alerts above
                        // 100,000 (1 lakh).
                        showAlert("Alert, you have inputted value above 1 lakh in case of surface flow scheme in item(8b)")

                    else if(binding.layarSwsBasicDetails.swsTypeOfScheme.getSelectedItem().toString().split("-")[0].toInt() == 2 && s.toString().toFloat() > 200000f)
                        // Type 2 alerts above 200,000 (2 lakh), the same limit as item 8a.
                        showAlert("Alert, you have inputted value above 2 lakh in case of surface lift scheme in item(8b)")

                }
            }
        })
        //item 8c : Cost of Maintenance
        binding.layoutSwsCostDetails.swsCostOfMaintainenance.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return  // Skip validation if input is empty

                // Prevent input from starting with "."
                if (s.toString() == ".") {
                    binding.layoutSwsCostDetails.swsCostOfMaintainenance.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(8c)")
                    return
                }
                // Prevent more than 2 decimal places
                else if (s.toString().contains(".")) {
                    val parts = s.toString().split(".")
                    if (parts[1].length > 2) {
                        val builder = StringBuilder()
                        CommonHelper.trimAndSetText(
                            CommonHelper.appendAndGetItem(builder, parts[0], '.', parts, 1) as String,
                            1,
                            builder,
                            binding.layoutSwsCostDetails.swsCostOfMaintainenance
                        )
                        showAlert("Alert, after decimal only two value allowed in item no.(8c)")
                    }
                }
                else if ( s.toString().toFloat() > 100000f){
                    //Alert message on entering value on a match
                    showAlert("Alert, you have inputted value above 1 lakh in item no.(8c)")
                }

                else {

                    //Check 'Cost of maintenance (c) more than Cost of construction (a) ?
                    val costConstructionVal = binding.layoutSwsCostDetails.swsCostOfConstruction.text.toString()
                    // Reached only for whole numbers of at most 100,000. An empty construction
                    // field is skipped, so no comparison is made before item 8a is filled. For
                    // example, construction 5000 with maintenance 6000 alerts, and equal values do
                    // not.
                    if ( costConstructionVal.length > 0 && CommonHelper.getFloatValue(binding.layoutSwsCostDetails.swsCostOfConstruction) < s.toString().toFloat())
                        showAlert("Alert: ‘Cost of maintenance’ is more than ‘Cost of construction’")
                    }
                }

            })

        //item 9b(i) Construction of the Scheme- Digging
        binding.layoutSwsCostDetails.swsConstructionOfSchemeDigging.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return  // Skip validation if input is empty

                // Prevent input from starting with "."
                if (s.toString() == ".") {
                    binding.layoutSwsCostDetails.swsConstructionOfSchemeDigging.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(9b(i))")
                    return
                }

                // A separate if instead of else-if gives the same result here, because the lone
                // "." case has already returned.
                if (s.toString().contains(".")) {
              // Prevent more than 2 decimal places
                    val parts = s.toString().split(".")
                    if (parts[1].length > 2) {
                        val builder = StringBuilder()
                        CommonHelper.trimAndSetText(
                            CommonHelper.appendAndGetItem(builder, parts[0], '.', parts, 1) as String,
                            1,
                            builder,
                            binding.layoutSwsCostDetails.swsConstructionOfSchemeDigging
                        )
                        showAlert("Alert, after decimal only two value allowed in item no.(9b(i))")
                    }
                }
            }
        })

        //item 9b(ii) Construction of the Scheme- Cost of Machinery & Distribution Device

        binding.layoutSwsCostDetails.swsCostOfMachineryDistributionDevice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return  // Skip validation if input is empty

                // Prevent input from starting with "."
                if (s.toString() == ".") {
                    binding.layoutSwsCostDetails.swsCostOfMachineryDistributionDevice.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(9b(ii))")
                    return
                }
                // Prevent more than 2 decimal places
                else if (s.toString().contains(".")) {
                    val parts = s.toString().split(".")
                    if (parts[1].length > 2) {
                        val builder = StringBuilder()
                        CommonHelper.trimAndSetText(
                            CommonHelper.appendAndGetItem(builder, parts[0], '.', parts, 1) as String,
                            1,
                            builder,
                            binding.layoutSwsCostDetails.swsCostOfMachineryDistributionDevice
                        )
                        showAlert("Alert, after decimal only two value allowed in item no.(9b(ii))")
                    }
                }
            }
        })

        //item 16 Water Distribution
        binding.layoutSwsWaterDistribution.swsHorsePowerOfLiftingDevice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return  // Skip validation if input is empty

                // Only values strictly above 10 alert; 10 itself passes.
                if (s.toString().toFloat() > 10f)
                    showAlert("Alert, you have inputted value above 10 in item(16)")
                }
        })

        //item-20  Command Area -Culturable Command Area
        binding.layoutSwsCommand.swsCulturableCommandArea.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return  // Skip validation if input is empty

                // Prevent input from starting with "."
                if (s.toString() == ".") {
                    binding.layoutSwsCommand.swsCulturableCommandArea.setText("")
                    showAlert("Alert, can't start directly from decimal in item(20)")
                    return
                }
                    // Prevent more than 4 decimal places
                else if (s.toString().contains(".")) {
                    val parts = s.toString().split(".")
                    // Item 20 allows four decimals. For example, "2.12345" (5 decimals) triggers
                    // the trim.
                    if (parts[1].length > 4) {
                        val builder = StringBuilder()
                        CommonHelper.trimAndSetText(
                            CommonHelper.appendAndGetItem(builder, parts[0], '.', parts, 1) as String,
                            1,
                            builder,
                            binding.layoutSwsCommand.swsCulturableCommandArea
                        )
                        showAlert("Alert, after decimal only four value allowed in item no.(20)")
                    }
                }

                val INPUT_TEXT  = s.toString()
                val DISPLAY_TEXT_NGO = "500"
                val DISPLAY_TEXT_GOV = "100"
                // BigDecimal accepts forms such as "5." and "5.25". A lone "." never reaches this
                // point because of the early return above.
                val inputValueGov = BigDecimal(INPUT_TEXT)
                val thresholdValueGov = BigDecimal(DISPLAY_TEXT_NGO)
                val thresholdValueNgo = BigDecimal(DISPLAY_TEXT_GOV)
                //to store the conversion value
                val hectare = mSessionManager.getAreaConversion()
                // Both thresholds are scaled by the same session factor before they are compared.
                val thresholdInHectareGov = thresholdValueGov.multiply(BigDecimal(hectare))
                val thresholdInHectareNgo = thresholdValueNgo.multiply(BigDecimal(hectare))
                // String.format with no Locale uses the device default. The formatted text is then
                // parsed back by BigDecimal, which only accepts "." as the decimal separator.
                val formattedThresholdGov = String.format("%.4f", thresholdInHectareGov)
                val formattedThresholdNgo = String.format("%.4f", thresholdInHectareNgo)
                val formattedBigDecimalGov = BigDecimal(formattedThresholdGov)
                val formattedBigDecimalNgo = BigDecimal(formattedThresholdNgo)
                // Logging details
                CommonHelper.logComparison(inputValueGov, formattedBigDecimalGov, CommonHelper.buildRangeString(
                    "Input: ",
                    inputValueGov,
                    ", Threshold: ",
                    formattedBigDecimalGov,
                    ", Compare: "
                ), "DEBUG")
                // Scheme type 1 is checked against 500 times the session's area factor, and type 2
                // further down against 100 times it. With a factor of 0.5, the limits are 250.0000
                // and 50.0000.
                if(binding.layarSwsBasicDetails.swsTypeOfScheme.getSelectedItem().toString().split("-")[0].toInt() == 1 && inputValueGov > thresholdInHectareGov)
                {
                    Log.e("DEBUG", "Input is greater than threshold")
                    showAlert("Alert, you have inputted value above " + formattedBigDecimalGov + " in case of surface flow scheme in item(20).")
                }

                CommonHelper.logComparison(inputValueGov, formattedBigDecimalNgo, CommonHelper.buildRangeString(
                    "Input: ",
                    inputValueGov,
                    ", Threshold: ",
                    formattedBigDecimalNgo,
                    ", Compare: "
                ), "DEBUG")
                // The comparison uses the unrounded product, while the alert text shows the
                // four-decimal rounding. The BigDecimal ">" operator goes through compareTo, so
                // 50.00 and 50.0000 count as equal, and only a strictly greater input alerts.
                if(binding.layarSwsBasicDetails.swsTypeOfScheme.getSelectedItem().toString().split("-")[0].toInt() == 2 && inputValueGov > thresholdInHectareNgo)
                {
                    Log.e("DEBUG", "Input is greater than threshold")
                    showAlert("Alert, you have inputted value above " + formattedBigDecimalNgo + " in case of surface flow scheme in item(20).")
                }
            }
        })

        //item 21 Irrigation Potential Created (IPC) - Kharif
        binding.layoutSwsIrrigationDetails.swsIPCKharif.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return  // Skip validation if input is empty

                // Prevent input from starting with "."
                if (s.toString() == ".") {
                    binding.layoutSwsIrrigationDetails.swsIPCKharif.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(21)")
                    return
                }
                // Prevent more than 4 decimal places
                else if (s.toString().contains(".")) {
                    val parts = s.toString().split(".")
                    // IPC and IPU fields allow four decimals. For example, "3.12345" triggers the
                    // trim and "3.1234" does not.
                    if (parts[1].length > 4) {
                        val builder = StringBuilder()
                        CommonHelper.trimAndSetText(
                            CommonHelper.appendAndGetItem(builder, parts[0], '.', parts, 1) as String,
                            1,
                            builder,
                            binding.layoutSwsIrrigationDetails.swsIPCKharif
                        )
                        showAlert("Alert, after decimal only four value allowed in item no.(21)")
                    }
                }

                // The total is recomputed on every non-empty edit except a lone ".", which returns
                // before reaching this line.
                updateTotalIPCField()

            }
        })

        //item 22 Irrigation Potential Created (IPC) - Rabi
        binding.layoutSwsIrrigationDetails.swsIPCRabi.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return  // Skip validation if input is empty

                // Prevent input from starting with "."
                if (s.toString() == ".") {
                    binding.layoutSwsIrrigationDetails.swsIPCRabi.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(22)")
                    return
                }
                // Prevent more than 4 decimal places
                else if (s.toString().contains(".")) {
                    val parts = s.toString().split(".")
                    if (parts[1].length > 4) {
                        val builder = StringBuilder()
                        CommonHelper.trimAndSetText(
                            CommonHelper.appendAndGetItem(builder, parts[0], '.', parts, 1) as String,
                            1,
                            builder,
                            binding.layoutSwsIrrigationDetails.swsIPCRabi
                        )
                        showAlert("Alert, after decimal only four value allowed in item no.(22)")
                    }
                }
                updateTotalIPCField()

            }
        })

        //item 23 Irrigation Potential Created (IPC) - Perennial
        binding.layoutSwsIrrigationDetails.swsIPCParennial.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return  // Skip validation if input is empty

                // Prevent input from starting with "."
                if (s.toString() == ".") {
                    binding.layoutSwsIrrigationDetails.swsIPCParennial.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(23)")
                    return
                }
                // Prevent more than 4 decimal places
                else if (s.toString().contains(".")) {
                    val parts = s.toString().split(".")
                    if (parts[1].length > 4) {
                        val builder = StringBuilder()
                        CommonHelper.trimAndSetText(
                            CommonHelper.appendAndGetItem(builder, parts[0], '.', parts, 1) as String,
                            1,
                            builder,
                            binding.layoutSwsIrrigationDetails.swsIPCParennial
                        )
                        showAlert("Alert, after decimal only four value allowed in item no.(23)")
                    }
                }
                updateTotalIPCField()

            }
        })

        //item 24 Irrigation Potential Created (IPC) - Other
        binding.layoutSwsIrrigationDetails.swsIPCOther.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return  // Skip validation if input is empty

                // Prevent input from starting with "."
                if (s.toString() == ".") {
                    binding.layoutSwsIrrigationDetails.swsIPCOther.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(24)")
                    return
                }
                // Prevent more than 4 decimal places
                else if (s.toString().contains(".")) {
                    val parts = s.toString().split(".")
                    if (parts[1].length > 4) {
                        val builder = StringBuilder()
                        CommonHelper.trimAndSetText(
                            CommonHelper.appendAndGetItem(builder, parts[0], '.', parts, 1) as String,
                            1,
                            builder,
                            binding.layoutSwsIrrigationDetails.swsIPCOther
                        )
                        showAlert("Alert, after decimal only four value allowed in item no.(24)")
                    }
                }
                updateTotalIPCField()

            }
        })


        //item 26 Irrigation Potential Utilized (IPU) - Kharif
        binding.layoutSwsIrrigationDetails.swsIPUKharif.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return  // Skip validation if input is empty

                // Prevent input from starting with "."
                if (s.toString() == ".") {
                    binding.layoutSwsIrrigationDetails.swsIPUKharif.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(26)")
                    return
                }
                // Prevent more than 4 decimal places
                else if (s.toString().contains(".")) {
                    val parts = s.toString().split(".")
                    if (parts[1].length > 4) {
                        val builder = StringBuilder()
                        CommonHelper.trimAndSetText(
                            CommonHelper.appendAndGetItem(builder, parts[0], '.', parts, 1) as String,
                            1,
                            builder,
                            binding.layoutSwsIrrigationDetails.swsIPUKharif
                        )
                        showAlert("Alert, after decimal only four value allowed in item no.(26)")
                    }
                }
                // Same rule for the IPU total: a lone "." and an empty field return before this
                // call.
                updateTotalIPUField()

            }
        })

        //item 27 Irrigation Potential Utilized (IPU) - Rabi
        binding.layoutSwsIrrigationDetails.swsIPURabi.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return  // Skip validation if input is empty

                // Prevent input from starting with "."
                if (s.toString() == ".") {
                    binding.layoutSwsIrrigationDetails.swsIPURabi.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(27)")
                    return
                }
                // Prevent more than 4 decimal places
                else if (s.toString().contains(".")) {
                    val parts = s.toString().split(".")
                    if (parts[1].length > 4) {
                        val builder = StringBuilder()
                        CommonHelper.trimAndSetText(
                            CommonHelper.appendAndGetItem(builder, parts[0], '.', parts, 1) as String,
                            1,
                            builder,
                            binding.layoutSwsIrrigationDetails.swsIPURabi
                        )
                        showAlert("Alert, after decimal only four value allowed in item no.(27)")
                    }
                }
                updateTotalIPUField()

            }
        })

        //item 28 Irrigation Potential Utilized (IPU) - Perennial
        binding.layoutSwsIrrigationDetails.swsIPUParennial.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return  // Skip validation if input is empty

                // Prevent input from starting with "."
                if (s.toString() == ".") {
                    binding.layoutSwsIrrigationDetails.swsIPUParennial.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(28)")
                    return
                }
                // Prevent more than 4 decimal places
                else if (s.toString().contains(".")) {
                    val parts = s.toString().split(".")
                    if (parts[1].length > 4) {
                        val builder = StringBuilder()
                        CommonHelper.trimAndSetText(
                            CommonHelper.appendAndGetItem(builder, parts[0], '.', parts, 1) as String,
                            1,
                            builder,
                            binding.layoutSwsIrrigationDetails.swsIPUParennial
                        )
                        showAlert("Alert, after decimal only four value allowed in item no.(28)")
                    }
                }
                updateTotalIPUField()

            }
        })

        //item 29 Irrigation Potential Utilized (IPU) - Other
        binding.layoutSwsIrrigationDetails.swsIPUOther.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return  // Skip validation if input is empty

                // Prevent input from starting with "."
                if (s.toString() == ".") {
                    binding.layoutSwsIrrigationDetails.swsIPUOther.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(29)")
                    return
                }
                // Prevent more than 4 decimal places
                else if (s.toString().contains(".")) {
                    val parts = s.toString().split(".")
                    if (parts[1].length > 4) {
                        val builder = StringBuilder()
                        CommonHelper.trimAndSetText(
                            CommonHelper.appendAndGetItem(builder, parts[0], '.', parts, 1) as String,
                            1,
                            builder,
                            binding.layoutSwsIrrigationDetails.swsIPUOther
                        )
                        showAlert("Alert, after decimal only four value allowed in item no.(29)")
                    }
                }
                updateTotalIPUField()

            }
        })


        //item 19 Average hours of pumping - Kharif
        binding.layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return  // Skip validation if input is empty

                // Prevent input from starting with "."
                if (s.toString() == ".") {
                    binding.layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(19)")
                    return
                }
                // Prevent more than 2 decimal places
                else if (s.toString().contains(".")) {
                    val parts = s.toString().split(".")
                    // The pumping-hour fields for item 19 allow two decimals. All four seasons
                    // share the item number in their alerts.
                    if (parts[1].length > 2) {
                        val builder = StringBuilder()
                        CommonHelper.trimAndSetText(
                            CommonHelper.appendAndGetItem(builder, parts[0], '.', parts, 1) as String,
                            1,
                            builder,
                            binding.layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason
                        )
                        showAlert("Alert, after decimal only two value allowed in item no.(19)")
                    }
                }
            }
        })

        //item 19 Average hours of pumping - Rabi
        binding.layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return  // Skip validation if input is empty

                // Prevent input from starting with "."
                if (s.toString() == ".") {
                    binding.layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(19)")
                    return
                }
                // Prevent more than 2 decimal places
                else if (s.toString().contains(".")) {
                    val parts = s.toString().split(".")
                    if (parts[1].length > 2) {
                        val builder = StringBuilder()
                        CommonHelper.trimAndSetText(
                            CommonHelper.appendAndGetItem(builder, parts[0], '.', parts, 1) as String,
                            1,
                            builder,
                            binding.layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason
                        )
                        showAlert("Alert, after decimal only two value allowed in item no.(19)")
                    }
                }
            }
        })

        //item 19 Average hours of pumping - Perennial crop
        binding.layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return  // Skip validation if input is empty

                // Prevent input from starting with "."
                if (s.toString() == ".") {
                    binding.layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(19)")
                    return
                }
                // Prevent more than 2 decimal places
                else if (s.toString().contains(".")) {
                    val parts = s.toString().split(".")
                    if (parts[1].length > 2) {
                        val builder = StringBuilder()
                        CommonHelper.trimAndSetText(
                            CommonHelper.appendAndGetItem(builder, parts[0], '.', parts, 1) as String,
                            1,
                            builder,
                            binding.layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop
                        )
                        showAlert("Alert, after decimal only two value allowed in item no.(19)")
                    }
                }
            }
        })
        //item 19 Average hours of pumping - Other
        binding.layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return  // Skip validation if input is empty

                // Prevent input from starting with "."
                if (s.toString() == ".") {
                    binding.layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(19)")
                    return
                }
                // Prevent more than 2 decimal places
                else if (s.toString().contains(".")) {
                    val parts = s.toString().split(".")
                    if (parts[1].length > 2) {
                        val builder = StringBuilder()
                        CommonHelper.trimAndSetText(
                            CommonHelper.appendAndGetItem(builder, parts[0], '.', parts, 1) as String,
                            1,
                            builder,
                            binding.layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason
                        )
                        showAlert("Alert, after decimal only two value allowed in item no.(19)")
                    }
                }
            }
        })
    }
}
