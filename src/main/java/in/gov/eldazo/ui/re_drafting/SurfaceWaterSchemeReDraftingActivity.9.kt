package `in`.gov.eldazo.ui.re_drafting

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.AdapterView
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivitySurfaceWaterSchemeReDraftingBinding
import `in`.gov.eldazo.session_manager.UserSessionManager
import java.math.BigDecimal

/**
 * Activity for the surface water scheme re-drafting screen. The listeners below warn through
 * showAlert, and for decimal-place limits they also rewrite the field text.
 */
class SurfaceWaterSchemeReDraftingActivity : BaseActivity<ActivitySurfaceWaterSchemeReDraftingBinding>() {


    /**
     * Must be assigned before any area field changes, because reading areaConversion from an
     * unassigned lateinit property throws UninitializedPropertyAccessException.
     */
    private lateinit var mSessionManager: UserSessionManager

    // Attaches change listeners to the scheme, cost, irrigation and pump fields, which
    // validate decimal input and refresh the totals.
    private fun onFieldInputListner()
    {

        // Seasonal pumping hours allow at most two decimal places. The same pattern repeats for
        // the rabi, perennial and other seasons, and all their alerts name item 19.
        binding.layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            @SuppressLint("SetTextI18n")
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                if(s?.length==0)
                    return
                else if (s.toString() == ".") {
                    binding.layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(19)")
                }
                else if (s.toString().contains(".")){
                    val v=s!!.split(".")
                    if(v[1].length>2){
                        // Dropping one character is enough for input typed a key at a time,
                        // because the field was valid before the keystroke. Example: "12.345"
                        // becomes "12.34". setText re-enters this watcher with the shorter text,
                        // which passes the check and ends the recursion.
                        binding.layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason.setText(v[0]+"."+v[1].dropLast(1))
                        binding.layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason.text!!.length
                        showAlert("Alert, after decimal only two value allowed in item no.(19)")
                    }
                }
            }
        })
        binding.layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            @SuppressLint("SetTextI18n")
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                if(s?.length==0)
                    return
                else if (s.toString() == ".") {
                    binding.layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(19)")
                }
                else if (s.toString().contains(".")){
                    val v=s!!.split(".")
                    if(v[1].length>2){
                       binding.layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason.setText(v[0]+"."+v[1].dropLast(1))
                        binding.layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason.text!!.length
                        showAlert("Alert, after decimal only two value allowed in item no.(19)")
                    }
                }
            }
        })
        binding.layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            @SuppressLint("SetTextI18n")
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                if(s?.length==0)
                    return
                else if (s.toString() == ".") {
                    binding.layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(19)")
                }
                else if (s.toString().contains(".")){
                    val v=s!!.split(".")
                    if(v[1].length>2){
                        binding.layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop.setText(v[0]+"."+v[1].dropLast(1))
                        binding.layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop.text!!.length
                        showAlert("Alert, after decimal only two value allowed in item no.(19)")
                    }
                }
            }
        })
        binding.layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            @SuppressLint("SetTextI18n")
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                if(s?.length==0)
                    return
                else if (s.toString() == ".") {
                    binding.layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(19)")
                }
                else if (s.toString().contains(".")){
                    val v=s!!.split(".")
                    if(v[1].length>2){
                        binding.layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason.setText(v[0]+"."+v[1].dropLast(1))
                        binding.layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason.text!!.length
                        showAlert("Alert, after decimal only two value allowed in item no.(19)")
                    }
                }
            }
        })

        // Culturable command area allows four decimal places. It then warns when the value exceeds
        // a multiple of the session area conversion, and that multiple depends on the scheme type.
        binding.layoutSwsCommand.swsCulturableCommandArea.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if(s?.length==0)
                    return
                else if (s.toString() == ".") {
                    binding.layoutSwsCommand.swsCulturableCommandArea.setText("")
                    showAlert("Alert, can't start directly from decimal in item(20)")
                    return
                }
                else if(s.toString().contains(".")){
                    val v=s!!.split(".")
                    // Example: "10.12345" becomes "10.1234".
                    if(v[1].length>4){
                        binding.layoutSwsCommand.swsCulturableCommandArea.setText(v[0]+"."+v[1].dropLast(1))
                        binding.layoutSwsCommand.swsCulturableCommandArea.text!!.length
                        showAlert("Alert, after decimal only four value allowed in item no.(20)")
                    }
                }


                // Reached only with non-empty text other than a lone point, since both of those
                // return earlier.
                val a = BigDecimal(s.toString())
                val b = BigDecimal("500")
                val cApp = BigDecimal("100")
                // The session's areaConversion is the multiplier for both thresholds, and
                // BigDecimal keeps the products exact. Example: a conversion of 2.5 gives limits
                // of 1250 and 250.
                val c = BigDecimal(mSessionManager.areaConversion)
                val areaConversion500 = b.multiply(c) // Threshold
                val areaConversion100 = cApp.multiply(c) // Threshold
                // The 4-decimal strings are used only in the alert text and logs, while the
                // comparisons below use the unrounded products. Example: with 2.5 the alert reads
                // 1250.0000.
                val formatter = String.format("%.${4}f", areaConversion500) // Format to 4 decimal places
                val floatconversion = String.format("%.${4}f", areaConversion100) // Format to 4 decimal places
                val areaConversion500Format = BigDecimal(formatter)
                val areaConversion100Format = BigDecimal(floatconversion)




                // Surface flow scheme
                Log.d("DEBUG", "Input: $a, Threshold: $areaConversion500Format, Compare: ${a.compareTo(areaConversion500Format)}")
                // The scheme type is the integer before the first "-" in the selected spinner
                // text. The selected entry must start with digits followed by a hyphen, or toInt
                // throws NumberFormatException. Code 1 is checked against the 500 multiple and
                // code 2 against the 100 multiple; any other code gets no area alert.
                if (binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString().split("-")[0].toInt() == 1
                    && a.compareTo(areaConversion500) > 0) {
                    Log.e("DEBUG", "Input is greater than threshold")
                    showAlert("Alert, you have inputted value above $areaConversion500Format in case of surface flow scheme in item(20).")
                }

                // Surface lift scheme
                Log.d("DEBUG", "Input: $a, Threshold: $areaConversion100Format, Compare: ${a.compareTo(areaConversion100Format)}")
                if (binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString().split("-")[0].toInt() == 2
                    && a.compareTo(areaConversion100) > 0) {
                    Log.e("DEBUG", "Input is greater than threshold")
                    showAlert("Alert, you have inputted value above $areaConversion100Format in case of surface flow scheme in item(20).")
                }
            }

        })

        // Horse power has no decimal-place limit, and the text must parse as a Float. It only
        // warns above 10 and keeps the entry, so "12" alerts and "10" does not.
        binding.layoutSwsWaterDistribution.swsHorsePowerOfLiftingDevice.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if(s?.length==0)
                    return
                else if(s.toString().toFloat()>10)
                {
                    showAlert("Alert, you have inputted value above 10 in item(16)")
                }
            }
        })

        // Construction cost allows two decimal places, plus a cap that depends on scheme type 1 or
        // 2.
        binding.layoutSwsCostDetails.swsCostOfConstruction.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            @SuppressLint("SetTextI18n")
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                if(s?.length==0)
                    return
                else if (s.toString() == ".") {
                    binding.layoutSwsCostDetails.swsCostOfConstruction.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(8a)")
                }
                else if(s.toString().contains(".")){
                    val v=s!!.split(".")
                    if(v[1].length>2){
                        binding.layoutSwsCostDetails.swsCostOfConstruction.setText(v[0]+"."+v[1].dropLast(1))
                        binding.layoutSwsCostDetails.swsCostOfConstruction.text!!.length
                        showAlert("Alert, after decimal only two value allowed in item no.(8a)")
                    }
                }
                else if(binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString().split("-")[0].toInt()==1){
                    // 10 lakh is 1,000,000. The alert warns but keeps the value.
                    if(s.toString().toFloat()>1000000)
                        showAlert("Alert, you have inputted value above 10 lakh in case of surface flow scheme in item(8a)")
                }
                else if(binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString().split("-")[0].toInt()==2){
                    // For scheme type 2 the limit is 2 lakh, which is 200,000.
                    if(s.toString().toFloat()>200000)
                        showAlert("Alert, you have inputted value above 2 lakh in case of surface lift scheme in item(8a)")
                }
            }
        })
        binding.layoutSwsCostDetails.swsCostOfMachinery.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            @SuppressLint("SetTextI18n")
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                if(s?.length==0)
                    return
                else if (s.toString() == ".") {
                    binding.layoutSwsCostDetails.swsCostOfMachinery.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(8b)")
                }
                else if(s.toString().contains(".")){
                    val v=s!!.split(".")
                    if(v[1].length>2){
                        binding.layoutSwsCostDetails.swsCostOfMachinery.setText(v[0]+"."+v[1].dropLast(1))
                        binding.layoutSwsCostDetails.swsCostOfMachinery.text!!.length
                        showAlert("Alert, after decimal only two value allowed in item no.(8b)")
                    }
                }
                else if(binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString().split("-")[0].toInt()==1){
                    // For scheme type 1 the limit is 1 lakh, which is 100,000, and type 2 uses
                    // 200,000 below. Other scheme types get no limit check.
                    if(s.toString().toFloat()>100000)
                        showAlert("Alert, you have inputted value above 1 lakh in case of surface flow scheme in item(8b)")
                }
                else if(binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString().split("-")[0].toInt()==2){
                    if(s.toString().toFloat()>200000)
                        showAlert("Alert, you have inputted value above 2 lakh in case of surface lift scheme in item(8b)")
                }
            }
        })
        // Maintenance cost allows two decimal places and has a fixed cap. It is also compared with
        // construction cost.
        binding.layoutSwsCostDetails.swsCostOfMaintainenance.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if(s?.length==0)
                    return
                else if (s.toString() == ".") {
                    binding.layoutSwsCostDetails.swsCostOfMaintainenance.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(8c)")
                }
                else if(s.toString().contains(".")){
                    val v=s!!.split(".")
                    if(v[1].length>2){
                        binding.layoutSwsCostDetails.swsCostOfMaintainenance.setText(v[0]+"."+v[1].dropLast(1))
                        binding.layoutSwsCostDetails.swsCostOfMaintainenance.text!!.length
                        showAlert("Alert, after decimal only two value allowed in item no.(8c)")
                    }
                }
                else if(s.toString().toFloat()>100000)
                    showAlert("Alert, you have inputted value above 1 lakh in item no.(8c)")
                else if (binding.layoutSwsCostDetails.swsCostOfConstruction.text.toString().toFloat()<s.toString().toFloat()){
                    showAlert("Alert: ‘Cost of maintenance’ is more than ‘Cost of construction’")
                }
            }
        })
        // Allows two decimal places only, with no range check.
        binding.layoutSwsCostDetails.swsConstructionOfSchemeDigging.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            @SuppressLint("SetTextI18n")
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                if(s?.length==0)
                    return
                else if (s.toString() == ".") {
                    binding.layoutSwsCostDetails.swsConstructionOfSchemeDigging.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(9b(i))")
                }
                else if(s.toString().contains(".")){
                    val v=s!!.split(".")
                    if(v[1].length>2){
                        binding.layoutSwsCostDetails.swsConstructionOfSchemeDigging.setText(v[0]+"."+v[1].dropLast(1))
                        binding.layoutSwsCostDetails.swsConstructionOfSchemeDigging.text!!.length
                        showAlert("Alert, after decimal only two value allowed in item no.(9b(i))")
                    }
                }
            }
        })
        binding.layoutSwsCostDetails.swsCostOfMachineryDistributionDevice.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            @SuppressLint("SetTextI18n")
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                if(s?.length==0)
                    return
                else if (s.toString() == ".") {
                    binding.layoutSwsCostDetails.swsCostOfMachineryDistributionDevice.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(9b(ii))")
                }
                else if(s.toString().contains(".")){
                    val v=s!!.split(".")
                    if(v[1].length>2){
                        binding.layoutSwsCostDetails.swsCostOfMachineryDistributionDevice.setText(v[0]+"."+v[1].dropLast(1))
                        binding.layoutSwsCostDetails.swsCostOfMachineryDistributionDevice.text!!.length
                        showAlert("Alert, after decimal only two value allowed in item no.(9b(ii))")
                    }
                }
            }
        })


        // The two finance spinners must not hold the same entry. A clash resets the spinner just
        // changed to position 0, and that reset fires onItemSelected again, which returns early
        // when position 0 reads "Select".
        binding.layoutSwsCostDetails.swsMajorSouceOfFinance.onItemSelectedListener= object: AdapterView.OnItemSelectedListener {
            @SuppressLint("SuspiciousIndentation")
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {

               val a= binding.layoutSwsCostDetails.swsMajorSouceOfFinance.selectedItem.toString()
                // The placeholder is skipped so both spinners can rest on "Select" without
                // counting as the same source.
                if(a=="Select")
                    return
                else if(a==binding.layoutSwsCostDetails.swsMajorSouceOfFinanceSecond.selectedItem.toString()) {
                    binding.layoutSwsCostDetails.swsMajorSouceOfFinance.setSelection(0)
                    showAlert("Alert, major source of finance couldn't be same")
                }

            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        }

        // Mirror of the listener above, with the roles of the two spinners swapped.
        binding.layoutSwsCostDetails.swsMajorSouceOfFinanceSecond.onItemSelectedListener= object: AdapterView.OnItemSelectedListener {
            @SuppressLint("SuspiciousIndentation")
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {

                val a= binding.layoutSwsCostDetails.swsMajorSouceOfFinanceSecond.selectedItem.toString()
                if(a=="Select")
                    return
                else if(a==binding.layoutSwsCostDetails.swsMajorSouceOfFinance.selectedItem.toString()) {
                    binding.layoutSwsCostDetails.swsMajorSouceOfFinanceSecond.setSelection(0)
                    showAlert("Alert, major source of finance couldn't be same")
                }

            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        }

        // This first group of watchers on the IPC and IPU fields only clears a lone point. The
        // same eight fields get a second watcher further down. addTextChangedListener adds rather
        // than replaces, so both watchers run on every change, in the order they were added.
        binding.layoutSwsIrrigationDetails.swsIPCKharif.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if(s?.length==0)
                    return
                else if (s.toString() == ".") {
                    binding.layoutSwsIrrigationDetails.swsIPCKharif.setText("")
                    showAlert("Alert, can't start directly from decimal in item(21)")
                }
            }
        })
        binding.layoutSwsIrrigationDetails.swsIPCRabi.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                if(s?.length==0)
                    return
                else if (s.toString() == ".") {
                    binding.layoutSwsIrrigationDetails.swsIPCRabi.setText("")
                    showAlert("Alert, can't start directly from decimal in item(22)")
                }
            }
        })
        binding.layoutSwsIrrigationDetails.swsIPCParennial.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                if(s?.length==0)
                    return
                else if (s.toString() == ".") {
                    binding.layoutSwsIrrigationDetails.swsIPCParennial.setText("")
                    showAlert("Alert, can't start directly from decimal in item(23)")
                }
            }
        })
        binding.layoutSwsIrrigationDetails.swsIPCOther.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                if(s?.length==0)
                    return
                else if (s.toString() == ".") {
                    binding.layoutSwsIrrigationDetails.swsIPCOther.setText("")
                    showAlert("Alert, can't start directly from decimal in item(24)")
                }
            }
        })
        binding.layoutSwsIrrigationDetails.swsIPUKharif.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if(s?.length==0)
                    return
                else if (s.toString() == ".") {
                    binding.layoutSwsIrrigationDetails.swsIPUKharif.setText("")
                    showAlert("Alert, can't start directly from decimal in item(26)")
                }
            }
        })
        binding.layoutSwsIrrigationDetails.swsIPURabi.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if(s?.length==0)
                    return
                else if (s.toString() == ".") {
                    binding.layoutSwsIrrigationDetails.swsIPURabi.setText("")
                    showAlert("Alert, can't start directly from decimal in item(27)")
                }
            }
        })
        binding.layoutSwsIrrigationDetails.swsIPUParennial.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                if(s?.length==0)
                    return
                else if (s.toString() == ".") {
                    binding.layoutSwsIrrigationDetails.swsIPUParennial.setText("")
                    showAlert("Alert, can't start directly from decimal in item(28)")
                }
            }
        })
        binding.layoutSwsIrrigationDetails.swsIPUOther.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if(s?.length==0)
                    return
                else if (s.toString() == ".") {
                    binding.layoutSwsIrrigationDetails.swsIPUOther.setText("")
                    showAlert("Alert, can't start directly from decimal in item(29)")
                }
            }
        })

        // This second watcher on the same field caps the fraction at four digits. It then
        // refreshes the IPC total after every non-empty change, including one where the text was
        // trimmed or a lone point was cleared.
        binding.layoutSwsIrrigationDetails.swsIPCKharif.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if(s?.length==0)
                    return
                else if (s.toString() == ".") {
                    binding.layoutSwsIrrigationDetails.swsIPCKharif.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(21)")
                }
                else if(s.toString().contains(".")){
                    val v=s!!.split(".")
                    // Four decimal places are allowed here. Example: "3.14159" becomes "3.1415".
                    if(v[1].length>4){
                        binding.layoutSwsIrrigationDetails.swsIPCKharif.setText(v[0]+"."+v[1].dropLast(1))
                        binding.layoutSwsIrrigationDetails.swsIPCKharif.text!!.length
                        showAlert("Alert, after decimal only four value allowed in item no.(21)")
                    }
                }

                // Runs after validation so the total is computed from the trimmed text.
                updateTotalIPCField()
            }
        })
        binding.layoutSwsIrrigationDetails.swsIPCRabi.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if(s?.length==0)
                    return
                else if (s.toString() == ".") {
                    binding.layoutSwsIrrigationDetails.swsIPCRabi.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(22)")
                }
                else if(s.toString().contains(".")){
                    val v=s!!.split(".")
                    if(v[1].length>4){
                        binding.layoutSwsIrrigationDetails.swsIPCRabi.setText(v[0]+"."+v[1].dropLast(1))
                        binding.layoutSwsIrrigationDetails.swsIPCRabi.text!!.length
                        showAlert("Alert, after decimal only four value allowed in item no.(22)")
                    }
                }
                updateTotalIPCField()
            }
        })
        binding.layoutSwsIrrigationDetails.swsIPCParennial.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                if(s?.length==0)
                    return
                else if (s.toString() == ".") {
                    binding.layoutSwsIrrigationDetails.swsIPCParennial.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(23)")
                }
                else if(s.toString().contains(".")){
                    val v=s!!.split(".")
                    if(v[1].length>4){
                        binding.layoutSwsIrrigationDetails.swsIPCParennial.setText(v[0]+"."+v[1].dropLast(1))
                        binding.layoutSwsIrrigationDetails.swsIPCParennial.text!!.length
                        showAlert("Alert, after decimal only four value allowed in item no.(23)")
                    }
                }
                updateTotalIPCField()
            }
        })
        binding.layoutSwsIrrigationDetails.swsIPCOther.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if(s?.length==0)
                    return
                else if (s.toString() == ".") {
                    binding.layoutSwsIrrigationDetails.swsIPCOther.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(24)")
                }
                else if(s.toString().contains(".")){
                    val v=s!!.split(".")
                    if(v[1].length>4){
                        binding.layoutSwsIrrigationDetails.swsIPCOther.setText(v[0]+"."+v[1].dropLast(1))
                        binding.layoutSwsIrrigationDetails.swsIPCOther.text!!.length
                        showAlert("Alert, after decimal only four value allowed in item no.(24)")
                    }
                }
                updateTotalIPCField()
            }
        })

        // Follows the same rules as the IPC watchers above, but refreshes the IPU total instead.
        binding.layoutSwsIrrigationDetails.swsIPUKharif.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                if(s?.length==0)
                    return
                else if (s.toString() == ".") {
                    binding.layoutSwsIrrigationDetails.swsIPUKharif.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(26)")
                }
                else if(s.toString().contains(".")){
                    val v=s!!.split(".")
                    if(v[1].length>4){
                        binding.layoutSwsIrrigationDetails.swsIPUKharif.setText(v[0]+"."+v[1].dropLast(1))
                        binding.layoutSwsIrrigationDetails.swsIPUKharif.text!!.length
                        showAlert("Alert, after decimal only four value allowed in item no.(26)")
                    }
                }
                updateTotalIPUField()
            }
        })
        binding.layoutSwsIrrigationDetails.swsIPURabi.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                if(s?.length==0)
                    return
                else if (s.toString() == ".") {
                    binding.layoutSwsIrrigationDetails.swsIPURabi.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(27)")
                }
                else if(s.toString().contains(".")){
                    val v=s!!.split(".")
                    if(v[1].length>4){
                        binding.layoutSwsIrrigationDetails.swsIPURabi.setText(v[0]+"."+v[1].dropLast(1))
                        binding.layoutSwsIrrigationDetails.swsIPURabi.text!!.length
                        showAlert("Alert, after decimal only four value allowed in item no.(27)")
                    }
                }
                updateTotalIPUField()
            }
        })
        binding.layoutSwsIrrigationDetails.swsIPUParennial.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                if(s?.length==0)
                    return
                else if (s.toString() == ".") {
                    binding.layoutSwsIrrigationDetails.swsIPUParennial.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(28)")
                }
                else if(s.toString().contains(".")){
                    val v=s!!.split(".")
                    if(v[1].length>4){
                        binding.layoutSwsIrrigationDetails.swsIPUParennial.setText(v[0]+"."+v[1].dropLast(1))
                        binding.layoutSwsIrrigationDetails.swsIPUParennial.text!!.length
                        showAlert("Alert, after decimal only four value allowed in item no.(28)")
                    }
                }
                updateTotalIPUField()
            }
        })
        binding.layoutSwsIrrigationDetails.swsIPUOther.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                if(s?.length==0)
                    return
                else if (s.toString() == ".") {
                    binding.layoutSwsIrrigationDetails.swsIPUOther.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(29)")
                }
                else if(s.toString().contains(".")){
                    val v=s!!.split(".")
                    if(v[1].length>4){
                        binding.layoutSwsIrrigationDetails.swsIPUOther.setText(v[0]+"."+v[1].dropLast(1))
                        binding.layoutSwsIrrigationDetails.swsIPUOther.text!!.length
                        showAlert("Alert, after decimal only four value allowed in item no.(29)")
                    }
                }
                updateTotalIPUField()
            }
        })




        binding.layoutSwsIrrigationDetails.swsDesinedSTtorage.addTextChangedListener(object :TextWatcher {
            // Holds the last text this watcher wrote itself. The setText call below re-enters
            // afterTextChanged at once, and matching currentText makes that nested call return
            // instead of validating and alerting a second time. It changes only on a rewrite, so
            // typed text is skipped only when it equals the last rewrite.
            private var currentText = ""

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                val newText = s.toString()

                // Prevent reprocessing of unchanged text
                if (newText == currentText)
                    return

                if (newText.isEmpty())
                    return

                if (newText == ".") {
                    showAlert("Alert: Can't start directly from decimal")
                    binding.layoutSwsIrrigationDetails.swsDesinedSTtorage.setText("")
                    return
                }

                // Split integer and decimal parts
                val parts = newText.split(".")
                // Text without a point gives an empty decimalPart. "12." splits into ["12", ""],
                // which also gives an empty decimalPart.
                val integerPart = parts[0]
                val decimalPart = if (parts.size > 1) parts[1] else ""


                // Construct valid text
                var validText = newText


                // Validate integer part: Max 15 digits
                if (integerPart.length > 15) {
                    showAlert("Alert: Only 15 digits are allowed before the decimal in item no.(33a)")
                    // Keeps the first 15 integer digits and any decimal part. Example:
                    // "1234567890123456.5" becomes "123456789012345.5".
                    validText = integerPart.take(15) + if (decimalPart.isNotEmpty()) ".$decimalPart" else ""
                }

                // Validate decimal part: Max 2 decimal places
                if (decimalPart.length > 2) {
                    showAlert("Alert: Only 2 digits are allowed after the decimal in item no.(33a)")
                    // Built from the untrimmed integerPart, so when both the integer and decimal
                    // limits are exceeded this replaces the result of the previous step, and the
                    // 18-character cap below makes the final cut. Example: 16 digits plus ".123"
                    // becomes 16 digits plus ".12" here, which is 20 characters, and then 18 after
                    // the cap.
                    validText = "$integerPart.${decimalPart.take(2)}"
                }

                // Validate total length: Max 18 characters (15 digits + decimal point + 2 decimal places)
                if (validText.length > 18) {
                    showAlert("Alert: Maximum length is 18 characters (including decimal point and 2 decimal places).")
                    // take(18) counts characters, not digits, so the decimal point uses one of the
                    // 18.
                    validText = validText.take(18)
                }

                if (validText != newText) {
                    currentText = validText
                    binding.layoutSwsIrrigationDetails.swsDesinedSTtorage.setText(validText)
                    // Moves the caret to the end of the rewritten text so typing continues after
                    // the last character.
                    binding.layoutSwsIrrigationDetails.swsDesinedSTtorage.setSelection(validText.length)
                }


            }
        })

        // Total ownership holding allows three decimal places. It warns for zero or less, and it
        // warns above 100 times the session area conversion.
        binding.layoutSwsSchemeDetails.swsTotalOwnershipHolding.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {

                if (s?.length==0)
                    return
                else if (s.toString() == ".") {
                    binding.layoutSwsSchemeDetails.swsTotalOwnershipHolding.setText("")
                    showAlert("Alert, can't start directly from decimal ")
                    return
                }
                else
                {
                    if(s.toString().contains(".")){
                        val v=s!!.split(".")
                        // Example: "2.5678" becomes "2.567".
                        if(v[1].length>3){
                            binding.layoutSwsSchemeDetails.swsTotalOwnershipHolding.setText(v[0]+"."+v[1].dropLast(1))
                            binding.layoutSwsSchemeDetails.swsTotalOwnershipHolding.text!!.length
                            showAlert("Alert, after decimal only three value allowed in item no.(6a)")
                        }

                    }
                }

                // Zero or a negative value only raises an alert and the value is kept. Example:
                // "0.000" alerts.
                if(s.toString().toFloat()<=0f)
                   showAlert("Alert, You have inputted 0 value for total holding of owner in item no.(6a)")


                val a = BigDecimal(s.toString())
                val b = BigDecimal("100")
                val c = BigDecimal(mSessionManager.areaConversion)
                // Example: a conversion of 2.5 gives a limit of 250. The alert shows 250.0000, and
                // the comparison below uses the unrounded product.
                val areaConversion = b.multiply(c)
                val formatter = String.format("%.${4}f", areaConversion) // Format to 4 decimal places
                val areaConversionFormat = BigDecimal(formatter)



                Log.d("DEBUG", "Input: $a, Threshold: $areaConversionFormat, Compare: ${a.compareTo(areaConversionFormat)}")

                // compareTo ignores scale, so "250.0" and "250" count as equal and do not alert.
                if (a.compareTo(areaConversion) > 0) {
                    Log.e("DEBUG", "Input is greater than threshold")
                    showAlert("Alert, you have inputted value above $areaConversionFormat for total holding of owner in item no.(6a).")
                } else {
                    Log.e("DEBUG", "Input is NOT greater than threshold")
                }
            }

        })



    }
}
