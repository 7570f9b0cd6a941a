package `in`.gov.eldazo.ui.sync_edit_operation

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.util.Log
import android.widget.ImageView
import androidx.annotation.RequiresApi
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import com.google.gson.Gson
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityWaterBodyEditBinding
import `in`.gov.eldazo.model.MiCensusLatLongModel
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.utils.AppKonstant
import `in`.gov.eldazo.utils.EncriptionDecriptionUtils
import `in`.gov.eldazo.view_model.MicensusViewModel
import java.io.ByteArrayOutputStream
import java.math.BigDecimal

/**
 * Edit screen for one water body record. It checks numeric entries as they are typed and only
 * shows alerts: apart from trimming extra decimals or a lone ".", it never clears or rejects a
 * value that is over a limit.
 */
class WaterBodyEditActivity : BaseActivity<ActivityWaterBodyEditBinding>() ,LocationListener,
    GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    private lateinit var mSessionManager: UserSessionManager
    lateinit var mViewModel: MicensusViewModel
    /**
     * Request code passed to requestPermissions. The permission result comes back carrying this
     * same code.
     */
    private val CAMERA_REQUEST: Int

    // Warns about decimal format and value limits while the user types
    private fun onFieldInputListner() {
         // Item 6(3) CCA checks decimal format only and has no upper limit.
         binding. layarWbInfoTwo.wbsCCAofWaterBody.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable?) {
                // Returning on empty text lets the user clear the field without getting an alert.
                if (s.toString().isEmpty()) return
                // A lone "." would give an empty integer part, so it is cleared and the user is
                // alerted.
                if (s.toString() == ".") {
                    binding.  layarWbInfoTwo.wbsCCAofWaterBody.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(6(3))")
                } else if(s.toString().contains(".")){
                    val value = s.toString().split(".")
                    if (value[1].length > 4){
                        // Drops only the last typed character, so the fraction goes back to the
                        // allowed length. For example, "12.34567" with a four-digit limit becomes
                        // "12.3456". setText fires this watcher again, and that second pass stops
                        // once the fraction fits.
                        val new = (value[0]+"."+value[1]).subSequence(0, (value[0]+"."+value[1]).length -1 )
                        binding. layarWbInfoTwo.wbsCCAofWaterBody.setText(new)
                        showAlert("Alert, after decimal only four value allowed in item no.(6(3))")
                    }

                }
            }
        })
         // Item 6(3) IPC allows four decimals. It also has an upper limit, but only when ownership
         // code 6 is selected.
         binding. layarWbInfoTwo.wbsIPCofWaterBody.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return
                if (s.toString() == ".") {
                    binding.  layarWbInfoTwo.wbsIPCofWaterBody.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(6(3))")
                    // Returns here because BigDecimal cannot parse ".", and the field has just
                    // been cleared.
                    return
                }
                else if(s.toString().contains(".")){
                    val value = s.toString().split(".")
                    if (value[1].length > 4){
                        val new = (value[0]+"."+value[1]).subSequence(0, (value[0]+"."+value[1]).length -1 )
                        binding. layarWbInfoTwo.wbsIPCofWaterBody.setText(new)
                        showAlert("Alert, after decimal only four value allowed in item no.(6(3))")
                    }
                }
                val input = BigDecimal(s.toString())
                // Limit scaled by the session's area conversion factor
                val limit = BigDecimal("100") * BigDecimal(mSessionManager.areaConversion)
                // The threshold is only the limit rounded to four decimals for the alert text. The
                // comparison itself uses the unrounded limit.
                val threshold = BigDecimal(String.format("%.4f", limit))
                Log.d("DEBUG", "Input: $input, Threshold: $threshold, Compare: ${input.compareTo(threshold)}")
                // The ownership spinner item is read as "<code>-<label>", and the code before the
                // first "-" is parsed. The "Select" placeholder is skipped so that it is never
                // parsed as a number.
                if(binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString() != "Select" && binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")[0].toInt() == 6 && input > limit){
                    android.util.Log.e("DEBUG", "Input is greater than threshold")
                    showAlert("Alert, you have inputted value above $threshold for individual ownership in item no.(6(3))")
                } else {
                    android.util.Log.e("DEBUG", "Input is NOT greater than threshold")
                }

            }

        })

         // Item 13 allows three decimals. It is warned above 50 times the area conversion factor,
         // whatever the ownership.
         binding.layarWbInfoFour.wbsWaterSpreadAreaDuringRefYear.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
             }
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return
                if (s.toString() == ".") {
                    binding.layarWbInfoFour.wbsWaterSpreadAreaDuringRefYear.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(13)")
                    return
                }
                else if(s.toString().contains(".")){
                    val value = s.toString().split(".")
                    if (value[1].length > 3){
                        val new = (value[0]+"."+value[1]).subSequence(0, (value[0]+"."+value[1]).length -1 )
                        binding.layarWbInfoFour.wbsWaterSpreadAreaDuringRefYear.setText(new)
                        showAlert("Alert, after decimal only three value allowed in item no.(13)")
                    }
                }
                val input = BigDecimal(s.toString())
                // For example, an area factor of 2.5 gives a limit of 125 and a threshold shown as
                // "125.0000".
                val limit = BigDecimal("50") * BigDecimal(mSessionManager.areaConversion)
                val threshold = BigDecimal(String.format("%.4f", limit))
                Log.d("DEBUG", "Input: $input, Threshold: $threshold, Compare: ${input.compareTo(threshold)}")
                if(input.compareTo(limit) > 0){
                    android.util.Log.e("DEBUG", "Input is greater than threshold")
                    showAlert("Alert, you have inputted value above $threshold for water spread area in item no.(13).")
                } else {
                    android.util.Log.e("DEBUG", "Input is NOT greater than threshold")
                }
            }
        })

        // Items 13(1), 13(2) and 13(3) check only the decimal format and have no upper limit.
        binding.layarWbInfoFour.wbsWaterSpreadAreaDuringCurrentYear.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return
                if(s.toString() == "."){
                    binding.layarWbInfoFour.wbsWaterSpreadAreaDuringCurrentYear.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(13(1))")
                } else if(s.toString().contains(".")){
                    val value = s.toString().split(".")
                    if (value[1].length > 3){
                        val new = (value[0]+"."+value[1]).subSequence(0, (value[0]+"."+value[1]).length -1 )
                        binding.layarWbInfoFour.wbsWaterSpreadAreaDuringCurrentYear.setText(new)
                        showAlert("Alert, after decimal only three value allowed in item no.(13(1))")
                    }
                }

            }

        })


        binding.layarWbInfoFour.wbsMinimumWaterSpreadArea.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return
                if(s.toString() == "."){
                    binding.layarWbInfoFour.wbsMinimumWaterSpreadArea.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(13(2))")
                }else if(s.toString().contains(".")){
                    val value = s.toString().split(".")
                    if (value[1].length > 3){
                        val new = (value[0]+"."+value[1]).subSequence(0, (value[0]+"."+value[1]).length -1 )
                        binding.layarWbInfoFour.wbsMinimumWaterSpreadArea.setText(new)
                        showAlert("Alert, after decimal only three value allowed in item no.(13(2))")
                    }
                }

            }
        })

        binding.layarWbInfoFour.wbsMaximumWaterSpreadArea.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return
                if(s.toString() == "."){
                    binding.layarWbInfoFour.wbsMaximumWaterSpreadArea.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(13(3))")
                }else if(s.toString().contains(".")){
                    val value = s.toString().split(".")
                    if (value[1].length > 3){
                        val new = (value[0]+"."+value[1]).subSequence(0, (value[0]+"."+value[1]).length -1 )
                        binding.layarWbInfoFour.wbsMaximumWaterSpreadArea.setText(new)
                        showAlert("Alert, after decimal only three value allowed in item no.(13(3))")
                    }
                }

            }
        })

        // Item 15's original storage capacity allows two decimals.
        binding.layarWbInfoFour.wbsStorageCapacityWaterBodyOriginal.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return
                if (s.toString() == "."){
                    binding.layarWbInfoFour.wbsStorageCapacityWaterBodyOriginal.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(15)")
                } else if(s.toString().contains(".")){
                    val value = s.toString().split(".")
                    if (value[1].length > 2){
                        val new = (value[0]+"."+value[1]).subSequence(0, (value[0]+"."+value[1]).length -1 )
                        binding.layarWbInfoFour.wbsStorageCapacityWaterBodyOriginal.setText(new)
                        showAlert("Alert, after decimal only two value allowed in item no.(15)")
                    }
                }
            }

        })

        binding.layarWbInfoFour.wbsStorageCapacityWaterBodyPresent.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return
                if (s.toString() == "."){
                    binding.layarWbInfoFour.wbsStorageCapacityWaterBodyPresent.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(15)")
                } else if(s.toString().contains(".")){
                    val value = s.toString().split(".")
                    if (value[0].length > 10){
                        val new = (value[0]+"."+value[1]).subSequence(0, (value[0]+"."+value[1]).length -1 )
                        binding.layarWbInfoFour.wbsStorageCapacityWaterBodyPresent.setText(new)
                        showAlert("Alert, after decimal only two value allowed in item no.(15)")
                    }
                } else if(s.toString().contains(".")){
                    val value = s.toString().split(".")
                    if (value[1].length > 2){
                        val new = (value[0]+"."+value[1]).subSequence(0, (value[0]+"."+value[1]).length -1 )
                        binding.layarWbInfoFour.wbsStorageCapacityWaterBodyPresent.setText(new)
                        showAlert("Alert, after decimal only two value allowed in item no.(15)")
                    }
                }
            }

        })

        // Item 8 cost is read as a whole number. Ownership codes 6 (individual), 7 (group of
        // individuals) and 9 (other private body) share one limit of 10000000. Other codes, or
        // "Select", are never warned.
        binding.layarWbInfoThree.wbsOriginalCost.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return
                // The "Select" check comes first in the && chain, so the code is parsed only when
                // a real item is chosen.
                if(binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString() != "Select" && binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")[0].toInt() == 6 && s.toString().toInt() > 10000000 ){
                    showAlert("Alert, you have inputted value above 10000000 in case of individual ownership in item no.(8)")
                }else if (binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString() != "Select" && binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")[0].toInt() == 7 && s.toString().toInt() > 10000000 ){
                    showAlert("Alert, you have inputted value above 10000000 in case of group of individuals in item no.(8)")
                }else if(binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString() != "Select" && binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")[0].toInt() == 9 && s.toString().toInt() > 10000000 ){
                    showAlert("Alert, you have inputted value above 10000000 in case of other private body's in item no.(8)")
                }

            }

        })

        // Item 9 last-repair cost uses the same ownership codes 6, 7 and 9, with a lower limit of
        // 1000000.
        binding.layarWbInfoThree.wbsCostOfLastRepair.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return
                if(binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString() != "Select" && binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")[0].toInt() == 6 && s.toString().toInt() > 1000000 ){
                    showAlert("Alert, you have inputted value above 1000000 in case of individual ownership in item no.(9)")
                }else if(binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString() != "Select" && binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")[0].toInt() == 7 && s.toString().toInt() > 1000000 ){
                    showAlert("Alert, you have inputted value above 1000000 in case of group of individuals in item no.(9)")
                }else if(binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString() != "Select" && binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")[0].toInt() == 9 && s.toString().toInt() > 1000000 ){
                    showAlert("Alert, you have inputted value above 1000000 in case of other private body's in item no.(9)")
                }

            }

        })
        // Item 10(4) estimated cost has the same ownership codes and the same 1000000 limit as
        // item 9.
        binding.layarWbInfoThree.wbsEstimatedCost.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return
                if(binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString() != "Select" && binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")[0].toInt() == 6 && s.toString().toInt() > 1000000 ){
                    showAlert("Alert, you have inputted value above 1000000 in case of individual ownership in item no.(10(4))")
                }else if(binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString() != "Select" && binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")[0].toInt() == 7 && s.toString().toInt() > 1000000 ){
                    showAlert("Alert, you have inputted value above 1000000 in case of group of individuals in item no.(10(4))")
                }else if(binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString() != "Select" && binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")[0].toInt() == 9 && s.toString().toInt() > 1000000 ){
                    showAlert("Alert, you have inputted value above 1000000 in case of other private body's in item no.(10(4))")
                }

            }

        })
        // Item 10(5) is warned above 2000 times the area conversion factor for ownership codes 6,
        // 7 and 9. The selected code matches at most one of the three checks, so at most one alert
        // is shown.
        binding.layarWbInfoThree.wbsTargetOfPotentialRevival.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return
                val input = BigDecimal(s.toString())
                // For example, a factor of 0.5 gives a limit of 1000 and an alert threshold of
                // "1000.0000".
                val limit = BigDecimal("2000") * BigDecimal(mSessionManager.areaConversion)
                val threshold = BigDecimal(String.format("%.4f", limit))
                if(binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString() != "Select" && binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")[0].toInt() == 6 && input > limit ){
                    showAlert("Alert, you have inputted value above $threshold in case of individual ownership in item no.(10(5))")
                }
                if(binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString() != "Select" && binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")[0].toInt() == 7 && input > limit ){
                    showAlert("Alert, you have inputted value above $threshold in case of individual ownership in item no.(10(5))")
                }
                if(binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString() != "Select" && binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")[0].toInt() == 9 && input > limit ){
                    showAlert("Alert, you have inputted value above $threshold in case of individual ownership in item no.(10(5))")
                }

            }

        })
        // Item 10(6) uses the same 2000 × area factor rule and the same three ownership codes as
        // item 10(5).
        binding.layarWbInfoThree.wbsIrrigationPotentialRevived.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return
                val input = BigDecimal(s.toString())
                val limit = BigDecimal("2000") * BigDecimal(mSessionManager.areaConversion)
                val threshold = BigDecimal(String.format("%.4f", limit))
                if(binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString() != "Select" && binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")[0].toInt() == 6 && input > limit ){
                    showAlert("Alert, you have inputted value above $threshold in case of individual ownership in item no.(10(6))")
                }
                if(binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString() != "Select" && binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")[0].toInt() == 7 && input > limit ){
                    showAlert("Alert, you have inputted value above $threshold in case of individual ownership in item no.(10(6))")
                }
                if(binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString() != "Select" && binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")[0].toInt() == 9 && input > limit ){
                    showAlert("Alert, you have inputted value above $threshold in case of individual ownership in item no.(10(6))")
                }

            }

        })


        // Cost of last repair is enabled only while a renovation year is entered. Clearing the
        // year disables the cost field again, but the cost text already typed stays in it.
        binding.layarWbInfoThree.wbsYrOfRenovation.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {

                if (s.isEmpty()){
                    binding.layarWbInfoThree.wbsCostOfLastRepair.isEnabled = false
                }else {
                    binding.layarWbInfoThree.wbsCostOfLastRepair.isEnabled = true
                }
            }

        })
        // Item 14 maximum depth allows two decimals. It is warned above 100 times the session's
        // depth conversion factor, not the area factor.
        binding.layarWbInfoFour.wbsMaxDepthWaterBody.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) return
                if(s.toString() == "."){
                    binding.layarWbInfoFour.wbsMaxDepthWaterBody.setText("")
                    showAlert("Alert, can't start directly from decimal in item no.(14)")
                    return
                } else if(s.toString().contains(".")){
                    val value = s.toString().split(".")
                    if (value[1].length > 2){
                        val new = (value[0]+"."+value[1]).subSequence(0, (value[0]+"."+value[1]).length -1 )
                        binding.layarWbInfoFour.wbsMaxDepthWaterBody.setText(new)
                        showAlert("Alert, after decimal only two value allowed in item no.(14)")
                    }
                }
                val input = BigDecimal(s.toString())
                // Limit scaled by the session's depth conversion factor
                val limit = BigDecimal("100") * BigDecimal(mSessionManager.depthConversion)
                val threshold = BigDecimal(String.format("%.4f", limit))
                Log.d("DEBUG", "Input: $input, Threshold: $threshold, Compare: ${input.compareTo(threshold)}")
                if(input.compareTo(limit) > 0){
                    android.util.Log.e("DEBUG", "Input is greater than threshold")
                    showAlert("Alert, you have inputted value above $threshold or water spread area in item no.(14).")
                } else {
                    android.util.Log.e("DEBUG", "Input is NOT greater than threshold")
                }
            }

        })

        // Item 19(1) towns or cities benefited are read as a whole number and warned above 10.
        binding.layarWbInfoFive.wbsBenifitedTownCities.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) return
                else if (s.toString().toInt()  > 10){
                    showAlert("Alert, you have inputted value above 10 in item no.(19(1))")
                }
            }

        })

        // Villages benefited are checked against a separate limit of 100, with the same item
        // number shown in the alert.
        binding.layarWbInfoFive.wbsBenifitedVillage.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) return
                else if(s.toString().toInt() > 100){
                    showAlert("Alert, you have inputted value above 100 in item no.(19(1))")
                }
            }

        })

    }
    /**
     * Reads the stored "LAT_LONG_DATA" setting, decrypts it to JSON, and maps it with Gson onto
     * MiCensusLatLongModel. The decrypted JSON is written to the debug log.
     */
    internal fun parseLatLongData(): MiCensusLatLongModel {
        val json = EncriptionDecriptionUtils.decryptionOfData(getSetting("LAT_LONG_DATA","").toString())
        AppKonstant.debugLog("LAT LONG  DATA::$json")
        return Gson().fromJson(json, MiCensusLatLongModel::class.java)
    }
    /**
     * Asks the view model to fetch the data using the session token, but only when a network is
     * available. Without a network it does nothing and does not retry here.
     */
    private fun requestLatLongData() {

        if (checkNetwork(WaterBodyEditActivity@this)) {
            mViewModel.requestLatLongData(mSessionManager!!.userToken)
            AppKonstant.debugLog("LAT_LONG_DATA_function_call")
            return
        }


    }
    /**
     * Runtime permission requests exist only from API 23 onward, so callers must check the version
     * first.
     */
    @RequiresApi(23)
    private fun requestCameraPermission() {
        requestPermissions(getCameraPermission(), CAMERA_REQUEST)
    }

    /**
     * Writes no file. It compresses the bitmap to JPEG at quality 90 and returns the bytes as
     * Base64. NO_WRAP keeps the string on a single line with no line breaks.
     */
    fun saveBitmapToFile(bitmap: Bitmap): String? {
        val byteArrayOutputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream)
        val byteArray: ByteArray = byteArrayOutputStream.toByteArray()
        return Base64.encodeToString(byteArray, Base64.NO_WRAP)
    }
    /**
     * If decoding gives null, the ImageView keeps whatever image it showed before.
     */
    private fun setBase64Image(imageView: ImageView, base64Str: String) {
        val bitmap = decodeBase64ToBitmap(base64Str)
        bitmap?.let {
            imageView.setImageBitmap(it)
        }

    }

}
