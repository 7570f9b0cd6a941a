package `in`.gov.eldazo.ui.re_drafting

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityWaterBodySchemeReDraftingBinding
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.ui.account.CommonHelper
import java.math.BigDecimal

/**
 * This screen re-drafts a water body scheme. Each numeric field gets a watcher that limits decimal
 * places and warns, without blocking input, when a value is above a limit.
 */
class WaterBodySchemeReDraftingActivity : BaseActivity<ActivityWaterBodySchemeReDraftingBinding>() {

    /**
     * This is lateinit, so it must be assigned before any watcher that reads a conversion factor
     * fires. Otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var mSessionManager: UserSessionManager

    // Attaches text watchers that limit decimal places and warn about values above the allowed limits.
    private fun onFieldInputListner() {

        // This field is limited to four decimal places and has no threshold check.
        binding.layarWbInfoTwo.wbsCCAofWaterBody.addTextChangedListener(object:TextWatcher{

            override fun afterTextChanged(editable: Editable?) {
                if(editable.toString().isNotEmpty()){
                    if(editable.toString().equals(".")){
                        // Clearing the field runs the watcher again with empty text, and the
                        // emptiness guard then skips every check.
                        binding.layarWbInfoTwo.wbsCCAofWaterBody.setText("")
                        showAlert("Alert, can't start directly from decimal in item no.(6(3))")
                    } else if (editable.toString().contains(".")) {
                        // Kotlin's split(".") splits on the literal dot, not a regex. For example,
                        // "12.34567" gives ["12", "34567"], and the fraction length 5 is over the
                        // limit of 4. Only the part after the first dot is checked.
                        val values: List<String> = editable.toString().split(".")
                        if(values[1].length>4){
                            val builder = StringBuilder()
                            // Calling setText from inside afterTextChanged runs this watcher
                            // again, so the rewritten text goes through these checks a second
                            // time.
                            CommonHelper.appendTrimmedAndSetText(CommonHelper.appendAndGetItem(builder,values[0],'.',values,1) as String, 1, builder, binding.layarWbInfoTwo.wbsCCAofWaterBody)
                            showAlert("Alert, after decimal only four value allowed in item no.(6(3))")
                        }
                    }
                }
            }
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // This field is limited to four decimal places. For ownership code 6, the value is also
        // compared with an area-based threshold.
        binding.layarWbInfoTwo.wbsIPCofWaterBody.addTextChangedListener(object:TextWatcher{

            override fun afterTextChanged(editable: Editable) {
                if(editable.isNotEmpty()){
                    if(editable.toString().equals(".")){
                        binding.layarWbInfoTwo.wbsIPCofWaterBody.setText("")
                        showAlert("Alert, can't start directly from decimal in item no.(6(3))")
                        // The return stops the code below from parsing "." as a BigDecimal, which
                        // throws NumberFormatException.
                        return
                    } else if (editable.toString().contains(".")) {
                        val values: List<String> = editable.toString().split(".")
                        if(values[1].length>4){
                            val builder = StringBuilder()
                            CommonHelper.appendTrimmedAndSetText(CommonHelper.appendAndGetItem(builder,values[0],'.',values,1) as String, 1, builder, binding.layarWbInfoTwo.wbsIPCofWaterBody)
                            showAlert("Alert, after decimal only four value allowed in item no.(6(3))")
                        }
                    }
                    val quantity = BigDecimal(editable.toString())
                    // The threshold is 100 times the session's area conversion factor. A factor of
                    // 2.5 gives 250, shown as 250.0000.
                    val oneAcer: BigDecimal = BigDecimal("100").multiply(BigDecimal(mSessionManager.getAreaConversion()))
                    // String.format uses the default locale, so this parse expects that locale to
                    // write '.' as the decimal separator. "%.4f" rounds half-up to four places, so
                    // a product of 250 becomes "250.0000".
                    val roundedOneAcer = BigDecimal(String.format("%.4f", oneAcer))
                    CommonHelper.logComparison(
                        quantity,
                        roundedOneAcer,
                        CommonHelper.buildRangeString("Input: ", quantity, ", Threshold: ", roundedOneAcer, ", Compare: "),
                        "DEBUG"
                    )
                    // Ownership spinner items have the form "<code>-<label>", and the integer
                    // before the first "-" selects the rule. The "Select" check comes first, so
                    // the placeholder is never split and parsed. Only code 6, which the alert
                    // calls individual ownership, is checked here.
                    if((!CommonHelper.isSpinnerSelection(binding.layarWbInfoTwo.wbsOwnership,"Select"))
                        && binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")[0].toInt() == 6
                        && (quantity > oneAcer)) {
                        Log.e("DEBUG", "Input is greater than threshold")
                        showAlert("Alert, you have inputted value above $roundedOneAcer for individual ownership in item no.(6(3))")
                    }else{
                        Log.e("DEBUG", "Input is NOT greater than threshold")
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

        })


        // This field is limited to three decimal places, and the value is then compared with an
        // area-based threshold.
        binding.layarWbInfoFour.wbsWaterSpreadAreaDuringRefYear.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
            override fun afterTextChanged(editable: Editable) {
                if(editable.length>0){
                    if(editable.toString().equals(".")){
                        binding.layarWbInfoFour.wbsWaterSpreadAreaDuringRefYear.setText("")
                        showAlert("Alert, can't start directly from decimal in item no.(13)")
                        // The return stops the code below from parsing "." as a BigDecimal.
                        return
                    }
                    if (editable.toString().contains(".")) {
                        val values: List<String> = editable.toString().split(".")
                        if(values[1].length>3){
                            val builder = StringBuilder()
                            CommonHelper.appendTrimmedAndSetText(CommonHelper.appendAndGetItem(builder,values[0],'.',values,1) as String, 1, builder, binding.layarWbInfoFour.wbsWaterSpreadAreaDuringRefYear)
                            showAlert("Alert, after decimal only three value allowed in item no.(13)")
                        }
                    }
                    val localArea = BigDecimal(editable.toString())
                    // The threshold is 50 times the area conversion factor. A factor of 2.5 gives
                    // 125, shown as 125.0000.
                    val Area50: BigDecimal = BigDecimal("50").multiply(BigDecimal(mSessionManager.getAreaConversion()))
                    val roundedArea50 = BigDecimal(String.format("%.4f", Area50))
                    // A result above zero means the input is larger than the threshold. This check
                    // applies whatever the ownership is.
                    if(CommonHelper.compareAndLog(
                            localArea,
                            roundedArea50,
                            CommonHelper.buildRangeString("Input: ", localArea, ", Threshold: ", roundedArea50, ", Compare: "),
                            "DEBUG",
                            Area50
                        ) > 0){
                        Log.e("DEBUG", "Input is greater than threshold")
                        showAlert("Alert, you have inputted value above $roundedArea50 for water spread area in item no.(13).")
                    }else{
                        Log.e("DEBUG", "Input is NOT greater than threshold")
                    }
                }
            }
        })


        // These three fields are limited to three decimal places and have no threshold check.
        binding.layarWbInfoFour.wbsWaterSpreadAreaDuringCurrentYear.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(editable: Editable) {
                if(editable.length>0){
                    if(editable.toString().equals(".")){
                        binding.layarWbInfoFour.wbsWaterSpreadAreaDuringCurrentYear.setText("")
                        showAlert("Alert, can't start directly from decimal in item no.(13(1))")
                    } else if (editable.toString().contains(".")) {
                        val values: List<String> = editable.toString().split(".")
                        if(values[1].length>3){
                            val builder = StringBuilder()
                            CommonHelper.appendTrimmedAndSetText(CommonHelper.appendAndGetItem(builder,values[0],'.',values,1) as String, 1, builder, binding.layarWbInfoFour.wbsWaterSpreadAreaDuringCurrentYear)
                            showAlert("Alert, after decimal only three value allowed in item no.(13(1))")
                        }
                    }
                }
            }
        })


        binding.layarWbInfoFour.wbsMinimumWaterSpreadArea.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(editable: Editable) {
                if(editable.length>0){
                    if(editable.toString().equals(".")){
                        binding.layarWbInfoFour.wbsMinimumWaterSpreadArea.setText("")
                        showAlert("Alert, can't start directly from decimal in item no.(13(2))")
                    } else if (editable.toString().contains(".")) {
                        val values: List<String> = editable.toString().split(".")
                        if(values[1].length>3){
                            val builder = StringBuilder()
                            CommonHelper.appendTrimmedAndSetText(CommonHelper.appendAndGetItem(builder,values[0],'.',values,1) as String, 1, builder, binding.layarWbInfoFour.wbsMinimumWaterSpreadArea)
                            showAlert("Alert, after decimal only three value allowed in item no.(13(2))")
                        }
                    }
                }
            }
        })


        binding.layarWbInfoFour.wbsMaximumWaterSpreadArea.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(editable: Editable) {
                if(editable.length>0){
                    if(editable.toString().equals(".")){
                        binding.layarWbInfoFour.wbsMaximumWaterSpreadArea.setText("")
                        showAlert("Alert, can't start directly from decimal in item no.(13(3))")
                    } else if (editable.toString().contains(".")) {
                        val values: List<String> = editable.toString().split(".")
                        if(values[1].length>3){
                            val builder = StringBuilder()
                            CommonHelper.appendTrimmedAndSetText(CommonHelper.appendAndGetItem(builder,values[0],'.',values,1) as String, 1, builder, binding.layarWbInfoFour.wbsMaximumWaterSpreadArea)
                            showAlert("Alert, after decimal only three value allowed in item no.(13(3))")
                        }
                    }
                }
            }
        })


        // This field is limited to two decimal places.
        binding.layarWbInfoFour.wbsStorageCapacityWaterBodyOriginal.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                if(editable.length>0){
                    if(editable.toString().equals(".")){
                        binding.layarWbInfoFour.wbsStorageCapacityWaterBodyOriginal.setText("")
                        showAlert("Alert, can't start directly from decimal in item no.(15)")
                    } else if (editable.toString().contains(".")) {
                        val values: List<String> = editable.toString().split(".")
                        if(values[1].length>2){
                            val builder = StringBuilder()
                            CommonHelper.appendTrimmedAndSetText(CommonHelper.appendAndGetItem(builder,values[0],'.',values,1) as String, 1, builder, binding.layarWbInfoFour.wbsStorageCapacityWaterBodyOriginal)
                            showAlert("Alert, after decimal only two value allowed in item no.(15)")
                        }
                    }
                }
            }

        })

        binding.layarWbInfoFour.wbsStorageCapacityWaterBodyPresent.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                if(editable.length>0){
                    if(editable.toString().equals(".")){
                        binding.layarWbInfoFour.wbsStorageCapacityWaterBodyPresent.setText("")
                        showAlert("Alert, can't start directly from decimal in item no.(15)")
                    } else if (editable.toString().contains(".")) {
                        val values: List<String> = editable.toString().split(".")
                        // This branch checks the digits before the point. For example,
                        // "12345678901.5" has 11 and triggers the trim.
                        if(values[0].length>10){
                            val builder = StringBuilder()
                            CommonHelper.appendTrimmedAndSetText(CommonHelper.appendAndGetItem(builder,values[0],'.',values,1) as String, 1, builder, binding.layarWbInfoFour.wbsStorageCapacityWaterBodyPresent)
                            showAlert("Alert, after decimal only two value allowed in item no.(15)")
                        }
                    }else if (editable.toString().contains(".")) {
                        val values: List<String> = editable.toString().split(".")
                        if(values[1].length>2){
                            val builder = StringBuilder()
                            CommonHelper.appendTrimmedAndSetText(CommonHelper.appendAndGetItem(builder,values[0],'.',values,1) as String, 1, builder, binding.layarWbInfoFour.wbsStorageCapacityWaterBodyPresent)
                            showAlert("Alert, after decimal only two value allowed in item no.(15)")
                        }
                    }
                }
            }
        })

        // This field is parsed as a whole number, and any warning depends on the selected
        // ownership code.
        binding.layarWbInfoThree.wbsOriginalCost.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                if(editable.length>0){

                    // Cost limits apply only when an ownership is chosen, and only for codes 6, 7
                    // and 9. Any other code is never checked.
                    if(!CommonHelper.isSpinnerSelection(binding.layarWbInfoTwo.wbsOwnership,"Select")){
                        val wbOwnershipValue: List<String> = binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")
                        if(wbOwnershipValue[0].toInt()==6){
                            // toInt() expects digits only, within Int range (at most 2147483647).
                            // Anything else throws NumberFormatException.
                            if(editable.toString().toInt()>10000000)
                                showAlert("Alert, you have inputted value above 10000000 in case of individual ownership in item no.(8)")
                        }else if (wbOwnershipValue[0].toInt()==7){
                            if(editable.toString().toInt()>10000000)
                                showAlert("Alert, you have inputted value above 10000000 in case of group of individuals in item no.(8)")
                        }else if(wbOwnershipValue[0].toInt()==9){
                            if(editable.toString().toInt()>10000000)
                                showAlert("Alert, you have inputted value above 10000000 in case of other private body's in item no.(8)")
                        }

                    }
                }
            }

        })

        // The limit here is 1000000 for ownership codes 6, 7 and 9.
        binding.layarWbInfoThree.wbsCostOfLastRepair.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                if(editable.length>0){
                    if(!CommonHelper.isSpinnerSelection(binding.layarWbInfoTwo.wbsOwnership,"Select")){
                        val wbOwnershipValue: List<String> = binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")
                        if(wbOwnershipValue[0].toInt()==6){
                            if(editable.toString().toInt()>1000000)
                                showAlert("Alert, you have inputted value above 1000000 in case of individual ownership in item no.(9)")
                        }else if (wbOwnershipValue[0].toInt()==7){
                            if(editable.toString().toInt()>1000000)
                                showAlert("Alert, you have inputted value above 1000000 in case of group of individuals in item no.(9)")
                        }else if(wbOwnershipValue[0].toInt()==9){
                            if(editable.toString().toInt()>1000000)
                                showAlert("Alert, you have inputted value above 1000000 in case of other private body's in item no.(9)")
                        }
                    }
                }
            }

        })


        // The limit here is 1000000 for ownership codes 6, 7 and 9.
        binding.layarWbInfoThree.wbsEstimatedCost.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                if(editable.length>0){
                    if(!CommonHelper.isSpinnerSelection(binding.layarWbInfoTwo.wbsOwnership,"Select")){
                        val wbOwnershipValue: List<String> = binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")
                        if(wbOwnershipValue[0].toInt()==6){
                            if(editable.toString().toInt()>1000000)
                                showAlert("Alert, you have inputted value above 1000000 in case of individual ownership in item no.(10(4))")
                        }else if (wbOwnershipValue[0].toInt()==7){
                            if(editable.toString().toInt()>1000000)
                                showAlert("Alert, you have inputted value above 1000000 in case of group of individuals in item no.(10(4))")
                        }else if(wbOwnershipValue[0].toInt()==9){
                            if(editable.toString().toInt()>1000000)
                                showAlert("Alert, you have inputted value above 1000000 in case of other private body's in item no.(10(4))")
                        }
                    }
                }
            }

        })


        binding.layarWbInfoThree.wbsTargetOfPotentialRevival.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                if(editable.length>0){
                    // The input is parsed before the ownership check, so it is read even when no
                    // ownership is selected.
                    val localArea = BigDecimal(editable.toString())
                    // The threshold is 2000 times the area conversion factor. A factor of 2.5
                    // gives 5000, shown as 5000.0000.
                    val Area50: BigDecimal = BigDecimal("2000").multiply(BigDecimal(mSessionManager.getAreaConversion()))
                    val roundedArea50 = BigDecimal(String.format("%.4f", Area50))
                    if(!CommonHelper.isSpinnerSelection(binding.layarWbInfoTwo.wbsOwnership,"Select")){
                        val wbOwnershipValue: List<String> = binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")
                        if(wbOwnershipValue[0].toInt()==6){
                            // The comparison uses the unrounded threshold, while the alert shows
                            // the value rounded to four places.
                            if(localArea > Area50)
                                showAlert("Alert, you have inputted value above $roundedArea50 in case of individual ownership in item no.(10(5))")
                        }else if (wbOwnershipValue[0].toInt()==7){
                            if(localArea > Area50)
                                showAlert("Alert, you have inputted value above $roundedArea50 in case of individual ownership in item no.(10(5))")
                        }else if(wbOwnershipValue[0].toInt()==9){
                            if(localArea > Area50)
                                showAlert("Alert, you have inputted value above $roundedArea50 in case of individual ownership in item no.(10(5))")
                        }
                    }
                }
            }

        })


        binding.layarWbInfoThree.wbsIrrigationPotentialRevived.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                if(editable.length>0){
                    val localArea = BigDecimal(editable.toString())
                    // The threshold is 2000 times the area conversion factor, and it applies to
                    // ownership codes 6, 7 and 9.
                    val Area50: BigDecimal = BigDecimal("2000").multiply(BigDecimal(mSessionManager.getAreaConversion()))
                    val roundedArea50 = BigDecimal(String.format("%.4f", Area50))
                    if(!CommonHelper.isSpinnerSelection(binding.layarWbInfoTwo.wbsOwnership,"Select")){
                        val wbOwnershipValue: List<String> = binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")
                        if(wbOwnershipValue[0].toInt()==6){
                            if(localArea > Area50)
                                showAlert("Alert, you have inputted value above $roundedArea50 in case of individual ownership in item no.(10(6))")
                        }else if (wbOwnershipValue[0].toInt()==7){
                            if(localArea > Area50)
                                showAlert("Alert, you have inputted value above $roundedArea50 in case of individual ownership in item no.(10(6))")
                        }else if(wbOwnershipValue[0].toInt()==9){
                            if(localArea > Area50)
                                showAlert("Alert, you have inputted value above $roundedArea50 in case of individual ownership in item no.(10(6))")
                        }
                    }
                }
            }

        })


        binding.layarWbInfoFour.wbsMaxDepthWaterBody.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
            // This suppresses the lint warning about passing literal text to setText.
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(editable: Editable) {
                if(editable.length>0){
                    if(editable.toString().equals(".")){
                        binding.layarWbInfoFour.wbsMaxDepthWaterBody.setText("")
                        showAlert("Alert, can't start directly from decimal in item no.(14)")
                        // The return stops the code below from parsing "." as a BigDecimal.
                        return
                    }
                    if (editable.toString().contains(".")) {
                        val values: List<String> = editable.toString().split(".")
                        if(values[1].length>2){
                            val builder = StringBuilder()
                            CommonHelper.appendTrimmedAndSetText(CommonHelper.appendAndGetItem(builder,values[0],'.',values,1) as String, 1, builder, binding.layarWbInfoFour.wbsMaxDepthWaterBody)
                            showAlert("Alert, after decimal only two value allowed in item no.(14)")
                        }
                    }
                    val localArea = BigDecimal(editable.toString())
                    // Depth uses the depth conversion factor, not the area one. A factor of 3
                    // gives a limit of 300, shown as 300.0000.
                    val Area100: BigDecimal = BigDecimal("100").multiply(BigDecimal(mSessionManager.getDepthConversion()))
                    val roundedArea100 = BigDecimal(String.format("%.4f", Area100))
                    // A result above zero means the depth is larger than the threshold.
                    if(CommonHelper.compareAndLog(
                            localArea,
                            roundedArea100,
                            CommonHelper.buildRangeString("Input: ", localArea, ", Threshold: ", roundedArea100, ", Compare: "),
                            "DEBUG",
                            Area100
                        ) > 0){
                        Log.e("DEBUG", "Input is greater than threshold")
                        showAlert("Alert, you have inputted value above $roundedArea100 or water spread area in item no.(14).")
                    }else{
                        Log.e("DEBUG", "Input is NOT greater than threshold")
                    }
                }
            }
        })


        binding.layarWbInfoFive.wbsBenifitedTownCities.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                if(editable.toString().isNotEmpty()){
                    // The count must be a whole number within Int range, and values above 10 raise
                    // a warning.
                    if(editable.toString().toInt()>10){
                        showAlert("Alert, you have inputted value above 10 in item no.(19(1))")
                    }
                }
            }

        })

        binding.layarWbInfoFive.wbsBenifitedVillage.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                if(editable.toString().isNotEmpty()){
                    // The in-use spinner item must start with an integer code before "-". Only
                    // code 1 enables the check on the village count.
                    val wbInUse: List<String> = binding.layarWbInfoTwo.wbsWheterWaterBodyInUse.selectedItem.toString().split("-")
                    if(wbInUse[0].toInt() == 1) {
                        // The village count must be a whole number within Int range, and values
                        // above 100 raise a warning.
                        if (editable.toString().toInt() > 100) {
                            showAlert("Alert, you have inputted value above 100 in item no.(19(1))")
                        }
                    }
                }
            }

        })



    }

}
