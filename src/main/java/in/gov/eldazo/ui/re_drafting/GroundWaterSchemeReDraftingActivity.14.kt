package `in`.gov.eldazo.ui.re_drafting

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import `in`.gov.eldazo.R
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityGroundWaterSchemeReDraftingBinding
import `in`.gov.eldazo.model.GroundSchemeValidation
import `in`.gov.eldazo.model.ValidationItem
import `in`.gov.eldazo.ui.account.CommonHelper
import `in`.gov.eldazo.utils.AppKonstant
import `in`.gov.eldazo.view_model.MicensusViewModel

/**
 * Screen for re-drafting a ground water scheme record; validationCheck() enables only the fields
 * tied to failed validation items.
 */
class GroundWaterSchemeReDraftingActivity : BaseActivity<ActivityGroundWaterSchemeReDraftingBinding>() {

    lateinit var cameraPermission: Array<String>

    lateinit var mViewModel: MicensusViewModel

    /**
     * Must be assigned before validationCheck() runs, or the lateinit read throws.
     */
    private lateinit var mData: GroundSchemeValidation

    /**
     * Asks the user to confirm the recharge-only answer; the two buttons either undo the selection
     * or blank out the command area and irrigation figures.
     */
    private fun showWarningAlert() {
        val customAlertDailog = AlertDialog.Builder(this)
        val dialog = customAlertDailog.create()
        val view = layoutInflater.inflate(R.layout.alert_yes_no, null)

        val message = view.findViewById<TextView>(R.id.alertMessages)
        val cancel = view.findViewById<ImageView>(R.id.cancelAlert)
        val okay = view.findViewById<TextView>(R.id.txtOkay)

        message.text = "Are you sure this scheme is  meant for recharge  of Ground water only"

        dialog?.setView(view)

        // Cancelling resets the recharge selection
        cancel.setOnClickListener {
            getBinding().layoutGwsCommand.gwsWhetherSchemeMentForRechargeOfGroundWater.setSelection(0)
            dialog.dismiss()
        }
        // Confirming clears and disables the command area and irrigation fields
        okay.setOnClickListener {
            getBinding().layoutGwsCommand.gwsCulturableCommandArea.setText("")
            getBinding().layoutGwsCommand.gwsCulturableCommandArea.setEnabled(false)

            getBinding().layoutGwsIrrigationDetails.gwsIPCKharif.setText("")
            getBinding().layoutGwsIrrigationDetails.gwsIPCKharif.setEnabled(false)

            getBinding().layoutGwsIrrigationDetails.gwsIPCRabi.setText("")
            getBinding().layoutGwsIrrigationDetails.gwsIPCRabi.setEnabled(false)

            getBinding().layoutGwsIrrigationDetails.gwsIPCParennial.setText("")
            getBinding().layoutGwsIrrigationDetails.gwsIPCParennial.setEnabled(false)

            getBinding().layoutGwsIrrigationDetails.gwsIPCOther.setText("")
            getBinding().layoutGwsIrrigationDetails.gwsIPCOther.setEnabled(false)

            // The totals are blanked to "" here, unlike the "0" the update methods write when
            // Kharif is empty.
            getBinding().layoutGwsIrrigationDetails.gwsIPCTotal.setText("")
            getBinding().layoutGwsIrrigationDetails.gwsIPCTotal.setEnabled(false)

            getBinding().layoutGwsIrrigationDetails.gwsIPUKharif.setText("")
            getBinding().layoutGwsIrrigationDetails.gwsIPUKharif.setEnabled(false)

            getBinding().layoutGwsIrrigationDetails.gwsIPURabi.setText("")
            getBinding().layoutGwsIrrigationDetails.gwsIPURabi.setEnabled(false)

            getBinding().layoutGwsIrrigationDetails.gwsIPUParennial.setText("")
            getBinding().layoutGwsIrrigationDetails.gwsIPUParennial.setEnabled(false)

            getBinding().layoutGwsIrrigationDetails.gwsIPUOther.setText("")
            getBinding().layoutGwsIrrigationDetails.gwsIPUOther.setEnabled(false)

            getBinding().layoutGwsIrrigationDetails.gwsIPUTotal.setText("")
            getBinding().layoutGwsIrrigationDetails.gwsIPUTotal.setEnabled(false)
            dialog.dismiss()
        }

        // A tap outside does not close the dialog, so touch input settles the choice through the
        // cancel icon or the okay text.
        dialog.setCanceledOnTouchOutside(false)

        // Clears the default window background so only the inflated layout's own background is
        // drawn.
        if(dialog.window!=null) dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.show()
    }

    /**
     * Sums only the unbroken run of filled fields from Kharif onward: Kharif, then Rabi, then
     * Perennial, then Other. For example, Kharif=2, Rabi empty, Perennial=3 gives "2.0", because
     * Perennial is skipped once Rabi is empty.
     */
    private fun updateTotalIPCField(){
        if(getBinding().layoutGwsIrrigationDetails.gwsIPCKharif.text.toString().length>0
            && getBinding().layoutGwsIrrigationDetails.gwsIPCRabi.text.toString().length>0
            && getBinding().layoutGwsIrrigationDetails.gwsIPCParennial.text.toString().length>0
            && getBinding().layoutGwsIrrigationDetails.gwsIPCOther.text.toString().length>0)
            {
                val totalIPC = CommonHelper.getFloatValue(getBinding().layoutGwsIrrigationDetails.gwsIPCKharif)
                    .plus(CommonHelper.getFloatValue(getBinding().layoutGwsIrrigationDetails.gwsIPCRabi))
                    .plus(CommonHelper.getFloatValue(getBinding().layoutGwsIrrigationDetails.gwsIPCParennial))
                    .plus(CommonHelper.getFloatValue(getBinding().layoutGwsIrrigationDetails.gwsIPCOther))

                // The total is written from a Float, so whole numbers show a decimal, e.g. 2 + 3
                // is written as "5.0".
                getBinding().layoutGwsIrrigationDetails.gwsIPCTotal.setText(totalIPC.toString())
            }
        else if(getBinding().layoutGwsIrrigationDetails.gwsIPCKharif.text.toString().length>0
            && getBinding().layoutGwsIrrigationDetails.gwsIPCRabi.text.toString().length>0
            && getBinding().layoutGwsIrrigationDetails.gwsIPCParennial.text.toString().length>0)
        {
            val totalIPC = CommonHelper.getFloatValue(getBinding().layoutGwsIrrigationDetails.gwsIPCKharif)
                .plus(CommonHelper.getFloatValue(getBinding().layoutGwsIrrigationDetails.gwsIPCRabi))
                .plus(CommonHelper.getFloatValue(getBinding().layoutGwsIrrigationDetails.gwsIPCParennial))

            getBinding().layoutGwsIrrigationDetails.gwsIPCTotal.setText(totalIPC.toString())
        }
        else if(getBinding().layoutGwsIrrigationDetails.gwsIPCKharif.text.toString().length>0
            && getBinding().layoutGwsIrrigationDetails.gwsIPCRabi.text.toString().length>0) {

            val totalIPC = CommonHelper.getFloatValue(getBinding().layoutGwsIrrigationDetails.gwsIPCKharif)
                .plus(CommonHelper.getFloatValue(getBinding().layoutGwsIrrigationDetails.gwsIPCRabi))

            getBinding().layoutGwsIrrigationDetails.gwsIPCTotal.setText(totalIPC.toString())
        }
        else if(getBinding().layoutGwsIrrigationDetails.gwsIPCKharif.text.toString().length>0){
            val totalIPC = CommonHelper.getFloatValue(getBinding().layoutGwsIrrigationDetails.gwsIPCKharif)
            getBinding().layoutGwsIrrigationDetails.gwsIPCTotal.setText(totalIPC.toString())
        }
        else{
            // With Kharif empty the total is "0", even if later fields hold values.
            getBinding().layoutGwsIrrigationDetails.gwsIPCTotal.setText("0")
        }
    }

    /**
     * Same rule as the IPC total. Only the unbroken filled run from Kharif is summed, so a gap
     * drops every later season.
     */
    private fun updateTotalIPUField(){

        if(getBinding().layoutGwsIrrigationDetails.gwsIPUKharif.text.toString().length>0
            && getBinding().layoutGwsIrrigationDetails.gwsIPURabi.text.toString().length>0
            && getBinding().layoutGwsIrrigationDetails.gwsIPUParennial.text.toString().length>0
            && getBinding().layoutGwsIrrigationDetails.gwsIPUOther.text.toString().length>0){

            val totalIPU = CommonHelper.getFloatValue(getBinding().layoutGwsIrrigationDetails.gwsIPUKharif)
                .plus(CommonHelper.getFloatValue(getBinding().layoutGwsIrrigationDetails.gwsIPURabi))
                .plus(CommonHelper.getFloatValue(getBinding().layoutGwsIrrigationDetails.gwsIPUParennial))
                .plus(CommonHelper.getFloatValue(getBinding().layoutGwsIrrigationDetails.gwsIPUOther))

            getBinding().layoutGwsIrrigationDetails.gwsIPUTotal.setText(totalIPU.toString())
        }
        else if(getBinding().layoutGwsIrrigationDetails.gwsIPUKharif.text.toString().length>0
            && getBinding().layoutGwsIrrigationDetails.gwsIPURabi.text.toString().length>0
            && getBinding().layoutGwsIrrigationDetails.gwsIPUParennial.text.toString().length>0){
            val totalIPU = CommonHelper.getFloatValue(getBinding().layoutGwsIrrigationDetails.gwsIPUKharif)
                .plus(CommonHelper.getFloatValue(getBinding().layoutGwsIrrigationDetails.gwsIPURabi))
                .plus(CommonHelper.getFloatValue(getBinding().layoutGwsIrrigationDetails.gwsIPUParennial))

            getBinding().layoutGwsIrrigationDetails.gwsIPUTotal.setText(totalIPU.toString())
        }
        else if(getBinding().layoutGwsIrrigationDetails.gwsIPUKharif.text.toString().length>0
            && getBinding().layoutGwsIrrigationDetails.gwsIPURabi.text.toString().length>0){

            val totalIPU = CommonHelper.getFloatValue(getBinding().layoutGwsIrrigationDetails.gwsIPUKharif)
                .plus(CommonHelper.getFloatValue(getBinding().layoutGwsIrrigationDetails.gwsIPURabi))

            getBinding().layoutGwsIrrigationDetails.gwsIPUTotal.setText(totalIPU.toString())
        }
        else if(getBinding().layoutGwsIrrigationDetails.gwsIPUKharif.text.toString().length>0){
            val totalIPU = CommonHelper.getFloatValue(getBinding().layoutGwsIrrigationDetails.gwsIPUKharif)
            getBinding().layoutGwsIrrigationDetails.gwsIPUTotal.setText(totalIPU.toString())
            }
        else{
            // With Kharif empty the total is "0", whatever the later fields hold.
            getBinding().layoutGwsIrrigationDetails.gwsIPUTotal.setText("0")
        }
    }

    /**
     * Only ever enables fields and never disables them. Fields not named by a failed item keep
     * whatever enabled state they already had. Repeated item numbers just enable the same field
     * again.
     */
    private fun validationCheck(){
        val gson = Gson()
        // The stored list is a quoted JSON string with escaped quotes
        val json = mData.validationList!!.removeSurrounding("\"").replace("\\\"", "\"")
        val type = object : TypeToken<List<ValidationItem>>() {}.type
        val validationList: List<ValidationItem> = gson.fromJson(json, type)
        for (item in validationList){
            AppKonstant.debugLog("Item: " + item.item_no + ", Check: " + item.failed_check)

            // Item numbers are compared exactly, so spacing and trailing dots must match the
            // stored text.
            if(item.item_no.equals("6.(a)")){
                getBinding().layoutGwsSchemeDetails.gwsTotalOwnershipHolding.isEnabled = true
            }
            if(item.item_no.equals("8.(a)")){
                getBinding().layoutGwsSchemeDetails.gwsDepthOfDugwellTubewell.isEnabled = true
            }

            if(item.item_no.equals("8.(b)")){
                getBinding().layoutGwsSchemeDetails.gwsDiameterOfDugwellTubewell.isEnabled = true
            }

            if(item.item_no.equals("8.(c)")){
                getBinding().layoutGwsSchemeDetails.gwsDepthOfBore.isEnabled = true
            }

            if(item.item_no.equals("8.(d)")){
                getBinding().layoutGwsSchemeDetails.gwsDistanceFormNearestDugwellTubewell.isEnabled = true
            }

            if(item.item_no.equals("9.(a)")){
                getBinding().layoutGwsCostDetails.gwsCostOfConstruction.isEnabled = true
            }

            if(item.item_no.equals("9.(b)")){
                getBinding().layoutGwsCostDetails.gwsCostOfMachinery.isEnabled = true
            }

            if(item.item_no.equals("9.(c)")){
                getBinding().layoutGwsCostDetails.gwsCostOfMaintainenance.isEnabled = true
            }

            // The trailing dot is part of the key: "17" alone would not match.
            if(item.item_no.equals("17.")){
                getBinding().layoutGwsWaterDistribution.gwsHorsePowerOfLiftingDevice.isEnabled = true
            }

            if(item.item_no.equals("20.")){
                getBinding().layoutGwsCommand.gwsCulturableCommandArea.isEnabled = true
            }

            // A cross-field check that 9.(c) exceeds 9.(a). Both cost fields are opened so either
            // value can be corrected.
            if(item.item_no.equals("9.(c)>9.(a)")){
                getBinding().layoutGwsCostDetails.gwsCostOfMaintainenance.isEnabled = true
                getBinding().layoutGwsCostDetails.gwsCostOfConstruction.isEnabled = true
            }


        }
    }
}
